/*
 * Binds the whiteboard list layout, which declares no variables and no expressions, so this
 * binding only resolves views. The constructor maps 13 slots, with every child found by ID and
 * only the root found by tag, and then invalidates once. After that, each binding pass only clears
 * the single flag, which is all hasPendingBindings looks at.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentWhiteboardListBindingImpl extends FragmentWhiteboardListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 are all listed here, so every child view is found by its ID, and slot 0 is
        // left for the root.
        sViewsWithIds.put(R.id.newWhiteboardLayout, 1);
        sViewsWithIds.put(R.id.newWhiteboardImage, 2);
        sViewsWithIds.put(R.id.newWhiteboardText, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.whiteboardList, 5);
        sViewsWithIds.put(R.id.no_whiteboards_container, 6);
        sViewsWithIds.put(R.id.actionbar_topBorder, 7);
        sViewsWithIds.put(R.id.actionBarLayout, 8);
        sViewsWithIds.put(R.id.whiteBoardSelect, 9);
        sViewsWithIds.put(R.id.actionSelectBarLayout, 10);
        sViewsWithIds.put(R.id.deleteWhiteboard, 11);
        sViewsWithIds.put(R.id.whiteBoardCancel, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentWhiteboardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWhiteboardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order; for example,
        // actionBarLayout comes from slot 8. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag only marked it for mapBindings and is cleared before setRootTag stores
        // this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this both marks the screen dirty and makes
                // hasPendingBindings return true until the next pass.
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write; clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
