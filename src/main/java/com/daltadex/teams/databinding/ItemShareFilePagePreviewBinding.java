/*
 * Binds the share-file page preview, whose layout root is itself a SubsamplingScaleImageView, so
 * there is no child lookup. bind casts the root and stores that same object as both rootView and
 * imagePreview. inflate creates the view detached, attaches it only when asked, and then calls
 * bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.daltadex.teams.R;

public final class ItemShareFilePagePreviewBinding implements ViewBinding {
  @NonNull
  private final SubsamplingScaleImageView rootView;

  /**
   * This is the same instance as rootView, exposed under the name callers use for the image.
   */
  @NonNull
  public final SubsamplingScaleImageView imagePreview;

  private ItemShareFilePagePreviewBinding(@NonNull SubsamplingScaleImageView rootView,
      @NonNull SubsamplingScaleImageView imagePreview) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
  }

  @Override
  @NonNull
  public SubsamplingScaleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFilePagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFilePagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the image view itself, ready for the cast in bind.
    View root = inflater.inflate(R.layout.item_share_file_page_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFilePagePreviewBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is any other view type.
    SubsamplingScaleImageView view = (SubsamplingScaleImageView) rootView;
    return new ItemShareFilePagePreviewBinding(view, view);
  }
}
