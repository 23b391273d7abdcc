/*
 * Wraps the views of the toolbar_red_sky layout so callers reach its cancel button, title and save
 * button through typed fields instead of repeated id lookups. Either inflate overload builds the
 * layout detached, adds it to the parent only on request, then hands the root to bind. Bind looks
 * up each required child by id and fails at the first one it cannot find. The root
 * ConstraintLayout also serves as containerToolbar, so that field and getRoot() return the same
 * object.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.TintableImageButton;

public final class ToolbarRedSkyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TintableImageButton cancelRedSky;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final TextView redSkyTitle;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already passed a null check.
   */
  private ToolbarRedSkyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TintableImageButton cancelRedSky, @NonNull ConstraintLayout containerToolbar,
      @NonNull TextView redSkyTitle, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.cancelRedSky = cancelRedSky;
    this.containerToolbar = containerToolbar;
    this.redSkyTitle = redSkyTitle;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRedSkyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRedSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // the returned view is the layout's own root rather than the parent, which bind needs for its
    // casts; with attachToParent true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.toolbar_red_sky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRedSkyBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.cancel_red_sky;
      TintableImageButton cancelRedSky = ViewBindings.findChildViewById(rootView, id);
      if (cancelRedSky == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself; the cast throws
      // ClassCastException if a different kind of view is passed to bind.
      ConstraintLayout containerToolbar = (ConstraintLayout) rootView;

      id = R.id.red_sky_title;
      TextView redSkyTitle = ViewBindings.findChildViewById(rootView, id);
      if (redSkyTitle == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ToolbarRedSkyBinding((ConstraintLayout) rootView, cancelRedSky, containerToolbar,
          redSkyTitle, saveButton);
    }
    // id still holds the last id tried before the break; for example, if the cancel button exists
    // but the title does not, id is R.id.red_sky_title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
