package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReactorInfoItem;

/**
 * Slot 0 is the root row; the avatar, name and emoji are bound views in slots 1 to 3. The avatar
 * LiveData of the item is observed as local field 0.
 */
public class ListItemReactionDetailsBindingImpl extends ListItemReactionDetailsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /* flag 0 (0x1L): messageReactorInfoItem.avatar(), flag 1 (0x2L): messageReactorInfoItem,
       flag 2 (0x4L): messageReactorAvatarClickListener */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemReactionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemReactionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AvatarView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reactorAvatar.setTag(null);
        this.reactorName.setTag(null);
        this.reactorEmoji.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.daltadex.teams.BR.messageReactorInfoItem == variableId) {
            setMessageReactorInfoItem((MessageReactorInfoItem) variable);
        } else if (com.daltadex.teams.BR.messageReactorAvatarClickListener == variableId) {
            setMessageReactorAvatarClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMessageReactorInfoItem(@Nullable MessageReactorInfoItem messageReactorInfoItem) {
        this.mMessageReactorInfoItem = messageReactorInfoItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.messageReactorInfoItem);
        super.requestRebind();
    }

    @Override
    public void setMessageReactorAvatarClickListener(@Nullable View.OnClickListener messageReactorAvatarClickListener) {
        this.mMessageReactorAvatarClickListener = messageReactorAvatarClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.messageReactorAvatarClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageReactorInfoItem item = mMessageReactorInfoItem;
        View.OnClickListener clickListener = mMessageReactorAvatarClickListener;
        Avatar avatar = null;
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<Avatar> avatarLiveData = item != null ? item.avatar() : null;
            updateLiveDataRegistration(0, avatarLiveData);
            avatar = avatarLiveData != null ? avatarLiveData.getValue() : null;
            this.reactorAvatar.setAvatar(avatar);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.reactorName, item != null ? item.displayName() : null);
            TextViewBindingAdapter.setText(this.reactorEmoji, item != null ? item.reactionEmoji() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.reactorAvatar.setOnClickListener(clickListener);
        }
    }
}
