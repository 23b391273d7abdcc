package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Binding for fragment_pstn_call_me_number_input_layout: country code row, number field with its clear button and hint, and the interpretation warning.
 */
public final class FragmentPstnCallMeNumberInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final LinearLayout countryCodeItem;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView inputNumberHint;

  @NonNull
  public final InterpretationNotSupportWarningBinding interpretationWarning;

  private FragmentPstnCallMeNumberInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton clearButton, @NonNull TextView countryCode, @NonNull LinearLayout countryCodeItem, @NonNull EditText inputField, @NonNull TextView inputNumberHint, @NonNull InterpretationNotSupportWarningBinding interpretationWarning) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.countryCode = countryCode;
    this.countryCodeItem = countryCodeItem;
    this.inputField = inputField;
    this.inputNumberHint = inputNumberHint;
    this.interpretationWarning = interpretationWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPstnCallMeNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPstnCallMeNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pstn_call_me_number_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPstnCallMeNumberInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_button;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_code_item;
      LinearLayout countryCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeItem == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_number_hint;
      TextView inputNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (inputNumberHint == null) {
        break missingId;
      }

      id = R.id.interpretation_warning;
      View interpretationWarning = ViewBindings.findChildViewById(rootView, id);
      if (interpretationWarning == null) {
        break missingId;
      }
      InterpretationNotSupportWarningBinding binding_interpretationWarning = InterpretationNotSupportWarningBinding.bind(interpretationWarning);

      return new FragmentPstnCallMeNumberInputLayoutBinding((LinearLayout) rootView, clearButton, countryCode, countryCodeItem, inputField, inputNumberHint, binding_interpretationWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
