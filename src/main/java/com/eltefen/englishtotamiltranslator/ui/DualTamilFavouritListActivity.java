/*
 * Lists the favourite words stored in the database and opens a detail screen for a tapped one.
 * onCreate sets up the toolbar and the native ad, while the list itself is rebuilt in onResume
 * through loadFavourites. onPause shuts down the current CardListAdapter before the next rebuild
 * replaces it. A tapped word whose favourite field is 1 opens DualTamilDetailActivity with both
 * the SavedWord and its text as the lookup key; any other value opens
 * DualTamilOnlineDetailActivity with only the SavedWord.
 */
package com.eltefen.englishtotamiltranslator.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltefen.englishtotamiltranslator.Id;
import com.eltefen.englishtotamiltranslator.Layout;
import com.eltefen.englishtotamiltranslator.Menus;
import com.eltefen.englishtotamiltranslator.adapter.CardListAdapter;
import com.eltefen.englishtotamiltranslator.db.DatabaseHelper;
import com.eltefen.englishtotamiltranslator.model.SavedWord;
import com.eltefen.englishtotamiltranslator.utils.AdHelper;
import com.eltefen.englishtotamiltranslator.utils.AppLinksHelper;

import java.util.List;

public class DualTamilFavouritListActivity extends AppCompatActivity {

    AdHelper adHelper;
    TextView emptyText;
    ListView favouritesList;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        setContentView(Layout.activity_favourit_list);

        adHelper = new AdHelper(this);
        adHelper.init();

        favouritesList = findViewById(Id.favlist);
        emptyText = findViewById(Id.notext);
        setupToolbar();

        FrameLayout bannerAdContainer = findViewById(Id.fl_adplaceholderFav);
        // Uses the same AdHelper instance initialised above.
        adHelper.loadNativeAd(bannerAdContainer);
    }

    /**
     * Reads the favourites each time the screen comes to the front, so changes made in the detail
     * screens show on return.
     */
    private void loadFavourites() {
        // A new helper is made on each load; getFavourites must return a non-null list, since
        // isEmpty is called on it directly.
        DatabaseHelper databaseHelper = new DatabaseHelper(this.getApplicationContext());

        List<SavedWord> itemList = databaseHelper.getFavourites();

        // When there are no favourites, the adapter is cleared and only the empty message is shown.
        if (itemList.isEmpty()) {

            emptyText.setVisibility(View.VISIBLE);
            favouritesList.setAdapter(null);
        } else {
            emptyText.setVisibility(View.GONE);
            // A new adapter is built over the fresh list on every load.
            CardListAdapter adapter = new CardListAdapter(itemList, DualTamilFavouritListActivity.this);
            favouritesList.setAdapter(adapter);

        }

        favouritesList.setTextFilterEnabled(true);

        // The listener is attached again on every load, replacing the earlier one; it reads the
        // SavedWord from the adapter at the tapped position.
        favouritesList.setOnItemClickListener(new AdapterView.OnItemClickListener()

                                              {
                                                  public void onItemClick(AdapterView<?>parent,View view,int position, long id){

                                                      SavedWord wordSelected =(SavedWord) parent.getItemAtPosition(position);

                                                      // Only an exact 1 picks the offline detail screen,
                                                      // which also gets the word text as its worddemo
                                                      // lookup key; a null favourite field would throw
                                                      // here.
                                                      if(wordSelected.favourite.equals("1")){
                                                          startActivity(new Intent(DualTamilFavouritListActivity.this ,DualTamilDetailActivity.class).putExtra("word", wordSelected).putExtra("worddemo", wordSelected.word));
                                                      }else{
                                                          startActivity(new Intent(DualTamilFavouritListActivity.this ,DualTamilOnlineDetailActivity.class).putExtra("word", wordSelected));
                                                      }

                                                  }

                                              });

    }

    private void setupToolbar() {
        toolbar = findViewById(Id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        TextView mTitle = toolbar.findViewById(Id.toolbar_title);
        mTitle.setText("Favourite List");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(Menus.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        AppLinksHelper helper = new AppLinksHelper(DualTamilFavouritListActivity.this);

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

    /**
     * A null adapter, which is set when the list is empty, skips the shutdown.
     */
    @Override
    public void onPause() {
        // onResume sets a new adapter, so the current one's speech engine is released here.
        if (favouritesList.getAdapter() != null) ((CardListAdapter) favouritesList.getAdapter()).shutdown();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume on every return to this screen, pairing with the adapter
        // shutdown in onPause.
        loadFavourites();


    }
}
