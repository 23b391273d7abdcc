package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_app_journey_category_card. No code reads its views through the binding, so it holds none.
 */
public abstract class FragmentAppJourneyCategoryCardBinding extends ViewDataBinding {
    protected FragmentAppJourneyCategoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentAppJourneyCategoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAppJourneyCategoryCardBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_app_journey_category_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppJourneyCategoryCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentAppJourneyCategoryCardBinding bind(@NonNull View view) {
        return (FragmentAppJourneyCategoryCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_app_journey_category_card);
    }
}
