/*
 * Shows the instructions layout; it has no state or input handling of its own.
 */
package com.zenravan.wordwrangle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows how to play.
 */
public class InstructionsScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions_screen);
    }
}
