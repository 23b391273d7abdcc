/*
 * Declares the data-binding type for the certificate element info layout and exposes its title and
 * content TextViews. Each static factory ends in ViewDataBinding: inflateInternal for a new view,
 * or bind for an existing one, with this layout id fixed here. The non-deprecated overloads supply
 * DataBindingUtil's default component, and the deprecated ones take an explicit component. The
 * object returned is a concrete subclass created by the data binding library.
 */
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

public abstract class ItemCertificateElementInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in views they have already located; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemCertificateElementInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static ItemCertificateElementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCertificateElementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the library, which does the attaching itself.
    return ViewDataBinding.<ItemCertificateElementInfoBinding>inflateInternal(inflater, R.layout.item_certificate_element_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCertificateElementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCertificateElementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<ItemCertificateElementInfoBinding>inflateInternal(inflater, R.layout.item_certificate_element_info, null, false, component);
  }

  @NonNull
  public static ItemCertificateElementInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCertificateElementInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the result is cast to
    // this type.
    return (ItemCertificateElementInfoBinding)bind(component, view, R.layout.item_certificate_element_info);
  }
}
