/*
 * Shows the outcome of one game from the intent extras LEVEL, TARGET_WORD and OBTAINED_LETTERS,
 * with both strings as text and an ad banner in the holder. The win logo appears only when the
 * obtained letters equal the target word; otherwise the plain game-over logo appears. Retry starts
 * the game screen again with the same level, and continue opens the level select screen. Both go
 * through openScreen, which finishes this screen so that Back does not return to it.
 */
package com.zenravan.wordwrangle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Results screen: whether the word was made, the letters obtained and the word; retry replays the
 * level, continue returns to the level select screen.
 */
public class GameOverActivity extends Activity {
    public LinearLayout adHolder;
    int level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gameoverscreen);

        Bundle extras = getIntent().getExtras();
        // Kept in a field because the retry listener reads it later.
        level = extras.getInt("LEVEL");
        String targetWord = extras.getString("TARGET_WORD");
        String obtainedLetters = extras.getString("OBTAINED_LETTERS");

        ImageView logo = (ImageView) findViewById(R.id.logo_imageview);
        // This is an exact string comparison, so a partial word such as "ca" for "cat" shows the
        // losing logo.
        logo.setImageResource(targetWord.equals(obtainedLetters) ? R.drawable.game_over_win : R.drawable.game_over);
        ((TextView) findViewById(R.id.txt_result)).setText(obtainedLetters);
        ((TextView) findViewById(R.id.needed_word)).setText(targetWord);

        adHolder = (LinearLayout) findViewById(R.id.adholder);

        AdRequest adreq = new AdRequest();
        AdView adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_AD_UNIT_ID");
        adHolder.addView(adView);
        adView.loadAd(adreq);

        findViewById(R.id.btnRetry).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), GameScreenActivity.class);
                i.putExtra("LEVEL", level);
                openScreen(i);
            }
        });
        findViewById(R.id.btnContinue).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openScreen(new Intent(getApplicationContext(), LevelScreenActivity.class));
            }
        });
    }

    private void openScreen(Intent i) {
        startActivity(i);
        // The transition override comes after startActivity and finish and sets the slide-up
        // animations for this switch.
        finish();
        overridePendingTransition(R.anim.translate_up_onscreen, R.anim.translate_up_offscreen);
    }
}
