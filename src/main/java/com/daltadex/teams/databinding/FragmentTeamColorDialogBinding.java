package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.fragment_team_color_dialog: title, colour list and the two buttons.
 */
public abstract class FragmentTeamColorDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button teamColorCancelBtn;

  @NonNull
  public final TextView teamColorDialogTitle;

  @NonNull
  public final RecyclerView teamColorList;

  @NonNull
  public final Button teamColorOkBtn;

  protected FragmentTeamColorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button teamColorCancelBtn,
      TextView teamColorDialogTitle,
      RecyclerView teamColorList,
      Button teamColorOkBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamColorCancelBtn = teamColorCancelBtn;
    this.teamColorDialogTitle = teamColorDialogTitle;
    this.teamColorList = teamColorList;
    this.teamColorOkBtn = teamColorOkBtn;
  }

  @NonNull
  public static FragmentTeamColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamColorDialogBinding>inflateInternal(inflater, R.layout.fragment_team_color_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamColorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamColorDialogBinding>inflateInternal(inflater, R.layout.fragment_team_color_dialog, null, false, component);
  }

  public static FragmentTeamColorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamColorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamColorDialogBinding)bind(component, view, R.layout.fragment_team_color_dialog);
  }
}
