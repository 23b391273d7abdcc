/*
 * Declares the data binding type for the send message layout. It exposes the text input, the send
 * and mic buttons, several status icons, the attachment and action-menu lists, ConstraintLayout
 * helpers and two nested bindings for included layouts. The protected constructor only stores
 * views handed in by a concrete subclass. Callers get instances through the static inflate and
 * bind overloads, which pass R.layout.send_message and a binding component, the default one unless
 * given, to the library.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.AutoCompleteEditText;
import com.daltadex.teams.ui.voiceclips.VoiceClipsSheet;

public abstract class SendMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView announcementIcon;

  /**
   * attachmentList and messageInputActionMenu are RecyclerViews, so they show nothing until an
   * adapter is set on them.
   */
  @NonNull
  public final RecyclerView attachmentList;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View audioOverlay;

  @NonNull
  public final ImageView blockedPresenceIcon;

  @NonNull
  public final ConstraintLayout composeContainer;

  @NonNull
  public final ImageView dataClassificationIcon;

  @NonNull
  public final ImageView externalParticipantIcon;

  /**
   * Guidelines and barriers position sibling views inside their ConstraintLayout and draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline externalParticipantIconEndGuideline;

  @NonNull
  public final ImageView inPeekModeIcon;

  @NonNull
  public final AutoCompleteEditText message;

  @NonNull
  public final RecyclerView messageInputActionMenu;

  @NonNull
  public final ConstraintLayout messageInputActionMenuLayout;

  @NonNull
  public final AppCompatImageButton mic;

  @NonNull
  public final ImageView publicSpaceIcon;

  @NonNull
  public final Barrier quoteMessageBarrier;

  /**
   * A binding object rather than a view; reach the included layout's views through this binding's
   * own fields.
   */
  @NonNull
  public final QuoteMessageBinding quoteMessageLayout;

  @NonNull
  public final AppCompatImageButton send;

  @NonNull
  public final Barrier sendMessageBarrier;

  @NonNull
  public final Guideline sendMessageInfoIconGuideline;

  @NonNull
  public final Guideline sendMessageInfoIconStartGuideline;

  @NonNull
  public final ConstraintLayout sendMessageLayout;

  @NonNull
  public final MaterialButton showMessageInputActionsMenu;

  @NonNull
  public final ImageView smsIcon;

  @NonNull
  public final VoiceClipsSheet voiceClipSheet;

  /**
   * Another nested binding for an included layout, separate from the VoiceClipsSheet view held in
   * voiceClipSheet.
   */
  @NonNull
  public final VoiceClipComposeLayoutBinding voiceClipSheetHolder;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the concrete
   * subclass tracks. The views are assigned after super because every field is final and must be
   * set here.
   */
  protected SendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView announcementIcon, RecyclerView attachmentList, View audioOverlay,
      ImageView blockedPresenceIcon, ConstraintLayout composeContainer,
      ImageView dataClassificationIcon, ImageView externalParticipantIcon,
      Guideline externalParticipantIconEndGuideline, ImageView inPeekModeIcon,
      AutoCompleteEditText message, RecyclerView messageInputActionMenu,
      ConstraintLayout messageInputActionMenuLayout, AppCompatImageButton mic,
      ImageView publicSpaceIcon, Barrier quoteMessageBarrier, QuoteMessageBinding quoteMessageLayout,
      AppCompatImageButton send, Barrier sendMessageBarrier,
      Guideline sendMessageInfoIconGuideline, Guideline sendMessageInfoIconStartGuideline,
      ConstraintLayout sendMessageLayout, MaterialButton showMessageInputActionsMenu, ImageView smsIcon,
      VoiceClipsSheet voiceClipSheet, VoiceClipComposeLayoutBinding voiceClipSheetHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementIcon = announcementIcon;
    this.attachmentList = attachmentList;
    this.audioOverlay = audioOverlay;
    this.blockedPresenceIcon = blockedPresenceIcon;
    this.composeContainer = composeContainer;
    this.dataClassificationIcon = dataClassificationIcon;
    this.externalParticipantIcon = externalParticipantIcon;
    this.externalParticipantIconEndGuideline = externalParticipantIconEndGuideline;
    this.inPeekModeIcon = inPeekModeIcon;
    this.message = message;
    this.messageInputActionMenu = messageInputActionMenu;
    this.messageInputActionMenuLayout = messageInputActionMenuLayout;
    this.mic = mic;
    this.publicSpaceIcon = publicSpaceIcon;
    this.quoteMessageBarrier = quoteMessageBarrier;
    this.quoteMessageLayout = quoteMessageLayout;
    this.send = send;
    this.sendMessageBarrier = sendMessageBarrier;
    this.sendMessageInfoIconGuideline = sendMessageInfoIconGuideline;
    this.sendMessageInfoIconStartGuideline = sendMessageInfoIconStartGuideline;
    this.sendMessageLayout = sendMessageLayout;
    this.showMessageInputActionsMenu = showMessageInputActionsMenu;
    this.smsIcon = smsIcon;
    this.voiceClipSheet = voiceClipSheet;
    this.voiceClipSheetHolder = voiceClipSheetHolder;
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the supported version.
   */
  @NonNull
  @Deprecated
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. The library picks the concrete
    // subclass for this layout id, which is what makes the cast hold.
    return (SendMessageBinding)ViewDataBinding.<SendMessageBinding>inflateInternal(inflater, R.layout.send_message, root, attachToRoot, component);
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use
   * {@link #inflate(LayoutInflater)} for the supported version.
   */
  @NonNull
  @Deprecated
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return (SendMessageBinding)ViewDataBinding.<SendMessageBinding>inflateInternal(inflater, R.layout.send_message, null, false, component);
  }

  public static SendMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use
   * {@link #bind(View)} for the supported version.
   */
  @Deprecated
  public static SendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from send_message; the layout id selects the
    // concrete implementation.
    return (SendMessageBinding)bind(component, view, R.layout.send_message);
  }
}
