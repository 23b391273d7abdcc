/*
 * Binds the activity's root layout to a fixed set of child views and tracks whether a rebind is
 * pending. The static block maps each view id to a slot index. The public constructor hands that
 * table to mapBindings, which fills an array of 16 view slots from the inflated tree, and the
 * private constructor casts each slot to its view type and passes it to the parent binding. No
 * variables or observed fields are declared, so mDirtyFlags is the only state: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * the object's lock.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ActivityTeamsBindingImpl extends ActivityTeamsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slot 0 is not in this table because it holds the root, which the private constructor
        // reads as the drawer layout; slots 1 to 15 come from the ids below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_main, 1);
        sViewsWithIds.put(R.id.navigation_rail, 2);
        sViewsWithIds.put(R.id.sliding_pane_layout, 3);
        sViewsWithIds.put(R.id.teams_activity_first_pane, 4);
        sViewsWithIds.put(R.id.integration_environment_banner, 5);
        sViewsWithIds.put(R.id.mobile_banner, 6);
        sViewsWithIds.put(R.id.complete_transfer_banner, 7);
        sViewsWithIds.put(R.id.teams_nav_fragment, 8);
        sViewsWithIds.put(R.id.bottom_nav_transparent_view, 9);
        sViewsWithIds.put(R.id.navigation_bar, 10);
        sViewsWithIds.put(R.id.compose_view, 11);
        sViewsWithIds.put(R.id.teams_nav_fragment_dual_pane, 12);
        sViewsWithIds.put(R.id.navigation_view, 13);
        sViewsWithIds.put(R.id.nav_drawer_option_list, 14);
        sViewsWithIds.put(R.id.uc_sso_background_signin_frame, 15);
    }

    public ActivityTeamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one slot for the root plus the 15 ids in sViewsWithIds, so adding
        // an id means raising this count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTeamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // the first view passed is slot 9 and the drawer layout is slot 0. Each cast must match
        // the view actually found at that slot. The 0 is the number of observable fields this
        // binding watches.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.daltadex.teams.ui.messages.CompleteTransferBannerView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.daltadex.teams.ui.messages.MobileBannerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (com.daltadex.teams.ui.settings.TeamsNavigationView) bindings[13]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write visible to hasPendingBindings and executeBindings on other
        // threads.
        synchronized(this) {
                // With no variables, the single low bit stands for everything being dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is ignored while true is still reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags is the whole pass; afterwards
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
