/*
 * Tests the dictionary word detail screen, opened with the extras the main screen sends: the
 * SavedWord, its plain word under worddemo and the wod flag. Type, synonym and antonym are not in
 * the intent, so the screen fills them from the app's own data. Its favourite button writes to the
 * same database that getFavourites reads.
 */
package com.eltefen.englishtotamiltranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eltefen.englishtotamiltranslator.db.DatabaseHelper;
import com.eltefen.englishtotamiltranslator.model.SavedWord;
import com.eltefen.englishtotamiltranslator.ui.DualTamilDetailActivity;
import com.sackcentury.shinebuttonlib.ShineButton;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class WordDetailTest extends AppTestCase {

    /**
     * Builds the same three extras the word-of-the-day button sends, with the wod flag chosen by
     * each test.
     */
    private static DualTamilDetailActivity open(SavedWord word, boolean wordOfTheDay) {
        Intent intent = new Intent(app(), DualTamilDetailActivity.class)
                .putExtra("word", word).putExtra("worddemo", word.word).putExtra("wod", wordOfTheDay);
        return Robolectric.buildActivity(DualTamilDetailActivity.class, intent).setup().get();
    }

    private static String text(DualTamilDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aKnownWordShowsItsTypeMeaningSynonymAndAntonym() {
        DualTamilDetailActivity screen = open(new SavedWord("happy", "மகிழ்ச்சியான", "adjective", "0"), true);
        // With wod true the heading reads "Word Of The Day" instead of "Meaning".
        assertEquals("Word Of The Day", text(screen, Id.txtMeaning));
        assertEquals("happy", text(screen, Id.selected_word_txt));
        // txtname joins the word and its type as "word(type) :", so "happy" with "adjective" gives
        // "happy(adjective) :".
        assertEquals("happy(adjective) :", text(screen, Id.txtname));
        assertEquals("மகிழ்ச்சியான", text(screen, Id.txtDname));
        assertEquals("glad", text(screen, Id.txtDSyanon));
        assertEquals("sad", text(screen, Id.txtDAntonm));
        assertEquals(View.GONE, screen.findViewById(Id.meaingList).getVisibility());
    }

    @Test
    public void anUnknownWordHidesTheWordLineAndAMissingSynonymOrAntonymShowsNA() {
        // "thanks" is not in the dictionary, so the word and meaning lines are hidden and both
        // synonym and antonym fall back to "NA".
        DualTamilDetailActivity unknown = open(new SavedWord("thanks", "நன்றி", "online", "2"), false);
        assertEquals("Meaning", text(unknown, Id.txtMeaning));
        assertEquals(View.GONE, unknown.findViewById(Id.txtname).getVisibility());
        assertEquals(View.GONE, unknown.findViewById(Id.txtDname).getVisibility());
        assertEquals("NA", text(unknown, Id.txtDSyanon));
        assertEquals("NA", text(unknown, Id.txtDAntonm));

        // A dictionary word with a synonym but no antonym shows "NA" only for the missing antonym.
        DualTamilDetailActivity noAntonym = open(new SavedWord("house", "வீடு", "noun", "0"), false);
        assertEquals("home", text(noAntonym, Id.txtDSyanon));
        assertEquals("NA", text(noAntonym, Id.txtDAntonm));
    }

    @Test
    public void theFavouriteToggleIsStoredAndReadBack() {
        DualTamilDetailActivity screen = open(new SavedWord("happy", "மகிழ்ச்சியான", "adjective", "0"), false);
        ShineButton favourite = screen.findViewById(Id.shinebtn);
        // A favourite flag of "0" leaves the button unchecked. One click stores the word with "1",
        // unlike the "2" used for online words.
        assertFalse(favourite.isChecked());
        favourite.performClick();
        List<SavedWord> favourites = new DatabaseHelper(app()).getFavourites();
        assertEquals(1, favourites.size());
        assertEquals("happy", favourites.get(0).word);
        assertEquals("1", favourites.get(0).favourite);

        // Reopening with the stored SavedWord shows the button checked from its flag, and clicking
        // it again deletes the favourite.
        DualTamilDetailActivity again = open(favourites.get(0), false);
        ShineButton stored = again.findViewById(Id.shinebtn);
        assertTrue(stored.isChecked());
        stored.performClick();
        assertTrue(new DatabaseHelper(app()).getFavourites().isEmpty());
    }

    @Test
    public void copyPutsTheWordAndMeaningOnTheClipboard() {
        DualTamilDetailActivity screen = open(new SavedWord("happy", "மகிழ்ச்சியான", "adjective", "0"), false);
        screen.findViewById(Id.copy_img).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Here the link string comes first and "word => meaning" second, the reverse of the online
        // screen's copy text.
        assertEquals(app().getString(Strings.url_shortner) + "\nhappy => மகிழ்ச்சியான",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
