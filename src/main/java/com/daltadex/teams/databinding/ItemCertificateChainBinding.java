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
 * Binding for item_certificate_chain: one node of a certificate chain, with its arrow, status icon and name.
 */
public abstract class ItemCertificateChainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView certChainArrow;

  @NonNull
  public final LinearLayout certChainItem;

  @NonNull
  public final ImageView certChainStatusIcon;

  @NonNull
  public final TextView certChainText;

  protected ItemCertificateChainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView certChainArrow,
      LinearLayout certChainItem,
      ImageView certChainStatusIcon,
      TextView certChainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certChainArrow = certChainArrow;
    this.certChainItem = certChainItem;
    this.certChainStatusIcon = certChainStatusIcon;
    this.certChainText = certChainText;
  }

  @NonNull
  public static ItemCertificateChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCertificateChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCertificateChainBinding>inflateInternal(inflater, R.layout.item_certificate_chain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCertificateChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCertificateChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCertificateChainBinding>inflateInternal(inflater, R.layout.item_certificate_chain, null, false, component);
  }

  public static ItemCertificateChainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertificateChainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCertificateChainBinding)bind(component, view, R.layout.item_certificate_chain);
  }
}
