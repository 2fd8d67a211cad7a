/*
 * Tests the current play screen on the launcher activity. The areas covered are choosing a game on
 * the hidden games spinner, drawing numbers, the count spinner of one game, the rules and help
 * dialogs, saving, and the bounce of a ball. The chosen game is stored in the game file as its
 * spinner position, and each launch builds a new activity that reads the file again.
 * Globals.savedResults is emptied by the base class before each test.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import talnelor.lottodeutschland.Play_old;
import talnelor.lottodeutschland.R;

public class PlayScreenTest extends AppScreens {

    /**
     * Varargs shortcut for the expected side when comparing with the base class's ids(List).
     */
    private static List<String> ids(String... ids) {
        return Arrays.asList(ids);
    }

    @Test
    public void choosingAGameShowsItsImageAndBallsAndRemembersIt() throws Exception {
        launch();
        // Choosing position 7 relays the balls, draws for that game and writes the position to the
        // game file.
        select(R.id.spnGamesGizli, 7);
        assertEquals(ids("1", "2", "3", "4", "5", "6"), ids(balls()));
        assertUniqueSorted(numbers(balls()), 6, 1, 45);
        // The game file holds only the spinner position, as text.
        assertEquals("7", read(Globals.gameFileName));
        assertNotNull(image(R.id.ivGame));
    }

    @Test
    public void startChoosesTheSavedGameTheDefaultOrReportsABadFile() throws Exception {
        launch();
        // With no game file, the spinner starts at Globals.defaultGameIndex, position 3.
        assertEquals("Lotto 6aus49", selected(R.id.spnGamesGizli));
        write(Globals.gameFileName, "5");
        launch();
        // A file holding "5" selects position 5 on the next launch, which shows seven balls.
        assertEquals("Spiel 77", selected(R.id.spnGamesGizli));
        assertEquals(7, balls().size());
        write(Globals.gameFileName, "Keno");
        launch();
        // A file that does not hold a number gives an error dialog instead of a crash.
        assertEquals("File Reading Error", dialogMessage());
    }

    @Test
    public void playDrawsNewNumbersForTheGameShown() throws Exception {
        launch();
        List<Integer> first = numbers(balls());
        click(R.id.ibtnPlay);
        assertUniqueSorted(numbers(balls()), 6, 1, 49);
        // A new draw must differ from the one shown at start; with six of 49 numbers, equal draws
        // would point to no draw at all.
        assertNotEquals(first, numbers(balls()));

        select(R.id.spnGamesGizli, 0);
        click(R.id.ibtnPlay);
        List<Integer> euro = numbers(balls());
        assertEquals(ids("1", "2", "3", "4", "5", "6", "7"), ids(balls()));
        // Position 0 draws five main numbers from 1 to 50, then two extra numbers from 1 to 10,
        // each part sorted on its own.
        assertUniqueSorted(euro.subList(0, 5), 5, 1, 50);
        assertUniqueSorted(euro.subList(5, 7), 2, 1, 10);
        TextView extra = view(R.id.tv6);
        // tv6 is the first extra ball; in this game it gets the orange ball background and white
        // text.
        assertEquals(R.drawable.ball_orange_192_opt, shadowOf(extra.getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, extra.getCurrentTextColor());

        // Pairs of spinner position and ball count for the digit games, as on the old screen.
        int[][] digitGames = {{1, 7}, {4, 5}, {5, 7}, {6, 6}};
        for (int[] game : digitGames) {
            select(R.id.spnGamesGizli, game[0]);
            click(R.id.ibtnPlay);
            assertDigits(numbers(balls()), game[1]);
        }
        // leaving EuroJackpot gave its extra balls their gray look back
        assertEquals(R.drawable.ball_gray_192_opt, shadowOf(extra.getBackground()).getCreatedFromResId());
        // Its text color is reset as well, from white back to black.
        assertEquals(Color.BLACK, extra.getCurrentTextColor());

        select(R.id.spnGamesGizli, 7);
        click(R.id.ibtnPlay);
        assertUniqueSorted(numbers(balls()), 6, 1, 45);
        select(R.id.spnGamesGizli, 2);
        click(R.id.ibtnPlay);
        // Position 2 with the count spinner at its first entry draws two numbers from 1 to 70.
        assertUniqueSorted(numbers(balls()), 2, 1, 70);
    }

    @Test
    public void kenoCountLaysOutTheBallsAndDrawsThatMany() throws Exception {
        launch();
        List<String> lotto = balls();
        // The count spinner is visible-only for one game, and changing it under another game
        // leaves the balls alone.
        select(R.id.spnAdet, 6);
        assertEquals("other games keep their balls", lotto, balls());

        select(R.id.spnGamesGizli, 2);
        assertEquals(View.VISIBLE, view(R.id.spnAdet).getVisibility());
        // The shown balls are the count position plus two: position 3 gives five balls, ids 1-5.
        select(R.id.spnAdet, 3);
        assertEquals(ids("1", "2", "3", "4", "5"), ids(balls()));
        select(R.id.spnAdet, 6);
        // Position 6 gives eight balls, split into ids 1-4 and 8-11.
        assertEquals(ids("1", "2", "3", "4", "8", "9", "10", "11"), ids(balls()));
        List<Integer> drawn = numbers(balls());
        assertUniqueSorted(drawn, 8, 1, 70);

        // the text kept for the draw reads the same balls, four characters each
        click(R.id.ibtnSave);
        // The saved text is the game name, ">", then each number right-aligned in four characters:
        // 7 becomes "   7" and 70 becomes "  70".
        StringBuilder text = new StringBuilder("Keno>");
        for (int n : drawn) text.append(String.format("%4s", n));
        // Nothing was saved before, so the map's only value is today's list, holding this one
        // draw.
        assertEquals(Collections.singletonList(text.toString()), Globals.savedResults.values().iterator().next());
    }

    @Test
    public void rulesAndHelpButtonsShowTheirTexts() throws Exception {
        launch();
        click(R.id.ibtnGameRules);
        // The rules text follows the game shown.
        assertEquals("LOTTO 6AUS49\n\n6 numbers from 1 to 49", dialogMessage());
        select(R.id.spnGamesGizli, 0);
        click(R.id.ibtnGameRules);
        assertEquals("EUROJACKPOT\n\n5 numbers from 1 to 50\n2 numbers from 1 to 10", dialogMessage());
        select(R.id.spnGamesGizli, 2);
        click(R.id.ibtnGameRules);
        assertEquals("KENO\n\n2-10 numbers from 1 to 70", dialogMessage());
        click(R.id.ibtnPlayHelp);
        assertEquals(string(R.string.sHelpPlay), dialogMessage());
    }

    @Test
    public void gameButtonsAndImageOpenTheGamesListAndABallBounces() throws Exception {
        launch();
        // All three views open the same games list; dismissing each means the next click's dialog
        // is the latest one.
        for (int id : new int[]{R.id.ibtnOpenSpn1, R.id.ibtnOpenSpn2, R.id.ivGame}) {
            click(id);
            AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(list.isShowing());
            // The list offers the eight games of the games spinner.
            assertEquals(8, list.getListView().getCount());
            list.dismiss();
        }
        view(R.id.tv1).performClick();
        assertTrue(view(R.id.tv1).getAnimation().getInterpolator() instanceof BounceEffectInterpolator);

        // With amplitude 0.05 and frequency 80: at t=0, exp(0)·cos(0)=1 gives 0; at t=1, exp(-20)
        // is almost 0 and gives about 1; at t=0.04, cos(3.2)≈-1 and exp(-0.8)≈0.45 give about
        // 1.45, well above 1.05.
        BounceEffectInterpolator bounce = new BounceEffectInterpolator(0.05, 80);
        assertEquals(0, bounce.getInterpolation(0), 1e-6);
        assertEquals(1, bounce.getInterpolation(1), 1e-3);
        float highest = 0;
        for (float t = 0; t <= 1; t += 0.01f) highest = Math.max(highest, bounce.getInterpolation(t));
        assertTrue("overshoots 1", highest > 1.05);
    }

    @Test
    public void oldScreenButtonOpensTheOldPlayScreen() throws Exception {
        launch();
        click(R.id.btnShowOld);
        // follow makes the newly started activity current, so its class can be checked.
        assertTrue(follow() instanceof Play_old);
    }
}
