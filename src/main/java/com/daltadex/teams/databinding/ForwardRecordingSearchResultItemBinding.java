package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ForwardRecordingSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final com.daltadex.teams.ui.avatars.AvatarView avatar;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView externalWarning;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout resultContent;

  @NonNull
  public final android.widget.ImageView selectedIcon;

  @NonNull
  public final android.widget.TextView spaceName;

  @Bindable
  protected com.daltadex.teams.model.SearchForShareAndForward mVm;

  @Bindable
  protected android.view.View.OnClickListener mOpenSpace;

  @Bindable
  protected java.lang.Boolean mIsSpaceSelected;

  @Bindable
  protected java.lang.Boolean mIsOneToOneConversation;

  @Bindable
  protected java.lang.String mAccessibilityLabel;

  protected ForwardRecordingSearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.daltadex.teams.ui.avatars.AvatarView avatar, android.widget.TextView description, android.widget.ImageView externalWarning, androidx.constraintlayout.widget.ConstraintLayout resultContent, android.widget.ImageView selectedIcon, android.widget.TextView spaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.description = description;
    this.externalWarning = externalWarning;
    this.resultContent = resultContent;
    this.selectedIcon = selectedIcon;
    this.spaceName = spaceName;
  }

  public abstract void setVm(@Nullable com.daltadex.teams.model.SearchForShareAndForward vm);

  @Nullable
  public com.daltadex.teams.model.SearchForShareAndForward getVm() {
    return mVm;
  }

  public abstract void setOpenSpace(@Nullable android.view.View.OnClickListener openSpace);

  @Nullable
  public android.view.View.OnClickListener getOpenSpace() {
    return mOpenSpace;
  }

  public abstract void setIsSpaceSelected(@Nullable java.lang.Boolean isSpaceSelected);

  @Nullable
  public java.lang.Boolean getIsSpaceSelected() {
    return mIsSpaceSelected;
  }

  public abstract void setIsOneToOneConversation(@Nullable java.lang.Boolean isOneToOneConversation);

  @Nullable
  public java.lang.Boolean getIsOneToOneConversation() {
    return mIsOneToOneConversation;
  }

  public abstract void setAccessibilityLabel(@Nullable java.lang.String accessibilityLabel);

  @Nullable
  public java.lang.String getAccessibilityLabel() {
    return mAccessibilityLabel;
  }

  @NonNull
  public static ForwardRecordingSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForwardRecordingSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForwardRecordingSearchResultItemBinding>inflateInternal(inflater, R.layout.forward_recording_search_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static ForwardRecordingSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForwardRecordingSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ForwardRecordingSearchResultItemBinding>inflateInternal(inflater, R.layout.forward_recording_search_result_item, null, false, component);
  }

  @NonNull
  public static ForwardRecordingSearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForwardRecordingSearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForwardRecordingSearchResultItemBinding)bind(component, view, R.layout.forward_recording_search_result_item);
  }
}
