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
 * Binding for public_space_item.
 */
public abstract class PublicSpaceItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView spaceTitle;
    @Bindable
    protected com.daltadex.teams.ui.spaces.publicspaces.ExplorePublicSpacesFragment.PublicSpaceCardModel mSpaceCard;
    protected PublicSpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView spaceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spaceTitle = spaceTitle;
    }
    public abstract void setSpaceCard(@Nullable com.daltadex.teams.ui.spaces.publicspaces.ExplorePublicSpacesFragment.PublicSpaceCardModel spaceCard);
    @Nullable
    public com.daltadex.teams.ui.spaces.publicspaces.ExplorePublicSpacesFragment.PublicSpaceCardModel getSpaceCard() {
        return mSpaceCard;
    }
    @NonNull
    public static PublicSpaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PublicSpaceItemBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.public_space_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static PublicSpaceItemBinding bind(@NonNull View view) {
        return (PublicSpaceItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.public_space_item);
    }
}
