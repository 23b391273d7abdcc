package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

/**
 * Binding for fragment_participant_certificates: the toolbar and the certificate list.
 */
public abstract class FragmentParticipantCertificatesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView certificateList;

  @NonNull
  public final Toolbar certificateToolbar;

  protected FragmentParticipantCertificatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView certificateList,
      Toolbar certificateToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateList = certificateList;
    this.certificateToolbar = certificateToolbar;
  }

  @NonNull
  public static FragmentParticipantCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParticipantCertificatesBinding>inflateInternal(inflater, R.layout.fragment_participant_certificates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParticipantCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParticipantCertificatesBinding>inflateInternal(inflater, R.layout.fragment_participant_certificates, null, false, component);
  }

  public static FragmentParticipantCertificatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParticipantCertificatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParticipantCertificatesBinding)bind(component, view, R.layout.fragment_participant_certificates);
  }
}
