/*
 * Binds R.layout.mno_popup_filler, a layout exposed only through its root FrameLayout, which
 * getRoot() and mnoWidgetFillerLayout both return. inflate creates the tree and hands it to bind,
 * which only checks and casts the root.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class MnoPopupFillerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mnoWidgetFillerLayout;

  private MnoPopupFillerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mnoWidgetFillerLayout) {
    this.rootView = rootView;
    this.mnoWidgetFillerLayout = mnoWidgetFillerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnoPopupFillerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnoPopupFillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, addView below throws NullPointerException after
    // inflation has already run.
    View root = inflater.inflate(R.layout.mno_popup_filler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnoPopupFillerBinding bind(@NonNull View rootView) {
    // A null root would pass the cast silently and give a binding with null fields, so it is
    // rejected up front with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout mnoWidgetFillerLayout = (FrameLayout) rootView;

    return new MnoPopupFillerBinding((FrameLayout) rootView, mnoWidgetFillerLayout);
  }
}
