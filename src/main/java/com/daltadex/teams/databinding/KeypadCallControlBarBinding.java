package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.AudioDeviceButton;
import com.daltadex.teams.ui.calls.incall.MuteButton;

/**
 * Defines an implementation of {@link androidx.viewbinding.ViewBinding} for a {@code keypad_call_control_bar.xml} layout file.<br>
 * New instance of the class can be created by:<br>
 * - Calling static <code>inflate</code> method and providing a {@link ViewGroup ViewRoot}<br>
 * - Calling the static <code>bind</code> method providing an existing {@link View ViewRoot}<br>
 */
public final class KeypadCallControlBarBinding implements ViewBinding {
    /**
     * Holds the bar's root, typed as the LinearLayout that bind casts it to.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four child views are required: bind never builds an instance while one is missing, so
     * these fields are never null.
     */
    @NonNull
    public final ImageButton callEndButton;
    @NonNull
    public final MuteButton callMuteButton;
    @NonNull
    public final MuteButton callStopVideoButton;
    @NonNull
    public final AudioDeviceButton switchAudioOutputButton;

    private KeypadCallControlBarBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageButton callEndButton,
            @NonNull MuteButton callMuteButton,
            @NonNull MuteButton callStopVideoButton,
            @NonNull AudioDeviceButton switchAudioOutputButton
    ) {
        this.rootView = rootView;
        this.callEndButton = callEndButton;
        this.callMuteButton = callMuteButton;
        this.callStopVideoButton = callStopVideoButton;
        this.switchAudioOutputButton = switchAudioOutputButton;
    }

    /**
     * Returns the root view of this instance.
     *
     * @return The root view that contains the whole layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates {@link KeypadCallControlBarBinding} instance by providing a {@code layoutInflater} instance.<br>
     * This method does not attach the view to a parent, so the root view itself must be added to a suitable parent layout.
     *
     * @param layoutInflater Provides Android framework specific {@link LayoutInflater} instance bound to a concrete context.
     * @return An instance of {@link KeypadCallControlBarBinding} for the inflated layout.
     */
    @NonNull
    public static KeypadCallControlBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates {@link KeypadCallControlBarBinding} instance by providing a {@code layoutInflater} instance, its {@code parent} Android layout and an indication
     * whether the layout should be attached to the {@code parent} parameter.
     *
     * @param layoutInflater Provides Android framework specific {@link LayoutInflater} instance bound to a concrete context.
     * @param parent         The view to be possibly attached to.
     * @param attachToParent Indication whether the layout must be attached to the provided {@code parent} view.
     * @return An instance of {@link KeypadCallControlBarBinding} for the inflated layout.
     */
    @NonNull
    public static KeypadCallControlBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent only so its layout params apply, but never attaches here, so the
        // inflater returns this layout's own root rather than the parent. That root is what bind
        // casts to LinearLayout.
        View root = layoutInflater.inflate(R.layout.keypad_call_control_bar, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflating. If attachToParent is true, parent must be
            // non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds {@link View ViewRoot} to {@link KeypadCallControlBarBinding} by looking up its child views by ID.
     *
     * @param root The root view is to be bound in order to create a {@link ViewBinding} instance.
     * @return An instance of {@link KeypadCallControlBarBinding} bound to {@code root}.
     */
    @NonNull
    public static KeypadCallControlBarBinding bind(@NonNull View root) {
        // A missing required view breaks out of the block with its ID kept for the error message.
        int id;
        missingId:
        {
            // Each lookup assigns id first, so on break it holds the ID that failed. The first
            // missing view in this order is the one reported.
            ImageButton callEndButton = ViewBindings.findChildViewById(root, id = R.id.call_end_button);
            if (callEndButton == null) break missingId;
            MuteButton callMuteButton = ViewBindings.findChildViewById(root, id = R.id.call_mute_button);
            if (callMuteButton == null) break missingId;
            MuteButton callStopVideoButton = ViewBindings.findChildViewById(root, id = R.id.call_stop_video_button);
            if (callStopVideoButton == null) break missingId;
            AudioDeviceButton switchAudioOutputButton = ViewBindings.findChildViewById(root, id = R.id.switch_audio_output_button);
            if (switchAudioOutputButton == null) break missingId;

            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            return new KeypadCallControlBarBinding(/* cast */(LinearLayout) root, callEndButton, callMuteButton, callStopVideoButton, switchAudioOutputButton);
        }
        String missingId = root.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never get a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
