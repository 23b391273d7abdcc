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
 * Binding for list_item_call_participant_certificate: one certificate with its status, email, chain and element info.
 */
public abstract class ListItemCallParticipantCertificateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout certificateChainContainer;

  @NonNull
  public final LinearLayout certificateElementInfoContainer;

  @NonNull
  public final TextView certificateEmail;

  @NonNull
  public final TextView certificateStatus;

  @NonNull
  public final ImageView certificateStatusIcon;

  protected ListItemCallParticipantCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout certificateChainContainer,
      LinearLayout certificateElementInfoContainer,
      TextView certificateEmail,
      TextView certificateStatus,
      ImageView certificateStatusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateChainContainer = certificateChainContainer;
    this.certificateElementInfoContainer = certificateElementInfoContainer;
    this.certificateEmail = certificateEmail;
    this.certificateStatus = certificateStatus;
    this.certificateStatusIcon = certificateStatusIcon;
  }

  @NonNull
  public static ListItemCallParticipantCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCallParticipantCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCallParticipantCertificateBinding>inflateInternal(inflater, R.layout.list_item_call_participant_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCallParticipantCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCallParticipantCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCallParticipantCertificateBinding>inflateInternal(inflater, R.layout.list_item_call_participant_certificate, null, false, component);
  }

  public static ListItemCallParticipantCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCallParticipantCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCallParticipantCertificateBinding)bind(component, view, R.layout.list_item_call_participant_certificate);
  }
}
