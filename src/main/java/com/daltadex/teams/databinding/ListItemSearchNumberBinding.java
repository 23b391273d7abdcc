/*
 * Holds the views of a phone-number search row: a ConstraintLayout root with a guideline, the
 * number text and four image buttons. inflate creates the layout and delegates to bind, which
 * looks up each child by id and throws if any is absent. Nothing here sets text or listeners;
 * callers work on the public fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ListItemSearchNumberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline buttonsGuideline;

    @NonNull
    public final AppCompatImageView callButton;

    @NonNull
    public final TextView callNumber;

    @NonNull
    public final AppCompatImageView messageButton;

    @NonNull
    public final AppCompatImageView sendSmsButton;

    @NonNull
    public final AppCompatImageView videoCallButton;

    private ListItemSearchNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline buttonsGuideline, @NonNull AppCompatImageView callButton,
            @NonNull TextView callNumber, @NonNull AppCompatImageView messageButton,
            @NonNull AppCompatImageView sendSmsButton, @NonNull AppCompatImageView videoCallButton) {
        this.rootView = rootView;
        this.buttonsGuideline = buttonsGuideline;
        this.callButton = callButton;
        this.callNumber = callNumber;
        this.messageButton = messageButton;
        this.sendSmsButton = sendSmsButton;
        this.videoCallButton = videoCallButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSearchNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSearchNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params. parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.list_item_search_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSearchNumberBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and id is reassigned before each one, so the labeled break
        // leaves id pointing at the first missing view. Example: if callButton is absent, the
        // guideline lookup succeeds, id becomes R.id.callButton, the break fires and the message
        // names that resource.
        missingId: {
            id = R.id.buttonsGuideline;
            Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);
            if (buttonsGuideline == null) {
                break missingId;
            }

            id = R.id.callButton;
            AppCompatImageView callButton = ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }

            id = R.id.callNumber;
            TextView callNumber = ViewBindings.findChildViewById(rootView, id);
            if (callNumber == null) {
                break missingId;
            }

            id = R.id.messageButton;
            AppCompatImageView messageButton = ViewBindings.findChildViewById(rootView, id);
            if (messageButton == null) {
                break missingId;
            }

            id = R.id.sendSmsButton;
            AppCompatImageView sendSmsButton = ViewBindings.findChildViewById(rootView, id);
            if (sendSmsButton == null) {
                break missingId;
            }

            id = R.id.videoCallButton;
            AppCompatImageView videoCallButton = ViewBindings.findChildViewById(rootView, id);
            if (videoCallButton == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; any other type fails with
            // ClassCastException here even when all children exist.
            return new ListItemSearchNumberBinding((ConstraintLayout) rootView, buttonsGuideline,
                    callButton, callNumber, messageButton, sendSmsButton, videoCallButton);
        }
        // getResourceName turns the numeric id into its resource name for the message. The
        // exception is a NullPointerException whichever view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
