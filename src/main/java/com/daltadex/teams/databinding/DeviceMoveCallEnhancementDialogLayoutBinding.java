/*
 * Declares the shared view fields of the move-call dialog layout and the static entry points that
 * inflate or bind it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to their deprecated twins. Those twins call inflateInternal, or ViewDataBinding.bind, with
 * R.layout.device_move_call_enhancement_dialog_layout. The Impl and LandImpl classes in this
 * package supply the views, and LandImpl passes null for cancelToolBar, spaceFillerBottom and
 * spaceFillerTop, so code using those fields must check for null.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class DeviceMoveCallEnhancementDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cancelButtonComposeView;

  /**
   * Null when built by DeviceMoveCallEnhancementDialogLayoutBindingLandImpl, which passes null for
   * it.
   */
  @NonNull
  public final ComposeView cancelToolBar;

  @NonNull
  public final ComposeView changeDeviceComposeView;

  @NonNull
  public final ComposeView connectingProgressbar;

  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final ImageView endpointImage;

  @NonNull
  public final ComposeView moveButtonComposeView;

  @NonNull
  public final LinearLayout moveCallDialog;

  @NonNull
  public final ComposeView moveSubtitleComposeView;

  @NonNull
  public final ComposeView moveTitleComposeView;

  /**
   * Null from the LandImpl subclass, as is spaceFillerTop.
   */
  @NonNull
  public final View spaceFillerBottom;

  @NonNull
  public final View spaceFillerTop;

  /**
   * Subclasses must pass views in exactly this parameter order. Parameters of the same type accept
   * any view of that type, so a swapped pair of ComposeViews would compile and land in the wrong
   * fields. Both subclasses here pass 0 for _localFieldCount.
   */
  protected DeviceMoveCallEnhancementDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cancelButtonComposeView, ComposeView cancelToolBar,
      ComposeView changeDeviceComposeView, ComposeView connectingProgressbar,
      FrameLayout dialogRoot, ImageView endpointImage, ComposeView moveButtonComposeView,
      LinearLayout moveCallDialog, ComposeView moveSubtitleComposeView,
      ComposeView moveTitleComposeView, View spaceFillerBottom, View spaceFillerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButtonComposeView = cancelButtonComposeView;
    this.cancelToolBar = cancelToolBar;
    this.changeDeviceComposeView = changeDeviceComposeView;
    this.connectingProgressbar = connectingProgressbar;
    this.dialogRoot = dialogRoot;
    this.endpointImage = endpointImage;
    this.moveButtonComposeView = moveButtonComposeView;
    this.moveCallDialog = moveCallDialog;
    this.moveSubtitleComposeView = moveSubtitleComposeView;
    this.moveTitleComposeView = moveTitleComposeView;
    this.spaceFillerBottom = spaceFillerBottom;
    this.spaceFillerTop = spaceFillerTop;
  }

  /**
   * root also supplies layout parameters for the inflated top view, even when attachToRoot is
   * false.
   */
  @NonNull
  public static DeviceMoveCallEnhancementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceMoveCallEnhancementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceMoveCallEnhancementDialogLayoutBinding>inflateInternal(inflater, R.layout.device_move_call_enhancement_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceMoveCallEnhancementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceMoveCallEnhancementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the top view is not attached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<DeviceMoveCallEnhancementDialogLayoutBinding>inflateInternal(inflater, R.layout.device_move_call_enhancement_dialog_layout, null, false, component);
  }

  public static DeviceMoveCallEnhancementDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceMoveCallEnhancementDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an inflated device_move_call_enhancement_dialog_layout; the result
    // of bind is cast to this class.
    return (DeviceMoveCallEnhancementDialogLayoutBinding)bind(component, view, R.layout.device_move_call_enhancement_dialog_layout);
  }
}
