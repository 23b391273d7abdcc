package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ItemVideoLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView VideoLayoutMenuTitle;

  private ItemVideoLayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView VideoLayoutMenuTitle) {
    this.rootView = rootView;
    this.VideoLayoutMenuTitle = VideoLayoutMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.VideoLayoutMenuTitle;
      TextView VideoLayoutMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (VideoLayoutMenuTitle == null) {
        break missingId;
      }

      return new ItemVideoLayoutTitleBinding((LinearLayout) rootView, VideoLayoutMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
