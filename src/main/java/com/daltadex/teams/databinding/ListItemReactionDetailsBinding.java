package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReactorInfoItem;

/**
 * Binding for list_item_reaction_details: one reactor row with avatar, name and reaction emoji.
 */
public abstract class ListItemReactionDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView reactorAvatar;
    @NonNull
    public final TextView reactorName;
    @NonNull
    public final TextView reactorEmoji;
    @Bindable
    protected MessageReactorInfoItem mMessageReactorInfoItem;
    @Bindable
    protected View.OnClickListener mMessageReactorAvatarClickListener;
    protected ListItemReactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView reactorAvatar, TextView reactorName, TextView reactorEmoji
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reactorAvatar = reactorAvatar;
        this.reactorName = reactorName;
        this.reactorEmoji = reactorEmoji;
    }
    public abstract void setMessageReactorInfoItem(@Nullable MessageReactorInfoItem messageReactorInfoItem);
    @Nullable
    public MessageReactorInfoItem getMessageReactorInfoItem() {
        return mMessageReactorInfoItem;
    }
    public abstract void setMessageReactorAvatarClickListener(@Nullable View.OnClickListener messageReactorAvatarClickListener);
    @Nullable
    public View.OnClickListener getMessageReactorAvatarClickListener() {
        return mMessageReactorAvatarClickListener;
    }
    @NonNull
    public static ListItemReactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemReactionDetailsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_reaction_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
