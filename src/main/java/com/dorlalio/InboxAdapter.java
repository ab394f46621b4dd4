/*
 * Shows inbox entries, where each RequestData's params JSON gives the sender "fun", the message
 * "m", the picture "pp", the creation time "cd" and the flag "_iv". The constructor copies both
 * the entry list and the selection array, so later changes by the caller do not reach the adapter.
 * Each bind attaches two ButtonClickListener2 instances: mode 0 for the go button and mode 1 for
 * decline. Those listeners read items, handler and manager from this adapter to send their
 * Messages.
 */
package com.dorlalio;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONException;

public final class InboxAdapter extends BaseAdapter implements View.OnTouchListener {

    public final LayoutInflater inflater;
    public final Activity activity;
    public final ArrayList items = new ArrayList();
    public final AppState helper;
    public final Handler handler;
    public final SoundPlayer manager;
    /**
     * Indexed by row position and read in getView, so it must be at least as long as items; a
     * shorter array throws inside the try and leaves that row only partly filled.
     */
    public boolean[] selected;
    public final ComponentFactory2 formatter;

    public InboxAdapter(Activity_Inbox ctx, ArrayList items, Handler handler, boolean[] sel) {
        helper = AppState.getInstance();
        this.items.addAll(items);
        this.selected = new boolean[sel.length];
        // The clone is the array that is kept, so later edits to sel by the caller are not seen
        // here.
        this.selected = (boolean[]) sel.clone();
        this.handler = handler;
        formatter = new ComponentFactory2(ctx, 3);
        activity = ctx;
        manager = SoundPlayer.getInstance(ctx);
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the RequestData at that position.
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        InboxViewHolder holder;
        View vi = view;
        boolean[] mark = this.selected;
        AppState st = this.helper;
        ArrayList messages = this.items;

        if (view == null) {
            holder = new InboxViewHolder();
            vi = inflater.inflate(R.layout.adapter_inbox, null);

            holder.usernameText = (TextView) vi.findViewById(R.id.inbox_username);
            holder.usernameText.setTypeface(st.typeface);

            holder.unreadCountText = (TextView) vi.findViewById(R.id.inbox_ad_unreadmsg111);
            holder.unreadCountText.setTypeface(st.typeface);

            holder.userImage = (ImageView) vi.findViewById(R.id.inbox_userpic);
            holder.goButton = (Button) vi.findViewById(R.id.go_btn);
            holder.goButton.setTypeface(st.typeface);
            holder.declineButton = (Button) vi.findViewById(R.id.decline_btn);

            holder.adRequestTitle = (TextView) vi.findViewById(R.id.ad_req_title);
            holder.adRequestTitle.setText("");
            holder.adRequestTitle.setTypeface(st.typeface);
            holder.adRequestTitle.setVisibility(View.GONE);

            holder.goButton.setText(R.string.reply);
            vi.setTag(holder);
        } else {
            holder = (InboxViewHolder) vi.getTag();
        }

        // Type 0 shows the "reply" label and any other type shows "Read"; this runs on every bind,
        // so it replaces the label set at inflation.
        holder.goButton.setText(((RequestData) messages.get(position)).type != 0 ? R.string.Read : R.string.reply);

        try {
            // The title shows only for selected rows and holds that entry's key; unselected rows
            // have it cleared and hidden.
            holder.adRequestTitle.setVisibility(mark[position] ? View.VISIBLE : View.GONE);
            holder.adRequestTitle.setText(mark[position] ? ((RequestData) messages.get(position)).key + "" : "");

            String notificationMessage = "<font color=#FFFF00> " + ((RequestData) messages.get(position)).params.getString("fun")
                    + ": </font><font color=#ffffff>" + ((RequestData) messages.get(position)).params.getString("m") + "</font>";
            holder.usernameText.setText(Html.fromHtml(notificationMessage));
            // A separate try, so a missing "pp" skips only the avatar and the time and decline
            // button are still set.
            try {
                Glide.with(activity).load(st.getAvatarUrl(((RequestData) messages.get(position)).params.getString("pp"))).apply(AppConfig.getDefaultInstance()).into(holder.userImage);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            // "cd" is turned into a timestamp by parseTimestamp and shown as relative time in the
            // unread-count view.
            holder.unreadCountText.setText(formatter.formatTimeAgo(st.parseTimestamp(((RequestData) messages.get(position)).params.getString("cd"))));
            // The decline button is shown unless "_iv" is exactly 1; a missing "_iv" throws and is
            // caught by the outer handler.
            if (((RequestData) messages.get(position)).params.getInt("_iv") != 1) {
                holder.declineButton.setVisibility(View.VISIBLE);
                holder.declineButton.setEnabled(true);
            } else {
                holder.declineButton.setVisibility(View.GONE);
                holder.declineButton.setEnabled(true);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Listeners are made fresh on each bind, so a recycled row reports its current position.
        holder.goButton.setOnClickListener(new ButtonClickListener2(this, position, 0));
        holder.declineButton.setOnClickListener(new ButtonClickListener2(this, position, 1));

        return vi;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false, so touches are not consumed and go on to normal handling.
        return false;
    }
}
