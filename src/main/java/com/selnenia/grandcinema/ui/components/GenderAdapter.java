/*
 * Shows a list of strings in rows inflated from the drawer filter item layout, one string per row
 * in that layout's text view. Rows are reused through a view holder kept in each row's tag.
 */
package com.selnenia.grandcinema.ui.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selnenia.grandcinema.R;

import java.util.ArrayList;

public class GenderAdapter extends ArrayAdapter<String> {
    public GenderAdapter(Context context, ArrayList<String> genders) {
        super(context, R.layout.drawer_movie_filter_list_item, genders);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its holder in its tag, so findViewById runs only once for
        // each inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.drawer_movie_filter_list_item, null);
            holder = new ViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.drawer_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getItem(position) is the string at that index of the list passed to the constructor.
        holder.label.setText(getItem(position));
        return convertView;
    }

    static class ViewHolder {
        protected TextView label;
    }
}
