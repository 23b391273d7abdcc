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

public final class ItemVideoLayoutIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView VideoLayoutIndicatorText;

  private ItemVideoLayoutIndicatorBinding(@NonNull LinearLayout rootView, @NonNull TextView VideoLayoutIndicatorText) {
    this.rootView = rootView;
    this.VideoLayoutIndicatorText = VideoLayoutIndicatorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_layout_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLayoutIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.VideoLayoutIndicatorText;
      TextView VideoLayoutIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (VideoLayoutIndicatorText == null) {
        break missingId;
      }

      return new ItemVideoLayoutIndicatorBinding((LinearLayout) rootView, VideoLayoutIndicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
