/*
 * Binds the views of the fragment_pdf_renderer_basic layout to typed final fields, so callers can
 * reach them without their own lookups. inflate inflates the layout and hands the root to bind;
 * bind can also be called on a view that is already inflated. bind looks up seven child views by
 * id and builds the object only when every one is found; otherwise it throws, naming the first
 * missing id. The fields are set once in the private constructor and never change afterwards.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.VerticalSeekBar;
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationLayout;
import com.daltadex.teams.ui.calls.incall.startshare.VerticalViewPager;

public final class FragmentPdfRendererBasicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnnotationLayout annotationLayer;

  @NonNull
  public final VerticalViewPager imagePager;

  @NonNull
  public final TextView pageIndex;

  @NonNull
  public final TextView pagePosition;

  @NonNull
  public final ImageView pagerThumbnail;

  @NonNull
  public final VerticalSeekBar seekBar;

  @NonNull
  public final FrameLayout thumbnailView;

  private FragmentPdfRendererBasicBinding(@NonNull FrameLayout rootView,
      @NonNull AnnotationLayout annotationLayer, @NonNull VerticalViewPager imagePager,
      @NonNull TextView pageIndex, @NonNull TextView pagePosition,
      @NonNull ImageView pagerThumbnail, @NonNull VerticalSeekBar seekBar,
      @NonNull FrameLayout thumbnailView) {
    this.rootView = rootView;
    this.annotationLayer = annotationLayer;
    this.imagePager = imagePager;
    this.pageIndex = pageIndex;
    this.pagePosition = pagePosition;
    this.pagerThumbnail = pagerThumbnail;
    this.seekBar = seekBar;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfRendererBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfRendererBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below. So parent must be non-null when attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pdf_renderer_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfRendererBasicBinding bind(@NonNull View rootView) {
    // The first view that cannot be found ends the lookup and its id is reported.
    int id;
    // Each step stores the id before its lookup, so after a break leaves the labeled block, id
    // still holds the view that was not found. For example, if pageIndex is absent, id is
    // R.id.pageIndex when the exception is built.
    missingId: {
      id = R.id.annotation_layer;
      AnnotationLayout annotationLayer = ViewBindings.findChildViewById(rootView, id);
      if (annotationLayer == null) {
        break missingId;
      }

      id = R.id.imagePager;
      VerticalViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.pageIndex;
      TextView pageIndex = ViewBindings.findChildViewById(rootView, id);
      if (pageIndex == null) {
        break missingId;
      }

      id = R.id.pagePosition;
      TextView pagePosition = ViewBindings.findChildViewById(rootView, id);
      if (pagePosition == null) {
        break missingId;
      }

      id = R.id.pagerThumbnail;
      ImageView pagerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (pagerThumbnail == null) {
        break missingId;
      }

      id = R.id.seekBar;
      VerticalSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      FrameLayout thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws a ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentPdfRendererBasicBinding((FrameLayout) rootView, annotationLayer,
          imagePager, pageIndex, pagePosition, pagerThumbnail, seekBar, thumbnailView);
    }
    // Turns the integer id into its resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
