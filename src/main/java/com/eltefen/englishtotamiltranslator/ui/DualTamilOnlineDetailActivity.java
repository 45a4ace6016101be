/*
 * Shows one saved online translation passed in the launching intent under the key "word", with
 * controls to mark it favorite, share it, copy it and hear it spoken. onCreate loads ads, fills
 * the two text views and the toolbar, then calls setupViews, which must run after currentWord is
 * read because the initial favorite state and every listener use that field. The TextToSpeech
 * engine created in setupViews reports back through onInit, which sets US English and enables the
 * voice button, and onDestroy stops and shuts the engine down.
 */
package com.eltefen.englishtotamiltranslator.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltefen.englishtotamiltranslator.Id;
import com.eltefen.englishtotamiltranslator.Layout;
import com.eltefen.englishtotamiltranslator.Strings;
import com.eltefen.englishtotamiltranslator.db.DatabaseHelper;
import com.eltefen.englishtotamiltranslator.model.SavedWord;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.eltefen.englishtotamiltranslator.utils.AdHelper;
import com.eltefen.englishtotamiltranslator.utils.ClipboardHelper;

import java.util.Locale;

public class DualTamilOnlineDetailActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * The entry on screen, read from the intent in onCreate; a favoriteStatus of "2" means it is a
     * favorite.
     */
    SavedWord currentWord;
    Toolbar toolbar;
    ImageView copyImage, shareImage, voiceImage;
    private TextToSpeech textToSpeech;
    FrameLayout adPlaceholder;
    ShineButton favoriteButton;
    AdHelper adManager;
    TextView toTranslationText, fromTranslationText;

    private void setupViews() {
        // Passing this as the listener makes the engine call onInit when it is ready, and the
        // voice button is enabled only there.
        textToSpeech = new TextToSpeech(this, this);
        adPlaceholder = findViewById(Id.fl_adplaceholder_detail);
        this.adManager.showNativeAd(adPlaceholder);
        voiceImage = findViewById(Id.voice_img);
        copyImage = findViewById(Id.copy_img);
        shareImage = findViewById(Id.share_img);
        favoriteButton = findViewById(Id.shinebtn);
        favoriteButton.init(this);
        // The empty check comes first so a null status leaves the button unchecked instead of
        // failing on equals.
        if (!TextUtils.isEmpty(currentWord.favoriteStatus) && currentWord.favoriteStatus.equals("2")) {
            favoriteButton.setChecked(true);
        }

        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each write builds a new SavedWord with the same word, translation and details as
                // currentWord, so only the status differs in the update.
                DatabaseHelper dbHelper = new DatabaseHelper(DualTamilOnlineDetailActivity.this);
                // "2" marks the word as favorite, "0" clears it
                if (favoriteButton.isChecked())
                    dbHelper.updateSavedTranslation(new SavedWord(currentWord.word, currentWord.translation, currentWord.details, "2"));
                else
                    dbHelper.updateSavedTranslation(new SavedWord(currentWord.word, currentWord.translation, currentWord.details, "0"));
            }
        });

        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(getString(Strings.url_shortner));
                // For word A and translation B the shared text is "A", a newline, " => B", a
                // newline, the URL string from resources and a trailing newline.
                String message = currentWord.word +
                        "\n => " +currentWord.translation;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "@ExampleLexicon");
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        message + "\n"+uri.toString()+"\n");
                startActivity(Intent.createChooser(shareIntent, "Share To.."));
            }
        });

        copyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy uses a single line "A => B" followed by the same resource URL, unlike the
                // two-line share text.
                String message = currentWord.word + " => " +currentWord.translation;
                Uri uri = Uri.parse(getString(Strings.url_shortner));
                ClipboardHelper.copyText(getApplicationContext(), message+"\n"+uri.toString());
            }
        });

        voiceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakWord();
            }
        });
    }

    private void setupToolbar() {
        toolbar = findViewById(Id.toolbar);
        setSupportActionBar(toolbar);
        TextView titleTextView = toolbar.findViewById(Id.toolbar_title);
        titleTextView.setText("Save Online Translator");
        //Toolbar back button setup
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void speakWord() {
        // An empty word shows a toast instead of speaking; QUEUE_FLUSH drops any utterance still
        // playing, so repeated taps restart the speech.
        if (!TextUtils.isEmpty(currentWord.word))
            textToSpeech.speak(currentWord.word, TextToSpeech.QUEUE_FLUSH, null);
        else
            Toast.makeText(DualTamilOnlineDetailActivity.this, "Speech is Not Ready Yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing is turned on only from API level 35 upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        setContentView(Layout.activity_online_detail);

        this.adManager = new AdHelper(this);
        this.adManager.loadAds();

        toTranslationText = findViewById(Id.totranslationtxt);
        fromTranslationText = findViewById(Id.fromtranslationtxt);
        adPlaceholder = findViewById(Id.fl_adplaceholder_detail);

        setupToolbar();
        // The launcher must put a SavedWord under "word"; without it currentWord is null and the
        // setText calls below fail.
        currentWord = (SavedWord) getIntent().getSerializableExtra("word");
        toTranslationText.setText(currentWord.word);
        fromTranslationText.setText(currentWord.translation);
        setupViews();
    }

    @Override
    public void onDestroy() {
        // The engine exists only once setupViews has run, hence the null check; stop ends any
        // speech before shutdown releases the engine.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Missing data or an unsupported language is only logged, and the voice button is left
            // as it was.
            int result = textToSpeech.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // The button is enabled only after the engine has started and accepted US English.
                voiceImage.setEnabled(true);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
}
