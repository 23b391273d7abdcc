/*
 * Declares the typed handle for the meeting-overview layout. It exposes the barrier, the join and
 * message buttons and the details RecyclerView, and it holds two click listeners as bindable
 * properties. Subclasses implement the setters so that a new listener reaches its button on the
 * next binding pass. The getters here return whatever was last stored. The static inflate and bind
 * methods create the binding from R.layout.fragment_meeting_overview.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentMeetingOverviewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final AppCompatButton joinButton;

  @NonNull
  public final RecyclerView meetingDetailsRecyclerView;

  @NonNull
  public final AppCompatButton messageButton;

  @Bindable
  protected OnClickListener mMessageButtonOnClickListener;

  /**
   * Last listener stored for the join button, null until set.
   */
  @Bindable
  protected OnClickListener mJoinButtonOnClickListener;

  protected FragmentMeetingOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier buttonsBarrier, AppCompatButton joinButton,
      RecyclerView meetingDetailsRecyclerView, AppCompatButton messageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsBarrier = buttonsBarrier;
    this.joinButton = joinButton;
    this.meetingDetailsRecyclerView = meetingDetailsRecyclerView;
    this.messageButton = messageButton;
  }

  /**
   * Implementations store the listener and schedule a rebind; null is accepted.
   */
  public abstract void setMessageButtonOnClickListener(@Nullable OnClickListener v);

  @Nullable
  public OnClickListener getMessageButtonOnClickListener() {
    return mMessageButtonOnClickListener;
  }

  public abstract void setJoinButtonOnClickListener(@Nullable OnClickListener v);

  @Nullable
  public OnClickListener getJoinButtonOnClickListener() {
    return mJoinButtonOnClickListener;
  }

  @NonNull
  public static FragmentMeetingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root and wraps the result; with attachToRoot false, root only lends layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentMeetingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingOverviewBinding>inflateInternal(inflater, R.layout.fragment_meeting_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root gets no parent-derived layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentMeetingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingOverviewBinding>inflateInternal(inflater, R.layout.fragment_meeting_overview, null, false, component);
  }

  public static FragmentMeetingOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout.
   */
  @Deprecated
  public static FragmentMeetingOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingOverviewBinding)bind(component, view, R.layout.fragment_meeting_overview);
  }
}
