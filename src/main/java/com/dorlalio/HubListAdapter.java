/*
 * Backs list views on five screens with one BaseAdapter, whose behaviour depends on a type fixed
 * by the constructor that ran. Types 0, 1, 2 and 4 put ValueBundle entries into the same chat-row
 * layout. The first field becomes the name, shown as Me when it equals the stored user name, and
 * the second becomes the message. The fourth goes through the host's getImageUrl to Glide for the
 * avatar, and the third is parsed by the host and passed to formatTimeAgo on a ComponentFactory2
 * built with the value 3. Type 3 shows a String array in single-text rows, and every branch reuses
 * recycled rows through a holder kept in the view's tag.
 */
package com.dorlalio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import utils.PreferenceManager;

/**
 * The type chosen at construction decides every later cast of host, items and formatter. Those
 * three fields must hold the types that type expects, or getCount and getView fail with
 * ClassCastException.
 */
public final class HubListAdapter extends BaseAdapter {

    // Selects the screen served: 0 buddies, 1 inbox, 2 profile, 3 simple text rows, 4 leaderboard
    public final int type;
    /**
     * For types 0, 1, 2 and 4 this is the activity passed in, which supplies the layout inflater,
     * the typeface and the image URL and timestamp helpers. For type 3 it must be a
     * LayoutInflater.
     */
    public Object host;
    /**
     * Types 0, 1, 2 and 4 hold an ArrayList of ValueBundle. Type 3 holds a String[]. It must be
     * set before the list asks for a count, or getCount throws on null.
     */
    public Object items;
    /**
     * For the list types this is a ComponentFactory2, used only to format times. For type 3 it is
     * an AppState whose typeface is applied to each row.
     */
    public Object formatter;

    /**
     * The Context argument is used only to build the formatter; the activity supplies everything
     * else.
     */
    public HubListAdapter(Activity_Buddies activity, Context context, ArrayList arrayList) {
        this.type = 0;
        this.host = activity;
        this.items = arrayList;
        this.formatter = new ComponentFactory2(context, 3);
    }

    public HubListAdapter(Activity_Inbox activity, Context context, ArrayList arrayList) {
        this.type = 1;
        this.host = activity;
        this.items = arrayList;
        this.formatter = new ComponentFactory2(context, 3);
    }

    public HubListAdapter(Activity_New_Profile activity, Context context, ArrayList arrayList) {
        this.type = 2;
        this.host = activity;
        this.items = arrayList;
        this.formatter = new ComponentFactory2(context, 3);
    }

    /**
     * Type 4 has no case of its own, so the default branch counts it and treats items as an
     * ArrayList, as for types 0 to 2.
     */
    @Override
    public final int getCount() {
        switch (type) {
            case 0:
            case 1:
            case 2:
                return ((ArrayList) items).size();
            case 3:
                return ((String[]) items).length;
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                return position;
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                return position;
        }
    }

    // Type 3: host, items and formatter are assigned by the caller
    public HubListAdapter() {
        this.type = 3;
    }

    /**
     * Takes the leaderboard twice: the first argument is the host for views and helpers, and the
     * second is the Context for the formatter.
     */
    public HubListAdapter(Leaderboard activity, Leaderboard leaderboard, ArrayList arrayList) {
        this.type = 4;
        this.host = activity;
        this.items = arrayList;
        this.formatter = new ComponentFactory2(leaderboard, 3);
    }

