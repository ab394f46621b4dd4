/*
 * Supplies the pages for two swipeable tutorials from one PagerAdapter: pageType 0 serves seven
 * help layouts for an Activity_Help host, and any other value serves six how-to-play layouts for a
 * New_tutorial host. instantiateItem inflates the layout for the position, wires its data binding
 * into the host and adds the view to the container. destroyItem removes that same view, and
 * isViewFromObject matches by identity because the page object is the view itself. No adapter
 * state is saved for recreation.
 */
package com.dorlalio;

import android.content.Context;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

public final class HelpPagerAdapter extends PagerAdapter {
    public final int pageType;
    public final BaseActivity host;

    /**
     * host must be an Activity_Help when pageType is 0 and a New_tutorial otherwise, because
     * instantiateItem casts it.
     */
    public HelpPagerAdapter(BaseActivity host, int pageType) {
        this.pageType = pageType;
        this.host = host;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object obj) {
        switch (pageType) {
            case 0:
                container.removeView((View) obj);
                break;
            default:
                container.removeView((View) obj);
                break;
        }
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        switch (pageType) {
            case 0:
                // instantiateItem returns the view itself as the page key, so a reference
                // comparison is enough.
                return view == object;

            default:
                return view == object;
        }
    }

    @Override
    public final Parcelable saveState() {
        switch (pageType) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final int getCount() {
        // The count must agree with the position mapping in instantiateItem: positions 0 to 6 for
        // help, 0 to 5 for how-to-play.
        switch (pageType) {
            case 0:
                return 7;
            default:
                return 6;
        }
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        BaseActivity host = this.host;
        switch (pageType) {
            case 0: {
                LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                int layoutId;
                // Positions do not follow the layout numbers. Position 1 shows help2, 2 shows
                // help4, 3 shows help5, 4 shows help7, 5 shows help6 and 6 shows help3; 0 or any
                // other value falls back to help1.
                switch (position) {
                    case 1:
                        layoutId = R.layout.help2;
                        break;
                    case 2:
                        layoutId = R.layout.help4;
                        break;
                    case 3:
                        layoutId = R.layout.help5;
                        break;
                    case 4:
                        layoutId = R.layout.help7;
                        break;
                    case 5:
                        layoutId = R.layout.help6;
                        break;
                    case 6:
                        layoutId = R.layout.help3;
                        break;
                    default:
                        layoutId = R.layout.help1;
                        break;
                }

                View view = null;
                // If no inflater service is returned, view stays null and none of the bindings
                // below are made.
                if (inflater != null) {
                    view = inflater.inflate(layoutId, null);
                }

                // Each layout binds to its own host field, and the field names do not follow the
                // layout numbers: help1 goes to helpPanelTwo and help4 to helpPanelFive. The
                // binding is also stored as the view's tag, which keeps it reachable from the
                // view.
                Activity_Help help = (Activity_Help) host;
                if (layoutId == R.layout.help1 && view != null) {
                    help.helpPanelTwo = (HelpPanelTwo) DataBindingUtil.bind(view);
                    view.setTag(help.helpPanelTwo);
                }

                if (layoutId == R.layout.help2 && view != null) {
                    help.helpPanelOne = (AbstractRulesSixBinding) DataBindingUtil.bind(view);
                    view.setTag(help.helpPanelOne);
                }

                if (layoutId == R.layout.help3 && view != null) {
                    help.helpPanelThree = (AbstractRulesThreeBinding) DataBindingUtil.bind(view);
                    view.setTag(help.helpPanelThree);
                }

                if (layoutId == R.layout.help4 && view != null) {
                    help.helpPanelFive = (AbstractRulesTwoBinding) DataBindingUtil.bind(view);
                    view.setTag(help.helpPanelFive);
                }

                if (layoutId == R.layout.help5 && view != null) {
                    help.helpPanelFour = (AbstractRulesFiveBinding) DataBindingUtil.bind(view);
                    view.setTag(help.helpPanelFour);
                }

                if (layoutId == R.layout.help6 && view != null) {
                    help.helpPanelSix = (AbstractRulesFiveAltBinding) DataBindingUtil.bind(view);
                    view.setTag(help.helpPanelSix);
                }

                if (layoutId == R.layout.help7 && view != null) {
                    help.helpPanelSeven = (HelpPage7Binding) DataBindingUtil.bind(view);
                    view.setTag(help.helpPanelSeven);
                }

                // Adding at index 0 places the page first among the container's children.
                container.addView(view, 0);
                return view;
            }
            default: {
                LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                int layoutId = R.layout.howtoplay1;
                // Position 0 and any position above 5 keep howtoplay1; positions 1 to 5 map in
                // order to howtoplay2 to howtoplay6.
                switch (position) {
                    case 0:
                    default:
                        break;
                    case 1:
                        layoutId = R.layout.howtoplay2;
                        break;
                    case 2:
                        layoutId = R.layout.howtoplay3;
                        break;
                    case 3:
                        layoutId = R.layout.howtoplay4;
                        break;
                    case 4:
                        layoutId = R.layout.howtoplay5;
                        break;
                    case 5:
                        layoutId = R.layout.howtoplay6;
                }

                View view = inflater.inflate(layoutId, null);
                Handler startHandler = New_tutorial.startHandler;
                ((New_tutorial) host).bindHowToPlayLayout(layoutId, view);
                container.addView(view, 0);
                return view;
            }
        }
    }
}
