/*
 * Binds a Mentionable onto a list row. Its display name and sub-header visibility are read
 * directly, while two LiveData properties, the sub-header text and the avatar, are observed so
 * that each emission refreshes only its own view. setMentionable marks the object dirty and
 * requests a rebind, and the LiveData callbacks set separate bits through onFieldChange.
 * executeBindings takes and clears those bits, registers again whichever LiveData its masks
 * select, and writes only the views tied to the changed inputs.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemMentionableBindingImpl extends ListItemMentionableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // customAvatar has no binding expression, so it is found by its id and placed in slot 4 of
        // the bindings array.
        sViewsWithIds.put(R.id.customAvatar, 4);
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    
    /**
     * Dirty bits: 0x1 means the sub-header LiveData emitted, 0x2 the avatar LiveData emitted, 0x8
     * the Mentionable was replaced, and 0x10 a full invalidation. The value -1 sets every bit
     * until invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1;

    public ListItemMentionableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMentionableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots are reserved: 0 for the sub-header LiveData and 1 for the
        // avatar LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.displayName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mentionAvatar.setTag(null);
        this.subHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 goes to setCl and id 86 to setMentionable; other ids return false.
        if (31 == variableId) {
            setCl((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setMentionable((com.daltadex.teams.ui.views.Mentionable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCl(@Nullable android.view.View.OnClickListener Cl) {
        // Only the field is written here: no dirty bit, property notification or rebind follows.
        this.mCl = Cl;
    }
    @Override
    public void setMentionable(@Nullable com.daltadex.teams.ui.views.Mentionable Mentionable) {
        this.mMentionable = Mentionable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index tells which LiveData fired: 0 is the sub-header and 1 is the avatar.
        switch (localFieldId) {
            case 0 :
                return onChangeMentionableSubHeader((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeMentionableAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMentionableSubHeader(androidx.lifecycle.LiveData<android.text.Spanned> MentionableSubHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMentionableAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> MentionableAvatar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned mentionableSubHeader = null;
        java.lang.String mentionableDisplayName = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mentionableAvatar = null;
        com.daltadex.teams.ui.views.Mentionable mentionable = mMentionable;
        int mentionableSubHeaderVisibility = 0;
        androidx.lifecycle.LiveData<android.text.Spanned> mentionableSubHeader1 = null;
        com.daltadex.scf.commonhead.models.Avatar mentionableAvatarGetValue = null;

        // 0x1b is the union of the three inner masks, so this whole block is skipped when no
        // relevant bit is set.
        if ((dirtyFlags & 0x1bL) != 0) {



            // 0x19 is the sub-header, Mentionable or invalidate bit. Example: the avatar LiveData
            // emits and dirty is 0x2. Then 0x2 & 0x19 is zero, so the sub-header registration and
            // text are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mentionable != null) {
                        // read mentionable.subHeader
                        mentionableSubHeader1 = mentionable.getSubHeader();
                    }
                    updateLiveDataRegistration(0, mentionableSubHeader1);

                    if (mentionableSubHeader1 != null) {
                        // read mentionable.subHeader.getValue()
                        mentionableSubHeader = mentionableSubHeader1.getValue();
                    }
            }
            // 0x1a is the avatar, Mentionable or invalidate bit. It leaves out the sub-header bit,
            // so a sub-header emission (0x1) does not touch the avatar.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mentionable != null) {
                        // read mentionable.avatar
                        mentionableAvatar = mentionable.getAvatar();
                    }
                    updateLiveDataRegistration(1, mentionableAvatar);

                    if (mentionableAvatar != null) {
                        // read mentionable.avatar.getValue()
                        mentionableAvatarGetValue = mentionableAvatar.getValue();
                    }
            }
            // The display name and visibility are plain reads with no observation, so they refresh
            // only when the Mentionable is replaced or everything is invalidated. With a null
            // Mentionable the visibility stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (mentionable != null) {
                        // read mentionable.isSubHeaderVisible()
                        mentionableSubHeaderVisibility = mentionable.isSubHeaderVisible();
                            // read mentionable.displayName
                            mentionableDisplayName = mentionable.getDisplayName();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, mentionableDisplayName);
            this.subHeader.setVisibility(mentionableSubHeaderVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mentionAvatar.setAvatar(mentionableAvatarGetValue);
        }
        // The sub-header text is written last, after its visibility, whenever its LiveData, the
        // Mentionable or a full invalidation is pending.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHeader, mentionableSubHeader);
        }
    }
}
