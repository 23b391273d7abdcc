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
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.recordings_bottom_sheet: the recordings header and list of a shared container.
 */
public abstract class RecordingsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView recordingContainerDetails;

  @NonNull
  public final LinearLayout recordingContainerRoot;

  @NonNull
  public final RecyclerView recordings;

  protected RecordingsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recordingContainerDetails,
      LinearLayout recordingContainerRoot,
      RecyclerView recordings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordingContainerDetails = recordingContainerDetails;
    this.recordingContainerRoot = recordingContainerRoot;
    this.recordings = recordings;
  }

  @NonNull
  public static RecordingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordingsBottomSheetBinding>inflateInternal(inflater, R.layout.recordings_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static RecordingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordingsBottomSheetBinding>inflateInternal(inflater, R.layout.recordings_bottom_sheet, null, false, component);
  }

  public static RecordingsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordingsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordingsBottomSheetBinding)bind(component, view, R.layout.recordings_bottom_sheet);
  }
}
