/*
 * Binds an account's e-mail address and provider name into a list row that has a slide-out delete
 * menu. It also sets a long-click listener on the inner row layout and passes a click listener to
 * the included delete-menu binding. Each setter stores its value, sets its own dirty bit, notifies
 * observers and requests a rebind. executeBindings later takes and clears the bits under a lock
 * and updates only the views those bits select. The included binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemEcmConnectedAccountBindingImpl extends ListItemEcmConnectedAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots: the root in slot 0 hosts the included delete-menu layout in slot 4, and
        // account_image is found by ID into slot 5; the constructor's casts place the inner
        // ConstraintLayout and the email and provider text views in slots 1 to 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_file_slide_menu_delete"},
            new int[] {4},
            new int[] {com.daltadex.teams.R.layout.list_item_file_slide_menu_delete});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.account_image, 5);
    }
    // views
    @NonNull
    private final com.daltadex.teams.ui.views.SlideMenuLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ListItemEcmConnectedAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemEcmConnectedAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the included slideMenu binding, which onFieldChange sees as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.daltadex.teams.databinding.ListItemFileSlideMenuDeleteBinding) bindings[4]
            );
        // Tags are cleared once the views have been mapped into the array.
        this.email.setTag(null);
        this.mboundView0 = (com.daltadex.teams.ui.views.SlideMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.provider.setTag(null);
        // Makes this binding the container of the included one, so a rebind it requests is routed
        // through here.
        setContainedBinding(this.slideMenu);
        setRootTag(root);
        // Starts with a full refresh so the first frame shows current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 0x10 is part of every mask in
                // executeBindings (0x12, 0x14, 0x18) and so already forces every update.
                mDirtyFlags = 0x10L;
        }
        slideMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (slideMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller knows the value was not taken; for example, id 37
        // is routed to setConnectedAccount.
        boolean variableSet = true;
        if (37 == variableId) {
            setConnectedAccount((com.daltadex.scf.commonhead.models.ECMAccountInfo) variable);
        }
        else if (78 == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (150 == variableId) {
            setSlideMenuClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectedAccount(@Nullable com.daltadex.scf.commonhead.models.ECMAccountInfo ConnectedAccount) {
        // The value is only stored here; views change later in executeBindings, after the dirty
        // bit and the rebind request.
        this.mConnectedAccount = ConnectedAccount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setLongClickListener(@Nullable android.view.View.OnLongClickListener LongClickListener) {
        this.mLongClickListener = LongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setSlideMenuClickListener(@Nullable android.view.View.OnClickListener SlideMenuClickListener) {
        this.mSlideMenuClickListener = SlideMenuClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner.
        slideMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is watched; field id 0 sets flag 0x1 and returns true, which
                // makes the base class request a rebind, while any other id is ignored.
                return onChangeSlideMenu((com.daltadex.teams.databinding.ListItemFileSlideMenuDeleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlideMenu(com.daltadex.teams.databinding.ListItemFileSlideMenuDeleteBinding SlideMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.scf.commonhead.models.ECMAccountInfo connectedAccount = mConnectedAccount;
        android.view.View.OnLongClickListener longClickListener = mLongClickListener;
        android.view.View.OnClickListener slideMenuClickListener = mSlideMenuClickListener;
        java.lang.String connectedAccountEcmProviderName = null;
        java.lang.String connectedAccountEmailAddress = null;

        // Mask 0x12 is the connectedAccount bit 0x2 or the full-refresh bit 0x10; with a null
        // account both strings stay null and null is passed to setText.
        if ((dirtyFlags & 0x12L) != 0) {



                if (connectedAccount != null) {
                    // read connectedAccount.ecmProviderName
                    connectedAccountEcmProviderName = connectedAccount.ecmProviderName;
                    // read connectedAccount.emailAddress
                    connectedAccountEmailAddress = connectedAccount.emailAddress;
                }
        }
        // Mask 0x14 is the longClickListener bit 0x4 or 0x10; a null listener is passed through
        // unchanged.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.slideMenu.setSlideMenuClickListener(slideMenuClickListener);
        }
        // The same mask as the read above, so the text is written only in a pass where the strings
        // were read.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, connectedAccountEmailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provider, connectedAccountEcmProviderName);
        }
        // Runs the included layout's own pending bindings after this layout's views are updated.
        executeBindingsOn(slideMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slideMenu
        flag 1 (0x2L): connectedAccount
        flag 2 (0x4L): longClickListener
        flag 3 (0x8L): slideMenuClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
