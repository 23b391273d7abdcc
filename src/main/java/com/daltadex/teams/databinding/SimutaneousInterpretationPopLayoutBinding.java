/*
 * Binds a small popup layout: a LinearLayout root holding an arrow image and a note text view.
 * inflate creates the tree and passes it to bind. bind finds both children by id, arrow first, and
 * throws naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class SimutaneousInterpretationPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView interpretationNote;

  private SimutaneousInterpretationPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowView, @NonNull TextView interpretationNote) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.interpretationNote = interpretationNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimutaneousInterpretationPopLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimutaneousInterpretationPopLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters only; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.simutaneous_interpretation_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimutaneousInterpretationPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it identifies the missing child.
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.interpretationNote;
      TextView interpretationNote = ViewBindings.findChildViewById(rootView, id);
      if (interpretationNote == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SimutaneousInterpretationPopLayoutBinding((LinearLayout) rootView, arrowView,
          interpretationNote);
    }
    // Example: when the arrow is found but the note is not, id equals R.id.interpretationNote and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
