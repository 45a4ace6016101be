/*
 * Speaks the text typed into a search field aloud with Android TextToSpeech, in an English accent
 * chosen from a radio group, and shows a banner ad. The speech engine starts asynchronously. Once
 * it reports anything other than ERROR, and after each radio change, updateLanguage sets its
 * locale. Speech stops on pause and the engine is released on destroy.
 */
package com.eltefen.englishtotamiltranslator.ui;

import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtotamiltranslator.Id;
import com.eltefen.englishtotamiltranslator.Layout;
import com.eltefen.englishtotamiltranslator.utils.AdHelper;

import java.util.Locale;

public class ListenActivity extends AppCompatActivity {

    TextToSpeech tts;
    RadioGroup languageGroup;
    AdHelper adManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        setContentView(Layout.activity_listen);

        adManager = new AdHelper(this);
        adManager.init();

        EditText searchEditText = findViewById(Id.searchEdt);
        languageGroup = findViewById(Id.radioGroup);

        adManager.loadBanner(findViewById(Id.bannerads));

        // A change made before the TextToSpeech field is assigned below is ignored by the null
        // check in updateLanguage.
        languageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) { updateLanguage(); }
        });
        tts = new TextToSpeech(getApplicationContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if(status != TextToSpeech.ERROR) { updateLanguage(); }
                    }
                });

        findViewById(Id.iv_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shows the typed text as a toast and speaks it with QUEUE_FLUSH, which cuts off any
        // speech still playing.
        findViewById(Id.learnSpell).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View arg0) { String text = searchEditText.getText().toString(); Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show(); tts.speak(text, TextToSpeech.QUEUE_FLUSH, null); }});
    }
    @Override
    public void onPause() {

        // Pausing stops any speech; the engine is kept for when the activity comes back and is
        // shut down only when the activity is destroyed.
        if(tts != null){

            tts.stop();
        }

        super.onPause();
    }
    @Override
    public void onDestroy() {
        if(tts != null){
            tts.shutdown();
        }
        super.onDestroy();
    }
    /**
     * Matches the checked button's label case-insensitively, so "uk" or "UK" gives Locale.UK. Any
     * label other than CANADA, UK or FRANCE, such as "USA", falls back to Locale.US.
     */
    void updateLanguage() {
        if(tts != null){
            RadioButton  rb= findViewById(languageGroup.getCheckedRadioButtonId());
            if(rb.getText().toString().compareToIgnoreCase("CANADA")==0) {
                tts.setLanguage(Locale.CANADA);
            }else  if(rb.getText().toString().compareToIgnoreCase("UK")==0) {
                tts.setLanguage(Locale.UK);
            }else  if(rb.getText().toString().compareToIgnoreCase("FRANCE")==0) {
                tts.setLanguage(Locale.FRANCE);
            }else {
                tts.setLanguage(Locale.US);
            }
        }
    }
}
