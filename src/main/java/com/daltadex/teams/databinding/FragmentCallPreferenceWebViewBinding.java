package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.fragment_call_preference_web_view: a web page with a progress indicator.
 */
public abstract class FragmentCallPreferenceWebViewBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView callPreferenceWebView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  protected FragmentCallPreferenceWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView callPreferenceWebView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callPreferenceWebView = callPreferenceWebView;
    this.constraintLayout = constraintLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentCallPreferenceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallPreferenceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallPreferenceWebViewBinding>inflateInternal(inflater, R.layout.fragment_call_preference_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallPreferenceWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallPreferenceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallPreferenceWebViewBinding>inflateInternal(inflater, R.layout.fragment_call_preference_web_view, null, false, component);
  }

  public static FragmentCallPreferenceWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallPreferenceWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallPreferenceWebViewBinding)bind(component, view, R.layout.fragment_call_preference_web_view);
  }
}
