package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.meeting_container_card: title, time, backing space and tags of one meeting container.
 */
public abstract class MeetingContainerCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView meetingContainerBackingSpace;

  @NonNull
  public final CardView meetingContainerCard;

  @NonNull
  public final TextView meetingContainerTime;

  @NonNull
  public final TextView meetingContainerTitle;

  @NonNull
  public final RecyclerView meetingContentTags;

  protected MeetingContainerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView meetingContainerBackingSpace,
      CardView meetingContainerCard,
      TextView meetingContainerTime,
      TextView meetingContainerTitle,
      RecyclerView meetingContentTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingContainerBackingSpace = meetingContainerBackingSpace;
    this.meetingContainerCard = meetingContainerCard;
    this.meetingContainerTime = meetingContainerTime;
    this.meetingContainerTitle = meetingContainerTitle;
    this.meetingContentTags = meetingContentTags;
  }

  @NonNull
  public static MeetingContainerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContainerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingContainerCardBinding>inflateInternal(inflater, R.layout.meeting_container_card, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingContainerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContainerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingContainerCardBinding>inflateInternal(inflater, R.layout.meeting_container_card, null, false, component);
  }

  public static MeetingContainerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingContainerCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingContainerCardBinding)bind(component, view, R.layout.meeting_container_card);
  }
}
