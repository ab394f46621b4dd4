/*
 * Binds a JSONArray of notification records to list rows, one row per array element. getView
 * inflates adapter_request only when no recycled view is passed in, and caches its child views in
 * a DetailViewHolder kept in the view's tag. It then chooses a layout from the record's "t" field
 * and fills the avatar through Glide, the message text, the time label and the captions and
 * visibility of the two buttons. Timestamps pass through parseDate and then the ComponentFactory2
 * formatter. The typeface, chip amounts, URL resolution and amount formatting come from the shared
 * AppState singleton. Each binding attaches new MessageClickListener objects that carry the row
 * index, with 0 for the main button and 1 for the second.
 */
package com.dorlalio;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

import utils.PreferenceManager;

public final class RequestListAdapter extends BaseAdapter {
    /**
     * Host screen. Its resources supply strings and dimensions, and Glide loads are tied to it.
     */
    public final Activity activity;
    /**
     * Backing records, held by reference. getCount reads the length on every call and getView
     * re-reads the element at the requested index, so the adapter keeps no copy of the data.
     */
    public final JSONArray requests;
    /**
     * Set from the activity's layout inflater service in the constructor and used only when a row
     * has to be inflated.
     */
    public LayoutInflater inflater = null;

    /**
     * Turns the epoch milliseconds from parseDate into the relative time text placed in infoText.
     */
    public final ComponentFactory2 formatter;
    /**
     * Singleton read during every binding for the typeface, chipsAmount, wonChips, image URL
     * resolution and boot amount formatting.
     */
    public final AppState config = AppState.getInstance();
    public final Handler handler;

    /**
     * Builds the formatter and the inflater from the given notification activity. The array is
     * kept by reference, so later changes to it show up in getCount and getView.
     */
    public RequestListAdapter(Activity_Notification activity, JSONArray requests, Handler handler) {
        this.requests = requests;
        this.handler = handler;
        this.formatter = new ComponentFactory2(activity, 3);
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        requests.toString();
        requests.length();
    }

    @Override
    public final int getCount() {
        // One row per array element, so an empty array gives an empty list.
        return requests.length();
    }

    @Override
    public final Object getItem(int index) {
        // Returns the position itself rather than the JSON record. Callers that need the data must
        // read requests at that index.
        return index;
    }

    @Override
    public final long getItemId(int index) {
        // The position serves as the id, so an id belongs to a slot in the array and not to a
        // particular record.
        return index;
    }

