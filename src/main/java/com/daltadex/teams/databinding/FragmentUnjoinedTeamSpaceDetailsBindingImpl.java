/*
 * Binds the unjoined team space details screen to three variables: a LiveData of space details and
 * two click listeners. Each setter stores its value, sets its own dirty bit, notifies the property
 * and requests a rebind. The LiveData is also registered as local field 0, so later value changes
 * reach onFieldChange and set the same bit. executeBindings snapshots and clears the bits under
 * the lock, then uses masks that include the invalidate-all bit 0x8 to choose which text,
 * visibility and listener updates to redo.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentUnjoinedTeamSpaceDetailsBindingImpl extends FragmentUnjoinedTeamSpaceDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 6 to 10, while slots 0 to 5 hold the root and the views
        // whose tags the constructor clears, so mapBindings needs 11 slots.
        sViewsWithIds.put(R.id.illustration, 6);
        sViewsWithIds.put(R.id.subHeader, 7);
        sViewsWithIds.put(R.id.moderatorsGroup, 8);
        sViewsWithIds.put(R.id.moderatorsDivider, 9);
        sViewsWithIds.put(R.id.moderatorsList, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentUnjoinedTeamSpaceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUnjoinedTeamSpaceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving slot 0 for the spaceDetails LiveData
        // registration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.header.setTag(null);
        this.joinButton.setTag(null);
        // Each view in slots 0 to 5 was located through its tag, so the tag is reset to null once
        // mapped.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.moderatorsHeader.setTag(null);
        this.moderatorsListLoading.setTag(null);
        this.viewModeratorsButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and every mask in executeBindings includes it, so
                // a full invalidation redoes the texts, the loading visibility and both listeners.
                mDirtyFlags = 0x8L;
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
        // Unknown ids fall to the else branch and return false; the casts throw ClassCastException
        // if a recognized id gets a value of the wrong type.
        if (152 == variableId) {
            setSpaceDetails((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails>) variable);
        }
        else if (113 == variableId) {
            setOnJoinSpaceClickListener((android.view.View.OnClickListener) variable);
        }
        else if (119 == variableId) {
            setOnViewModeratorsClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpaceDetails(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails> SpaceDetails) {
        // Registering first swaps the observer from any old LiveData to the new one, so only the
        // current LiveData's updates mark flag 0x1.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails>) SpaceDetails);
        this.mSpaceDetails = SpaceDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id that setVariable dispatches on is notified, then requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setOnJoinSpaceClickListener(@Nullable android.view.View.OnClickListener OnJoinSpaceClickListener) {
        this.mOnJoinSpaceClickListener = OnJoinSpaceClickListener;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass matches mask 0xa and resets the join listener
            // but skips the text updates guarded by 0x9.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setOnViewModeratorsClickListener(@Nullable android.view.View.OnClickListener OnViewModeratorsClickListener) {
        this.mOnViewModeratorsClickListener = OnViewModeratorsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so every other id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSpaceDetails((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpaceDetails(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails> SpaceDetails, int fieldId) {
        // Only fieldId 0 marks the details dirty and returns true, which tells the base class to
        // rebind; other field ids leave the flags unchanged.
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
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets new bits for a later rebind instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails> spaceDetails = mSpaceDetails;
        com.daltadex.scf.commonhead.models.Button viewModeratorsButtonSpaceDetailsViewModeratorsButton = null;
        java.lang.String moderatorsHeaderSpaceDetailsModeratorsHeader = null;
        com.daltadex.scf.commonhead.models.Button joinButtonSpaceDetailsJoinButton = null;
        com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails spaceDetailsValue = null;
        java.lang.String headerSpaceDetailsHeader = null;
        java.lang.String viewModeratorsButtonSpaceDetailsViewModeratorsButtonText = null;
        android.view.View.OnClickListener onJoinSpaceClickListener = mOnJoinSpaceClickListener;
        android.view.View.OnClickListener onViewModeratorsClickListener = mOnViewModeratorsClickListener;
        java.lang.String joinButtonSpaceDetailsJoinButtonText = null;
        boolean spaceDetailsIsFetchingModerators = false;

        // Mask 0x9 covers a new spaceDetails value and full invalidation; for example, flags 0x1 &
        // 0x9 = 0x1 recomputes the texts, while 0x4 alone skips this block.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null LiveData or a null current value leaves every string null and the
                // fetching flag false, and the views are still updated with those values rather
                // than skipped.
                if (spaceDetails != null) {
                    // read spaceDetails.getValue()
                    spaceDetailsValue = spaceDetails.getValue();
                }


                if (spaceDetailsValue != null) {
                    // read spaceDetails.moderatorsHeader
                    moderatorsHeaderSpaceDetailsModeratorsHeader = spaceDetailsValue.moderatorsHeader;
                    // read spaceDetails.viewModeratorsButton
                    viewModeratorsButtonSpaceDetailsViewModeratorsButton = spaceDetailsValue.viewModeratorsButton;
                    // read spaceDetails.isFetchingModerators
                    spaceDetailsIsFetchingModerators = spaceDetailsValue.isFetchingModerators;
                    // read spaceDetails.joinButton
                    joinButtonSpaceDetailsJoinButton = spaceDetailsValue.joinButton;
                    // read spaceDetails.header
                    headerSpaceDetailsHeader = spaceDetailsValue.header;
                }


                // A missing button model leaves its text null instead of throwing.
                if (viewModeratorsButtonSpaceDetailsViewModeratorsButton != null) {
                    // read spaceDetails.viewModeratorsButton.text
                    viewModeratorsButtonSpaceDetailsViewModeratorsButtonText = viewModeratorsButtonSpaceDetailsViewModeratorsButton.text;
                }

                if (joinButtonSpaceDetailsJoinButton != null) {
                    // read spaceDetails.joinButton.text
                    joinButtonSpaceDetailsJoinButtonText = joinButtonSpaceDetailsJoinButton.text;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Reached for 0x2 or 0x8, and a null listener is passed through as is.
            this.joinButton.setOnClickListener(onJoinSpaceClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.viewModeratorsButton.setOnClickListener(onViewModeratorsClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, headerSpaceDetailsHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinButton, joinButtonSpaceDetailsJoinButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moderatorsHeader, moderatorsHeaderSpaceDetailsModeratorsHeader);
            // Receives false whenever no details are loaded, and the fetching state otherwise.
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.moderatorsListLoading, spaceDetailsIsFetchingModerators);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewModeratorsButton, viewModeratorsButtonSpaceDetailsViewModeratorsButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spaceDetails
        flag 1 (0x2L): onJoinSpaceClickListener
        flag 2 (0x4L): onViewModeratorsClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
