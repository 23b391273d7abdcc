package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.fragment_nps_feedback: the survey comment page.
 */
public abstract class FragmentNpsFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSend;

  @NonNull
  public final com.daltadex.teams.ui.search.CustomEdit commentInput;

  @Bindable
  protected com.daltadex.teams.ui.nps.NPSDialogViewModel mNpsModel;

  @Bindable
  protected android.view.View.OnClickListener mOnSendClickListener;

  protected FragmentNpsFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnSend, com.daltadex.teams.ui.search.CustomEdit commentInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.commentInput = commentInput;
  }

  public abstract void setNpsModel(@Nullable com.daltadex.teams.ui.nps.NPSDialogViewModel npsModel);

  @Nullable
  public com.daltadex.teams.ui.nps.NPSDialogViewModel getNpsModel() {
    return mNpsModel;
  }

  public abstract void setOnSendClickListener(@Nullable android.view.View.OnClickListener onSendClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnSendClickListener() {
    return mOnSendClickListener;
  }

  @NonNull
  public static FragmentNpsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNpsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNpsFeedbackBinding>inflateInternal(inflater, R.layout.fragment_nps_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNpsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNpsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNpsFeedbackBinding>inflateInternal(inflater, R.layout.fragment_nps_feedback, null, false, component);
  }

  public static FragmentNpsFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNpsFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNpsFeedbackBinding)bind(component, view, R.layout.fragment_nps_feedback);
  }
}
