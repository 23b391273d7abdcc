/*
 * Declares the typed view handles and the view-model slot for the space notification settings
 * layout, plus the static entry points that inflate or bind that layout. Callers get an instance
 * through inflate or bind, which resolve the concrete subclass for the layout id through the data
 * binding library. The subclass fills the final fields once in its constructor and supplies setVm.
 * The three row fields hold bindings of included row layouts, not plain views, so the rows are
 * driven through their own bindings.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.ui.spaces.SpaceNotificationUpdateViewModel;

public abstract class FragmentSpaceNotificationUpdateBinding extends ViewDataBinding {
  @NonNull
  public final View divider2;

  @NonNull
  public final TextView globalNotificationDescription;

  @NonNull
  public final TextView globalNotificationSwitchDescription;

  @NonNull
  public final SwitchCompat globalNotificationsSwitch;

  @NonNull
  public final LinearLayout header;

  /**
   * Binding for the included row of the "all" choice. The mentions and off rows use the same
   * layout type.
   */
  @NonNull
  public final ConversationNotificationUpdateRowItemBinding notificationsAll;

  @NonNull
  public final ConversationNotificationUpdateRowItemBinding notificationsMentions;

  @NonNull
  public final ConversationNotificationUpdateRowItemBinding notificationsOff;

  @NonNull
  public final LinearLayout notificationsParent;

  /**
   * Set only through the subclass's setVm. getVm returns the last value set, which may be null.
   */
  @Bindable
  protected SpaceNotificationUpdateViewModel mVm;

  /**
   * Receives views the subclass has already located, in the fixed order of these parameters.
   * Swapping two arguments of the same type would bind the wrong view without any compile error.
   */
  protected FragmentSpaceNotificationUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider2, TextView globalNotificationDescription,
      TextView globalNotificationSwitchDescription, SwitchCompat globalNotificationsSwitch,
      LinearLayout header, ConversationNotificationUpdateRowItemBinding notificationsAll,
      ConversationNotificationUpdateRowItemBinding notificationsMentions,
      ConversationNotificationUpdateRowItemBinding notificationsOff,
      LinearLayout notificationsParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = divider2;
    this.globalNotificationDescription = globalNotificationDescription;
    this.globalNotificationSwitchDescription = globalNotificationSwitchDescription;
    this.globalNotificationsSwitch = globalNotificationsSwitch;
    this.header = header;
    this.notificationsAll = notificationsAll;
    this.notificationsMentions = notificationsMentions;
    this.notificationsOff = notificationsOff;
    this.notificationsParent = notificationsParent;
  }

  /**
   * Implemented by the subclass. Null is accepted and leaves the global switch unchecked on the
   * next binding pass.
   */
  public abstract void setVm(@Nullable SpaceNotificationUpdateViewModel vm);

  @Nullable
  public SpaceNotificationUpdateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSpaceNotificationUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, then delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpaceNotificationUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller must
    // add the returned root itself.
    return ViewDataBinding.<FragmentSpaceNotificationUpdateBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_space_notification_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpaceNotificationUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpaceNotificationUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentSpaceNotificationUpdateBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_space_notification_update, null, false, component);
  }

  public static FragmentSpaceNotificationUpdateBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the concrete binding is chosen by this
    // layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpaceNotificationUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returned a binding made for this layout.
    return (FragmentSpaceNotificationUpdateBinding)bind(component, view, com.daltadex.teams.R.layout.fragment_space_notification_update);
  }
}
