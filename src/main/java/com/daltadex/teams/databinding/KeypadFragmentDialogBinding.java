package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Defines an implementation of {@link androidx.viewbinding.ViewBinding} for a {@code keypad_fragment_dialog.xml} layout file.<br>
 * New instance of the class can be created by:<br>
 * - Calling static <code>inflate</code> method and providing a {@link ViewGroup ViewRoot}<br>
 * - Calling the static <code>bind</code> method providing an existing {@link View ViewRoot}<br>
 */
public final class KeypadFragmentDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nullable fields may be absent: bind accepts a root without them and stores null. Callers
     * must check before use.
     */
    @Nullable
    public final ConstraintLayout callControlBar;
    /**
     * Only the DTMF text view, the keypad grid and the toolbar are required; any other view may be
     * missing.
     */
    @NonNull
    public final TextView callControlDtmfEntered;
    @NonNull
    public final NewKeypadBinding dtmfGridlayout;
    @Nullable
    public final Guideline guidelineCenterVertical;
    @Nullable
    public final ImageView hideIcon;
    @Nullable
    public final ConstraintLayout hideKeypadControl;
    @Nullable
    public final KeypadCallControlBarBinding keypadCallControlBar;
    @NonNull
    public final Toolbar toolbar;

    private KeypadFragmentDialogBinding(
            @NonNull ConstraintLayout rootView,
            @Nullable ConstraintLayout callControlBar,
            @NonNull TextView callControlDtmfEntered,
            @NonNull NewKeypadBinding dtmfGridlayout,
            @Nullable Guideline guidelineCenterVertical,
            @Nullable ImageView hideIcon,
            @Nullable ConstraintLayout hideKeypadControl,
            @Nullable KeypadCallControlBarBinding keypadCallControlBar,
            @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.callControlBar = callControlBar;
        this.callControlDtmfEntered = callControlDtmfEntered;
        this.dtmfGridlayout = dtmfGridlayout;
        this.guidelineCenterVertical = guidelineCenterVertical;
        this.hideIcon = hideIcon;
        this.hideKeypadControl = hideKeypadControl;
        this.keypadCallControlBar = keypadCallControlBar;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root view of this instance.
     *
     * @return The root view that contains the whole layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates {@link KeypadFragmentDialogBinding} instance by providing a {@code layoutInflater} instance.<br>
     * This method does not attach the view to a parent, so the root view itself must be added to a suitable parent layout.
     *
     * @param layoutInflater Provides Android framework specific {@link LayoutInflater} instance bound to a concrete context.
     * @return An instance of {@link KeypadFragmentDialogBinding} for the inflated layout.
     */
    @NonNull
    public static KeypadFragmentDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates {@link KeypadFragmentDialogBinding} instance by providing a {@code layoutInflater} instance, its {@code parent} Android layout and an indication
     * whether the layout should be attached to the {@code parent} parameter.
     *
     * @param layoutInflater Provides Android framework specific {@link LayoutInflater} instance bound to a concrete context.
     * @param parent         The view to be possibly attached to.
     * @param attachToParent Indication whether the layout must be attached to the provided {@code parent} view.
     * @return An instance of {@link KeypadFragmentDialogBinding} for the inflated layout.
     */
    @NonNull
    public static KeypadFragmentDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is this layout's root, which bind
        // casts to ConstraintLayout.
        View root = layoutInflater.inflate(R.layout.keypad_fragment_dialog, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds {@link View ViewRoot} to {@link KeypadFragmentDialogBinding} by looking up its child views by ID.
     *
     * @param root The root view is to be bound in order to create a {@link ViewBinding} instance.
     * @return An instance of {@link KeypadFragmentDialogBinding} bound to {@code root}.
     */
    @NonNull
    public static KeypadFragmentDialogBinding bind(@NonNull View root) {
        // A missing required view breaks out of the block with its ID kept for the error message;
        // optional views may stay null.
        int id;
        missingId:
        {
            // Optional lookup: id is still assigned, but there is no break. The next lookup
            // overwrites id, so only a required view's ID ever reaches the error message.
            ConstraintLayout callControlBar = ViewBindings.findChildViewById(root, id = R.id.call_control_bar);
            TextView callControlDtmfEntered = ViewBindings.findChildViewById(root, id = R.id.call_control_dtmf_entered);
            if (callControlDtmfEntered == null) break missingId;
            View dtmfGridlayoutView = ViewBindings.findChildViewById(root, id = R.id.dtmf_gridlayout);
            if (dtmfGridlayoutView == null) break missingId;
            // The grid is a nested layout with its own binding, built only after its root view was
            // found.
            NewKeypadBinding dtmfGridlayout = NewKeypadBinding.bind(dtmfGridlayoutView);
            Guideline guidelineCenterVertical = ViewBindings.findChildViewById(root, id = R.id.guideline_center_vertical);
            ImageView hideIcon = ViewBindings.findChildViewById(root, id = R.id.hide_icon);
            ConstraintLayout hideKeypadControl = ViewBindings.findChildViewById(root, id = R.id.hide_keypad_control);
            // The control bar is optional, but once its view exists,
            // KeypadCallControlBarBinding.bind requires all four of its buttons and throws if one
            // is missing.
            View keypadCallControlBarView = ViewBindings.findChildViewById(root, id = R.id.keypad_call_control_bar);
            KeypadCallControlBarBinding keypadCallControlBar = null;
            if (keypadCallControlBarView != null) keypadCallControlBar = KeypadCallControlBarBinding.bind(keypadCallControlBarView);
            // The toolbar is checked last, so a missing toolbar is reported even when every
            // optional view was found.
            Toolbar toolbar = ViewBindings.findChildViewById(root, id = R.id.toolbar);
            if (toolbar == null) break missingId;

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new KeypadFragmentDialogBinding(/* cast */(ConstraintLayout) root, callControlBar, callControlDtmfEntered, dtmfGridlayout, guidelineCenterVertical, hideIcon, hideKeypadControl,
                    keypadCallControlBar, toolbar);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