    @Override
    public final View getView(int index, View view, ViewGroup parent) {
        DetailViewHolder holder;

        // The list passes null when it has no row to recycle. Only then is a row inflated and its
        // children looked up. Otherwise the holder from the tag is reused, and anything a branch
        // below does not set keeps the value from the earlier binding.
        if (view == null) {
            holder = new DetailViewHolder();
            // Inflated without a parent, so the list supplies the row's layout params rather than
            // the XML root's attributes.
            view = inflater.inflate(R.layout.adapter_request, null);
            ImageView main = (ImageView) view.findViewById(R.id.main);
            holder.image = (ImageView) view.findViewById(R.id.picture);
            holder.nameText = (TextView) view.findViewById(R.id.text);
            holder.chipsText = (TextView) view.findViewById(R.id.Bootvalue);
            holder.statusText = (TextView) view.findViewById(R.id.ad_req_title);
            holder.actionButton = (Button) view.findViewById(R.id.go_btn);
            holder.secondButton = (Button) view.findViewById(R.id.decline_btn);
            holder.infoText = (TextView) view.findViewById(R.id.Time);

            // Typeface and padding do not depend on the record, so they are applied once per
            // inflated view and not on every binding.
            holder.nameText.setTypeface(config.typeface);
            holder.statusText.setTypeface(config.typeface);
            holder.chipsText.setTypeface(config.typeface);
            holder.actionButton.setTypeface(config.typeface);
            holder.infoText.setTypeface(config.typeface);
            holder.nameText.setLines(2);

            Resources resources = activity.getResources();
            // 10dp converted to pixels for the screen density and truncated by the int cast. At
            // density 2.0 this gives 20px on each side of the main button, and at 2.625 it gives
            // 26.25, which becomes 26px.
            int buttonPadding = (int) android.util.TypedValue.applyDimension(
                    android.util.TypedValue.COMPLEX_UNIT_DIP, 10, resources.getDisplayMetrics());
            holder.actionButton.setPadding(buttonPadding, 0, buttonPadding, 0);

            // Horizontal row padding of 15dp. At density 3.0 that is 45px on the left and right,
            // with no vertical padding.
            int rowPadding = (int) android.util.TypedValue.applyDimension(
                    android.util.TypedValue.COMPLEX_UNIT_DIP, 15, resources.getDisplayMetrics());
            view.setPadding(rowPadding, 0, rowPadding, 0);

            // Hidden when the row is created. Each type branch below sets the second button's
            // visibility again when it binds.
            holder.secondButton.setVisibility(View.GONE);
            view.setTag(holder);
        } else {
            holder = (DetailViewHolder) view.getTag();
        }

        // A JSONException from a missing or mistyped field such as "t", "istitleVisible", "un" or
        // "cd" goes to the outer catch. Binding of this row stops partway, so later fields keep
        // what the recycled view showed. The click listeners are still attached afterwards.
        try {
            // Dispatch on the type string "t". joinTable is tested first, then send or sendChips,
            // then ask, buddyReq or buddyRes, then reqChips, and last ifs. A type that matches
            // none of these sets no view, so the row shows its previous content.
            boolean isJoinTable = requests.getJSONObject(index).getString("t").equals("joinTable");

            if (!isJoinTable) {
                // "send" and "sendChips" share the same row layout
                boolean isSendType = requests.getJSONObject(index).getString("t").equals("send") ||
                        requests.getJSONObject(index).getString("t").equals("sendChips");

                if (!isSendType) {
                    boolean isAskOrBuddyType = requests.getJSONObject(index).getString("t").equals("ask") ||
                            requests.getJSONObject(index).getString("t").equals("buddyReq") ||
                            requests.getJSONObject(index).getString("t").equals("buddyRes");

                    if (!isAskOrBuddyType) {
                        // reqChips: another user asks for chips, and the row offers to send
                        // config.chipsAmount with both buttons.
                        if (requests.getJSONObject(index).getString("t").equals("reqChips")) {
                            // The section title shows only when the record's istitleVisible flag
                            // is true. Otherwise GONE removes it from the layout, so it takes no
                            // space.
                            if (requests.getJSONObject(index).getBoolean("istitleVisible")) {
                                holder.statusText.setVisibility(View.VISIBLE);
                                holder.statusText.setText("Chips Request");
                            } else {
                                holder.statusText.setVisibility(View.GONE);
                            }

                            // Avatar errors are caught here, so a missing "pp" key only skips the
                            // image and the text and buttons below still bind.
                            try {
                                Glide.with(activity).load(config.resolveUrl(requests.getJSONObject(index).getString("pp")))
                                        .apply(AppConfig.getDefaultInstance())
                                        .apply(AppConfig.fromMode(R.drawable.photo_profile))
                                        .into(holder.image);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }

                            holder.nameText.setLines(2);
                            // The message uses the sender name "un" and the shared chipsAmount,
                            // not an amount from the record.
                            holder.nameText.setText(String.valueOf(requests.getJSONObject(index).getString("un") + " sent you Chips request. Would you like to send " + config.chipsAmount + " chips."));

                            holder.chipsText.setVisibility(View.INVISIBLE);
                            // INVISIBLE hides the time label but keeps its space in the layout.
                            // Its text is still updated from "cd", so a bad timestamp still
                            // reaches parseDate.
                            holder.infoText.setVisibility(View.INVISIBLE);
                            holder.infoText.setText(formatter.formatTimeAgo(parseDate(requests.getJSONObject(index).getString("cd"))));

                            // The main button's layout params are changed in place to sdp
                            // dimension resources for width, height and right margin. These types
                            // use the same sizes.
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.findViewById(R.id.go_btn).getLayoutParams();
                            params.width = (int) activity.getResources().getDimension(R.dimen._62sdp);
                            params.height = (int) activity.getResources().getDimension(R.dimen._23sdp);
                            params.rightMargin = (int) activity.getResources().getDimension(R.dimen._2sdp);

                            holder.actionButton.setText("Send Chips");
                            holder.actionButton.setVisibility(View.VISIBLE);
                            holder.secondButton.setVisibility(View.VISIBLE);
                        } else {
                            // ifs: someone joined the game. Only the main button is shown,
                            // captioned with the bouns_ok string.
                            if (requests.getJSONObject(index).getString("t").equals("ifs")) {
                                if (requests.getJSONObject(index).getBoolean("istitleVisible")) {
                                    holder.statusText.setVisibility(View.VISIBLE);
                                    holder.statusText.setText("Invite");
                                } else {
                                    holder.statusText.setVisibility(View.GONE);
                                }

                                try {
                                    Glide.with(activity).load(config.resolveUrl(requests.getJSONObject(index).getString("pp")))
                                            .apply(AppConfig.getDefaultInstance())
                                            .apply(AppConfig.fromMode(R.drawable.photo_profile))
                                            .into(holder.image);
                                } catch (JSONException ex) {
                                    ex.printStackTrace();
                                }

                                // An "ir" of 0 gives the plain join message. Any other value adds
                                // the reward config.wonChips. For example, an "ir" of 1 appends
                                // "You won" with that amount.
                                if (requests.getJSONObject(index).getInt("ir") == 0) {
                                    holder.nameText.setText(String.valueOf(requests.getJSONObject(index).getString("un") + " joined the game"));
                                } else {
                                    holder.nameText.setText(String.valueOf(requests.getJSONObject(index).getString("un") + " joined the game. You won " + config.wonChips + " chips."));
                                }

                                holder.chipsText.setVisibility(View.INVISIBLE);
                                holder.infoText.setVisibility(View.INVISIBLE);
                                holder.infoText.setText(formatter.formatTimeAgo(parseDate(requests.getJSONObject(index).getString("cd"))));

                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.findViewById(R.id.go_btn).getLayoutParams();
                                params.width = (int) activity.getResources().getDimension(R.dimen._62sdp);
                                params.height = (int) activity.getResources().getDimension(R.dimen._23sdp);
                                params.rightMargin = (int) activity.getResources().getDimension(R.dimen._2sdp);

                                holder.actionButton.setText(activity.getResources().getString(R.string.bouns_ok));
                                holder.actionButton.setVisibility(View.VISIBLE);
                                holder.secondButton.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // ask reads the sender fields "spp" and "sn", not "pp" and "un", and shows
                        // the time label. Only the Send button is offered.
                        if (requests.getJSONObject(index).getString("t").equals("ask")) {
                            if (requests.getJSONObject(index).getBoolean("istitleVisible")) {
                                holder.statusText.setVisibility(View.VISIBLE);
                                holder.statusText.setText("Chips Request");
                            } else {
                                holder.statusText.setVisibility(View.GONE);
                            }

                            try {
                                Glide.with(activity).load(config.resolveUrl(requests.getJSONObject(index).getString("spp")))
                                        .apply(AppConfig.getDefaultInstance())
                                        .apply(AppConfig.fromMode(R.drawable.photo_profile))
                                        .into(holder.image);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }

                            holder.nameText.setText(String.valueOf(requests.getJSONObject(index).getString("sn") + " " + activity.getResources().getString(R.string.requesttosendChips)));
                            holder.chipsText.setVisibility(View.INVISIBLE);
                            holder.infoText.setText(formatter.formatTimeAgo(parseDate(requests.getJSONObject(index).getString("cd"))));
                            holder.infoText.setVisibility(View.VISIBLE);
                            holder.actionButton.setText(activity.getResources().getString(R.string.Send));
                            holder.actionButton.setVisibility(View.VISIBLE);
                            holder.secondButton.setVisibility(View.GONE);

                            // For language code "da" the caption is made smaller. Unit 0 is
                            // TypedValue.COMPLEX_UNIT_PX, which matches getDimension, since that
                            // method already returns pixels.
                            if (PreferenceManager.getLanguage().equals("da")) {
                                holder.actionButton.setTextSize(0, activity.getResources().getDimension(R.dimen._8sdp));
                            }
                        } else {
                            // buddyReq: a friend request with an Accept button and the second
                            // button both visible. The time label is hidden.
                            if (requests.getJSONObject(index).getString("t").equals("buddyReq")) {
                                requests.getJSONObject(index).getString("t");

                                if (requests.getJSONObject(index).getBoolean("istitleVisible")) {
                                    holder.statusText.setVisibility(View.VISIBLE);
                                    holder.statusText.setText("Friend Request");
                                    requests.getJSONObject(index).getString("t");
                                } else {
                                    holder.statusText.setVisibility(View.GONE);
                                }

                                try {
                                    Glide.with(activity).load(config.resolveUrl(requests.getJSONObject(index).getString("pp")))
                                            .apply(AppConfig.getDefaultInstance())
                                            .apply(AppConfig.fromMode(R.drawable.photo_profile))
                                            .into(holder.image);
                                } catch (JSONException ex) {
                                    ex.printStackTrace();
                                }

                                holder.nameText.setText(String.valueOf(requests.getJSONObject(index).getString("un") + " " + activity.getResources().getString(R.string.buddyrequest)));
                                holder.chipsText.setVisibility(View.INVISIBLE);
                                holder.infoText.setText(formatter.formatTimeAgo(parseDate(requests.getJSONObject(index).getString("cd"))));
                                holder.actionButton.setText(activity.getResources().getString(R.string.Accept));
                                holder.infoText.setVisibility(View.INVISIBLE);

                                // For "da" a smaller _6sdp size is used here than the _8sdp used
                                // for the Send and Join captions.
                                if (PreferenceManager.getLanguage().equals("da")) {
                                    holder.actionButton.setTextSize(0, activity.getResources().getDimension(R.dimen._6sdp));
                                }

                                holder.actionButton.setVisibility(View.VISIBLE);
                                holder.secondButton.setVisibility(View.VISIBLE);
                            } else {
                                // buddyRes: the answer to a friend request. It is information
                                // only, so the main button is GONE and only the second button
                                // remains.
                                if (requests.getJSONObject(index).getString("t").equals("buddyRes")) {
                                    if (requests.getJSONObject(index).getBoolean("istitleVisible")) {
                                        holder.statusText.setVisibility(View.VISIBLE);
                                        holder.statusText.setText("Friend Response");
                                        requests.getJSONObject(index).getString("t");
                                    } else {
                                        holder.statusText.setVisibility(View.GONE);
                                    }

                                    try {
                                        Glide.with(activity).load(config.resolveUrl(requests.getJSONObject(index).getString("pp")))
                                                .apply(AppConfig.getDefaultInstance())
                                                .apply(AppConfig.fromMode(R.drawable.photo_profile))
                                                .into(holder.image);
                                    } catch (JSONException ex) {
                                        ex.printStackTrace();
                                    }

                                    // An "accpet" of exactly 1 selects friend_request1. Any other
                                    // integer selects friend_request2. If the key is missing, the
                                    // outer catch is reached.
                                    if (requests.getJSONObject(index).getInt("accpet") == 1) {
                                        holder.nameText.setText(String.valueOf(requests.getJSONObject(index).getString("un") + " " + activity.getResources().getString(R.string.friend_request1)));
                                    } else {
                                        holder.nameText.setText(String.valueOf(requests.getJSONObject(index).getString("un") + " " + activity.getResources().getString(R.string.friend_request2)));
                                    }

                                    holder.chipsText.setVisibility(View.INVISIBLE);
                                    holder.infoText.setText(formatter.formatTimeAgo(parseDate(requests.getJSONObject(index).getString("cd"))));
                                    holder.actionButton.setText(activity.getResources().getString(R.string.Accept));
                                    holder.infoText.setVisibility(View.INVISIBLE);
                                    holder.actionButton.setVisibility(View.GONE);
                                    holder.secondButton.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                } else {
                    // send and sendChips: chips arriving from the sender "sn", shown with the
                    // "spp" avatar, the visible time label and an Accept button.
                    if (requests.getJSONObject(index).getBoolean("istitleVisible")) {
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.statusText.setText("Send Chips Requests");
                    } else {
                        holder.statusText.setVisibility(View.GONE);
                    }

                    try {
                        Glide.with(activity).load(config.resolveUrl(requests.getJSONObject(index).getString("spp")))
                                .apply(AppConfig.getDefaultInstance())
                                .apply(AppConfig.fromMode(R.drawable.photo_profile))
                                .into(holder.image);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }

                    // sendChips states the shared config.chipsAmount in the text. Plain send uses
                    // the sentyouchips string instead.
                    if (requests.getJSONObject(index).getString("t").equals("sendChips")) {
                        holder.nameText.setText(String.valueOf(requests.getJSONObject(index).getString("sn") + " sent you " + config.chipsAmount + " Chips"));
                    } else {
                        holder.nameText.setText(String.valueOf(requests.getJSONObject(index).getString("sn") + " " + activity.getResources().getString(R.string.sentyouchips)));
                    }

                    holder.chipsText.setVisibility(View.INVISIBLE);
                    holder.infoText.setText(formatter.formatTimeAgo(parseDate(requests.getJSONObject(index).getString("cd"))));
                    holder.infoText.setVisibility(View.VISIBLE);
                    holder.actionButton.setText(activity.getResources().getString(R.string.Accept));
                    holder.actionButton.setVisibility(View.VISIBLE);
                    holder.secondButton.setVisibility(View.GONE);
                }
            } else {
                // joinTable: an invitation to a table. It shows the boot amount, the optional
                // table type, the "jcd" time and both buttons.
                if (requests.getJSONObject(index).getBoolean("istitleVisible")) {
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText("Join Table Requests");
                } else {
                    holder.statusText.setVisibility(View.GONE);
                }

                try {
                    // The avatar comes from "sp" and only the default AppConfig options are
                    // applied. The photo_profile step that the other types add is not applied
                    // here.
                    Glide.with(activity).load(config.resolveUrl(requests.getJSONObject(index).getString("sp")))
                            .apply(AppConfig.getDefaultInstance())
                            .into(holder.image);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

                holder.nameText.setText(String.valueOf(requests.getJSONObject(index).getString("sn") + " " + activity.getResources().getString(R.string.requesttojointable)));

                int bootValue = requests.getJSONObject(index).getInt("bv");
                String tableInfo = "";

                // The table type text is added only when both "_ip" and "no_knock" exist.
                // Otherwise tableInfo stays empty and only the boot amount shows.
                if (requests.getJSONObject(index).has("_ip") && requests.getJSONObject(index).has("no_knock")) {
                    // An "_ip" of 0 means General, and any other integer means VIP.
                    String tableType = requests.getJSONObject(index).getInt("_ip") == 0 ? "General" : "VIP";
                    // A "no_knock" of "0" or "false", in any letter case, means Normal. Any other
                    // value, such as "1" or "true", means No Knock.
                    String knockType = (requests.getJSONObject(index).getString("no_knock").equalsIgnoreCase("0") ||
                            requests.getJSONObject(index).getString("no_knock").equalsIgnoreCase("false")) ? "Normal" : "No Knock";

                    tableInfo = "<font color=#fecc0c>Table Type : </font>" + tableType + " - " + knockType;
                }

                // Example: "bv" 500, "_ip" 1 and "no_knock" "false" give the yellow Boot_Amount
                // label, 500 as formatted by formatAmount, three non-breaking spaces and then
                // "Table Type : VIP - Normal".
                String html = "<font color=#fecc0c>" + activity.getResources().getString(R.string.Boot_Amount) + " : </font>" +
                        config.formatAmount(bootValue) + "&nbsp;&nbsp;&nbsp;" + tableInfo;

                // Html.fromHtml turns the font color tags and &nbsp; entities into styled text, so
                // only the labels appear in yellow.
                holder.chipsText.setText(android.text.Html.fromHtml(html));
                holder.chipsText.setVisibility(View.VISIBLE);
                holder.infoText.setVisibility(View.VISIBLE);
                // Join requests keep their timestamp under "jcd", not "cd".
                holder.infoText.setText(formatter.formatTimeAgo(parseDate(requests.getJSONObject(index).getString("jcd"))));
                holder.actionButton.setText(activity.getResources().getString(R.string.Join));
                holder.actionButton.setVisibility(View.VISIBLE);

                if (PreferenceManager.getLanguage().equals("da")) {
                    holder.actionButton.setTextSize(0, activity.getResources().getDimension(R.dimen._8sdp));
                }

                holder.secondButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // New listeners are created on every binding, so a recycled row always acts on its current
        // index. 0 marks the main button and 1 marks the second.
        holder.actionButton.setOnClickListener(new MessageClickListener(this, index, 0));
        holder.secondButton.setOnClickListener(new MessageClickListener(this, index, 1));

        return view;
    }

    // Parses a UTC timestamp into epoch milliseconds; falls back to the current time on parse failure.
    public static long parseDate(String dateStr) {
        // Starts as the current time, so an unparseable string such as "abc" gives the moment of
        // parsing and the label reads as just now.
        Date date = new Date();
        try {
            // A new SimpleDateFormat is made on each call because that class keeps parsing state
            // and must not be shared across threads.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // The 'Z' in the pattern is a quoted literal, not a zone field. Without setting GMT
            // here the text would be read in the device's local zone, which shifts the result by
            // that zone's offset.
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            date = format.parse(dateStr);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        // Epoch milliseconds, the value the formatter expects.
        return date.getTime();
    }
}
