package com.eltefen.englishtotamiltranslator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.RadioButton;

import com.eltefen.englishtotamiltranslator.ui.ListenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

public class ListenTest extends AppTestCase {

    @Test
    public void theChosenAccentSetsTheSpeechLanguageAndSpeakSaysTheTypedText() {
        ListenActivity screen = Robolectric.buildActivity(ListenActivity.class).setup().get();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, tts.getCurrentLanguage());
        int[] accents = {Id.uk, Id.canada, Id.france, Id.us};
        Locale[] languages = {Locale.UK, Locale.CANADA, Locale.FRANCE, Locale.US};
        for (int i = 0; i < accents.length; i++) {
            ((RadioButton) screen.findViewById(accents[i])).setChecked(true);
            assertEquals(languages[i], tts.getCurrentLanguage());
        }

        ((EditText) screen.findViewById(Id.searchEdt)).setText("good morning");
        screen.findViewById(Id.learnSpell).performClick();
        assertEquals("good morning", tts.getLastSpokenText());
    }
}
