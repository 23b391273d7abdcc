/*
 * Binds the call-retrieve layout's root ConstraintLayout and its extension field, retrieve button
 * and label to typed fields by view id. inflate builds the view tree and hands it to bind, which
 * looks up each required child in turn and fails with the name of the first one missing.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.daltadex.teams.R;

public final class FragmentCallRetrieveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText extension;

  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final AppCompatButton retrieveButton;

  @NonNull
  public final TextView retrieveLabel;

  private FragmentCallRetrieveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText extension, @NonNull ConstraintLayout linearLayoutCompat,
      @NonNull AppCompatButton retrieveButton, @NonNull TextView retrieveLabel) {
    this.rootView = rootView;
    this.extension = extension;
    this.linearLayoutCompat = linearLayoutCompat;
    this.retrieveButton = retrieveButton;
    this.retrieveLabel = retrieveLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_call_retrieve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallRetrieveBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.extension;
      TextInputEditText extension = ViewBindings.findChildViewById(rootView, id);
      if (extension == null) {
        break missingId;
      }

      // This is not a child lookup: the field is the root view itself, cast to its layout type.
      ConstraintLayout linearLayoutCompat = (ConstraintLayout) rootView;

      id = R.id.retrieve_button;
      AppCompatButton retrieveButton = ViewBindings.findChildViewById(rootView, id);
      if (retrieveButton == null) {
        break missingId;
      }

      id = R.id.retrieve_label;
      TextView retrieveLabel = ViewBindings.findChildViewById(rootView, id);
      if (retrieveLabel == null) {
        break missingId;
      }

      return new FragmentCallRetrieveBinding((ConstraintLayout) rootView, extension,
          linearLayoutCompat, retrieveButton, retrieveLabel);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