    /**
     * When view is non-null it is a row this adapter built earlier, so its tag already holds the
     * holder class this type creates. Binding then touches only the holder's fields, which saves a
     * findViewById lookup for each view on every bind.
     */
    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        switch (type) {
            case 0: {
                Activity_Buddies buddies = (Activity_Buddies) this.host;
                MessageViewHolder latestMessageViewHolder;
                if (view == null) {
                    LayoutInflater inflater = buddies.getLayoutInflater();
                    view = inflater.inflate(R.layout.buddies_hub_message_screen_list_item, parent, false);
                    latestMessageViewHolder = new MessageViewHolder();
                    ImageView linear = (ImageView) view.findViewById(R.id.linear);
                    ImageView imageBack = (ImageView) view.findViewById(R.id.image_back);
                    latestMessageViewHolder.avatar = (ImageView) view.findViewById(R.id.image);
                    latestMessageViewHolder.name = (TextView) view.findViewById(R.id.name);
                    latestMessageViewHolder.message = (TextView) view.findViewById(R.id.message);
                    latestMessageViewHolder.time = (TextView) view.findViewById(R.id.time);
                    // The typeface is applied once, when the row is created, because recycled rows
                    // keep it.
                    latestMessageViewHolder.name.setTypeface(buddies.appState.typeface);
                    latestMessageViewHolder.message.setTypeface(buddies.appState.typeface);
                    latestMessageViewHolder.time.setTypeface(buddies.appState.typeface);
                    view.setTag(latestMessageViewHolder);
                } else {
                    latestMessageViewHolder = (MessageViewHolder) view.getTag();
                }
                ArrayList arrayList = (ArrayList) this.items;
                // The first field is compared with the stored user name to label the user's own
                // entry as Me. It must be non-null, or the equals call throws.
                if (((ValueBundle) arrayList.get(position)).first.equals(PreferenceManager.getUserName())) {
                    latestMessageViewHolder.name.setText("Me");
                } else {
                    // Concatenating with the empty string turns any field into text, so a null
                    // value shows as the word null instead of throwing.
                    latestMessageViewHolder.name.setText("" + ((ValueBundle) arrayList.get(position)).first);
                }
                latestMessageViewHolder.message.setText("" + ((ValueBundle) arrayList.get(position)).second);
                // Unlike types 1 and 4, this image load is not inside a try block, so an exception
                // from getImageUrl or the Glide chain reaches the list.
                Glide.with(buddies).OooOO0O(buddies.appState.getImageUrl(((ValueBundle) arrayList.get(position)).fourth)).OooO00o(AppConfig.getDefaultInstance()).OooOoO0(latestMessageViewHolder.avatar);
                // The third field is parsed by the host's parseTimestamp, and whatever
                // formatTimeAgo returns for it fills the row's time view.
                latestMessageViewHolder.time.setText("" + ((ComponentFactory2) this.formatter).formatTimeAgo(buddies.appState.parseTimestamp(((ValueBundle) arrayList.get(position)).third)));
                return view;
            }
            case 1: {
                Activity_Inbox inbox = (Activity_Inbox) this.host;
                ItemViewHolder3 itemViewHolder3;
                if (view == null) {
                    LayoutInflater inflater = inbox.getLayoutInflater();
                    view = inflater.inflate(R.layout.buddies_hub_message_screen_list_item, parent, false);
                    itemViewHolder3 = new ItemViewHolder3();
                    ImageView linear = (ImageView) view.findViewById(R.id.linear);
                    ImageView imageBack = (ImageView) view.findViewById(R.id.image_back);
                    itemViewHolder3.avatar = (ImageView) view.findViewById(R.id.image);
                    itemViewHolder3.nameText = (TextView) view.findViewById(R.id.name);
                    itemViewHolder3.statusText = (TextView) view.findViewById(R.id.message);
                    itemViewHolder3.detailText = (TextView) view.findViewById(R.id.time);
                    itemViewHolder3.nameText.setTypeface(inbox.appConfig.typeface);
                    itemViewHolder3.statusText.setTypeface(inbox.appConfig.typeface);
                    itemViewHolder3.detailText.setTypeface(inbox.appConfig.typeface);
                    view.setTag(itemViewHolder3);
                } else {
                    itemViewHolder3 = (ItemViewHolder3) view.getTag();
                }
                ArrayList arrayList2 = (ArrayList) this.items;
                if (((ValueBundle) arrayList2.get(position)).first.equals(PreferenceManager.getUserName())) {
                    itemViewHolder3.nameText.setText("Me");
                } else {
                    itemViewHolder3.nameText.setText("" + ((ValueBundle) arrayList2.get(position)).first);
                }
                String message = ((ValueBundle) arrayList2.get(position)).second;
                itemViewHolder3.statusText.setText("" + ((ValueBundle) arrayList2.get(position)).second);
                // A failure while building the avatar request is printed and swallowed, so the
                // time text below is still set and the row is still returned.
                try {
                    Glide.with(inbox).OooOO0O(inbox.appConfig.getImageUrl(((ValueBundle) arrayList2.get(position)).fourth)).OooO00o(AppConfig.getDefaultInstance()).OooOoO0(itemViewHolder3.avatar);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                itemViewHolder3.detailText.setText("" + ((ComponentFactory2) this.formatter).formatTimeAgo(inbox.appConfig.parseTimestamp(((ValueBundle) arrayList2.get(position)).third)));
                return view;
            }
            case 2: {
                Activity_New_Profile profile = (Activity_New_Profile) this.host;
                ItemViewHolderAlt itemViewHolderAlt;
                if (view == null) {
                    LayoutInflater inflater = profile.getLayoutInflater();
                    view = inflater.inflate(R.layout.buddies_hub_message_screen_list_item, parent, false);
                    itemViewHolderAlt = new ItemViewHolderAlt();
                    ImageView linear = (ImageView) view.findViewById(R.id.linear);
                    ImageView imageBack = (ImageView) view.findViewById(R.id.image_back);
                    itemViewHolderAlt.avatar = (ImageView) view.findViewById(R.id.image);
                    itemViewHolderAlt.nameText = (TextView) view.findViewById(R.id.name);
                    itemViewHolderAlt.statusText = (TextView) view.findViewById(R.id.message);
                    itemViewHolderAlt.detailText = (TextView) view.findViewById(R.id.time);
                    itemViewHolderAlt.nameText.setTypeface(profile.appState.typeface);
                    itemViewHolderAlt.statusText.setTypeface(profile.appState.typeface);
                    itemViewHolderAlt.detailText.setTypeface(profile.appState.typeface);
                    view.setTag(itemViewHolderAlt);
                } else {
                    itemViewHolderAlt = (ItemViewHolderAlt) view.getTag();
                }
                ArrayList arrayList3 = (ArrayList) this.items;
                if (((ValueBundle) arrayList3.get(position)).first.equals(PreferenceManager.getUserName())) {
                    itemViewHolderAlt.nameText.setText("Me");
                } else {
                    itemViewHolderAlt.nameText.setText("" + ((ValueBundle) arrayList3.get(position)).first);
                }
                itemViewHolderAlt.statusText.setText("" + ((ValueBundle) arrayList3.get(position)).second);
                Glide.with(profile).OooOO0O(profile.appState.getImageUrl(((ValueBundle) arrayList3.get(position)).fourth)).OooO00o(AppConfig.getDefaultInstance()).OooOoO0(itemViewHolderAlt.avatar);
                itemViewHolderAlt.detailText.setText("" + ((ComponentFactory2) this.formatter).formatTimeAgo(profile.appState.parseTimestamp(((ValueBundle) arrayList3.get(position)).third)));
                return view;
            }
            case 3: {
                SingleTextViewHolder holder;
                if (view == null) {
                    holder = new SingleTextViewHolder();
                    // For type 3 the host is a LayoutInflater rather than an activity, and the row
                    // uses its own single-text layout.
                    view = ((LayoutInflater) this.host).inflate(R.layout.adapter_simplerow, parent, false);
                    holder.text = (TextView) view.findViewById(R.id.rowTextView);
                    view.setTag(holder);
                } else {
                    holder = (SingleTextViewHolder) view.getTag();
                }
                // position indexes the String array directly, so it must be below the length that
                // getCount reported.
                holder.text.setText(((String[]) this.items)[position]);
                // Unlike the other types, this one sets the typeface on every bind, taking it from
                // the AppState held in formatter.
                holder.text.setTypeface(((AppState) this.formatter).typeface);
                return view;
            }
            default: {
                // The leaderboard branch reads its typeface and helpers from gameState rather than
                // from appState or appConfig.
                Leaderboard leaderboard = (Leaderboard) this.host;
                LeaderboardViewHolder leaderboardViewHolder;
                if (view == null) {
                    // Leaderboard rows reuse the chat row layout and read their entries as
                    // ValueBundle.
                    view = leaderboard.getLayoutInflater().inflate(R.layout.buddies_hub_message_screen_list_item, parent, false);
                    leaderboardViewHolder = new LeaderboardViewHolder();
                    ImageView imageView = (ImageView) view.findViewById(R.id.linear);
                    ImageView imageBack = (ImageView) view.findViewById(R.id.image_back);
                    leaderboardViewHolder.imageView = (ImageView) view.findViewById(R.id.image);
                    leaderboardViewHolder.titleView = (TextView) view.findViewById(R.id.name);
                    leaderboardViewHolder.subtitleView = (TextView) view.findViewById(R.id.message);
                    leaderboardViewHolder.badgeView = (TextView) view.findViewById(R.id.time);
                    leaderboardViewHolder.titleView.setTypeface(leaderboard.gameState.typeface);
                    leaderboardViewHolder.subtitleView.setTypeface(leaderboard.gameState.typeface);
                    leaderboardViewHolder.badgeView.setTypeface(leaderboard.gameState.typeface);
                    view.setTag(leaderboardViewHolder);
                } else {
                    leaderboardViewHolder = (LeaderboardViewHolder) view.getTag();
                }
                ArrayList arrayList4 = (ArrayList) this.items;
                // The same labelling rule as the message types applies: the entry whose first
                // field matches the stored user name shows as Me.
                if ((((ValueBundle) arrayList4.get(position)).first).equals(PreferenceManager.getUserName())) {
                    leaderboardViewHolder.titleView.setText("Me");
                } else {
                    leaderboardViewHolder.titleView.setText("" + ((ValueBundle) arrayList4.get(position)).first);
                }
                leaderboardViewHolder.subtitleView.setText("" + ((ValueBundle) arrayList4.get(position)).second);

                // As in type 1, an avatar failure is printed and ignored, so the time view below
                // is still filled.
                try {
                    Glide.with(leaderboard).OooOO0O(leaderboard.gameState.getImageUrl(((ValueBundle) arrayList4.get(position)).fourth)).OooO00o(AppConfig.getDefaultInstance()).OooOoO0(leaderboardViewHolder.imageView);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                leaderboardViewHolder.badgeView.setText("" + ((ComponentFactory2) this.formatter).formatTimeAgo(leaderboard.gameState.parseTimestamp(((ValueBundle) arrayList4.get(position)).third)));
                return view;
            }
        }
    }
}
