package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * The layout binds no expressions; set variables are stored for the fragment to read back.
 */
public class FragmentSelectSpaceBindingImpl extends FragmentSelectSpaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_item_label, 1);
        sViewsWithIds.put(R.id.header_item_description, 2);
        sViewsWithIds.put(R.id.search_input, 3);
        sViewsWithIds.put(R.id.recents_layout, 4);
        sViewsWithIds.put(R.id.recents_text_label, 5);
        sViewsWithIds.put(R.id.suggested_spaces_label, 6);
        sViewsWithIds.put(R.id.search_list, 7);
        sViewsWithIds.put(R.id.search_list_progress_bar, 8);
        sViewsWithIds.put(R.id.empty_search_list_view_body_group, 9);
        sViewsWithIds.put(R.id.empty_search_list_container, 10);
        sViewsWithIds.put(R.id.fab_view_bg, 11);
        sViewsWithIds.put(R.id.fab_menu, 12);
        sViewsWithIds.put(R.id.share_recording_new_space_fab, 13);
    }

    public FragmentSelectSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSelectSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (bindings[10] != null ? com.daltadex.teams.databinding.SearchListEmptyContainerBinding.bind((View) bindings[10]) : null)
            , (android.view.View) bindings[11]
            , (bindings[12] != null ? com.daltadex.teams.databinding.SpaceListFabMenuItemBinding.bind((View) bindings[12]) : null)
            , (com.daltadex.teams.ui.fabmenu.FloatingActionMenu) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
