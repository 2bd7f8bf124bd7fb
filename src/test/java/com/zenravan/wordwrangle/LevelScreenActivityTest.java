/*
 * Checks that the level select screen lists one button per level in the shipped database and opens
 * the game screen on the chosen level. It also checks that a database copy already on the device
 * is reused instead of being replaced by the shipped file.
 */
package com.zenravan.wordwrangle;

import static com.zenravan.wordwrangle.TestSupport.shipped;
import static com.zenravan.wordwrangle.TestSupport.shippedMoves;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LevelScreenActivityTest {

    @Test
    public void showsEachShippedLevelAndOpensTheChosenOne() {
        LevelScreenActivity screen = Robolectric.buildActivity(LevelScreenActivity.class).setup().get();
        LinearLayout levels = screen.findViewById(R.id.layout_level_select);
        // The expected count is read straight from the asset file, not from the copy.
        assertEquals(Integer.parseInt(shipped("SELECT COUNT(*) FROM levels")), levels.getChildCount());

        // Index 1 holds the button labeled 2 because numbering starts at 1.
        Button second = (Button) levels.getChildAt(1);
        assertEquals("2", second.getText().toString());
        second.performClick();

        ShadowActivity shadow = shadowOf(screen);
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(GameScreenActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("LEVEL", 0));
        assertEquals(R.anim.translate_up_onscreen, shadow.getPendingTransitionEnterAnimationResourceId());

        GameScreenActivity game = Robolectric.buildActivity(GameScreenActivity.class, opened).setup().get();
        // The opened game must show level 2's move count as stored in the shipped file.
        assertEquals("Moves: " + shippedMoves(2), movesText(game));
    }

    @Test
    public void aSecondStartKeepsTheCopiedDatabase() {
        Intent level2 = new Intent().putExtra("LEVEL", 2);
        GameScreenActivity first = Robolectric.buildActivity(GameScreenActivity.class, level2).setup().get();
        // The first game screen leaves a copy at the app's database path, and the test opens it
        // writable here to change level 2.
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(first.getDatabasePath("wordwrangle.db").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues moves = new ContentValues();
        // Seven extra moves make the edited value differ from the shipped one; 10 would become 17.
        moves.put("moves", shippedMoves(2) + 7);
        copy.update("levels", moves, "number = ?", new String[] { "2" });
        copy.close();

        // Had the copy been overwritten, this would show the shipped count again; createDataBase
        // skips the copy because the file already exists.
        GameScreenActivity second = Robolectric.buildActivity(GameScreenActivity.class, level2).setup().get();
        assertEquals("Moves: " + (shippedMoves(2) + 7), movesText(second));
    }

    private static String movesText(GameScreenActivity game) {
        return ((TextView) game.findViewById(R.id.moves_tv)).getText().toString();
    }
}
