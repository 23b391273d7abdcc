package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Binding for layout_webex_assistant_voice_command: the title and voice command text.
 */
public final class LayoutWebexAssistantVoiceCommandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView voiceCommandText;

  private LayoutWebexAssistantVoiceCommandBinding(@NonNull FrameLayout rootView, @NonNull TextView title, @NonNull TextView voiceCommandText) {
    this.rootView = rootView;
    this.title = title;
    this.voiceCommandText = voiceCommandText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebexAssistantVoiceCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebexAssistantVoiceCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_webex_assistant_voice_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebexAssistantVoiceCommandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voice_command_text;
      TextView voiceCommandText = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommandText == null) {
        break missingId;
      }

      return new LayoutWebexAssistantVoiceCommandBinding((FrameLayout) rootView, title, voiceCommandText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
