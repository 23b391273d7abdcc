/*
 * Binds the two buttons of a slide menu to click listeners taken from the same file-item view
 * model that the list row uses. It is built over an array of root views, and the first of them
 * serves as the binding root. setVm sets bit 0x1 and requests a rebind. When vm changed or
 * everything was invalidated (0x2), executeBindings reads both listeners and assigns them, and it
 * clears them to null when vm is null.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemFileSlideMenuBindingImpl extends ListItemFileSlideMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemFileSlideMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // There are three slots: 0 is the LinearLayout, 1 is the message button and 2 is the share
        // button.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ListItemFileSlideMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageButton.setTag(null);
        this.shareButton.setTag(null);
        // Every root in the array is tagged with this binding, so a lookup from any of these roots
        // finds it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, and it falls inside the 0x3 mask that guards all the
                // reads and writes.
                mDirtyFlags = 0x2L;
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
        // This uses the same variable id 175 as the row binding, so a vm set through setVariable
        // on either binding reaches setVm.
        if (175 == variableId) {
            setVm((com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmItemShareButtonListener = null;
        android.view.View.OnClickListener vmItemMessageButtonListener = null;
        com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null vm, both listeners stay null, so the assignments below detach any
            // earlier click handlers.
            if (((dirtyFlags & 0x3L) != 0)
                    && (vm != null)) {
                // read vm.getItemShareButtonListener()
                vmItemShareButtonListener = vm.getItemShareButtonListener();
                // read vm.getItemMessageButtonListener()
                vmItemMessageButtonListener = vm.getItemMessageButtonListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing a non-null listener to setOnClickListener also makes the button clickable.
            this.messageButton.setOnClickListener(vmItemMessageButtonListener);
            this.shareButton.setOnClickListener(vmItemShareButtonListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
