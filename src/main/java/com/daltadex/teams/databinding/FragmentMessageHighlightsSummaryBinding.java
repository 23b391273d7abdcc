package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_message_highlights_summary.
 */
public abstract class FragmentMessageHighlightsSummaryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView summaryFragmentComposeView;
    protected FragmentMessageHighlightsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView summaryFragmentComposeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryFragmentComposeView = summaryFragmentComposeView;
    }
    @NonNull
    public static FragmentMessageHighlightsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMessageHighlightsSummaryBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_message_highlights_summary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageHighlightsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentMessageHighlightsSummaryBinding bind(@NonNull View view) {
        return (FragmentMessageHighlightsSummaryBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_message_highlights_summary);
    }
}
