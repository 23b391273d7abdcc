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

public final class BlockLocalVideoPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockLocalVideoText;

  private BlockLocalVideoPopupWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView blockLocalVideoText) {
    this.rootView = rootView;
    this.blockLocalVideoText = blockLocalVideoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockLocalVideoPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockLocalVideoPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_local_video_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockLocalVideoPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.block_local_video_text;
      TextView blockLocalVideoText = ViewBindings.findChildViewById(rootView, id);
      if (blockLocalVideoText == null) {
        break missingId;
      }

      return new BlockLocalVideoPopupWindowBinding((LinearLayout) rootView, blockLocalVideoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
