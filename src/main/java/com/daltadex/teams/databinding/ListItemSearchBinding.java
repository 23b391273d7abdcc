/*
 * Declares the typed binding for the list_item_search layout. It exposes the layout's eleven views
 * as public final fields and holds four bindable variables: three click listeners and a Search
 * model. A subclass supplies the variable setters so each change can be marked and rebound. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.list_item_search, and the short forms pass DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.model.Search;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class ListItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView audioCallIcon;

  @NonNull
  public final AvatarView avatar;

  /**
   * The two barriers and endSpace get no bound values in the subclass; they serve the layout's
   * constraints only.
   */
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView deviceIcon;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView fileIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView primaryDisplayTitle;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView videoCallIcon;

  /**
   * Click listener the subclass attaches to both the audio and the video call icons.
   */
  @Bindable
  protected View.OnClickListener mCallSpace;

  /**
   * Model that supplies the row's texts, icons, visibilities and the three LiveData the subclass
   * observes.
   */
  @Bindable
  protected Search mVm;

  /**
   * Click listener attached to the avatar view.
   */
  @Bindable
  protected View.OnClickListener mOpenAvatar;

  /**
   * Click listener shared by the message and the title text views.
   */
  @Bindable
  protected View.OnClickListener mOpenSpace;

  /**
   * Views arrive in alphabetical order of their field names, and the subclass must cast its
   * bindings array in this same order.
   */
  protected ListItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView audioCallIcon, AvatarView avatar, Barrier barrierEnd,
      Barrier barrierStart, AppCompatImageView deviceIcon, Space endSpace,
      AppCompatImageView fileIcon, TextView message, TextView primaryDisplayTitle,
      TextView timestamp, AppCompatImageView videoCallIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCallIcon = audioCallIcon;
    this.avatar = avatar;
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.deviceIcon = deviceIcon;
    this.endSpace = endSpace;
    this.fileIcon = fileIcon;
    this.message = message;
    this.primaryDisplayTitle = primaryDisplayTitle;
    this.timestamp = timestamp;
    this.videoCallIcon = videoCallIcon;
  }

  public abstract void setCallSpace(@Nullable View.OnClickListener CallSpace);

  @Nullable
  public View.OnClickListener getCallSpace() {
    return mCallSpace;
  }

  public abstract void setVm(@Nullable Search vm);

  @Nullable
  public Search getVm() {
    return mVm;
  }

  public abstract void setOpenAvatar(@Nullable View.OnClickListener OpenAvatar);

  @Nullable
  public View.OnClickListener getOpenAvatar() {
    return mOpenAvatar;
  }

  public abstract void setOpenSpace(@Nullable View.OnClickListener OpenSpace);

  @Nullable
  public View.OnClickListener getOpenSpace() {
    return mOpenSpace;
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ListItemSearchBinding>inflateInternal(inflater, R.layout.list_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ListItemSearchBinding>inflateInternal(inflater, R.layout.list_item_search, null, false, component);
  }

  public static ListItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's root was inflated from list_item_search.
    return (ListItemSearchBinding)bind(component, view, R.layout.list_item_search);
  }
}
