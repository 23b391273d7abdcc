/*
 * Implements the notification-setting row binding for a layout with no bound variables, so no view
 * property is ever set from code here. Views are located once by mapBindings and cast into the
 * superclass fields. From then on, the instance keeps only a dirty flag under its own lock.
 * invalidateAll raises that flag and requests a rebind; executeBindings clears it without touching
 * any view. hasPendingBindings simply reports whether the flag is nonzero.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * A binding class implementation for the conversation_one_on_one_details_notification_setting layout.
 */
public class ConversationOneOnOneDetailsNotificationSettingBindingImpl extends ConversationOneOnOneDetailsNotificationSettingBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.notification_text_label, 1);
		sViewsWithIds.put(R.id.notification_switch, 2);
	}

	/**
	 * Starts at -1 with every bit set, so work is already reported as pending before the
	 * constructor's invalidateAll narrows the value to 1.
	 */
	private long mDirtyFlags = -1;

	public ConversationOneOnOneDetailsNotificationSettingBindingImpl(
			@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ConversationOneOnOneDetailsNotificationSettingBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (LinearLayout) bindings[0]
				, (Switch) bindings[2]
				, (TextView) bindings[1]
				);
		// Clears the layout tag that mapBindings used to find the root. setRootTag then stores
		// this binding on the root, so a later bind on the same view can reuse it.
		this.announcementLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
