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
 * Binding for fragment_filter.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.widget.TextView editSections;
    @NonNull
    public final android.widget.CheckedTextView favOnTopOrShowSections;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filterList;
    @NonNull
    public final android.widget.ProgressBar filterProgressBar;
    @NonNull
    public final android.widget.ImageView filterViewClose;
    @NonNull
    public final android.widget.LinearLayout filterViewContainer;
    @NonNull
    public final android.widget.CheckedTextView messageHighlights;
    @NonNull
    public final android.widget.CheckedTextView peopleAndSpaces;
    @Bindable
    protected com.daltadex.scf.commonhead.models.FilterListOptionItem mFavOnTopOrShowSectionsFilterListItem;
    protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerTop
        , android.widget.TextView editSections
        , android.widget.CheckedTextView favOnTopOrShowSections
        , androidx.recyclerview.widget.RecyclerView filterList
        , android.widget.ProgressBar filterProgressBar
        , android.widget.ImageView filterViewClose
        , android.widget.LinearLayout filterViewContainer
        , android.widget.CheckedTextView messageHighlights
        , android.widget.CheckedTextView peopleAndSpaces
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.editSections = editSections;
        this.favOnTopOrShowSections = favOnTopOrShowSections;
        this.filterList = filterList;
        this.filterProgressBar = filterProgressBar;
        this.filterViewClose = filterViewClose;
        this.filterViewContainer = filterViewContainer;
        this.messageHighlights = messageHighlights;
        this.peopleAndSpaces = peopleAndSpaces;
    }
    public abstract void setFavOnTopOrShowSectionsFilterListItem(@Nullable com.daltadex.scf.commonhead.models.FilterListOptionItem favOnTopOrShowSectionsFilterListItem);
    @Nullable
    public com.daltadex.scf.commonhead.models.FilterListOptionItem getFavOnTopOrShowSectionsFilterListItem() {
        return mFavOnTopOrShowSectionsFilterListItem;
    }
    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentFilterBinding bind(@NonNull View view) {
        return (FragmentFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_filter);
    }
}
