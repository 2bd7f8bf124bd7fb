package com.zenravan.wordwrangle;

import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.shadows.ShadowSoundPool;

/** What the tests read off the screens, the sounds and the shipped database. */
final class TestSupport {

    /** The first column of the first row that a query on the database in the assets gives. */
    static String shipped(String sql, String... args) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase("src/main/assets/wordwrangle.db", null,
                SQLiteDatabase.OPEN_READONLY);
        try {
            return DatabaseUtils.stringForQuery(db, sql, args);
        } finally {
            db.close();
        }
    }

    static String shippedWord(int level) {
        return shipped("SELECT word FROM levels WHERE number = ?", String.valueOf(level));
    }

    static int shippedMoves(int level) {
        return Integer.parseInt(shipped("SELECT moves FROM levels WHERE number = ?", String.valueOf(level)));
    }

    /** The sounds that a screen's SoundFX has played. */
    static ShadowSoundPool sounds(Object screen) throws Exception {
        return shadowOf((SoundPool) read(read(screen, "sound"), "soundPool"));
    }

    private static Object read(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
