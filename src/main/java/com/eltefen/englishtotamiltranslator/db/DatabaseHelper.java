/*
 * Opens words.db at version 1 and, on the first open, fills it by running the bundled SQL script
 * one statement at a time. Lookups and the daily word read the words table. Favourites join
 * flagged words rows with the saved_words table, and savedWords maps both into SavedWord.
 */
package com.eltefen.englishtotamiltranslator.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.eltefen.englishtotamiltranslator.model.SavedWord;
import com.eltefen.englishtotamiltranslator.model.WordResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The word database, made on first use from the bundled script assets/words.sql. Dictionary
 * favourites are flagged in the words table; saved online translations have a table of their own.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    static final String SCRIPT = "words.sql";
    static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, "words.db", null, 1);
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            runScript(db);
        } catch (IOException e) {
            // Rethrown as an unchecked exception so the open fails; SQLiteOpenHelper then does not
            // commit the creation and runs onCreate again on the next open.
            throw new SQLiteException("Could not read " + SCRIPT + ": " + e.getMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Statements end with a semicolon at the end of a line. */
    private void runScript(SQLiteDatabase db) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(SCRIPT), "UTF-8"))) {
            StringBuilder statement = new StringBuilder();
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Lines collect until one ends with ';', so a statement may span several lines. A
                // quoted value that has a semicolon at the end of a line would split the
                // statement, and any text after the last semicolon never runs.
                statement.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
        }
    }

    /** Makes the bundled database ready. */
    public void open() throws IOException {
        // The first call creates the file and runs onCreate.
        getWritableDatabase();
    }

    public boolean isReady() {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "words") > 0;
    }

    public WordResult findWord(String word) {
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT word, type, meaning, synonym, antonym FROM words WHERE word = ?", new String[]{word})) {
            // No match gives a WordResult with all fields null, not null itself; the match is
            // exact and case-sensitive under SQLite's default collation.
            if (!c.moveToFirst()) return new WordResult();
            return new WordResult(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4));
        }
    }

    /** Stores a dictionary word's favourite flag. */
    public void updateFavourite(SavedWord savedWord) {
        ContentValues values = new ContentValues();
        values.put("favourite", savedWord.favourite);
        // Changes only existing rows with that word; an unknown word updates nothing.
        getWritableDatabase().update("words", values, "word = ?", new String[]{savedWord.word});
    }

    /** Adds or updates a saved online translation, by word, with its own meaning and type. */
    public void updateSavedTranslation(SavedWord savedWord) {
        ContentValues values = new ContentValues();
        values.put("word", savedWord.word);
        values.put("meaning", savedWord.meaning);
        values.put("type", savedWord.type);
        values.put("favourite", savedWord.favourite);
        // With CONFLICT_REPLACE, a row that clashes on a unique key of saved_words is deleted and
        // this one is inserted.
        getWritableDatabase().insertWithOnConflict("saved_words", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<SavedWord> getFavourites() {
        // Flag '1' marks dictionary favourites and '2' marks saved translations; the ORDER BY
        // sorts the whole union by word.
        return savedWords("SELECT word, meaning, type, favourite FROM words WHERE favourite = '1'"
                + " UNION ALL SELECT word, meaning, type, favourite FROM saved_words WHERE favourite = '2' ORDER BY word", null);
    }

    /** The same word all day (local time), the next word of the table the next day. */
    public SavedWord getWordOfTheDay() {
        long now = System.currentTimeMillis();
        // Adds the local zone offset, so the day index changes at local midnight.
        long day = (now + TimeZone.getDefault().getOffset(now)) / DAY_MILLIS;
        long count = DatabaseUtils.queryNumEntries(getReadableDatabase(), "words");
        // day % count cycles through the rows by rowid: with 1000 words, day 20001 gives OFFSET 1,
        // the second row. The table must not be empty, which isReady reports.
        return savedWords("SELECT word, meaning, type, favourite FROM words ORDER BY rowid LIMIT 1 OFFSET ?",
                new String[]{String.valueOf(day % count)}).get(0);
    }

    private List<SavedWord> savedWords(String query, String[] args) {
        List<SavedWord> words = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(query, args)) {
            while (c.moveToNext()) {
                // The query's columns must come in the order word, meaning, type, favourite to
                // match the constructor.
                words.add(new SavedWord(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        return words;
    }
}
