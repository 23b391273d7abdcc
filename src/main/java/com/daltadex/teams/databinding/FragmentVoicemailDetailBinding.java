/*
 * Declares the typed binding for the voicemail detail layout. It exposes the avatar, sender
 * details, audio player controls, recipient chips, transcription area, progress indicator and
 * bottom buttons as public final fields. The constructor only stores what a concrete subclass
 * passes in. Every inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with fragment_voicemail_detail, using DataBindingUtil's default component
 * where the caller gives none.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class FragmentVoicemailDetailBinding extends ViewDataBinding {

  /**
   * A ViewFlipper displays one child at a time, so switching between its children goes through
   * this field.
   */
  public final ViewFlipper actionFlipper;

  public final AvatarView avatarView;

  public final LinearLayout detailTopAcc;

  public final ImageView isExclusive;

  public final ImageView isSecure;

  public final ImageView isUrgent;

  public final LinearLayout numberContainer;

  public final TextView playErrorMessage;

  public final ImageView playRecord;

  public final SeekBar playerSeekBar;

  public final TextView playingTime;

  public final ChipGroup recipients;

  public final LinearLayout recipientsContainer;

  public final TextView senderName;

  public final TextView senderNumber;

  public final TextView totalTime;

  public final LinearLayout transcriptionContainer;

  public final TextView transcriptionContent;

  public final TextView transcriptionTitle;

  public final LinearLayout vmDetailBody;

  public final ProgressBar vmDetailProgress;

  /**
   * A nested binding for the bottom buttons, so their views are reached through this object rather
   * than directly on this class.
   */
  public final VoicemailBottomButtonsBinding voicemailBottomButtonContainer;

  public final TextView voicemailSubject;

  /**
   * Takes the views in alphabetical field order and only stores them; finding them in the layout
   * happens before this call.
   */
  protected FragmentVoicemailDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewFlipper actionFlipper, AvatarView avatarView,
      LinearLayout detailTopAcc, ImageView isExclusive, ImageView isSecure, ImageView isUrgent,
      LinearLayout numberContainer, TextView playErrorMessage, ImageView playRecord,
      SeekBar playerSeekBar, TextView playingTime, ChipGroup recipients,
      LinearLayout recipientsContainer, TextView senderName, TextView senderNumber,
      TextView totalTime, LinearLayout transcriptionContainer, TextView transcriptionContent,
      TextView transcriptionTitle, LinearLayout vmDetailBody, ProgressBar vmDetailProgress,
      VoicemailBottomButtonsBinding voicemailBottomButtonContainer, TextView voicemailSubject) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFlipper = actionFlipper;
    this.avatarView = avatarView;
    this.detailTopAcc = detailTopAcc;
    this.isExclusive = isExclusive;
    this.isSecure = isSecure;
    this.isUrgent = isUrgent;
    this.numberContainer = numberContainer;
    this.playErrorMessage = playErrorMessage;
    this.playRecord = playRecord;
    this.playerSeekBar = playerSeekBar;
    this.playingTime = playingTime;
    this.recipients = recipients;
    this.recipientsContainer = recipientsContainer;
    this.senderName = senderName;
    this.senderNumber = senderNumber;
    this.totalTime = totalTime;
    this.transcriptionContainer = transcriptionContainer;
    this.transcriptionContent = transcriptionContent;
    this.transcriptionTitle = transcriptionTitle;
    this.vmDetailBody = vmDetailBody;
    this.vmDetailProgress = vmDetailProgress;
    this.voicemailBottomButtonContainer = voicemailBottomButtonContainer;
    this.voicemailSubject = voicemailSubject;
  }

  public static FragmentVoicemailDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when attachToParent is false, and the default component
    // is used here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoicemailDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed, so this builds a binding for fragment_voicemail_detail whatever
    // component is passed.
    return ViewDataBinding.<FragmentVoicemailDetailBinding>inflateInternal(inflater, R.layout.fragment_voicemail_detail, parent, attachToParent, component);
  }

  public static FragmentVoicemailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoicemailDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached and the caller must add
    // it to a view tree.
    return ViewDataBinding.<FragmentVoicemailDetailBinding>inflateInternal(inflater, R.layout.fragment_voicemail_detail, null, false, component);
  }

  public static FragmentVoicemailDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoicemailDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_voicemail_detail; a view from another layout
    // does not yield this type.
    return (FragmentVoicemailDetailBinding)bind(component, view, R.layout.fragment_voicemail_detail);
  }
}
