package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for reaction_details_bottomsheet_fragment: the reaction details sheet with its header,
 * tabs and pager.
 */
public abstract class ReactionDetailsBottomsheetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addMoreReaction;
    @NonNull
    public final TextView header;
    @NonNull
    public final TabLayout reactionsTab;
    @NonNull
    public final ViewPager2 reactionsViewpager;
    protected ReactionDetailsBottomsheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addMoreReaction, TextView header, TabLayout reactionsTab, ViewPager2 reactionsViewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoreReaction = addMoreReaction;
        this.header = header;
        this.reactionsTab = reactionsTab;
        this.reactionsViewpager = reactionsViewpager;
    }
    @NonNull
    public static ReactionDetailsBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReactionDetailsBottomsheetFragmentBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.reaction_details_bottomsheet_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
