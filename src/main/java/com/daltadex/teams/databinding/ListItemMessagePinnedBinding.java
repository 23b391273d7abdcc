/*
 * Abstract binding type for the pinned-message list row. It holds three bindable inputs (view
 * model, pinned message and checkbox click listener) and public references to the row's views,
 * which a subclass fills through the protected constructor. The abstract setters let the subclass
 * turn each assignment into dirty bits and a rebind, while the getters return the last stored
 * value. The static inflate and bind methods all resolve to the list_item_message_pinned layout,
 * and the overloads without a component pass DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.pins.PinnedListViewModel;
import com.daltadex.teams.ui.messages.pins.PinnedMessage;

public abstract class ListItemMessagePinnedBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The inputs are protected fields written only by the subclass setters, so reading them here
   * gives the last value set, or null before any set.
   */
  @Bindable
  protected  PinnedListViewModel mVm;
  @Bindable
  protected  PinnedMessage mPinnedMessage;
  @Bindable
  protected  android.view.View.OnClickListener mCheckBoxClickListener;
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkbox;
    @NonNull
    public final androidx.constraintlayout.widget.Group contentFileGroup;
    @NonNull
    public final android.widget.TextView contentFileName;
    @NonNull
    public final android.widget.ImageView contentIcon;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView pinnedByText;
    @NonNull
    public final android.widget.TextView publishedTime;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;
  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view references are passed in already cast from the mapped view array.
   */
  protected ListItemMessagePinnedBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.daltadex.teams.ui.avatars.AvatarView avatarView
    , androidx.appcompat.widget.AppCompatCheckBox checkbox
    , androidx.constraintlayout.widget.Group contentFileGroup
    , android.widget.TextView contentFileName
    , android.widget.ImageView contentIcon
    , androidx.constraintlayout.widget.Guideline endGuideline
    , android.widget.TextView messageText
    , android.widget.TextView name
    , android.widget.TextView pinnedByText
    , android.widget.TextView publishedTime
    , androidx.constraintlayout.widget.Guideline topGuideline
  ) {
    // The base constructor must run first, so the final view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.checkbox = checkbox;
    this.contentFileGroup = contentFileGroup;
    this.contentFileName = contentFileName;
    this.contentIcon = contentIcon;
    this.endGuideline = endGuideline;
    this.messageText = messageText;
    this.name = name;
    this.pinnedByText = pinnedByText;
    this.publishedTime = publishedTime;
    this.topGuideline = topGuideline;
  }
  /**
   * Abstract because the implementation must also set a dirty bit and request a rebind; writing
   * mVm alone would not refresh the views.
   */
  public abstract void setVm(@Nullable PinnedListViewModel Vm);
  @Nullable
  public PinnedListViewModel getVm() {
    return mVm;
  }
  public abstract void setPinnedMessage(@Nullable PinnedMessage PinnedMessage);
  @Nullable
  public PinnedMessage getPinnedMessage() {
    return mPinnedMessage;
  }
  public abstract void setCheckBoxClickListener(@Nullable android.view.View.OnClickListener CheckBoxClickListener);
  @Nullable
  public android.view.View.OnClickListener getCheckBoxClickListener() {
    return mCheckBoxClickListener;
  }
  @NonNull
  public static ListItemMessagePinnedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessagePinnedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding attached to the new root view.
    return androidx.databinding.ViewDataBinding.<ListItemMessagePinnedBinding>inflateInternal(inflater, R.layout.list_item_message_pinned, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessagePinnedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the row is returned unattached and without parent
    // layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessagePinnedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessagePinnedBinding>inflateInternal(inflater, R.layout.list_item_message_pinned, null, false, component);
  }
  @NonNull
  public static ListItemMessagePinnedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessagePinnedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id having an implementation of this binding type.
    return (ListItemMessagePinnedBinding)bind(component, view, R.layout.list_item_message_pinned);
  }
}
