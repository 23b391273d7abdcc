/*
 * Implements the bricklet row binding. It tracks which inputs changed in a bit mask, and
 * executeBindings pushes only the affected view-model values and listeners onto the views. Each
 * setter stores its value, sets its bit under the instance lock, notifies property observers and
 * requests a rebind. A change to the view model's avatar LiveData, or to the included join
 * binding, sets a bit through onFieldChange. executeBindings snapshots and clears the mask, reads
 * from the view model only what the set bits require, applies those values, and finally runs the
 * included join binding's pending work.
 */
package com.daltadex.teams.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.Bricklet;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.messages.BrickletViewModel;

public class ListItemBrickletBindingImpl extends ListItemBrickletBinding {

    /**
     * Describes one included layout under slot 0: join_btn_with_people, whose binding is stored in
     * slot 7 of the binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to slots 8 to 14, so mapBindings still hands
     * those views back.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bits: 0 vm.avatar, 1 join include, 2 longClickListener, 3 vm,
    // 4 contextClickListener, 5 clickListener, 6 invalidate all
    private long mDirtyFlags;

    static {
        // Slot layout of the array is: 0 for the root, 1 to 6 for the views bound below, 7 for the
        // join include and 8 to 14 for id-only views. A size of 15 covers slots 0 through 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] { "join_btn_with_people" }, new int[] { 7 },
                new int[]{R.layout.join_btn_with_people});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_space, 8);
        sViewsWithIds.put(R.id.conversation_ia_info_container, 9);
        sViewsWithIds.put(R.id.conversation_ia_sender_preview_container, 10);
        sViewsWithIds.put(R.id.sender, 11);
        sViewsWithIds.put(R.id.last_activity_preview, 12);
        sViewsWithIds.put(R.id.conversation_ia_info_notification_container, 13);
        sViewsWithIds.put(R.id.timestamp, 14);
    }

    public ListItemBrickletBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 15-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ListItemBrickletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order ties each slot to a parameter; for example, slot 2 becomes conversationTitle
        // and slot 3 becomes teamName. The 2 is the count of local fields observed in
        // onFieldChange: the avatar LiveData (0) and the join binding (1).
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[8], (AvatarView) bindings[1],
                (ImageView) bindings[4], (LinearLayout) bindings[9], (LinearLayout) bindings[13],
                (LinearLayout) bindings[0], (JoinBtnWithPeopleBinding) bindings[7],
                (RelativeLayout) bindings[10], (TextView) bindings[2], (ImageView) bindings[5],
                (TextView) bindings[12], (ImageView) bindings[6], (TextView) bindings[11],
                (TextView) bindings[3], (TextView) bindings[14]);
        // Setting every bit here is overwritten by invalidateAll at the end of the constructor,
        // which leaves only bit 6.
        mDirtyFlags = -1L;
        avatarView.setTag(null);
        blockedPresence.setTag(null);
        conversationIaListItem.setTag(null);
        setContainedBinding(conversationIaListItemJoin);
        conversationTitle.setTag(null);
        failedMessageIndicator.setTag(null);
        notificationsIndicator.setTag(null);
        teamName.setTag(null);
        setRootTag(root);
        // The first pass therefore applies every value, writing nulls and zeros when no view model
        // or listener has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 6 alone (value 64) is enough, because every mask tested in executeBindings
            // includes 64. The include is invalidated separately because it keeps its own flags.
            mDirtyFlags = 64L;
        }
        conversationIaListItemJoin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit of this binding is set, or while the included
            // join binding has work of its own.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (conversationIaListItemJoin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one that the dispatched setter passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (78 == variableId) {
            setLongClickListener((View.OnLongClickListener) variable);
        } else if (175 == variableId) {
            setVm((com.daltadex.teams.ui.messages.BrickletViewModel) variable);
        } else if (43 == variableId) {
            setContextClickListener((View.OnContextClickListener) variable);
        } else if (32 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLongClickListener(@Nullable View.OnLongClickListener LongClickListener) {
        mLongClickListener = LongClickListener;
        synchronized (this) {
            // Bit 2 (value 4). The lock makes this read-modify-write atomic with the
            // snapshot-and-clear in executeBindings, so the bit cannot be lost between the two.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable BrickletViewModel vm) {
        mVm = vm;
        synchronized (this) {
            // Bit 3 (value 8) makes the next pass reread every view-model value and register the
            // new view model's avatar LiveData.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public void setContextClickListener(@Nullable View.OnContextClickListener ContextClickListener) {
        mContextClickListener = ContextClickListener;
        synchronized (this) {
            // Bit 4 (value 16) selects only the context-click assignment in the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        mClickListener = ClickListener;
        synchronized (this) {
            // Bit 5 (value 32) selects only the click assignment in the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so that LiveData observed there follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        conversationIaListItemJoin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the avatar LiveData registered in executeBindings, and field 1 is the
        // join binding. A true result means a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAvatar((LiveData) object, fieldId);
            case 1 :
                return onChangeConversationIaListItemJoin((com.daltadex.teams.databinding.JoinBtnWithPeopleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmAvatar(LiveData<Avatar> VmAvatar, int fieldId) {
        // Only fieldId 0 marks the avatar as changed; any other id returns false without touching
        // the flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0 alone makes the next pass call setAvatar without rereading the other
            // view-model getters, because the 72 mask is not met.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeConversationIaListItemJoin(JoinBtnWithPeopleBinding join, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a setter that runs during this pass
            // sets its bit for a following pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // These defaults are what gets written when vm or its bricklet is null: zero colors, null
        // text and a visibility of 0, which is View.VISIBLE.
        int vmHeaderTextColor = 0;
        boolean bricklet_isMessageHighlightsBricklet = false;
        Drawable vmNotificationIcon = null;
        String bricklet_headerText = null;
        int vmNotificationIconTintColor = 0;
        int vmFailedSendIndicator = 0;
        int vmNotificationIconVisibility = 0;
        int vmPresenceBlockedVisibility = 0;
        Typeface vmHeaderTextTypeface = null;
        int vmSubHeaderColor = 0;
        int vmSubHeaderVisibility = 0;
        String vmNotificationIconContentDescription = null;
        Bricklet vmBricklet = null;
        String bricklet_subHeaderText = null;
        Avatar vmAvatarValue = null;
        BrickletViewModel vm = mVm;
        View.OnContextClickListener vmContextClickListener = mContextClickListener;
        View.OnLongClickListener longClickListener = mLongClickListener;
        View.OnClickListener vmClickListener = mClickListener;
        // 73 is 64 + 8 + 1, so this block runs on invalidate-all, a new vm, or an avatar LiveData
        // change.
        if ((73 & dirtyFlags) != 0) {
            // 72 is 64 + 8, so a change to the avatar LiveData alone (value 1) skips all these
            // getters.
            if ((72 & dirtyFlags) != 0) {
                if (vm != null) {
                    vmHeaderTextColor = vm.getHeaderTextColor();
                    vmNotificationIcon = vm.getNotificationIcon();
                    vmNotificationIconTintColor = vm.getNotificationIconTintColor();
                    vmFailedSendIndicator = vm.getFailedSendIndicator();
                    vmNotificationIconVisibility = vm.getNotificationIconVisibility();
                    vmBricklet = vm.getBricklet();
                    vmPresenceBlockedVisibility = vm.getPresenceBlockedVisibility();
                    vmHeaderTextTypeface = vm.getHeaderTextTypeface();
                    vmSubHeaderColor = vm.getSubHeaderColor();
                    vmNotificationIconContentDescription = vm.getNotificationIconContentDescription();
                    vmSubHeaderVisibility = vm.getSubHeaderVisibility();
                }
                // The highlights flag and both texts come from the bricklet, so a null bricklet
                // leaves the title and team name texts null.
                if (vmBricklet != null) {
                    bricklet_isMessageHighlightsBricklet = vmBricklet.isMessageHighlightsBricklet;
                    bricklet_headerText = vmBricklet.headerText;
                    bricklet_subHeaderText = vmBricklet.subHeaderText;
                }
            }
            LiveData<Avatar> vmAvatar = null;
            if (vm != null) {
                vmAvatar = vm.getAvatar();
            }
            // Registers local field 0 with the LiveData returned now, so the current view model's
            // avatar is the one observed.
            updateLiveDataRegistration(0, vmAvatar);
            if (vmAvatar != null) {
                // Reads the value at bind time. Later emissions come back through
                // onChangeVmAvatar, which sets bit 0 for another pass.
                vmAvatarValue = vmAvatar.getValue();
            }
        }
        if ((72 & dirtyFlags) != 0) {
            avatarView.setIsMessageHighlightsBricklet(bricklet_isMessageHighlightsBricklet);
            conversationTitle.setTextColor(vmHeaderTextColor);
            this.conversationTitle.setTypeface(vmHeaderTextTypeface);
            this.failedMessageIndicator.setVisibility(vmFailedSendIndicator);
            ImageViewBindingAdapter.setImageDrawable(this.notificationsIndicator, vmNotificationIcon);
            this.notificationsIndicator.setVisibility(vmNotificationIconVisibility);
            TextViewBindingAdapter.setText(this.teamName, bricklet_subHeaderText);
            this.teamName.setTextColor(vmSubHeaderColor);
            this.teamName.setVisibility(vmSubHeaderVisibility);

            if (getBuildSdkInt() >= 4) {
                this.notificationsIndicator.setContentDescription(vmNotificationIconContentDescription);
            }
            // setImageTintList needs API 21, so on older devices the notification icon keeps its
            // untinted image.
            if (getBuildSdkInt() >= 21) {
                this.notificationsIndicator
                        .setImageTintList(Converters.convertColorToColorStateList(vmNotificationIconTintColor));
            }
            TextViewBindingAdapter.setText(this.conversationTitle, bricklet_headerText);
            this.blockedPresence.setVisibility(vmPresenceBlockedVisibility);

        }
        if ((73 & dirtyFlags) != 0) {
            // A null vm or a null LiveData passes a null avatar to the view.
            this.avatarView.setAvatar(vmAvatarValue);
        }
        // Each listener mask pairs bit 6 with one setter bit: 96 is 64 + 32 for click, 68 is 64 +
        // 4 for long click, and 80 is 64 + 16 for context click.
        if ((96 & dirtyFlags) != 0) {
            this.conversationIaListItem.setOnClickListener(vmClickListener);
        }
        if ((68 & dirtyFlags) != 0) {
            this.conversationIaListItem.setOnLongClickListener(longClickListener);
        }
        if ((80 & dirtyFlags) != 0) {
            // setOnContextClickListener needs API 23, so below that the context-click listener is
            // never attached.
            if (getBuildSdkInt() >= 23) {
                this.conversationIaListItem.setOnContextClickListener(vmContextClickListener);
            }
        }
        // The included join binding runs last, after this binding's own values are applied.
        executeBindingsOn(this.conversationIaListItemJoin);
    }
}
