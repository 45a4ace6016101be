/*
 * Shows dictionary entries as cards in a list and narrows them by prefix as the user types. The
 * full list in words stays fixed, while getFilter builds a matching sublist on a worker thread and
 * publishResults swaps it into filteredWords, which getCount, getItem and getView all read. Each
 * row built by getView binds one entry, tints its card by even or odd position, and wires copy,
 * share and speak buttons. The speak buttons share one TextToSpeech engine that is made on first
 * use. Call shutdown when the list goes away to free that engine.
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

import androidx.cardview.widget.CardView;

import com.eltefen.englishtotamiltranslator.Colors;
import com.eltefen.englishtotamiltranslator.Id;
import com.eltefen.englishtotamiltranslator.Layout;
import com.eltefen.englishtotamiltranslator.Strings;
import com.eltefen.englishtotamiltranslator.model.DictionaryWord;
import com.eltefen.englishtotamiltranslator.utils.ClipboardHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CardListAdapter extends BaseAdapter implements Filterable {
    /**
     * Static, so every instance shares one inflater, and each constructor replaces it with one
     * from its own context.
     */
    private static LayoutInflater inflater = null;
    public List words;
    /**
     * Starts as the same list object as words, so until a filter runs the adapter shows every
     * entry in its original order.
     */
    private List filteredWords;
    Context context;
    private TextToSpeech tts;

    public CardListAdapter(List words, Context context) {
        this.words = words;
        this.filteredWords = words;
        this.context = context;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return filteredWords.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                Filter.FilterResults filterResults = new FilterResults();
                // An empty or null query hands back the original list itself, which restores the
                // full view after a search is cleared.
                if (charSequence == null || charSequence.length() == 0) {
                    filterResults.count = words.size();
                    filterResults.values = words;
                } else {
                    // initializing tempList
                    List tempList = new ArrayList();

                    // keep the words that start with the query, ignoring case
                    for (Object item : words) {
                        String query = charSequence.toString().toUpperCase();
                        // This is a prefix match after upper-casing both sides, so query "ca"
                        // keeps "Cat" and "cable" but drops "scar".
                        if (((DictionaryWord) item).word.toUpperCase().startsWith(query)) {
                            tempList.add(item);
                        }
                    }

                    filterResults.count = tempList.size();
                    filterResults.values = tempList;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after filtering finishes, and notifying makes the list
                // view ask again for the count and the rows.
                filteredWords = (ArrayList) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public Object getItem(int i) {
        return filteredWords.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so the listeners set
        // below belong only to this row.
        View vi = inflater.inflate(Layout.item_word_list, null);
        CardView maincard;
        ImageView img_copy, img_share;
        @SuppressLint("NewApi") ImageView img_speak;
        maincard = vi.findViewById(Id.maincard);
        TextView title = vi.findViewById(Id.title_txt);
        TextView meaning = vi.findViewById(Id.meaning);
        img_copy = vi.findViewById(Id.img_copy);
        img_share = vi.findViewById(Id.img_share);
        img_speak = vi.findViewById(Id.img_speak);
        // One TextToSpeech engine is made with the first row and shared by every speak button.
        if (tts == null) tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

                // The engine reports readiness later through onInit, and only then is US English
                // chosen. The button enabled here is the one from the row whose build created the
                // engine.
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
        title.setText(((DictionaryWord) filteredWords.get(position)).word);
        meaning.setText(((DictionaryWord) filteredWords.get(position)).meaning);
        // Rows alternate backgrounds by position: rows 0, 2 and 4 use Colors.white, and rows 1, 3
        // and 5 use colorBackground, so adjacent cards differ.
        if (position % 2 == 0) {
            maincard.setCardBackgroundColor(context.getResources().getColor(Colors.white));
        } else {
            maincard.setCardBackgroundColor(context.getResources().getColor(Colors.colorBackground));
        }

        img_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copied text is the url_shortner string, a newline, then "word => meaning".
                // The entry is read from filteredWords at click time using the bound position.
                String sAux = "" + Uri.parse(context.getString(Strings.url_shortner));
                sAux = sAux + "\n" + ((DictionaryWord) filteredWords.get(position)).word + " => " + ((DictionaryWord) filteredWords.get(position)).meaning;
                ClipboardHelper.copyText(context, sAux);
            }

        });
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(context.getString(Strings.url_shortner));
                String sAux = uri + "\n" + ((DictionaryWord) filteredWords.get(position)).word + " => " + ((DictionaryWord) filteredWords.get(position)).meaning;
                Intent i = new Intent(Intent.ACTION_SEND);
                // NEW_TASK and MULTIPLE_TASK are set on the send intent, and the next line adds
                // NEW_TASK again, leaving the same flags.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, uri.toString());
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                context.startActivity(Intent.createChooser(i, "Share To.."));
            }
        });
        img_speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakWord();
            }

            private void speakWord() {
                // QUEUE_FLUSH drops anything still being spoken, so tapping another row's button
                // cuts the previous word off and speaks the new one.
                tts.speak(((DictionaryWord) filteredWords.get(position)).word, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        return vi;
    }

    /** Releases the speech engine; the next row that is built makes a new one. */
    public void shutdown() {
        if (tts != null) tts.shutdown();
        tts = null;
    }
}
