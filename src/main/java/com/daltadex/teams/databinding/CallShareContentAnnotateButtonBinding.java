package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Binding for call_share_content_annotate_button: the annotate button laid over shared content.
 */
public final class CallShareContentAnnotateButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton annotationButton;

  private CallShareContentAnnotateButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageButton annotationButton) {
    this.rootView = rootView;
    this.annotationButton = annotationButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallShareContentAnnotateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallShareContentAnnotateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_share_content_annotate_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallShareContentAnnotateButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.annotation_button;
      ImageButton annotationButton = ViewBindings.findChildViewById(rootView, id);
      if (annotationButton == null) {
        break missingId;
      }

      return new CallShareContentAnnotateButtonBinding((FrameLayout) rootView, annotationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
