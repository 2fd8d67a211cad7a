/*
 * Tests saving a draw from the play screen into Globals.savedResults and the results file, and
 * reading that file back into the results tab on launch. The file has one line per date: the date,
 * then for each draw "█", its number from 1, "█" and the draw text. Saves go under today's date,
 * built here with the app's long date format and Globals.locale, so expected keys match the app's.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import talnelor.lottodeutschland.R;

public class SavedResultsTest extends AppScreens {
    private final String today = DateFormat.getDateInstance(DateFormat.LONG, Globals.locale).format(new Date());

    /** What the play screen keeps for the draw shown: game, ">", each number in four characters. */
    private String drawShown() {
        // For a game named G with balls 3 and 70, this gives "G>   3  70", the form the app saves.
        StringBuilder text = new StringBuilder(selected(R.id.spnGamesGizli) + ">");
        for (int n : numbers(balls())) text.append(String.format("%4s", n));
        return text.toString();
    }

    private String resultsShown() {
        return ((TextView) view(R.id.tvResults)).getText().toString();
    }

    @Test
    public void saveBeforeTheFirstDrawAsksToPressPlay() {
        // the screen is up, but not yet laid out: the first draw has not been shown
        screen = Robolectric.buildActivity(MainActivity.class).create().start().get();
        // The click runs straight away; with no draw shown yet, the save is refused with a dialog.
        view(R.id.ibtnSave).performClick();
        assertEquals(string(R.string.sMustPressPlay), dialogMessage());
        // The refused save leaves both the map and the file untouched.
        assertTrue(Globals.savedResults.isEmpty());
        assertFalse(file(Globals.resultsFileName).exists());
    }

    @Test
    public void saveKeepsTheDrawUnderTodayAndOpensItInTheResultsTab() throws Exception {
        launch();
        String draw = drawShown();
        click(R.id.ibtnSave);
        assertEquals(Arrays.asList(draw), Globals.savedResults.get(today));
        // The toast repeats the numbers as the draw text after '>'.
        assertEquals("Saved\n\nDate: " + today + "\nGame: Lotto 6aus49\nNumbers: " + draw.substring(draw.indexOf('>') + 1),
                ShadowToast.getTextOfLatestToast());
        // A first save gives one line: today, "█1█", then the draw.
        assertEquals(today + "█1█" + draw, read(Globals.resultsFileName));
        // After saving, the tab was reloaded and opened on the new date.
        assertEquals(today, selected(R.id.spnDates));
        assertEquals(draw, resultsShown());
    }

    @Test
    public void theSameDrawTwiceADayIsRefused() throws Exception {
        launch();
        String first = drawShown();
        click(R.id.ibtnSave);
        click(R.id.ibtnSave);
        // A second save of the same draw on the same day is refused, and the file keeps only the
        // first.
        assertEquals("These numbers of Lotto 6aus49 are already saved today.", dialogMessage());
        assertEquals(today + "█1█" + first, read(Globals.resultsFileName));

        // A new play gives a different draw, which is accepted as draw 2 of today.
        click(R.id.ibtnPlay);
        String second = drawShown();
        click(R.id.ibtnSave);
        assertEquals(today + "█1█" + first + "█2█" + second, read(Globals.resultsFileName));
        // The tab lists both of the day's draws, one per line.
        assertEquals(first + "\n" + second, resultsShown());
    }

    @Test
    public void savedDatesAreReadBackAndShownInTheirOrder() throws Exception {
        // Two dates; the first holds two draws, numbered 1 and 2.
        write(Globals.resultsFileName, "1. Mai 2026█1█Keno>   3  70█2█Plus 5>   1   1   2   3   5\n2. Mai 2026█1█Super 6>   0   1   2   3   4   5");
        launch();
        // The keys keep the order of the file's lines.
        assertEquals(Arrays.asList("1. Mai 2026", "2. Mai 2026"), new ArrayList<>(Globals.savedResults.keySet()));
        // On start the tab shows index 0, the first date read.
        assertEquals("Keno>   3  70\nPlus 5>   1   1   2   3   5", resultsShown());
        select(R.id.spnDates, 1);
        // Choosing a date stores its position in the shared index.
        assertEquals(1, Globals.savedResultIndex);
        assertEquals("Super 6>   0   1   2   3   4   5", resultsShown());

        String draw = drawShown();
        click(R.id.ibtnSave);
        // Today's date is added as a third line after the two lines that were read back unchanged.
        assertEquals("1. Mai 2026█1█Keno>   3  70█2█Plus 5>   1   1   2   3   5\n2. Mai 2026█1█Super 6>   0   1   2   3   4   5\n"
                + today + "█1█" + draw, read(Globals.resultsFileName));
        // The new date is at position 2, after the two read from the file.
        assertEquals(2, Globals.savedResultIndex);
        assertEquals(today, selected(R.id.spnDates));
    }

    @Test
    public void aBadResultsLineIsReportedAndTheLinesBeforeItStay() throws Exception {
        // The middle line has no separator.
        write(Globals.resultsFileName, "1. Mai 2026█1█Keno>   3  70\nno separator\n3. Mai 2026█1█Plus 5>   1   1   2   3   5");
        launch();
        assertEquals("File Reading Error", dialogMessage());
        // Reading stops at the bad line: the first date is kept, and the valid third line is never
        // read.
        assertEquals(Arrays.asList("1. Mai 2026"), new ArrayList<>(Globals.savedResults.keySet()));
        assertEquals("Keno>   3  70", resultsShown());
    }
}
