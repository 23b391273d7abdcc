package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * View binding for R.layout.list_item_phone_number: a saved or recent phone number.
 */
public final class ListItemPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView countryCode;

  @NonNull
  public final android.widget.TextView countryIdentify;

  @NonNull
  public final android.widget.TextView phoneNumber;

  @NonNull
  public final android.widget.ImageView phoneNumberSelected;

  @NonNull
  public final android.widget.TextView phoneNumberType;

  private ListItemPhoneNumberBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView countryCode, @NonNull android.widget.TextView countryIdentify, @NonNull android.widget.TextView phoneNumber, @NonNull android.widget.ImageView phoneNumberSelected, @NonNull android.widget.TextView phoneNumberType) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryIdentify = countryIdentify;
    this.phoneNumber = phoneNumber;
    this.phoneNumberSelected = phoneNumberSelected;
    this.phoneNumberType = phoneNumberType;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_identify;
      android.widget.TextView countryIdentify = ViewBindings.findChildViewById(rootView, id);
      if (countryIdentify == null) {
        break missingId;
      }

      id = R.id.country_code;
      android.widget.TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.phone_number;
      android.widget.TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_type;
      android.widget.TextView phoneNumberType = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberType == null) {
        break missingId;
      }

      id = R.id.phone_number_selected;
      android.widget.ImageView phoneNumberSelected = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberSelected == null) {
        break missingId;
      }

      return new ListItemPhoneNumberBinding((android.widget.LinearLayout) rootView, countryCode, countryIdentify, phoneNumber, phoneNumberSelected, phoneNumberType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
