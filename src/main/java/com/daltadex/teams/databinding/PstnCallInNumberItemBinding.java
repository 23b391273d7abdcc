package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Binding for pstn_call_in_number_item: label and number of one call-in number.
 */
public final class PstnCallInNumberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pstnCallInNumberItemLabel;

  @NonNull
  public final TextView pstnCallInNumberItemValue;

  private PstnCallInNumberItemBinding(@NonNull LinearLayout rootView, @NonNull TextView pstnCallInNumberItemLabel, @NonNull TextView pstnCallInNumberItemValue) {
    this.rootView = rootView;
    this.pstnCallInNumberItemLabel = pstnCallInNumberItemLabel;
    this.pstnCallInNumberItemValue = pstnCallInNumberItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PstnCallInNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PstnCallInNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pstn_call_in_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PstnCallInNumberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pstn_call_in_number_item_label;
      TextView pstnCallInNumberItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (pstnCallInNumberItemLabel == null) {
        break missingId;
      }

      id = R.id.pstn_call_in_number_item_value;
      TextView pstnCallInNumberItemValue = ViewBindings.findChildViewById(rootView, id);
      if (pstnCallInNumberItemValue == null) {
        break missingId;
      }

      return new PstnCallInNumberItemBinding((LinearLayout) rootView, pstnCallInNumberItemLabel, pstnCallInNumberItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
