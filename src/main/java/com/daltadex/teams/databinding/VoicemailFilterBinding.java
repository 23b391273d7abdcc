/*
 * Declares typed fields for the four text views of the voicemail_filter layout inside a
 * data-binding ViewDataBinding, and leaves view lookup to a concrete subclass. Overloads without a
 * component substitute DataBindingUtil.getDefaultComponent(), then delegate to the
 * component-taking versions. Those hand the layout id to ViewDataBinding.inflateInternal or the
 * inherited bind, which build the concrete binding. Only sent is typed as SizedDrawableTextView;
 * the other three are plain TextViews.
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
import com.daltadex.teams.ui.widget.SizedDrawableTextView;

public abstract class VoicemailFilterBinding extends ViewDataBinding {
  public final TextView inbox;

  public final SizedDrawableTextView sent;

  public final TextView trash;

  public final TextView unread;

  /**
   * The subclass resolves the views and passes them in this fixed order (inbox, sent, trash,
   * unread), which differs from their slot order.
   */
  protected VoicemailFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inbox, SizedDrawableTextView sent, TextView trash, TextView unread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inbox = inbox;
    this.sent = sent;
    this.trash = trash;
    this.unread = unread;
  }

  @NonNull
  public static VoicemailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoicemailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.voicemail_filter and returns the binding built for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<VoicemailFilterBinding>inflateInternal(inflater, R.layout.voicemail_filter, root, attachToRoot, component);
  }

  @NonNull
  public static VoicemailFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoicemailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the root has no parent layout params.
    return ViewDataBinding.<VoicemailFilterBinding>inflateInternal(inflater, R.layout.voicemail_filter, null, false, component);
  }

  public static VoicemailFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoicemailFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the view's layout for the cast to
    // VoicemailFilterBinding to succeed.
    return (VoicemailFilterBinding)bind(component, view, R.layout.voicemail_filter);
  }
}
