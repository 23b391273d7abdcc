package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

/**
 * Binding for sort_participant_popup_window: the list of sort options.
 */
public abstract class SortParticipantPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sortMenus;

  protected SortParticipantPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sortMenus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortMenus = sortMenus;
  }

  @NonNull
  public static SortParticipantPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortParticipantPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SortParticipantPopupWindowBinding>inflateInternal(inflater, R.layout.sort_participant_popup_window, root, attachToRoot, component);
  }

  @NonNull
  public static SortParticipantPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortParticipantPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SortParticipantPopupWindowBinding>inflateInternal(inflater, R.layout.sort_participant_popup_window, null, false, component);
  }

  public static SortParticipantPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortParticipantPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (SortParticipantPopupWindowBinding)bind(component, view, R.layout.sort_participant_popup_window);
  }
}
