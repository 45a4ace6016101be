/*
 * Lays out a fixed array of strings as grid cells, one text cell per element, with the position
 * used as the item id.
 */
package com.eltefen.englishtotamiltranslator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltefen.englishtotamiltranslator.Id;
import com.eltefen.englishtotamiltranslator.Layout;

public class GridAdapter extends BaseAdapter {
    /**
     * Static and shared, and each new adapter replaces it with one from its own context.
     */
    private static LayoutInflater inflater = null;
    public String[] items;
    Context context;

    public GridAdapter(String[] items, Context context) {
        this.items = items;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public String getItem(int position) {
        return items[position];
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View vi;
        // Inflates a fresh cell for every position without reusing convertView, then sets its text
        // from the matching array entry.
        vi = inflater.inflate(Layout.grid_single, null);
        TextView textViewGrid = vi.findViewById(Id.grid_txt);
        textViewGrid.setText(items[position]);
        return vi;
    }
}
