/*
 * Runs one timed round of the word game. onCreate reads the level's move count and target word
 * from the database, loads the sounds, then starts a countdown driven by a Handler. When the
 * countdown reaches 0, onCountDownComplete adds the drawing view and starts a once-per-second
 * timer that shows the remaining seconds as digit images. queueGameOver stops the timer and shows
 * a result image and sound; three seconds later it opens the results screen with the level, target
 * word and touched letters. The runnables are all posted to one Handler made on the main thread,
 * so they share time, countdownValue and the pause flags.
 */
package com.zenravan.wordwrangle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.zenravan.actor.Level;
import com.zenravan.common.Constants;
import com.zenravan.common.MusicKeys;
import com.zenravan.common.SoundFX;

public class GameScreenActivity extends Activity {

    /**
     * Steps from 4 down to 0 inside countdownRunnable; onRestart sets it back to 4 when the
     * countdown was interrupted.
     */
    private int countdownValue;
    /**
     * Created near the end of onCreate, before countdownRunnable first runs, because every
     * runnable here reposts itself or others through it.
     */
    private Handler mHandler;

    RelativeLayout relativeLayout;
    GameScreenDrawView dv;
    private Typeface cartoonFont;

    /**
     * Starts at 30. updateTime draws it and then decrements it, and increaseTime and decreaseTime
     * shift it by 5. The round ends when a tick finds it below 0.
     */
    public int time; //in seconds

    /**
     * Set in onPause and cleared in onRestart; a tick already queued while it is true neither
     * draws nor reposts itself.
     */
    private Boolean isPaused = false;
    /**
     * Tells onPause and onRestart whether to cancel or resume the timer or the countdown.
     */
    private Boolean countDownComplete = false;

    private TextView selectedLettersTV;
    private TextView movesTV;
    private ImageView countdownValueView;
    private ImageView timeImage;
    private ImageView timeDigitOneView;
    private ImageView timeDigitTwoView;
    private ImageView timeDigitThreeView;
    DisplayMetrics dm;
    DatabaseHandler db;
    String targetWord;
    private Level levelInfo;

    int level;
    int numMoves;
    public LinearLayout adHolder;

    private SoundFX sound;

