/*
 * Holds the views of the empty search result row, a LinearLayout root with a text view and an
 * image, found by id without any data binding. inflate creates the layout and delegates to bind,
 * which fails if either child is missing.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ListItemSearchEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyContacts;

    @NonNull
    public final ImageView illustration;

    private ListItemSearchEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView emptyContacts, @NonNull ImageView illustration) {
        this.rootView = rootView;
        this.emptyContacts = emptyContacts;
        this.illustration = illustration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params resolve against it. Attaching is done by hand
        // below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_search_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSearchEmptyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first
        // missing view for the error message. The root must be a LinearLayout, or the cast below
        // throws.
        missingId: {
            id = R.id.empty_contacts;
            TextView emptyContacts = ViewBindings.findChildViewById(rootView, id);
            if (emptyContacts == null) {
                break missingId;
            }

            id = R.id.illustration;
            ImageView illustration = ViewBindings.findChildViewById(rootView, id);
            if (illustration == null) {
                break missingId;
            }

            return new ListItemSearchEmptyBinding((LinearLayout) rootView, emptyContacts,
                    illustration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
