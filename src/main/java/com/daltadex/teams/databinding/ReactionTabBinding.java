package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem;

/**
 * Binding for reaction_tab: the label of one tab in the reaction details sheet.
 */
public abstract class ReactionTabBinding extends ViewDataBinding {
    @Bindable
    protected MessageReactionItem mMessageReaction;
    protected ReactionTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setMessageReaction(@Nullable MessageReactionItem messageReaction);
    @Nullable
    public MessageReactionItem getMessageReaction() {
        return mMessageReaction;
    }
    @NonNull
    public static ReactionTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReactionTabBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.reaction_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReactionTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
