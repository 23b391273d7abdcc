/*
 * Holds one SpaceHeaderInfo and, on each rebind pass, writes its title text into meetingName and
 * its backing-space text and visibility into meetingSpace. setSpaceInfo stores the value, sets bit
 * 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the lock and writes when either is set. The other views in the layout are located
 * and handed to the superclass but are not written here.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.SpaceHeaderInfo;
import com.daltadex.teams.ui.BindingAdaptersKt;

public class ListItemMeetingContentHeaderBindingImpl extends ListItemMeetingContentHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 go to views that have ids but no expressions. Slots 0 to 2 are the root,
        // meetingName and meetingSpace, which makes the array size of 10 passed to mapBindings.
        sViewsWithIds.put(com.daltadex.teams.R.id.paddingStartGuideline, 3);
        sViewsWithIds.put(com.daltadex.teams.R.id.paddingEndGuideline, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.meetingDateAndTime, 5);
        sViewsWithIds.put(com.daltadex.teams.R.id.meetingDate, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.meetingTime, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.buttons_compose_view, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.separator, 9);
    }

    /**
     * The root ConstraintLayout is kept only here, since the superclass fields do not include it;
     * its tag is cleared like those of the bound views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMeetingContentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListItemMeetingContentHeaderBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 8, 6, 5, 1, 2, 7,
        // 4, 3, then 9.
        super(bindingComponent, root, 0, (androidx.compose.ui.platform.ComposeView) bindings[8],
                (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[5],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[4],
                (androidx.constraintlayout.widget.Guideline) bindings[3],
                (android.view.View) bindings[9]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingName.setTag(null);
        this.meetingSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies within mask 0x3, so the next pass rewrites both text views even before
            // spaceInfo is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 153 is the same id setSpaceInfo passes to notifyPropertyChanged. Any other id returns
        // false, and a value that is not a SpaceHeaderInfo fails the cast.
        if (153 == variableId) {
            setSpaceInfo((com.daltadex.scf.commonhead.models.SpaceHeaderInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpaceInfo(@Nullable SpaceHeaderInfo SpaceInfo) {
        this.mSpaceInfo = SpaceInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setSpaceInfo call made during the pass
            // sets a new bit and is handled by another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.scf.commonhead.models.SpaceHeaderInfo spaceInfo = mSpaceInfo;
        java.lang.String spaceInfoBackingSpaceText = null;
        java.lang.String spaceInfoTitleText = null;
        boolean spaceInfoBackingSpaceTextIsEmpty = false;
        com.daltadex.scf.commonhead.models.TitleLabel spaceInfoTitle = null;
        com.daltadex.scf.commonhead.models.BackingSpaceLabel spaceInfoBackingSpace = null;
        boolean spaceInfoBackingSpaceTextIsEmpty1 = false;
        boolean spaceInfoBackingSpaceTextBoolean2 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Each link in the chain is null-checked, so a null spaceInfo, title or backingSpace
            // leaves the matching text null instead of throwing.
            if (spaceInfo != null) {
                spaceInfoTitle = spaceInfo.title;
                spaceInfoBackingSpace = spaceInfo.backingSpace;
            }
            if (spaceInfoTitle != null) {
                spaceInfoTitleText = spaceInfoTitle.text;
            }
            if (spaceInfoBackingSpace != null) {
                spaceInfoBackingSpaceText = spaceInfoBackingSpace.text;
            }
            // Example: text "Main" gives isEmpty false and a flag of true, and text "" gives
            // false. A null text leaves isEmpty false, so the flag is true while the text set
            // below is null.
            if (spaceInfoBackingSpaceText != null) {
                spaceInfoBackingSpaceTextIsEmpty = spaceInfoBackingSpaceText.isEmpty();
            }
            spaceInfoBackingSpaceTextIsEmpty1 = !spaceInfoBackingSpaceTextIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The ternary gives the same value as its condition.
            spaceInfoBackingSpaceTextBoolean2 = spaceInfoBackingSpaceTextIsEmpty1 ? true : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingName,
                    spaceInfoTitleText);
            // The visibility flag and the text come from the same pass, so both reflect the same
            // backingSpace.
            BindingAdaptersKt.goneUnless(this.meetingSpace, spaceInfoBackingSpaceTextBoolean2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingSpace,
                    spaceInfoBackingSpaceText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spaceInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
