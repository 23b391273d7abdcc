package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for conversation_notification_update_row_item.
 */
public abstract class ConversationNotificationUpdateRowItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout notificationRowItem;
    @NonNull
    public final android.widget.ImageView notificationSelected;
    @NonNull
    public final android.widget.TextView notificationTextName;
    protected ConversationNotificationUpdateRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout notificationRowItem
        , android.widget.ImageView notificationSelected
        , android.widget.TextView notificationTextName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationRowItem = notificationRowItem;
        this.notificationSelected = notificationSelected;
        this.notificationTextName = notificationTextName;
    }
    @NonNull
    public static ConversationNotificationUpdateRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ConversationNotificationUpdateRowItemBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.conversation_notification_update_row_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationNotificationUpdateRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ConversationNotificationUpdateRowItemBinding bind(@NonNull View view) {
        return (ConversationNotificationUpdateRowItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.conversation_notification_update_row_item);
    }
}
