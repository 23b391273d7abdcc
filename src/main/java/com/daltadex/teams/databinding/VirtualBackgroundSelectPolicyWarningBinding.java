/*
 * Gives typed access to the virtual_background_select_policy_warning layout: a dismiss button, an
 * info text, a warning icon, and the root LinearLayout, which is also exposed as warningArea.
 * Inflation creates the view without attaching, adds it to the parent only if asked, and passes
 * the root to bind. Bind checks each required child in turn and throws a NullPointerException
 * naming the first missing id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class VirtualBackgroundSelectPolicyWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton dismiss;

  @NonNull
  public final TextView infoContent;

  @NonNull
  public final LinearLayout warningArea;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Private, so only bind creates instances; rootView and warningArea receive the same object.
   */
  private VirtualBackgroundSelectPolicyWarningBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton dismiss, @NonNull TextView infoContent,
      @NonNull LinearLayout warningArea, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.infoContent = infoContent;
    this.warningArea = warningArea;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualBackgroundSelectPolicyWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualBackgroundSelectPolicyWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the view the inflater returns is the layout root that bind casts;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.virtual_background_select_policy_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualBackgroundSelectPolicyWarningBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.dismiss;
      AppCompatImageButton dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.info_content;
      TextView infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      // warningArea is the root, so it has no id check and is never named in the error.
      LinearLayout warningArea = (LinearLayout) rootView;

      // If dismiss and infoContent are found but this lookup fails, id is R.id.warning_icon when
      // the block is left.
      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      return new VirtualBackgroundSelectPolicyWarningBinding((LinearLayout) rootView, dismiss,
          infoContent, warningArea, warningIcon);
    }
    // getResourceName returns the full package:type/entry name of the missing id, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
