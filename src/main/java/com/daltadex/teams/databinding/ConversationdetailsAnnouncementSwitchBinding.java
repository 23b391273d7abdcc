/*
 * Gives typed access to the announcement row: a LinearLayout container and the platform Switch
 * inside it, taken from the conversationdetails_announcement_switch layout. Callers either inflate
 * a fresh copy, with or without a parent, or wrap a view tree they already hold through bind.
 * Overloads lacking a component fill in DataBindingUtil's default component and delegate to the
 * deprecated variant, which alone talks to ViewDataBinding using this layout's resource id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * A binding class instance for the conversationdetails_announcement_switch layout.
 */
public abstract class ConversationdetailsAnnouncementSwitchBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout announcementLayout;

	@NonNull
	public final Switch announcementSwitch;

	/**
	 * _localFieldCount is forwarded to ViewDataBinding, which sizes its observable-field tracking
	 * from it. Both views must belong to the same inflated layout, since they are stored as final
	 * fields.
	 */
	protected ConversationdetailsAnnouncementSwitchBinding(Object _bindingComponent, View _root,
			int _localFieldCount, LinearLayout announcementLayout, Switch announcementSwitch) {
		super(_bindingComponent, _root, _localFieldCount);
		this.announcementLayout = announcementLayout;
		this.announcementSwitch = announcementSwitch;
	}

	@NonNull
	public static ConversationdetailsAnnouncementSwitchBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ConversationdetailsAnnouncementSwitchBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return inflateInternal(inflater, R.layout.conversationdetails_announcement_switch, root,
				attachToRoot, component);
	}

	@NonNull
	public static ConversationdetailsAnnouncementSwitchBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ConversationdetailsAnnouncementSwitchBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent is supplied, so the returned root is unattached and gets no layout params from
		// a container.
		return inflateInternal(inflater, R.layout.conversationdetails_announcement_switch, null,
				false, component);
	}

	public static ConversationdetailsAnnouncementSwitchBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ConversationdetailsAnnouncementSwitchBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (ConversationdetailsAnnouncementSwitchBinding) bind(component, view,
				R.layout.conversationdetails_announcement_switch);
	}
}
