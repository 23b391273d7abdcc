/*
 * Wraps the lobby media loading layout, which shows a progress bar and an error area with a
 * warning icon and a message. bind looks up the three child views by id in turn and throws at the
 * first one missing, naming that view's resource. The error container is not looked up because it
 * is the root itself. inflate always builds the tree first and then delegates to bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class LobbyMediaLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ConstraintLayout lobbyErrorContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvErrorMessage;

  private LobbyMediaLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWarning, @NonNull ConstraintLayout lobbyErrorContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.lobbyErrorContainer = lobbyErrorContainer;
    this.progressBar = progressBar;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LobbyMediaLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobbyMediaLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params. The view is added afterwards,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lobby_media_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobbyMediaLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      // The container field is the root view, so lobbyErrorContainer and getRoot return the same
      // object.
      ConstraintLayout lobbyErrorContainer = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so the error path can report which one failed. For
      // example, a missing progress bar gives "Missing required view with ID: " followed by the
      // full resource name of progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all fields are non-null.
      return new LobbyMediaLoadingViewBinding((ConstraintLayout) rootView, ivWarning,
          lobbyErrorContainer, progressBar, tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
