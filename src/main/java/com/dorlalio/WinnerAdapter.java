/*
 * Feeds a list view from a JSON array of winners, one plain TextView per entry showing its "un"
 * string.
 */
package com.dorlalio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONArray;

/** The lucky draw's last winners: one row a winner, showing the name ("un"). */
public final class WinnerAdapter extends BaseAdapter {
    public final JSONArray users;
    public final Context context;

    public WinnerAdapter(JSONArray users, Context context) {
        this.users = users;
        this.context = context;
    }

    @Override
    public int getCount() {
        return users.length();
    }

    @Override
    public Object getItem(int position) {
        // opt returns null for a position out of range instead of throwing.
        return users.opt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a TextView; otherwise a new one is made from the
        // stored context.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // A non-object entry shows an empty row, and a missing "un" key gives the empty default.
        row.setText(users.optJSONObject(position) == null ? "" : users.optJSONObject(position).optString("un"));
        return row;
    }
}
