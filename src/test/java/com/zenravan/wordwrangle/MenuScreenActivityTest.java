/*
 * Checks the menu screen that the launcher opens: both buttons and the banner are shown. Each
 * button must play the pop sound and open its screen with the slide-up enter and exit animations.
 * The info path also starts the instructions screen and compares its text with the Instruction
 * string resource.
 */
package com.zenravan.wordwrangle;

import static com.zenravan.wordwrangle.TestSupport.sounds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenActivityTest {
    private MenuScreenActivity menu;

    @Before
    public void openMenu() {
        menu = Robolectric.buildActivity(MenuScreenActivity.class).setup().get();
    }

    @Test
    public void theLauncherOpensWithBothButtonsAndTheBanner() {
        // The package manager's launch intent names the launcher activity declared in the
        // manifest.
        Intent launch = menu.getPackageManager().getLaunchIntentForPackage(menu.getPackageName());
        assertEquals(MenuScreenActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(menu.findViewById(R.id.btn_start).isShown());
        assertTrue(menu.findViewById(R.id.infobutton).isShown());
        // The ad banner must be the holder's only child.
        assertEquals(1, menu.adHolder.getChildCount());
    }

    @Test
    public void startPlaysPopAndSlidesUpToLevelSelect() throws Exception {
        menu.findViewById(R.id.btn_start).performClick();

        assertOpenedWithPop(LevelScreenActivity.class);
    }

    @Test
    public void infoPlaysPopAndShowsTheInstructions() throws Exception {
        menu.findViewById(R.id.infobutton).performClick();

        Intent opened = assertOpenedWithPop(InstructionsScreenActivity.class);
        InstructionsScreenActivity instructions =
                Robolectric.buildActivity(InstructionsScreenActivity.class, opened).setup().get();
        TextView text = instructions.findViewById(R.id.textView1);
        assertTrue(text.isShown());
        assertEquals(instructions.getString(R.string.Instruction), text.getText().toString());
    }

    /**
     * Reads the pop sound from the menu's SoundFX sound pool through TestSupport, then checks the
     * class of the next started activity and both transition animations. It returns the intent so
     * the caller can start the opened screen.
     */
    private Intent assertOpenedWithPop(Class<?> screen) throws Exception {
        assertTrue(sounds(menu).wasResourcePlayed(R.raw.sound_pop));
        ShadowActivity shadow = shadowOf(menu);
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertEquals(R.anim.translate_up_onscreen, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.translate_up_offscreen, shadow.getPendingTransitionExitAnimationResourceId());
        return opened;
    }
}
