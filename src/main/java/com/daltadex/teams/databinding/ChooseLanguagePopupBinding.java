package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.closedcaption.ChooseLanguageLayout;

/**
 * Binding for choose_language_popup: the language chooser and its dismiss button.
 */
public abstract class ChooseLanguagePopupBinding extends ViewDataBinding {
  @NonNull
  public final ChooseLanguageLayout chooseLanguageLayout;

  @NonNull
  public final ImageButton dismiss;

  protected ChooseLanguagePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChooseLanguageLayout chooseLanguageLayout,
      ImageButton dismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseLanguageLayout = chooseLanguageLayout;
    this.dismiss = dismiss;
  }

  @NonNull
  public static ChooseLanguagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseLanguagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseLanguagePopupBinding>inflateInternal(inflater, R.layout.choose_language_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseLanguagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseLanguagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseLanguagePopupBinding>inflateInternal(inflater, R.layout.choose_language_popup, null, false, component);
  }

  public static ChooseLanguagePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseLanguagePopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseLanguagePopupBinding)bind(component, view, R.layout.choose_language_popup);
  }
}
