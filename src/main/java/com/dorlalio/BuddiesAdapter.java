/*
 * Shows buddy entries as list rows, keeping its own copy of the FileEntry list. Each row gets an
 * avatar loaded by Glide, the first word of the name, a chip amount with an inline icon, and an
 * action text labelled from the UnblockUser string. Rows are recycled through a BuddyViewHolder
 * stored as the view tag, so the views are looked up and styled only when a row is first inflated.
 * A tap on the action text is passed to ActionClickListener2 with the row position and this
 * adapter.
 */
package com.dorlalio;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class BuddiesAdapter extends BaseAdapter {

    /**
     * A copy of the constructor's list, so later adds or removals on the caller's list do not
     * change this one; the FileEntry objects are still shared.
     */
    public final ArrayList buddies = new ArrayList<FileEntry>();
    public final Activity_Buddies activity;
    public final SoundPlayer manager;
    public final AppState helper;
    public final int layoutId;

    public BuddiesAdapter(Activity_Buddies ctx, ArrayList users) {
        helper = AppState.getInstance();
        layoutId = R.layout.new_adapter_buddies;
        activity = ctx;
        // The users list must not be null, because addAll throws NullPointerException on null.
        buddies.addAll(users);

        manager = SoundPlayer.getInstance(ctx);
    }

    @Override
    public int getCount() {
        return buddies.size();
    }

    @Override
    public Object getItem(int position) {
        return (FileEntry) buddies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        BuddyViewHolder holder;
        View vi = view;
        final Activity_Buddies buddies_Activity = this.activity;
        ArrayList arrayList = this.buddies;
        AppState st = this.helper;

        // Only a new inflation builds the holder; a recycled view already carries one as its tag.
        if (view == null) {
            holder = new BuddyViewHolder();
            vi = this.activity.getLayoutInflater().inflate(this.layoutId, parent, false);
            holder.avatar = (ImageView) vi.findViewById(R.id.buddies_userimage);
            holder.nameText = (TextView) vi.findViewById(R.id.buddies_username);
            holder.chipsText = (TextView) vi.findViewById(R.id.buddies_chips);
            holder.joinText = (TextView) vi.findViewById(R.id.txt_join);
            ImageView userImage = (ImageView) vi.findViewById(R.id.user_info_bg);
            ImageView frm_main = (ImageView) vi.findViewById(R.id.frm_main);
            holder.chipsText.setTypeface(st.typeface);
            holder.nameText.setTypeface(st.typeface);
            holder.joinText.setTypeface(st.typeface);
            vi.setTag(holder);
        } else {
            holder = (BuddyViewHolder) vi.getTag();
        }
        // The avatar is loaded on every bind, not only on inflation, so a recycled row shows the
        // picture for its new position.
        Glide.with(buddies_Activity).load(st.getAvatarUrl(((FileEntry) arrayList.get(position)).url)).apply(AppConfig.getDefaultInstance()).into(holder.avatar);

        // Only the text before the first space is shown, so "Ann Lee" shows "Ann"; a name that
        // starts with a space shows an empty string.
        String[] inName = ((FileEntry) arrayList.get(position)).name.split(" ");
        holder.nameText.setText(inName[0]);
        holder.nameText.setSelected(true);
        holder.joinText.setText(buddies_Activity.getResources().getString(R.string.UnblockUser));
        String data;
        if (((FileEntry) arrayList.get(position)).size < 1000000) {
            // Html.fromHtml asks DrawableImageGetter for the 'ic_chips' source, which puts the
            // chip icon in front of the formatted amount.
            data = "<img src='ic_chips'/> " + st.formatChips(((FileEntry) arrayList.get(position)).size);
            holder.chipsText.setText(Html.fromHtml(data, new DrawableImageGetter(this, 2), null));
        } else {
            data = "<img src='ic_chips'/> " + st.formatChips(((FileEntry) arrayList.get(position)).size);
            holder.chipsText.setText(Html.fromHtml(data, new DrawableImageGetter(this, 2), null));
        }

        // A new listener is made on each bind, so it carries this row's current position rather
        // than the position the view was first inflated for.
        holder.joinText.setOnClickListener(new ActionClickListener2(position, 1, this));
        return vi;
    }
}
