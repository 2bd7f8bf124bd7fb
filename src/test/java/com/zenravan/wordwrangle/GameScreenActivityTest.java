/*
 * Drives the game screen through its countdown, timer, tiles and endings with Robolectric,
 * advancing the main looper's clock by exact milliseconds. Words and move counts come from the
 * shipped database, so the tests hold for whatever the levels contain. Tiles are touched at their
 * centers through the view's tile list, and the time display is checked one digit image at a time.
 * A finished game must open the results screen exactly three seconds after it ends, passing the
 * level, the word and the obtained letters.
 */
package com.zenravan.wordwrangle;

import static com.zenravan.wordwrangle.TestSupport.idle;
import static com.zenravan.wordwrangle.TestSupport.imageOf;
import static com.zenravan.wordwrangle.TestSupport.shippedMoves;
import static com.zenravan.wordwrangle.TestSupport.shippedWord;
import static com.zenravan.wordwrangle.TestSupport.sounds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameScreenActivityTest {
    /**
     * Four one-second countdown steps, 3, 2, 1 and go, as the countdown test walks through.
     */
    private static final int COUNTDOWN_MILLIS = 4000;
    private ActivityController<GameScreenActivity> controller;
    private GameScreenActivity game;

    @Test
    public void countsDownWithBeepsThenShowsTheTime() throws Exception {
        start(2);
        ImageView countdown = game.findViewById(R.id.countdown_im);
        int[] steps = { R.drawable.countdown_3, R.drawable.countdown_2, R.drawable.countdown_1, R.drawable.countdown_go };
        for (int i = 0; i < steps.length; i++) {
            assertEquals(steps[i], imageOf(countdown));
            // There is one beep per step, so at step i the playback count is i + 1.
            assertEquals(i + 1, sounds(game).getResourcePlaybacks(R.raw.sound_countdown_beep).size());
            idle(1000);
        }
        assertEquals(View.GONE, countdown.getVisibility());
        assertTrue(game.findViewById(R.id.time).isShown());
        assertTrue(game.findViewById(R.id.moves_tv).isShown());
        // The timer starts at 30 once the countdown image is gone and drops by one each second.
        assertTime(30);
        idle(1000);
        assertTime(29);
    }

    @Test
    public void spellingTheWordInOrderAddsTimeAndWins() throws Exception {
        start(3);
        idle(COUNTDOWN_MILLIS);
        String word = shippedWord(3);
        // The board's letters, sorted, must equal the word's letters, sorted: the tiles are the
        // word shuffled, with repeats kept.
        char[] onBoard = new char[game.dv.tiles.size()];
        for (int i = 0; i < onBoard.length; i++) {
            onBoard[i] = game.dv.tiles.get(i).letter;
        }
        char[] letters = word.toCharArray();
        Arrays.sort(onBoard);
        Arrays.sort(letters);
        assertEquals(new String(letters), new String(onBoard));

        for (int i = 0; i < word.length(); i++) {
            // Read just before the touch, which runs synchronously, so no tick falls in between
            // and the difference is only the bonus.
            int before = game.time;
            touch(word.charAt(i));
            assertEquals(word.substring(0, i + 1), text(R.id.selected_letters_tv));
            assertEquals(word.length() - i - 1, game.dv.tiles.size());
            // Each correct tile adds five seconds and removes exactly one tile.
            assertEquals(before + 5, game.time);
        }
        assertEquals(R.drawable.text_awesome, gameOverImage());
        assertTrue(sounds(game).wasResourcePlayed(R.raw.game_over_win));

        // The obtained letters equal the word, so the results screen must show the win logo.
        GameOverActivity results = resultsAfterThreeSeconds(3, word, word);
        assertEquals(R.drawable.game_over_win, imageOf(results.findViewById(R.id.logo_imageview)));
    }

    @Test
    public void wrongTilesCostTimeAndMovesUntilNoneAreLeft() throws Exception {
        start(1);
        idle(COUNTDOWN_MILLIS);
        String word = shippedWord(1);
        touch(word.charAt(0));
        // The shipped word's third letter is not its second, so it is a wrong tile now.
        for (int left = shippedMoves(1) - 2; left >= 0; left--) {
            int before = game.time;
            touch(word.charAt(2));
            assertEquals("Moves: " + left, text(R.id.moves_tv));
            // A wrong tile takes five seconds and leaves the board as it was.
            assertEquals(before - 5, game.time);
        }
        assertEquals(word.substring(0, 1), text(R.id.selected_letters_tv));
        assertEquals(R.drawable.no_more_moves, gameOverImage());
        assertTrue(sounds(game).wasResourcePlayed(R.raw.game_over_lose));

        // Only the first letter was obtained, so the results screen shows a loss.
        GameOverActivity results = resultsAfterThreeSeconds(1, word, word.substring(0, 1));
        assertEquals(R.drawable.game_over, imageOf(results.findViewById(R.id.logo_imageview)));
    }

    @Test
    public void theTimeRunsDownToZeroThenEndsTheGame() throws Exception {
        start(1);
        idle(COUNTDOWN_MILLIS);
        // A second at a time, as each tick reposts itself from when it ran.
        for (int second = 1; second <= 30; second++) {
            idle(1000);
        }
        // After thirty ticks the display reads 0; only the following second ends the game with the
        // time-up image.
        assertTime(0);
        idle(1000);
        assertEquals(R.drawable.time_up, gameOverImage());
        assertTrue(sounds(game).wasResourcePlayed(R.raw.game_over_lose));
    }

    @Test
    public void theTimeShowsAllItsDigitsAgainWhenItGrows() {
        start(1);
        idle(COUNTDOWN_MILLIS);
        // Stops at the first tick that leaves the time below 9.
        while (game.time >= 9) {
            idle(1000);
        }
        touch(shippedWord(1).charAt(0));
        idle(1000);
        // After the correct touch and one more second, two digit views show again and read 13, and
        // the third stays hidden.
        assertTime(13);
    }

    @Test
    public void leavingStopsTheTimerAndComingBackResumesIt() {
        start(1);
        idle(COUNTDOWN_MILLIS + 2000);
        int stoppedAt = game.time;
        // Pausing and stopping must halt the ticks, so five seconds later the time is unchanged.
        controller.pause().stop();
        idle(5000);
        assertEquals(stoppedAt, game.time);

        controller.restart().resume();
        idle(500);
        // Half a second after resuming, the display still shows the stopped value, so the time
        // spent away is not counted.
        assertTime(stoppedAt);
    }

    @Test
    public void leavingDuringTheCountdownStartsItOver() {
        start(1);
        idle(2000);
        controller.pause().stop();
        idle(5000);
        controller.restart().resume();
        idle(500);
        // Leaving two seconds into the countdown makes the return start again at 3.
        assertEquals(R.drawable.countdown_3, imageOf(game.findViewById(R.id.countdown_im)));
    }

    private void start(int level) {
        // setup runs create, start and resume, so the countdown begins at once.
        controller = Robolectric.buildActivity(GameScreenActivity.class, new Intent().putExtra("LEVEL", level)).setup();
        game = controller.get();
    }

    private void touch(char letter) {
        for (GameScreenDrawView.Tile tile : game.dv.tiles) {
            if (tile.letter == letter) {
                // Sends ACTION_DOWN, the only action the view reacts to, at the center of the
                // first tile that holds the letter.
                game.dv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                        tile.bounds.centerX(), tile.bounds.centerY(), 0));
                return;
            }
        }
        fail("no tile " + letter);
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private void assertTime(int shown) {
        String digits = Integer.toString(shown);
        int[] views = { R.id.time_digit_one, R.id.time_digit_two, R.id.time_digit_three };
        for (int i = 0; i < views.length; i++) {
            ImageView digit = game.findViewById(views[i]);
            // The digit views show the number's digits from left to right, and views past its
            // length must be hidden: 29 uses two views and hides the third.
            assertEquals(i < digits.length(), digit.isShown());
            if (i < digits.length()) {
                // The expected image is looked up by its name, number_ followed by the digit.
                assertEquals(game.getResources().getIdentifier("number_" + digits.charAt(i), "drawable",
                        game.getPackageName()), imageOf(digit));
            }
        }
    }

    private int gameOverImage() {
        RelativeLayout board = game.findViewById(R.id.GameScreen_view_layout);
        // At game over the board view is hidden, and the image added last to the layout tells the
        // outcome.
        assertEquals(View.GONE, game.dv.getVisibility());
        return imageOf((ImageView) board.getChildAt(board.getChildCount() - 1));
    }

    private GameOverActivity resultsAfterThreeSeconds(int level, String word, String obtained) {
        // Nothing may start 2999 ms after the end; the results screen must start at exactly 3000
        // ms.
        idle(2999);
        assertNull(shadowOf(game).getNextStartedActivity());
        idle(1);
        Intent opened = shadowOf(game).getNextStartedActivity();
        assertEquals(GameOverActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(level, opened.getIntExtra("LEVEL", 0));
        assertEquals(word, opened.getStringExtra("TARGET_WORD"));
        assertEquals(obtained, opened.getStringExtra("OBTAINED_LETTERS"));

        // The opened intent is then run, to check that the results screen shows both strings.
        GameOverActivity results = Robolectric.buildActivity(GameOverActivity.class, opened).setup().get();
        assertEquals(obtained, ((TextView) results.findViewById(R.id.txt_result)).getText().toString());
        assertEquals(word, ((TextView) results.findViewById(R.id.needed_word)).getText().toString());
        return results;
    }
}
