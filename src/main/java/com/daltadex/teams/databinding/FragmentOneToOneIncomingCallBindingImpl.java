package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/fragment_one_to_one_incoming_call.
 * It has no variables and no expressions, so a rebind only clears the dirty flags.
 */
public class FragmentOneToOneIncomingCallBindingImpl extends FragmentOneToOneIncomingCallBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.answer_call_button, 1);
        sViewsWithIds.put(com.daltadex.teams.R.id.call_control, 2);
        sViewsWithIds.put(com.daltadex.teams.R.id.incoming_call_title, 3);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentOneToOneIncomingCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentOneToOneIncomingCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included bar is a plain layout, so it is bound with its own view binding.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.daltadex.teams.databinding.IncomingCallControlBarBinding) (bindings[2] != null ? com.daltadex.teams.databinding.IncomingCallControlBarBinding.bind((android.view.View) bindings[2]) : null)
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
