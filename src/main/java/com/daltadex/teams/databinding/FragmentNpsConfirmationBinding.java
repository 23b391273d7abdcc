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
 * Data binding for R.layout.fragment_nps_confirmation: the survey thank-you page.
 */
public abstract class FragmentNpsConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnOk;

  @Bindable
  protected com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel mNpsModel;

  @Bindable
  protected android.view.View.OnClickListener mOnOkClickListener;

  protected FragmentNpsConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  public abstract void setNpsModel(@Nullable com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel npsModel);

  @Nullable
  public com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel getNpsModel() {
    return mNpsModel;
  }

  public abstract void setOnOkClickListener(@Nullable android.view.View.OnClickListener onOkClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnOkClickListener() {
    return mOnOkClickListener;
  }

  @NonNull
  public static FragmentNpsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNpsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNpsConfirmationBinding>inflateInternal(inflater, R.layout.fragment_nps_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNpsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNpsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNpsConfirmationBinding>inflateInternal(inflater, R.layout.fragment_nps_confirmation, null, false, component);
  }

  public static FragmentNpsConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNpsConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNpsConfirmationBinding)bind(component, view, R.layout.fragment_nps_confirmation);
  }
}
