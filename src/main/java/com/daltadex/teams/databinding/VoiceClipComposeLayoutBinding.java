/*
 * Declares typed handles for the voice_clip_compose_layout under the data binding library: a
 * delete image, a voice clip player view, a send button and the ConstraintLayout container. Each
 * static inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with this
 * layout id and casts the library's result to this type, while the concrete subclass supplies the
 * views. Overloads with no component argument use DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.voiceclips.VoiceClipPlayerView;

public abstract class VoiceClipComposeLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView deleteAudioRecording;

  @NonNull
  public final VoiceClipPlayerView recordView;

  @NonNull
  public final AppCompatImageButton sendVoiceClipBtn;

  @NonNull
  public final ConstraintLayout voiceClipComposeContainer;

  /**
   * The base constructor runs first, then the four views are stored; the subclass decides which
   * inflated view fills each parameter.
   */
  protected VoiceClipComposeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView deleteAudioRecording,
      VoiceClipPlayerView recordView, AppCompatImageButton sendVoiceClipBtn,
      ConstraintLayout voiceClipComposeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAudioRecording = deleteAudioRecording;
    this.recordView = recordView;
    this.sendVoiceClipBtn = sendVoiceClipBtn;
    this.voiceClipComposeContainer = voiceClipComposeContainer;
  }

  @NonNull
  public static VoiceClipComposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceClipComposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library returns a subclass of this type for this layout id; with
    // attachToRoot true, root must be a real parent.
    return (VoiceClipComposeLayoutBinding)inflateInternal(inflater, R.layout.voice_clip_compose_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceClipComposeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceClipComposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the view is returned detached for the caller to add.
    return (VoiceClipComposeLayoutBinding)inflateInternal(inflater, R.layout.voice_clip_compose_layout, null, false, component);
  }

  public static VoiceClipComposeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceClipComposeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first here, then the view and the layout id.
    return (VoiceClipComposeLayoutBinding)bind(component, view, R.layout.voice_clip_compose_layout);
  }
}
