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
 * Base for fragment_giphy_toolbar: the search field, its cancel button and the root search view.
 */
public abstract class FragmentGiphyToolbarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView searchCancelBtn;

  @NonNull
  public final android.widget.EditText searchQueryBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout teamsSearchView;

  protected FragmentGiphyToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView searchCancelBtn,
      android.widget.EditText searchQueryBar,
      androidx.constraintlayout.widget.ConstraintLayout teamsSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchCancelBtn = searchCancelBtn;
    this.searchQueryBar = searchQueryBar;
    this.teamsSearchView = teamsSearchView;
  }

  @NonNull
  public static FragmentGiphyToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentGiphyToolbarBinding>inflateInternal(inflater, R.layout.fragment_giphy_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiphyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiphyToolbarBinding bind(@NonNull View view) {
    return (FragmentGiphyToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_giphy_toolbar);
  }
}
