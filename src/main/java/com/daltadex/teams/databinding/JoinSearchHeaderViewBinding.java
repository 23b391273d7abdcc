package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daltadex.teams.R;

/**
 * View binding for join_search_header_view: the dialled-number row and the recent personal rooms
 * shown above search-and-join results.
 */
public final class JoinSearchHeaderViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout joinSearchHeaderView;
    @NonNull
    public final Group recentPmrContentGroup;
    @NonNull
    public final RecyclerView recentPmrList;
    @NonNull
    public final ListItemSearchNumberBinding searchNumberResult;

    private JoinSearchHeaderViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout joinSearchHeaderView, @NonNull Group recentPmrContentGroup,
            @NonNull RecyclerView recentPmrList, @NonNull ListItemSearchNumberBinding searchNumberResult) {
        this.rootView = rootView;
        this.joinSearchHeaderView = joinSearchHeaderView;
        this.recentPmrContentGroup = recentPmrContentGroup;
        this.recentPmrList = recentPmrList;
        this.searchNumberResult = searchNumberResult;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JoinSearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.join_search_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JoinSearchHeaderViewBinding bind(@NonNull View rootView) {
        int id = R.id.recentPmrContentGroup;
        Group recentPmrContentGroup = ViewBindings.findChildViewById(rootView, id);
        if (recentPmrContentGroup != null) {
            id = R.id.recentPmrList;
            RecyclerView recentPmrList = ViewBindings.findChildViewById(rootView, id);
            if (recentPmrList != null) {
                id = R.id.searchNumberResult;
                View searchNumberResult = ViewBindings.findChildViewById(rootView, id);
                if (searchNumberResult != null) {
                    ConstraintLayout joinSearchHeaderView = (ConstraintLayout) rootView;
                    return new JoinSearchHeaderViewBinding((ConstraintLayout) rootView, joinSearchHeaderView,
                            recentPmrContentGroup, recentPmrList, ListItemSearchNumberBinding.bind(searchNumberResult));
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
