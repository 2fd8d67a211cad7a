/*
 * Runs a single screen where the user picks one of the eight named lottery games and draws random
 * numbers for it into a grid of 24 ball TextViews. Choosing a game in gameSpinner resets all
 * balls, loads that game's picture with a bounce, and decides which balls are visible and how wide
 * each row is. The play button reads the same selection, generates numbers with pickUniqueNumbers
 * or randomNumbers, and writes them into exactly the balls that the layout step made visible, each
 * with a randomly chosen bounce animation. For Keno, the count spinner sets how many numbers are
 * drawn, and changing it re-runs the Keno layout. The ball fields, ballViews and ballAnimations
 * are filled once in onCreate and shared by every helper, so no helper may run before onCreate has
 * built them.
 */
package talnelor.lottodeutschland;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import app.lottery.BounceEffectInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * All state lives in public fields, and the static helpers take the activity as an argument and
 * read those fields, so they work only on an instance whose onCreate has finished.
 */
public class Play_old extends Activity {

    /**
     * playButton draws numbers for the selected game; showNewButton only finishes the activity.
     */
    public Button playButton, showNewButton;
    /**
     * Views tv1..tv24 from the layout. This code fills and shows only ball1..ball13 by name; the
     * others are touched only through ballViews, where they are reset and hidden.
     */
    public TextView ball1, ball2, ball3, ball4, ball5, ball6, ball7, ball8, ball9, ball10
            , ball11, ball12, ball13, ball14, ball15, ball16, ball17, ball18, ball19, ball20
            , ball21, ball22, ball23, ball24;
    /**
     * All 24 balls in order, for the loops that must reach every ball; onCreate builds it after
     * the lookups.
     */
    public TextView[] ballViews;
    public ImageView gameImage;
    /**
     * gameNames feeds gameSpinner, and each entry must equal a case label in both switch
     * statements. countValues holds the Keno counts as text, parsed with Integer.parseInt wherever
     * they are read.
     */
    public List<String> gameNames, countValues;
    public Spinner gameSpinner,countSpinner;
    /**
     * Twelve bounce animations. Every caller picks one with randomInt(0,11), so that upper bound
     * must follow the array length.
     */
    public Animation[] ballAnimations;
    /**
     * rowLayout1 is sized for the first row starting at ball1; Keno counts above five also size
     * rowLayout2, which holds the balls from ball9 on.
     */
    public LinearLayout rowLayout1, rowLayout2;

    // Returns 'count' random numbers between 'min' and 'max'; repeats are possible
    public static ArrayList randomNumbers(Play_old play_old, int min, int max, int count){
        // Each draw is independent, so duplicates are allowed and the list stays in draw order.
        // Example: min 0, max 9 gives nextInt(10) + 0, a digit from 0 to 9. The do-while adds one
        // number before it checks, so a count of 0 or less still returns one element. If max is
        // below min, nextInt gets a bound of zero or less and throws IllegalArgumentException.
        ArrayList<Integer> numbersList = new ArrayList ();
        Random r = new Random();
        int i = 0;
        do {
            int number = r.nextInt(max - min + 1) + min;
            numbersList.add(number);
            i++;
        } while(i < count);
        return numbersList;
    }

    // Randomly picks 'count' different numbers between 'min' and 'max', sorted
    public final ArrayList<Integer> pickUniqueNumbers(int min, int max, int count) {
        // Rejection sampling: a number already in the list is discarded, and i advances only on a
        // new value. The count must therefore not exceed max - min + 1, or the loop never ends.
        // Example: 1..49 with count 6 calls nextInt(49) + 1 until six distinct values exist. As in
        // randomNumbers, a count below 1 still yields one number.
        ArrayList<Integer> numbersList = new ArrayList<>();
        Random r = new Random();
        int i = 0;

        do {
            int number = r.nextInt(max - min + 1) + min;

            if (!numbersList.contains(number)) {
                numbersList.add(number);
                i++;
            }

        } while (i < count);

        // Callers get ascending numbers, so Keno's values read across row one and then row two in
        // order.
        Collections.sort(numbersList);
        return numbersList;
    }

