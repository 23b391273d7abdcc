/*
 * Holds typed references to a ConstraintLayout screen with a Lottie animation, a title and a body
 * text. Construction goes through inflate or bind: inflate creates the layout and delegates to
 * bind, which finds the three children and fails at once when any is absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.daltadex.teams.R;

public final class StageLayoutFteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView stageFteAnimation;

  @NonNull
  public final TextView stageFteText;

  @NonNull
  public final TextView stageFteTitle;

  private StageLayoutFteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView stageFteAnimation, @NonNull TextView stageFteText,
      @NonNull TextView stageFteTitle) {
    this.rootView = rootView;
    this.stageFteAnimation = stageFteAnimation;
    this.stageFteText = stageFteText;
    this.stageFteTitle = stageFteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageLayoutFteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageLayoutFteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the layout parameters without
    // adding the view; addView below does the attaching only on request.
    View root = inflater.inflate(R.layout.stage_layout_fte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageLayoutFteBinding bind(@NonNull View rootView) {
    int id;
    // The order is animation, text, then title; for a layout lacking stage_fte_text, the block
    // exits after the second lookup and the message names stage_fte_text, even if the title is
    // also missing.
    missingId: {
      id = R.id.stage_fte_animation;
      LottieAnimationView stageFteAnimation = ViewBindings.findChildViewById(rootView, id);
      if (stageFteAnimation == null) {
        break missingId;
      }

      id = R.id.stage_fte_text;
      TextView stageFteText = ViewBindings.findChildViewById(rootView, id);
      if (stageFteText == null) {
        break missingId;
      }

      id = R.id.stage_fte_title;
      TextView stageFteTitle = ViewBindings.findChildViewById(rootView, id);
      if (stageFteTitle == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout fails with
      // ClassCastException here.
      return new StageLayoutFteBinding((ConstraintLayout) rootView, stageFteAnimation, stageFteText,
          stageFteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
