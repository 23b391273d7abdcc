package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding for new_keypad: the twelve keys of the DTMF keypad; each key carries the string it sends as its tag.
 */
public abstract class NewKeypadBinding extends ViewDataBinding {
  @NonNull
  public final TextView n0;

  @NonNull
  public final TextView n1;

  @NonNull
  public final TextView n2;

  @NonNull
  public final TextView n3;

  @NonNull
  public final TextView n4;

  @NonNull
  public final TextView n5;

  @NonNull
  public final TextView n6;

  @NonNull
  public final TextView n7;

  @NonNull
  public final TextView n8;

  @NonNull
  public final TextView n9;

  @NonNull
  public final TextView pound;

  @NonNull
  public final TextView star;

  protected NewKeypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView n0,
      TextView n1,
      TextView n2,
      TextView n3,
      TextView n4,
      TextView n5,
      TextView n6,
      TextView n7,
      TextView n8,
      TextView n9,
      TextView pound,
      TextView star) {
    super(_bindingComponent, _root, _localFieldCount);
    this.n0 = n0;
    this.n1 = n1;
    this.n2 = n2;
    this.n3 = n3;
    this.n4 = n4;
    this.n5 = n5;
    this.n6 = n6;
    this.n7 = n7;
    this.n8 = n8;
    this.n9 = n9;
    this.pound = pound;
    this.star = star;
  }

  @NonNull
  public static NewKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewKeypadBinding>inflateInternal(inflater, R.layout.new_keypad, root, attachToRoot, component);
  }

  @NonNull
  public static NewKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewKeypadBinding>inflateInternal(inflater, R.layout.new_keypad, null, false, component);
  }

  public static NewKeypadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewKeypadBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewKeypadBinding)bind(component, view, R.layout.new_keypad);
  }
}
