/*
 * Wraps the scrollable grid layout, exposing the RecyclerView with ID grid_video_container and the
 * ConstraintLayout root. inflate builds the tree from R.layout.fragment_scrollable_grid_layout.
 * bind checks the one required child and throws with its resource name when it is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentScrollableGridLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gridVideoContainer;

  /**
   * The same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout scrollableGridFragment;

  private FragmentScrollableGridLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gridVideoContainer,
      @NonNull ConstraintLayout scrollableGridFragment) {
    this.rootView = rootView;
    this.gridVideoContainer = gridVideoContainer;
    this.scrollableGridFragment = scrollableGridFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollableGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated detached and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollableGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added to parent
    // afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_scrollable_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollableGridLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.grid_video_container;
      RecyclerView gridVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridVideoContainer == null) {
        break missingId;
      }

      // No lookup is needed for this field because it is the root itself, so it can never be the
      // view reported as missing.
      ConstraintLayout scrollableGridFragment = (ConstraintLayout) rootView;

      return new FragmentScrollableGridLayoutBinding((ConstraintLayout) rootView,
          gridVideoContainer, scrollableGridFragment);
    }
    // id still holds R.id.grid_video_container here, since that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
