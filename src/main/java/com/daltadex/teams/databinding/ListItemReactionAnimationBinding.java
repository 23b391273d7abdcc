package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_reaction_animation.
 */
public abstract class ListItemReactionAnimationBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView reactionEmoji;
    protected ListItemReactionAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView reactionEmoji
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reactionEmoji = reactionEmoji;
    }
    @NonNull
    public static ListItemReactionAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemReactionAnimationBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_reaction_animation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemReactionAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemReactionAnimationBinding bind(@NonNull View view) {
        return (ListItemReactionAnimationBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_reaction_animation);
    }
}
