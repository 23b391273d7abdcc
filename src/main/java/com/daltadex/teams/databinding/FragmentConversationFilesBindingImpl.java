package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Slot 0 is the root; the views tagged binding_N fill slots 1 to 11. Dirty bit 0x1L is the full rebind.
 */
public class FragmentConversationFilesBindingImpl extends FragmentConversationFilesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Included layouts without data binding are found by the id of their include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.linkFolderWhenRackspaceDisabled, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentConversationFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentConversationFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , bindings[11] != null ? com.daltadex.teams.databinding.LinkFolderButtonBinding.bind((View) bindings[11]) : null
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.composeBtnFilesViewType.setTag(null);
        this.composeECMConnection.setTag(null);
        this.empty.setTag(null);
        this.filesViewTypeContainer.setTag(null);
        this.linkFolderImageButton.setTag(null);
        this.linkFolderTextView.setTag(null);
        this.linkFolderWhenRackspaceEnabled.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerList.setTag(null);
        this.tabs.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
