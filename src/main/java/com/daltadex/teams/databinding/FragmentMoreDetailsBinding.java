/*
 * Holds typed references into the inflated more-details layout, whose root view is itself a
 * MoreMenuLayout, so rootView and moreMenuLayout refer to the same object. inflate builds the view
 * and hands it to bind, which does the cast.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltadex.teams.R;

public final class FragmentMoreDetailsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuLayout rootView;

    @androidx.annotation.NonNull
    public final com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuLayout moreMenuLayout;

    private FragmentMoreDetailsBinding(@androidx.annotation.NonNull com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuLayout rootView,
            @androidx.annotation.NonNull com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuLayout moreMenuLayout) {
        this.rootView = rootView;
        this.moreMenuLayout = moreMenuLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentMoreDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentMoreDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and the view is added by hand afterward, so attachToParent
        // true needs a non-null parent or addView fails.
        View root = inflater.inflate(R.layout.fragment_more_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentMoreDetailsBinding bind(@androidx.annotation.NonNull View rootView) {
        // The explicit check gives a NullPointerException naming rootView; a root that is not a
        // MoreMenuLayout fails the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuLayout moreMenuLayout = (com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuLayout) rootView;

        return new FragmentMoreDetailsBinding((com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuLayout) rootView, moreMenuLayout);
    }
}
