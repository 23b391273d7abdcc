package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for quote_message.
 */
public abstract class QuoteMessageBinding extends ViewDataBinding {
    protected QuoteMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static QuoteMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<QuoteMessageBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.quote_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuoteMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static QuoteMessageBinding bind(@NonNull View view) {
        return (QuoteMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.quote_message);
    }
}
