package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class CallSwitchLayoutMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutTitle;

  @NonNull
  public final RecyclerView layoutButtons;

  @NonNull
  public final RecyclerView VideoLayoutMenu;

  private CallSwitchLayoutMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView layoutTitle, @NonNull RecyclerView layoutButtons, @NonNull RecyclerView VideoLayoutMenu) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.layoutButtons = layoutButtons;
    this.VideoLayoutMenu = VideoLayoutMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSwitchLayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallSwitchLayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_switch_layout_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallSwitchLayoutMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutTitle;
      TextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      RecyclerView layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.VideoLayoutMenu;
      RecyclerView VideoLayoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (VideoLayoutMenu == null) {
        break missingId;
      }

      return new CallSwitchLayoutMenuBinding((LinearLayout) rootView, layoutTitle, layoutButtons, VideoLayoutMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
