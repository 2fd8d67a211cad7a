/*
 * Builds the results tab and keeps its dates spinner and text in step with the shared
 * Globals.savedResults map and Globals.savedResultIndex. Reload rebuilds the spinner's entries
 * from the map's keys. Open moves the spinner to the stored index and shows that date's draws.
 * Picking a date stores its position and shows its draws. Another screen can change the map and
 * then click the static buttons to bring the tab up to date.
 */
package app.lottery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import talnelor.lottodeutschland.R;

/**
 * Shows the draws saved per date in Globals.savedResults. The play screen clicks reloadButton and
 * openButton after a save.
 */
public class ResultsTab extends Fragment {

    /**
     * Static so that another screen can reach them through performClick; each onCreateView
     * replaces them with the newly inflated views.
     */
    static Button reloadButton, openButton;
    Spinner spnDates;
    TextView tvResults;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vgContainer, Bundle savedInstanceState) {
        final View LayoutView = inflater.inflate(R.layout.tab_results, vgContainer, false);
        reloadButton = (Button) LayoutView.findViewById(R.id.btnReload);
        openButton = (Button) LayoutView.findViewById(R.id.btnOpen);
        spnDates = (Spinner) LayoutView.findViewById(R.id.spnDates);
        tvResults = (TextView) LayoutView.findViewById(R.id.tvResults);

        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The adapter lists the keys in the order the dates were first put into the map,
                // so a spinner position matches the same index used by showResults.
                spnDates.setAdapter(new ArrayAdapter<>(getContext(), R.layout.myspin_games, new ArrayList<>(Globals.savedResults.keySet())));
            }
        });
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // showResults is called directly as well, because setting the position the spinner
                // already has fires no selection event, and the text would then stay stale.
                spnDates.setSelection(Globals.savedResultIndex);
                showResults();
            }
        });
        spnDates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onNothingSelected(AdapterView<?> parent) { }
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position in the shared index, so a later open or a rebuilt view
                // returns to this date.
                Globals.savedResultIndex = position;
                showResults();
            }
        });
        // Fills the spinner when the view is created, just as a reload click would.
        reloadButton.performClick();
        return LayoutView;
    }

    // The results of the date at Globals.savedResultIndex, one per line
    private void showResults() {
        // The index counts keys in insertion order: with keys [1. Mai 2026, 2. Mai 2026] and index
        // 1, the second date's draws are shown.
        List<String> dates = new ArrayList<>(Globals.savedResults.keySet());
        // With nothing saved, even index 0 is out of range, so the text is left as it is instead
        // of throwing.
        if (Globals.savedResultIndex < 0 || Globals.savedResultIndex >= dates.size()) return;
        tvResults.setText(TextUtils.join("\n", Globals.savedResults.get(dates.get(Globals.savedResultIndex))));
    }
}
