/*
 * Gives typed access to the layout used to share content in a call: an annotation layer, a web
 * view and a progress bar inside a frame root. bind finds each required child by id and throws,
 * naming the first one missing. The root frame also serves as the content frame, so two references
 * point at one view.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationLayout;
import com.daltadex.teams.ui.views.TeamsWebView;

public final class FragmentInCallEcmShareBinding implements ViewBinding {
  @NonNull
  public final AnnotationLayout annotationLayer;

  @NonNull
  public final FrameLayout ecmContentFragment;

  @NonNull
  public final TeamsWebView ecmWebview;

  @NonNull
  public final ProgressBar prepareSharing;

  @NonNull
  private final FrameLayout rootView;

  private FragmentInCallEcmShareBinding(@NonNull FrameLayout rootView,
      @NonNull AnnotationLayout annotationLayer, @NonNull FrameLayout ecmContentFragment,
      @NonNull TeamsWebView ecmWebview, @NonNull ProgressBar prepareSharing) {
    this.rootView = rootView;
    this.annotationLayer = annotationLayer;
    this.ecmContentFragment = ecmContentFragment;
    this.ecmWebview = ecmWebview;
    this.prepareSharing = prepareSharing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInCallEcmShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInCallEcmShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root. The manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_in_call_ecm_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInCallEcmShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here with id still naming that view; the return at the end is the
    // only normal exit.
    missingId: {
      id = R.id.annotation_layer;
      AnnotationLayout annotationLayer = ViewBindings.findChildViewById(rootView, R.id.annotation_layer);
      if (annotationLayer == null) {
        break missingId;
      }
      // The root itself is the content frame, so ecmContentFragment and getRoot give the same
      // view. The cast has no check and runs after the annotation layer was found, so a root of
      // another type fails here with ClassCastException.
      FrameLayout ecmContentFragment = (FrameLayout) rootView;
      id = R.id.ecm_webview;
      TeamsWebView ecmWebview = ViewBindings.findChildViewById(rootView, R.id.ecm_webview);
      if (ecmWebview == null) {
        break missingId;
      }
      id = R.id.prepare_sharing;
      ProgressBar prepareSharing = ViewBindings.findChildViewById(rootView, R.id.prepare_sharing);
      if (prepareSharing == null) {
        break missingId;
      }
      return new FragmentInCallEcmShareBinding((FrameLayout) rootView, annotationLayer,
          ecmContentFragment, ecmWebview, prepareSharing);
    }
    // Reports the resource name of the missing id instead of its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
