/*
 * Exercises the list adapters by calling getView directly with a throwaway parent and reading
 * views by id. ChatAdapter rows must take their language label, side and bubble colour from each
 * message's flags, and GridAdapter must count and show its strings. WordListAdapter filters by
 * case-insensitive substring and CardListAdapter by prefix, and both reuse one TextToSpeech across
 * rows. Filtering runs asynchronously and is awaited through the filter listener before counts are
 * read.
 */
package com.eltefen.englishtotamiltranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.View;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.eltefen.englishtotamiltranslator.adapter.CardListAdapter;
import com.eltefen.englishtotamiltranslator.adapter.ChatAdapter;
import com.eltefen.englishtotamiltranslator.adapter.GridAdapter;
import com.eltefen.englishtotamiltranslator.adapter.WordListAdapter;
import com.eltefen.englishtotamiltranslator.model.ChatMessage;
import com.eltefen.englishtotamiltranslator.model.SavedWord;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AdaptersTest extends AppTestCase {

    /**
     * Filtering runs off the main thread and publishes on the main looper, so the completion
     * listener sets a one-element array flag and waitFor pumps the looper until it is set; the
     * array is needed because a lambda can only capture effectively final locals.
     */
    private static void filter(Filterable adapter, String query) throws InterruptedException {
        boolean[] done = {false};
        adapter.getFilter().filter(query, count -> done[0] = true);
        waitFor(() -> done[0]);
    }

    /**
     * Builds SavedWord rows whose meaning is derived from the word, with a fixed part of speech
     * and "1" as the last field, so tests only have to name the words.
     */
    private static ArrayList<SavedWord> words(String... words) {
        ArrayList<SavedWord> list = new ArrayList<>();
        for (String word : words) list.add(new SavedWord(word, "meaning of " + word, "noun", "1"));
        return list;
    }

    @Test
    public void chatRowsFollowTheirSideAndKindWithTheLanguageNames() {
        ChatAdapter adapter = new ChatAdapter(app(), 0);
        adapter.setLanguages("English", "Tamil");
        // Per the expected arrays below, the first boolean picks the side (true START, false END)
        // and the second picks the language label (false English, true Tamil).
        adapter.add(new ChatMessage("hello", true, false));
        adapter.add(new ChatMessage("வணக்கம்", true, true));
        adapter.add(new ChatMessage("thank you", false, false));
        adapter.add(new ChatMessage("நன்றி", false, true));
        FrameLayout parent = new FrameLayout(app());
        String[] languages = {"English", "Tamil", "English", "Tamil"};
        int[] sides = {Gravity.START, Gravity.START, Gravity.END, Gravity.END};
        Set<Integer> bubbles = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            View row = adapter.getView(i, null, parent);
            assertEquals(languages[i], ((TextView) row.findViewById(Id.tv_lan_name)).getText().toString());
            TextView message = row.findViewById(Id.message);
            assertEquals(adapter.getItem(i).getMessage(), message.getText().toString());
            // Masks out the vertical bits so only the relative horizontal gravity, START or END,
            // is compared.
            assertEquals(sides[i], ((LinearLayout) row).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
            // The cast assumes each bubble background is a plain ColorDrawable; the four flag
            // combinations must yield four distinct colours in the set.
            bubbles.add(((ColorDrawable) message.getBackground()).getColor());
        }
        assertEquals("each kind of row has its own bubble", 4, bubbles.size());
    }

    @Test
    public void gridCellsShowTheirItems() {
        GridAdapter adapter = new GridAdapter(new String[]{"one", "two"}, app());
        assertEquals(2, adapter.getCount());
        assertEquals("two", ((TextView) adapter.getView(1, null, new FrameLayout(app())).findViewById(Id.grid_txt)).getText().toString());
    }

    @Test
    public void theSavedWordListFiltersBySubstringIgnoringCase() throws Exception {
        WordListAdapter adapter = new WordListAdapter(words("cat", "Attic", "dog"), app());
        // "AT" matches cat and Attic but not dog, which proves case is ignored and a match
        // anywhere in the word counts, hence 2.
        filter(adapter, "AT");
        assertEquals(2, adapter.getCount());
        FrameLayout parent = new FrameLayout(app());
        // The last engine seen after building row 0 must still be the last after row 1, showing
        // the adapter keeps one engine instead of creating one per row.
        adapter.getView(0, null, parent);
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        adapter.getView(1, null, parent);
        assertSame("the rows share one speech engine", engine, ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Matches keep their source order, so Attic is the second result.
        assertEquals("Attic", adapter.getItem(1).getWord());
        // An empty query restores all three words.
        filter(adapter, "");
        assertEquals(3, adapter.getCount());
    }

    @Test
    public void theCardListFiltersByPrefixAndAlternatesCardColours() throws Exception {
        CardListAdapter adapter = new CardListAdapter(words("Apple", "map", "apricot"), app());
        // "ap" matches Apple and apricot at the start, ignoring case, but not map, where it sits
        // inside the word; this adapter therefore filters by prefix, unlike the word list.
        filter(adapter, "ap");
        assertEquals(Arrays.asList("Apple", "apricot"),
                Arrays.asList(((SavedWord) adapter.getItem(0)).word, ((SavedWord) adapter.getItem(1)).word));
        FrameLayout parent = new FrameLayout(app());
        CardView first = adapter.getView(0, null, parent).findViewById(Id.maincard);
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        CardView second = adapter.getView(1, null, parent).findViewById(Id.maincard);
        assertSame("the cards share one speech engine", engine, ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Position 0 is white and position 1 colorBackground; the last check makes sure the two
        // resources do not resolve to the same colour, which would hide the alternation.
        assertEquals(app().getColor(Colors.white), first.getCardBackgroundColor().getDefaultColor());
        assertEquals(app().getColor(Colors.colorBackground), second.getCardBackgroundColor().getDefaultColor());
        assertNotEquals(first.getCardBackgroundColor().getDefaultColor(), second.getCardBackgroundColor().getDefaultColor());
    }
}
