/*
 * Draws random numbers for several lottery games, shows them on up to fourteen ball views, and
 * keeps the selected game and the saved results in app-private files. onCreateView inflates the
 * layout, loads the ad banners, looks up the views, restores the last game index, parses the
 * results file into Globals.savedResults, and then registers the listeners. Picking a game in
 * spnGames resets the balls, sets the layout, ruleText and a first draw, and records the padded
 * ball text in resultText. The play button redraws for the current game, and spnAdet resizes only
 * Keno. The save button files "game>resultText" under today's date, rewrites the results file and
 * clicks ResultsTab's buttons.
 */
package app.lottery;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import talnelor.lottodeutschland.Play_old;
import talnelor.lottodeutschland.R;

/**
 * Fragment for the play screen; all of its views, listeners and file reads are set up in
 * onCreateView, and the fields below carry state between the listeners.
 */
public class PlayFragment extends Fragment {

       ImageButton playButton,saveButton,openGameButton1,openGameButton2,playHelpButton,gameRulesButton;
       /**
        * The Keno layouts size liLay1 by how many of ball1 to ball7 are shown and liLay2 by how
        * many of ball8 to ball14 are shown, so the two groups act as two rows.
        */
       TextView ball1,ball2,ball3,ball4,ball5,ball6,ball7,ball8,ball9,ball10,ball11,ball12,ball13,ball14;
       /**
        * Filled in onCreateView in the order ball1 to ball14; resetBalls and showBalls walk it
        * whenever every ball must be touched.
        */
       TextView[] balls;
       LinearLayout liLay1,liLay2;
       Spinner spnAdet;
           /**
            * The spnAdet listener redraws only when the selected game is in this list, and the
            * list holds only "Keno".
            */
           List<String> kenoGames;
           /**
            * The values "2" to "10" are parsed with Integer.parseInt, so Keno draws 2 to 10 balls,
            * while the layout and text methods accept 1 to 14.
            */
           List<String> countList;
       Button btnShowOld;
       Spinner spnGames;
           List<String> gamesList;
       ImageView ivGame;
       /**
        * Twelve animations; showBalls and animateBalls pick one at random per ball with
        * nextInt(12), which gives indexes 0 to 11.
        */
       Animation []balls_rotate;
       Animation rotate;
       Animation bounce;

       /**
        * Set on each game selection and shown by the rules button; the play button doesn't change
        * it.
        */
       String ruleText;
       /**
        * Rebuilt from the ball texts after every draw; the save button stores this string rather
        * than reading the balls, so every draw path must refresh it.
        */
       String resultText;
       /**
        * Right-aligns each number in four characters: "7" becomes "   7" and "42" becomes "  42",
        * so saved rows line up.
        */
       String cellFormat="%4s";
       String sNumber, sNumbers,sFrom,sTo;

       /**
        * Reassigned to the game-index file and then to the results file; saveResults and
        * saveGameSelection each set it again before they write.
        */
       File saveFile;

