package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ItemVideoLayoutToggleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchCompat VideoLayoutMenuToggle;

  private ItemVideoLayoutToggleBinding(@NonNull FrameLayout rootView, @NonNull SwitchCompat VideoLayoutMenuToggle) {
    this.rootView = rootView;
    this.VideoLayoutMenuToggle = VideoLayoutMenuToggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLayoutToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLayoutToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_layout_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLayoutToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.VideoLayoutMenuToggle;
      SwitchCompat VideoLayoutMenuToggle = ViewBindings.findChildViewById(rootView, id);
      if (VideoLayoutMenuToggle == null) {
        break missingId;
      }

      return new ItemVideoLayoutToggleBinding((FrameLayout) rootView, VideoLayoutMenuToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
