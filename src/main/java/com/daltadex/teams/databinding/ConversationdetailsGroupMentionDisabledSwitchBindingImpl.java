/*
 * Implements the group-mention switch binding for a layout that declares no variables. Views are
 * found once by mapBindings and handed up to the superclass fields. From then on, the instance
 * holds a single dirty flag guarded by its own lock. invalidateAll marks it and requests a rebind;
 * executeBindings clears it without changing any view. hasPendingBindings is true exactly while
 * the flag is nonzero. setVariable returns true for any id and ignores the value.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * A binding class implementation for the conversationdetails_group_mention_disabled_switch layout.
 */
public class ConversationdetailsGroupMentionDisabledSwitchBindingImpl extends ConversationdetailsGroupMentionDisabledSwitchBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.group_mention_disabled_switch, 1);
	}

	private long mDirtyFlags = -1;

	public ConversationdetailsGroupMentionDisabledSwitchBindingImpl(
			@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots are requested: 0 holds the root LinearLayout and 1 holds
		// group_mention_disabled_switch, as mapped in sViewsWithIds. The casts below assume this
		// order.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private ConversationdetailsGroupMentionDisabledSwitchBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (LinearLayout) bindings[0]
				, (SwitchCompat) bindings[1]
				);
		this.disableGroupMentionsLayout.setTag(null);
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
