package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for conversation_details_one_on_one_header.
 */
public abstract class ConversationDetailsOneOnOneHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout oneOnOneHeader;
    protected ConversationDetailsOneOnOneHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout oneOnOneHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oneOnOneHeader = oneOnOneHeader;
    }
    @NonNull
    public static ConversationDetailsOneOnOneHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ConversationDetailsOneOnOneHeaderBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.conversation_details_one_on_one_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationDetailsOneOnOneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ConversationDetailsOneOnOneHeaderBinding bind(@NonNull View view) {
        return (ConversationDetailsOneOnOneHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.conversation_details_one_on_one_header);
    }
}
