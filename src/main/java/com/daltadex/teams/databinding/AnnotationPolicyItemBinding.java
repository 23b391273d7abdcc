/*
 * Holds the views of a policy list item: a check image, an icon and a text view inside a
 * LinearLayout root. bind looks up the three children in order, reuses the root itself as the
 * container field, and throws naming the first missing id. The inflate overloads lead into bind
 * after optionally attaching to a parent.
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

public final class AnnotationPolicyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * The same object as rootView, so getRoot() and container refer to one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textView;

  private AnnotationPolicyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.check = check;
    this.container = container;
    this.icon = icon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationPolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnotationPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.annotation_policy_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnotationPolicyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root, so this step cannot fail; id still
      // holds R.id.check at this point.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView and container are casts of the same view, so a non-LinearLayout root already
      // fails at the earlier container cast.
      return new AnnotationPolicyItemBinding((LinearLayout) rootView, check, container, icon,
          textView);
    }
    // Names the first of check, icon and textView that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
