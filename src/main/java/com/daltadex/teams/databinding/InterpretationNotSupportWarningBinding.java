/*
 * Binds the interpretation_not_support_warning layout, which has a LinearLayout root, to typed
 * references for its error text and warning icon, plus warningArea, which is the root itself. The
 * inflate overloads end in bind, which resolves the two children by ID and throws an exception
 * naming the first one that is absent.
 */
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

public final class InterpretationNotSupportWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  /**
   * The same view as rootView; bind assigns it from the cast root rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout warningArea;

  @NonNull
  public final ImageView warningIcon;

  private InterpretationNotSupportWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorText, @NonNull LinearLayout warningArea,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.warningArea = warningArea;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterpretationNotSupportWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterpretationNotSupportWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, if given, supplies layout params only. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.interpretation_not_support_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterpretationNotSupportWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView errorText = ViewBindings.findChildViewById(rootView, R.id.error_text);
      if (errorText == null) {
        id = R.id.error_text;
        break missingId;
      }

      // The cast sits between the two lookups. A root that is not a LinearLayout but contains
      // error_text therefore throws ClassCastException before warning_icon is checked.
      LinearLayout warningArea = (LinearLayout) rootView;

      ImageView warningIcon = ViewBindings.findChildViewById(rootView, R.id.warning_icon);
      if (warningIcon == null) {
        id = R.id.warning_icon;
        break missingId;
      }

      return new InterpretationNotSupportWarningBinding((LinearLayout) rootView, errorText,
          warningArea, warningIcon);
    }
    // Maps the recorded ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
