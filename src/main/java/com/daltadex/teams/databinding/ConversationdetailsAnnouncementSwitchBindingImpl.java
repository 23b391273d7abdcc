/*
 * Implements the announcement-row binding for a layout with no variables. The public constructor
 * resolves the views through mapBindings, and the private one casts them into the superclass
 * fields. Afterwards the object only manages a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings resets it to zero, and hasPendingBindings reads it. Every access to the
 * flag happens inside synchronized(this), so a rebind on one thread and a query on another see a
 * consistent value.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * A binding class implementation for the conversationdetails_announcement_switch layout.
 */
public class ConversationdetailsAnnouncementSwitchBindingImpl extends ConversationdetailsAnnouncementSwitchBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.announcement_switch, 1);
	}

	private long mDirtyFlags = -1;

	public ConversationdetailsAnnouncementSwitchBindingImpl(
			@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots are requested: index 0 for the root LinearLayout and index 1 for
		// announcement_switch, as mapped in sViewsWithIds. The constructor's casts depend on that
		// numbering.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private ConversationdetailsAnnouncementSwitchBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (LinearLayout) bindings[0]
				, (Switch) bindings[1]
				);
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
