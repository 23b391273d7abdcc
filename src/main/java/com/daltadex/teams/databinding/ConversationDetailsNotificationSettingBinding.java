package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for conversation_details_notification_setting.
 */
public abstract class ConversationDetailsNotificationSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView globalNotificationState;
    @NonNull
    public final android.widget.LinearLayout notificationParent;
    protected ConversationDetailsNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView globalNotificationState
        , android.widget.LinearLayout notificationParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.globalNotificationState = globalNotificationState;
        this.notificationParent = notificationParent;
    }
    @NonNull
    public static ConversationDetailsNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ConversationDetailsNotificationSettingBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.conversation_details_notification_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationDetailsNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ConversationDetailsNotificationSettingBinding bind(@NonNull View view) {
        return (ConversationDetailsNotificationSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.conversation_details_notification_setting);
    }
}
