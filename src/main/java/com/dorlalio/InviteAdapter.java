/*
 * Lists buddies to invite from three parallel arrays of names, ids and photo URLs, all indexed by
 * the same position. The row count comes from names, so ids and photoUrls must be at least as
 * long. The invited list is kept by reference, not copied, so ids the caller adds to it show as
 * "Invited" on the next bind. Taps on the invite text go to ClickHandler3 with mode 0 and the row
 * position.
 */
package com.dorlalio;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class InviteAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public final Activity activity;
    public String[] names;
    public String[] ids;
    public String[] photoUrls;
    public final ArrayList invited;
    public final SoundPlayer manager;
    public final AppState helper;

    public InviteAdapter(Context ctx, String[] buddyNames, String[] buddyIds, String[] photos, ArrayList inv) {
        helper = AppState.getInstance();
        this.activity = (Activity) ctx;
        this.names = new String[buddyNames.length];
        this.ids = new String[buddyIds.length];
        this.photoUrls = new String[photos.length];
        // The clones are what is kept, so later edits to the caller's arrays are not seen here.
        this.names = (String[]) buddyNames.clone();
        this.ids = (String[]) buddyIds.clone();
        this.invited = inv;
        this.photoUrls = (String[]) photos.clone();
        this.manager = SoundPlayer.getInstance(ctx);

        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.names.length;
    }

    @Override
    public Object getItem(int position) {
        return this.names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        InviteViewHolder holder;
        View vi = view;
        AppState st = this.helper;

        if (view == null) {

            vi = this.inflater.inflate(R.layout.invite_in_playsreen, parent, false);

            holder = new InviteViewHolder();
            holder.photo = (ImageView) vi.findViewById(R.id.photo);
            holder.nameText = (TextView) vi.findViewById(R.id.user_name_text);
            holder.nameText.setTypeface(st.typeface);
            holder.selectText = (TextView) vi.findViewById(R.id.select_check);
            holder.selectText.setTypeface(st.typeface);

            vi.setTag(holder);
        } else {
            holder = (InviteViewHolder) vi.getTag();
        }

        try {
            // If the avatar load fails, the error is logged and the row still gets its name and
            // invite state.
            Glide.with(this.activity).load(st.getAvatarUrl(this.photoUrls[position])).apply(AppConfig.getDefaultInstance()).into(holder.photo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        holder.nameText.setText(st.formatName(this.names[position]));
        String add = this.ids[position];


        // contains compares with equals, so the id string must match exactly to count as invited.
        if(this.invited.contains(add)){

            holder.selectText.setText("Invited");
            holder.selectText.setAlpha(0.5f);
            holder.selectText.setClickable(false);

        }else {

            holder.selectText.setText("Invite");
            // 1-0 is 1, full opacity, which undoes the 0.5 alpha a recycled "Invited" row may
            // still have.
            holder.selectText.setAlpha(1-0);
            holder.selectText.setClickable(true);

        }


        holder.selectText.setOnClickListener(new ClickHandler3(position, 0, this));

        return vi;
    }
}
