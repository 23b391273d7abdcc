package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.fragment_meeting_security_code_info_bottom_dialog: title, arrow and tips of the security code info.
 */
public abstract class FragmentMeetingSecurityCodeInfoBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout securityCodeLayout;

  @NonNull
  public final LinearLayout securityCodeTipsContainer;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView title;

  protected FragmentMeetingSecurityCodeInfoBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon,
      LinearLayout securityCodeLayout,
      LinearLayout securityCodeTipsContainer,
      TextView tipsText,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.securityCodeLayout = securityCodeLayout;
    this.securityCodeTipsContainer = securityCodeTipsContainer;
    this.tipsText = tipsText;
    this.title = title;
  }

  @NonNull
  public static FragmentMeetingSecurityCodeInfoBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingSecurityCodeInfoBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingSecurityCodeInfoBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_meeting_security_code_info_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingSecurityCodeInfoBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingSecurityCodeInfoBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingSecurityCodeInfoBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_meeting_security_code_info_bottom_dialog, null, false, component);
  }

  public static FragmentMeetingSecurityCodeInfoBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingSecurityCodeInfoBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingSecurityCodeInfoBottomDialogBinding)bind(component, view, R.layout.fragment_meeting_security_code_info_bottom_dialog);
  }
}
