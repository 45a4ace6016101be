/*
 * Shows the offline dictionary entry for a word passed in the launching Intent: the word, type,
 * meaning, synonym and antonym from DatabaseHelper, plus the passed SavedWord's own word and
 * meaning, with buttons to favourite, share, copy and speak it. onCreate reads the extras, then
 * setupToolbar picks the title from the word-of-the-day flag and populateWordDetails opens the
 * database, fills the views and wires the listeners. Text-to-speech is created in
 * populateWordDetails and set to US English in onInit, which enables voiceButton only once that
 * language is accepted. The word extra must be a SavedWord, because its fields are read without a
 * null check; onDestroy releases the speech engine and the database.
 */
package com.eltefen.englishtotamiltranslator.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltefen.englishtotamiltranslator.Id;
import com.eltefen.englishtotamiltranslator.Layout;
import com.eltefen.englishtotamiltranslator.Menus;
import com.eltefen.englishtotamiltranslator.Strings;
import com.eltefen.englishtotamiltranslator.db.DatabaseHelper;
import com.eltefen.englishtotamiltranslator.model.SavedWord;
import com.eltefen.englishtotamiltranslator.model.WordResult;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.eltefen.englishtotamiltranslator.utils.AdHelper;
import com.eltefen.englishtotamiltranslator.utils.AppLinksHelper;
import com.eltefen.englishtotamiltranslator.utils.ClipboardHelper;

import java.io.IOException;
import java.util.Locale;

