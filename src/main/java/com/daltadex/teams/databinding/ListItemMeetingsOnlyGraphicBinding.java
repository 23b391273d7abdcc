package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of list_item_meetings_only_graphic, as ListItemMeetingsOnlyGraphicBindingImpl binds them.
 */
public abstract class ListItemMeetingsOnlyGraphicBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout meetingsOnlyGraphicContainer;
    @NonNull
    public final android.widget.TextView meetingsOnlySpaceListBody;
    @NonNull
    public final android.widget.TextView meetingsOnlySpaceListHeader;
    @NonNull
    public final android.widget.ImageView meetingsOnlySpaceListImg;
    @Bindable
    protected com.daltadex.teams.ui.messages.SpaceListEmpty mSle;
    protected ListItemMeetingsOnlyGraphicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout meetingsOnlyGraphicContainer
        , android.widget.TextView meetingsOnlySpaceListBody
        , android.widget.TextView meetingsOnlySpaceListHeader
        , android.widget.ImageView meetingsOnlySpaceListImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meetingsOnlyGraphicContainer = meetingsOnlyGraphicContainer;
        this.meetingsOnlySpaceListBody = meetingsOnlySpaceListBody;
        this.meetingsOnlySpaceListHeader = meetingsOnlySpaceListHeader;
        this.meetingsOnlySpaceListImg = meetingsOnlySpaceListImg;
    }
    public abstract void setSle(@Nullable com.daltadex.teams.ui.messages.SpaceListEmpty sle);
    @Nullable
    public com.daltadex.teams.ui.messages.SpaceListEmpty getSle() {
        return mSle;
    }
    @NonNull
    public static ListItemMeetingsOnlyGraphicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemMeetingsOnlyGraphicBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_meetings_only_graphic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMeetingsOnlyGraphicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemMeetingsOnlyGraphicBinding bind(@NonNull View view) {
        return (ListItemMeetingsOnlyGraphicBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_meetings_only_graphic);
    }
}
