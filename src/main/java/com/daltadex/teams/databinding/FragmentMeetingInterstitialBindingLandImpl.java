/*
 * Gives the FragmentMeetingInterstitialBinding fields their views. mapBindings fills 22 slots from
 * sViewsWithIds and sIncludes, the private constructor casts them in parent-parameter order, and
 * the three nested bindings are registered as contained children. Its slot table differs from
 * FragmentMeetingInterstitialBindingImpl only in that moderatedModeIndicator sits at slot 10 and
 * subtitle at slot 11, with the casts swapped to match. State changes flow from onFieldChange into
 * mDirtyFlags. executeBindings clears those flags and runs each child's pending bindings; the
 * binding itself evaluates no expressions.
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

public class FragmentMeetingInterstitialBindingLandImpl
        extends FragmentMeetingInterstitialBinding {

    /**
     * Slot 0, the root ConstraintLayout, hosts the includes at 5 and 6, and slot 1, the
     * FrameLayout selfViewContainer, hosts the one at 4. These indices must agree with the casts
     * in the private constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Id-to-slot table. Each slot must match the type cast in the constructor, so moving a view to
     * another slot means editing both places.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits are 1 for join buttons, 2 for device info, 4 for pairing options and 8 for
     * everything; only executeBindings resets the value to zero.
     */
    private long mDirtyFlags;

    public FragmentMeetingInterstitialBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentMeetingInterstitialBindingLandImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10 and 11 go to moderatedModeIndicator and subtitle respectively, matching
        // sViewsWithIds below; changing one without the other would put the wrong TextView in each
        // field. bindings[3] is wrapped only when present; otherwise loading stays null.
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
                (TextView) bindings[10],
                (InterstitialNewJoinButtonsBinding) bindings[6],
                (InterstitialPairingOptionsBinding) bindings[4],
                (ComposeView) bindings[17],
                (VideoTextureView) bindings[12],
                (FrameLayout) bindings[1],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (LinearLayout) bindings[8],
                (Toolbar) bindings[7],
                (AppCompatImageButton) bindings[16]);
        // The -1 value never survives construction, because invalidateAll below overwrites it with
        // 8.
        this.mDirtyFlags = -1L;
        this.callInterstitialLayout.setTag(null);
        // Registers the child with this binding; executeBindings then drives its pending bindings
        // through executeBindingsOn.
        setContainedBinding(this.deviceInfoLayout);
        this.loadingContainer.setTag(null);
        setContainedBinding(this.newJoinButtons);
        setContainedBinding(this.newPairingOptions);
        this.selfViewContainer.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance, and happens before the
        // first invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Children are invalidated too, so the first rebind after construction refreshes every
        // included layout, not only this one.
        this.newPairingOptions.invalidateAll();
        this.deviceInfoLayout.invalidateAll();
        this.newJoinButtons.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as any source has work. It checks the own flags first under the lock,
     * then the pairing options, device info and join button children.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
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

    /**
     * Maps observer slots to children: 0 is join buttons, 1 device info and 2 pairing options. The
     * bit each sets is 1 shifted left by that slot, so slot 2 sets 4.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only a whole-object change (fieldId 0) marks the child dirty; any other field id returns
        // false and leaves mDirtyFlags untouched.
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
     * Clears the flags under the lock, then runs the children outside it, so the child bindings
     * never execute while this object's monitor is held.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.newPairingOptions);
        executeBindingsOn(this.deviceInfoLayout);
        executeBindingsOn(this.newJoinButtons);
    }

    /**
     * Accepts any id without keeping the value, so setVariable never reports an unknown variable.
     */
    public boolean setVariable(int variableId, Object variable) {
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
        // Slot 3 holds the plain loading view that the constructor turns into a LoadingBinding.
        sViewsWithIds.put(com.daltadex.teams.R.id.loading, 3);
        sViewsWithIds.put(com.daltadex.teams.R.id.toolbar, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.tool_bar_title, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.title, 9);
        sViewsWithIds.put(com.daltadex.teams.R.id.moderatedModeIndicator, 10);
        sViewsWithIds.put(com.daltadex.teams.R.id.subtitle, 11);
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
