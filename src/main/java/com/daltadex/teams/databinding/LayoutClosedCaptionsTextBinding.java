/*
 * Gives typed access to a single-text caption layout: a FrameLayout root holding a TextView with
 * id transcription. inflate always inflates detached and adds the view to parent itself when
 * asked. bind resolves the child or throws NullPointerException naming the missing id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class LayoutClosedCaptionsTextBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView transcription;

    private LayoutClosedCaptionsTextBinding(@NonNull FrameLayout rootView,
            @NonNull TextView transcription) {
        this.rootView = rootView;
        this.transcription = transcription;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutClosedCaptionsTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutClosedCaptionsTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params. When
        // attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.layout_closed_captions_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutClosedCaptionsTextBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and lands on the throw, with id set to the
        // view that was not found.
        missingId: {
            TextView transcription = ViewBindings.findChildViewById(rootView, R.id.transcription);
            if (transcription == null) {
                id = R.id.transcription;
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a FrameLayout.
            return new LayoutClosedCaptionsTextBinding((FrameLayout) rootView, transcription);
        }
        // getResourceName gives the full resource name, for example ending in id/transcription,
        // which goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
