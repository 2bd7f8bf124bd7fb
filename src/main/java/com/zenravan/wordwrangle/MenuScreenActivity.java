/*
 * Shows the main menu with a banner ad and two buttons. Each button plays the same sound and then
 * opens either the level screen or the instructions screen with the slide-up transition. The sound
 * pool is loaded in onCreate, before the buttons can be clicked.
 */
package com.zenravan.wordwrangle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.zenravan.common.MusicKeys;
import com.zenravan.common.SoundFX;

public class MenuScreenActivity extends Activity {
    /**
     * Holds only the menu click sound, loaded by initializeSounds.
     */
    public SoundFX sound;
    public LinearLayout adHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_menuscreen);

        ImageButton start = (ImageButton)findViewById(R.id.btn_start);
        ImageButton info = (ImageButton)findViewById(R.id.infobutton);

        sound = new SoundFX();

        adHolder = (LinearLayout) findViewById(R.id.adholder);

        AdRequest adreq = new AdRequest();
        AdView adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_AD_UNIT_ID");
        adHolder.addView(adView);
        adView.loadAd(adreq);

        // Runs before the listeners are attached, so a click always finds the key registered.
        initializeSounds();

        start.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sound.playSound(MusicKeys.COUNTDOWN_OVER, 0);

               // Built from the application context; this menu activity stays on the back stack
               // under the level screen.
               Intent i=new Intent(getApplicationContext(),LevelScreenActivity.class);
               startActivity(i);
               overridePendingTransition(R.anim.translate_up_onscreen, R.anim.translate_up_offscreen);


            }
        });
        info.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sound.playSound(MusicKeys.COUNTDOWN_OVER, 0);

                Intent i = new Intent(getApplicationContext(), InstructionsScreenActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.translate_up_onscreen, R.anim.translate_up_offscreen);


            }
        });

    }

    /**
     * Only COUNTDOWN_OVER is registered, since it is the only key either button plays.
     */
    private void initializeSounds() {
        sound.initSounds(getApplicationContext());
        sound.addSound(MusicKeys.COUNTDOWN_OVER, R.raw.sound_pop);
    }
}
