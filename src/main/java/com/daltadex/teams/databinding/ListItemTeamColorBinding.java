package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.list_item_team_color: one colour swatch with its check mark.
 */
public abstract class ListItemTeamColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView teamColorCheckMark;

  @NonNull
  public final View teamColorItem;

  protected ListItemTeamColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView teamColorCheckMark,
      View teamColorItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamColorCheckMark = teamColorCheckMark;
    this.teamColorItem = teamColorItem;
  }

  @NonNull
  public static ListItemTeamColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeamColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTeamColorBinding>inflateInternal(inflater, R.layout.list_item_team_color, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTeamColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeamColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTeamColorBinding>inflateInternal(inflater, R.layout.list_item_team_color, null, false, component);
  }

  public static ListItemTeamColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTeamColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTeamColorBinding)bind(component, view, R.layout.list_item_team_color);
  }
}
