package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binds the views of the landscape R.layout.audio_only_mode_layout by id and binds no expressions.
 */
public class AudioOnlyModeLayoutBindingLandImpl extends AudioOnlyModeLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes = null;
    sViewsWithIds.put(R.id.hard_mute_indicator, 1);
    sViewsWithIds.put(R.id.leaveMeeting, 2);
    sViewsWithIds.put(R.id.live_stream, 3);
    sViewsWithIds.put(R.id.meeting_lock, 4);
    sViewsWithIds.put(R.id.meeting_record, 5);
    sViewsWithIds.put(R.id.music_mode_icon, 6);
    sViewsWithIds.put(R.id.muteButton, 7);
    sViewsWithIds.put(R.id.speaker, 8);
    sViewsWithIds.put(R.id.tap_mute_note, 9);
    sViewsWithIds.put(R.id.timer, 10);
    sViewsWithIds.put(R.id.title_text, 11);
    sViewsWithIds.put(R.id.transcription_layout, 12);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public AudioOnlyModeLayoutBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private AudioOnlyModeLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.Chronometer) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.daltadex.teams.ui.calls.incall.closedcaption.TranscriptionLayout) bindings[12]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
