/*
 * Holds references to the arrow image and the display-name text of a contacts-group list item,
 * inside a FrameLayout root. inflate creates the list_item_existing_contacts_group layout and
 * passes it to bind. bind finds both children by ID, or throws a NullPointerException naming the
 * one it failed to find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ListItemExistingContactsGroupBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView displayName;

    private ListItemExistingContactsGroupBinding(@NonNull final FrameLayout rootView,
            @NonNull final ImageView arrow, @NonNull final TextView displayName) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.displayName = displayName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemExistingContactsGroupBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemExistingContactsGroupBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflated unattached, then added by hand when requested, so bind always receives this
        // layout's root; parent must be non-null in that case.
        final View root = inflater.inflate(R.layout.list_item_existing_contacts_group, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemExistingContactsGroupBinding bind(@NonNull final View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves the missing ID available for the
        // error message.
        missingId:
        {
            id = R.id.arrow;
            final ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.displayName;
            final TextView displayName = ViewBindings.findChildViewById(rootView, id);
            if (displayName == null) {
                break missingId;
            }

            return new ListItemExistingContactsGroupBinding((FrameLayout) rootView, arrow,
                    displayName);
        }
        // For example, if arrow is found but displayName is not, the message carries displayName's
        // resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
