package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding for layout_webex_assistant_voice_command: the title and voice command text.
 */
public abstract class LayoutWebexAssistantVoiceCommandBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView voiceCommandText;

  protected LayoutWebexAssistantVoiceCommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      TextView voiceCommandText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.voiceCommandText = voiceCommandText;
  }

  @NonNull
  public static LayoutWebexAssistantVoiceCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebexAssistantVoiceCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWebexAssistantVoiceCommandBinding>inflateInternal(inflater, R.layout.layout_webex_assistant_voice_command, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebexAssistantVoiceCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebexAssistantVoiceCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWebexAssistantVoiceCommandBinding>inflateInternal(inflater, R.layout.layout_webex_assistant_voice_command, null, false, component);
  }

  public static LayoutWebexAssistantVoiceCommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebexAssistantVoiceCommandBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWebexAssistantVoiceCommandBinding)bind(component, view, R.layout.layout_webex_assistant_voice_command);
  }
}
