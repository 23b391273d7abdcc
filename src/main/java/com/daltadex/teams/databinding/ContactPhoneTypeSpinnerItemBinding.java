/*
 * Binds contact_phone_type_spinner_item, a ConstraintLayout with two text views. inflate creates
 * the tree detached, optionally adds it to parent, then calls bind. bind finds both text views
 * among the root's children and casts the root to ConstraintLayout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ContactPhoneTypeSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editPhoneType;

  @NonNull
  public final TextView phoneLabel;

  private ContactPhoneTypeSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editPhoneType, @NonNull TextView phoneLabel) {
    this.rootView = rootView;
    this.editPhoneType = editPhoneType;
    this.phoneLabel = phoneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactPhoneTypeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPhoneTypeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use it for layout parameters without
    // adding the view. attachToParent then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_phone_type_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPhoneTypeSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id set to the view just sought. For example, a layout lacking
    // phone_label produces a message with that view's resource name, even though edit_phone_type
    // was found.
    missingId: {
      id = R.id.edit_phone_type;
      TextView editPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneType == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      return new ContactPhoneTypeSpinnerItemBinding((ConstraintLayout) rootView, editPhoneType,
          phoneLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