    /**
     * Only forwards to the superclass; views, files and listeners are set up in onCreateView
     * because they need the inflated layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
             super.onCreate(savedInstanceState);
         }
    /**
     * Builds the screen in a fixed order: ads, view lookups, adapters, animations, restoring the
     * saved game, loading the saved results, then listeners. The listeners use fields assigned
     * here, so they must be registered last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vgContainer, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        final View LayoutView=inflater.inflate(R.layout.act_play,vgContainer,false);

        ///### ADMOB >>
            // Initialize the Google Mobile Ads SDK
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                // The completion callback is empty; the banner request below is sent without
                // waiting for initialization to finish.
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {}
            });
            // The avPlay banner in the layout gets a default request with no extra targeting.
            AdView mAdViewPlay=LayoutView.findViewById(R.id.avPlay);
            AdRequest adRequestPlay=new AdRequest.Builder().build();
            mAdViewPlay.loadAd(adRequestPlay);


        // The ad unit id comes from a string resource; requireNonNull throws if the fragment has
        // no context.
        String adUnitIdPlay= getResources().getString(R.string.TopBanner_play_mopub);
        final SdkConfiguration config1 = new SdkConfiguration.Builder(adUnitIdPlay)
                .build();
        MoPub.initializeSdk(Objects.requireNonNull(getContext()), config1, null);


        // Used by the spnAdet listener to decide whether a count change should redraw.
        kenoGames = Arrays.asList("Keno");

        //##### DIĞER FIELD'LER >>
            sNumber= getResources().getString(R.string.sGameRules_number);
            sNumbers=getResources().getString(R.string.sGameRules_numbers);
            sFrom=getResources().getString(R.string.sGameRules_from);
            sTo=getResources().getString(R.string.sGameRules_to);
        // From here each widget in act_play is looked up by id; a missing id gives null and the
        // calls below would then fail.
        playButton =(ImageButton)LayoutView.findViewById(R.id.ibtnPlay);
        saveButton=(ImageButton)LayoutView.findViewById(R.id.ibtnSave);
        openGameButton1=(ImageButton)LayoutView.findViewById(R.id.ibtnOpenSpn1);
        openGameButton2=(ImageButton)LayoutView.findViewById(R.id.ibtnOpenSpn2);
        playHelpButton=(ImageButton)LayoutView.findViewById(R.id.ibtnPlayHelp);
        gameRulesButton=(ImageButton)LayoutView.findViewById(R.id.ibtnGameRules);
        ball1= (TextView)LayoutView.findViewById(R.id.tv1);
        ball2= (TextView)LayoutView.findViewById(R.id.tv2);
        ball3= (TextView)LayoutView.findViewById(R.id.tv3);
        ball4= (TextView)LayoutView.findViewById(R.id.tv4);
        ball5= (TextView)LayoutView.findViewById(R.id.tv5);
        ball6= (TextView)LayoutView.findViewById(R.id.tv6);
        ball7= (TextView)LayoutView.findViewById(R.id.tv7);
        ball8= (TextView)LayoutView.findViewById(R.id.tv8);
        ball9= (TextView)LayoutView.findViewById(R.id.tv9);
        ball10= (TextView)LayoutView.findViewById(R.id.tv10);
        ball11= (TextView)LayoutView.findViewById(R.id.tv11);
        ball12= (TextView)LayoutView.findViewById(R.id.tv12);
        ball13= (TextView)LayoutView.findViewById(R.id.tv13);
        ball14= (TextView)LayoutView.findViewById(R.id.tv14);
        // The index order must stay ball1 to ball14, because resetBalls and showBalls treat this
        // array as "all balls".
        balls=new TextView[]{ball1,ball2,ball3,ball4,ball5,ball6,ball7,ball8,ball9,ball10,ball11,ball12,ball13,ball14};
        liLay1=(LinearLayout)LayoutView.findViewById(R.id.liLay1);
        liLay2=(LinearLayout)LayoutView.findViewById(R.id.liLay2);
        spnGames =(Spinner)LayoutView.findViewById(R.id.spnGamesGizli);
        spnAdet=(Spinner)LayoutView.findViewById(R.id.spnAdet);
        btnShowOld=(Button)LayoutView.findViewById(R.id.btnShowOld);
        // The order matters: saveGameSelection stores the spinner position, so inserting or
        // reordering entries makes a saved index point to another game. The switch cases match
        // these exact strings, umlaut included, so renaming an entry here alone makes the
        // selection hit the default branch.
        gamesList = new ArrayList<>(); gamesList.add("EuroJackpot");gamesList.add("GlücksSpirale");gamesList.add("Keno");gamesList.add("Lotto 6aus49");gamesList.add("Plus 5");gamesList.add("Spiel 77");gamesList.add("Super 6");gamesList.add("Toto 6aus45");
        spnGames.setAdapter(new ArrayAdapter<>(getContext(),R.layout.myspin_games, gamesList));
            // The first entry, "2", is what spnAdet shows until the user changes it.
            countList=Arrays.asList("2","3","4","5","6","7","8","9","10");
        spnAdet.setAdapter(new ArrayAdapter<>(getContext(),R.layout.myspin_adet, countList));
        ivGame=(ImageView)LayoutView.findViewById(R.id.ivGame);
        // Clears every ball's text and colours before any game is chosen; an empty ball1 text is
        // what the save button takes as "nothing played".
        resetBalls();
        // All balls start hidden and centred; the game selection makes the needed ones visible.
        for(TextView tv:balls){tv.setGravity(Gravity.CENTER);tv.setVisibility(View.INVISIBLE);}
        //##### DIĞER FIELD'LER <<

        //##### ANIMASYONLAR >>
            balls_rotate = new Animation[]{
                        AnimationUtils.loadAnimation(getContext(), R.anim.bounce_rotate1), AnimationUtils.loadAnimation(getContext(), R.anim.bounce_rotate2), AnimationUtils.loadAnimation(getContext(), R.anim.bounce_rotate3),
                        AnimationUtils.loadAnimation(getContext(), R.anim.bounce_rotate4),AnimationUtils.loadAnimation(getContext(), R.anim.bounce_rotate5),AnimationUtils.loadAnimation(getContext(), R.anim.bounce_rotate6),
                        AnimationUtils.loadAnimation(getContext(), R.anim.bounce_rotate7), AnimationUtils.loadAnimation(getContext(), R.anim.bounce_rotate8), AnimationUtils.loadAnimation(getContext(), R.anim.bounce_rotate9),
                    AnimationUtils.loadAnimation(getContext(), R.anim.bounce_rotate10),AnimationUtils.loadAnimation(getContext(), R.anim.bounce_rotate11),AnimationUtils.loadAnimation(getContext(), R.anim.bounce_rotate12)};
            // rotate plays on the play button at start-up and again on each game or count change.
            rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
            playButton.startAnimation(rotate);

        bounce = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_button);
        // These amplitude and frequency values are passed to BounceEffectInterpolator;
        // bounceButton, bounceView and animateImage pass the same pair.
        double amplitude=0.05;
        double frequency=80;
        bounce.setInterpolator(new BounceEffectInterpolator(amplitude, frequency));
        //##### ANIMASYONLAR <<


            // restore the last selected game
            saveFile=new File(Objects.requireNonNull(getContext()).getFilesDir(),Globals.gameFileName);
        // AdapterView reports the selection after layout, so the listener registered below still
        // gets this restored or default selection and draws for it, guarded by its getChildAt(0)
        // check.
        if(!saveFile.exists()){spnGames.setSelection(Globals.defaultGameIndex);}
        else{
            // The file holds only the position written by saveGameSelection on its first line.
            String gameSaveIndexStr="";
            try {
                FileReader in = new FileReader(saveFile);
                BufferedReader bufferedReader = new BufferedReader(in);
                // An empty file makes readLine return null, and parseInt(null) throws
                // NumberFormatException; the catch turns that into an error dialog.
                gameSaveIndexStr= bufferedReader.readLine();
                bufferedReader.close();
                spnGames.setSelection(  Integer.parseInt(gameSaveIndexStr)  );
            }  catch (Exception e) {
                showMessage("File Reading Error");
            }
        }

        //####  OLD RESULTS FILE OKUMA >>
        saveFile= new File(Objects.requireNonNull(getContext()).getFilesDir(),Globals.resultsFileName);
        if(saveFile.exists()){
            try
            {
                FileReader file = new FileReader(saveFile);
                BufferedReader bufferedReader = new BufferedReader(file);
                String line;
                ArrayList<String> ListResults=new ArrayList<>();
                // Every line is collected before parsing so the reader can be closed before the
                // map is touched.
                while ((line = bufferedReader.readLine()) != null) {
                    ListResults.add(line);
                }
                bufferedReader.close();
                // each line: date, separator "█1█", then the results of that date joined by "█2█"
                Globals.savedResults.clear();
                for(int i=0;i<ListResults.size();i++){
                    // split drops trailing empty strings, so a line with nothing after "█1█"
                    // yields one element, and [1] throws, ending the loop in the catch with only
                    // earlier lines loaded. Example: "K█1█Keno>  12  40█2█Super 6>   1   0   5   9
                    // 3   2" gives key "K" with a two-item list.
                    String keyT=ListResults.get(i).split("█1█")[0];
                    String valueT=ListResults.get(i).split("█1█")[1];
                    // put replaces an existing key, so if two lines share a date only the later
                    // one survives.
                    Globals.savedResults.put(keyT,new ArrayList<>(Arrays.asList(valueT.split("█2█"))));
                }

            }catch (Exception e){
                // Lines parsed before a failure stay in Globals.savedResults; the rest are
                // skipped.
                showMessage("File Reading Error");
            }
        }


        /// ############ SPINNER CLICKABLE >>
        spnGames.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onNothingSelected(AdapterView<?> parent) {        }
            // Runs for the restored selection and for each user pick: it saves the index, resets
            // the balls, lays out the chosen game and makes its first draw.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Plays the rotate animation on the play button, as the count spinner does on each
                // change.
                playButton.startAnimation(rotate);

                //save the selected game
                try {
                    // A write failure is only printed; the draw below still runs.
                    saveGameSelection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Spinner sGames = spnGames;
                // getChildAt(0) is null until the spinner has laid out its item view, and the
                // handler stops there before reading any selection.
                if(sGames==null||sGames.getChildAt(0)==null)return;
                String game=spnGames.getSelectedItem().toString();
                // Parsed for every game but used only by the Keno case.
                final int adet=Integer.parseInt( spnAdet.getSelectedItem().toString() );
                // Restores grey backgrounds, black text and empty texts; without it the orange
                // ball6 and ball7 from EuroJackpot would carry into the next game.
                resetBalls();
                switch (game){
                    // Each case runs image, layout, rule text, draw, then resultText, in that
                    // order, because the get...Text methods read the TextViews the draw just
                    // filled. randomInts allows repeats, so digit games can show "3 3 8";
                    // buildRuleText(0,9,7) gives "7 " + sNumbers + " " + sFrom + " 0 " + sTo + "
                    // 9".
                    case("GlücksSpirale"):ShowGameImg(R.drawable.g_glucksspirale); setupSevenBalls();ruleText=buildRuleText(0,9,7);  showSevenNumbers(randomInts(0,9,7)); resultText=getSevenBallText();break;
                    case("Spiel 77"):ShowGameImg(R.drawable.g_spiel77); setupSevenBalls();ruleText=buildRuleText(0,9,7);  showSevenNumbers(randomInts(0,9,7)); resultText=getSevenBallText();break;
                    case("Super 6"):ShowGameImg(R.drawable.g_super6); setupSixBalls();ruleText=buildRuleText(0,9,6); showSixNumbers(randomInts(0,9,6)); resultText=getSixBallText();break;
                    // drawUniqueNumbers returns six distinct values from 1 to 49 in ascending
                    // order.
                    case("Lotto 6aus49"):ShowGameImg(R.drawable.g_lotto6aus49); setupSixBalls();ruleText=buildRuleText(1,49,6);  showSixNumbers( drawUniqueNumbers(1,49,6) ); resultText=getSixBallText();break;
                    case("Toto 6aus45"):ShowGameImg(R.drawable.g_toto6aus45); setupSixBalls();ruleText=buildRuleText(1,45,6); showSixNumbers( drawUniqueNumbers(1,45,6) ); resultText=getSixBallText();break;
                    case("EuroJackpot"):
                        ShowGameImg(R.drawable.g_eurojackpot);
                        ///// additional settings for the two extra balls
                            ball6.setBackgroundResource(R.drawable.ball_orange_192_opt);
                            ball6.setTextColor(Color.WHITE);
                            ball7.setBackgroundResource(R.drawable.ball_orange_192_opt);
                            ball7.setTextColor(Color.WHITE);
                            // The count spinner applies only to Keno, so it is hidden here, as in
                            // the setup methods.
                            spnAdet.setVisibility(View.INVISIBLE);
                            setBallRowWidth(liLay1, 7);
                        //####
                        showBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5,ball6,ball7});
                        // Built by hand because buildRuleText describes a single range and this
                        // game has two ranges on two lines.
                        ruleText=  (5+" "+sNumbers+" "+sFrom+" 1 "+sTo+" 50\n"+2+" "+sNumbers+" "+sFrom+" 1 "+sTo+" 10");
                        // Five distinct values from 1 to 50 and two distinct values from 1 to 10,
                        // each set sorted on its own; ball6 and ball7 show the second set.
                        showFiveAndTwoNumbers(drawUniqueNumbers(1,50,5),drawUniqueNumbers(1,10,2));
                        resultText=getFiveAndTwoText();
                        break;
                    case("Plus 5"):
                        ShowGameImg(R.drawable.g_plus5);
                        // This case sets the layout inline, as setupSevenBalls does for seven
                        // balls.
                        spnAdet.setVisibility(View.INVISIBLE);
                        setBallRowWidth(liLay1, 5);
                        showBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5});
                        ruleText=buildRuleText(0,9,5);
                        // Five independent digits from 0 to 9; repeats can occur.
                        showFiveNumbers(randomInts(0,9,5));
                        resultText=getFiveBallText();
                        break;
                    case("Keno"):
                        ShowGameImg(R.drawable.g_keno);
                        // Shows spnAdet again and places adet balls over one or two rows.
                        setupBallLayout(adet);
                        ruleText=  "2-10 "+sNumbers+" "+sFrom+" 1 "+sTo+" 70";
                        // Draws adet distinct values from 1 to 70 and writes them into the same
                        // balls that setupBallLayout made visible.
                        showUniqueNumbers(1,70,adet);
                        resultText=getBallTextForCount(adet);
                        break;
                    // An unmatched name leaves the balls reset and keeps ruleText and resultText
                    // from the previous game.
                    default: return;
                }


            }
                            });/// ### SPINNER CLICKABLE <<




        gameRulesButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Bounces the button, then shows the selected game's name in upper case with
                // ruleText below it.
                bounceButton(gameRulesButton);
                String sName=spnGames.getSelectedItem().toString();
                // Uses Globals.locale so the upper-casing follows that locale's rules.
                sName=sName.toUpperCase(Globals.locale);
                showMessage(sName+"\n\n"+ruleText);
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Unlike the spinner handlers, this one uses the shared bounce animation loaded in
                // onCreateView.
                playButton.startAnimation(bounce);

                Spinner sGames = spnGames;
                // The same guard as the game spinner: nothing is drawn before the spinner is laid
                // out.
                if(sGames==null||sGames.getChildAt(0)==null)return;
                String game=spnGames.getSelectedItem().toString();
                final int adet=Integer.parseInt( spnAdet.getSelectedItem().toString() );
                // Only redraws and rebuilds resultText; it depends on the ball layout and colours
                // set by the last game selection and doesn't reset them.
                switch (game){
                    case("GlücksSpirale"):showSevenNumbers(randomInts(0,9,7));resultText=getSevenBallText();break;
                    case("Spiel 77"):showSevenNumbers(randomInts(0,9,7));resultText=getSevenBallText(); break;
                    case("Super 6"):showSixNumbers(randomInts(0,9,6));resultText=getSixBallText(); break;
                    case("Lotto 6aus49"):showSixNumbers( drawUniqueNumbers(1,49,6) );resultText=getSixBallText();break;
                    case("Toto 6aus45"):showSixNumbers( drawUniqueNumbers(1,45,6) );resultText=getSixBallText(); break;
                    case("EuroJackpot"):showFiveAndTwoNumbers( drawUniqueNumbers(1,50,5),drawUniqueNumbers(1,10,2) );resultText=getFiveAndTwoText(); break;
                    case("Plus 5"):showFiveNumbers(randomInts(0,9,5));resultText=getFiveBallText(); break;
                    case("Keno"):showUniqueNumbers(1,70,adet);resultText=getBallTextForCount(adet); break;
                }
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // A fresh bounce animation is started on the save button itself.
                bounceButton(saveButton);
                if(ball1.getText().toString().isEmpty()) {// nothing has been played yet
                    showMessage(getResources().getString(R.string.sMustPressPlay));
                }else{
                    // The key stored below is the game name, ">" and resultText. Example: "Super
                    // 6" with digits 1 0 5 9 3 2 gives "Super 6>   1   0   5   9   3   2".
                    String game=spnGames.getSelectedItem().toString();
                    int adet=Integer.parseInt( spnAdet.getSelectedItem().toString() );
                    String result=game+">"+resultText;

                    // The long date style in Globals.locale is the map key, so all saves made on
                    // one calendar day share one entry.
                    DateFormat df=DateFormat.getDateInstance(DateFormat.LONG,Globals.locale);
                    Date date=new Date();
                    try {
                        // parsing an empty string always fails, so the current date is kept
                        date = df.parse("");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String dateString=df.format(date);

                    if(Globals.savedResults.containsKey(dateString)){// results of the same day already exist
                        ArrayList<String> existingDayResults=Globals.savedResults.get(dateString);
                        // indexOf compares with equals, so only the same game with the same
                        // numbers in the same order counts as a repeat; that case shows a message
                        // and writes nothing.
                        if(existingDayResults.indexOf(result)!=-1){showMessage( getResources().getString(R.string.sNumbersExist1)+game+getResources().getString(R.string.sNumbersExist2)); return;}else existingDayResults.add(result);
                    }else{
                        // The first save of a day starts a new list under that date.
                        ArrayList<String> resultsList=new ArrayList<>();resultsList.add(result);
                        Globals.savedResults.put(dateString,resultsList);}
                    String sHeader=getResources().getString(R.string.sSaved);
                    String sDate=getResources().getString(R.string.sDate);
                    String sGame=getResources().getString(R.string.sGame);
                    String sNumbers=getResources().getString(R.string.sNumbers);

                    try{
                        // The toast echoes what was saved: header, date, game and the padded
                        // numbers.
                        String toShare=sHeader+"\n\n"+
                                sDate+dateString+"\n"+
                                sGame+game+"\n"+
                                sNumbers+resultText;
                        Toast tMessage= Toast.makeText(getContext(),toShare,Toast.LENGTH_SHORT);
                        // getView can return null, so left alignment is applied only when a
                        // message TextView is found.
                        TextView messageView = tMessage.getView() == null ? null : (TextView) tMessage.getView().findViewById(android.R.id.message);
                        if( messageView != null) messageView.setGravity(Gravity.START);
                        tMessage.show();

                        //@@@ SAVE TO FILE
                        saveResults();

                        // Clicks ResultsTab's buttons in code; savedResultIndex is set between the
                        // two clicks from the key set's iteration order, so it follows whatever
                        // order that map iterates in.
                        ResultsTab.reloadButton.performClick();
                        Globals.savedResultIndex=new ArrayList<>( Globals.savedResults.keySet()).indexOf(dateString);
                        ResultsTab.openButton.performClick();

                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            }});


        spnAdet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override public void onNothingSelected(AdapterView<?> parent) {        }

                    // Runs on each count change, and also for the initial selection once the
                    // spinner is laid out.
                    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        playButton.startAnimation(rotate);

                        Spinner sAdet = spnAdet;
                        Spinner sGames = spnGames;

                        // Both spinners must be laid out before their selections are read.
                        if( sAdet ==null||sAdet.getChildAt(0)==null   ||sGames==null||sGames.getChildAt(0)==null  )return;
                        String game=spnGames.getSelectedItem().toString();
                        // Games outside kenoGames have fixed layouts, so a count change leaves
                        // them alone.
                        if(kenoGames.indexOf(game)==-1)return;
                        int adet=Integer.parseInt( spnAdet.getSelectedItem().toString() );
                        // setupBallLayout also calls resetBalls, so old numbers vanish before the
                        // redraw below.
                        setupBallLayout(adet);
                        switch (game){
                            // resultText is rebuilt after the switch so the save button stores the
                            // new count's numbers.
                            case("Keno"):showUniqueNumbers(1,70,adet);break;
                        }resultText=getBallTextForCount(adet);
                    }
                });//##### OYUN ADET SPINNER CLICKABLE <<


        /// ### OLD RESULTS BUTTON
        btnShowOld.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Opens the Play_old activity on top of the current screen.
                Intent intent=new Intent(getActivity(), Play_old.class);
                startActivity(intent);
            }
        });


        /// ### OPEN GAME SPINNER BUTTONS >>
        openGameButton1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Opens the game spinner's dropdown as if the user had tapped it; this button
                // doesn't bounce.
                spnGames.performClick();
            }
        });
        openGameButton2.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The same as the first open button, with a bounce added first.
                bounceButton(openGameButton2);
                spnGames.performClick();
            }
        });


        /////////// ### PLAY HELP BUTTON >>
        playHelpButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                bounceButton(playHelpButton);
                // Shows the help text from resources in the shared dialog.
                showMessage(getResources().getString(R.string.sHelpPlay));
            }
        });
        ivGame.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Tapping the game picture bounces it and opens the game dropdown.
                animateImage(ivGame);
                spnGames.performClick();
            }
        });

        ball1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Ball taps only bounce the ball; they don't change numbers or resultText.
                bounceView(ball1);}});
        ball2.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {bounceView(ball2);}});
        ball3.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {bounceView(ball3);}});
        ball4.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {bounceView(ball4);}});
        ball5.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {bounceView(ball5);}});
        ball6.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {bounceView(ball6);}});
        ball7.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {bounceView(ball7);}});
        ball8.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {bounceView(ball8);}});
        ball9.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {bounceView(ball9);}});
        ball10.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {bounceView(ball10);}});
        ball11.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {bounceView(ball11);}});
        ball12.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {bounceView(ball12);}});
        ball13.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {bounceView(ball13);}});
        ball14.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {bounceView(ball14);}});
        // The fully wired layout becomes the fragment's view.
        return LayoutView;
    }

    ///## AYARLAMA FONKSIYONLARI >
    private void setBallRowWidth(LinearLayout ballLayout, int count) {
        // Apply new width
        ViewGroup.LayoutParams params = ballLayout.getLayoutParams();
        // densityDpi / 160 converts dp to pixels, and each ball gets 50 dp. Example: densityDpi
        // 480 gives 3.0 × (7 × 50) = 1050 px. The float cast keeps 420 dpi at 2.625 instead of 2.
        params.width = Math.round(((float)getContext().getResources().getDisplayMetrics().densityDpi / 160)*(count*50));
        ballLayout.setLayoutParams(params);
    }
    private void showBalls(TextView[] visibleBalls) {
        // Hides every ball and stops its animation first, so balls from a larger earlier layout
        // don't stay visible.
        for(TextView ball: balls){ball.setVisibility(View.INVISIBLE);ball.clearAnimation();}
        for(TextView ball: visibleBalls){ball.setVisibility(View.VISIBLE);
            // Each visible ball gets one of the twelve balls_rotate animations at random; the "0
            // +" and "+ 0" terms leave the range at 0 to 11.
            ball.startAnimation(balls_rotate[0 + new Random().nextInt((12 - 0) + 0)]);} }///Just to random show animations
    private void animateBalls(TextView[] visibleBalls) {
        // Restarts a random animation on balls that are already visible, without changing
        // visibility.
        for(TextView ball: visibleBalls){ball.startAnimation(balls_rotate[0 + new Random().nextInt((12 - 0) + 0)]);}  //Just to random show animations
    }
    //SETTER
    private void setupSevenBalls() {
        // The shared set-up for seven-digit games: spinner hidden, first row sized for seven,
        // ball1 to ball7 shown.
        spnAdet.setVisibility(View.INVISIBLE);
        setBallRowWidth(liLay1, 7);
        showBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5,ball6,ball7});
    }
    private String buildRuleText(int min,int max, int count) {
        // Uses sNumber only when count is 1. Example: (1,49,6) gives "6 " + sNumbers + " " + sFrom
        // + " 1 " + sTo + " 49".
        return String.valueOf(count)+" "+(count==1?sNumber:sNumbers)+" "+sFrom+" "+String.valueOf(min)+" "+sTo+" "+String.valueOf(max);
    }
    private ArrayList<Integer> randomInts(int min, int max, int adet){
        ArrayList<Integer> returnList = new ArrayList<>();
        Random rn = new Random();
        for(int i = 0;i < adet; i++){
            // nextInt(max-min+1)+min includes both ends: for 0 to 9, nextInt(10) yields 0 to 9.
            // Values may repeat and stay in draw order.
            int rand_int = rn.nextInt((max-min)+1)+min;
            returnList.add(rand_int);
        }
        return returnList;
    }
    private void showSevenNumbers(ArrayList<Integer> numbers) {
        // Needs at least seven entries, or get throws; texts are set before the animation starts.
        ball1.setText(String.valueOf(numbers.get(0)));
        ball2.setText(String.valueOf(numbers.get(1)));
        ball3.setText(String.valueOf(numbers.get(2)));
        ball4.setText(String.valueOf(numbers.get(3)));
        ball5.setText(String.valueOf(numbers.get(4)));
        ball6.setText(String.valueOf(numbers.get(5)));
        ball7.setText(String.valueOf(numbers.get(6)));
        animateBalls(new TextView[]{ball1, ball2, ball3, ball4, ball5, ball6, ball7});
    }
    private String getSevenBallText(){
        // Reads the texts currently shown, so it must run after showSevenNumbers.
        String ret= getBallText(new TextView[]{ball1, ball2, ball3, ball4, ball5, ball6, ball7});
        return ret; }
    private void setupSixBalls() {
        // The same as setupSevenBalls, but for six balls.
        spnAdet.setVisibility(View.INVISIBLE);
        setBallRowWidth(liLay1, 6);
        showBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5,ball6});
    }
    private void showSixNumbers(ArrayList<Integer> numbers) {
        // Needs at least six entries; fills ball1 to ball6 in list order.
        ball1.setText(String.valueOf(numbers.get(0)));
        ball2.setText(String.valueOf(numbers.get(1)));
        ball3.setText(String.valueOf(numbers.get(2)));
        ball4.setText(String.valueOf(numbers.get(3)));
        ball5.setText(String.valueOf(numbers.get(4)));
        ball6.setText(String.valueOf(numbers.get(5)));
        animateBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5,ball6});
    }
    private String getSixBallText(){
        // Six padded cells, read from the balls just filled.
        String ret= getBallText(new TextView[]{ball1, ball2, ball3, ball4, ball5, ball6,});
        return ret;}
    private void showFiveNumbers(ArrayList<Integer> numbers) {
        // Needs at least five entries; used only by Plus 5.
        ball1.setText(String.valueOf(numbers.get(0)));
        ball2.setText(String.valueOf(numbers.get(1)));
        ball3.setText(String.valueOf(numbers.get(2)));
        ball4.setText(String.valueOf(numbers.get(3)));
        ball5.setText(String.valueOf(numbers.get(4)));
        animateBalls(new TextView[]{ball1, ball2, ball3, ball4, ball5});
    }
    private String getFiveBallText(){
        // Five padded cells for Plus 5.
        String ret= getBallText(new TextView[]{ball1, ball2, ball3, ball4, ball5});
        return ret;}
    private void bounceButton(ImageButton ib2Bounce){
        // Loads a new Animation on each tap instead of reusing the bounce field, with the same
        // interpolator settings.
        Animation bounceTemp = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_button);
        double amplitude = 0.05; double frequency =80;
        bounceTemp.setInterpolator(new BounceEffectInterpolator(amplitude, frequency));
        ib2Bounce.startAnimation(bounceTemp);
    }
    private void bounceView(TextView tv2Bounce){
        // The same bounce as bounceButton, taking a TextView so the balls can use it.
        Animation bounceTemp = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_button);
        double amplitude = 0.05; double frequency =80;
        bounceTemp.setInterpolator(new BounceEffectInterpolator(amplitude, frequency));
        tv2Bounce.startAnimation(bounceTemp);
    }


        ///## AYARLAMA FONKSIYONLARI <
    private void saveResults() throws IOException {// writes all saved results to a file
        // FileWriter without append replaces the file, so the whole map is written on each save.
        saveFile= new File(Objects.requireNonNull(getContext()).getFilesDir(),Globals.resultsFileName);
        StringBuilder resultMessage= new StringBuilder();
        for(String key:Globals.savedResults.keySet()){
            ArrayList<String> eachDayResults=Globals.savedResults.get(key);
            // Each day is written as key, "█1█", then that day's results joined by "█2█", which is
            // the format the loader in onCreateView splits.
            String dayResults=TextUtils.join("█2█",eachDayResults);
            resultMessage.append(key).append("█1█").append(dayResults).append("\n");
        }
        // trim drops the final newline, so the last line has no terminator; readLine still returns
        // it.
        String saveText= resultMessage.toString().trim();
        FileWriter writer = new FileWriter(saveFile);
        writer.write(saveText);
        writer.close();
    }
    private void saveGameSelection() throws IOException {// writes the selected game index to a file
        saveFile=new File(Objects.requireNonNull(getContext()).getFilesDir(), Globals.gameFileName);
        // Stores the spinner position as decimal text, for example "3" for "Lotto 6aus49", which
        // the restore step parses.
        String saveText= Integer.toString(spnGames.getSelectedItemPosition()).trim();
        FileWriter writer = new FileWriter(saveFile);
        writer.write(saveText);
        writer.close();
    }



    ///OTHERS
    private void animateImage(ImageView ivClick) {
        // The same bounce settings as bounceButton, for the game picture.
        Animation bounceTemp = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_button);
        double amplitude = 0.05;
        double frequency = 80;
        bounceTemp.setInterpolator(new BounceEffectInterpolator(amplitude, frequency));
        ivClick.startAnimation(bounceTemp);
    }
    private void ShowGameImg(int pic) {
        // Glide loads the drawable resource into ivGame; requireNonNull throws if the fragment has
        // no context.
        Glide.with(Objects.requireNonNull(getContext())).load(pic).into(ivGame);
        animateImage(ivGame);
    }
    private String getBallText(TextView[] tvs) {
        // Joins the padded text of each view in the given order. Example: texts "5", "17" and "42"
        // give "   5  17  42"; a text longer than four characters isn't cut.
        String sumStr="";
        for(TextView temp:tvs) {
            sumStr=sumStr+String.format(cellFormat,temp.getText());
        }
        return sumStr;
    }
    private String getBallTextForCount(int adet) {
        String resultStr="";
        // The ball set for each count must match setupBallLayout and showUniqueNumbers, or the
        // saved text would read the wrong balls. Example: 7 reads ball1 to ball4 and ball8 to
        // ball10. A count outside 1 to 14 returns "".
        if(adet==1){resultStr=getBallText(new TextView[]{ball1});}
        else if(adet==2){resultStr=getBallText(new TextView[]{ball1,ball2});}
        else if(adet==3){resultStr=getBallText(new TextView[]{ball1,ball2,ball3});}
        else if(adet==4){resultStr=getBallText(new TextView[]{ball1,ball2,ball3,ball4});}
        else if(adet==5){resultStr=getBallText(new TextView[]{ball1,ball2,ball3,ball4,ball5});}
        else if(adet==6){resultStr=getBallText(new TextView[]{ball1,ball2,ball3, ball8,ball9,ball10});}
        else if(adet==7){resultStr=getBallText(new TextView[]{ball1,ball2,ball3,ball4,ball8,ball9,ball10});}
        else if(adet==8){resultStr=getBallText(new TextView[]{ball1,ball2,ball3,ball4, ball8,ball9,ball10,ball11});}
        else if(adet==9){resultStr=getBallText(new TextView[]{ball1,ball2,ball3,ball4,ball5, ball8,ball9,ball10,ball11});}
        else if(adet==10){resultStr=getBallText(new TextView[]{ball1,ball2,ball3,ball4,ball5, ball8,ball9,ball10,ball11,ball12});}
        else if(adet==11){resultStr=getBallText(new TextView[]{ball1,ball2,ball3,ball4,ball5, ball6, ball8,ball9,ball10,ball11,ball12});}
        else if(adet==12){resultStr=getBallText(new TextView[]{ball1,ball2,ball3,ball4,ball5, ball6, ball8,ball9,ball10,ball11,ball12,ball13});}
        else if(adet==13){resultStr=getBallText(new TextView[]{ball1,ball2,ball3,ball4,ball5, ball6, ball7, ball8,ball9,ball10,ball11,ball12,ball13});}
        else if(adet==14){resultStr=getBallText(new TextView[]{ball1,ball2,ball3,ball4,ball5, ball6, ball7, ball8,ball9,ball10,ball11,ball12,ball13,ball14});}
        return resultStr;
    }
    private void setupBallLayout(int adet) {
        // Makes spnAdet visible, which the other games hide, and clears all balls before placing
        // new ones.
        spnAdet.setVisibility(View.VISIBLE);
        resetBalls();
        // Up to five balls use one row; above that the balls split across both rows, with the
        // first row taking the larger half: 9 gives 5 and 4, and 13 gives 7 and 6. For 1 to 5
        // liLay2 keeps its last width while its balls are hidden.
        if(adet==1){
            setBallRowWidth(liLay1, 1);
            showBalls(new TextView[]{ball1});
        }
        else if(adet==2){
            setBallRowWidth(liLay1, 2);
            showBalls(new TextView[]{ball1,ball2});
        }
        else if(adet==3){
            setBallRowWidth(liLay1, 3);
            showBalls(new TextView[]{ball1,ball2,ball3});
        }
        else if(adet==4){
        setBallRowWidth(liLay1, 4);
        showBalls(new TextView[]{ball1,ball2,ball3,ball4});
    }
        else if(adet==5){
                setBallRowWidth(liLay1, 5);
                showBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5});
            }
            else if(adet==6){
                setBallRowWidth(liLay1, 3);
                setBallRowWidth(liLay2, 3);
                showBalls(new TextView[]{ball1,ball2,ball3,ball8,ball9,ball10});
            }
                else if(adet==7){
                    setBallRowWidth(liLay1, 4);
                    setBallRowWidth(liLay2, 3);
                    showBalls(new TextView[]{ball1,ball2,ball3,ball4,ball8,ball9,ball10});
                }
                    else if(adet==8){
                        setBallRowWidth(liLay1, 4);
                        setBallRowWidth(liLay2, 4);
                        showBalls(new TextView[]{ball1,ball2,ball3,ball4,ball9,ball8,ball9,ball10,ball11});
                    }
                        else if(adet==9){
                            setBallRowWidth(liLay1, 5);
                            setBallRowWidth(liLay2, 4);
                            showBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5,ball8,ball9,ball10,ball11});
                        }
                            else if(adet==10){
                                setBallRowWidth(liLay1, 5);
                                setBallRowWidth(liLay2, 5);
                                showBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5,ball8,ball9,ball10,ball11,ball12});
                            }   else if(adet==11){
                                    setBallRowWidth(liLay1, 6);
                                    setBallRowWidth(liLay2, 5);
                                    showBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5, ball6,ball8,ball9,ball10,ball11,ball12});
                                }
                                else if(adet==12){
                                    setBallRowWidth(liLay1, 6);
                                    setBallRowWidth(liLay2, 6);
                                    showBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5, ball6,ball8,ball9,ball10,ball11,ball12,ball13});
                                }
                                else if(adet==13){
                                    setBallRowWidth(liLay1, 7);
                                    setBallRowWidth(liLay2, 6);
                                    showBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5, ball6, ball7,ball8,ball9,ball10,ball11,ball12,ball13});
                                }

                                else if(adet==14){
                                    setBallRowWidth(liLay1, 7);
                                    setBallRowWidth(liLay2, 7);
                                    showBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5, ball6,ball7,ball8,ball9,ball10,ball11,ball12,ball13,ball14});
                                }
    }
    private void showUniqueNumbers(int min, int max, int count) {
        // Draws count sorted distinct values and writes them into the same balls that
        // setupBallLayout shows for that count, so they read in ascending order along row 1 and
        // then row 2. A count outside 1 to 14 draws numbers but shows none.
        ArrayList<Integer> numbers =drawUniqueNumbers(min,max,count);
        if(count==1){
            ball1.setText(String.valueOf(numbers.get(0)));
            animateBalls(new TextView[]{ball1});
        }
        else if(count==2){
            ball1.setText(String.valueOf(numbers.get(0)));
            ball2.setText(String.valueOf(numbers.get(1)));
            animateBalls(new TextView[]{ball1,ball2});
        }
        else if(count==3){
            ball1.setText(String.valueOf(numbers.get(0)));
            ball2.setText(String.valueOf(numbers.get(1)));
            ball3.setText(String.valueOf(numbers.get(2)));
            animateBalls(new TextView[]{ball1,ball2,ball3});
        }
        else if(count==4){
                ball1.setText(String.valueOf(numbers.get(0)));
                ball2.setText(String.valueOf(numbers.get(1)));
                ball3.setText(String.valueOf(numbers.get(2)));
                ball4.setText(String.valueOf(numbers.get(3)));
            animateBalls(new TextView[]{ball1,ball2,ball3,ball4});
        }
        else if(count==5){
                ball1.setText(String.valueOf(numbers.get(0)));
                ball2.setText(String.valueOf(numbers.get(1)));
                ball3.setText(String.valueOf(numbers.get(2)));
                ball4.setText(String.valueOf(numbers.get(3)));
                ball5.setText(String.valueOf(numbers.get(4)));
            animateBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5});
        }
        else if(count==6){
                ball1.setText(String.valueOf(numbers.get(0)));
                ball2.setText(String.valueOf(numbers.get(1)));
                ball3.setText(String.valueOf(numbers.get(2)));
                ball8.setText(String.valueOf(numbers.get(3)));
                ball9.setText(String.valueOf(numbers.get(4)));
                ball10.setText(String.valueOf(numbers.get(5)));
            animateBalls(new TextView[]{ball1,ball2,ball3,ball8,ball9,ball10});
        }
            else if(count==7){
                ball1.setText(String.valueOf(numbers.get(0)));
                ball2.setText(String.valueOf(numbers.get(1)));
                ball3.setText(String.valueOf(numbers.get(2)));
                ball4.setText(String.valueOf(numbers.get(3)));
                ball8.setText(String.valueOf(numbers.get(4)));
                ball9.setText(String.valueOf(numbers.get(5)));
                ball10.setText(String.valueOf(numbers.get(6)));
            animateBalls(new TextView[]{ball1,ball2,ball3,ball4,ball8,ball9,ball10});
        }
                else if(count==8){
                    ball1.setText(String.valueOf(numbers.get(0)));
                    ball2.setText(String.valueOf(numbers.get(1)));
                    ball3.setText(String.valueOf(numbers.get(2)));
                    ball4.setText(String.valueOf(numbers.get(3)));

                    ball8.setText(String.valueOf(numbers.get(4)));
                    ball9.setText(String.valueOf(numbers.get(5)));
                    ball10.setText(String.valueOf(numbers.get(6)));
                    ball11.setText(String.valueOf(numbers.get(7)));
            animateBalls(new TextView[]{ball1,ball2,ball3,ball4,ball8,ball9,ball10,ball11});
        }
                    else if(count==9){
                        ball1.setText(String.valueOf(numbers.get(0)));
                        ball2.setText(String.valueOf(numbers.get(1)));
                        ball3.setText(String.valueOf(numbers.get(2)));
                        ball4.setText(String.valueOf(numbers.get(3)));
                        ball5.setText(String.valueOf(numbers.get(4)));
                        ball8.setText(String.valueOf(numbers.get(5)));
                        ball9.setText(String.valueOf(numbers.get(6)));
                        ball10.setText(String.valueOf(numbers.get(7)));
                        ball11.setText(String.valueOf(numbers.get(8)));
            animateBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5,ball8,ball9,ball10,ball11});
        }
                        else if(count==10){
                            ball1.setText(String.valueOf(numbers.get(0)));
                            ball2.setText(String.valueOf(numbers.get(1)));
                            ball3.setText(String.valueOf(numbers.get(2)));
                            ball4.setText(String.valueOf(numbers.get(3)));
                            ball5.setText(String.valueOf(numbers.get(4)));
                            ball8.setText(String.valueOf(numbers.get(5)));
                            ball9.setText(String.valueOf(numbers.get(6)));
                            ball10.setText(String.valueOf(numbers.get(7)));
                            ball11.setText(String.valueOf(numbers.get(8)));
                            ball12.setText(String.valueOf(numbers.get(9)));
            animateBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5,ball8,ball9,ball10,ball11,ball12});
        }
                            else if(count==11){
                                ball1.setText(String.valueOf(numbers.get(0)));
                                ball2.setText(String.valueOf(numbers.get(1)));
                                ball3.setText(String.valueOf(numbers.get(2)));
                                ball4.setText(String.valueOf(numbers.get(3)));
                                ball5.setText(String.valueOf(numbers.get(4)));
                                ball6.setText(String.valueOf(numbers.get(5)));
                                ball8.setText(String.valueOf(numbers.get(6)));
                                ball9.setText(String.valueOf(numbers.get(7)));
                                ball10.setText(String.valueOf(numbers.get(8)));
                                ball11.setText(String.valueOf(numbers.get(9)));
                                ball12.setText(String.valueOf(numbers.get(10)));
                animateBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5,ball6,ball8,ball9,ball10,ball11,ball12});
            }
                                else if(count==12){
                                    ball1.setText(String.valueOf(numbers.get(0)));
                                    ball2.setText(String.valueOf(numbers.get(1)));
                                    ball3.setText(String.valueOf(numbers.get(2)));
                                    ball4.setText(String.valueOf(numbers.get(3)));
                                    ball5.setText(String.valueOf(numbers.get(4)));
                                    ball6.setText(String.valueOf(numbers.get(5)));
                                    ball8.setText(String.valueOf(numbers.get(6)));
                                    ball9.setText(String.valueOf(numbers.get(7)));
                                    ball10.setText(String.valueOf(numbers.get(8)));
                                    ball11.setText(String.valueOf(numbers.get(9)));
                                    ball12.setText(String.valueOf(numbers.get(10)));
                                    ball13.setText(String.valueOf(numbers.get(11)));
                animateBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5,ball6,ball8,ball9,ball10,ball11,ball12,ball13});
            }
                                    else if(count==13){
                                        ball1.setText(String.valueOf(numbers.get(0)));
                                        ball2.setText(String.valueOf(numbers.get(1)));
                                        ball3.setText(String.valueOf(numbers.get(2)));
                                        ball4.setText(String.valueOf(numbers.get(3)));
                                        ball5.setText(String.valueOf(numbers.get(4)));
                                        ball6.setText(String.valueOf(numbers.get(5)));
                                        ball7.setText(String.valueOf(numbers.get(6)));
                                        ball8.setText(String.valueOf(numbers.get(7)));
                                        ball9.setText(String.valueOf(numbers.get(8)));
                                        ball10.setText(String.valueOf(numbers.get(9)));
                                        ball11.setText(String.valueOf(numbers.get(10)));
                                        ball12.setText(String.valueOf(numbers.get(11)));
                                        ball13.setText(String.valueOf(numbers.get(12)));
                animateBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5,ball6,ball7,ball8,ball9,ball10,ball11,ball12,ball13});
            }

                                else if(count==14){
                                            ball1.setText(String.valueOf(numbers.get(0)));
                                            ball2.setText(String.valueOf(numbers.get(1)));
                                            ball3.setText(String.valueOf(numbers.get(2)));
                                            ball4.setText(String.valueOf(numbers.get(3)));
                                            ball5.setText(String.valueOf(numbers.get(4)));
                                            ball6.setText(String.valueOf(numbers.get(5)));
                                            ball7.setText(String.valueOf(numbers.get(6)));
                                            ball8.setText(String.valueOf(numbers.get(7)));
                                            ball9.setText(String.valueOf(numbers.get(8)));
                                            ball10.setText(String.valueOf(numbers.get(9)));
                                            ball11.setText(String.valueOf(numbers.get(10)));
                                            ball12.setText(String.valueOf(numbers.get(11)));
                                            ball13.setText(String.valueOf(numbers.get(12)));
                                            ball14.setText(String.valueOf(numbers.get(13)));
                animateBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5,ball6,ball7,ball8,ball9,ball10,ball11,ball12,ball13, ball14});
            }

            }
    private void showFiveAndTwoNumbers(ArrayList<Integer> numbers,ArrayList<Integer> secondNumbers) {
        // The first list fills ball1 to ball5 and the second fills ball6 and ball7; the lists need
        // at least five and two entries.
        ball1.setText(String.valueOf(numbers.get(0)));
        ball2.setText(String.valueOf(numbers.get(1)));
        ball3.setText(String.valueOf(numbers.get(2)));
        ball4.setText(String.valueOf(numbers.get(3)));
        ball5.setText(String.valueOf(numbers.get(4)));

        ball6.setText(String.valueOf(secondNumbers.get(0)));
        ball7.setText(String.valueOf(secondNumbers.get(1)));
        animateBalls(new TextView[]{ball1,ball2,ball3,ball4,ball5,ball6,ball7});
    }
    private String getFiveAndTwoText() {
        // Formats the two groups with "  +" between them. Example: 3, 12, 25, 33, 48 and 4, 9 give
        // "   3  12  25  33  48  +   4   9".
        TextView[] tvs1 = new TextView[]{ball1,ball2,ball3,ball4,ball5};
        TextView[] tvs2 = new TextView[]{ball6,ball7};

        String numberString="";
        String sumStr="";
        for(int i=0;i<5;i++) {
            numberString=String.format(cellFormat, tvs1[i].getText());
            sumStr=sumStr+numberString;
        }
        sumStr=sumStr+"  +";
        for(int i=0;i<2;i++) {
            numberString=String.format(cellFormat, tvs2[i].getText());
            sumStr=sumStr+numberString;
        }
        return sumStr;
    }
    private void resetBalls() {
        for(TextView tv:balls){
            // Grey background, black text and empty text for every ball; the empty ball1 is what
            // the save button checks.
            tv.setBackgroundResource(R.drawable.ball_gray_192_opt);tv.setTextColor(Color.BLACK);
            tv.setText("");
        }
    }
    private ArrayList<Integer> drawUniqueNumbers(int min,int max,int adet) {
        // Keeps drawing until adet distinct values are found, so adet must not exceed max-min+1,
        // or the loop never ends. The body runs before the test, so adet 0 still yields one value.
        ArrayList<Integer> returnList = new ArrayList<>();
        Random rn = new Random();
        int say=0;
        do{int rand_int = rn.nextInt((max-min)+1)+min;
            if(!returnList.contains(rand_int)) {returnList.add(rand_int);say=say+1;}
        }while(say<adet);
        // Sorting makes a draw of 12, 3, 40 show as 3, 12, 40, and makes saved text equal for the
        // same set of numbers.
        Collections.sort(returnList);return returnList;
    }

    private void showMessage(String text) {
        // Every message in this screen goes through this dialog with the AlertDialogTheme_sa
        // style.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),R.style.AlertDialogTheme_sa);
        // A null listener means the OK button only closes the dialog; setCancelable(true) also
        // lets the back key close it.
        builder.setMessage(text).setPositiveButton(getResources().getString(R.string.sOk), null);
        builder.setCancelable(true);
        AlertDialog dialog=builder.create();
        dialog.show();
    }
}
