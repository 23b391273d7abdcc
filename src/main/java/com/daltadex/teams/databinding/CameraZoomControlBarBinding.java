/*
 * Binds three zoom buttons inside a parent view group. inflate adds the camera_zoom_control_bar
 * layout's views straight into the given parent and then calls bind on that parent, so the parent
 * itself becomes the binding's root. bind looks up each button by id among the root's children and
 * builds the binding only when all three are found.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class CameraZoomControlBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton zoomRatio1;

  @NonNull
  public final AppCompatButton zoomRatio2;

  @NonNull
  public final AppCompatButton zoomRatioLess1;

  private CameraZoomControlBarBinding(@NonNull View rootView, @NonNull AppCompatButton zoomRatio1,
      @NonNull AppCompatButton zoomRatio2, @NonNull AppCompatButton zoomRatioLess1) {
    this.rootView = rootView;
    this.zoomRatio1 = zoomRatio1;
    this.zoomRatio2 = zoomRatio2;
    this.zoomRatioLess1 = zoomRatioLess1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraZoomControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the layout is inflated into it and it is also
    // the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.camera_zoom_control_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CameraZoomControlBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup misses and the block is left, id still names
    // the missing view. For example, if zoomRatio2 is absent, the exception message carries the
    // resource name of R.id.zoomRatio2.
    missingId: {
      id = R.id.zoomRatio1;
      AppCompatButton zoomRatio1 = ViewBindings.findChildViewById(rootView, id);
      if (zoomRatio1 == null) {
        break missingId;
      }

      id = R.id.zoomRatio2;
      AppCompatButton zoomRatio2 = ViewBindings.findChildViewById(rootView, id);
      if (zoomRatio2 == null) {
        break missingId;
      }

      id = R.id.zoomRatioLess1;
      AppCompatButton zoomRatioLess1 = ViewBindings.findChildViewById(rootView, id);
      if (zoomRatioLess1 == null) {
        break missingId;
      }

      return new CameraZoomControlBarBinding(rootView, zoomRatio1, zoomRatio2, zoomRatioLess1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
