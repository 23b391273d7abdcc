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
 * Binding for item_certificate_chain: one node of a certificate chain, with its arrow, status icon and name.
 */
public final class ItemCertificateChainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView certChainArrow;

  @NonNull
  public final LinearLayout certChainItem;

  @NonNull
  public final ImageView certChainStatusIcon;

  @NonNull
  public final TextView certChainText;

  private ItemCertificateChainBinding(@NonNull LinearLayout rootView, @NonNull ImageView certChainArrow, @NonNull LinearLayout certChainItem, @NonNull ImageView certChainStatusIcon, @NonNull TextView certChainText) {
    this.rootView = rootView;
    this.certChainArrow = certChainArrow;
    this.certChainItem = certChainItem;
    this.certChainStatusIcon = certChainStatusIcon;
    this.certChainText = certChainText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_certificate_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateChainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cert_chain_arrow;
      ImageView certChainArrow = ViewBindings.findChildViewById(rootView, id);
      if (certChainArrow == null) {
        break missingId;
      }

      id = R.id.cert_chain_item;
      LinearLayout certChainItem = ViewBindings.findChildViewById(rootView, id);
      if (certChainItem == null) {
        break missingId;
      }

      id = R.id.cert_chain_status_icon;
      ImageView certChainStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (certChainStatusIcon == null) {
        break missingId;
      }

      id = R.id.cert_chain_text;
      TextView certChainText = ViewBindings.findChildViewById(rootView, id);
      if (certChainText == null) {
        break missingId;
      }

      return new ItemCertificateChainBinding((LinearLayout) rootView, certChainArrow, certChainItem, certChainStatusIcon, certChainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
