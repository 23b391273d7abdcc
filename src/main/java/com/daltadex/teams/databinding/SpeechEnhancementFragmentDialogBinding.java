/*
 * Binds a dialog screen made of a toolbar, a title text and a ComposeView that hosts Compose
 * content inside the view hierarchy. The inflate overloads produce the ConstraintLayout root and
 * pass it to bind, which resolves the three children in order and returns a holder whose fields
 * never change.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class SpeechEnhancementFragmentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private SpeechEnhancementFragmentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeContent, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.composeContent = composeContent;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechEnhancementFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechEnhancementFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is attached afterwards by addView
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.speech_enhancement_fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechEnhancementFragmentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a missing composeContent, title or toolbar produces a
    // NullPointerException carrying that resource's full name; the checks stop at the first gap,
    // so only one missing view is reported per call.
    missingId: {
      id = R.id.composeContent;
      ComposeView composeContent = ViewBindings.findChildViewById(rootView, id);
      if (composeContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SpeechEnhancementFragmentDialogBinding((ConstraintLayout) rootView, composeContent,
          title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
