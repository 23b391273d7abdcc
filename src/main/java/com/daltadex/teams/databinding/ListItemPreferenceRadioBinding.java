package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.list_item_preference_radio: a radio row; the row takes the clicks.
 */
public abstract class ListItemPreferenceRadioBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mNameText;

  @Bindable
  protected boolean mSelected;

  protected ListItemPreferenceRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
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
  public static ListItemPreferenceRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreferenceRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreferenceRadioBinding>inflateInternal(inflater, R.layout.list_item_preference_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPreferenceRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreferenceRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPreferenceRadioBinding>inflateInternal(inflater, R.layout.list_item_preference_radio, null, false, component);
  }

  public static ListItemPreferenceRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreferenceRadioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPreferenceRadioBinding)bind(component, view, R.layout.list_item_preference_radio);
  }
}
