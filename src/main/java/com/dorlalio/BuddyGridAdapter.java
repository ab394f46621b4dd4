/*
 * Feeds two screens from one adapter, choosing the mode by type: type 0 binds ListItem buddy
 * records for Activity_Buddies, and any other type binds HashMap gift rows for Activity_GiftShop.
 * getView inflates a row only when none is recycled and caches its child views in a holder kept in
 * the view's tag. It rebinds that holder on every call, so state left on a recycled row carries
 * over unless a bind overwrites it. Click listeners are attached fresh on each bind: the buddy
 * badge goes to ActionClickListener type 0, which can change the record's position and so the next
 * bind's look, and gift rows go to ActionClickListener2.
 */
package com.dorlalio;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class BuddyGridAdapter extends BaseAdapter {
    public final int type;
    public final BaseActivity host;
    /**
     * Raw list whose element type depends on type; getView casts each element to ListItem or
     * HashMap to match.
     */
    public final ArrayList items;

    public BuddyGridAdapter(BaseActivity baseActivity, ArrayList arrayList, int i) {
        this.type = i;
        this.host = baseActivity;
        this.items = arrayList;
    }

    @Override
    public final int getCount() {
        // Both modes count the same list. It holds ListItem objects for type 0 and HashMap rows
        // for the other types.
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final Object getItem(int i) {
        // Returns the position boxed as an Integer, not the row, so getItem(2) yields 2.
        switch (this.type) {
            case 0:
                return Integer.valueOf(i);
            default:
                return Integer.valueOf(i);
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.type) {
            case 0:
                return i;
            default:
                return i;
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.type) {
            case 0:
                final Activity_Buddies buddies = (Activity_Buddies) this.host;
                ChatRowHolder chatRowHolder = null;
                // Only a freshly inflated row gets a new holder; a recycled row reuses the holder
                // stored in its tag.
                if (view == null) {
                    view = buddies.getLayoutInflater().inflate(R.layout.new_adapter_buddies, viewGroup, false);
                    ChatRowHolder chatRowHolder2 = new ChatRowHolder();
                    chatRowHolder2.icon=view.findViewById( R.id.buddies_userimage );
                    chatRowHolder2.title = view.findViewById(R.id.buddies_username);
                    chatRowHolder2.subtitle = view.findViewById(R.id.buddies_chips);
                    chatRowHolder2.countText = view.findViewById(R.id.txt_join);
                    chatRowHolder2.badge = view.findViewById(R.id.btnaddfrnd);
                    ImageView imageView = view.findViewById(R.id.user_info_bg);
                    ImageView imageView2 = view.findViewById(R.id.frm_main);
                    chatRowHolder2.rowView = view.findViewById(R.id.viewreddot);
                    chatRowHolder2.timeText = view.findViewById(R.id.txt_offline);
                    chatRowHolder2.priceText = view.findViewById(R.id.txt_add_friend);
                    // The layout's original offline text and dot background are saved on the views
                    // themselves, keyed by their own ids, so the offline branch below can restore
                    // them after a recycled row was switched to Online or a green dot.
                    chatRowHolder2.timeText.setTag(R.id.txt_offline, chatRowHolder2.timeText.getText());
                    chatRowHolder2.rowView.setTag(R.id.viewreddot, chatRowHolder2.rowView.getBackground());
                    chatRowHolder2.subtitle.setTypeface(buddies.appState.typeface);
                    chatRowHolder2.title.setTypeface(buddies.appState.typeface);
                    chatRowHolder2.countText.setTypeface(buddies.appState.typeface);
                    chatRowHolder2.timeText.setTypeface(buddies.appState.typeface);
                    chatRowHolder2.priceText.setTypeface(buddies.appState.typeface);
                    view.setTag(chatRowHolder2);
                    chatRowHolder = chatRowHolder2;
                } else {
                    chatRowHolder = (ChatRowHolder) view.getTag();
                }
                // Guards against a position past the end of the list: with 3 items, i = 3 fails
                // because 2 >= 3 is false, and the view is returned without binding.
                if (this.items.size() - 1 >= i) {
                    final ListItem buddyRecord = (ListItem) this.items.get(i);
                    final boolean z = buddyRecord.hidden;
                    try {
                        // An exception anywhere in the Glide chain that ends at the icon is caught
                        // and printed, so the rest of the row still binds.
                        com.bumptech.glide.OooO00o.OooO0oO(buddies).OooOO0O(buddies.appState.getAvatarUrl(buddyRecord.uri)).OooO00o(AppConfig.getDefaultInstance()).OooOoO0(chatRowHolder.icon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    TextView textView = chatRowHolder.title;
                    AppState gameState = buddies.appState;
                    String str = buddyRecord.name;
                    textView.setText(gameState.formatName(str));
                    chatRowHolder.title.setSelected(true);
                    // The 'ic_chips' source name is passed to DrawableImageGetter (mode 0) to supply
                    // the inline image before the formatted chip count.
                    String chipsHtml = "<img src='ic_chips'/> " + buddies.appState.formatChips(buddyRecord.size);
                    chatRowHolder.subtitle.setText(Html.fromHtml(chipsHtml, new DrawableImageGetter(buddies, 0), null));
                    // There are three states. Selected with a non-empty label shows the enabled
                    // join button. Selected alone shows "Online" with a green dot. Otherwise
                    // the time text and dot background are restored to those of the row's layout.
                    if (buddyRecord.selected && !buddyRecord.label.isEmpty()) {
                        chatRowHolder.countText.setEnabled(true);
                        chatRowHolder.countText.setBackgroundResource(R.drawable.btn_comman);
                        chatRowHolder.countText.setTextColor(buddies.getResources().getColor(R.color.white));
                        chatRowHolder.countText.setVisibility(View.VISIBLE);
                        chatRowHolder.timeText.setVisibility(View.GONE);
                        chatRowHolder.rowView.setVisibility(View.GONE);
                    } else if (buddyRecord.selected) {
                        chatRowHolder.countText.setEnabled(false);
                        chatRowHolder.countText.setVisibility(View.INVISIBLE);
                        chatRowHolder.timeText.setVisibility(View.VISIBLE);
                        chatRowHolder.timeText.setText("Online");
                        chatRowHolder.rowView.setVisibility(View.VISIBLE);
                        chatRowHolder.rowView.setBackgroundResource(R.drawable.green_dot);
                    } else {
                        chatRowHolder.countText.setEnabled(false);
                        chatRowHolder.countText.setVisibility(View.INVISIBLE);
                        chatRowHolder.timeText.setVisibility(View.VISIBLE);
                        chatRowHolder.timeText.setText((CharSequence) chatRowHolder.timeText.getTag(R.id.txt_offline));
                        chatRowHolder.rowView.setVisibility(View.VISIBLE);
                        chatRowHolder.rowView.setBackground((Drawable) chatRowHolder.rowView.getTag(R.id.viewreddot));
                    }
                    // Runs after the status block and can override it: on tabs other than 0 and 1
                    // each position branch hides the dot and time text. Positions 1, 2 and 0 show
                    // Already Friend, Request Pending and Add Friend, and any other value leaves
                    // the badge as the recycled row had it.
                    if (buddies.tabIndex == 1 || buddies.tabIndex == 0) {
                        chatRowHolder.badge.setVisibility(View.VISIBLE);
                        chatRowHolder.badge.setImageResource(R.drawable.btnmessage);
                    } else if (buddyRecord.position == 1) {
                        chatRowHolder.rowView.setVisibility(View.INVISIBLE);
                        chatRowHolder.timeText.setVisibility(View.INVISIBLE);
                        chatRowHolder.badge.setVisibility(View.VISIBLE);
                        chatRowHolder.badge.setImageResource(R.drawable.btnaddfrienddisable);
                        chatRowHolder.priceText.setVisibility(View.VISIBLE);
                        chatRowHolder.priceText.setText("Already Friend");
                        chatRowHolder.priceText.setTextColor(buddies.getResources().getColor(R.color.red_txt));
                    } else if (buddyRecord.position == 2) {
                        chatRowHolder.rowView.setVisibility(View.INVISIBLE);
                        chatRowHolder.timeText.setVisibility(View.INVISIBLE);
                        chatRowHolder.badge.setVisibility(View.VISIBLE);
                        chatRowHolder.badge.setImageResource(R.drawable.btnaddfrienddisable);
                        chatRowHolder.priceText.setVisibility(View.VISIBLE);
                        chatRowHolder.priceText.setText("Request Pending");
                        chatRowHolder.priceText.setTextColor(buddies.getResources().getColor(R.color.yellow_txt));
                    } else if (buddyRecord.position == 0) {
                        chatRowHolder.rowView.setVisibility(View.INVISIBLE);
                        chatRowHolder.timeText.setVisibility(View.INVISIBLE);
                        chatRowHolder.badge.setVisibility(View.VISIBLE);
                        chatRowHolder.badge.setImageResource(R.drawable.btnaddfriend);
                        chatRowHolder.priceText.setVisibility(View.VISIBLE);
                        chatRowHolder.priceText.setText("Add Friend");
                        chatRowHolder.priceText.setTextColor(buddies.getResources().getColor(R.color.white));
                    }
                    // Listeners are rebuilt on each bind so they capture the current record rather
                    // than a recycled row's previous one; the badge listener may set
                    // buddyRecord.position to 2.
                    chatRowHolder.badge.setOnClickListener(new ActionClickListener(this, chatRowHolder, buddyRecord,0));
                    chatRowHolder.icon.setOnClickListener(new BuddyClickListener(this, buddyRecord,0));
                    chatRowHolder.title.setOnClickListener(new BuddyClickListener(this, buddyRecord,1));
                    chatRowHolder.countText.setOnClickListener(new BuddyClickListener(this, buddyRecord,2));
                }
                return view;
            default:
                final Activity_GiftShop giftShop = (Activity_GiftShop)this.host;
                ItemViewHolder2 itemViewHolder2 = null;
                if (view == null) {
                    view = giftShop.getLayoutInflater().inflate(R.layout.adapter_giftgrid, viewGroup, false);

                    ItemViewHolder2 itemViewHolder = new ItemViewHolder2();
                    itemViewHolder.rootView = view;
                    itemViewHolder.leftImage = view.findViewById(R.id.gift_image);
                    ConstraintLayout constraintLayout = view.findViewById(R.id.main_frame);
                    // The image is cleared only on inflation; a recycled row is not cleared here.
                    itemViewHolder.leftImage.setImageDrawable(null);
                    itemViewHolder.titleText = view.findViewById(R.id.txtGiftPrice);
                    itemViewHolder.rightImage = view.findViewById(R.id.frm_giftbg);
                    itemViewHolder.titleText.setTypeface(giftShop.appState.typeface);
                    view.setTag(itemViewHolder);
                    itemViewHolder2 = itemViewHolder;
                } else {
                    itemViewHolder2 = (ItemViewHolder2) view.getTag();
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(giftShop.appState.imageBaseUrl);
                stringBuilder.append((String) ((HashMap) this.items.get(i)).get("IMAGE"));
                String string = stringBuilder.toString();
                // The URL is imageBaseUrl plus the row's IMAGE value, and this is a plain
                // substring test on that whole string, base included: x.gif takes the asDrawable
                // chain and x.png the other. Both chains apply the same two AppConfig options and
                // end at leftImage.
                if (string.contains("gif")) {
                    com.bumptech.glide.OooO00o.OooO0OO(giftShop).OooO0Oo(giftShop).asDrawable().OooOoo(string).OooO00o(AppConfig.fromMode(R.drawable.progress_loader_anim)).OooO00o(AppConfig.getDefaultInstance()).OooOoO0(itemViewHolder2.leftImage);
                } else {
                    com.bumptech.glide.OooO00o.OooO0OO(giftShop).OooO0Oo(giftShop).OooOO0O(string).OooO00o(AppConfig.fromMode(R.drawable.progress_loader_anim)).OooO00o(AppConfig.getDefaultInstance()).OooOoO0(itemViewHolder2.leftImage);
                }
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("<img src='small_chips'/> ");
                // Price must be a decimal integer string such as 1500; any other value, or a
                // missing key, makes Integer.parseInt throw NumberFormatException and the bind
                // fails.
                stringBuilder2.append(giftShop.appState.formatChips(Integer.parseInt((String) ((HashMap) this.items.get(i)).get("Price"))));
                // DrawableImageGetter mode 1 supplies the small_chips inline image, in parallel
                // with mode 0 and ic_chips in the buddy rows.
                itemViewHolder2.titleText.setText(Html.fromHtml(stringBuilder2.toString(), new DrawableImageGetter(giftShop, 1),null));
                // Only an enable value of exactly 1 gives full opacity and p_imagebk; any other
                // value gives alpha 0.5 and disable_gift, and a missing enable key makes equals
                // throw NullPointerException.
                itemViewHolder2.titleText.setAlpha(((String) ((HashMap) this.items.get(i)).get("enable")).equals("1") ? 1.0f : 0.5f);
                itemViewHolder2.rightImage.setAlpha(((String) ((HashMap) this.items.get(i)).get("enable")).equals("1") ? 1.0f : 0.5f);
                itemViewHolder2.rightImage.setBackgroundResource(((String) ((HashMap) this.items.get(i)).get("enable")).equals("1") ? R.drawable.p_imagebk : R.drawable.disable_gift);
                // The listener receives the row position i and this adapter and is rebuilt on each
                // bind, so it carries the position the row currently shows.
                itemViewHolder2.rootView.setOnClickListener(new ActionClickListener2(i,0, this));
                return view;
        }
    }



}
