/*
 * Sets up the main screen. After the layout is set, it asks CustomAdUtility to check the version
 * and fill the offer banner slot, then wires four buttons. The word-of-the-day button reads
 * today's word from the database and opens the detail screen with it; the other three open the
 * quote, listen and favourites screens.
 */
package com.eltefen.englishtotamiltranslator.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtotamiltranslator.Id;
import com.eltefen.englishtotamiltranslator.Layout;
import com.eltefen.englishtotamiltranslator.customutil.adsclass.CustomAdUtility;
import com.eltefen.englishtotamiltranslator.db.DatabaseHelper;
import com.eltefen.englishtotamiltranslator.model.SavedWord;

/**
 * The main screen: the word of the day, quotes, listen and speak, the favourites, the update dialog
 * and the sponsor apps.
 */
public class DualTamilMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EdgeToEdge is turned on only from API 35 up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        // Must run before any findViewById, since those calls search this layout.
        setContentView(Layout.activity_main_new);
        CustomAdUtility.checkVersionCode(this);
        CustomAdUtility.loadOfferBanner(this, findViewById(Id.fl_adplaceholder_main));

        findViewById(Id.btnWordDay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes a new helper on each tap; the words table must hold words, because
                // getWordOfTheDay takes the remainder by the row count.
                SavedWord word = new DatabaseHelper(DualTamilMainActivity.this).getWordOfTheDay();
                // SavedWord is Serializable through DictionaryWord, so it travels as a
                // Serializable extra; worddemo repeats the word text, and wod marks the
                // word-of-the-day case.
                startActivity(new Intent(DualTamilMainActivity.this, DualTamilDetailActivity.class)
                        .putExtra("word", word).putExtra("worddemo", word.word).putExtra("wod", true));
            }
        });
        findViewById(Id.btnQuote).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DualTamilMainActivity.this, DualQuoteActivity.class));
            }
        });
        findViewById(Id.btnListenStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DualTamilMainActivity.this, ListenActivity.class));
            }
        });
        findViewById(Id.btnFav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DualTamilMainActivity.this, DualTamilFavouritListActivity.class));
            }
        });
    }
}
