/*
 * Holds the views of the in-progress search row: a LinearLayout root with one progress bar, kept
 * in the field emptyContacts. inflate creates the layout and hands it to bind, which throws if
 * that child is missing.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public final class ListItemSearchInProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebexProgressBar emptyContacts;

    private ListItemSearchInProgressBinding(@NonNull LinearLayout rootView,
            @NonNull WebexProgressBar emptyContacts) {
        this.rootView = rootView;
        this.emptyContacts = emptyContacts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSearchInProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSearchInProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so parent must be non-null when
        // attachToParent is true. Passing it still lets layout params resolve.
        View root = inflater.inflate(R.layout.list_item_search_in_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSearchInProgressBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, id still names the missing view, and the error message reports it by
        // resource name. The root must be a LinearLayout for the cast.
        missingId: {
            id = R.id.empty_contacts;
            WebexProgressBar emptyContacts = ViewBindings.findChildViewById(rootView, id);
            if (emptyContacts == null) {
                break missingId;
            }

            return new ListItemSearchInProgressBinding((LinearLayout) rootView, emptyContacts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
