/*
 * Shows a random line from the bundled random.txt asset over a randomly chosen remote background
 * image, and lets the user draw another quote, share the quote text, or share the quote card as an
 * image. onCreate finds the views, starts the ads, fills the quotes list through loadQuotes, which
 * then calls showRandomQuote, and loads the background through Glide with a placeholder and a
 * rounded-corner transform. The quotes list is the shared state: loadQuotes replaces it, and
 * showRandomQuote reads it on every refresh tap. A tap on saveTextView posts a short delayed call
 * to shareViewAsImage, which captures the save_view card, writes it through ImageShareHelper and
 * shares it through the FileProvider authority built from the package name.
 */
package com.eltefen.englishtotamiltranslator.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.eltefen.englishtotamiltranslator.Id;
import com.eltefen.englishtotamiltranslator.Layout;
import com.eltefen.englishtotamiltranslator.Mipmap;
import com.eltefen.englishtotamiltranslator.Strings;
import com.eltefen.englishtotamiltranslator.customutil.DebugLog;
import com.eltefen.englishtotamiltranslator.customutil.RoundedCornerTransform;
import com.eltefen.englishtotamiltranslator.utils.AdHelper;
import com.eltefen.englishtotamiltranslator.utils.AppConstants;
import com.eltefen.englishtotamiltranslator.utils.AppLinksHelper;
import com.eltefen.englishtotamiltranslator.utils.ImageShareHelper;
import com.eltefen.englishtotamiltranslator.Menus;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DualQuoteActivity extends AppCompatActivity {

    ImageView refreshImage, shareImage, backButton, backgroundImage;

    TextView quoteText, saveTextView;
    /**
     * Holds one entry per line of random.txt, blank lines included as empty strings; loadQuotes
     * replaces this list and showRandomQuote picks from it.
     */
    List<String> quotes = new ArrayList<>();

    CardView saveView;

    FrameLayout nativeAdContainer;
    AdHelper adHelper;

    /**
     * Reads random.txt from the app assets as UTF-8, one quote per line, and the
     * try-with-resources block closes the reader whether or not reading succeeds. If opening or
     * reading throws, only the stack trace is printed and showRandomQuote is not called, so no
     * quote text is set.
     */
    private void loadQuotes() {

        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(getAssets().open("random.txt"), "UTF-8"))) {

            // A fresh list is made on every call, so a second call replaces the earlier quotes
            // instead of appending to them.
            quotes = new ArrayList<>();

            String mLine = reader.readLine();

            while (mLine != null) {
                quotes.add(mLine);
                mLine = reader.readLine();
            }

            // Called inside the try, so it runs only after the whole file was read without an
            // exception.
            showRandomQuote();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing is switched on only from API 35 (VANILLA_ICE_CREAM) upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        setContentView(Layout.activity_quote);

        // The same AdHelper instance, once initialised here, is used for the native ad load below.
        adHelper = new AdHelper(this);
        adHelper.init();

        backgroundImage = findViewById(Id.iv_bg);
        backButton = findViewById(Id.iv_back_random);
        refreshImage = findViewById(Id.iv_quotes_img);
        shareImage = findViewById(Id.iv_bg_img);
        saveTextView = findViewById(Id.tv_share);
        quoteText = findViewById(Id.txt_qoutes);
        saveView = findViewById(Id.save_view);

        nativeAdContainer = findViewById(Id.nativeBannerAdsVer);
        adHelper.loadNativeAd(nativeAdContainer);


        // Runs after quoteText is found, because showRandomQuote writes into that view.
        loadQuotes();

        // Any of the background URLs can be picked.
        int randomIndex = (new Random()).nextInt(AppConstants.backgroundUrls.length);
        // The array must hold at least one URL; with a length of 3, nextInt(3) yields 0, 1 or 2,
        // each a valid index.
        String backgroundUrl = AppConstants.backgroundUrls[randomIndex];

        // The application context ties the image load to the app rather than to this activity; the
        // placeholder shows until the download is drawn.
        Glide.with(getApplicationContext())
                .load(backgroundUrl)
                .placeholder(Mipmap.quotebg)
                .transform(new RoundedCornerTransform(getApplicationContext()))
                .into(backgroundImage);

        saveTextView.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The capture is posted 50 ms later on a Handler created on the main
                        // thread, so shareViewAsImage also runs on the UI thread.
                        final int WAIT_TIME = 50;

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                shareViewAsImage(saveView);
                            }
                        }, WAIT_TIME);
                    }
                }
        );


        backButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }
        );


        refreshImage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showRandomQuote();
                    }
                }
        );

        shareImage.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The shared text is the link from the url_shortner string, a newline,
                        // then the quote exactly as displayed, including the surrounding quote
                        // marks added by showRandomQuote.
                        Uri dynamicLinkUri = Uri.parse(getString(Strings.url_shortner));

                        String shareMessageString = dynamicLinkUri.toString() + "\n" + quoteText.getText().toString();


                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        share.setType("text/plain");

                        share.putExtra(Intent.EXTRA_SUBJECT, dynamicLinkUri.toString());
                        share.putExtra(Intent.EXTRA_TEXT, shareMessageString);
                        // A chooser is shown, so the user picks a target app on each share.
                        startActivity(Intent.createChooser(share, "Share To.."));
                    }
                }
        );

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(Menus.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each menu id is tested independently, and every call still ends with the superclass
        // handler, whose result is returned.
        AppLinksHelper helper = new AppLinksHelper(DualQuoteActivity.this);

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

    /**
     * Picks a uniformly random entry from quotes and shows it wrapped in double quote marks, so a
     * line Be kind appears as "Be kind". The list must not be empty, since Random.nextInt(0)
     * throws IllegalArgumentException.
     */
    public void showRandomQuote() {



        Random random = new Random();
        final String randomString = quotes.get(random.nextInt(quotes.size()));
        quoteText.setText("\"" + randomString + "\"");
        DebugLog.logValue("randomString", randomString);
    }


    /**
     * Captures the view to a bitmap, saves it through ImageShareHelper and shares it through this
     * app's FileProvider. Below Android 11, where the write-storage permission can still be
     * granted, it opens the app's settings screen instead while that permission is missing.
     */
    public void shareViewAsImage(ViewGroup view) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                || ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {


            Bitmap b = ImageShareHelper.captureView(view);
            // The returned flag gates the share; ImageShareHelper.imageFile is read only after a
            // true result.
            boolean result = ImageShareHelper.saveImage(b, DualQuoteActivity.this);

            if (result) {
                // The authority must match the FileProvider declared for this package; a package
                // com.example.app gives com.example.app.fileprovider.
                String authority = getPackageName() + ".fileprovider";

                Uri photoUri = FileProvider.getUriForFile(this, authority, ImageShareHelper.imageFile);
                DebugLog.logMessage("imageshare", "::" + photoUri);
                DebugLog.logMessage("imageshare", "::" + ImageShareHelper.imageFile.toString());


                ImageShareHelper.shareImage(photoUri, this);
            } else {
                Toast.makeText(this, "Some Issue", Toast.LENGTH_SHORT).show();
            }



        } else {
            // Without storage permission, open the app's settings page so the user can grant it
            Toast.makeText(
                    this.getApplicationContext(),
                    "Please Provide Storage permision \uD83D\uDD75\uD83D\uDD75\uD83D\uDD75",
                    Toast.LENGTH_SHORT
            ).show();


            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", this.getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            // Started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is set
            // above; no runtime permission dialog is shown here.
            this.getApplicationContext().startActivity(intent);


        }

    }


}
