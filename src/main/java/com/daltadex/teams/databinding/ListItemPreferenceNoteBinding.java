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

/**
 * Data binding for R.layout.list_item_preference_note: a plain note under a group of preferences.
 */
public abstract class ListItemPreferenceNoteBinding extends ViewDataBinding {
  @Bindable
  protected String mNoteText;

  protected ListItemPreferenceNoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNoteText(@Nullable String noteText);

  @Nullable
  public String getNoteText() {
    return mNoteText;
  }

  @NonNull
  public static ListItemPreferenceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreferenceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreferenceNoteBinding>inflateInternal(inflater, R.layout.list_item_preference_note, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPreferenceNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreferenceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPreferenceNoteBinding>inflateInternal(inflater, R.layout.list_item_preference_note, null, false, component);
  }

  public static ListItemPreferenceNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreferenceNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPreferenceNoteBinding)bind(component, view, R.layout.list_item_preference_note);
  }
}
