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
 * Binding for interpreter_more_option_popup_window: the interpretation and handover rows with a divider.
 */
public final class InterpreterMoreOptionPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout handoverLayout;

  @NonNull
  public final TextView handoverTextView;

  @NonNull
  public final LinearLayout interpretationLayout;

  private InterpreterMoreOptionPopupWindowBinding(@NonNull LinearLayout rootView, @NonNull View dividerView, @NonNull LinearLayout handoverLayout, @NonNull TextView handoverTextView, @NonNull LinearLayout interpretationLayout) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.handoverLayout = handoverLayout;
    this.handoverTextView = handoverTextView;
    this.interpretationLayout = interpretationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterpreterMoreOptionPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterpreterMoreOptionPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interpreter_more_option_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterpreterMoreOptionPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.handover_layout;
      LinearLayout handoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (handoverLayout == null) {
        break missingId;
      }

      id = R.id.handover_text_view;
      TextView handoverTextView = ViewBindings.findChildViewById(rootView, id);
      if (handoverTextView == null) {
        break missingId;
      }

      id = R.id.interpretation_layout;
      LinearLayout interpretationLayout = ViewBindings.findChildViewById(rootView, id);
      if (interpretationLayout == null) {
        break missingId;
      }

      return new InterpreterMoreOptionPopupWindowBinding((LinearLayout) rootView, dividerView, handoverLayout, handoverTextView, interpretationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
