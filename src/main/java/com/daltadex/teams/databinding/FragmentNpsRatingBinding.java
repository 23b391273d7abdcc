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
 * Data binding for R.layout.fragment_nps_rating.
 */
public abstract class FragmentNpsRatingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView illustration;

  @NonNull
  public final android.widget.LinearLayout ratingLabelsContainer;

  @NonNull
  public final android.widget.TextView ratingLowerBoundText;

  @NonNull
  public final com.google.android.material.slider.Slider ratingSlider;

  @NonNull
  public final android.widget.TextView ratingUpperBoundText;

  @NonNull
  public final android.widget.TextView titleQuestion;

  @Bindable
  protected com.daltadex.teams.ui.nps.NPSDialogViewModel mNpsModel;

  @Bindable
  protected com.google.android.material.slider.Slider.OnChangeListener mOnRatingChangeListener;

  @Bindable
  protected android.view.View.OnClickListener mOnNextClickListener;

  protected FragmentNpsRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnNext, androidx.appcompat.widget.AppCompatImageView illustration, android.widget.LinearLayout ratingLabelsContainer, android.widget.TextView ratingLowerBoundText, com.google.android.material.slider.Slider ratingSlider, android.widget.TextView ratingUpperBoundText, android.widget.TextView titleQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.illustration = illustration;
    this.ratingLabelsContainer = ratingLabelsContainer;
    this.ratingLowerBoundText = ratingLowerBoundText;
    this.ratingSlider = ratingSlider;
    this.ratingUpperBoundText = ratingUpperBoundText;
    this.titleQuestion = titleQuestion;
  }

  public abstract void setNpsModel(@Nullable com.daltadex.teams.ui.nps.NPSDialogViewModel npsModel);

  @Nullable
  public com.daltadex.teams.ui.nps.NPSDialogViewModel getNpsModel() {
    return mNpsModel;
  }

  public abstract void setOnRatingChangeListener(@Nullable com.google.android.material.slider.Slider.OnChangeListener onRatingChangeListener);

  @Nullable
  public com.google.android.material.slider.Slider.OnChangeListener getOnRatingChangeListener() {
    return mOnRatingChangeListener;
  }

  public abstract void setOnNextClickListener(@Nullable android.view.View.OnClickListener onNextClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnNextClickListener() {
    return mOnNextClickListener;
  }

  @NonNull
  public static FragmentNpsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNpsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNpsRatingBinding>inflateInternal(inflater, R.layout.fragment_nps_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNpsRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNpsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNpsRatingBinding>inflateInternal(inflater, R.layout.fragment_nps_rating, null, false, component);
  }

  public static FragmentNpsRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNpsRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNpsRatingBinding)bind(component, view, R.layout.fragment_nps_rating);
  }
}
