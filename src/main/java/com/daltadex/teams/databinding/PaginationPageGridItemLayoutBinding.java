package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * The type Pagination page grid item layout binding.
 */
public final class PaginationPageGridItemLayoutBinding implements ViewBinding {

    /**
     * View binding for pagination_page_grid_item_layout. The root ConstraintLayout is also exposed
     * as paginationGridFragment.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Page recycler view.
     */
    @NonNull
    public final RecyclerView pageRecyclerView;

    /**
     * The Pagination grid fragment.
     */
    @NonNull
    public final ConstraintLayout paginationGridFragment;

    /**
     * The Touch bg.
     */
    @NonNull
    public final View touchBg;

    private PaginationPageGridItemLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView pageRecyclerView,
            @NonNull ConstraintLayout paginationGridFragment,
            @NonNull View touchBg) {
        this.rootView = rootView;
        this.pageRecyclerView = pageRecyclerView;
        this.paginationGridFragment = paginationGridFragment;
        this.touchBg = touchBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate pagination page grid item layout binding.
     *
     * @param inflater the inflater
     * @return the pagination page grid item layout binding
     */
    public static PaginationPageGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate pagination page grid item layout binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the pagination page grid item layout binding
     */
    public static PaginationPageGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // The view is inflated with attach false so the parent still supplies layout params, and
        // it is added by hand below. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.pagination_page_grid_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind pagination page grid item layout binding.
     *
     * @param rootView the root view
     * @return the pagination page grid item layout binding
     */
    public static PaginationPageGridItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that finds nothing breaks out of this block, leaving id set to the missing
        // view for the error below.
        missingId: {
            id = R.id.pageRecyclerView;
            RecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (pageRecyclerView == null) {
                break missingId;
            }

            // The root itself serves as paginationGridFragment. The cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            ConstraintLayout paginationGridFragment = (ConstraintLayout) rootView;

            id = R.id.touchBg;
            View touchBg = ViewBindings.findChildViewById(rootView, id);
            if (touchBg == null) {
                break missingId;
            }

            return new PaginationPageGridItemLayoutBinding((ConstraintLayout) rootView, pageRecyclerView,
                    paginationGridFragment, touchBg);
        }
        // getResourceName gives "package:type/name", so the message reads like "Missing required
        // view with ID: package:id/touchBg".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
