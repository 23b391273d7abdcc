/*
 * Declares typed fields for the views of voicemail_detail_player inside a data-binding
 * ViewDataBinding; a concrete subclass resolves the views and passes them to the protected
 * constructor. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to their component-taking twins. Those call
 * ViewDataBinding.inflateInternal or the inherited bind with the layout id, and that machinery
 * builds the concrete binding. Unlike the view-binding classes in this package, the fields carry
 * no @NonNull, and a missing view is not reported by name here.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.AudioDeviceButton;
import com.daltadex.teams.ui.widget.SizedDrawableTextView;

public abstract class VoicemailDetailPlayerBinding extends ViewDataBinding {
  public final ViewFlipper actionFlipper;

  public final SizedDrawableTextView deleteButton;

  public final SizedDrawableTextView markAsReadButton;

  public final SizedDrawableTextView playRecord;

  public final SeekBar playerSeekBar;

  public final TextView playingTime;

  public final AudioDeviceButton toggleAudioOutput;

  public final TextView totalTime;

  public final ConstraintLayout vmDetailBody;

  public final ProgressBar vmDetailProgress;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount is the number of observed
   * fields the base class tracks, which the subclass passes as 0.
   */
  protected VoicemailDetailPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipper actionFlipper, SizedDrawableTextView deleteButton,
      SizedDrawableTextView markAsReadButton, SizedDrawableTextView playRecord,
      SeekBar playerSeekBar, TextView playingTime, AudioDeviceButton toggleAudioOutput,
      TextView totalTime, ConstraintLayout vmDetailBody, ProgressBar vmDetailProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFlipper = actionFlipper;
    this.deleteButton = deleteButton;
    this.markAsReadButton = markAsReadButton;
    this.playRecord = playRecord;
    this.playerSeekBar = playerSeekBar;
    this.playingTime = playingTime;
    this.toggleAudioOutput = toggleAudioOutput;
    this.totalTime = totalTime;
    this.vmDetailBody = vmDetailBody;
    this.vmDetailProgress = vmDetailProgress;
  }

  @NonNull
  public static VoicemailDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the process-wide default binding component, so most callers
    // never choose a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoicemailDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the data-binding runtime build the matching
    // binding for R.layout.voicemail_detail_player, honouring root and attachToRoot.
    return ViewDataBinding.<VoicemailDetailPlayerBinding>inflateInternal(inflater, R.layout.voicemail_detail_player, root, attachToRoot, component);
  }

  @NonNull
  public static VoicemailDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoicemailDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<VoicemailDetailPlayerBinding>inflateInternal(inflater, R.layout.voicemail_detail_player, null, false, component);
  }

  public static VoicemailDetailPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoicemailDetailPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed by layout id, so the view must come from voicemail_detail_player
    // for the cast to this type to succeed.
    return (VoicemailDetailPlayerBinding)bind(component, view, R.layout.voicemail_detail_player);
  }
}
