package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentSelectSpaceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerItemLabel;

  @NonNull
  public final android.widget.TextView headerItemDescription;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView searchInput;

  @NonNull
  public final android.widget.LinearLayout recentsLayout;

  @NonNull
  public final android.widget.TextView recentsTextLabel;

  @NonNull
  public final android.widget.TextView suggestedSpacesLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchList;

  @NonNull
  public final android.widget.ProgressBar searchListProgressBar;

  @NonNull
  public final androidx.constraintlayout.widget.Group emptySearchListViewBodyGroup;

  @NonNull
  public final com.daltadex.teams.databinding.SearchListEmptyContainerBinding emptySearchListContainer;

  @NonNull
  public final android.view.View fabViewBg;

  @NonNull
  public final com.daltadex.teams.databinding.SpaceListFabMenuItemBinding fabMenu;

  @NonNull
  public final com.daltadex.teams.ui.fabmenu.FloatingActionMenu shareRecordingNewSpaceFab;

  protected FragmentSelectSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView headerItemLabel, android.widget.TextView headerItemDescription, androidx.compose.ui.platform.ComposeView searchInput, android.widget.LinearLayout recentsLayout, android.widget.TextView recentsTextLabel, android.widget.TextView suggestedSpacesLabel, androidx.recyclerview.widget.RecyclerView searchList, android.widget.ProgressBar searchListProgressBar, androidx.constraintlayout.widget.Group emptySearchListViewBodyGroup, com.daltadex.teams.databinding.SearchListEmptyContainerBinding emptySearchListContainer, android.view.View fabViewBg, com.daltadex.teams.databinding.SpaceListFabMenuItemBinding fabMenu, com.daltadex.teams.ui.fabmenu.FloatingActionMenu shareRecordingNewSpaceFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItemLabel = headerItemLabel;
    this.headerItemDescription = headerItemDescription;
    this.searchInput = searchInput;
    this.recentsLayout = recentsLayout;
    this.recentsTextLabel = recentsTextLabel;
    this.suggestedSpacesLabel = suggestedSpacesLabel;
    this.searchList = searchList;
    this.searchListProgressBar = searchListProgressBar;
    this.emptySearchListViewBodyGroup = emptySearchListViewBodyGroup;
    this.emptySearchListContainer = emptySearchListContainer;
    this.fabViewBg = fabViewBg;
    this.fabMenu = fabMenu;
    this.shareRecordingNewSpaceFab = shareRecordingNewSpaceFab;
  }

  @NonNull
  public static FragmentSelectSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSpaceBinding>inflateInternal(inflater, R.layout.fragment_select_space, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSpaceBinding>inflateInternal(inflater, R.layout.fragment_select_space, null, false, component);
  }

  @NonNull
  public static FragmentSelectSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectSpaceBinding)bind(component, view, R.layout.fragment_select_space);
  }
}
