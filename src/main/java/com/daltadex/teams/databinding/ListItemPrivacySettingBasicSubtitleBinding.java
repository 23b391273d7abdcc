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

/**
 * Data binding for R.layout.list_item_privacy_setting_basic_subtitle: a privacy row with a description.
 */
public abstract class ListItemPrivacySettingBasicSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.LinearLayout mainItem;

  @NonNull
  public final android.widget.TextView name;

  @Bindable
  protected java.lang.String mNameText;

  @Bindable
  protected java.lang.String mDescriptionText;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ListItemPrivacySettingBasicSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView description, android.widget.LinearLayout mainItem, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.mainItem = mainItem;
    this.name = name;
  }

  public abstract void setNameText(@Nullable java.lang.String nameText);

  @Nullable
  public java.lang.String getNameText() {
    return mNameText;
  }

  public abstract void setDescriptionText(@Nullable java.lang.String descriptionText);

  @Nullable
  public java.lang.String getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemPrivacySettingBasicSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPrivacySettingBasicSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPrivacySettingBasicSubtitleBinding>inflateInternal(inflater, R.layout.list_item_privacy_setting_basic_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPrivacySettingBasicSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPrivacySettingBasicSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPrivacySettingBasicSubtitleBinding>inflateInternal(inflater, R.layout.list_item_privacy_setting_basic_subtitle, null, false, component);
  }

  public static ListItemPrivacySettingBasicSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPrivacySettingBasicSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPrivacySettingBasicSubtitleBinding)bind(component, view, R.layout.list_item_privacy_setting_basic_subtitle);
  }
}
