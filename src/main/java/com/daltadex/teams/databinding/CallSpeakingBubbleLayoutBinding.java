/*
 * Gives typed access to the speaking bubble's Compose icon and text view, for a layout that is
 * inflated straight into a required parent. inflate rejects a null parent, inflates the layout
 * into it and binds the parent, so getRoot returns that parent. bind looks up the icon and then
 * the text below the root, and throws NullPointerException naming the first missing id.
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

public final class CallSpeakingBubbleLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView speakingBubbleIcon;

  @NonNull
  public final TextView speakingBubbleText;

  private CallSpeakingBubbleLayoutBinding(@NonNull View rootView,
      @NonNull ComposeView speakingBubbleIcon, @NonNull TextView speakingBubbleText) {
    this.rootView = rootView;
    this.speakingBubbleIcon = speakingBubbleIcon;
    this.speakingBubbleText = speakingBubbleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSpeakingBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, hence this explicit check before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views to it, which is why bind searches the
    // parent.
    inflater.inflate(R.layout.call_speaking_bubble_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CallSpeakingBubbleLayoutBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.speaking_bubble_icon;
      ComposeView speakingBubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakingBubbleIcon == null) {
        break missingId;
      }

      id = R.id.speaking_bubble_text;
      TextView speakingBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (speakingBubbleText == null) {
        break missingId;
      }

      return new CallSpeakingBubbleLayoutBinding(rootView, speakingBubbleIcon, speakingBubbleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
