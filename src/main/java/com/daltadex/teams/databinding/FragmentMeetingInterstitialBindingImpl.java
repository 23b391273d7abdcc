/*
 * Binds fragment_meeting_interstitial by letting ViewDataBinding.mapBindings walk the view tree
 * once into a 22-slot array. sViewsWithIds locates views by id, sIncludes locates included
 * layouts, and each slot is then cast into the parent constructor. The binding has no variables or
 * expressions of its own; its work is coordinating the contained bindings newPairingOptions,
 * deviceInfoLayout and newJoinButtons. mDirtyFlags, read and written under synchronized(this),
 * records which child reported a change. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all three children.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltadex.teams.ui.calls.video.VideoTextureView;

public class FragmentMeetingInterstitialBindingImpl extends FragmentMeetingInterstitialBinding {

    /**
     * Says which slots hold included layouts. Slot 0, the root callInterstitialLayout, includes
     * device info at 5 and join buttons at 6. Slot 1, selfViewContainer, includes pairing options
     * at 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps a view id to its slot. Slots 0 to 2 (views whose tags the constructor clears) and 4 to
     * 6 (from sIncludes) are not listed.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks newJoinButtons, 2 deviceInfoLayout, 4 newPairingOptions and 8 a full
     * invalidation; zero means nothing is pending.
     */
    private long mDirtyFlags;

    public FragmentMeetingInterstitialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentMeetingInterstitialBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot casts must follow the parent's parameter order; for example, slot 20 is banner and
        // slot 0 the root ConstraintLayout. Only slot 3 is null-checked, because loading is a
        // plain view wrapped by LoadingBinding.bind rather than a binding produced by sIncludes.
        super(
                bindingComponent,
                root,
                3,
                (TextView) bindings[20],
                (ConstraintLayout) bindings[0],
                (AppCompatImageButton) bindings[14],
                (TextView) bindings[21],
                (InterstitialCallDeviceBinding) bindings[5],
                (ConstraintLayout) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[13],
                bindings[3] != null ? LoadingBinding.bind((View) bindings[3]) : null,
                (ConstraintLayout) bindings[2],
                (AppCompatImageButton) bindings[15],
                (TextView) bindings[11],
                (InterstitialNewJoinButtonsBinding) bindings[6],
                (InterstitialPairingOptionsBinding) bindings[4],
                (ComposeView) bindings[17],
                (VideoTextureView) bindings[12],
                (FrameLayout) bindings[1],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (LinearLayout) bindings[8],
                (Toolbar) bindings[7],
                (AppCompatImageButton) bindings[16]);
        // Starts with every bit set, but invalidateAll at the end immediately replaces this with
        // 8.
        this.mDirtyFlags = -1L;
        // Clears the tag the library used to locate this view while mapping, leaving the tag free
        // for application use; loadingContainer and selfViewContainer get the same treatment.
        this.callInterstitialLayout.setTag(null);
        // Links the child to this binding so its rebinds are driven from executeBindings here.
        setContainedBinding(this.deviceInfoLayout);
        this.loadingContainer.setTag(null);
        setContainedBinding(this.newJoinButtons);
        setContainedBinding(this.newPairingOptions);
        this.selfViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so a full invalidation overrides any single-child
            // bits already set.
            this.mDirtyFlags = 8L;
        }
        this.newPairingOptions.invalidateAll();
        this.deviceInfoLayout.invalidateAll();
        this.newJoinButtons.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Children are checked after the own flags, so a change inside an included layout counts
        // as pending here even when mDirtyFlags is zero.
        if (this.newPairingOptions.hasPendingBindings()) {
            return true;
        }
        if (this.deviceInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (this.newJoinButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.newPairingOptions.setLifecycleOwner(lifecycleOwner);
        this.deviceInfoLayout.setLifecycleOwner(lifecycleOwner);
        this.newJoinButtons.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId values 0, 1 and 2 match the three observed fields announced by the 3 passed
        // to the parent constructor; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNewJoinButtons((InterstitialNewJoinButtonsBinding) object, fieldId);
            case 1:
                return onChangeDeviceInfoLayout((InterstitialCallDeviceBinding) object, fieldId);
            case 2:
                return onChangeNewPairingOptions((InterstitialPairingOptionsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNewJoinButtons(
            InterstitialNewJoinButtonsBinding InterstitialNewJoinButtons, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceInfoLayout(
            InterstitialCallDeviceBinding InterstitialCallDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewPairingOptions(
            InterstitialPairingOptionsBinding InterstitialPairingOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the children run, so a change arriving during their execution sets
     * a fresh bit for a later rebind instead of being wiped.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.newPairingOptions);
        executeBindingsOn(this.deviceInfoLayout);
        executeBindingsOn(this.newJoinButtons);
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; every variableId is reported as handled regardless of its value.
        return true;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(
                0,
                new String[] {"interstitial_call_device", "interstitial_new_join_buttons"},
                new int[] {5, 6},
                new int[] {
                    com.daltadex.teams.R.layout.interstitial_call_device,
                    com.daltadex.teams.R.layout.interstitial_new_join_buttons
                });
        sIncludes.setIncludes(
                1,
                new String[] {"interstitial_pairing_options"},
                new int[] {4},
                new int[] {com.daltadex.teams.R.layout.interstitial_pairing_options});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.loading, 3);
        sViewsWithIds.put(com.daltadex.teams.R.id.toolbar, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.tool_bar_title, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.title, 9);
        sViewsWithIds.put(com.daltadex.teams.R.id.subtitle, 10);
        sViewsWithIds.put(com.daltadex.teams.R.id.moderatedModeIndicator, 11);
        sViewsWithIds.put(com.daltadex.teams.R.id.selfPreviewVideo, 12);
        sViewsWithIds.put(com.daltadex.teams.R.id.interstitial_preview, 13);
        sViewsWithIds.put(com.daltadex.teams.R.id.camera_swap_icon, 14);
        sViewsWithIds.put(com.daltadex.teams.R.id.mirror, 15);
        sViewsWithIds.put(com.daltadex.teams.R.id.virtual_background, 16);
        sViewsWithIds.put(com.daltadex.teams.R.id.selfAvatarView, 17);
        sViewsWithIds.put(com.daltadex.teams.R.id.interpreter_container, 18);
        sViewsWithIds.put(com.daltadex.teams.R.id.interpreter_text_view, 19);
        sViewsWithIds.put(com.daltadex.teams.R.id.banner, 20);
        sViewsWithIds.put(com.daltadex.teams.R.id.control_toast, 21);
    }
}
