package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.fragment_meeting_content: the meeting content tab list.
 */
public abstract class FragmentMeetingContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView meetingContentRecyclerView;

  protected FragmentMeetingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView meetingContentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingContentRecyclerView = meetingContentRecyclerView;
  }

  @NonNull
  public static FragmentMeetingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingContentBinding>inflateInternal(inflater, R.layout.fragment_meeting_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingContentBinding>inflateInternal(inflater, R.layout.fragment_meeting_content, null, false, component);
  }

  public static FragmentMeetingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingContentBinding)bind(component, view, R.layout.fragment_meeting_content);
  }
}
