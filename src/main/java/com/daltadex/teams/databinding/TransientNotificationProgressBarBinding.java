/*
 * Declares the typed handles for the transient_notification_progress_bar layout under the data
 * binding library: a message text view and a progress bar. Each static inflate and bind overload
 * reaches ViewDataBinding.inflateInternal or bind with this layout id and casts the library's
 * result back to this type. The overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class TransientNotificationProgressBarBinding extends ViewDataBinding {

  @NonNull
  public final TextView eventMessageTextView;

  @NonNull
  public final WebexProgressBar eventProgressBar;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive
   * already resolved from the concrete subclass.
   */
  protected TransientNotificationProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eventMessageTextView, WebexProgressBar eventProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventMessageTextView = eventMessageTextView;
    this.eventProgressBar = eventProgressBar;
  }

  @NonNull
  public static TransientNotificationProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransientNotificationProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type; with
    // attachToRoot true, root must be a real parent to add the view to.
    return (TransientNotificationProgressBarBinding)inflateInternal(inflater, R.layout.transient_notification_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TransientNotificationProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransientNotificationProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the view comes back unattached and the caller must
    // add it somewhere.
    return (TransientNotificationProgressBarBinding)inflateInternal(inflater, R.layout.transient_notification_progress_bar, null, false, component);
  }

  public static TransientNotificationProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransientNotificationProgressBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Note the argument order here: component first, then the view, then the layout id, unlike the
    // public overload.
    return (TransientNotificationProgressBarBinding)bind(component, view, R.layout.transient_notification_progress_bar);
  }
}
