package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Typed references to the children of fragment_lobby_content_video. The layout root must be a
 * FrameLayout.
 */
public final class FragmentLobbyContentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final PlayerControlView videoPlayerControls;

  private FragmentLobbyContentVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnPlay, @NonNull ConstraintLayout playerContainer,
      @NonNull PlayerView playerView, @NonNull PlayerControlView videoPlayerControls) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.videoPlayerControls = videoPlayerControls;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLobbyContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLobbyContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lobby_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLobbyContentVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.player_container;
      ConstraintLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.video_player_controls;
      PlayerControlView videoPlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerControls == null) {
        break missingId;
      }

      return new FragmentLobbyContentVideoBinding((FrameLayout) rootView, btnPlay,
          playerContainer, playerView, videoPlayerControls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
