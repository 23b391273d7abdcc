/*
 * Binds one SpaceListEmpty state object onto a constraint layout that holds a header text, a body
 * text and an image. Setting the state through setSle or setVariable marks a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * then pushes the state's header, body and illustration into the views. No field is observed for
 * live changes, so an edited state only shows after it is set again or everything is invalidated.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemMeetingsOnlyGraphicBindingImpl extends ListItemMeetingsOnlyGraphicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Dirty bits: 0x1 means the state object was replaced and 0x2 means a full invalidation.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows the value to
     * 0x2.
     */
    private long mDirtyFlags = -1;

    public ListItemMeetingsOnlyGraphicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a four-slot array; this layout declares no
        // included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMeetingsOnlyGraphicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observed-field slots, which matches onFieldChange always returning
        // false. Slots 0 to 3 hold the container, image, header and body views in the order the
        // super constructor expects.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.meetingsOnlyGraphicContainer.setTag(null);
        this.meetingsOnlySpaceListBody.setTag(null);
        this.meetingsOnlySpaceListHeader.setTag(null);
        this.meetingsOnlySpaceListImg.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here, so the views are filled even if setSle is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, including straight after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 149 is accepted; any other id returns false so the caller can tell this binding
        // has no such variable.
        if (149 == variableId) {
            setSle((com.daltadex.teams.ui.messages.SpaceListEmpty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSle(@Nullable com.daltadex.teams.ui.messages.SpaceListEmpty Sle) {
        this.mSle = Sle;
        synchronized(this) {
            // The bit is ORed under the same lock that executeBindings uses to read and zero the
            // flags, so a change is either seen in the current pass or left set for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // the views are being written raises a new bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // state_data
        java.lang.CharSequence stateDataBodyText = null;
        // state_data
        java.lang.CharSequence stateDataHeaderText = null;
        // state_data
        com.daltadex.teams.ui.messages.SpaceListEmpty stateData = mSle;
        // state_data != null ? state_data.getIllustration()
        int stateDataIllustration = 0;
        // state_data != null ? state_data.getBodyText()
        java.lang.CharSequence stateDataBodyTextToString = null;
        // state_data != null ? state_data.getHeaderText()
        java.lang.CharSequence stateDataHeaderTextToString = null;

        // 0x3 is the state bit or the invalidate bit, and either one re-reads all three values.
        // With a null state the texts stay null and the illustration id stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if(stateData != null) {
                // read state_data.getIllustration()
                stateDataIllustration = stateData.getIllustration();
                // read state_data.getBodyText()
                stateDataBodyTextToString = stateData.getBodyText();
                // read state_data.getHeaderText()
                stateDataHeaderTextToString = stateData.getHeaderText();
            }


                // read (state_data != null) ? (state_data.getBodyText()) : (null)
                stateDataBodyText = ((stateData != null) ? (stateDataBodyTextToString) : (null));
                // read (state_data != null) ? (state_data.getHeaderText()) : (null)
                stateDataHeaderText = ((stateData != null) ? (stateDataHeaderTextToString) : (null));
        }
        // This uses the same mask as the read block, so the views are written exactly on the
        // passes where the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingsOnlySpaceListBody, stateDataBodyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingsOnlySpaceListHeader, stateDataHeaderText);
            this.meetingsOnlySpaceListImg.setImageResource(stateDataIllustration);
        }
    }
}
