package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.callbuttons.CallButtonsLayout;

/**
 * Defines an implementation of {@link androidx.viewbinding.ViewBinding} for a {@code layout_call_buttons.xml} layout file.<br>
 * New instance of the class can be created by:<br>
 * - Calling static <code>inflate</code> method and providing a {@link ViewGroup ViewRoot}<br>
 * - Calling the static <code>bind</code> method providing an existing {@link View ViewRoot}<br>
 */
public final class LayoutCallButtonsBinding implements ViewBinding {
    /**
     * Typed View: inflate binds the caller's parent, whose concrete type is unknown here.
     */
    @NonNull
    private final View rootView;

    /**
     * All seven child views are required and are never null after bind.
     */
    @NonNull
    public final ImageView audioCallButton;
    @NonNull
    public final LinearLayout audioCallContainer;
    @NonNull
    public final TextView audioCallText;
    @NonNull
    public final CallButtonsLayout callButtonsLayout;
    @NonNull
    public final ImageView videoCallButton;
    @NonNull
    public final LinearLayout videoCallContainer;
    @NonNull
    public final TextView videoCallText;

    private LayoutCallButtonsBinding(
            @NonNull View rootView,
            @NonNull ImageView audioCallButton,
            @NonNull LinearLayout audioCallContainer,
            @NonNull TextView audioCallText,
            @NonNull CallButtonsLayout callButtonsLayout,
            @NonNull ImageView videoCallButton,
            @NonNull LinearLayout videoCallContainer,
            @NonNull TextView videoCallText
    ) {
        this.rootView = rootView;
        this.audioCallButton = audioCallButton;
        this.audioCallContainer = audioCallContainer;
        this.audioCallText = audioCallText;
        this.callButtonsLayout = callButtonsLayout;
        this.videoCallButton = videoCallButton;
        this.videoCallContainer = videoCallContainer;
        this.videoCallText = videoCallText;
    }

    /**
     * Returns the root view of this instance.
     *
     * @return The root view that contains the whole layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout into {@code parent} and binds {@link LayoutCallButtonsBinding} to it.<br>
     * This method inflates the layout and attaches it to the parent view hierarchy.
     *
     * @param layoutInflater Provides Android framework specific {@link LayoutInflater} instance bound to a concrete context.
     * @param parent         The view the layout is attached to.
     * @return An instance of {@link LayoutCallButtonsBinding} bound to {@code parent}.
     */
    @NonNull
    public static LayoutCallButtonsBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // An explicit check, because the annotation alone does not stop a null parent. The layout
        // must be inflated into an existing container.
        if (parent == null) throw new NullPointerException("parent");
        // The two-argument inflate attaches the layout to parent.
        layoutInflater.inflate(R.layout.layout_call_buttons, parent);
        // Binds parent rather than a layout root, so getRoot returns the caller's container.
        return bind(parent);
    }

    /**
     * Binds {@link View ViewRoot} to {@link LayoutCallButtonsBinding} by looking up its child views by ID.
     *
     * @param root The root view is to be bound in order to create a {@link ViewBinding} instance.
     * @return An instance of {@link LayoutCallButtonsBinding} bound to {@code root}.
     */
    @NonNull
    public static LayoutCallButtonsBinding bind(@NonNull View root) {
        // A missing required view breaks out of the block with its ID kept for the error message.
        int id;
        missingId:
        {
            // Each lookup sets id first, so a break reports the exact ID that was missing, in this
            // order.
            ImageView audioCallButton = ViewBindings.findChildViewById(root, id = R.id.audio_call_button);
            if (audioCallButton == null) break missingId;
            LinearLayout audioCallContainer = ViewBindings.findChildViewById(root, id = R.id.audio_call_container);
            if (audioCallContainer == null) break missingId;
            TextView audioCallText = ViewBindings.findChildViewById(root, id = R.id.audio_call_text);
            if (audioCallText == null) break missingId;
            // The lookup's result type follows the assignment. If the view with this ID is not a
            // CallButtonsLayout, the assignment throws ClassCastException.
            CallButtonsLayout callButtonsLayout = ViewBindings.findChildViewById(root, id = R.id.call_buttons_layout);
            if (callButtonsLayout == null) break missingId;
            ImageView videoCallButton = ViewBindings.findChildViewById(root, id = R.id.video_call_button);
            if (videoCallButton == null) break missingId;
            LinearLayout videoCallContainer = ViewBindings.findChildViewById(root, id = R.id.video_call_container);
            if (videoCallContainer == null) break missingId;
            TextView videoCallText = ViewBindings.findChildViewById(root, id = R.id.video_call_text);
            if (videoCallText == null) break missingId;

            // The root is stored without a cast; any View type is accepted.
            return new LayoutCallButtonsBinding(root, audioCallButton, audioCallContainer, audioCallText, callButtonsLayout, videoCallButton, videoCallContainer, videoCallText);
        }
        String missingId = root.getResources().getResourceName(id);
        // Throws rather than returning a partial binding, so every field of a returned instance is
        // usable.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
