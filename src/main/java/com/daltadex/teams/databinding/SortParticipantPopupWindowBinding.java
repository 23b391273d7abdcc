package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Binding for sort_participant_popup_window: the list of sort options.
 */
public final class SortParticipantPopupWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView sortMenus;

  private SortParticipantPopupWindowBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView sortMenus) {
    this.rootView = rootView;
    this.sortMenus = sortMenus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortParticipantPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortParticipantPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sort_participant_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortParticipantPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sort_menus;
      RecyclerView sortMenus = ViewBindings.findChildViewById(rootView, id);
      if (sortMenus == null) {
        break missingId;
      }

      return new SortParticipantPopupWindowBinding((FrameLayout) rootView, sortMenus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
