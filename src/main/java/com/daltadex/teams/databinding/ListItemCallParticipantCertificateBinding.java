package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Binding for list_item_call_participant_certificate: one certificate with its status, email, chain and element info.
 */
public final class ListItemCallParticipantCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ListItemCallParticipantCertificateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout certificateChainContainer, @NonNull LinearLayout certificateElementInfoContainer, @NonNull TextView certificateEmail, @NonNull TextView certificateStatus, @NonNull ImageView certificateStatusIcon) {
    this.rootView = rootView;
    this.certificateChainContainer = certificateChainContainer;
    this.certificateElementInfoContainer = certificateElementInfoContainer;
    this.certificateEmail = certificateEmail;
    this.certificateStatus = certificateStatus;
    this.certificateStatusIcon = certificateStatusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCallParticipantCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCallParticipantCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_call_participant_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCallParticipantCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.certificate_chain_container;
      LinearLayout certificateChainContainer = ViewBindings.findChildViewById(rootView, id);
      if (certificateChainContainer == null) {
        break missingId;
      }

      id = R.id.certificate_element_info_container;
      LinearLayout certificateElementInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (certificateElementInfoContainer == null) {
        break missingId;
      }

      id = R.id.certificate_email;
      TextView certificateEmail = ViewBindings.findChildViewById(rootView, id);
      if (certificateEmail == null) {
        break missingId;
      }

      id = R.id.certificate_status;
      TextView certificateStatus = ViewBindings.findChildViewById(rootView, id);
      if (certificateStatus == null) {
        break missingId;
      }

      id = R.id.certificate_status_icon;
      ImageView certificateStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (certificateStatusIcon == null) {
        break missingId;
      }

      return new ListItemCallParticipantCertificateBinding((LinearLayout) rootView, certificateChainContainer, certificateElementInfoContainer, certificateEmail, certificateStatus, certificateStatusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
