/*
 * Binds R.layout.mno_popup_container. inflate creates the view tree, and bind pulls out the
 * LinearLayout with id container_layout, throwing a NullPointerException naming that id when it is
 * absent. paddingLayout and getRoot() return the same FrameLayout root object.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class MnoPopupContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FrameLayout paddingLayout;

  private MnoPopupContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull FrameLayout paddingLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.paddingLayout = paddingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnoPopupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnoPopupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand means the value bound is always the
    // layout's own root, never parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mno_popup_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnoPopupContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.container_layout;
      // This is the only id required, so the exception path can only ever name container_layout.
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The root doubles as paddingLayout. A root of another type fails with ClassCastException,
      // not the missing-view exception.
      FrameLayout paddingLayout = (FrameLayout) rootView;

      return new MnoPopupContainerBinding((FrameLayout) rootView, containerLayout, paddingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
