package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.fragment_feature_toggle_list: the feature toggles by folder, or a flat list while searching.
 */
public abstract class FragmentFeatureToggleListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button addDeveloperToggleFeature;

  @NonNull
  public final android.widget.ExpandableListView expandableList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentFeatureToggleList;

  @NonNull
  public final android.widget.SearchView searchDeveloperToggleView;

  protected FragmentFeatureToggleListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button addDeveloperToggleFeature, android.widget.ExpandableListView expandableList, androidx.recyclerview.widget.RecyclerView fragmentFeatureToggleList, android.widget.SearchView searchDeveloperToggleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeveloperToggleFeature = addDeveloperToggleFeature;
    this.expandableList = expandableList;
    this.fragmentFeatureToggleList = fragmentFeatureToggleList;
    this.searchDeveloperToggleView = searchDeveloperToggleView;
  }

  @NonNull
  public static FragmentFeatureToggleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureToggleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeatureToggleListBinding>inflateInternal(inflater, R.layout.fragment_feature_toggle_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeatureToggleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureToggleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeatureToggleListBinding>inflateInternal(inflater, R.layout.fragment_feature_toggle_list, null, false, component);
  }

  public static FragmentFeatureToggleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeatureToggleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeatureToggleListBinding)bind(component, view, R.layout.fragment_feature_toggle_list);
  }
}
