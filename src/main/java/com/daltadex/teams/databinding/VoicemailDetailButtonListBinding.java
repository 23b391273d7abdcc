/*
 * Wraps the voicemail_detail_button_list layout and holds its three SizedDrawableTextView children
 * next to a LinearLayoutCompat root. Callers either inflate the layout through inflate or pass an
 * existing view to bind; both paths end in bind, which resolves every child by id. If any child is
 * missing, bind throws instead of returning a partly filled binding. Once built, the fields are
 * final and point at the same views for as long as the binding lives.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.widget.SizedDrawableTextView;

public final class VoicemailDetailButtonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SizedDrawableTextView forwardButton;

  @NonNull
  public final SizedDrawableTextView replyAllButton;

  @NonNull
  public final SizedDrawableTextView replyButton;

  private VoicemailDetailButtonListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SizedDrawableTextView forwardButton,
      @NonNull SizedDrawableTextView replyAllButton,
      @NonNull SizedDrawableTextView replyButton) {
    this.rootView = rootView;
    this.forwardButton = forwardButton;
    this.replyAllButton = replyAllButton;
    this.replyButton = replyButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicemailDetailButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicemailDetailButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps bind working on the inflated root rather
    // than on parent, which inflate would return if it attached itself.
    View root = inflater.inflate(R.layout.voicemail_detail_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicemailDetailButtonListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any lookup that returns null jumps past the return to the error path, with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.forwardButton;
      SizedDrawableTextView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.replyAllButton;
      SizedDrawableTextView replyAllButton = ViewBindings.findChildViewById(rootView, id);
      if (replyAllButton == null) {
        break missingId;
      }

      id = R.id.replyButton;
      SizedDrawableTextView replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayoutCompat; any other root
      // type throws ClassCastException here rather than the missing-view error.
      return new VoicemailDetailButtonListBinding((LinearLayoutCompat) rootView, forwardButton,
          replyAllButton, replyButton);
    }
    // The id left over from the failed step is converted to its resource name, so the exception
    // names the exact view, for example the reply button when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
