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
 * Views and variables of list_item_message_code_view, as ListItemMessageCodeViewBindingImpl binds them.
 */
public abstract class ListItemMessageCodeViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView codeView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    @Bindable
    protected com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem mMessageTextItem;
    protected ListItemMessageCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView codeView
        , androidx.constraintlayout.widget.ConstraintLayout parentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeView = codeView;
        this.parentLayout = parentLayout;
    }
    public abstract void setMessageTextItem(@Nullable com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem messageTextItem);
    @Nullable
    public com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem getMessageTextItem() {
        return mMessageTextItem;
    }
    @NonNull
    public static ListItemMessageCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemMessageCodeViewBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_code_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMessageCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemMessageCodeViewBinding bind(@NonNull View view) {
        return (ListItemMessageCodeViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_message_code_view);
    }
}