    // Resets every ball's background and text back to the defaults
    public final void resetBalls() {

        // Restores the yellow drawable that the EuroJackpot layout removes from ball6 and clears
        // the previous numbers. Visibility and running animations are left unchanged.
        for (TextView ball : ballViews) {
            ball.setBackgroundResource(R.drawable.ball_yellow_old);
            ball.setText("");
        }
    }

    // Sets the row width to 45dp per ball
    public final void setRowWidth(LinearLayout row, int balls) {

        // densityDpi / 160 converts dp to pixels, so the row becomes balls * 45 dp wide. Example:
        // 480 dpi and 7 balls give 3.0 * 315 = 945 px. The float divisor keeps densities that are
        // not multiples of 160 from being truncated.
        ViewGroup.LayoutParams params = row.getLayoutParams();
        params.width = Math.round(getResources().getDisplayMetrics().densityDpi / 160.0F * (balls * 45));
        // The params must be set back on the view so the new width takes part in the next layout
        // pass.
        row.setLayoutParams(params);
    }

    /**
     * Writes the first six list entries into ball1..ball6 and starts a random bounce on each. The
     * list needs at least six elements, as the Lotto, Toto and Super 6 draws provide. Visibility
     * is not changed here, so the six-ball layout must already be showing.
     */
    public static void showNumbers(Play_old play_old, ArrayList numbers) {

        play_old.ball1.setText(String.valueOf(numbers.get(0)));
        play_old.ball2.setText(String.valueOf(numbers.get(1)));
        play_old.ball3.setText(String.valueOf(numbers.get(2)));
        play_old.ball4.setText(String.valueOf(numbers.get(3)));
        play_old.ball5.setText(String.valueOf(numbers.get(4)));
        play_old.ball6.setText(String.valueOf(numbers.get(5)));

        // randomInt(0,11) includes both ends, so every index of the 12 animations can be chosen.
        play_old.ball1.startAnimation(play_old.ballAnimations[play_old.randomInt(0,11)]);
        play_old.ball2.startAnimation(play_old.ballAnimations[play_old.randomInt(0,11)]);
        play_old.ball3.startAnimation(play_old.ballAnimations[play_old.randomInt(0,11)]);
        play_old.ball4.startAnimation(play_old.ballAnimations[play_old.randomInt(0,11)]);
        play_old.ball5.startAnimation(play_old.ballAnimations[play_old.randomInt(0,11)]);
        play_old.ball6.startAnimation(play_old.ballAnimations[play_old.randomInt(0,11)]);
    }

    /**
     * Glide loads the drawable resource id into gameImage, then bounce_button runs with a
     * BounceEffectInterpolator(0.05, 80.0). The gameImage click listener repeats the same
     * animation steps without reloading the image.
     */
    public static void showGameImage(Play_old play_old, int image) {

        Glide.with(play_old).load(image).into(play_old.gameImage);
        Animation animation = AnimationUtils.loadAnimation(play_old, R.anim.bounce_button);
        BounceEffectInterpolator interpolator = new BounceEffectInterpolator(0.05, 80.0);
        animation.setInterpolator(interpolator);
        play_old.gameImage.startAnimation(animation);
    }

    /**
     * Layout for the seven-digit games. The count spinner is hidden because the count is fixed,
     * row one is set to 7 * 45 = 315 dp, and showBalls shows ball1..ball7 while hiding and
     * stopping the others.
     */
    public static void showSevenBalls(Play_old play_old) {

        play_old.countSpinner.setVisibility(View.INVISIBLE);
        play_old.setRowWidth(play_old.rowLayout1,7);
        play_old.showBalls(new TextView[] {play_old.ball1, play_old.ball2, play_old.ball3, play_old.ball4, play_old.ball5, play_old.ball6, play_old.ball7} );
    }

    /**
     * Same as showSevenBalls but for six balls, so row one becomes 6 * 45 = 270 dp.
     */
    public static void showSixBalls(Play_old play_old) {

        play_old.countSpinner.setVisibility(View.INVISIBLE);
        play_old.setRowWidth(play_old.rowLayout1,6);
        play_old.showBalls(new TextView[] {play_old.ball1, play_old.ball2, play_old.ball3, play_old.ball4, play_old.ball5, play_old.ball6} );
    }

