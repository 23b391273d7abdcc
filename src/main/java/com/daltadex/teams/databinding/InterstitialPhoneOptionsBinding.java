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
 * Base for interstitial_phone_options: the root options list and its phone number text.
 */
public abstract class InterstitialPhoneOptionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView phoneNumber;

  @NonNull
  public final android.widget.LinearLayout phoneOptions;

  protected InterstitialPhoneOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView phoneNumber,
      android.widget.LinearLayout phoneOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumber = phoneNumber;
    this.phoneOptions = phoneOptions;
  }

  @NonNull
  public static InterstitialPhoneOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<InterstitialPhoneOptionsBinding>inflateInternal(inflater, R.layout.interstitial_phone_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterstitialPhoneOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterstitialPhoneOptionsBinding bind(@NonNull View view) {
    return (InterstitialPhoneOptionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.interstitial_phone_options);
  }
}
