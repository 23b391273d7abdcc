package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.list_item_preference_switch: a switch row with an optional description; the row takes the clicks.
 */
public abstract class ListItemPreferenceSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchButton;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mDescriptionText;

  @Bindable
  protected String mNameText;

  @Bindable
  protected boolean mSelected;

  protected ListItemPreferenceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDescriptionText(@Nullable String descriptionText);

  @Nullable
  public String getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setNameText(@Nullable String nameText);

  @Nullable
  public String getNameText() {
    return mNameText;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ListItemPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreferenceSwitchBinding>inflateInternal(inflater, R.layout.list_item_preference_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPreferenceSwitchBinding>inflateInternal(inflater, R.layout.list_item_preference_switch, null, false, component);
  }

  public static ListItemPreferenceSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreferenceSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPreferenceSwitchBinding)bind(component, view, R.layout.list_item_preference_switch);
  }
}
