package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.list_item_whiteboard: one whiteboard: snapshot or placeholder, time, and the selection marks.
 */
public abstract class ListItemWhiteboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkableImageView;

  @NonNull
  public final ImageView checkedIndicator;

  @NonNull
  public final ImageView noSnapshotPreviewImageView;

  @NonNull
  public final ImageView snapshotImageView;

  @NonNull
  public final TextView timeTextView;

  protected ListItemWhiteboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkableImageView,
      ImageView checkedIndicator,
      ImageView noSnapshotPreviewImageView,
      ImageView snapshotImageView,
      TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkableImageView = checkableImageView;
    this.checkedIndicator = checkedIndicator;
    this.noSnapshotPreviewImageView = noSnapshotPreviewImageView;
    this.snapshotImageView = snapshotImageView;
    this.timeTextView = timeTextView;
  }

  @NonNull
  public static ListItemWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWhiteboardBinding>inflateInternal(inflater, R.layout.list_item_whiteboard, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWhiteboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemWhiteboardBinding>inflateInternal(inflater, R.layout.list_item_whiteboard, null, false, component);
  }

  public static ListItemWhiteboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWhiteboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemWhiteboardBinding)bind(component, view, R.layout.list_item_whiteboard);
  }
}
