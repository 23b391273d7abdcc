/*
 * Binds the in-call screen layout. inflate builds the view tree and hands its root to bind, which
 * looks up each required child by id and keeps the results in final public fields that callers use
 * directly. The root must be a ConstraintLayout, and it also serves as constraintLayoutContainer.
 * Six children are included sub-layouts, each wrapped in its own binding class instead of being
 * exposed as a plain view. The first missing child stops bind with a NullPointerException naming
 * that id; otherwise the private constructor stores every reference once.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.calls.incall.FeccPanel;
import com.daltadex.teams.ui.calls.incall.InCallLobbyNotification;
import com.daltadex.teams.ui.calls.incall.InCallToolbar;
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionTimerView;
import com.daltadex.teams.ui.calls.incall.closedcaption.TranscriptionLayout;
import com.daltadex.teams.ui.calls.incall.closedcaption.WebexAssistantVoiceCommandLayout;
import com.daltadex.teams.ui.calls.incall.reaction.ReactionAnimationLayout;
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.InterpreterLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.SpeakingBubbleLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.StatusIndicatorLayout;

public final class FragmentInCallBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot; bind passes the same object as
   * constraintLayoutContainer, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton associationButton;

  @NonNull
  public final ImageView backgroundOfAvatar;

  @NonNull
  public final LinearLayout breakoutCloseCountdown;

  @NonNull
  public final LinearLayout breakoutOpenDuration;

  @NonNull
  public final FrameLayout callConnectingIndicator;

  /**
   * Nested binding built by CallControlBar2Binding.bind from the view with id call_control_bar;
   * that layout's children are reached through this object, not as fields here.
   */
  @NonNull
  public final CallControlBar2Binding callControlBar;

  @NonNull
  public final ComposeView callControlView;

  @NonNull
  public final FrameLayout callEscalationIndicator;

  /**
   * Nested binding wrapping the view found under call_forward_indicator.
   */
  @NonNull
  public final CallForwardIndicatorLayoutBinding callForwardIndicator;

  @NonNull
  public final ComposeView callInfoBar;

  @NonNull
  public final AppCompatButton callLayoutSwitch;

  @NonNull
  public final TextView callStatusTips;

  @NonNull
  public final FrameLayout callVideoLayout;

  @NonNull
  public final ComposeView callerIdInfo;

  /**
   * Nested binding wrapping the view found under calling_progress_indicator.
   */
  @NonNull
  public final CallingProgressIndicatorBinding callingProgressIndicator;

  @NonNull
  public final AppCompatImageButton closedCaptionButton;

  @NonNull
  public final TranscriptionLayout closedCaptionsLayout;

  @NonNull
  public final BreakoutSessionTimerView closingTimer;

  @NonNull
  public final ComposeView completeTransferButton;

  /**
   * Not looked up by id: bind casts the root view into it, so it is never reported missing and is
   * the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final TextView controlToast;

  @NonNull
  public final FrameLayout escalationContainer;

  /**
   * Nested binding wrapping the view found under escalation_layout.
   */
  @NonNull
  public final CallEscalateMeetingJoinNowBinding escalationLayout;

  /**
   * Nested binding wrapping the view found under escalation_progress_indicator.
   */
  @NonNull
  public final EscalationProgressIndicatorBinding escalationProgressIndicator;

  @NonNull
  public final FeccPanel feccPanel;

  @NonNull
  public final ConstraintLayout forwardIndicator;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final InterpreterLayout interpreterLayout;

  @NonNull
  public final InCallLobbyNotification lobbyNotification;

  /**
   * Nested binding wrapping the view found under pstn_call_me_popup.
   */
  @NonNull
  public final PstnCallMePopupWindowBinding pstnCallMePopup;

  @NonNull
  public final ReactionAnimationLayout reactionBubbleLayout;

  @NonNull
  public final AvatarView selfAvatarView;

  @NonNull
  public final BreakoutSessionTimerView sessionTime;

  @NonNull
  public final ViewSwitcher sessionTimeBar;

  @NonNull
  public final SpeakingBubbleLayout speakingBubble;

  @NonNull
  public final StatusIndicatorLayout statusIndicator;

  @NonNull
  public final ConstraintLayout statusIndicatorContainer;

  @NonNull
  public final InCallToolbar toolbar;

  @NonNull
  public final WebexAssistantVoiceCommandLayout webexAssistantVoiceCommandLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentInCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton associationButton, @NonNull ImageView backgroundOfAvatar,
      @NonNull LinearLayout breakoutCloseCountdown, @NonNull LinearLayout breakoutOpenDuration,
      @NonNull FrameLayout callConnectingIndicator, @NonNull CallControlBar2Binding callControlBar,
      @NonNull ComposeView callControlView, @NonNull FrameLayout callEscalationIndicator,
      @NonNull CallForwardIndicatorLayoutBinding callForwardIndicator,
      @NonNull ComposeView callInfoBar, @NonNull AppCompatButton callLayoutSwitch,
      @NonNull TextView callStatusTips, @NonNull FrameLayout callVideoLayout,
      @NonNull ComposeView callerIdInfo,
      @NonNull CallingProgressIndicatorBinding callingProgressIndicator,
      @NonNull AppCompatImageButton closedCaptionButton,
      @NonNull TranscriptionLayout closedCaptionsLayout,
      @NonNull BreakoutSessionTimerView closingTimer, @NonNull ComposeView completeTransferButton,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull TextView controlToast,
      @NonNull FrameLayout escalationContainer,
      @NonNull CallEscalateMeetingJoinNowBinding escalationLayout,
      @NonNull EscalationProgressIndicatorBinding escalationProgressIndicator,
      @NonNull FeccPanel feccPanel, @NonNull ConstraintLayout forwardIndicator,
      @NonNull Guideline guideline, @NonNull InterpreterLayout interpreterLayout,
      @NonNull InCallLobbyNotification lobbyNotification,
      @NonNull PstnCallMePopupWindowBinding pstnCallMePopup,
      @NonNull ReactionAnimationLayout reactionBubbleLayout, @NonNull AvatarView selfAvatarView,
      @NonNull BreakoutSessionTimerView sessionTime, @NonNull ViewSwitcher sessionTimeBar,
      @NonNull SpeakingBubbleLayout speakingBubble, @NonNull StatusIndicatorLayout statusIndicator,
      @NonNull ConstraintLayout statusIndicatorContainer, @NonNull InCallToolbar toolbar,
      @NonNull WebexAssistantVoiceCommandLayout webexAssistantVoiceCommandLayout) {
    // Only assignments: no view is read or changed, and each field is set exactly once.
    this.rootView = rootView;
    this.associationButton = associationButton;
    this.backgroundOfAvatar = backgroundOfAvatar;
    this.breakoutCloseCountdown = breakoutCloseCountdown;
    this.breakoutOpenDuration = breakoutOpenDuration;
    this.callConnectingIndicator = callConnectingIndicator;
    this.callControlBar = callControlBar;
    this.callControlView = callControlView;
    this.callEscalationIndicator = callEscalationIndicator;
    this.callForwardIndicator = callForwardIndicator;
    this.callInfoBar = callInfoBar;
    this.callLayoutSwitch = callLayoutSwitch;
    this.callStatusTips = callStatusTips;
    this.callVideoLayout = callVideoLayout;
    this.callerIdInfo = callerIdInfo;
    this.callingProgressIndicator = callingProgressIndicator;
    this.closedCaptionButton = closedCaptionButton;
    this.closedCaptionsLayout = closedCaptionsLayout;
    this.closingTimer = closingTimer;
    this.completeTransferButton = completeTransferButton;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.controlToast = controlToast;
    this.escalationContainer = escalationContainer;
    this.escalationLayout = escalationLayout;
    this.escalationProgressIndicator = escalationProgressIndicator;
    this.feccPanel = feccPanel;
    this.forwardIndicator = forwardIndicator;
    this.guideline = guideline;
    this.interpreterLayout = interpreterLayout;
    this.lobbyNotification = lobbyNotification;
    this.pstnCallMePopup = pstnCallMePopup;
    this.reactionBubbleLayout = reactionBubbleLayout;
    this.selfAvatarView = selfAvatarView;
    this.sessionTime = sessionTime;
    this.sessionTimeBar = sessionTimeBar;
    this.speakingBubble = speakingBubble;
    this.statusIndicator = statusIndicator;
    this.statusIndicatorContainer = statusIndicatorContainer;
    this.toolbar = toolbar;
    this.webexAssistantVoiceCommandLayout = webexAssistantVoiceCommandLayout;
  }

  /**
   * Meets ViewBinding by returning the top view, narrowed from View to ConstraintLayout because
   * bind casts the root to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentInCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentInCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent;
    // parent is passed only so the inflater can give the root layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_in_call, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params made from parent
      // during inflation.
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be the top of a fragment_in_call tree and a ConstraintLayout, or the casts below
   * throw ClassCastException.
   */
  @NonNull
  public static FragmentInCallBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in field order, and only the first missing id is reported. For example, if
    // call_info_bar and toolbar are both absent, the message names call_info_bar because it is
    // checked earlier. The return inside the block means the code after the block runs only after
    // a break.
    missingId: {
      id = R.id.association_button;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // cast to the declared type, so a view with the right id but a different class throws
      // ClassCastException instead of giving null.
      AppCompatButton associationButton = ViewBindings.findChildViewById(rootView, id);
      if (associationButton == null) {
        break missingId;
      }

      id = R.id.background_of_avatar;
      ImageView backgroundOfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOfAvatar == null) {
        break missingId;
      }

      id = R.id.breakout_close_countdown;
      LinearLayout breakoutCloseCountdown = ViewBindings.findChildViewById(rootView, id);
      if (breakoutCloseCountdown == null) {
        break missingId;
      }

      id = R.id.breakout_open_duration;
      LinearLayout breakoutOpenDuration = ViewBindings.findChildViewById(rootView, id);
      if (breakoutOpenDuration == null) {
        break missingId;
      }

      id = R.id.call_connecting_indicator;
      FrameLayout callConnectingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (callConnectingIndicator == null) {
        break missingId;
      }

      id = R.id.call_control_bar;
      // Included layouts are fetched as plain View and checked for null before wrapping, so the
      // nested bind never receives null.
      View callControlBar = ViewBindings.findChildViewById(rootView, id);
      if (callControlBar == null) {
        break missingId;
      }
      // The nested binding is built at once, before later lookups, so any exception from it leaves
      // this bind before the remaining ids are checked.
      CallControlBar2Binding binding_callControlBar = CallControlBar2Binding.bind(callControlBar);

      id = R.id.call_control_view;
      ComposeView callControlView = ViewBindings.findChildViewById(rootView, id);
      if (callControlView == null) {
        break missingId;
      }

      id = R.id.call_escalation_indicator;
      FrameLayout callEscalationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (callEscalationIndicator == null) {
        break missingId;
      }

      id = R.id.call_forward_indicator;
      View callForwardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (callForwardIndicator == null) {
        break missingId;
      }
      CallForwardIndicatorLayoutBinding binding_callForwardIndicator = CallForwardIndicatorLayoutBinding.bind(callForwardIndicator);

      id = R.id.call_info_bar;
      ComposeView callInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (callInfoBar == null) {
        break missingId;
      }

      id = R.id.call_layout_switch;
      AppCompatButton callLayoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (callLayoutSwitch == null) {
        break missingId;
      }

      id = R.id.call_status_tips;
      TextView callStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (callStatusTips == null) {
        break missingId;
      }

      id = R.id.call_video_layout;
      FrameLayout callVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (callVideoLayout == null) {
        break missingId;
      }

      id = R.id.caller_id_info;
      ComposeView callerIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (callerIdInfo == null) {
        break missingId;
      }

      id = R.id.calling_progress_indicator;
      View callingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (callingProgressIndicator == null) {
        break missingId;
      }
      CallingProgressIndicatorBinding binding_callingProgressIndicator = CallingProgressIndicatorBinding.bind(callingProgressIndicator);

      id = R.id.closed_caption_button;
      AppCompatImageButton closedCaptionButton = ViewBindings.findChildViewById(rootView, id);
      if (closedCaptionButton == null) {
        break missingId;
      }

      id = R.id.closed_captions_layout;
      TranscriptionLayout closedCaptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (closedCaptionsLayout == null) {
        break missingId;
      }

      id = R.id.closing_timer;
      BreakoutSessionTimerView closingTimer = ViewBindings.findChildViewById(rootView, id);
      if (closingTimer == null) {
        break missingId;
      }

      id = R.id.complete_transfer_button;
      ComposeView completeTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (completeTransferButton == null) {
        break missingId;
      }

      // Cast instead of looked up, so this step sets no id and cannot break; a root of another
      // type fails here with ClassCastException after the earlier lookups have passed.
      ConstraintLayout constraintLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.control_toast;
      TextView controlToast = ViewBindings.findChildViewById(rootView, id);
      if (controlToast == null) {
        break missingId;
      }

      id = R.id.escalation_container;
      FrameLayout escalationContainer = ViewBindings.findChildViewById(rootView, id);
      if (escalationContainer == null) {
        break missingId;
      }

      id = R.id.escalation_layout;
      View escalationLayout = ViewBindings.findChildViewById(rootView, id);
      if (escalationLayout == null) {
        break missingId;
      }
      CallEscalateMeetingJoinNowBinding binding_escalationLayout = CallEscalateMeetingJoinNowBinding.bind(escalationLayout);

      id = R.id.escalation_progress_indicator;
      View escalationProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (escalationProgressIndicator == null) {
        break missingId;
      }
      EscalationProgressIndicatorBinding binding_escalationProgressIndicator = EscalationProgressIndicatorBinding.bind(escalationProgressIndicator);

      id = R.id.feccPanel;
      FeccPanel feccPanel = ViewBindings.findChildViewById(rootView, id);
      if (feccPanel == null) {
        break missingId;
      }

      id = R.id.forward_indicator;
      ConstraintLayout forwardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (forwardIndicator == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.interpreter_layout;
      InterpreterLayout interpreterLayout = ViewBindings.findChildViewById(rootView, id);
      if (interpreterLayout == null) {
        break missingId;
      }

      id = R.id.lobbyNotification;
      InCallLobbyNotification lobbyNotification = ViewBindings.findChildViewById(rootView, id);
      if (lobbyNotification == null) {
        break missingId;
      }

      id = R.id.pstn_call_me_popup;
      View pstnCallMePopup = ViewBindings.findChildViewById(rootView, id);
      if (pstnCallMePopup == null) {
        break missingId;
      }
      PstnCallMePopupWindowBinding binding_pstnCallMePopup = PstnCallMePopupWindowBinding.bind(pstnCallMePopup);

      id = R.id.reactionBubbleLayout;
      ReactionAnimationLayout reactionBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionBubbleLayout == null) {
        break missingId;
      }

      id = R.id.selfAvatarView;
      AvatarView selfAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (selfAvatarView == null) {
        break missingId;
      }

      id = R.id.session_time;
      BreakoutSessionTimerView sessionTime = ViewBindings.findChildViewById(rootView, id);
      if (sessionTime == null) {
        break missingId;
      }

      id = R.id.session_time_bar;
      ViewSwitcher sessionTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (sessionTimeBar == null) {
        break missingId;
      }

      id = R.id.speaking_bubble;
      SpeakingBubbleLayout speakingBubble = ViewBindings.findChildViewById(rootView, id);
      if (speakingBubble == null) {
        break missingId;
      }

      id = R.id.status_indicator;
      StatusIndicatorLayout statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.status_indicator_container;
      ConstraintLayout statusIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      InCallToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webex_assistant_voice_command_layout;
      WebexAssistantVoiceCommandLayout webexAssistantVoiceCommandLayout = ViewBindings.findChildViewById(rootView, id);
      if (webexAssistantVoiceCommandLayout == null) {
        break missingId;
      }

      // Every reference is non-null here. The root is cast again for the rootView parameter, so
      // rootView and constraintLayoutContainer hold the same object.
      return new FragmentInCallBinding((ConstraintLayout) rootView, associationButton,
          backgroundOfAvatar, breakoutCloseCountdown, breakoutOpenDuration, callConnectingIndicator,
          binding_callControlBar, callControlView, callEscalationIndicator,
          binding_callForwardIndicator, callInfoBar, callLayoutSwitch, callStatusTips,
          callVideoLayout, callerIdInfo, binding_callingProgressIndicator, closedCaptionButton,
          closedCaptionsLayout, closingTimer, completeTransferButton, constraintLayoutContainer,
          controlToast, escalationContainer, binding_escalationLayout,
          binding_escalationProgressIndicator, feccPanel, forwardIndicator, guideline,
          interpreterLayout, lobbyNotification, binding_pstnCallMePopup, reactionBubbleLayout,
          selfAvatarView, sessionTime, sessionTimeBar, speakingBubble, statusIndicator,
          statusIndicatorContainer, toolbar, webexAssistantVoiceCommandLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full name,
    // of the form package:id/entry; for example, a failed toolbar lookup gives "Missing required
    // view with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
