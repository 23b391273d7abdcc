package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.toolbar_meeting_content_information: the title and subtitle of a meeting content page with its share button.
 */
public abstract class ToolbarMeetingContentInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView toolbarSubtitle;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  protected ToolbarMeetingContentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView shareButton,
      ConstraintLayout titleLayout,
      AppCompatTextView toolbarSubtitle,
      AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
    this.titleLayout = titleLayout;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarMeetingContentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMeetingContentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMeetingContentInformationBinding>inflateInternal(inflater, R.layout.toolbar_meeting_content_information, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMeetingContentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMeetingContentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarMeetingContentInformationBinding>inflateInternal(inflater, R.layout.toolbar_meeting_content_information, null, false, component);
  }

  public static ToolbarMeetingContentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMeetingContentInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarMeetingContentInformationBinding)bind(component, view, R.layout.toolbar_meeting_content_information);
  }
}
