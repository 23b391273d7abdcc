package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the merge layout R.layout.phone_service_connection_state_indicator: the phone service banner.
 */
public final class PhoneServiceConnectionStateIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout warningArea;

  @NonNull
  public final ImageView warningIcon;

  private PhoneServiceConnectionStateIndicatorBinding(@NonNull View rootView, @NonNull ImageView closeIcon, @NonNull TextView errorText, @NonNull LinearLayout warningArea, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.errorText = errorText;
    this.warningArea = warningArea;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneServiceConnectionStateIndicatorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.phone_service_connection_state_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static PhoneServiceConnectionStateIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.warning_area;
      LinearLayout warningArea = ViewBindings.findChildViewById(rootView, id);
      if (warningArea == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      return new PhoneServiceConnectionStateIndicatorBinding(rootView, closeIcon, errorText, warningArea, warningIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
