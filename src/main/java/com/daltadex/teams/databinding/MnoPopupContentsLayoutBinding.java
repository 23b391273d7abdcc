/*
 * Binds R.layout.mno_popup_contents_layout, whose only exposed view is the root LinearLayout,
 * returned both by getRoot() and as popupWidget. No child lookups happen, so bind cannot fail on
 * an absent id; it fails only on a null root or a root that is not a LinearLayout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class MnoPopupContentsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupWidget;

  private MnoPopupContentsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupWidget) {
    this.rootView = rootView;
    this.popupWidget = popupWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnoPopupContentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnoPopupContentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here. Attaching is left to addView so that
    // bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.mno_popup_contents_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnoPopupContentsLayoutBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed, so without this check a binding holding null
    // would be returned; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout popupWidget = (LinearLayout) rootView;

    return new MnoPopupContentsLayoutBinding((LinearLayout) rootView, popupWidget);
  }
}
