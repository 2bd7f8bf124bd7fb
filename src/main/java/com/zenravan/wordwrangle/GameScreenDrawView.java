/*
 * Draws the target word's letters as one row of square tiles in random order and turns touches
 * into moves. Each ACTION_DOWN on a tile spends one move and reports the remaining count to the
 * owning GameScreenActivity. If the tile holds the next letter still needed, it leaves the board,
 * its letter is appended to the touched string and time is added; otherwise time is taken away.
 * After every touch the view redraws and asks the activity to queue game over once the word is
 * complete or no moves are left.
 */
package com.zenravan.wordwrangle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The board: the target word's letters as tiles in shuffled order. Each touch on a tile uses a
 * move; the next letter of the word is obtained and leaves the board, any other letter costs time.
 */
public class GameScreenDrawView extends View {

    /**
     * A letter with its fixed screen rectangle; rectangles are set once and do not shift when
     * other tiles are removed.
     */
    static class Tile {
        final char letter;
        final RectF bounds;

        Tile(char letter, RectF bounds) {
            this.letter = letter;
            this.bounds = bounds;
        }
    }

    private final GameScreenActivity game;
    private final String targetWord;
    /**
     * The letters obtained so far, always a prefix of targetWord; its length is the index of the
     * letter wanted next.
     */
    private String touched = "";
    private int movesLeft;
    /**
     * Package-visible; the tests find tiles here by letter.
     */
    final List<Tile> tiles = new ArrayList<Tile>();
    private final Paint tilePaint = new Paint();
    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GameScreenDrawView(GameScreenActivity game, DisplayMetrics dm, String targetWord, int level, int numMoves) {
        super(game);
        this.game = game;
        this.targetWord = targetWord;
        movesLeft = numMoves;

        List<Character> letters = new ArrayList<Character>();
        for (char letter : targetWord.toCharArray()) {
            letters.add(letter);
        }
        Collections.shuffle(letters);

        // One row of square tiles across the screen, a fifth of a tile apart.
        float size = dm.widthPixels / (letters.size() * 1.2f + 0.2f);
        // With n tiles, n squares and n+1 gaps of size/5 fill the width exactly. For example, 1080
        // pixels and 4 letters give size 216 and gap 43.2, and the last tile ends at 1036.8, one
        // gap from the edge.
        float gap = size / 5;
        for (int i = 0; i < letters.size(); i++) {
            float left = gap + i * (size + gap);
            tiles.add(new Tile(letters.get(i), new RectF(left, gap, left + size, gap + size)));
        }
        tilePaint.setColor(Color.rgb(255, 193, 7));
        letterPaint.setColor(Color.BLACK);
        letterPaint.setTextSize(size * 0.6f);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        letterPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public String getTargetWord() {
        return targetWord;
    }

    public String getTouchedString() {
        return touched;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Tile tile : tiles) {
            canvas.drawRect(tile.bounds, tilePaint);
            // ascent is negative, so subtracting half of ascent plus descent lowers the baseline
            // until the glyph sits centered in the tile.
            canvas.drawText(String.valueOf(tile.letter), tile.bounds.centerX(),
                    tile.bounds.centerY() - (letterPaint.ascent() + letterPaint.descent()) / 2, letterPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            for (Tile tile : tiles) {
                if (tile.bounds.contains(event.getX(), event.getY())) {
                    touchTile(tile);
                    break;
                }
            }
        }
        // Returning true keeps the rest of the gesture coming to this view, although only
        // ACTION_DOWN acts.
        return true;
    }

    private void touchTile(Tile tile) {
        // A correct touch costs a move as well.
        movesLeft--;
        game.setMovesLeftText(movesLeft);
        // With a repeated letter, as in the two o's of "book", any tile holding that letter is
        // accepted.
        if (tile.letter == targetWord.charAt(touched.length())) {
            // Tile does not override equals, so this removes the touched tile by identity.
            tiles.remove(tile);
            touched += tile.letter;
            game.setSelectedLettersText(touched);
            game.increaseTime();
        } else {
            game.decreaseTime();
        }
        invalidate();

        // Completion is checked before moves, so spelling the word with the last move queues 2,
        // not 1.
        if (touched.equals(targetWord)) {
            game.queueGameOver(2);
        } else if (movesLeft == 0) {
            game.queueGameOver(1);
        }
    }
}
