/*
 * Serves four list screens from one BaseAdapter, with kind choosing the host activity type: 0
 * chips history, 1 private table, 2 slot machine help, and any other value video poker help.
 * getCount reads the size of the host's list or array, and getItem and getItemId return the
 * position itself. getView inflates a row only when no recycled view is given, stores a binding or
 * holder in the view's tag, and refills that holder for the requested position on every call.
 */
package com.dorlalio;

import Model.ChipsHistoryModel;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.concurrent.ExecutorService;

public final class HelpItemAdapter extends BaseAdapter {

    public final int kind;
    /**
     * Cast to the activity type that kind selects, so host and kind must match.
     */
    public final BaseActivity host;

    public HelpItemAdapter(BaseActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final int getCount() {
        switch (kind) {
            case 0:
                ChipsHistory chipsHistory = ((ChipsHistory) host);
                return chipsHistory.historyItems.size();
            case 1:
                PrivateTable table = ((PrivateTable) host);
                return table.Chips.length;
            case 2:
                Slotmachinehelp help = ((Slotmachinehelp) host);
                return help.numberImages.length;
            default:
                VideoPokerHelp help2 = ((VideoPokerHelp) host);
                return help2.handNames.length;
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (kind) {
            case 0:
                // Each case returns the boxed position rather than a data object.
                return i;
            case 1:
                return i;
            case 2:
                return i;
            default:
                return i;
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (kind) {
            case 0:
                return i;
            case 1:
                return i;
            case 2:
                return i;
            default:
                return i;
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        switch (kind) {
            case 0:
                ViewDataBinding binding;
                if (view == null) {
                    // The row is inflated without attaching it to the parent; its data binding is
                    // kept in the tag so a recycled row can skip binding again.
                    view2 = ((ChipsHistory) host).getLayoutInflater().inflate(R.layout.chips_history_list_item, viewGroup, false);

                    binding = (ViewDataBinding) DataBindingUtil.bind(view2);

                    view2.setTag(binding);
                } else {
                    view2 = view;
                    binding = (ViewDataBinding) view2.getTag();
                }

                if (binding != null) {
                    ChipsHistoryModel chipsHistoryModel = ((ChipsHistory) host).historyItems.get(i);
                    ChipsHistoryBindingImpl chipsHistoryBinding = (ChipsHistoryBindingImpl) binding;
                    // Sets the row's model and marks dirty bit 1 under the binding's lock before
                    // calling OooO00o and OooO0oo.
                    chipsHistoryBinding.chipsHistory = chipsHistoryModel;
                    synchronized (chipsHistoryBinding) {
                        chipsHistoryBinding.mDirtyFlags = chipsHistoryBinding.mDirtyFlags | 1;
                    }
                    chipsHistoryBinding.OooO00o();
                    chipsHistoryBinding.OooO0oo();
                }

                return binding.OooO;
            case 1:
                PrivateTable table = ((PrivateTable) host);

                TableItemHolder itemHolder;
                if (view == null) {
                    view = table.getLayoutInflater().inflate(R.layout.private_table_list_item, viewGroup, false);
                    itemHolder = new TableItemHolder();
                    ImageView imageView1 = view.findViewById(R.id.box1);
                    ImageView imageView2 = view.findViewById(R.id.image1);
                    itemHolder.createButton = view.findViewById(R.id.create1);
                    itemHolder.chipValueText = view.findViewById(R.id.chip_value1);
                    // Typefaces are set only at inflation, because recycled views keep them.
                    itemHolder.createButton.setTypeface(table.appState.typeface);
                    itemHolder.chipValueText.setTypeface(table.appState.typeface);
                    // Runs only when a row is first inflated, not when it is recycled. The bundle
                    // takes this row's formatted chip value.
                    if (!table.showBootSelection) {
                        itemHolder.createButton.setText(table.getResources().getString(R.string.Choose));
                        Bundle bundle = new Bundle();
                        bundle.putString("table_value", table.appState.formatChips(table.Chips[i]));
                        Analytics multiRoleHolder = Analytics.getInstance(table);
                        com.facebook.login.OooO0O0 task = new com.facebook.login.OooO0O0(multiRoleHolder, bundle, "playing_table");
                        ((ExecutorService) multiRoleHolder.primary).execute(task);
                    }
                    view.setTag(itemHolder);
                } else {
                    itemHolder = (TableItemHolder) view.getTag();
                }

                // Refreshed on every call because a recycled row may have shown another position;
                // the click handler receives this row's position.
                itemHolder.chipValueText.setText(table.appState.formatChips(table.Chips[i]));

                itemHolder.createButton.setOnClickListener(new ClickHandler3(i, 1, this));

                return view;
            case 2:
                Slotmachinehelp slotmachinehelp = ((Slotmachinehelp) host);

                ImageHolder imageHolder;
                if (view == null) {
                    view = slotmachinehelp.getLayoutInflater().inflate(R.layout.slot_help_item_img, viewGroup, false);
                    imageHolder = new ImageHolder();
                    imageHolder.imageView = view.findViewById(R.id.img1);
                    view.setTag(imageHolder);
                } else {
                    imageHolder = (ImageHolder) view.getTag();
                }

                // Each position shows its own image from numberImages.
                imageHolder.imageView.setBackgroundResource(slotmachinehelp.numberImages[i]);

                return view;

            default:
                VideoPokerHelp help = ((VideoPokerHelp) host);

                ItemViewHolder itemViewHolder;
                if (view == null) {
                    view = help.getLayoutInflater().inflate(R.layout.video_poker_help_item, viewGroup, false);
                    itemViewHolder = new ItemViewHolder();
                    ItemViewHolder holder = itemViewHolder;
                    // Each hand row has five card image slots.
                    holder.icons = new ImageView[5];
                    holder.firstText = view.findViewById(R.id.txt1);
                    holder.secondText = view.findViewById(R.id.txt2);
                    holder.thirdText = view.findViewById(R.id.txt3);
                    // Card image views are named img1..img5 in the layout.
                    for (int j = 0; j < itemViewHolder.icons.length; j++) {
                        itemViewHolder.icons[j] = view.findViewById(help.getResources().getIdentifier("img" + (j + 1), "id", help.getPackageName()));
                    }

                    // Style 1 is Typeface.BOLD.
                    itemViewHolder.firstText.setTypeface(help.sharedState.typeface, 1);
                    itemViewHolder.secondText.setTypeface(help.sharedState.typeface, 1);
                    itemViewHolder.thirdText.setTypeface(help.sharedState.typeface, 1);
                    view.setTag(itemViewHolder);
                } else {
                    itemViewHolder = (ItemViewHolder) view.getTag();
                }

                // Rows are numbered from 1, so position 0 reads "1." before the hand name.
                itemViewHolder.firstText.setText(Html.fromHtml(i + 1 + ".&nbsp;<font color=#FFFFFF>" + help.handNames[i] + "</font>"));
                // The image getter supplies the drawable for the circle_videopoker img tag in the
                // text.
                itemViewHolder.secondText.setText(Html.fromHtml(CommonUtils.appendTwo(new StringBuilder("<img src='circle_videopoker'/>&nbsp;&nbsp;<font color=#FFFFFF>"), help.handDescriptions[i], "</font>"), new DrawableImageGetter(help, 5), (Html.TagHandler) null));
                itemViewHolder.thirdText.setText(Html.fromHtml(CommonUtils.concatWithInt(help.payouts[i], "<img src='circle_videopoker'/>&nbsp;&nbsp;Wins: <font color=#FFFFFF> BET x", "</font>").toString(), new DrawableImageGetter(help, 5), (Html.TagHandler) null));
                for (int j2 = 0; j2 < itemViewHolder.icons.length; j2++) {
                    // cardImageIds[i] must have at least five entries, one for each card slot.
                    itemViewHolder.icons[j2].setBackgroundResource(help.cardImageIds[i][j2]);
                }
                return view;
        }
    }
}
