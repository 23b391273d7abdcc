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

/**
 * Data binding for R.layout.quality_indicator_details: the text of a quality or transcript indicator popup.
 */
public abstract class QualityIndicatorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsInfo;

  protected QualityIndicatorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsInfo = detailsInfo;
  }

  @NonNull
  public static QualityIndicatorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QualityIndicatorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QualityIndicatorDetailsBinding>inflateInternal(inflater, R.layout.quality_indicator_details, root, attachToRoot, component);
  }

  @NonNull
  public static QualityIndicatorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QualityIndicatorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QualityIndicatorDetailsBinding>inflateInternal(inflater, R.layout.quality_indicator_details, null, false, component);
  }

  public static QualityIndicatorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QualityIndicatorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (QualityIndicatorDetailsBinding)bind(component, view, R.layout.quality_indicator_details);
  }
}
