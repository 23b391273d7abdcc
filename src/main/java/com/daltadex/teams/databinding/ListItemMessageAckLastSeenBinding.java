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
 * Views and variables of list_item_message_ack_last_seen, as ListItemMessageAckLastSeenBindingImpl binds them.
 */
public abstract class ListItemMessageAckLastSeenBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView ackAvatar;
    @NonNull
    public final com.daltadex.teams.ui.messages.nativemessages.DotProgressBars ackProgressDots;
    @NonNull
    public final android.view.View ackProgressOverlay;
    @Bindable
    protected android.view.View.OnClickListener mAckItemClickListener;
    @Bindable
    protected com.daltadex.teams.ui.messages.nativemessages.model.AckItem mAckItem;
    protected ListItemMessageAckLastSeenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.avatars.AvatarView ackAvatar
        , com.daltadex.teams.ui.messages.nativemessages.DotProgressBars ackProgressDots
        , android.view.View ackProgressOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ackAvatar = ackAvatar;
        this.ackProgressDots = ackProgressDots;
        this.ackProgressOverlay = ackProgressOverlay;
    }
    public abstract void setAckItemClickListener(@Nullable android.view.View.OnClickListener ackItemClickListener);
    @Nullable
    public android.view.View.OnClickListener getAckItemClickListener() {
        return mAckItemClickListener;
    }
    public abstract void setAckItem(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.AckItem ackItem);
    @Nullable
    public com.daltadex.teams.ui.messages.nativemessages.model.AckItem getAckItem() {
        return mAckItem;
    }
    @NonNull
    public static ListItemMessageAckLastSeenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemMessageAckLastSeenBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_ack_last_seen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMessageAckLastSeenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemMessageAckLastSeenBinding bind(@NonNull View view) {
        return (ListItemMessageAckLastSeenBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_message_ack_last_seen);
    }
}
