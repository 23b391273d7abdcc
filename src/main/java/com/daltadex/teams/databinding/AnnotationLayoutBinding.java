/*
 * Gives typed access to the annotation layout's views, whose children are added straight into a
 * parent supplied by the caller rather than under a root of their own. inflate attaches the layout
 * to that parent and then binds the parent itself, so rootView is the caller's view group. bind
 * finds eight required children by id in a fixed order and throws naming the first one absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cisco.newb.gl.WhiteboardGLTextureView;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationTextLayout;
import com.daltadex.teams.ui.calls.incall.annotation.toolbar.AnnotationToolbar;

public final class AnnotationLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the caller passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final WhiteboardGLTextureView annotationSurface;

  @NonNull
  public final AnnotationTextLayout annotationTextLayout;

  @NonNull
  public final ImageButton callMuteButton;

  @NonNull
  public final FrameLayout callMuteButtonContainer;

  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final ImageView hardMuteIndicator;

  @NonNull
  public final ImageView musicModeIcon;

  @NonNull
  public final AnnotationToolbar toolBar;

  private AnnotationLayoutBinding(@NonNull View rootView,
      @NonNull WhiteboardGLTextureView annotationSurface,
      @NonNull AnnotationTextLayout annotationTextLayout, @NonNull ImageButton callMuteButton,
      @NonNull FrameLayout callMuteButtonContainer, @NonNull AppCompatButton close,
      @NonNull ImageView hardMuteIndicator, @NonNull ImageView musicModeIcon,
      @NonNull AnnotationToolbar toolBar) {
    this.rootView = rootView;
    this.annotationSurface = annotationSurface;
    this.annotationTextLayout = annotationTextLayout;
    this.callMuteButton = callMuteButton;
    this.callMuteButtonContainer = callMuteButtonContainer;
    this.close = close;
    this.hardMuteIndicator = hardMuteIndicator;
    this.musicModeIcon = musicModeIcon;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: this layout only exists inside one.
   */
  @NonNull
  public static AnnotationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks explicitly so a null parent fails here with the parameter name rather than inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches to parent, so the layout's views become the parent's
    // children; the returned view is not needed.
    inflater.inflate(R.layout.annotation_layout, parent);
    // Binds the parent, so getRoot() returns the caller's own view group.
    return bind(parent);
  }

  @NonNull
  public static AnnotationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.annotationSurface;
      // Each lookup that returns null skips the constructor call and reaches the throw.
      WhiteboardGLTextureView annotationSurface = ViewBindings.findChildViewById(rootView, id);
      if (annotationSurface == null) {
        break missingId;
      }

      id = R.id.annotation_text_layout;
      AnnotationTextLayout annotationTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (annotationTextLayout == null) {
        break missingId;
      }

      id = R.id.call_mute_button;
      ImageButton callMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (callMuteButton == null) {
        break missingId;
      }

      id = R.id.call_mute_button_container;
      FrameLayout callMuteButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (callMuteButtonContainer == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.hard_mute_indicator;
      ImageView hardMuteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hardMuteIndicator == null) {
        break missingId;
      }

      id = R.id.music_mode_icon;
      ImageView musicModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicModeIcon == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AnnotationToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // rootView is passed without a cast, so no particular root type is required.
      return new AnnotationLayoutBinding(rootView, annotationSurface, annotationTextLayout,
          callMuteButton, callMuteButtonContainer, close, hardMuteIndicator, musicModeIcon,
          toolBar);
    }
    // Names the first id not found; for example, if only close is missing, the first four lookups
    // pass and the message names close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
