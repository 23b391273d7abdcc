/*
 * Binds the layout for a single call video stream, giving typed access to a texture view for the
 * video, a Compose-hosted avatar name label, raise-hand and reaction animation layouts, a shadow
 * view and a text view. inflate adds the layout's content to a required parent and then binds that
 * parent, so the parent is the root. bind finds each of the six children by id in a fixed order
 * and throws naming the first id it cannot find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.reaction.RaiseHandAnimationLayout;
import com.daltadex.teams.ui.calls.incall.reaction.ReactionAnimationLayout;
import com.daltadex.teams.ui.calls.video.VideoTextureView;

public final class CallVideoStreamLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView analysisInfo;

  /**
   * Held as a ComposeView, so its content is set through Compose UI code rather than by child
   * views in the layout.
   */
  @NonNull
  public final ComposeView avatarNameLabel;

  @NonNull
  public final RaiseHandAnimationLayout raiseHandReaction;

  @NonNull
  public final ReactionAnimationLayout reactionAnimationLayout;

  /**
   * Declared as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final VideoTextureView textureView;

  private CallVideoStreamLayoutBinding(@NonNull View rootView, @NonNull TextView analysisInfo,
      @NonNull ComposeView avatarNameLabel,
      @NonNull RaiseHandAnimationLayout raiseHandReaction,
      @NonNull ReactionAnimationLayout reactionAnimationLayout, @NonNull View shadowView,
      @NonNull VideoTextureView textureView) {
    this.rootView = rootView;
    this.analysisInfo = analysisInfo;
    this.avatarNameLabel = avatarNameLabel;
    this.raiseHandReaction = raiseHandReaction;
    this.reactionAnimationLayout = reactionAnimationLayout;
    this.shadowView = shadowView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallVideoStreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected explicitly because the layout's content is attached to parent and parent is
    // the view that is bound afterwards.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.call_video_stream_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CallVideoStreamLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the shared error path below, with id still set to that
    // lookup's resource.
    missingId: {
      id = R.id.analysis_info;
      TextView analysisInfo = ViewBindings.findChildViewById(rootView, id);
      if (analysisInfo == null) {
        break missingId;
      }

      id = R.id.avatar_name_label;
      ComposeView avatarNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (avatarNameLabel == null) {
        break missingId;
      }

      id = R.id.raise_hand_reaction;
      RaiseHandAnimationLayout raiseHandReaction = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandReaction == null) {
        break missingId;
      }

      id = R.id.reaction_animation_layout;
      ReactionAnimationLayout reactionAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionAnimationLayout == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.texture_view;
      VideoTextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      return new CallVideoStreamLayoutBinding(rootView, analysisInfo, avatarNameLabel,
          raiseHandReaction, reactionAnimationLayout, shadowView, textureView);
    }
    // The failure message is built from the resource name of id; a missing texture view, for
    // example, is reported as texture_view rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
