/*
 * Gives typed access to the annotation text box: an editable text field and a close button. The
 * layout's views are added straight into the parent passed to inflate, and that parent becomes the
 * binding's root. bind checks for both views and throws naming the first missing id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class AnnotationTextLayoutBinding implements ViewBinding {
  /**
   * The caller's parent, not a view this binding inflated as its own root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText annotateText;

  @NonNull
  public final ImageButton closeBtn;

  private AnnotationTextLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatEditText annotateText, @NonNull ImageButton closeBtn) {
    this.rootView = rootView;
    this.annotateText = annotateText;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the parameter name rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent; the returned view is ignored because bind takes the parent.
    inflater.inflate(R.layout.annotation_text_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AnnotationTextLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.annotate_text;
      // The text field is checked first, so if both views are absent the error names it.
      AppCompatEditText annotateText = ViewBindings.findChildViewById(rootView, id);
      if (annotateText == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // rootView is not cast, so any view can host these children.
      return new AnnotationTextLayoutBinding(rootView, annotateText, closeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
