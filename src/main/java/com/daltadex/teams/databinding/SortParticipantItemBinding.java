/*
 * Binds one row of the participant sort list: a FrameLayout root with a check-mark image and a
 * text label. inflate creates the row and defers to bind. bind finds both views by id, check mark
 * first, and throws NullPointerException with the resource name of the first one missing.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class SortParticipantItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView sortChecked;

  @NonNull
  public final TextView sortType;

  private SortParticipantItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView sortChecked, @NonNull TextView sortType) {
    this.rootView = rootView;
    this.sortChecked = sortChecked;
    this.sortType = sortType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters but not attached; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.sort_participant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortParticipantItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so it always matches the view being searched for.
    missingId: {
      id = R.id.sortChecked;
      ImageView sortChecked = ViewBindings.findChildViewById(rootView, id);
      if (sortChecked == null) {
        break missingId;
      }

      id = R.id.sortType;
      TextView sortType = ViewBindings.findChildViewById(rootView, id);
      if (sortType == null) {
        break missingId;
      }

      // Root cast to FrameLayout; any other root type throws ClassCastException.
      return new SortParticipantItemBinding((FrameLayout) rootView, sortChecked, sortType);
    }
    // Reached only by a break, so id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
