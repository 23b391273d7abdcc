package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.CheckableImageView;

/**
 * Data binding for R.layout.meetings_inner_toolbar: the month title with its calendar toggle, the today button and the week view button.
 */
public abstract class MeetingsInnerToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CheckableImageView calendarToggleButton;

  @NonNull
  public final TextView calendarToggleTitle;

  @NonNull
  public final TextView todayButton;

  @NonNull
  public final CheckableImageView weekView;

  protected MeetingsInnerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableImageView calendarToggleButton,
      TextView calendarToggleTitle,
      TextView todayButton,
      CheckableImageView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarToggleButton = calendarToggleButton;
    this.calendarToggleTitle = calendarToggleTitle;
    this.todayButton = todayButton;
    this.weekView = weekView;
  }

  @NonNull
  public static MeetingsInnerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingsInnerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingsInnerToolbarBinding>inflateInternal(inflater, R.layout.meetings_inner_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingsInnerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingsInnerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingsInnerToolbarBinding>inflateInternal(inflater, R.layout.meetings_inner_toolbar, null, false, component);
  }

  public static MeetingsInnerToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingsInnerToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingsInnerToolbarBinding)bind(component, view, R.layout.meetings_inner_toolbar);
  }
}
