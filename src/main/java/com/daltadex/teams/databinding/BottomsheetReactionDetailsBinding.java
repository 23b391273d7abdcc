package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for bottomsheet_reaction_details: one page of the reaction details pager, listing the
 * reactors.
 */
public abstract class BottomsheetReactionDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView messageReactionList;
    protected BottomsheetReactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView messageReactionList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageReactionList = messageReactionList;
    }
    @NonNull
    public static BottomsheetReactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BottomsheetReactionDetailsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.bottomsheet_reaction_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
