/*
 * Checks the two buttons of the results screen. It starts that screen as after a lost game on
 * level 4: the target is level 4's word from the shipped database, and no letters were obtained.
 */
package com.zenravan.wordwrangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GameOverActivityTest {
    private GameOverActivity results;

    @Before
    public void showResults() {
        Intent ended = new Intent().putExtra("LEVEL", 4).putExtra("TARGET_WORD", TestSupport.shippedWord(4))
                .putExtra("OBTAINED_LETTERS", "");
        // setup runs create, start and resume, so the listeners are in place before the clicks.
        results = Robolectric.buildActivity(GameOverActivity.class, ended).setup().get();
    }

    @Test
    public void retryReplaysTheSameLevel() {
        results.findViewById(R.id.btnRetry).performClick();

        assertEquals(4, assertLeftFor(GameScreenActivity.class).getIntExtra("LEVEL", 0));
    }

    @Test
    public void continueReturnsToLevelSelect() {
        results.findViewById(R.id.btnContinue).performClick();

        assertLeftFor(LevelScreenActivity.class);
    }

    /**
     * Checks the class of the next started activity, that the results screen is finishing and that
     * the slide-up enter animation was set. It then returns the intent so the caller can check its
     * extras.
     */
    private Intent assertLeftFor(Class<?> screen) {
        ShadowActivity shadow = shadowOf(results);
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertTrue(results.isFinishing());
        assertEquals(R.anim.translate_up_onscreen, shadow.getPendingTransitionEnterAnimationResourceId());
        return opened;
    }
}
