/*
 * Wraps the inflated call control bar layout and exposes its root LinearLayout and the views
 * inside it as typed final fields. Callers get an instance from inflate, which builds the view
 * tree and passes it to bind, or by calling bind on a tree inflated elsewhere. bind looks up the
 * required views in a fixed order. It then either builds the binding in one constructor call or
 * throws an exception naming the first id it could not find. The overflow area is exposed as a
 * nested CallOverflowViewBinding, built by CallOverflowViewBinding.bind during the same pass,
 * rather than as a raw view.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.AudioDeviceButton;
import com.daltadex.teams.ui.calls.incall.MuteButton;

public final class CallControlBar2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object as callControlBar.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it refers to the root itself.
   */
  @NonNull
  public final LinearLayout callControlBar;

  /**
   * Non-null by construction, because bind throws before the constructor runs if the view is
   * absent.
   */
  @NonNull
  public final ImageButton callEndButton;

  @NonNull
  public final ImageButton callEscalationPowerUp;

  @NonNull
  public final ImageButton callHoldButton;

  @NonNull
  public final ImageButton callKeypadButton;

  @NonNull
  public final MuteButton callMuteButton;

  @NonNull
  public final ConstraintLayout callMuteButtonContainer;

  /**
   * A nested binding rather than a view: bind wraps the found overflow view with
   * CallOverflowViewBinding.bind before construction.
   */
  @NonNull
  public final CallOverflowViewBinding callOverflowView;

  @NonNull
  public final ImageButton callRaiseHandButton;

  @NonNull
  public final ImageButton callReactionButton;

  @NonNull
  public final MuteButton callShareButton;

  @NonNull
  public final AppCompatButton callStepAwayOffButton;

  @NonNull
  public final MuteButton callStopVideoButton;

  @NonNull
  public final ImageButton callTransferButton;

  @NonNull
  public final ImageButton callVolumeButton;

  @NonNull
  public final MuteButton completeTransfer;

  @NonNull
  public final ImageView hardMuteIndicator;

  @NonNull
  public final ImageView musicModeIcon;

  @NonNull
  public final AudioDeviceButton switchAudioOutputButton;

  /**
   * Private, so instances come only from bind, which checks every looked-up view for null before
   * calling it.
   */
  private CallControlBar2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callControlBar, @NonNull ImageButton callEndButton,
      @NonNull ImageButton callEscalationPowerUp, @NonNull ImageButton callHoldButton,
      @NonNull ImageButton callKeypadButton, @NonNull MuteButton callMuteButton,
      @NonNull ConstraintLayout callMuteButtonContainer,
      @NonNull CallOverflowViewBinding callOverflowView, @NonNull ImageButton callRaiseHandButton,
      @NonNull ImageButton callReactionButton, @NonNull MuteButton callShareButton,
      @NonNull AppCompatButton callStepAwayOffButton, @NonNull MuteButton callStopVideoButton,
      @NonNull ImageButton callTransferButton, @NonNull ImageButton callVolumeButton,
      @NonNull MuteButton completeTransfer, @NonNull ImageView hardMuteIndicator,
      @NonNull ImageView musicModeIcon, @NonNull AudioDeviceButton switchAudioOutputButton) {
    this.rootView = rootView;
    this.callControlBar = callControlBar;
    this.callEndButton = callEndButton;
    this.callEscalationPowerUp = callEscalationPowerUp;
    this.callHoldButton = callHoldButton;
    this.callKeypadButton = callKeypadButton;
    this.callMuteButton = callMuteButton;
    this.callMuteButtonContainer = callMuteButtonContainer;
    this.callOverflowView = callOverflowView;
    this.callRaiseHandButton = callRaiseHandButton;
    this.callReactionButton = callReactionButton;
    this.callShareButton = callShareButton;
    this.callStepAwayOffButton = callStepAwayOffButton;
    this.callStopVideoButton = callStopVideoButton;
    this.callTransferButton = callTransferButton;
    this.callVolumeButton = callVolumeButton;
    this.completeTransfer = completeTransfer;
    this.hardMuteIndicator = hardMuteIndicator;
    this.musicModeIcon = musicModeIcon;
    this.switchAudioOutputButton = switchAudioOutputButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallControlBar2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are not applied and the view is
    // left detached. The caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallControlBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params and the explicit
    // addView below does the attaching. This keeps the returned view the layout root for bind,
    // whereas inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.call_control_bar_2, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallControlBar2Binding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Labeled block used as a forward jump: any break skips the return and lands on the exception
    // code after the block.
    missingId: {
      // Throws ClassCastException if the bound layout's root is not a LinearLayout.
      LinearLayout callControlBar = (LinearLayout) rootView;

      // findChildViewById searches the root's children and their descendants but not the root
      // itself. That is why the root-backed field above is a cast and not a lookup.
      id = R.id.call_end_button;
      ImageButton callEndButton = ViewBindings.findChildViewById(rootView, id);
      if (callEndButton == null) {
        break missingId;
      }

      id = R.id.call_escalation_power_up;
      ImageButton callEscalationPowerUp = ViewBindings.findChildViewById(rootView, id);
      if (callEscalationPowerUp == null) {
        break missingId;
      }

      id = R.id.call_hold_button;
      ImageButton callHoldButton = ViewBindings.findChildViewById(rootView, id);
      if (callHoldButton == null) {
        break missingId;
      }

      id = R.id.call_keypad_button;
      ImageButton callKeypadButton = ViewBindings.findChildViewById(rootView, id);
      if (callKeypadButton == null) {
        break missingId;
      }

      id = R.id.call_mute_button;
      MuteButton callMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (callMuteButton == null) {
        break missingId;
      }

      id = R.id.call_mute_button_container;
      ConstraintLayout callMuteButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (callMuteButtonContainer == null) {
        break missingId;
      }

      id = R.id.call_overflow_view;
      // Looked up as a plain View; the typed binding for its contents is built on the next step.
      View callOverflowView = ViewBindings.findChildViewById(rootView, id);
      if (callOverflowView == null) {
        break missingId;
      }
      // If the nested bind throws, the lookups after it never run.
      CallOverflowViewBinding binding_callOverflowView = CallOverflowViewBinding.bind(callOverflowView);

      id = R.id.call_raise_hand_button;
      ImageButton callRaiseHandButton = ViewBindings.findChildViewById(rootView, id);
      if (callRaiseHandButton == null) {
        break missingId;
      }

      id = R.id.call_reaction_button;
      ImageButton callReactionButton = ViewBindings.findChildViewById(rootView, id);
      if (callReactionButton == null) {
        break missingId;
      }

      id = R.id.call_share_button;
      MuteButton callShareButton = ViewBindings.findChildViewById(rootView, id);
      if (callShareButton == null) {
        break missingId;
      }

      id = R.id.call_step_away_off_button;
      AppCompatButton callStepAwayOffButton = ViewBindings.findChildViewById(rootView, id);
      if (callStepAwayOffButton == null) {
        break missingId;
      }

      id = R.id.call_stop_video_button;
      MuteButton callStopVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (callStopVideoButton == null) {
        break missingId;
      }

      id = R.id.call_transfer_button;
      ImageButton callTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (callTransferButton == null) {
        break missingId;
      }

      id = R.id.call_volume_button;
      ImageButton callVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (callVolumeButton == null) {
        break missingId;
      }

      id = R.id.complete_transfer;
      MuteButton completeTransfer = ViewBindings.findChildViewById(rootView, id);
      if (completeTransfer == null) {
        break missingId;
      }

      id = R.id.hard_mute_indicator;
      ImageView hardMuteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hardMuteIndicator == null) {
        break missingId;
      }

      id = R.id.music_mode_icon;
      ImageView musicModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicModeIcon == null) {
        break missingId;
      }

      id = R.id.switch_audio_output_button;
      AudioDeviceButton switchAudioOutputButton = ViewBindings.findChildViewById(rootView, id);
      if (switchAudioOutputButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as the private
      // root and once as callControlBar.
      return new CallControlBar2Binding((LinearLayout) rootView, callControlBar, callEndButton,
          callEscalationPowerUp, callHoldButton, callKeypadButton, callMuteButton,
          callMuteButtonContainer, binding_callOverflowView, callRaiseHandButton,
          callReactionButton, callShareButton, callStepAwayOffButton, callStopVideoButton,
          callTransferButton, callVolumeButton, completeTransfer, hardMuteIndicator, musicModeIcon,
          switchAudioOutputButton);
    }
    // Example: if call_hold_button is absent, the end and escalation lookups pass, then id keeps
    // R.id.call_hold_button. getResourceName gives its qualified package:id/entry name, so the
    // message ends with that name. Only the first missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
