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
 * Data binding for R.layout.fragment_pstn_global_directory_layout: a searchable list of countries or numbers.
 */
public abstract class FragmentPstnGlobalDirectoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton clearButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pstnRecyclerView;

  @NonNull
  public final android.widget.EditText searchBox;

  @NonNull
  public final android.widget.LinearLayout searchField;

  @NonNull
  public final android.widget.ImageView searchIcon;

  protected FragmentPstnGlobalDirectoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton clearButton, androidx.recyclerview.widget.RecyclerView pstnRecyclerView, android.widget.EditText searchBox, android.widget.LinearLayout searchField, android.widget.ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.pstnRecyclerView = pstnRecyclerView;
    this.searchBox = searchBox;
    this.searchField = searchField;
    this.searchIcon = searchIcon;
  }

  @NonNull
  public static FragmentPstnGlobalDirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnGlobalDirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPstnGlobalDirectoryLayoutBinding>inflateInternal(inflater, R.layout.fragment_pstn_global_directory_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPstnGlobalDirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnGlobalDirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPstnGlobalDirectoryLayoutBinding>inflateInternal(inflater, R.layout.fragment_pstn_global_directory_layout, null, false, component);
  }

  public static FragmentPstnGlobalDirectoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPstnGlobalDirectoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPstnGlobalDirectoryLayoutBinding)bind(component, view, R.layout.fragment_pstn_global_directory_layout);
  }
}
