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
 * Data binding for R.layout.fragment_post_call_survey: the post-call survey page.
 */
public abstract class FragmentPostCallSurveyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final android.widget.FrameLayout postCallSurveyScrollview;

  @NonNull
  public final android.webkit.WebView postCallSurveyWebview;

  @NonNull
  public final android.widget.ProgressBar postCallSurveyprogressBar;

  protected FragmentPostCallSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton closeButton, android.widget.FrameLayout postCallSurveyScrollview, android.webkit.WebView postCallSurveyWebview, android.widget.ProgressBar postCallSurveyprogressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.postCallSurveyScrollview = postCallSurveyScrollview;
    this.postCallSurveyWebview = postCallSurveyWebview;
    this.postCallSurveyprogressBar = postCallSurveyprogressBar;
  }

  @NonNull
  public static FragmentPostCallSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCallSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostCallSurveyBinding>inflateInternal(inflater, R.layout.fragment_post_call_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostCallSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCallSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostCallSurveyBinding>inflateInternal(inflater, R.layout.fragment_post_call_survey, null, false, component);
  }

  public static FragmentPostCallSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostCallSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostCallSurveyBinding)bind(component, view, R.layout.fragment_post_call_survey);
  }
}
