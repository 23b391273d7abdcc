/*
 * Gives typed access to the pagination pages layout: a ViewPager2 and a ScrollingPagerIndicator
 * inside a ConstraintLayout root. inflate creates the views, and bind resolves both children by
 * id. If either is absent, bind throws with the resource name of the first missing one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.ScrollingPagerIndicator;

public final class FragmentPaginationPagesLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ScrollingPagerIndicator indicator;

    @NonNull
    public final ViewPager2 paginationPager;

    /**
     * Refers to the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout paginationPagesFragment;

    private FragmentPaginationPagesLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ScrollingPagerIndicator indicator, @NonNull ViewPager2 paginationPager,
            @NonNull ConstraintLayout paginationPagesFragment) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.paginationPager = paginationPager;
        this.paginationPagesFragment = paginationPagesFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaginationPagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaginationPagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards when asked. parent must be
        // non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_pagination_pages_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaginationPagesLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the id that was not
        // found, and that id is reported after the block.
        missingId: {
            id = R.id.indicator;
            ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.paginationPager;
            ViewPager2 paginationPager = ViewBindings.findChildViewById(rootView, id);
            if (paginationPager == null) {
                break missingId;
            }

            // The root itself plays this role, so it needs no lookup and no missing-id check.
            ConstraintLayout paginationPagesFragment = (ConstraintLayout) rootView;

            return new FragmentPaginationPagesLayoutBinding((ConstraintLayout) rootView, indicator,
                    paginationPager, paginationPagesFragment);
        }
        // Reports the full resource name of the missing id in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
