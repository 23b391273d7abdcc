/*
 * Gives typed access to the seven views of the editable phone-number row: a close button, display
 * and edit areas, a CustomContactEditText, two TextViews and a type Spinner. Unlike the other row
 * bindings here, inflate adds the layout's contents straight into the given parent and then binds
 * the parent itself. rootView is therefore the caller's ViewGroup, not a new view. bind checks the
 * ids in declaration order and throws a NullPointerException naming the first one that is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.contacts.CustomContactEditText;

public final class ItemEditPhoneNumberBinding implements ViewBinding {
  /**
   * This holds the container passed to inflate, so getRoot returns the caller's parent, typed as a
   * plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout displayArea;

  @NonNull
  public final LinearLayout editArea;

  @NonNull
  public final CustomContactEditText phoneNumber;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView phoneNumberType;

  @NonNull
  public final Spinner spinner;

  private ItemEditPhoneNumberBinding(@NonNull View rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout displayArea, @NonNull LinearLayout editArea,
      @NonNull CustomContactEditText phoneNumber, @NonNull TextView phoneNumberText,
      @NonNull TextView phoneNumberType, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.displayArea = displayArea;
    this.editArea = editArea;
    this.phoneNumber = phoneNumber;
    this.phoneNumberText = phoneNumberText;
    this.phoneNumberType = phoneNumberType;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views go into it; null is rejected with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and its return value is ignored
    // because bind searches parent instead.
    inflater.inflate(R.layout.item_edit_phone_number, parent);
    // Because parent is the root, the lookups in bind search everything under parent, not only the
    // views just added.
    return bind(parent);
  }

  @NonNull
  public static ItemEditPhoneNumberBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // A failed lookup leaves id on the missing view. For example, if only the spinner is missing,
    // the six earlier lookups succeed and id is R.id.spinner when the exception is built.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.displayArea;
      LinearLayout displayArea = ViewBindings.findChildViewById(rootView, id);
      if (displayArea == null) {
        break missingId;
      }

      id = R.id.editArea;
      LinearLayout editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      CustomContactEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.phoneNumberType;
      TextView phoneNumberType = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberType == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // rootView is stored without a cast, so a root of any View type is accepted here.
      return new ItemEditPhoneNumberBinding(rootView, closeButton, displayArea, editArea,
          phoneNumber, phoneNumberText, phoneNumberType, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
