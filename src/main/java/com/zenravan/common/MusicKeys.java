/*
 * String keys for sounds in a SoundFX pool: a caller registers a sound resource under a key with
 * addSound, then plays or stops it by passing the same key.
 */
package com.zenravan.common;

public interface MusicKeys {
    public static final String BEEP = "BEEP";
    public static final String POP = "SOUND_POP";
    public static final String ERROR = "ERROR_SOUND";
    public static final String GAME_OVER_WIN = "SUCCESS";
    public static final String GAME_OVER_LOSS = "TUBA";
    public static final String COUNTDOWN_BEEP = "COUNTDOWN_BEEP";
    public static final String COUNTDOWN_OVER = "COUNTDOWN_OVER_BEEP";
    public static final String PLUS_TIME = "TIME_PLUS";
    public static final String MINUS_TIME = "TIME_MINUS";
}
