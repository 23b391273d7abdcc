package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for conversationdetails_red_text_button.
 */
public abstract class ConversationdetailsRedTextButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    protected ConversationdetailsRedTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    @NonNull
    public static ConversationdetailsRedTextButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ConversationdetailsRedTextButtonBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.conversationdetails_red_text_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationdetailsRedTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ConversationdetailsRedTextButtonBinding bind(@NonNull View view) {
        return (ConversationdetailsRedTextButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.conversationdetails_red_text_button);
    }
}
