/*
 * Binds the conversationdetails_group_mention_disabled_switch layout and exposes its LinearLayout
 * row and the SwitchCompat inside it as public final fields. Inflation and binding share one
 * pattern. The non-deprecated overloads fetch DataBindingUtil's default component and call the
 * deprecated ones, and those pass the layout id to ViewDataBinding. inflate builds a new view
 * tree, while bind wraps an existing one whose tag identifies this layout. No state besides the
 * two view references is kept here.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * A binding class instance for the
 * conversationdetails_group_mention_disabled_switch layout.
 */
public abstract class ConversationdetailsGroupMentionDisabledSwitchBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout disableGroupMentionsLayout;

	@NonNull
	public final SwitchCompat groupMentionDisabledSwitch;

	/**
	 * Subclasses supply the views after locating them. _localFieldCount goes to ViewDataBinding so
	 * it can allocate listeners for observable fields.
	 */
	protected ConversationdetailsGroupMentionDisabledSwitchBinding(Object _bindingComponent, View _root,
			int _localFieldCount, LinearLayout disableGroupMentionsLayout,
			SwitchCompat groupMentionDisabledSwitch) {
		super(_bindingComponent, _root, _localFieldCount);
		this.disableGroupMentionsLayout = disableGroupMentionsLayout;
		this.groupMentionDisabledSwitch = groupMentionDisabledSwitch;
	}

	@NonNull
	public static ConversationdetailsGroupMentionDisabledSwitchBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ConversationdetailsGroupMentionDisabledSwitchBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// The parent and the attach flag pass straight through. With true the row is added to root
		// immediately, otherwise root only shapes the layout params.
		return inflateInternal(inflater,
				R.layout.conversationdetails_group_mention_disabled_switch, root, attachToRoot,
				component);
	}

	@NonNull
	public static ConversationdetailsGroupMentionDisabledSwitchBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ConversationdetailsGroupMentionDisabledSwitchBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable Object component) {
		return inflateInternal(inflater,
				R.layout.conversationdetails_group_mention_disabled_switch, null, false, component);
	}

	public static ConversationdetailsGroupMentionDisabledSwitchBinding bind(
			@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ConversationdetailsGroupMentionDisabledSwitchBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The layout id selects the binding for the given view. The cast assumes the view was
		// inflated from this layout rather than from another one.
		return (ConversationdetailsGroupMentionDisabledSwitchBinding) bind(component, view,
				R.layout.conversationdetails_group_mention_disabled_switch);
	}
}