    /**
     * Lays out selectedInt Keno balls. Counts 1 to 5 use only row one, ball1..ballN. Counts 6 to
     * 10 split into two rows, with row one taking the larger half from ball1 and row two the rest
     * from ball9. Example 7: row one gets 4 balls (180 dp, ball1..ball4) and row two gets 3
     * (ball9..ball11). A value outside 1..10 matches no branch: the balls are reset and the
     * spinner shows, but visibility stays as it was.
     */
    public static void showKenoBalls(Play_old play_old, int selectedInt) {

        play_old.countSpinner.setVisibility(View.VISIBLE);
        // The reset is needed here too, because the count spinner calls this method without
        // passing through the game listener's reset. It clears the numbers drawn for the previous
        // count.
        play_old.resetBalls();

        if (selectedInt == 1) {
            play_old.setRowWidth(play_old.rowLayout1,1);
            play_old.showBalls(new TextView[] {play_old.ball1} );
        }

        else if (selectedInt == 2) {
            play_old.setRowWidth(play_old.rowLayout1,2);
            play_old.showBalls(new TextView[] {play_old.ball1, play_old.ball2} );
        }

        else if (selectedInt == 3) {
            play_old.setRowWidth(play_old.rowLayout1,3);
            play_old.showBalls(new TextView[] {play_old.ball1, play_old.ball2, play_old.ball3} );
        }

        else if (selectedInt == 4) {
            play_old.setRowWidth(play_old.rowLayout1,4);
            play_old.showBalls(new TextView[] {play_old.ball1, play_old.ball2, play_old.ball3, play_old.ball4} );
        }

        else if (selectedInt == 5) {
            play_old.setRowWidth(play_old.rowLayout1,5);
            play_old.showBalls(new TextView[] {play_old.ball1, play_old.ball2, play_old.ball3, play_old.ball4, play_old.ball5} );
        }
        else if (selectedInt == 6) {
            // Row one takes ball1..ball3 and row two takes ball9..ball11, so the two rows hold
            // three balls each.
            play_old.setRowWidth(play_old.rowLayout1,3);
            play_old.setRowWidth(play_old.rowLayout2,3);
            play_old.showBalls(new TextView[] {play_old.ball1, play_old.ball2, play_old.ball3, play_old.ball9, play_old.ball10, play_old.ball11} );
        }

        else if (selectedInt == 7) {
            play_old.setRowWidth(play_old.rowLayout1,4);
            play_old.setRowWidth(play_old.rowLayout2,3);
            play_old.showBalls(new TextView[] {play_old.ball1, play_old.ball2, play_old.ball3, play_old.ball4,
                play_old.ball9, play_old.ball10, play_old.ball11 } );
        }

        else if (selectedInt == 8) {
            play_old.setRowWidth(play_old.rowLayout1,4);
            play_old.setRowWidth(play_old.rowLayout2,4);
            play_old.showBalls(new TextView[] {play_old.ball1, play_old.ball2, play_old.ball3, play_old.ball4,
                    play_old.ball9, play_old.ball10, play_old.ball11, play_old.ball12} );
        }

        else if (selectedInt == 9) {
            play_old.setRowWidth(play_old.rowLayout1,5);
            play_old.setRowWidth(play_old.rowLayout2,4);
            play_old.showBalls(new TextView[] {play_old.ball1, play_old.ball2, play_old.ball3, play_old.ball4, play_old.ball5,
                play_old.ball9, play_old.ball10, play_old.ball11, play_old.ball12} );
        }
        else if (selectedInt == 10) {
            play_old.setRowWidth(play_old.rowLayout1,5);
            play_old.setRowWidth(play_old.rowLayout2,5);
            play_old.showBalls(new TextView[] {play_old.ball1, play_old.ball2, play_old.ball3, play_old.ball4, play_old.ball5,
                    play_old.ball9, play_old.ball10, play_old.ball11, play_old.ball12, play_old.ball13} );
        }
    }

