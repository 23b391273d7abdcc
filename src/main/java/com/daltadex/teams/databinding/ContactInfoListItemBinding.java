/*
 * Abstract data-binding class for the contact_info_list_item layout, exposing its five views and
 * two bindable string variables, the contact info type and content. The setters are abstract, so a
 * subclass decides how a new value marks the views for update; the getters just return the stored
 * fields. The static inflate and bind overloads all resolve to ViewDataBinding helpers for this
 * one layout, using DataBindingUtil's default component unless one is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ContactInfoListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView contactInfo;

  @NonNull
  public final ImageView contactInfoPmr;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final View divider;

  @Bindable
  protected String mContactInfoType;

  @Bindable
  protected String mContactInfoContent;

  protected ContactInfoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addText, TextView contactInfo, ImageView contactInfoPmr, TextView contactTitle,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
    this.contactInfo = contactInfo;
    this.contactInfoPmr = contactInfoPmr;
    this.contactTitle = contactTitle;
    this.divider = divider;
  }

  /**
   * The value may be null, and getContactInfoType returns whatever the implementation stored in
   * mContactInfoType.
   */
  public abstract void setContactInfoType(@Nullable String contactInfoType);

  @Nullable
  public String getContactInfoType() {
    return mContactInfoType;
  }

  /**
   * Same contract as setContactInfoType, applied to mContactInfoContent.
   */
  public abstract void setContactInfoContent(@Nullable String contactInfoContent);

  @Nullable
  public String getContactInfoContent() {
    return mContactInfoContent;
  }

  @NonNull
  public static ContactInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactInfoListItemBinding>inflateInternal(inflater, R.layout.contact_info_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactInfoListItemBinding>inflateInternal(inflater, R.layout.contact_info_list_item, null, false, component);
  }

  @NonNull
  public static ContactInfoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactInfoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree laid out from contact_info_list_item and casts the result to
    // this type.
    return (ContactInfoListItemBinding)bind(component, view, R.layout.contact_info_list_item);
  }
}
