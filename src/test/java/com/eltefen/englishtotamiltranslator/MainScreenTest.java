/*
 * Checks under Robolectric that each of the main screen's four buttons starts the expected
 * activity. It clicks them in turn on one activity instance and reads each started intent before
 * the next click, so every assertion sees only the screen opened by the preceding button.
 */
package com.eltefen.englishtotamiltranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.eltefen.englishtotamiltranslator.model.SavedWord;
import com.eltefen.englishtotamiltranslator.ui.DualQuoteActivity;
import com.eltefen.englishtotamiltranslator.ui.DualTamilDetailActivity;
import com.eltefen.englishtotamiltranslator.ui.DualTamilFavouritListActivity;
import com.eltefen.englishtotamiltranslator.ui.DualTamilMainActivity;
import com.eltefen.englishtotamiltranslator.ui.ListenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainScreenTest extends AppTestCase {

    @Test
    public void eachButtonOpensItsScreen() {
        DualTamilMainActivity main = Robolectric.buildActivity(DualTamilMainActivity.class).setup().get();

        main.findViewById(Id.btnWordDay).performClick();
        Intent wordOfTheDay = nextStarted();
        assertEquals(DualTamilDetailActivity.class.getName(), wordOfTheDay.getComponent().getClassName());
        // The word-of-the-day button must flag the detail screen with the wod extra. It must also
        // pass the word twice, as a SavedWord under word and as plain text under worddemo, and the
        // two must agree.
        assertTrue(wordOfTheDay.getBooleanExtra("wod", false));
        SavedWord word = (SavedWord) wordOfTheDay.getSerializableExtra("word");
        assertEquals(word.word, wordOfTheDay.getStringExtra("worddemo"));

        // The remaining three buttons are checked only for their target class, not for any extras.
        main.findViewById(Id.btnQuote).performClick();
        assertEquals(DualQuoteActivity.class.getName(), startedClass());
        main.findViewById(Id.btnListenStart).performClick();
        assertEquals(ListenActivity.class.getName(), startedClass());
        main.findViewById(Id.btnFav).performClick();
        assertEquals(DualTamilFavouritListActivity.class.getName(), startedClass());
    }
}
