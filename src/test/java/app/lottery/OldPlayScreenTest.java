/*
 * Drives the older play screen, which is opened from the launcher screen's old-screen button. For
 * each games-spinner position it checks which balls show, what a play writes into them, and how
 * the count spinner changes the layout. Checks use the base class's "id=text" strings, so both the
 * ids that are visible and their values are tested.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import talnelor.lottodeutschland.R;

public class OldPlayScreenTest extends AppScreens {

    /**
     * The click only asks for a new activity; follow builds it and makes it screen, so later
     * lookups find its views.
     */
    private void openOldScreen() throws Exception {
        launch();
        click(R.id.btnShowOld);
        follow();
    }

    @Test
    public void choosingAGameShowsItsImageAndBalls() throws Exception {
        openOldScreen();
        assertEquals("EuroJackpot", selected(R.id.spnGames));
        // Position 0 shows eight balls, with "+" in ball 6 between the five main balls and the two
        // extra ones.
        assertEquals(Arrays.asList("1=", "2=", "3=", "4=", "5=", "6=+", "7=", "8="), balls());
        assertNotNull(image(R.id.iv1));

        select(R.id.spnGames, 3);
        assertEquals(Arrays.asList("1=", "2=", "3=", "4=", "5=", "6="), balls());
        assertEquals(View.INVISIBLE, view(R.id.spnAdet).getVisibility());
        select(R.id.spnGames, 5);
        assertEquals(7, balls().size());
        select(R.id.spnGames, 2);
        assertEquals(View.VISIBLE, view(R.id.spnAdet).getVisibility());
        assertEquals(Arrays.asList("1=", "2="), balls());
    }

    @Test
    public void playWritesNumbersForTheGameShown() throws Exception {
        openOldScreen();
        click(R.id.btnOyna);
        List<String> euro = balls();
        assertEquals("6=+", euro.get(5));
        assertUniqueSorted(numbers(euro.subList(0, 5)), 5, 1, 50);
        assertUniqueSorted(numbers(euro.subList(6, 8)), 2, 1, 10);

        // Pairs of spinner position and highest number; each of these games draws six numbers
        // without repeats.
        int[][] uniqueGames = {{3, 49}, {7, 45}};
        for (int[] game : uniqueGames) {
            select(R.id.spnGames, game[0]);
            click(R.id.btnOyna);
            assertUniqueSorted(numbers(balls()), 6, 1, game[1]);
        }
        // Pairs of spinner position and ball count for games that draw digits, where repeats are
        // allowed.
        int[][] digitGames = {{1, 7}, {4, 5}, {5, 7}, {6, 6}};
        for (int[] game : digitGames) {
            select(R.id.spnGames, game[0]);
            click(R.id.btnOyna);
            assertDigits(numbers(balls()), game[1]);
        }
        // The last game drawn fills tv6 with a digit, so the "+" from position 0 must be gone.
        assertEquals("", ((TextView) view(R.id.tv6)).getText().toString().replaceAll("[0-9]", ""));
    }

    @Test
    public void kenoCountRelaysTheBallsAndTheScreenGoesBack() throws Exception {
        openOldScreen();
        List<String> euro = balls();
        // The count spinner changes the layout for one game only; with the starting game it leaves
        // the balls alone.
        select(R.id.spnAdet, 4);
        assertEquals("other games keep their balls", euro, balls());

        select(R.id.spnGames, 2);
        select(R.id.spnAdet, 4);
        // Count position 4 shows six balls, split into ids 1-3 and 9-11.
        assertEquals(Arrays.asList("1", "2", "3", "9", "10", "11"), ids(balls()));
        click(R.id.btnOyna);
        assertUniqueSorted(numbers(balls()), 6, 1, 70);
        select(R.id.spnAdet, 8);
        click(R.id.btnOyna);
        // Count position 8 shows ten balls, split into ids 1-5 and 9-13.
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "9", "10", "11", "12", "13"), ids(balls()));
        assertUniqueSorted(numbers(balls()), 10, 1, 70);

        // Clearing first means any animation found after the click was started by that click.
        view(R.id.iv1).clearAnimation();
        view(R.id.iv1).performClick();
        assertTrue(view(R.id.iv1).getAnimation().getInterpolator() instanceof BounceEffectInterpolator);
        click(R.id.btnShowNew);
        // The new-screen button returns by finishing this activity.
        assertTrue(screen.isFinishing());
    }
}
