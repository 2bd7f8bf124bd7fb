/*
 * Builds the level select list from the level count in the copied database, adding one numbered
 * button for each level from 1 up to that count. Each button opens the game screen with its number
 * as the LEVEL extra and the slide-up transition. This screen is not finished, so it stays in the
 * back stack.
 */
package com.zenravan.wordwrangle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Level select screen: one button per level in the database; each opens the game on its level with
 * the slide-up transition.
 */
public class LevelScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_levelscreen_new);

        DatabaseHandler db = new DatabaseHandler(this);
        try {
            db.createDataBase();
            db.openDataBase();
        } catch (Exception e) {
        }
        // The database is closed right after the count is read; the buttons need only their
        // numbers.
        long levelCount = db.getLevelCount();
        db.close();

        LinearLayout levelSelect = (LinearLayout) findViewById(R.id.layout_level_select);
        for (int n = 1; n <= levelCount; n++) {
            // Each iteration makes a final copy, so every listener keeps its own number.
            final int level = n;
            Button levelButton = new Button(this);
            levelButton.setText(String.valueOf(level));
            levelButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getApplicationContext(), GameScreenActivity.class);
                    i.putExtra("LEVEL", level);
                    startActivity(i);
                    overridePendingTransition(R.anim.translate_up_onscreen, R.anim.translate_up_offscreen);
                }
            });
            levelSelect.addView(levelButton);
        }
    }
}
