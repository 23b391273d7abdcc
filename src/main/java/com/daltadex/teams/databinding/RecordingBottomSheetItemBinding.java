package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.recording_bottom_sheet_item: title and details of one recording in the sheet.
 */
public abstract class RecordingBottomSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recordingContainerRoot;

  @NonNull
  public final TextView recordingDetails;

  @NonNull
  public final TextView recordingTitle;

  protected RecordingBottomSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout recordingContainerRoot,
      TextView recordingDetails,
      TextView recordingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordingContainerRoot = recordingContainerRoot;
    this.recordingDetails = recordingDetails;
    this.recordingTitle = recordingTitle;
  }

  @NonNull
  public static RecordingBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordingBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordingBottomSheetItemBinding>inflateInternal(inflater, R.layout.recording_bottom_sheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecordingBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordingBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordingBottomSheetItemBinding>inflateInternal(inflater, R.layout.recording_bottom_sheet_item, null, false, component);
  }

  public static RecordingBottomSheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordingBottomSheetItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordingBottomSheetItemBinding)bind(component, view, R.layout.recording_bottom_sheet_item);
  }
}
