/*
 * Exposes the annotation toolbar's views: an arrow image, five lists and a popup container under a
 * LinearLayout root. The inflate overloads inflate the layout, optionally attach it, and call
 * bind. bind looks up each required child by id in a fixed order, uses the root itself as the
 * native toolbar field, and throws naming the first id it could not find. Every field is set once
 * in the private constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class AnnotationToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final RecyclerView clearlist;

  @NonNull
  public final RecyclerView colorlist;

  /**
   * The same view as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout nativeToolBar;

  @NonNull
  public final RecyclerView policylist;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final RecyclerView textColorList;

  @NonNull
  public final RecyclerView toolbarlist;

  private AnnotationToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowView, @NonNull RecyclerView clearlist,
      @NonNull RecyclerView colorlist, @NonNull LinearLayout nativeToolBar,
      @NonNull RecyclerView policylist, @NonNull LinearLayout popupContainer,
      @NonNull RecyclerView textColorList, @NonNull RecyclerView toolbarlist) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.clearlist = clearlist;
    this.colorlist = colorlist;
    this.nativeToolBar = nativeToolBar;
    this.policylist = policylist;
    this.popupContainer = popupContainer;
    this.textColorList = textColorList;
    this.toolbarlist = toolbarlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnotationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the toolbar root that bind expects.
    View root = inflater.inflate(R.layout.annotation_toolbar, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnotationToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.arrow_view;
      // Lookups run in field order, and the first null stops the rest.
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.clearlist;
      RecyclerView clearlist = ViewBindings.findChildViewById(rootView, id);
      if (clearlist == null) {
        break missingId;
      }

      id = R.id.colorlist;
      RecyclerView colorlist = ViewBindings.findChildViewById(rootView, id);
      if (colorlist == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot fail; id still holds R.id.colorlist here.
      LinearLayout nativeToolBar = (LinearLayout) rootView;

      id = R.id.policylist;
      RecyclerView policylist = ViewBindings.findChildViewById(rootView, id);
      if (policylist == null) {
        break missingId;
      }

      id = R.id.popup_container;
      // Looked up as a child, so popupContainer is a different view from nativeToolBar even though
      // both are LinearLayouts.
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.text_color_list;
      RecyclerView textColorList = ViewBindings.findChildViewById(rootView, id);
      if (textColorList == null) {
        break missingId;
      }

      id = R.id.toolbarlist;
      RecyclerView toolbarlist = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlist == null) {
        break missingId;
      }

      // A non-LinearLayout root has already failed at the earlier nativeToolBar cast.
      return new AnnotationToolbarBinding((LinearLayout) rootView, arrowView, clearlist, colorlist,
          nativeToolBar, policylist, popupContainer, textColorList, toolbarlist);
    }
    // For example, if policylist and toolbarlist are both missing, the message names policylist
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
