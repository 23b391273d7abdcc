/*
 * Gives typed access to the layout used to share an image in a call: an annotation layer, a
 * zoomable image view and a rotate button inside a frame root. bind finds the three children by id
 * in that order and throws, naming the first one missing. Instances come only from bind, so every
 * field refers to a view that was found.
 */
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationLayout;

public final class FragmentInCallImageShareBinding implements ViewBinding {
  @NonNull
  public final AnnotationLayout annotationLayer;

  @NonNull
  public final SubsamplingScaleImageView imagePreview;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  private final FrameLayout rootView;

  private FragmentInCallImageShareBinding(@NonNull FrameLayout rootView,
      @NonNull AnnotationLayout annotationLayer, @NonNull SubsamplingScaleImageView imagePreview,
      @NonNull ImageButton rotate) {
    this.rootView = rootView;
    this.annotationLayer = annotationLayer;
    this.imagePreview = imagePreview;
    this.rotate = rotate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInCallImageShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInCallImageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's root. addView
    // then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_in_call_image_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInCallImageShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id naming that view, so later lookups are never attempted.
    missingId: {
      id = R.id.annotation_layer;
      AnnotationLayout annotationLayer = ViewBindings.findChildViewById(rootView, R.id.annotation_layer);
      if (annotationLayer == null) {
        break missingId;
      }
      id = R.id.imagePreview;
      SubsamplingScaleImageView imagePreview = ViewBindings.findChildViewById(rootView, R.id.imagePreview);
      if (imagePreview == null) {
        break missingId;
      }
      id = R.id.rotate;
      ImageButton rotate = ViewBindings.findChildViewById(rootView, R.id.rotate);
      if (rotate == null) {
        break missingId;
      }
      // The root is cast only here, after all three lookups succeed; a root that is not a
      // FrameLayout throws ClassCastException.
      return new FragmentInCallImageShareBinding((FrameLayout) rootView, annotationLayer,
          imagePreview, rotate);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
