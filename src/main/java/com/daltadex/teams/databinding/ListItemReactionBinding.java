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
 * Binding for list_item_reaction.
 */
public abstract class ListItemReactionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView reactionButton;
    @Bindable
    protected com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem mMessageReaction;
    @Bindable
    protected android.view.View.OnClickListener mMessageReactionClickListener;
    @Bindable
    protected android.view.View.OnLongClickListener mMessageReactionLongClickListener;
    protected ListItemReactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView reactionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reactionButton = reactionButton;
    }
    public abstract void setMessageReaction(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem messageReaction);
    @Nullable
    public com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem getMessageReaction() {
        return mMessageReaction;
    }
    public abstract void setMessageReactionClickListener(@Nullable android.view.View.OnClickListener messageReactionClickListener);
    @Nullable
    public android.view.View.OnClickListener getMessageReactionClickListener() {
        return mMessageReactionClickListener;
    }
    public abstract void setMessageReactionLongClickListener(@Nullable android.view.View.OnLongClickListener messageReactionLongClickListener);
    @Nullable
    public android.view.View.OnLongClickListener getMessageReactionLongClickListener() {
        return mMessageReactionLongClickListener;
    }
    @NonNull
    public static ListItemReactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemReactionBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_reaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemReactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemReactionBinding bind(@NonNull View view) {
        return (ListItemReactionBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_reaction);
    }
}
