package com.zenravan.common;

import com.zenravan.wordwrangle.R;

/**
 * Shared lookups of the game's images.
 */
public class Constants {

    private static final int[] NUMBER_IMAGES = { R.drawable.number_0, R.drawable.number_1,
            R.drawable.number_2, R.drawable.number_3, R.drawable.number_4, R.drawable.number_5,
            R.drawable.number_6, R.drawable.number_7, R.drawable.number_8, R.drawable.number_9 };

    /**
     * The digit image for '0' to '9'.
     */
    public static int selectNumberCharacter(char digit) {
        return NUMBER_IMAGES[digit - '0'];
    }
}
