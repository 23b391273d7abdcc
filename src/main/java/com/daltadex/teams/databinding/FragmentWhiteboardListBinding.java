/*
 * Declares typed references to the views of the whiteboard list layout: two action bar layouts
 * with a top border, a create entry made of an image button and a text, a progress bar, the list
 * itself and an empty-state container. Static inflate and bind overloads all end in the data
 * binding library with R.layout.fragment_whiteboard_list. The object returned is a concrete
 * subclass that fills these final fields once through the protected constructor. Two overloads use
 * the default component and two take one explicitly.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentWhiteboardListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBarLayout;

  @NonNull
  public final LinearLayout actionSelectBarLayout;

  @NonNull
  public final View actionbarTopBorder;

  @NonNull
  public final TextView deleteWhiteboard;

  @NonNull
  public final ImageButton newWhiteboardImage;

  @NonNull
  public final LinearLayout newWhiteboardLayout;

  @NonNull
  public final TextView newWhiteboardText;

  @NonNull
  public final LinearLayout noWhiteboardsContainer;

  /**
   * This is the app's own progress bar view class, not a platform widget.
   */
  @NonNull
  public final WebexProgressBar progressBar;

  @NonNull
  public final TextView whiteBoardCancel;

  @NonNull
  public final TextView whiteBoardSelect;

  @NonNull
  public final RecyclerView whiteboardList;

  /**
   * Only subclasses call this, passing each view in exactly this parameter order. _localFieldCount
   * goes to the base class, which uses it to size its observable slots.
   */
  protected FragmentWhiteboardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBarLayout, LinearLayout actionSelectBarLayout, View actionbarTopBorder,
      TextView deleteWhiteboard, ImageButton newWhiteboardImage, LinearLayout newWhiteboardLayout,
      TextView newWhiteboardText, LinearLayout noWhiteboardsContainer,
      WebexProgressBar progressBar, TextView whiteBoardCancel, TextView whiteBoardSelect,
      RecyclerView whiteboardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.actionSelectBarLayout = actionSelectBarLayout;
    this.actionbarTopBorder = actionbarTopBorder;
    this.deleteWhiteboard = deleteWhiteboard;
    this.newWhiteboardImage = newWhiteboardImage;
    this.newWhiteboardLayout = newWhiteboardLayout;
    this.newWhiteboardText = newWhiteboardText;
    this.noWhiteboardsContainer = noWhiteboardsContainer;
    this.progressBar = progressBar;
    this.whiteBoardCancel = whiteBoardCancel;
    this.whiteBoardSelect = whiteBoardSelect;
    this.whiteboardList = whiteboardList;
  }

  @NonNull
  public static FragmentWhiteboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhiteboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the layout is added to root.
    return ViewDataBinding.<FragmentWhiteboardListBinding>inflateInternal(inflater, R.layout.fragment_whiteboard_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhiteboardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhiteboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root view gets no layout params from a parent.
    return ViewDataBinding.<FragmentWhiteboardListBinding>inflateInternal(inflater, R.layout.fragment_whiteboard_list, null, false, component);
  }

  public static FragmentWhiteboardListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_whiteboard_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhiteboardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the library's bind returns the base binding type.
    return (FragmentWhiteboardListBinding)bind(component, view, R.layout.fragment_whiteboard_list);
  }
}
