/*
 * Binds R.layout.mno_popup_function, giving typed access to an ImageView and a TextView inside a
 * LinearLayout root. Both inflate overloads end in bind, which checks function_icon and then
 * function_label. The first id not found stops the lookups, and its resource name goes into the
 * NullPointerException. functionLayout is the root itself, the same object getRoot() returns.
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

public final class MnoPopupFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView functionIcon;

  @NonNull
  public final TextView functionLabel;

  @NonNull
  public final LinearLayout functionLayout;

  private MnoPopupFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView functionIcon,
      @NonNull TextView functionLabel, @NonNull LinearLayout functionLayout) {
    this.rootView = rootView;
    this.functionIcon = functionIcon;
    this.functionLabel = functionLabel;
    this.functionLayout = functionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnoPopupFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnoPopupFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root, not parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.mno_popup_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnoPopupFunctionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.function_icon;
      // findChildViewById looks below rootView. A match that is not an ImageView throws
      // ClassCastException at this assignment instead of the missing-view exception.
      ImageView functionIcon = ViewBindings.findChildViewById(rootView, id);
      if (functionIcon == null) {
        break missingId;
      }

      id = R.id.function_label;
      TextView functionLabel = ViewBindings.findChildViewById(rootView, id);
      // Example: if the icon is found but function_label is not, id holds R.id.function_label when
      // the break reaches the throw, so the message names the label.
      if (functionLabel == null) {
        break missingId;
      }

      // The root is the function layout itself, so it is cast rather than looked up.
      LinearLayout functionLayout = (LinearLayout) rootView;

      return new MnoPopupFunctionBinding((LinearLayout) rootView, functionIcon, functionLabel,
          functionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
