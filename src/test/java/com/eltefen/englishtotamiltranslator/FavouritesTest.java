/*
 * Drives the favourites screen against the real database. It covers the empty state and a list
 * that routes each row to the dictionary or online detail screen by kind. It also covers a refresh
 * on resume after a word is unfavourited in the detail screen, and checks that the row speech
 * engine shuts down when the list pauses.
 */
package com.eltefen.englishtotamiltranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;

import com.eltefen.englishtotamiltranslator.db.DatabaseHelper;
import com.eltefen.englishtotamiltranslator.model.SavedWord;
import com.eltefen.englishtotamiltranslator.ui.DualTamilDetailActivity;
import com.eltefen.englishtotamiltranslator.ui.DualTamilFavouritListActivity;
import com.eltefen.englishtotamiltranslator.ui.DualTamilOnlineDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

public class FavouritesTest extends AppTestCase {

    @Test
    public void withNoFavouritesTheEmptyMessageShows() {
        DualTamilFavouritListActivity screen = Robolectric.buildActivity(DualTamilFavouritListActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(Id.notext).getVisibility());
        // With nothing to show the adapter is left unset, not set to an empty one.
        assertNull(((ListView) screen.findViewById(Id.favlist)).getAdapter());
    }

    @Test
    public void theListShowsTheFavouritesAndOpensEachInItsDetailScreen() {
        DatabaseHelper database = new DatabaseHelper(app());
        database.updateFavourite(new SavedWord("happy", "மகிழ்ச்சியான", "adjective", "1"));
        database.updateSavedTranslation(new SavedWord("thanks", "நன்றி", "online", "2"));
        // Of the three rows written, the list must show two, happy and thanks: the translation
        // saved through updateSavedTranslation appears, while the entry written through
        // updateFavourite with a last field of "0" is left out.
        database.updateFavourite(new SavedWord("sad", "சோகமான", "adjective", "0"));

        DualTamilFavouritListActivity screen = Robolectric.buildActivity(DualTamilFavouritListActivity.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(Id.notext).getVisibility());
        ListView list = screen.findViewById(Id.favlist);
        assertEquals(2, list.getAdapter().getCount());

        // Row views come from getView because the ListView has not laid out children here;
        // performItemClick needs a view to pass on.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Row 0, the dictionary word, opens DualTamilDetailActivity with the word as a string
        // extra; row 1, the online translation, opens DualTamilOnlineDetailActivity with the whole
        // SavedWord serialized.
        Intent dictionary = nextStarted();
        assertEquals(DualTamilDetailActivity.class.getName(), dictionary.getComponent().getClassName());
        assertEquals("happy", dictionary.getStringExtra("worddemo"));

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent online = nextStarted();
        assertEquals(DualTamilOnlineDetailActivity.class.getName(), online.getComponent().getClassName());
        assertEquals("thanks", ((SavedWord) online.getSerializableExtra("word")).word);
    }

    @Test
    public void aWordUnfavouritedInTheDetailScreenLeavesTheListOnBack() {
        new DatabaseHelper(app()).updateFavourite(new SavedWord("happy", "மகிழ்ச்சியான", "adjective", "1"));
        ActivityController<DualTamilFavouritListActivity> screen = Robolectric.buildActivity(DualTamilFavouritListActivity.class).setup();
        ListView list = screen.get().findViewById(Id.favlist);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The click went through the row speech engine; pausing the list must shut it down.
        TextToSpeech rowEngine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        screen.pause();
        assertTrue("leaving the list releases its speech engine", shadowOf(rowEngine).isShutdown());

        // Launches the detail screen with the exact intent the list started, so it loads the same
        // word.
        DualTamilDetailActivity detail = Robolectric.buildActivity(DualTamilDetailActivity.class, nextStarted()).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(Id.meaingList).getVisibility());
        // The shinebtn click is what unfavourites the word here; after back and resume the list
        // must reload from the database and find nothing.
        detail.findViewById(Id.shinebtn).performClick();
        detail.onBackPressed();
        screen.resume();

        assertEquals(View.VISIBLE, screen.get().findViewById(Id.notext).getVisibility());
        // The same ListView instance has its adapter cleared, matching the empty state of a fresh
        // screen.
        assertNull(list.getAdapter());
    }
}
