/*
 * Wraps the views of a dialog layout that holds one text input field inside a text-input
 * container, so callers get typed references instead of repeated lookups. Either inflate overload
 * creates the root view and passes it to bind, which resolves both children and builds the holder;
 * the fields never change after construction.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

public final class SpaceGroupInputDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText groupName;

  @NonNull
  public final TextInputLayout renameSpaceGroupEditText;

  private SpaceGroupInputDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText groupName, @NonNull TextInputLayout renameSpaceGroupEditText) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.renameSpaceGroupEditText = renameSpaceGroupEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceGroupInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceGroupInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout parameters (the attach flag is false), and the
    // view is added by hand when asked; with attachToParent true and a null parent, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.space_group_input_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceGroupInputDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so leaving this block reports the first missing view;
    // for example, if group_name is found but rename_space_group_edit_text is not, the message
    // names the latter.
    missingId: {
      id = R.id.group_name;
      TextInputEditText groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.rename_space_group_edit_text;
      TextInputLayout renameSpaceGroupEditText = ViewBindings.findChildViewById(rootView, id);
      if (renameSpaceGroupEditText == null) {
        break missingId;
      }

      return new SpaceGroupInputDialogLayoutBinding((LinearLayout) rootView, groupName,
          renameSpaceGroupEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
