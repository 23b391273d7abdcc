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
 * Views and variables of list_item_message_code_view_text, as ListItemMessageCodeViewTextBindingImpl binds them.
 */
public abstract class ListItemMessageCodeViewTextBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    @Bindable
    protected com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem mMessageTextItem;
    protected ListItemMessageCodeViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
    public abstract void setMessageTextItem(@Nullable com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem messageTextItem);
    @Nullable
    public com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem getMessageTextItem() {
        return mMessageTextItem;
    }
    @NonNull
    public static ListItemMessageCodeViewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemMessageCodeViewTextBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_code_view_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMessageCodeViewTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemMessageCodeViewTextBinding bind(@NonNull View view) {
        return (ListItemMessageCodeViewTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_message_code_view_text);
    }
}
