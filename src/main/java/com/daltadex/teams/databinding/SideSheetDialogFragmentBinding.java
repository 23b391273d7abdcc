/*
 * Binds the side-sheet dialog layout, a LinearLayout root around one FragmentContainerView.
 * inflate creates the tree and passes it to bind. bind requires that single child and throws
 * NullPointerException naming its id when it is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class SideSheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView sideSheetNavHost;

  private SideSheetDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView sideSheetNavHost) {
    this.rootView = rootView;
    this.sideSheetNavHost = sideSheetNavHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root; attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.side_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideSheetDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the only id this block can report is sideSheetNavHost.
    missingId: {
      id = R.id.sideSheetNavHost;
      FragmentContainerView sideSheetNavHost = ViewBindings.findChildViewById(rootView, id);
      if (sideSheetNavHost == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SideSheetDialogFragmentBinding((LinearLayout) rootView, sideSheetNavHost);
    }
    // Reached only through the break, when the container view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
