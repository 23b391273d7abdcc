/*
 * Implements the add-space-member row binding, pushing a person's display name, an avatar, a
 * presence text and an accessibility label into the row's views. Each of the four setters stores
 * its input, sets its bit in mDirtyFlags and requests a rebind. The presence and avatar LiveData
 * are also observed, so new values set the same bits through onFieldChange. executeBindings takes
 * and clears the mask under the lock and writes only the views tied to set bits, and every access
 * to the mask is synchronized on this instance.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemAddSpaceMemberBindingImpl extends ListItemAddSpaceMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist in this layout, so all four slots of the bindings array hold
        // bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemAddSpaceMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemAddSpaceMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, used for the presence and avatar LiveData
        // respectively.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.displayName.setTag(null);
        // The root LinearLayout is kept here because it receives the accessibility label as its
        // content description.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.presence.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and is included in all four masks tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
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

    // Variable ids: 123 = person, 126 = presenceState, 14 = avatar, 1 = accessibilityLabel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id outside the four listed, so a caller can tell the layout has no
        // such variable.
        boolean variableSet = true;
        if (123 == variableId) {
            setPerson((com.daltadex.teams.ui.people.Person) variable);
        }
        else if (126 == variableId) {
            setPresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
        }
        else if (14 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else if (1 == variableId) {
            setAccessibilityLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerson(@Nullable com.daltadex.teams.ui.people.Person Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState) {
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) PresenceState);
        this.mPresenceState = PresenceState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityLabel(@Nullable java.lang.String AccessibilityLabel) {
        // The label is a plain string and is not observed, so only calling this setter again
        // updates the description.
        this.mAccessibilityLabel = AccessibilityLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId names the registration slot that fired; slots other than 0 and 1 are not used
     * and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceState(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState, int fieldId) {
        // Only fieldId 0 sets the presence bit; any other id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step lets a change made during this pass
            // set a new bit and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.people.Person person = mPerson;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState = mPresenceState;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        java.lang.String accessibilityLabel = mAccessibilityLabel;
        java.lang.String itemDisplayName = null;
        com.daltadex.scf.commonhead.models.Presence itemPresenceStateValue = null;
        com.daltadex.scf.commonhead.models.Avatar itemAvatarValue = null;

        // 0x14 is person or invalidate-all. For example, setAccessibilityLabel alone leaves the
        // mask at 0x8, which fails this test and both LiveData tests, so only the content
        // description is rewritten.
        if ((dirtyFlags & 0x14L) != 0) {


                if (person != null) {
                    // read person.displayName
                    itemDisplayName = person.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {



                    if (presenceState != null) {
                        // read presenceState.value
                        itemPresenceStateValue = presenceState.getValue();
                    }
        }
        // With a null avatar LiveData, the avatar view is given null rather than being skipped.
        if ((dirtyFlags & 0x12L) != 0) {



                    if (avatar != null) {
                        // read avatar.value
                        itemAvatarValue = avatar.getValue();
                    }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.avatarView.setAvatar(itemAvatarValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, itemDisplayName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // setContentDescription needs API level 4, so the call is guarded by the build SDK
            // version.
            if(getBuildSdkInt() >= 4) { this.mboundView0.setContentDescription(accessibilityLabel); }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null presence LiveData or value still reaches setPresenceText, which then receives
            // null.
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.presence, itemPresenceStateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenceState
        flag 1 (0x2L): avatar
        flag 2 (0x4L): person
        flag 3 (0x8L): accessibilityLabel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
