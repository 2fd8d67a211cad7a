package app.lottery;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import talnelor.lottodeutschland.R;

/**
 * The start: the play screen with the results tab below it.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
    }
}
