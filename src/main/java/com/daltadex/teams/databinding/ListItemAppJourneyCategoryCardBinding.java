package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daltadex.teams.R;

/**
 * View binding for list_item_app_journey_category_card: title, subtitle, input field and skip
 * button of one journey page.
 */
public final class ListItemAppJourneyCategoryCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText appJourneyCategoryCardInput;
    @NonNull
    public final Button appJourneyCategoryCardSkip;
    @NonNull
    public final TextView appJourneyCategoryCardSubtitle;
    @NonNull
    public final TextView appJourneyCategoryCardTitle;

    private ListItemAppJourneyCategoryCardBinding(@NonNull LinearLayout rootView,
            @NonNull EditText appJourneyCategoryCardInput, @NonNull Button appJourneyCategoryCardSkip,
            @NonNull TextView appJourneyCategoryCardSubtitle, @NonNull TextView appJourneyCategoryCardTitle) {
        this.rootView = rootView;
        this.appJourneyCategoryCardInput = appJourneyCategoryCardInput;
        this.appJourneyCategoryCardSkip = appJourneyCategoryCardSkip;
        this.appJourneyCategoryCardSubtitle = appJourneyCategoryCardSubtitle;
        this.appJourneyCategoryCardTitle = appJourneyCategoryCardTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemAppJourneyCategoryCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_app_journey_category_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemAppJourneyCategoryCardBinding bind(@NonNull View rootView) {
        int id = R.id.appJourneyCategoryCardInput;
        EditText input = ViewBindings.findChildViewById(rootView, id);
        if (input != null) {
            id = R.id.appJourneyCategoryCardSkip;
            Button skip = ViewBindings.findChildViewById(rootView, id);
            if (skip != null) {
                id = R.id.appJourneyCategoryCardSubtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = R.id.appJourneyCategoryCardTitle;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new ListItemAppJourneyCategoryCardBinding((LinearLayout) rootView, input, skip, subtitle, title);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
