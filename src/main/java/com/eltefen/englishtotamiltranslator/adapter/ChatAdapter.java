/*
 * Feeds a chat-style list of ChatMessage entries, and each row picks one of four layouts by
 * whether the message is a translation and which side it sits on. Messages are kept in a private
 * list alongside the ArrayAdapter's own storage. add, addMessage and clear update both lists,
 * while getItem and getCount read only the private list. setLanguages supplies the language label
 * shown on each row.
 */
package com.eltefen.englishtotamiltranslator.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.eltefen.englishtotamiltranslator.Id;
import com.eltefen.englishtotamiltranslator.Layout;
import com.eltefen.englishtotamiltranslator.model.ChatMessage;

import java.util.ArrayList;

public class ChatAdapter extends ArrayAdapter {
    private ArrayList<ChatMessage> messages = new ArrayList<>();
    String translationLanguage = "";
    String fromLanguage = "";

    public ChatAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }


    /**
     * Calls super.add rather than add, because add is overridden to route back here and calling it
     * would recurse without end.
     */
    public void addMessage(ChatMessage message) {
        super.add(message);
        messages.add(message);
    }


    @SuppressLint("MissingSuperCall")
    @Override
    public void add(Object object) {
        addMessage((ChatMessage) object);
    }

    /**
     * Only stores the labels, so rows already on screen keep their old label until the list
     * rebinds them.
     */
    public void setLanguages(String from, String to) {
        this.fromLanguage = from;
        translationLanguage = to;
    }

    @Override
    public ChatMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public void clear() {
        super.clear();
        messages.clear();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        ChatMessage message = getItem(position);
        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null message, which can only occur if null was added, skips binding and returns
        // convertView unchanged.
        if (message != null) {

            if (message.isTranslation()) {

                if (message.isLeft()) {
                    row = inflater.inflate(Layout.trans_chat_translate_left, parent, false);
                } else {
                    row = inflater.inflate(Layout.trans_chat_translate_right, parent, false);
                }
                TextView tvName = row.findViewById(Id.tv_lan_name);
                Log.e("lang", " ::: language_tra :::" + translationLanguage);

                // Translation rows show the target language, and other rows show the source
                // language.
                tvName.setText("" + translationLanguage);


            } else {

                if (message.isLeft()) {
                    row = inflater.inflate(Layout.trans_chat_left, parent, false);
                } else {
                    row = inflater.inflate(Layout.trans_chat_right, parent, false);
                }
                TextView tvName = row.findViewById(Id.tv_lan_name);
                tvName.setText("" + fromLanguage);
                Log.e("lang", " ::: language_from :::" + fromLanguage);


            }


            TextView chatText = row.findViewById(Id.message);
            chatText.setText(message.getMessage());

        }
        return row;
    }


}
