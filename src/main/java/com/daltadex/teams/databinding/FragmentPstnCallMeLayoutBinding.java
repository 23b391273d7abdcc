package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.fragment_pstn_call_me_layout: recent numbers, the enter-number entry, the delete button and the interpretation warning.
 */
public abstract class FragmentPstnCallMeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView enterPhoneNumber;

  @NonNull
  public final InterpretationNotSupportWarningBinding interpretationWarning;

  @NonNull
  public final LinearLayout recentNumberSection;

  @NonNull
  public final RecyclerView recentPhoneNumberList;

  @NonNull
  public final TextView recentPhoneNumberTitle;

  protected FragmentPstnCallMeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteButton,
      TextView enterPhoneNumber,
      InterpretationNotSupportWarningBinding interpretationWarning,
      LinearLayout recentNumberSection,
      RecyclerView recentPhoneNumberList,
      TextView recentPhoneNumberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.enterPhoneNumber = enterPhoneNumber;
    this.interpretationWarning = interpretationWarning;
    this.recentNumberSection = recentNumberSection;
    this.recentPhoneNumberList = recentPhoneNumberList;
    this.recentPhoneNumberTitle = recentPhoneNumberTitle;
  }

  @NonNull
  public static FragmentPstnCallMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnCallMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPstnCallMeLayoutBinding>inflateInternal(inflater, R.layout.fragment_pstn_call_me_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPstnCallMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnCallMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPstnCallMeLayoutBinding>inflateInternal(inflater, R.layout.fragment_pstn_call_me_layout, null, false, component);
  }

  public static FragmentPstnCallMeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPstnCallMeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPstnCallMeLayoutBinding)bind(component, view, R.layout.fragment_pstn_call_me_layout);
  }
}
