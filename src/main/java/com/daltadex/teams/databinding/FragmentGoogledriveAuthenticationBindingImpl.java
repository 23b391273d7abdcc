/*
 * Concrete binding for the Google Drive authentication layout, with no variables or observed
 * fields. mapBindings fills two slots: slot 0 is the root ConstraintLayout and slot 1 the web
 * view. Both are passed to the base constructor, after which the root's mapping tag is cleared and
 * all bindings are marked dirty. mDirtyFlags, read and written under this object's lock, is set to
 * 1 by invalidateAll and cleared by executeBindings, and hasPendingBindings tests it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.TeamsWebView;

public class FragmentGoogledriveAuthenticationBindingImpl extends FragmentGoogledriveAuthenticationBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    public FragmentGoogledriveAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root slot plus googledrive_webview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    private FragmentGoogledriveAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TeamsWebView) bindings[1]);
        // All bits set, then replaced by 1 in invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // constraintLayout is the root here, so this clears the root's mapping tag.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id; the call just reports success.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change schedules a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound values exist, so executing bindings only resets the pending state.
            this.mDirtyFlags = 0;
        }
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the web view's id to slot 1, which the constructor casts to TeamsWebView.
        sViewsWithIds.put(R.id.googledrive_webview, 1);
    }
}
