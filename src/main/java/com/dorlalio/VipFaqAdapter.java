/*
 * Feeds a RecyclerView with FAQ rows built from three parallel arrays on a Vip_Center: icons,
 * questions and answers. onCreateViewHolder inflates the vipcenter_faq_item layout and caches its
 * image and two text views in an ImageTextViewHolder. onBindViewHolder then fills those views from
 * the arrays at the row's position.
 */
package com.dorlalio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class VipFaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Vip_Center vipCenter;

    public VipFaqAdapter(Vip_Center center) {
        this.vipCenter = center;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The row count follows faqIcons alone, so faqQuestions and faqAnswers need at least as
        // many entries or binding indexes past their end.
        return this.vipCenter.faqIcons.length;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns ImageTextViewHolder
        // instances.
        ImageTextViewHolder imageTextViewHolder = (ImageTextViewHolder) viewHolder;
        imageTextViewHolder.imageView.setBackgroundResource(this.vipCenter.faqIcons[i]);
        imageTextViewHolder.titleView.setText(this.vipCenter.faqQuestions[i]);
        imageTextViewHolder.subtitleView.setText(this.vipCenter.faqAnswers[i]);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vipcenter_faq_item, viewGroup, false);
        LayoutBinding layoutBinding = (LayoutBinding) DataBindingUtil.bind(inflate);
        ImageTextViewHolder imageTextViewHolder = new ImageTextViewHolder(inflate);
        imageTextViewHolder.imageView = (ImageView) inflate.findViewById(R.id.mfag1);
        imageTextViewHolder.titleView = (TextView) inflate.findViewById(R.id.qfag1);
        imageTextViewHolder.subtitleView = (TextView) inflate.findViewById(R.id.afaq1);
        return imageTextViewHolder;
    }
}
