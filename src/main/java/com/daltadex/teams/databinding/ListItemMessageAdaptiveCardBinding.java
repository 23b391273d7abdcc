package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of list_item_message_adaptive_card, as ListItemMessageAdaptiveCardBindingImpl binds them.
 */
public abstract class ListItemMessageAdaptiveCardBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.views.WebexProgressBar adaptiveCardDownloading;
    @NonNull
    public final androidx.cardview.widget.CardView adaptiveCardView;
    @Bindable
    protected android.view.View.OnContextClickListener mMessageContextClickListener;
    @Bindable
    protected android.view.View.OnLongClickListener mMessageCardLongClickListener;
    protected ListItemMessageAdaptiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.views.WebexProgressBar adaptiveCardDownloading
        , androidx.cardview.widget.CardView adaptiveCardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adaptiveCardDownloading = adaptiveCardDownloading;
        this.adaptiveCardView = adaptiveCardView;
    }
    public abstract void setMessageContextClickListener(@Nullable android.view.View.OnContextClickListener messageContextClickListener);
    @Nullable
    public android.view.View.OnContextClickListener getMessageContextClickListener() {
        return mMessageContextClickListener;
    }
    public abstract void setMessageCardLongClickListener(@Nullable android.view.View.OnLongClickListener messageCardLongClickListener);
    @Nullable
    public android.view.View.OnLongClickListener getMessageCardLongClickListener() {
        return mMessageCardLongClickListener;
    }
    @NonNull
    public static ListItemMessageAdaptiveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemMessageAdaptiveCardBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_adaptive_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMessageAdaptiveCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemMessageAdaptiveCardBinding bind(@NonNull View view) {
        return (ListItemMessageAdaptiveCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_message_adaptive_card);
    }
}
