package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Binding for pstn_call_me_number_item: one recent call-me number with its radio button.
 */
public final class PstnCallMeNumberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callMeNumberItem;

  @NonNull
  public final RadioButton radioButton;

  private PstnCallMeNumberItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout callMeNumberItem, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.callMeNumberItem = callMeNumberItem;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PstnCallMeNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PstnCallMeNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pstn_call_me_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PstnCallMeNumberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.call_me_number_item;
      LinearLayout callMeNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (callMeNumberItem == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new PstnCallMeNumberItemBinding((LinearLayout) rootView, callMeNumberItem, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
