/*
 * Implements the lock-row binding for a layout that declares no variables or expressions.
 * mapBindings locates the views once. After that, the only state is a dirty flag guarded by the
 * instance lock. invalidateAll sets the flag and schedules a rebind, and executeBindings only
 * clears it. As a result, hasPendingBindings reports true from construction until the first
 * binding pass runs.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * A binding class implementation for the conversation_details_lock layout.
 */
public class ConversationDetailsLockBindingImpl extends ConversationDetailsLockBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps view ids to slots in the bindings array. Slot 0 is reserved for the tagged root, so
	 * lock_text lands in 1 and lock in 2, which is the order the casts in the private constructor
	 * rely on.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.lock_text, 1);
		sViewsWithIds.put(R.id.lock, 2);
	}

	private long mDirtyFlags = -1;

	public ConversationDetailsLockBindingImpl(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ConversationDetailsLockBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (SwitchCompat) bindings[2]
				, (LinearLayout) bindings[0]
				, (TextView) bindings[1]
				);
		this.lockItem.setTag(null);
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
