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
 * Data binding for R.layout.fragment_block_presence_search.
 */
public abstract class FragmentBlockPresenceSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptySearchListBody;

  @NonNull
  public final android.widget.LinearLayout emptySearchListContainer;

  @NonNull
  public final android.widget.TextView emptySearchListHeader;

  @NonNull
  public final android.widget.ImageView emptySearchListIcon;

  @NonNull
  public final androidx.constraintlayout.widget.Group emptySearchListViewBodyGroup;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout main;

  @NonNull
  public final android.widget.EditText searchInput;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchList;

  @NonNull
  public final com.daltadex.teams.ui.views.WebexProgressBar searchListProgressBar;

  protected FragmentBlockPresenceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptySearchListBody, android.widget.LinearLayout emptySearchListContainer, android.widget.TextView emptySearchListHeader, android.widget.ImageView emptySearchListIcon, androidx.constraintlayout.widget.Group emptySearchListViewBodyGroup, androidx.constraintlayout.widget.ConstraintLayout main, android.widget.EditText searchInput, androidx.recyclerview.widget.RecyclerView searchList, com.daltadex.teams.ui.views.WebexProgressBar searchListProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySearchListBody = emptySearchListBody;
    this.emptySearchListContainer = emptySearchListContainer;
    this.emptySearchListHeader = emptySearchListHeader;
    this.emptySearchListIcon = emptySearchListIcon;
    this.emptySearchListViewBodyGroup = emptySearchListViewBodyGroup;
    this.main = main;
    this.searchInput = searchInput;
    this.searchList = searchList;
    this.searchListProgressBar = searchListProgressBar;
  }

  @NonNull
  public static FragmentBlockPresenceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockPresenceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockPresenceSearchBinding>inflateInternal(inflater, R.layout.fragment_block_presence_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockPresenceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockPresenceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockPresenceSearchBinding>inflateInternal(inflater, R.layout.fragment_block_presence_search, null, false, component);
  }

  public static FragmentBlockPresenceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlockPresenceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBlockPresenceSearchBinding)bind(component, view, R.layout.fragment_block_presence_search);
  }
}
