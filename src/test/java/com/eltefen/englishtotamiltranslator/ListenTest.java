/*
 * Checks ListenActivity's speech. Once the engine reports success, the default language is US
 * English, and each accent radio button switches the engine to its Locale. The speak button says
 * the typed text. After a pause and resume, the same shadow engine must still be live and speak
 * again.
 */
package com.eltefen.englishtotamiltranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.RadioButton;

import com.eltefen.englishtotamiltranslator.ui.ListenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

public class ListenTest extends AppTestCase {

    @Test
    public void theChosenAccentSetsTheSpeechLanguageAndSpeakSaysTheTypedText() {
        ActivityController<ListenActivity> controller = Robolectric.buildActivity(ListenActivity.class).setup();
        ListenActivity screen = controller.get();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The test fires the stored init listener with SUCCESS itself, which is when the activity
        // applies its default Locale.US.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, tts.getCurrentLanguage());
        int[] accents = {Id.uk, Id.canada, Id.france, Id.us};
        Locale[] languages = {Locale.UK, Locale.CANADA, Locale.FRANCE, Locale.US};
        // Each check must change the language at once, in the order UK, Canada, France and back to
        // US.
        for (int i = 0; i < accents.length; i++) {
            ((RadioButton) screen.findViewById(accents[i])).setChecked(true);
            assertEquals(languages[i], tts.getCurrentLanguage());
        }

        ((EditText) screen.findViewById(Id.searchEdt)).setText("good morning");
        screen.findViewById(Id.learnSpell).performClick();
        assertEquals("good morning", tts.getLastSpokenText());

        controller.pause().resume();
        // Clearing the last spoken text first means the next check proves a new utterance rather
        // than the earlier one.
        tts.clearLastSpokenText();
        screen.findViewById(Id.learnSpell).performClick();
        assertFalse("the engine still works after the screen comes back", tts.isShutdown());
        assertEquals("good morning", tts.getLastSpokenText());
    }
}
