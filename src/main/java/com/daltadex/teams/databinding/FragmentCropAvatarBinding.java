package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.isseiaoki.simplecropview.CropImageView;

/**
 * Data binding for R.layout.fragment_crop_avatar: the crop view and the ok/cancel buttons with their click-listener variables.
 */
public abstract class FragmentCropAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton ok;

  @Bindable
  protected View.OnClickListener mCancelClickListener;

  @Bindable
  protected View.OnClickListener mSaveClickListener;

  protected FragmentCropAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancel,
      CropImageView cropView,
      View divider,
      AppCompatButton ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cropView = cropView;
    this.divider = divider;
    this.ok = ok;
  }

  public abstract void setCancelClickListener(@Nullable View.OnClickListener cancelClickListener);

  @Nullable
  public View.OnClickListener getCancelClickListener() {
    return mCancelClickListener;
  }

  public abstract void setSaveClickListener(@Nullable View.OnClickListener saveClickListener);

  @Nullable
  public View.OnClickListener getSaveClickListener() {
    return mSaveClickListener;
  }

  @NonNull
  public static FragmentCropAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCropAvatarBinding>inflateInternal(inflater, R.layout.fragment_crop_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCropAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCropAvatarBinding>inflateInternal(inflater, R.layout.fragment_crop_avatar, null, false, component);
  }

  public static FragmentCropAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCropAvatarBinding)bind(component, view, R.layout.fragment_crop_avatar);
  }
}
