/*
 * Wraps a contact-card layout whose ConstraintLayout root holds eight required children: call
 * buttons, a contact-info button, a guideline, people-insights and send-message containers with
 * their texts, and a ComposeView. inflate either returns a detached tree or adds it to parent,
 * then hands it to bind. bind looks up each child in a fixed order and records the id before each
 * lookup, so the first missing view decides the id in the NullPointerException message. A binding
 * is built only when all eight are found. The root is exposed twice, as getRoot and as
 * contactCardBalls.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class LayoutContactCardBallsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout callButtons;

    /**
     * This is the same object as rootView; bind fills it by casting the root rather than looking
     * it up.
     */
    @NonNull
    public final ConstraintLayout contactCardBalls;

    @NonNull
    public final ImageButton contactInfo;

    /**
     * Declared as a plain View, so any widget type is accepted for this id.
     */
    @NonNull
    public final View guideline;

    @NonNull
    public final LinearLayout peopleInsightsContainer;

    @NonNull
    public final TextView peopleInsightsText;

    @NonNull
    public final ComposeView sendMessage;

    @NonNull
    public final LinearLayout sendMessageContainer;

    @NonNull
    public final TextView sendMessageText;

    private LayoutContactCardBallsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout callButtons, @NonNull ConstraintLayout contactCardBalls,
            @NonNull ImageButton contactInfo, @NonNull View guideline,
            @NonNull LinearLayout peopleInsightsContainer, @NonNull TextView peopleInsightsText,
            @NonNull ComposeView sendMessage, @NonNull LinearLayout sendMessageContainer,
            @NonNull TextView sendMessageText) {
        this.rootView = rootView;
        this.callButtons = callButtons;
        this.contactCardBalls = contactCardBalls;
        this.contactInfo = contactInfo;
        this.guideline = guideline;
        this.peopleInsightsContainer = peopleInsightsContainer;
        this.peopleInsightsText = peopleInsightsText;
        this.sendMessage = sendMessage;
        this.sendMessageContainer = sendMessageContainer;
        this.sendMessageText = sendMessageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContactCardBallsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContactCardBallsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached, so parent only provides layout params. If attachToParent
        // is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_contact_card_balls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContactCardBallsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before every lookup so that, at any break, it names exactly the view that
            // came back null. For example, if contactInfo is found but guideline is not, id is
            // R.id.guideline when control reaches the throw.
            id = R.id.call_buttons;
            FrameLayout callButtons = ViewBindings.findChildViewById(rootView, R.id.call_buttons);
            if (callButtons == null) {
                break missingId;
            }

            // The root is cast rather than searched for, which throws ClassCastException when
            // rootView is not a ConstraintLayout. id still holds R.id.call_buttons during this
            // step, and nothing here can break out of the block.
            ConstraintLayout contactCardBalls = (ConstraintLayout) rootView;

            id = R.id.contactInfo;
            ImageButton contactInfo = ViewBindings.findChildViewById(rootView, R.id.contactInfo);
            if (contactInfo == null) {
                break missingId;
            }

            id = R.id.guideline;
            View guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.peopleInsightsContainer;
            LinearLayout peopleInsightsContainer = ViewBindings.findChildViewById(rootView, R.id.peopleInsightsContainer);
            if (peopleInsightsContainer == null) {
                break missingId;
            }

            id = R.id.peopleInsightsText;
            TextView peopleInsightsText = ViewBindings.findChildViewById(rootView, R.id.peopleInsightsText);
            if (peopleInsightsText == null) {
                break missingId;
            }

            id = R.id.sendMessage;
            // The ComposeView is found like any other view; only its presence is checked.
            ComposeView sendMessage = ViewBindings.findChildViewById(rootView, R.id.sendMessage);
            if (sendMessage == null) {
                break missingId;
            }

            id = R.id.sendMessageContainer;
            LinearLayout sendMessageContainer = ViewBindings.findChildViewById(rootView, R.id.sendMessageContainer);
            if (sendMessageContainer == null) {
                break missingId;
            }

            id = R.id.sendMessageText;
            TextView sendMessageText = ViewBindings.findChildViewById(rootView, R.id.sendMessageText);
            if (sendMessageText == null) {
                break missingId;
            }

            return new LayoutContactCardBallsBinding((ConstraintLayout) rootView, callButtons,
                contactCardBalls, contactInfo, guideline, peopleInsightsContainer,
                peopleInsightsText, sendMessage, sendMessageContainer, sendMessageText);
        }
        // Reached only through a break. The resource name, for example one ending in
        // id/sendMessageText, goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
