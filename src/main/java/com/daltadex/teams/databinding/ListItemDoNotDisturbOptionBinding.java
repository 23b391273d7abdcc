package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_do_not_disturb_option: one do-not-disturb duration choice.
 */
public abstract class ListItemDoNotDisturbOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView optionText;
    @NonNull
    public final android.widget.TextView optionTextSubtitle;
    @NonNull
    public final android.widget.LinearLayout parentLayout;
    protected ListItemDoNotDisturbOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView optionText
        , android.widget.TextView optionTextSubtitle
        , android.widget.LinearLayout parentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionText = optionText;
        this.optionTextSubtitle = optionTextSubtitle;
        this.parentLayout = parentLayout;
    }
    @NonNull
    public static ListItemDoNotDisturbOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemDoNotDisturbOptionBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_do_not_disturb_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemDoNotDisturbOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemDoNotDisturbOptionBinding bind(@NonNull View view) {
        return (ListItemDoNotDisturbOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_do_not_disturb_option);
    }
}
