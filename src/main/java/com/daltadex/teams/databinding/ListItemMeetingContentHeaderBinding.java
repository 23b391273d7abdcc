/*
 * Declares typed view references and a bindable SpaceHeaderInfo for the
 * list_item_meeting_content_header layout, plus static factories that inflate that layout or bind
 * an already inflated view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * this layout id. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * Storing spaceInfo is left to a subclass through the abstract setter, while the getter returns
 * the protected field as it stands, which is null until set.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.SpaceHeaderInfo;

public abstract class ListItemMeetingContentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView buttonsComposeView;

  @NonNull
  public final TextView meetingDate;

  @NonNull
  public final LinearLayout meetingDateAndTime;

  @NonNull
  public final TextView meetingName;

  @NonNull
  public final TextView meetingSpace;

  @NonNull
  public final TextView meetingTime;

  @NonNull
  public final Guideline paddingEndGuideline;

  @NonNull
  public final Guideline paddingStartGuideline;

  @NonNull
  public final View separator;

  @Bindable
  protected SpaceHeaderInfo mSpaceInfo;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The views
   * arrive already located and are stored in final fields, so each reference is fixed for the
   * binding's life.
   */
  protected ListItemMeetingContentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView buttonsComposeView, TextView meetingDate,
      LinearLayout meetingDateAndTime, TextView meetingName, TextView meetingSpace,
      TextView meetingTime, Guideline paddingEndGuideline, Guideline paddingStartGuideline,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsComposeView = buttonsComposeView;
    this.meetingDate = meetingDate;
    this.meetingDateAndTime = meetingDateAndTime;
    this.meetingName = meetingName;
    this.meetingSpace = meetingSpace;
    this.meetingTime = meetingTime;
    this.paddingEndGuideline = paddingEndGuideline;
    this.paddingStartGuideline = paddingStartGuideline;
    this.separator = separator;
  }

  public abstract void setSpaceInfo(@Nullable SpaceHeaderInfo spaceInfo);

  @Nullable
  public SpaceHeaderInfo getSpaceInfo() {
    return mSpaceInfo;
  }

  /**
   * root supplies layout params for the inflated views, and with attachToRoot true they are also
   * added to it.
   */
  @NonNull
  public static ListItemMeetingContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingContentHeaderBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_meeting_content_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static ListItemMeetingContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingContentHeaderBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_meeting_content_header, null, false, component);
  }

  /**
   * Expects a view inflated from list_item_meeting_content_header, and the returned binding is
   * cast to this type.
   */
  @NonNull
  public static ListItemMeetingContentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingContentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if bind resolves the view to a binding of another type.
    return (ListItemMeetingContentHeaderBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_meeting_content_header);
  }
}
