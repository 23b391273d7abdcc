/*
 * Holds typed references to a bottom-sheet card layout and its single compose view child. Both
 * inflate overloads end in bind, which checks that the compose view exists and otherwise throws a
 * NullPointerException naming the missing id; the root card is returned both by getRoot and as
 * bottomSheetCardView.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.daltadex.teams.R;

public final class FragmentCatchMeUpFeedbackBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, since bind casts the root itself into this field.
   */
  @NonNull
  public final MaterialCardView bottomSheetCardView;

  @NonNull
  public final ComposeView composeView;

  private FragmentCatchMeUpFeedbackBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomSheetCardView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.bottomSheetCardView = bottomSheetCardView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatchMeUpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatchMeUpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters but never attaches there; attaching
    // happens below by hand, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_catch_me_up_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatchMeUpFeedbackBinding bind(@NonNull View rootView) {
    MaterialCardView bottomSheetCardView = (MaterialCardView) rootView;

    int id;
    // A failed lookup breaks out of this block with id still holding the id it searched for, so
    // the code after the block can name it.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new FragmentCatchMeUpFeedbackBinding((MaterialCardView) rootView, bottomSheetCardView,
          composeView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
