package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

/**
 * Binding for layout_closed_captions_choose_language: the search bar and the language list.
 */
public abstract class LayoutClosedCaptionsChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final EditText searchBar;

  protected LayoutClosedCaptionsChooseLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView languageList,
      EditText searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageList = languageList;
    this.searchBar = searchBar;
  }

  @NonNull
  public static LayoutClosedCaptionsChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClosedCaptionsChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutClosedCaptionsChooseLanguageBinding>inflateInternal(inflater, R.layout.layout_closed_captions_choose_language, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClosedCaptionsChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClosedCaptionsChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutClosedCaptionsChooseLanguageBinding>inflateInternal(inflater, R.layout.layout_closed_captions_choose_language, null, false, component);
  }

  public static LayoutClosedCaptionsChooseLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClosedCaptionsChooseLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutClosedCaptionsChooseLanguageBinding)bind(component, view, R.layout.layout_closed_captions_choose_language);
  }
}
