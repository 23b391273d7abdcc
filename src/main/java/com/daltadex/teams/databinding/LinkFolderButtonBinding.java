package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the children of link_folder_button: the button that links a folder to a
 * space, in its container. The layout root is the container.
 */
public final class LinkFolderButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton linkFolderButton;

  private LinkFolderButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull MaterialButton linkFolderButton) {
    this.rootView = rootView;
    this.container = container;
    this.linkFolderButton = linkFolderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkFolderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkFolderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.link_folder_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkFolderButtonBinding bind(@NonNull View rootView) {
    // The root itself is the container.
    LinearLayout container = (LinearLayout) rootView;
    int id = R.id.linkFolderButton;
    MaterialButton linkFolderButton = ViewBindings.findChildViewById(rootView, id);
    if (linkFolderButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LinkFolderButtonBinding((LinearLayout) rootView, container, linkFolderButton);
  }
}
