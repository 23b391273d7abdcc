/*
 * Binds the interstitial fragment layout that sits under the root view. mapBindings walks the view
 * tree once and fills 22 slots, and the private constructor hands those slots to the base class as
 * typed views and included bindings. After that the class only tracks whether anything needs
 * rebinding. The three included layouts are its only observed fields: their change callbacks and
 * invalidateAll set bits in mDirtyFlags, and executeBindings clears the bits and runs each
 * include's pending work. No variable or expression of its own is bound, so a pass does nothing
 * here beyond the includes.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentMeetingInterstitialBindingSw600dpImpl extends FragmentMeetingInterstitialBinding {

    /**
     * Tells mapBindings where included layouts go: the view in slot 0 contains the includes stored
     * in slots 5 and 6, and the view in slot 1 contains the one stored in slot 4, each inflated
     * from the paired layout resource.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id; slots 0, 1 and 2 are absent because those
     * views are located through their binding tags, and slots 4 to 6 come from sIncludes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the object counts as dirty until the constructor's
     * invalidateAll replaces it with 0x8; 0x1, 0x2 and 0x4 mark a change in newJoinButtons,
     * deviceInfoLayout and newPairingOptions, and 0x8 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"interstitial_call_device", "interstitial_new_join_buttons"}, new int[] {5, 6}, new int[] {com.daltadex.teams.R.layout.interstitial_call_device, com.daltadex.teams.R.layout.interstitial_new_join_buttons});
        sIncludes.setIncludes(1, new String[] {"interstitial_pairing_options"}, new int[] {4}, new int[] {com.daltadex.teams.R.layout.interstitial_pairing_options});
        sViewsWithIds = new SparseIntArray();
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

    /**
     * Scans root once into a 22-element array, one slot per mapped view or included binding, then
     * delegates to the private constructor.
     */
    public FragmentMeetingInterstitialBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingInterstitialBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per include, matching ids 0 to 2 in
        // onFieldChange; slot 3 is a plain view that LoadingBinding.bind wraps, and the field
        // becomes null when the layout has no such view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (com.daltadex.teams.databinding.InterstitialCallDeviceBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (bindings[3] != null) ? com.daltadex.teams.databinding.LoadingBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.daltadex.teams.databinding.InterstitialNewJoinButtonsBinding) bindings[6]
            , (com.daltadex.teams.databinding.InterstitialPairingOptionsBinding) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (com.daltadex.teams.ui.calls.video.VideoTextureView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            );
        // Clears the binding tag mapBindings used to find this view, leaving the tag free;
        // loadingContainer and selfViewContainer get the same treatment below.
        this.callInterstitialLayout.setTag(null);
        // Marks this binding as the container of the include, so rebind requests from the include
        // are routed through this binding.
        setContainedBinding(this.deviceInfoLayout);
        this.loadingContainer.setTag(null);
        setContainedBinding(this.newJoinButtons);
        setContainedBinding(this.newPairingOptions);
        this.selfViewContainer.setTag(null);
        // Stores this binding on the root view so a later lookup on that root finds it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches all three includes and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, so any per-include bits are replaced by the single
        // full-invalidation bit.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the includes too makes their next pass rebind everything, not only what
        // changed.
        newPairingOptions.invalidateAll();
        deviceInfoLayout.invalidateAll();
        newJoinButtons.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this object's bits under the lock first, then each include in turn, returning true at
     * the first with pending work; false only when all four are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newPairingOptions.hasPendingBindings()) {
            return true;
        }
        if (deviceInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (newJoinButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variable id and any value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Hands the owner to each include after the base class takes it, so LiveData inside the
     * includes follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newPairingOptions.setLifecycleOwner(lifecycleOwner);
        deviceInfoLayout.setLifecycleOwner(lifecycleOwner);
        newJoinButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed field localFieldId to the handler for that include; any other
     * id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewJoinButtons((com.daltadex.teams.databinding.InterstitialNewJoinButtonsBinding) object, fieldId);
            case 1 :
                return onChangeDeviceInfoLayout((com.daltadex.teams.databinding.InterstitialCallDeviceBinding) object, fieldId);
            case 2 :
                return onChangeNewPairingOptions((com.daltadex.teams.databinding.InterstitialPairingOptionsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, sets bit 0x1 and returns true. Example: with
     * mDirtyFlags at 0, such a change leaves it at 0x1, and hasPendingBindings reports true until
     * the next executeBindings.
     */
    private boolean onChangeNewJoinButtons(com.daltadex.teams.databinding.InterstitialNewJoinButtonsBinding NewJoinButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeNewJoinButtons, setting bit 0x2 instead.
     */
    private boolean onChangeDeviceInfoLayout(com.daltadex.teams.databinding.InterstitialCallDeviceBinding DeviceInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 on a whole-object change; any other field id returns false.
     */
    private boolean onChangeNewPairingOptions(com.daltadex.teams.databinding.InterstitialPairingOptionsBinding NewPairingOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all bits before running the includes because no expression here reads them; each
     * executeBindingsOn runs that include's pending bindings now instead of on its own scheduled
     * pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(newPairingOptions);
        executeBindingsOn(deviceInfoLayout);
        executeBindingsOn(newJoinButtons);
    }
}
