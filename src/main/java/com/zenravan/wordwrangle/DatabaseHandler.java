/*
 * Gives read access to the levels table of a database that ships in the assets. createDataBase
 * copies that file byte for byte to the app's database path, but only when no file is there yet,
 * so a copy already on the device is kept even if it was edited. openDataBase then opens that copy
 * read-only into the database field, which getSingleLevel and getLevelCount query and close
 * releases. Callers must run createDataBase and then openDataBase before either query.
 */
package com.zenravan.wordwrangle;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenravan.actor.Level;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the levels from the database shipped in the assets, copied to the app's database path on
 * first use.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DB_NAME = "wordwrangle.db";
    private final Context context;
    private SQLiteDatabase database;

    public DatabaseHandler(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * Copies the shipped database unless a copy is already there.
     */
    public void createDataBase() throws IOException {
        File path = context.getDatabasePath(DB_NAME);
        // Any existing file wins over the asset; nothing compares the two.
        if (path.exists()) {
            return;
        }
        // On a fresh install the databases folder may not exist yet, and FileOutputStream needs
        // its parent folder.
        path.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[4096];
            int length;
            // read returns -1 at the end of the stream, which ends the loop; each chunk writes
            // only the bytes actually read.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    public void openDataBase() {
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
    }

    public Level getSingleLevel(int level) {
        // The level number is bound as a string argument, so level 3 is queried with "3"; the
        // first matching row gives the word and its move count.
        try (Cursor cursor = database.rawQuery("SELECT word, moves FROM levels WHERE number = ?",
                new String[] { String.valueOf(level) })) {
            cursor.moveToFirst();
            return new Level(cursor.getString(0), cursor.getInt(1));
        }
    }

    public long getLevelCount() {
        return DatabaseUtils.queryNumEntries(database, "levels");
    }

    @Override
    public synchronized void close() {
        // Stays null until openDataBase has run, so close also works when opening never happened.
        if (database != null) {
            database.close();
        }
        super.close();
    }

    // The shipped copy holds the schema and the levels: nothing is created or upgraded here.
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
