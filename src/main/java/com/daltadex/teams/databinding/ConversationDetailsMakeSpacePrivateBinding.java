package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for conversation_details_make_space_private.
 */
public abstract class ConversationDetailsMakeSpacePrivateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout makeSpacePrivateItem;
    @NonNull
    public final android.widget.TextView makeSpacePrivateText;
    protected ConversationDetailsMakeSpacePrivateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout makeSpacePrivateItem
        , android.widget.TextView makeSpacePrivateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.makeSpacePrivateItem = makeSpacePrivateItem;
        this.makeSpacePrivateText = makeSpacePrivateText;
    }
    @NonNull
    public static ConversationDetailsMakeSpacePrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ConversationDetailsMakeSpacePrivateBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.conversation_details_make_space_private, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationDetailsMakeSpacePrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ConversationDetailsMakeSpacePrivateBinding bind(@NonNull View view) {
        return (ConversationDetailsMakeSpacePrivateBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.conversation_details_make_space_private);
    }
}
