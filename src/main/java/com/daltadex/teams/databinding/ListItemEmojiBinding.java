/*
 * Holds direct references to the views of an emoji list item. The inflate methods create the
 * list_item_emoji layout and hand it to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first ID it cannot find. The root ConstraintLayout itself also
 * serves as emojiContainer.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ListItemEmojiBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView emoji;

    @NonNull
    public final ConstraintLayout emojiContainer;

    @NonNull
    public final AppCompatImageView fitzpatrickWedge;

    @NonNull
    public final View withSkinToneEvent;

    private ListItemEmojiBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatTextView emoji, @NonNull final ConstraintLayout emojiContainer,
            @NonNull final AppCompatImageView fitzpatrickWedge,
            @NonNull final View withSkinToneEvent) {
        this.rootView = rootView;
        this.emoji = emoji;
        this.emojiContainer = emojiContainer;
        this.fitzpatrickWedge = fitzpatrickWedge;
        this.withSkinToneEvent = withSkinToneEvent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemEmojiBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemEmojiBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always inflates with attachment off and then adds the view by hand, so bind receives the
        // layout's own root rather than the parent.
        final View root = inflater.inflate(R.layout.list_item_emoji, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemEmojiBinding bind(@NonNull final View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the ID that
        // was missing.
        missingId:
        {
            id = R.id.emoji;
            final AppCompatTextView emoji = ViewBindings.findChildViewById(rootView, id);
            if (emoji == null) {
                break missingId;
            }

            // No lookup is needed here: the container is the root view, cast directly.
            final ConstraintLayout emojiContainer = (ConstraintLayout) rootView;

            id = R.id.fitzpatrickWedge;
            final AppCompatImageView fitzpatrickWedge = ViewBindings.findChildViewById(rootView, id);
            if (fitzpatrickWedge == null) {
                break missingId;
            }

            id = R.id.withSkinToneEvent;
            final View withSkinToneEvent = ViewBindings.findChildViewById(rootView, id);
            if (withSkinToneEvent == null) {
                break missingId;
            }

            return new ListItemEmojiBinding((ConstraintLayout) rootView, emoji, emojiContainer,
                    fitzpatrickWedge, withSkinToneEvent);
        }
        // The message names the last ID tried; for example, if fitzpatrickWedge is not found, its
        // resource name follows the prefix.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