    /**
     * Returns a value from min to max inclusive, because nextInt excludes its bound. Example:
     * randomInt(0,11) calls nextInt(12) and gets 0..11. A new Random is created on every call.
     */
    public final int randomInt(int min, int max) {

        Random r = new Random();
        int i = r.nextInt(max - min + 1) + min;
        return i;
    }

    // Hides and stops every ball, then shows only the given ones
    public final void showBalls(TextView[] ballViews) {

        // Loops over the field this.ballViews, which holds all 24 balls, not over the parameter
        // that shadows it. clearAnimation stops bounces still running from an earlier draw.
        // INVISIBLE keeps each hidden ball's space in the layout.
        for (TextView ball : this.ballViews) {
            ball.setVisibility(View.INVISIBLE);
            ball.clearAnimation();
        }

        // Only the given balls become visible. Their text and background are left to resetBalls
        // and to the draw code.
        for (TextView ball : ballViews)
            ball.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up ads, looks up every view, fills the spinners and the animation array, then wires the
     * listeners. The lookups must come after setContentView, and each array must be built after
     * the views it holds have been found.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_play_old);

        // The completion listener is empty, and the ad request below is sent right away without
        // waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView = findViewById(R.id.avPlay_old);
        adView.loadAd(new AdRequest.Builder().build());

        // MoPub is initialized with an ad unit id read from a string resource. No initialization
        // listener is passed.
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(getResources().getString(R.string.TopBanner_play_old_mopub)).build();
        MoPub.initializeSdk(this, sdkConfiguration, null);

        playButton = findViewById(R.id.btnOyna);
        showNewButton = findViewById(R.id.btnShowNew);
        ball1 = findViewById(R.id.tv1);
        ball2 = findViewById(R.id.tv2);
        ball3 = findViewById(R.id.tv3);
        ball4 = findViewById(R.id.tv4);
        ball5 = findViewById(R.id.tv5);
        ball6 = findViewById(R.id.tv6);
        ball7 = findViewById(R.id.tv7);
        ball8 = findViewById(R.id.tv8);
        ball9 = findViewById(R.id.tv9);
        ball10 = findViewById(R.id.tv10);
        ball11 = findViewById(R.id.tv11);
        ball12 = findViewById(R.id.tv12);
        ball13 = findViewById(R.id.tv13);
        ball14 = findViewById(R.id.tv14);
        ball15 = findViewById(R.id.tv15);
        ball16 = findViewById(R.id.tv16);
        ball17 = findViewById(R.id.tv17);
        ball18 = findViewById(R.id.tv18);
        ball19 = findViewById(R.id.tv19);
        ball20 = findViewById(R.id.tv20);
        ball21 = findViewById(R.id.tv21);
        ball22 = findViewById(R.id.tv22);
        ball23 = findViewById(R.id.tv23);
        ball24 = findViewById(R.id.tv24);
        // Built after all 24 lookups because the array copies the references as they are now;
        // built earlier, it would hold nulls.
        ballViews = new TextView[]{ball1, ball2, ball3, ball4, ball5, ball6, ball7, ball8, ball9, ball10, ball11, ball12, ball13,
                ball14, ball15, ball16, ball17, ball18, ball19, ball20, ball21, ball22, ball23, ball24};
        rowLayout1 = findViewById(R.id.liLay1);
        rowLayout2 = findViewById(R.id.liLay2);
        countSpinner = findViewById(R.id.spnAdet);
        gameSpinner = findViewById(R.id.spnGames);

        // Spinner order, with the spinner starting on the first entry. Each string must match a
        // case in both switches exactly, including the ü in GlücksSpirale, or that game gets no
        // layout and no draw.
        gameNames = new ArrayList<>();
        gameNames.add("EuroJackpot");
        gameNames.add("GlücksSpirale");
        gameNames.add("Keno");
        gameNames.add("Lotto 6aus49");
        gameNames.add("Plus 5");
        gameNames.add("Spiel 77");
        gameNames.add("Super 6");
        gameNames.add("Toto 6aus45");

        gameSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.myspin_adet_old, gameNames));

        // Keno counts 2 to 10. Both listeners and the play button parse the selected entry, so
        // every entry must be a plain integer string.
        countValues = Arrays.asList("2", "3", "4", "5", "6", "7", "8", "9", "10");
        countSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.myspin_adet_old, countValues));
        gameImage = findViewById(R.id.iv1);

        // Center every ball's text and hide all balls
        resetBalls();
        // Gravity is set once here. Every ball starts invisible until a game selection shows the
        // right ones.
        for (TextView ball : ballViews) {
            ball.setGravity(Gravity.CENTER);
            ball.setVisibility(View.INVISIBLE);
        }

        Animation a1= AnimationUtils.loadAnimation(this,R.anim.bounce_rotate1);
        Animation a2= AnimationUtils.loadAnimation(this,R.anim.bounce_rotate2);
        Animation a3= AnimationUtils.loadAnimation(this,R.anim.bounce_rotate3);
        Animation a4= AnimationUtils.loadAnimation(this,R.anim.bounce_rotate4);
        Animation a5= AnimationUtils.loadAnimation(this,R.anim.bounce_rotate5);
        Animation a6= AnimationUtils.loadAnimation(this,R.anim.bounce_rotate6);
        Animation a7= AnimationUtils.loadAnimation(this,R.anim.bounce_rotate7);
        Animation a8= AnimationUtils.loadAnimation(this,R.anim.bounce_rotate8);
        Animation a9= AnimationUtils.loadAnimation(this,R.anim.bounce_rotate9);
        Animation a10= AnimationUtils.loadAnimation(this,R.anim.bounce_rotate10);
        Animation a11= AnimationUtils.loadAnimation(this,R.anim.bounce_rotate11);
        Animation a12= AnimationUtils.loadAnimation(this,R.anim.bounce_rotate12);
        Animation rotate= AnimationUtils.loadAnimation(this,R.anim.rotate);
        // The order carries no meaning, because callers pick a random index from 0 to 11.
        ballAnimations = new Animation[]{a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12};
        playButton.startAnimation(rotate); // First open, shows 'play' button rotating

        // Runs whenever a game is chosen. Android Spinners also report their initial selection
        // after layout, which is how the first game's balls appear without user input. The count
        // is parsed for every game, but only Keno uses it.
        gameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedGame = gameSpinner.getSelectedItem().toString();
                int selectedInt = Integer.parseInt(countSpinner.getSelectedItem().toString());
                // Resetting first means that leaving EuroJackpot restores ball6 and that numbers
                // from the old game disappear.
                resetBalls();

                switch (selectedGame) {
                    case "Lotto 6aus49":
                        showGameImage(Play_old.this, R.drawable.g_lotto6aus49);
                        showSixBalls(Play_old.this);
                        break;

                    case "Spiel 77":
                        showGameImage(Play_old.this, R.drawable.g_spiel77);
                        showSevenBalls(Play_old.this);
                        break;

                    case "Super 6":
                        showGameImage(Play_old.this, R.drawable.g_super6);
                        showSixBalls(Play_old.this);
                        break;

                    case "GlücksSpirale":
                        showGameImage(Play_old.this, R.drawable.g_glucksspirale);
                        showSevenBalls(Play_old.this);
                        break;

                    case "Toto 6aus45":
                        showGameImage(Play_old.this, R.drawable.g_toto6aus45);
                        showSixBalls(Play_old.this);
                        break;

                    case "Plus 5":
                        showGameImage(Play_old.this, R.drawable.g_plus5);
                        // Same steps as the fixed-count helpers but inline, for five balls at 225
                        // dp.
                        countSpinner.setVisibility(View.INVISIBLE);
                        setRowWidth(rowLayout1,5);
                        showBalls(new TextView[] {ball1, ball2, ball3, ball4, ball5} );
                        break;

                    case "EuroJackpot":
                        showGameImage(Play_old.this, R.drawable.g_eurojackpot);
                        countSpinner.setVisibility(View.INVISIBLE);
                        // Resource 0 removes ball6's background, and the "+" turns it into a
                        // separator between the main balls ball1..ball5 and the extra balls ball7
                        // and ball8. resetBalls undoes both changes.
                        ball6.setBackgroundResource(0);
                        ball6.setText("+");
                        setRowWidth(rowLayout1,8);
                        showBalls(new TextView[] {ball1, ball2, ball3, ball4, ball5, ball6, ball7, ball8} );
                        break;

                    case "Keno":
                        showGameImage(Play_old.this, R.drawable.g_keno);
                        // The Keno layout follows whatever count the count spinner currently
                        // shows.
                        showKenoBalls(Play_old.this, selectedInt);
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early until the count spinner has a child view. The count is read below
                // for every game, so the guard applies to all of them.
                if (countSpinner == null || countSpinner.getChildAt(0) == null) return;

                String selectedGame = gameSpinner.getSelectedItem().toString();
                int selectedInt = Integer.parseInt(countSpinner.getSelectedItem().toString());
                ArrayList numbers;

                // Each case writes only into the balls that the game listener showed for the same
                // game, so the two switches must be changed together.
                switch(selectedGame) {
                    case "Spiel 77": case "GlücksSpirale":
                        // Seven independent digits from 0 to 9, with repeats, kept in draw order.
                        numbers = randomNumbers(Play_old.this, 0, 9, 7);
                        ball1.setText(String.valueOf(numbers.get(0)));
                        ball2.setText(String.valueOf(numbers.get(1)));
                        ball3.setText(String.valueOf(numbers.get(2)));
                        ball4.setText(String.valueOf(numbers.get(3)));
                        ball5.setText(String.valueOf(numbers.get(4)));
                        ball6.setText(String.valueOf(numbers.get(5)));
                        ball7.setText(String.valueOf(numbers.get(6)));
                        ball1.startAnimation(ballAnimations[randomInt(0,11)]);
                        ball2.startAnimation(ballAnimations[randomInt(0,11)]);
                        ball3.startAnimation(ballAnimations[randomInt(0,11)]);
                        ball4.startAnimation(ballAnimations[randomInt(0,11)]);
                        ball5.startAnimation(ballAnimations[randomInt(0,11)]);
                        ball6.startAnimation(ballAnimations[randomInt(0,11)]);
                        ball7.startAnimation(ballAnimations[randomInt(0,11)]);
                        break;

                    case "EuroJackpot":
                        // Five distinct numbers from 1..50 and two distinct numbers from 1..10,
                        // each list sorted on its own. ball6 is skipped because it holds the "+"
                        // separator.
                        ArrayList<Integer> mainNumbers = pickUniqueNumbers(1, 50, 5);
                        ArrayList<Integer> extraNumbers = pickUniqueNumbers(1, 10, 2);
                        ball1.setText(String.valueOf(mainNumbers.get(0)));
                        ball2.setText(String.valueOf(mainNumbers.get(1)));
                        ball3.setText(String.valueOf(mainNumbers.get(2)));
                        ball4.setText(String.valueOf(mainNumbers.get(3)));
                        ball5.setText(String.valueOf(mainNumbers.get(4)));
                        ball7.setText(String.valueOf(extraNumbers.get(0)));
                        ball8.setText(String.valueOf(extraNumbers.get(1)));
                        ball1.startAnimation(ballAnimations[randomInt(0,11)]);
                        ball2.startAnimation(ballAnimations[randomInt(0,11)]);
                        ball3.startAnimation(ballAnimations[randomInt(0,11)]);
                        ball4.startAnimation(ballAnimations[randomInt(0,11)]);
                        ball5.startAnimation(ballAnimations[randomInt(0,11)]);
                        ball7.startAnimation(ballAnimations[randomInt(0,11)]);
                        ball8.startAnimation(ballAnimations[randomInt(0,11)]);
                        break;

                    case "Toto 6aus45":
                        // Six distinct numbers from 1..45 in ascending order.
                        numbers = pickUniqueNumbers(1, 45, 6);
                        showNumbers(Play_old.this, numbers);
                        break;

                    case "Super 6":
                        // Six independent digits from 0 to 9; repeats can occur and the order is
                        // not sorted.
                        numbers = randomNumbers(Play_old.this, 0, 9, 6);
                        showNumbers(Play_old.this, numbers);
                        break;

                    case "Lotto 6aus49":
                        // Six distinct numbers from 1..49 in ascending order.
                        numbers = pickUniqueNumbers(1, 49, 6);
                        showNumbers(Play_old.this, numbers);
                        break;

                    case "Plus 5":
                        // Five independent digits from 0 to 9, written to the five balls of the
                        // Plus 5 layout.
                        numbers = randomNumbers(Play_old.this, 0, 9, 5);
                        ball1.setText(String.valueOf(numbers.get(0)));
                        ball2.setText(String.valueOf(numbers.get(1)));
                        ball3.setText(String.valueOf(numbers.get(2)));
                        ball4.setText(String.valueOf(numbers.get(3)));
                        ball5.setText(String.valueOf(numbers.get(4)));
                        ball1.startAnimation(ballAnimations[randomInt(0,11)]);
                        ball2.startAnimation(ballAnimations[randomInt(0,11)]);
                        ball3.startAnimation(ballAnimations[randomInt(0,11)]);
                        ball4.startAnimation(ballAnimations[randomInt(0,11)]);
                        ball5.startAnimation(ballAnimations[randomInt(0,11)]);
                        break;

                    case "Keno":
                        // Draws selectedInt distinct numbers from 1..70, sorted. The branches
                        // below write them into the same balls showKenoBalls made visible, filling
                        // row one first and then continuing from ball9. Example 9: entries 0..4 go
                        // to ball1..ball5 and entries 5..8 go to ball9..ball12.
                        numbers = pickUniqueNumbers(1, 70, selectedInt);

                        if (selectedInt == 2) {
                            ball1.setText(String.valueOf(numbers.get(0)));
                            ball2.setText(String.valueOf(numbers.get(1)));
                            ball1.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball2.startAnimation(ballAnimations[randomInt(0,11)]);
                        }

                        else if (selectedInt == 3) {
                            ball1.setText(String.valueOf(numbers.get(0)));
                            ball2.setText(String.valueOf(numbers.get(1)));
                            ball3.setText(String.valueOf(numbers.get(2)));
                            ball1.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball2.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball3.startAnimation(ballAnimations[randomInt(0,11)]);
                        }

                        else if (selectedInt == 4) {
                            ball1.setText(String.valueOf(numbers.get(0)));
                            ball2.setText(String.valueOf(numbers.get(1)));
                            ball3.setText(String.valueOf(numbers.get(2)));
                            ball4.setText(String.valueOf(numbers.get(3)));
                            ball1.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball2.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball3.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball4.startAnimation(ballAnimations[randomInt(0,11)]);
                        }

                        else if (selectedInt == 5) {
                            ball1.setText(String.valueOf(numbers.get(0)));
                            ball2.setText(String.valueOf(numbers.get(1)));
                            ball3.setText(String.valueOf(numbers.get(2)));
                            ball4.setText(String.valueOf(numbers.get(3)));
                            ball5.setText(String.valueOf(numbers.get(4)));
                            ball1.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball2.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball3.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball4.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball5.startAnimation(ballAnimations[randomInt(0,11)]);
                        }

                        else if (selectedInt == 6) {
                            ball1.setText(String.valueOf(numbers.get(0)));
                            ball2.setText(String.valueOf(numbers.get(1)));
                            ball3.setText(String.valueOf(numbers.get(2)));
                            ball9.setText(String.valueOf(numbers.get(3)));
                            ball10.setText(String.valueOf(numbers.get(4)));
                            ball11.setText(String.valueOf(numbers.get(5)));
                            ball1.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball2.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball3.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball9.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball10.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball11.startAnimation(ballAnimations[randomInt(0,11)]);
                        }

                        else if (selectedInt == 7) {
                            ball1.setText(String.valueOf(numbers.get(0)));
                            ball2.setText(String.valueOf(numbers.get(1)));
                            ball3.setText(String.valueOf(numbers.get(2)));
                            ball4.setText(String.valueOf(numbers.get(3)));
                            ball9.setText(String.valueOf(numbers.get(4)));
                            ball10.setText(String.valueOf(numbers.get(5)));
                            ball11.setText(String.valueOf(numbers.get(6)));
                            ball1.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball2.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball3.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball4.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball9.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball10.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball11.startAnimation(ballAnimations[randomInt(0,11)]);
                        }

                        else if (selectedInt == 8) {
                            ball1.setText(String.valueOf(numbers.get(0)));
                            ball2.setText(String.valueOf(numbers.get(1)));
                            ball3.setText(String.valueOf(numbers.get(2)));
                            ball4.setText(String.valueOf(numbers.get(3)));
                            ball9.setText(String.valueOf(numbers.get(4)));
                            ball10.setText(String.valueOf(numbers.get(5)));
                            ball11.setText(String.valueOf(numbers.get(6)));
                            ball12.setText(String.valueOf(numbers.get(7)));
                            ball1.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball2.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball3.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball4.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball9.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball10.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball11.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball12.startAnimation(ballAnimations[randomInt(0,11)]);
                        }

                        else if (selectedInt == 9) {
                            ball1.setText(String.valueOf(numbers.get(0)));
                            ball2.setText(String.valueOf(numbers.get(1)));
                            ball3.setText(String.valueOf(numbers.get(2)));
                            ball4.setText(String.valueOf(numbers.get(3)));
                            ball5.setText(String.valueOf(numbers.get(4)));
                            ball9.setText(String.valueOf(numbers.get(5)));
                            ball10.setText(String.valueOf(numbers.get(6)));
                            ball11.setText(String.valueOf(numbers.get(7)));
                            ball12.setText(String.valueOf(numbers.get(8)));
                            ball1.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball2.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball3.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball4.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball5.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball9.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball10.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball11.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball12.startAnimation(ballAnimations[randomInt(0,11)]);
                        }
                        else if (selectedInt == 10) {
                            ball1.setText(String.valueOf(numbers.get(0)));
                            ball2.setText(String.valueOf(numbers.get(1)));
                            ball3.setText(String.valueOf(numbers.get(2)));
                            ball4.setText(String.valueOf(numbers.get(3)));
                            ball5.setText(String.valueOf(numbers.get(4)));
                            ball9.setText(String.valueOf(numbers.get(5)));
                            ball10.setText(String.valueOf(numbers.get(6)));
                            ball11.setText(String.valueOf(numbers.get(7)));
                            ball12.setText(String.valueOf(numbers.get(8)));
                            ball13.setText(String.valueOf(numbers.get(9)));
                            ball1.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball2.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball3.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball4.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball5.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball9.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball10.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball11.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball12.startAnimation(ballAnimations[randomInt(0,11)]);
                            ball13.startAnimation(ballAnimations[randomInt(0,11)]);
                        }
                        break;
                }
            }
        });

        countSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Same guard as the play button uses. For any game other than Keno, the method
                // returns and the fixed layout stays as it is.
                if (countSpinner == null || countSpinner.getChildAt(0) == null) return;

                String selectedGame = gameSpinner.getSelectedItem().toString();
                if (!selectedGame.equals("Keno")) return;

                int selectedInt = Integer.parseInt(countSpinner.getSelectedItem().toString());
                // Rebuilding the Keno layout also clears any numbers already drawn, because
                // showKenoBalls resets every ball.
                showKenoBalls(Play_old.this, selectedInt);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        gameImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replays the same bounce as showGameImage on each tap, without loading the image
                // again.
                Animation animation = AnimationUtils.loadAnimation(Play_old.this, R.anim.bounce_button);
                BounceEffectInterpolator interpolator = new BounceEffectInterpolator(0.05, 80.0);
                animation.setInterpolator(interpolator);
                gameImage.startAnimation(animation);
            }
        });

        showNewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ends this activity, so the user goes back to the previous screen in the task.
                finish();
                return;
            }
        });
    }
}
