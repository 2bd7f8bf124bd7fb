package com.zenravan.common;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Loads sounds once under string keys and plays them by key; initSounds must run before any other
 * method.
 */
public class SoundFX {

    // max number of sources that can be played at once
    private static final int MAX_STREAMS = 4;
    private SoundPool soundPool;
    private HashMap<String, Integer> soundPoolMap;
    private AudioManager audioManager;
    // Activity or app Context
    private Context context;
    private boolean isReleased;

    /**
     * Must be called before using the utility.
     *
     */
    public void initSounds(Context context) {
        this.context = context;
        isReleased = false;
        soundPoolMap = new HashMap<String, Integer>();
        soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Use to add a sound to the sound pool to be used later.
     *
     */
    public void addSound(String key, int resID) {
        soundPoolMap.put(key, soundPool.load(context, resID, 1));
    }

    /**
     * Use to play an added sound
     *
     */
    public void playSound(String key, int volumeSetting) {
        float streamVolume = audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        // Music stream level as a 0 to 1 fraction, e.g. 7 of 15 gives about 0.47, used for both
        // channels.
        streamVolume = streamVolume
                / audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        soundPool.play(soundPoolMap.get(key), streamVolume, streamVolume, 1,
                0, 1f);
    }

    public void stop(String key) {
        soundPool.stop(soundPoolMap.get(key));

    }
    /**
     * Clean up used resources.
     *
     */
    public void release() {
        // The flag makes repeat calls do nothing.
        if (!isReleased) {
            soundPool.release();
            isReleased = true;
        }
    }
}
