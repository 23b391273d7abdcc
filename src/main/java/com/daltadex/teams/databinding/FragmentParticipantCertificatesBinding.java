package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Binding for fragment_participant_certificates: the toolbar and the certificate list.
 */
public final class FragmentParticipantCertificatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView certificateList;

  @NonNull
  public final Toolbar certificateToolbar;

  private FragmentParticipantCertificatesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView certificateList, @NonNull Toolbar certificateToolbar) {
    this.rootView = rootView;
    this.certificateList = certificateList;
    this.certificateToolbar = certificateToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParticipantCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParticipantCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_participant_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParticipantCertificatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.certificate_list;
      RecyclerView certificateList = ViewBindings.findChildViewById(rootView, id);
      if (certificateList == null) {
        break missingId;
      }

      id = R.id.certificate_toolbar;
      Toolbar certificateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (certificateToolbar == null) {
        break missingId;
      }

      return new FragmentParticipantCertificatesBinding((LinearLayout) rootView, certificateList, certificateToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
