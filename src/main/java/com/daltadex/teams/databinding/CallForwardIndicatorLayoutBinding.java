/*
 * Binds the forward indicator layout, a LinearLayout root holding an icon and a text view. bind
 * looks up both views and builds the binding, or throws naming whichever was missing first.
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

public final class CallForwardIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView forwardInfoIcon;

  @NonNull
  public final TextView forwardInfoText;

  private CallForwardIndicatorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView forwardInfoIcon, @NonNull TextView forwardInfoText) {
    this.rootView = rootView;
    this.forwardInfoIcon = forwardInfoIcon;
    this.forwardInfoText = forwardInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallForwardIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallForwardIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the layout root, not the parent, reaches bind. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.call_forward_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallForwardIndicatorLayoutBinding bind(@NonNull View rootView) {
    // Here id is assigned only on the failure path, just before each break, so it is set whenever
    // the throw is reached.
    int id;
    missingId: {
      ImageView forwardInfoIcon = ViewBindings.findChildViewById(rootView, R.id.forward_info_icon);
      if (forwardInfoIcon == null) {
        id = R.id.forward_info_icon;
        break missingId;
      }

      TextView forwardInfoText = ViewBindings.findChildViewById(rootView, R.id.forward_info_text);
      if (forwardInfoText == null) {
        id = R.id.forward_info_text;
        break missingId;
      }

      // The root cast happens only after both children are found, so a wrong root type shows up
      // here as ClassCastException rather than as the missing-view error.
      return new CallForwardIndicatorLayoutBinding((LinearLayout) rootView, forwardInfoIcon,
          forwardInfoText);
    }
    // Example: a layout lacking forward_info_text passes the icon check, sets id to the text
    // view's id and throws with its qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
