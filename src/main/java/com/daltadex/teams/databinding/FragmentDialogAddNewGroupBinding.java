/*
 * Binds a dialog layout that holds one TextInputEditText and one TextInputLayout under a
 * LinearLayout root to final typed fields. The inflate overloads pass the new root to bind, which
 * returns a binding only when both views exist.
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

public final class FragmentDialogAddNewGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText groupName;

  @NonNull
  public final TextInputLayout tileGroupName;

  private FragmentDialogAddNewGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText groupName, @NonNull TextInputLayout tileGroupName) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.tileGroupName = tileGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAddNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view tree with no parent; the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAddNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_add_new_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAddNewGroupBinding bind(@NonNull View rootView) {
    int id;
    // The search order is group_name, then tile_group_name. If group_name is missing, the second
    // lookup is skipped and the exception reports group_name.
    missingId: {
      id = R.id.group_name;
      TextInputEditText groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.tile_group_name;
      TextInputLayout tileGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tileGroupName == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded, which is why the @NonNull fields hold.
      return new FragmentDialogAddNewGroupBinding((LinearLayout) rootView, groupName,
          tileGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
