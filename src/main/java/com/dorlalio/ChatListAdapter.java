/*
 * Draws one of two row kinds, chosen by which constructor built the adapter. The two-argument
 * constructor sets mode 0 and shows ValueBundle chat entries as a formatted sender plus text. The
 * three-argument constructor sets mode 1 and shows TableTier rows: the name, a min–max bet range,
 * the minimum chips and the capacity. Both kinds reuse rows through a holder stored as the view
 * tag.
 */
package com.dorlalio;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ChatListAdapter extends ArrayAdapter {
    // 0: chat history rows, 1: table rows
    public final int mode;

    public AppState helper;

    public ArrayList items;

    public Context activity;

    public int layoutId;

    /**
     * Sets only the mode. helper, items, activity and layoutId stay null or 0, and mode-1 getView
     * uses all four, so the caller has to assign them before the list is drawn.
     */
    public ChatListAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);

        this.mode = 1;
    }

    public ChatListAdapter(Context context, ArrayList items) {
        super(context, R.layout.adapter_chat_history, items);

        this.mode = 0;
        helper = AppState.getInstance();

        layoutId = R.layout.adapter_chat_history;

        // The context must be an Activity, or this cast throws ClassCastException; getView needs
        // its layout inflater.
        this.activity = (Activity) context;

        // Source data
        this.items = items;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent)
    {
        // Mode 1, and any value other than 0, renders table rows.
        switch (this.mode) {
            default:
                TableRowViewHolder holder;
                if (convertView == null) {
                    holder = new TableRowViewHolder();

                    convertView = ((Activity) activity).getLayoutInflater().inflate(layoutId, parent, false);
                    holder.tableName = (TextView) convertView.findViewById(R.id.adapter_table_name);
                    holder.bootValue = (TextView) convertView.findViewById(R.id.adapter_table_bootvalue);
                    holder.betValue = (TextView) convertView.findViewById(R.id.adapter_table_betvalue);
                    holder.playerCount = (TextView) convertView.findViewById(R.id.adapter_table_players);

                    holder.joinButton = (TextView) convertView.findViewById(R.id.btn_join);

                    holder.tableName.setTypeface(helper.typeface);
                    holder.bootValue.setTypeface(helper.typeface);
                    holder.betValue.setTypeface(helper.typeface);
                    holder.playerCount.setTypeface(helper.typeface);
                    holder.joinButton.setTypeface(helper.typeface);

                    convertView.setTag(holder);
                } else {
                    holder = (TableRowViewHolder) convertView.getTag();
                }

                // Get the current table in list
                TableTier table = (TableTier) items.get(pos);
                holder.tableName.setText(String.valueOf(table.name));

                // Shows the bet range as "min - max", with each end formatted by formatChips.
                holder.bootValue.setText(AppState.getInstance().formatChips(table.minBet) + " - " + AppState.getInstance().formatChips(table.maxBet));
                holder.betValue.setText(String.valueOf(AppState.getInstance().formatChips(table.minChips)));

                holder.playerCount.setText("" + AppState.getInstance().formatChips(table.capacity));

                return convertView;
            case 0:

                // Mode 0 renders chat history rows.
                TwoTextHolder tmpHolder;
                if (convertView == null) {
                    tmpHolder = new TwoTextHolder();

                    convertView = ((Activity) activity).getLayoutInflater().inflate(layoutId, parent, false);
                    tmpHolder.textView1 = (TextView) convertView.findViewById(R.id.username);
                    tmpHolder.textView1.setTypeface(helper.typeface);
                    tmpHolder.textView2 = (TextView) convertView.findViewById(R.id.text);
                    tmpHolder.textView2.setTypeface(helper.typeface);
                    convertView.setTag(tmpHolder);
                } else {
                    tmpHolder = (TwoTextHolder) convertView.getTag();
                }

                // Get the current message in list
                ValueBundle message = (ValueBundle) items.get(pos);

                // The sender goes through formatName and gets a " : " suffix; the message text is
                // shown as it is.
                tmpHolder.textView1.setText(String.valueOf(helper.formatName(message.first) + " : "));
                tmpHolder.textView2.setText(message.second);

                tmpHolder.textView1.setTypeface(helper.typeface);
                tmpHolder.textView2.setTypeface(helper.typeface);

                return convertView;

        }
    }
}