    /**
     * Each tick draws time and reposts itself one second later. Example: the tick that finds 0
     * still draws 0 and leaves -1, so the next tick calls queueGameOver(0) for time up. Starting
     * from 30, the values 30 down to 0 are each shown once.
     */
    protected Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isPaused) {
                //If time is larger or equal to 0
                if (time >= 0) {
                    System.out.println("TIME: " + time);
                    updateTime();
                    //Run TimerRunnable again after 1 second
                    mHandler.postDelayed(this, 1000);
                } else {
                    //TIME IS UP
                    queueGameOver(0);
                }
            }
        }
    };

    /**
     * Runs three seconds after queueGameOver and reads dv, so the countdown must have finished
     * first. finish() closes this screen, so going back does not return to the ended round.
     */
    protected Runnable gameOverRunnable = new Runnable() {
        @Override
        public void run() {
            Intent resultsScreenIntent = new Intent(GameScreenActivity.this, GameOverActivity.class);
            resultsScreenIntent.putExtra("LEVEL", level);
            resultsScreenIntent.putExtra("TARGET_WORD", dv.getTargetWord());
            resultsScreenIntent.putExtra("OBTAINED_LETTERS", dv.getTouchedString());

            startActivity(resultsScreenIntent);
            GameScreenActivity.this.finish();
            overridePendingTransition(R.anim.translate_up_onscreen, R.anim.translate_up_offscreen);
        }
    };

    /**
     * Calls with a value from 4 to 1 beep, show the next image (3, 2, 1, then go), decrement the
     * value and repost after one second. The call at 0 plays the final sound and starts the round,
     * four seconds after the first call.
     */
    protected Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            switch(countdownValue) {
                case 4:
                    sound.playSound(MusicKeys.COUNTDOWN_BEEP, 0);
                    countdownValueView.setImageResource(R.drawable.countdown_3);

                    countdownValue--;
                    mHandler.postDelayed(this,1000);
                    break;

                case 3:
                    sound.playSound(MusicKeys.COUNTDOWN_BEEP, 0);
                    countdownValueView.setImageResource(R.drawable.countdown_2);

                    countdownValue--;
                    mHandler.postDelayed(this,1000);
                    break;

                case 2:
                    sound.playSound(MusicKeys.COUNTDOWN_BEEP, 0);
                    countdownValueView.setImageResource(R.drawable.countdown_1);

                    countdownValue--;
                    mHandler.postDelayed(this,1000);
                    break;

                case 1:
                    sound.playSound(MusicKeys.COUNTDOWN_BEEP, 0);
                    countdownValueView.setImageResource(R.drawable.countdown_go);

                    countdownValue--;
                    mHandler.postDelayed(this,1000);
                    break;

                case 0:
                    sound.playSound(MusicKeys.COUNTDOWN_OVER, 0);
                    onCountDownComplete();

                    mHandler.removeCallbacks(this);
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gamescreen);

        //Time management
        time = 30;
        timeImage = (ImageView) findViewById(R.id.time);
        timeDigitOneView = (ImageView) findViewById(R.id.time_digit_one);
        timeDigitTwoView = (ImageView) findViewById(R.id.time_digit_two);
        timeDigitThreeView = (ImageView) findViewById(R.id.time_digit_three);

        countdownValueView = (ImageView) findViewById(R.id.countdown_im);
        // Starting at 4 makes the first, immediate run show the 3 image.
        countdownValue = 4;

        cartoonFont = Typeface.createFromAsset(getAssets(),
                "fonts/big_bottom.ttf");

        //Touched Letters & Moves Left label management
        selectedLettersTV = (TextView) findViewById(R.id.selected_letters_tv);
        movesTV = (TextView) findViewById(R.id.moves_tv);
        selectedLettersTV.setTypeface(cartoonFont);
        movesTV.setTypeface(cartoonFont);

        //Banner ad
        adHolder = (LinearLayout) findViewById(R.id.adholder);

        AdRequest adreq = new AdRequest();
        AdView adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_AD_UNIT_ID");
        adHolder.addView(adView);
        adView.loadAd(adreq);

        //Screen metrics and level number
        dm = new DisplayMetrics();
        // These metrics are passed to the drawing view when the countdown ends.
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        Bundle extras = getIntent().getExtras();
        // Without a LEVEL extra, level stays 0 and that row is looked up.
        if (extras != null) {
            level = extras.getInt("LEVEL");
        }

        //Database Handler Intialize
        db = new DatabaseHandler(this);

        // The database is created before it is opened; an exception from either call is caught
        // here, and the level lookup below runs regardless.
        try {
            db.createDataBase();
            db.openDataBase();
        } catch (Exception e) {
        }

        levelInfo = db.getSingleLevel(level);
        db.close();

        // Both values are passed to the drawing view in onCountDownComplete.
        numMoves = levelInfo.getNumMoves();
        targetWord = levelInfo.getWord();

        //Set text for meters
        setMovesLeftText(numMoves);

        //Sounds Initialized
        sound = new SoundFX();
        // Must come before the countdown starts, because its first run plays a beep.
        initializeSounds();

        //Start the chain reaction
        mHandler = new Handler();
        // Called directly rather than posted, so the first beep and the 3 image happen inside
        // onCreate; later steps follow at one-second intervals.
        countdownRunnable.run();
    }

    /**
     * Replaces the countdown image with the time and moves displays, builds the drawing view from
     * the level data, and starts the timer. From here on, onPause cancels the timer instead of the
     * countdown.
     */
    public void onCountDownComplete() {
        countDownComplete = true;
        countdownValueView.setVisibility(View.GONE);
        timeImage.setVisibility(View.VISIBLE);
        movesTV.setVisibility(View.VISIBLE);

        // dv is only created here, so queueGameOver and gameOverRunnable depend on this having
        // run.
        dv = new GameScreenDrawView(this, dm, targetWord, level, numMoves);

        relativeLayout = (RelativeLayout)findViewById(R.id.GameScreen_view_layout);
        relativeLayout.addView(dv);

        // The first tick runs at once and shows 30.
        timerRunnable.run();
    }

    /**
     * A value of 1 means no moves are left and 2 means a win; any other value, including the 0 the
     * timer passes, means time up. Removing timerRunnable first means no tick follows the result
     * screen.
     */
    public void queueGameOver(int gameOverMethod) {
        mHandler.removeCallbacks(timerRunnable);

        //Game Over Icon
        ImageView gameOverImage = new ImageView(this);
        //NO MORE MOVES
        if (gameOverMethod == 1) {
            gameOverImage.setImageResource(R.drawable.no_more_moves);
            sound.playSound(MusicKeys.GAME_OVER_LOSS, 0);

        //AWESOME
        } else if (gameOverMethod == 2) {
            gameOverImage.setImageResource(R.drawable.text_awesome);
            sound.playSound(MusicKeys.GAME_OVER_WIN, 0);

        //TIME UP
        } else {
            gameOverImage.setImageResource(R.drawable.time_up);
            sound.playSound(MusicKeys.GAME_OVER_LOSS, 0);
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        gameOverImage.setLayoutParams(params);

        // Hides the board, labels and digits so only the centred result image remains until the
        // results screen opens.
        dv.setVisibility(View.GONE);
        relativeLayout.addView(gameOverImage);
        selectedLettersTV.setVisibility(View.INVISIBLE);
        movesTV.setVisibility(View.INVISIBLE);
        timeImage.setVisibility(View.INVISIBLE);
        timeDigitOneView.setVisibility(View.INVISIBLE);
        timeDigitTwoView.setVisibility(View.INVISIBLE);
        timeDigitThreeView.setVisibility(View.INVISIBLE);

        mHandler.postDelayed(gameOverRunnable, 3000);
    }

    /**
     * Converts time to its decimal characters and sets one digit image per character, hiding the
     * unused digit views. It then decrements time, so each tick shows the value from before the
     * tick. Example: 7 shows one digit and hides the other two; 12 shows two and hides the third.
     */
    private void updateTime () {
        //One image per digit of the remaining time
        char[] t = Integer.toString(time).toCharArray();
        System.out.print("Time 1 = " + (t[0]));
        // A digit hidden while the time was shorter shows again once the time grows.
        timeDigitTwoView.setVisibility(View.VISIBLE);
        timeDigitThreeView.setVisibility(View.VISIBLE);

        if (t.length == 1) {
            timeDigitOneView.setImageResource(Constants.selectNumberCharacter(t[0]));
            timeDigitTwoView.setVisibility(View.GONE);
            timeDigitThreeView.setVisibility(View.GONE);
        } else if (t.length == 2) {
            timeDigitOneView.setImageResource(Constants.selectNumberCharacter(t[0]));
            timeDigitTwoView.setImageResource(Constants.selectNumberCharacter(t[1]));
            timeDigitThreeView.setVisibility(View.GONE);

        } else {
            timeDigitOneView.setImageResource(Constants.selectNumberCharacter(t[0]));
            timeDigitTwoView.setImageResource(Constants.selectNumberCharacter(t[1]));
            timeDigitThreeView.setImageResource(Constants.selectNumberCharacter(t[2]));
        }

        time--;

    }

    /**
     * Adds five seconds, which appear from the next tick on.
     */
    public void increaseTime() {
        sound.playSound(MusicKeys.PLUS_TIME, 0);
        time = time + 5;
    }

    /**
     * Can push time below 0. Example: 3 becomes -2, and the next tick ends the round as time up.
     */
    public void decreaseTime() {
        sound.playSound(MusicKeys.MINUS_TIME, 0);
        time = time - 5;
    }

    /**
     * Initializes all the sounds needed
     *
     */
    private void initializeSounds() {
        // Keys must be added here before playSound uses them. Every key this activity plays is
        // registered in the lines below.
        sound.initSounds(getApplicationContext());
        sound.addSound(MusicKeys.GAME_OVER_WIN, R.raw.game_over_win);
        sound.addSound(MusicKeys.GAME_OVER_LOSS, R.raw.game_over_lose);
        sound.addSound(MusicKeys.COUNTDOWN_BEEP, R.raw.sound_countdown_beep);
        sound.addSound(MusicKeys.COUNTDOWN_OVER, R.raw.sound_pop);

        sound.addSound(MusicKeys.MINUS_TIME, R.raw.time_minus);
        sound.addSound(MusicKeys.PLUS_TIME, R.raw.time_plus);

    }

    /**
     * Called once in onCreate with the level's starting move count.
     */
    public void setMovesLeftText(int moveCount) {
        movesTV.setText("Moves: " + moveCount);
    }

    public void setSelectedLettersText(String letters) {
        selectedLettersTV.setText(letters);
    }

    /**
     * Cancels only the runnable that is currently active; time and countdownValue are left as they
     * are.
     */
    @Override
    protected void onPause() {
        isPaused = true;
        if(countDownComplete) {
            mHandler.removeCallbacks(timerRunnable);
        } else {
            mHandler.removeCallbacks(countdownRunnable);
        }
        super.onPause();
    }

    /**
     * Resumes after half a second. The timer continues from the current time, but an interrupted
     * countdown starts over from 4.
     */
    @Override
    protected void onRestart() {
        isPaused = false;
        if(countDownComplete) {
            mHandler.postDelayed(timerRunnable, 500);
        } else {
            countdownValue = 4;
            mHandler.postDelayed(countdownRunnable, 500);
        }
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        // Frees the SoundPool; SoundFX ignores any later release call.
        sound.release();
        super.onDestroy();
    }
}
