package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Binding for list_item_interpretaion_slider: the volume balance slider with its end labels.
 */
public final class ListItemInterpretaionSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endNode;

  @NonNull
  public final TextView startNote;

  @NonNull
  public final SeekBar volumeSeekBar;

  private ListItemInterpretaionSliderBinding(@NonNull LinearLayout rootView, @NonNull TextView endNode, @NonNull TextView startNote, @NonNull SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.endNode = endNode;
    this.startNote = startNote;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInterpretaionSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInterpretaionSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_interpretaion_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInterpretaionSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.end_node;
      TextView endNode = ViewBindings.findChildViewById(rootView, id);
      if (endNode == null) {
        break missingId;
      }

      id = R.id.start_note;
      TextView startNote = ViewBindings.findChildViewById(rootView, id);
      if (startNote == null) {
        break missingId;
      }

      id = R.id.volume_seek_bar;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      return new ListItemInterpretaionSliderBinding((LinearLayout) rootView, endNode, startNote, volumeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