public class DualTamilDetailActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    AdHelper adHelper;
    LinearLayout shareButton, copyButton;
    /**
     * The SavedWord from the word extra; its word and meaning feed the header, meaning list, share
     * and copy text, speech and favourite updates.
     */
    SavedWord wordItem;
    LinearLayout voiceButton;
    ShineButton favouriteButton;
    TextView selectedWordText, meaningList, meaningText, wordLabel, meaningTitle;
    Toolbar toolbar;
    private TextToSpeech tts;
    /**
     * The worddemo extra, used only as the findWord lookup key; it is null when the extra is
     * absent.
     */
    String searchWord;
    DatabaseHelper database;
    TextView synonymText, antonymText;
    /**
     * From the wod extra, false when absent; it only changes the title text.
     */
    public boolean wordOfTheDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        setContentView(Layout.activity_detail);

        adHelper = new AdHelper(this);
        adHelper.init();

        wordItem = (SavedWord) getIntent().getSerializableExtra("word");
        searchWord= getIntent().getStringExtra("worddemo");
        wordOfTheDay = getIntent().getBooleanExtra("wod", false);
        setupToolbar();
        // Order matters: setupToolbar reads wordOfTheDay, which is set just above.
        populateWordDetails();
    }

    private void setupToolbar() {
        toolbar = findViewById(Id.toolbarDetail);
        meaningTitle = findViewById(Id.txtMeaning);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        if(wordOfTheDay){
            meaningTitle.setText("Word Of The Day");
        }
        else{
            meaningTitle.setText("Meaning");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void populateWordDetails() {
        // Passing this activity as the listener routes the engine's ready status to onInit.
        tts = new TextToSpeech(this, this);
        database = new DatabaseHelper(getApplicationContext());
        // If open throws, the error is only printed and the lookups below still run on the same
        // helper.
        try {
            database.open();

            Log.d("db", "=>" + database.isReady());

        } catch (IOException e) {
            e.printStackTrace();
        }

        meaningText = findViewById(Id.txtDname);
        wordLabel = findViewById(Id.txtname);
        synonymText = findViewById(Id.txtDSyanon);
        antonymText = findViewById(Id.txtDAntonm);

        // A null searchWord becomes the string "null" here because of the concatenation.
        WordResult result = database.findWord(searchWord+"");
        // When the entry's word and type are both null, concatenation yields the text null(null),
        // the case that hides the labels below.
        String wordAndType = result.getWord()+"("+result.getType()+")";
        // Prefixing an empty string turns a null synonym into the text null, which the check below
        // shows as NA.
        String synonym= ""+result.getSynonym();
        String antonym=""+result.getAntonym();

        Log.e("getword......",""+result.getWord());

        // The labels are hidden only when both parts are null; if only the type is null, a word
        // cat shows as cat(null) :.
        if(wordAndType.equalsIgnoreCase("null(null)")) {
            wordLabel.setVisibility(View.GONE);
            meaningText.setVisibility(View.GONE);

        }else {
            wordLabel.setText(result.getWord() + "(" + result.getType() + ") :");
            meaningText.setText(result.getMeaning());
        }

        if(synonym.equalsIgnoreCase("null")){
            synonymText.setText("NA");
        }else{
            synonymText.setText(""+result.getSynonym());
        }
        Log.e("synonm....",""+result.getSynonym());


        if(antonym.equalsIgnoreCase("null")){
            antonymText.setText("NA");
        }else{
            antonymText.setText(result.getAntonym());
        }
        Log.e("word1",""+result.getWord());

        FrameLayout bannerAdContainer = findViewById(Id.fl_adplaceholder);

        // The banner uses a helper instance of its own, apart from the adHelper field.
        AdHelper bannerAdHelper = new AdHelper(this);
        bannerAdHelper.loadBannerAd(bannerAdContainer);

        favouriteButton = findViewById(Id.shinebtn);
        selectedWordText = findViewById(Id.selected_word_txt);

        selectedWordText.setText(wordItem.word);

        voiceButton = findViewById(Id.voice_img);
        copyButton = findViewById(Id.copy_img);
        shareButton = findViewById(Id.share_img);

        meaningList = findViewById(Id.meaingList);

        favouriteButton.init(this);

        // Only an exact 1 checks the button and reveals meaningList; a null, empty or other value
        // leaves both as the layout set them.
        if (!TextUtils.isEmpty(wordItem.favourite)) {
            if (wordItem.favourite.equals("1")) {
                favouriteButton.setChecked(true);
                meaningList.setVisibility(View.VISIBLE);
            }
        }



        favouriteButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // A new helper is made per click; it writes the same word, meaning and
                        // type with 1 or 0 according to isChecked at the moment of the click.
                        DatabaseHelper databaseHelper = new DatabaseHelper(DualTamilDetailActivity.this);
                        if (favouriteButton.isChecked()) {
                            databaseHelper.updateFavourite(new SavedWord(wordItem.word, wordItem.meaning, wordItem.type, "1"));
                        } else {
                            databaseHelper.updateFavourite(new SavedWord(wordItem.word, wordItem.meaning, wordItem.type, "0"));
                        }
                    }
                }
        );

        shareButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Uri dynamicLinkUri = Uri.parse(getString(Strings.url_shortner));

                        // For the word book, the text is the link, a newline, then book =>
                        // followed by its meaning.
                        String shareMessageString = dynamicLinkUri.toString() + "\n" + wordItem.word + " => " + wordItem.meaning;


                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        share.setType("text/plain");

                        share.putExtra(Intent.EXTRA_SUBJECT, dynamicLinkUri.toString());
                        share.putExtra(Intent.EXTRA_TEXT, shareMessageString);
                        startActivity(Intent.createChooser(share, "Share To.."));

                    }
                }
        );
        copyButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Uri dynamicLinkUri = Uri.parse(getString(Strings.url_shortner));

                        String shareMessageString = dynamicLinkUri.toString() + "\n" + wordItem.word + " => " + wordItem.meaning;
                        // Copies the same text that the share button builds.
                        ClipboardHelper.copyText(getApplicationContext(), shareMessageString);
                    }
                }
        );
        voiceButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        speakWord();

                    }
                }
        );

        // The full meaning string is shown as it is.
        meaningList.setText(wordItem.meaning);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    /**
     * The voice button is enabled only when init reports SUCCESS and setLanguage returns neither
     * LANG_MISSING_DATA nor LANG_NOT_SUPPORTED; in every other case only a log line is written.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                voiceButton.setEnabled(true);

            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakWord() {
        // QUEUE_FLUSH drops any speech still queued, so repeated taps restart the word rather than
        // stacking it.
        tts.speak(wordItem.word, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(Menus.main_menu, menu);
        return true;
    }

    /**
     * Each menu id is tested on its own, and the superclass result is always returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        AppLinksHelper helper = new AppLinksHelper(DualTamilDetailActivity.this);

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            this.onBackPressed();
        }

        if (id == Id.rate) {
            helper.rateApp();

        }

        if (id == Id.EduApp) {
            helper.openEduApp();

        }
        if (id == Id.EntApp) {
            helper.openEntApp();

        }

        if (id == Id.share) {
            helper.shareApp();
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        // Closes the helper opened in populateWordDetails.
        if (database != null) {
            database.close();
        }

        super.onDestroy();

    }

}
