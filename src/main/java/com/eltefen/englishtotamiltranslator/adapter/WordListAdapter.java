/*
 * Lists saved words with copy, share and speak buttons and narrows them by substring as the user
 * types. words keeps the full list. The filter builds matching sublists on a worker thread, and
 * publishResults swaps them into filteredWords, which getCount, getItem and getView read. getView
 * builds each row fresh and creates one TextToSpeech engine on its first call, which all speak
 * buttons then share.
 */
package com.eltefen.englishtotamiltranslator.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltefen.englishtotamiltranslator.Id;
import com.eltefen.englishtotamiltranslator.Layout;
import com.eltefen.englishtotamiltranslator.Strings;
import com.eltefen.englishtotamiltranslator.model.SavedWord;
import com.eltefen.englishtotamiltranslator.utils.ClipboardHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WordListAdapter extends BaseAdapter implements Filterable {
    private static LayoutInflater inflater = null;
    Context context;

    public List words;
    /**
     * Starts as the same object as words, so every entry shows until a filter result replaces it.
     */
    private List filteredWords;


    private TextToSpeech tts;


    public WordListAdapter(List words, Context context) {
        this.words = words;
        this.context = context;
        this.filteredWords = words;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public SavedWord getItem(int position) {
        // Casts to SavedWord, so the list given to the constructor must hold only SavedWord items.
        return (SavedWord) filteredWords.get(position);
    }

    @Override
    public int getCount() {
        return filteredWords.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // An empty or null query returns the original list itself, restoring the
                // unfiltered view.
                if (charSequence == null || charSequence.length() == 0) {
                    filterResults.count = words.size();
                    filterResults.values = words;
                } else {
                    // initializing tempList
                    List tempList = new ArrayList();

                    // keep the words that contain the query, ignoring case
                    for (Object item : words) {
                        String query = charSequence.toString().toLowerCase();
                        Log.e("size", "before::=>" + ((SavedWord) item).word.toLowerCase() + "::" + query);
                        // This is a substring match after lower-casing both sides, so query "ca"
                        // keeps "Cat", "cable" and "scar", unlike the prefix match in the card
                        // list.
                        if (((SavedWord) item).word.toLowerCase().contains(query)) {
                            Log.e("size", "after :: =>" + ((SavedWord) item).word.toLowerCase() + "::" + query);
                            tempList.add(item);
                        }
                    }

                    filterResults.count = tempList.size();
                    filterResults.values = tempList;
                    Log.e("size", "=>");
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Called on the UI thread once filtering completes, and notifying makes the list
                // ask again for the count and rows from the new list.
                filteredWords = (ArrayList) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Gets an inflater from this adapter's own context for every row rather than using the
        // shared static one.
        LayoutInflater rowInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored, so each call inflates a new row and attaches fresh listeners
        // bound to this position.
        View vi = rowInflater.inflate(Layout.item_word_list, null);

        TextView title = vi.findViewById(Id.title_txt);
        TextView meaning = vi.findViewById(Id.meaning);
        View img_copy = vi.findViewById(Id.img_copy);
        View img_share = vi.findViewById(Id.img_share);
        @SuppressLint("NewApi") ImageView img_speak = vi.findViewById(Id.img_speak);
        // One TextToSpeech engine is made with the first row and shared by every speak button.
        if (tts == null) tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

                // onInit arrives after construction, and US English is set only on success. The
                // button enabled is the one from the row that created the engine.
                if (status == TextToSpeech.SUCCESS) {

                    int result = tts.setLanguage(Locale.US);

                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "This Language is not supported");
                    } else {
                        img_speak.setEnabled(true);
                    }

                } else {
                    Log.e("TTS", "Initilization Failed!");
                }

            }
        });

// Setting all values in listview
        title.setText(((SavedWord) filteredWords.get(position)).getWord());
        meaning.setText(((SavedWord) filteredWords.get(position)).getMeaning());
        Log.e("Onclick", "bottomsheet copy");
        img_copy.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onClick(View v) {
                String sAux = "" + Uri.parse(context.getString(Strings.url_shortner));
                // The copied text is the url_shortner string, a newline, then "word => meaning",
                // read from filteredWords when clicked rather than when bound.
                sAux = sAux + "\n" + ((SavedWord) filteredWords.get(position)).word + " => " + ((SavedWord) filteredWords.get(position)).meaning;
                ClipboardHelper.copyText(context, sAux);
            }

        });
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(context.getString(Strings.url_shortner));
                String sAux = uri + "\n" + ((SavedWord) filteredWords.get(position)).word + " => " + ((SavedWord) filteredWords.get(position)).meaning;
                Intent i = new Intent(Intent.ACTION_SEND);
                // NEW_TASK and MULTIPLE_TASK are set on the send intent, and the addFlags call
                // below adds NEW_TASK again, leaving the flags unchanged.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, uri.toString());
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                // The chooser lets the user pick the receiving app, and the same link string also
                // goes in as the subject.
                context.startActivity(Intent.createChooser(i, "Share To.."));
            }
        });
        img_speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakWord();
            }

            private void speakWord() {
                // QUEUE_FLUSH cancels any word still being spoken, so a new tap replaces the
                // speech rather than queuing after it.
                tts.speak(((SavedWord) filteredWords.get(position)).word, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        return vi;
    }
}
