/*
 * Exposes the notification-setting row of a one-on-one conversation screen: a LinearLayout
 * container, a platform Switch and the TextView beside it. The static methods only decide which
 * view tree to wrap. The inflate variants create the tree from
 * conversation_one_on_one_details_notification_setting, optionally under a parent, while bind
 * wraps a tree that already exists. Variants without a component pass DataBindingUtil's default
 * one to the deprecated overload, so every path ends in ViewDataBinding's inflateInternal or bind
 * with this layout id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * A binding class instance for the conversation_one_on_one_details_notification_setting layout.
 */
public abstract class ConversationOneOnOneDetailsNotificationSettingBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout announcementLayout;

	@NonNull
	public final Switch notificationSwitch;

	@NonNull
	public final TextView notificationTextLabel;

	/**
	 * Reachable only from subclasses. The three views must come from one inflated tree and already
	 * be cast to the declared types, because the fields are final and never reassigned.
	 */
	protected ConversationOneOnOneDetailsNotificationSettingBinding(Object _bindingComponent, View _root,
			int _localFieldCount, LinearLayout announcementLayout, Switch notificationSwitch,
			TextView notificationTextLabel) {
		super(_bindingComponent, _root, _localFieldCount);
		this.announcementLayout = announcementLayout;
		this.notificationSwitch = notificationSwitch;
		this.notificationTextLabel = notificationTextLabel;
	}

	@NonNull
	public static ConversationOneOnOneDetailsNotificationSettingBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ConversationOneOnOneDetailsNotificationSettingBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// attachToRoot is forwarded unchanged. With true the row is added to root; with false,
		// root only supplies layout params and the caller adds the row later.
		return inflateInternal(inflater, R.layout.conversation_one_on_one_details_notification_setting,
				root, attachToRoot, component);
	}

	@NonNull
	public static ConversationOneOnOneDetailsNotificationSettingBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ConversationOneOnOneDetailsNotificationSettingBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable Object component) {
		return inflateInternal(inflater,
				R.layout.conversation_one_on_one_details_notification_setting, null, false,
				component);
	}

	public static ConversationOneOnOneDetailsNotificationSettingBinding bind(
			@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ConversationOneOnOneDetailsNotificationSettingBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The layout id tells ViewDataBinding which binding to build for the view passed in. The
		// cast assumes that view was inflated from this same layout.
		return (ConversationOneOnOneDetailsNotificationSettingBinding) bind(component, view,
				R.layout.conversation_one_on_one_details_notification_setting);
	}
}
