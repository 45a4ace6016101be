/*
 * Exercises the detail screen for an online translation, opened from an intent holding a
 * SavedWord, against the app's DatabaseHelper. It covers the screen's two text views, its
 * favourite toggle and its copy button. Each check reads the database through a fresh
 * DatabaseHelper, so what is asserted is what the activity actually stored, not state held by one
 * helper instance.
 */
package com.eltefen.englishtotamiltranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.eltefen.englishtotamiltranslator.db.DatabaseHelper;
import com.eltefen.englishtotamiltranslator.model.SavedWord;
import com.eltefen.englishtotamiltranslator.ui.DualTamilOnlineDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class OnlineDetailTest extends AppTestCase {

    /**
     * Runs setup, so create, start and resume have all happened and the views are filled before
     * the caller clicks anything.
     */
    private static DualTamilOnlineDetailActivity open(SavedWord word) {
        Intent intent = new Intent(app(), DualTamilOnlineDetailActivity.class).putExtra("word", word);
        return Robolectric.buildActivity(DualTamilOnlineDetailActivity.class, intent).setup().get();
    }

    @Test
    public void theFavouriteToggleStoresTwoThenZero() {
        DualTamilOnlineDetailActivity screen = open(new SavedWord("thanks", "நன்றி", "online", "0"));
        // The English word lands in totranslationtxt and the Tamil meaning in fromtranslationtxt.
        assertEquals("thanks", ((TextView) screen.findViewById(Id.totranslationtxt)).getText().toString());
        assertEquals("நன்றி", ((TextView) screen.findViewById(Id.fromtranslationtxt)).getText().toString());

        screen.findViewById(Id.shinebtn).performClick();
        List<SavedWord> favourites = new DatabaseHelper(app()).getFavourites();
        assertEquals(1, favourites.size());
        assertEquals("thanks", favourites.get(0).word);
        assertEquals("நன்றி", favourites.get(0).meaning);
        // The favourite flag is a string. Online words are stored with "2", while WordDetailTest
        // shows dictionary words stored with "1".
        assertEquals("2", favourites.get(0).favourite);

        // A second click on the same screen removes the row, so the button toggles rather than
        // only adding.
        screen.findViewById(Id.shinebtn).performClick();
        assertTrue(new DatabaseHelper(app()).getFavourites().isEmpty());
    }

    @Test
    public void savedTranslationsStayApartFromTheDictionary() {
        DatabaseHelper database = new DatabaseHelper(app());
        String wordOfTheDay = database.getWordOfTheDay().word;
        open(new SavedWord("thanks", "நன்றி", "online", "0")).findViewById(Id.shinebtn).performClick();
        open(new SavedWord("small", "கொஞ்சம்", "online", "0")).findViewById(Id.shinebtn).performClick();

        // Saving an online favourite must not add the word to the dictionary. For a word it does
        // not hold, findWord gives an object whose getWord is null, and the word of the day stays
        // the same.
        assertNull(database.findWord("thanks").getWord());
        assertEquals(wordOfTheDay, database.getWordOfTheDay().word);
        // "small" already exists in the dictionary with another meaning, and saving the online
        // meaning must not overwrite it.
        assertEquals("சிறிய", database.findWord("small").getMeaning());
        List<SavedWord> favourites = database.getFavourites();
        assertEquals(2, favourites.size());
        // Of the two favourites saved here, the one saved second comes first in the list.
        assertEquals("small", favourites.get(0).word);
        assertEquals("கொஞ்சம்", favourites.get(0).meaning);
        assertEquals("2", favourites.get(0).favourite);
    }

    @Test
    public void copyPutsTheTranslationOnTheClipboard() {
        open(new SavedWord("thanks", "நன்றி", "online", "0")).findViewById(Id.copy_img).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The online screen copies "word => meaning" followed by a newline and the link string,
        // the reverse order of the dictionary detail screen.
        assertEquals("thanks => நன்றி\n" + app().getString(Strings.url_shortner),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
