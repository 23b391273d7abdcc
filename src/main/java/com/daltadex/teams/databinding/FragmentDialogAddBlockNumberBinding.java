/*
 * Binds a dialog layout with a LinearLayout root to three typed views: a TextInputEditText, a
 * TextInputLayout and an AppCompatTextView. Both inflate overloads end in bind. bind looks up each
 * view by ID and either returns one object holding all three or throws, naming the first view it
 * could not find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

public final class FragmentDialogAddBlockNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberHint;

  @NonNull
  public final AppCompatTextView phoneNumberInfo;

  private FragmentDialogAddBlockNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText phoneNumber, @NonNull TextInputLayout phoneNumberHint,
      @NonNull AppCompatTextView phoneNumberInfo) {
    this.rootView = rootView;
    this.phoneNumber = phoneNumber;
    this.phoneNumberHint = phoneNumberHint;
    this.phoneNumberInfo = phoneNumberInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAddBlockNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAddBlockNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root. If the
    // inflater attached it, the parent would be returned and bind would search the wrong tree. The
    // addView below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_dialog_add_block_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAddBlockNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so after a break the id variable still names the
    // view that was not found. For example, if phone_number_hint is absent, phone_number has
    // already been found, phone_number_info is never looked up, and the exception names
    // phone_number_hint.
    missingId: {
      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_hint;
      TextInputLayout phoneNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberHint == null) {
        break missingId;
      }

      id = R.id.phone_number_info;
      AppCompatTextView phoneNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentDialogAddBlockNumberBinding((LinearLayout) rootView, phoneNumber,
          phoneNumberHint, phoneNumberInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
