package app.lottery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Values shared by the play screen and the results tab.
 */
public class Globals {
    // Files in the app's files directory: the chosen game's spinner position, and the saved draws.
    public static String gameFileName = "game.txt";
    public static String resultsFileName = "results.txt";
    // Lotto 6aus49 in the games spinner
    public static int defaultGameIndex = 3;
    public static Locale locale = Locale.getDefault();
    // Saved draws by date, in the order the dates were added; the key order gives savedResultIndex.
    public static LinkedHashMap<String, ArrayList<String>> savedResults = new LinkedHashMap<>();
    public static int savedResultIndex = 0;
}
