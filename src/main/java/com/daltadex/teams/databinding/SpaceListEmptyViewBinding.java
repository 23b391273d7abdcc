package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.daltadex.teams.ui.messages.SpaceListEmpty;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of space_list_empty_view, as SpaceListEmptyViewBindingImpl binds them.
 */
public abstract class SpaceListEmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptySpaceListBody;
    @NonNull
    public final android.widget.TextView emptySpaceListHeader;
    @NonNull
    public final android.widget.ImageView emptySpaceListImg;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineVertical;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainerForSpaceList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout spaceListEmptyContent;
    @Bindable
    protected com.daltadex.teams.ui.messages.SpaceListEmpty mSle;
    protected SpaceListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptySpaceListBody
        , android.widget.TextView emptySpaceListHeader
        , android.widget.ImageView emptySpaceListImg
        , androidx.constraintlayout.widget.Guideline guidelineVertical
        , com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainerForSpaceList
        , androidx.constraintlayout.widget.ConstraintLayout spaceListEmptyContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptySpaceListBody = emptySpaceListBody;
        this.emptySpaceListHeader = emptySpaceListHeader;
        this.emptySpaceListImg = emptySpaceListImg;
        this.guidelineVertical = guidelineVertical;
        this.shimmerViewContainerForSpaceList = shimmerViewContainerForSpaceList;
        this.spaceListEmptyContent = spaceListEmptyContent;
    }
    public abstract void setSle(@Nullable com.daltadex.teams.ui.messages.SpaceListEmpty sle);
    @Nullable
    public com.daltadex.teams.ui.messages.SpaceListEmpty getSle() {
        return mSle;
    }
    @NonNull
    public static SpaceListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SpaceListEmptyViewBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.space_list_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpaceListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static SpaceListEmptyViewBinding bind(@NonNull View view) {
        return (SpaceListEmptyViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.space_list_empty_view);
    }
}
