/*
 * Gives typed access to the lobby player's control overlay: play and pause buttons, position and
 * duration text, a progress placeholder, a volume icon, a background view and the control
 * container. Inflation goes through ViewDataBinding.inflateInternal with the
 * lobby_exo_player_control_view layout, and wrapping an existing view goes through
 * ViewDataBinding.bind. The undeprecated overloads pass DataBindingUtil's default component. The
 * fields are final and set once by the constructor, which the concrete subclass calls after it has
 * located every view in the tree.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.daltadex.teams.R;

public abstract class LobbyExoPlayerControlViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView exoDuration;

  @NonNull
  public final AppCompatImageView exoPause;

  @NonNull
  public final AppCompatImageView exoPlay;

  @NonNull
  public final MaterialTextView exoPosition;

  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final View videoPlayControlBackground;

  @NonNull
  public final LinearLayout videoPlayerControlContainer;

  /**
   * Parameters follow the field order, and the subclass supplies each one from its own slot in the
   * bindings array, which is ordered differently.
   */
  protected LobbyExoPlayerControlViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView exoDuration, AppCompatImageView exoPause,
      AppCompatImageView exoPlay, MaterialTextView exoPosition, View exoProgressPlaceholder,
      AppCompatImageView ivVolume, View videoPlayControlBackground,
      LinearLayout videoPlayerControlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.ivVolume = ivVolume;
    this.videoPlayControlBackground = videoPlayControlBackground;
    this.videoPlayerControlContainer = videoPlayerControlContainer;
  }

  @NonNull
  public static LobbyExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // control view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LobbyExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LobbyExoPlayerControlViewBinding>inflateInternal(inflater, R.layout.lobby_exo_player_control_view, root, attachToRoot, component);
  }

  @NonNull
  public static LobbyExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LobbyExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<LobbyExoPlayerControlViewBinding>inflateInternal(inflater, R.layout.lobby_exo_player_control_view, null, false, component);
  }

  public static LobbyExoPlayerControlViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LobbyExoPlayerControlViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from this same layout.
    return (LobbyExoPlayerControlViewBinding)bind(component, view, R.layout.lobby_exo_player_control_view);
  }
}
