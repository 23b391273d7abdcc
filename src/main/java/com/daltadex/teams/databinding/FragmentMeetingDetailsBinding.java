/*
 * Abstract data-binding base for fragment_meeting_details. It exposes a compose view, the binding
 * of an included logo-screen layout, a constraint Group, a tab layout and a ViewPager2. All
 * inflate and bind overloads end in ViewDataBinding with that layout id. The shorter overloads
 * supply DataBindingUtil's default component. logoLayout is a binding object rather than a View,
 * so the included views are reached through its own fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public abstract class FragmentMeetingDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView composeView;

  /**
   * Binding of the included logo screen. The subclass invalidates it, checks it for pending work
   * and executes it together with this binding.
   */
  @NonNull
  public final FragmentLogoScreenBinding logoLayout;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references.
   */
  @NonNull
  public final Group meetingInfoContent;

  @NonNull
  public final TabLayout meetingInfoTabLayout;

  @NonNull
  public final ViewPager2 meetingInfoViewPager;

  /**
   * Only stores the references. The subclass chooses the local field count and which array slot
   * feeds each argument.
   */
  protected FragmentMeetingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, FragmentLogoScreenBinding logoLayout,
      Group meetingInfoContent, TabLayout meetingInfoTabLayout, ViewPager2 meetingInfoViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.logoLayout = logoLayout;
    this.meetingInfoContent = meetingInfoContent;
    this.meetingInfoTabLayout = meetingInfoTabLayout;
    this.meetingInfoViewPager = meetingInfoViewPager;
  }

  @NonNull
  public static FragmentMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_meeting_details and returns the binding created for that
    // layout.
    return ViewDataBinding.<FragmentMeetingDetailsBinding>inflateInternal(inflater, R.layout.fragment_meeting_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentMeetingDetailsBinding>inflateInternal(inflater, R.layout.fragment_meeting_details, null, false, component);
  }

  public static FragmentMeetingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_meeting_details.
    return (FragmentMeetingDetailsBinding)bind(component, view, R.layout.fragment_meeting_details);
  }
}
