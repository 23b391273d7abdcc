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
 * Data binding for R.layout.list_item_appearance_thumbnail: a theme thumbnail.
 */
public abstract class ListItemAppearanceThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView thumbnail;

  @Bindable
  protected com.daltadex.teams.ui.settings.model.ThemeOptionItem mThemeOptionItem;

  @Bindable
  protected android.view.View.OnClickListener mThemeOptionItemClickListener;

  protected ListItemAppearanceThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setThemeOptionItem(@Nullable com.daltadex.teams.ui.settings.model.ThemeOptionItem themeOptionItem);

  @Nullable
  public com.daltadex.teams.ui.settings.model.ThemeOptionItem getThemeOptionItem() {
    return mThemeOptionItem;
  }

  public abstract void setThemeOptionItemClickListener(@Nullable android.view.View.OnClickListener themeOptionItemClickListener);

  @Nullable
  public android.view.View.OnClickListener getThemeOptionItemClickListener() {
    return mThemeOptionItemClickListener;
  }

  @NonNull
  public static ListItemAppearanceThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAppearanceThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAppearanceThumbnailBinding>inflateInternal(inflater, R.layout.list_item_appearance_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAppearanceThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAppearanceThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAppearanceThumbnailBinding>inflateInternal(inflater, R.layout.list_item_appearance_thumbnail, null, false, component);
  }

  public static ListItemAppearanceThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAppearanceThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAppearanceThumbnailBinding)bind(component, view, R.layout.list_item_appearance_thumbnail);
  }
}
