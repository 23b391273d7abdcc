package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for conversation_details_copy_space_link.
 */
public abstract class ConversationDetailsCopySpaceLinkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout copySpaceLinkItem;
    protected ConversationDetailsCopySpaceLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout copySpaceLinkItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copySpaceLinkItem = copySpaceLinkItem;
    }
    @NonNull
    public static ConversationDetailsCopySpaceLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ConversationDetailsCopySpaceLinkBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.conversation_details_copy_space_link, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationDetailsCopySpaceLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ConversationDetailsCopySpaceLinkBinding bind(@NonNull View view) {
        return (ConversationDetailsCopySpaceLinkBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.conversation_details_copy_space_link);
    }
}
