/*
 * Holds typed references to the three views of the conversation_details_lock layout (a
 * SwitchCompat, the LinearLayout row that contains it and a TextView label) and offers static
 * entry points that either inflate that layout or attach to a view that already exists. Each
 * inflate or bind overload without a component argument forwards to its deprecated counterpart
 * with DataBindingUtil's default component. Those counterparts pass
 * R.layout.conversation_details_lock to ViewDataBinding's inflateInternal or bind, which create
 * the concrete binding instance.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * A binding class instance for the conversation_details_lock layout.
 */
public abstract class ConversationDetailsLockBinding extends ViewDataBinding {

	@NonNull
	public final SwitchCompat lock;

	@NonNull
	public final LinearLayout lockItem;

	@NonNull
	public final TextView lockText;

	/**
	 * Only subclasses call this, passing views already found in the inflated tree and cast to
	 * their declared types. _localFieldCount tells ViewDataBinding how many observable fields it
	 * must track.
	 */
	protected ConversationDetailsLockBinding(Object _bindingComponent, View _root,
			int _localFieldCount, SwitchCompat lock, LinearLayout lockItem, TextView lockText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.lock = lock;
		this.lockItem = lockItem;
		this.lockText = lockText;
	}

	@NonNull
	public static ConversationDetailsLockBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ConversationDetailsLockBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return inflateInternal(inflater, R.layout.conversation_details_lock, root, attachToRoot,
				component);
	}

	@NonNull
	public static ConversationDetailsLockBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ConversationDetailsLockBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Passing a null root and false returns the view unattached and without layout params from
		// a parent container.
		return inflateInternal(inflater, R.layout.conversation_details_lock, null, false, component);
	}

	public static ConversationDetailsLockBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ConversationDetailsLockBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (ConversationDetailsLockBinding) bind(component, view, R.layout.conversation_details_lock);
	}
}
