package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

/**
 * Data binding for R.layout.fragment_meeting_container_global_call_in_numbers: the page that shows the global call-in numbers and its progress bar.
 */
public abstract class FragmentMeetingContainerGlobalCallInNumbersBinding extends ViewDataBinding {
  @NonNull
  public final WebView callInNumbersPage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final WebexProgressBar progressBar;

  protected FragmentMeetingContainerGlobalCallInNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView callInNumbersPage,
      ConstraintLayout constraintLayout,
      WebexProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callInNumbersPage = callInNumbersPage;
    this.constraintLayout = constraintLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentMeetingContainerGlobalCallInNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingContainerGlobalCallInNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingContainerGlobalCallInNumbersBinding>inflateInternal(inflater, R.layout.fragment_meeting_container_global_call_in_numbers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingContainerGlobalCallInNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingContainerGlobalCallInNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingContainerGlobalCallInNumbersBinding>inflateInternal(inflater, R.layout.fragment_meeting_container_global_call_in_numbers, null, false, component);
  }

  public static FragmentMeetingContainerGlobalCallInNumbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingContainerGlobalCallInNumbersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingContainerGlobalCallInNumbersBinding)bind(component, view, R.layout.fragment_meeting_container_global_call_in_numbers);
  }
}
