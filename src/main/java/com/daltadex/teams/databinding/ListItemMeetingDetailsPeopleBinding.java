/*
 * Declares the view references and the bound MeetingDetailsItemViewModel for the meeting-details
 * person row. It also provides static factories that inflate
 * R.layout.list_item_meeting_details_people or bind an already inflated view. Views come in
 * through the constructor from the concrete subclass, which also implements setVm, tracks changes
 * and performs the bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.meetings.details.MeetingDetailsItemViewModel;

public abstract class ListItemMeetingDetailsPeopleBinding extends ViewDataBinding {
  @NonNull
  public final TextView dividerParticipantRole;

  @NonNull
  public final TextView externalDomain;

  @NonNull
  public final AvatarView participantImage;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final TextView participantRole;

  @NonNull
  public final ConstraintLayout participantSubtitleContainer;

  @NonNull
  public final ConstraintLayout participantWrapper;

  @NonNull
  public final AppCompatImageView responseStatusIcon;

  /**
   * Written by the subclass's setVm and returned by getVm; it may be null before setVm is called.
   */
  @Bindable
  protected MeetingDetailsItemViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass registers; the view arguments
   * arrive already located in the inflated layout.
   */
  protected ListItemMeetingDetailsPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dividerParticipantRole, TextView externalDomain,
      AvatarView participantImage, TextView participantName, TextView participantRole,
      ConstraintLayout participantSubtitleContainer, ConstraintLayout participantWrapper,
      AppCompatImageView responseStatusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerParticipantRole = dividerParticipantRole;
    this.externalDomain = externalDomain;
    this.participantImage = participantImage;
    this.participantName = participantName;
    this.participantRole = participantRole;
    this.participantSubtitleContainer = participantSubtitleContainer;
    this.participantWrapper = participantWrapper;
    this.responseStatusIcon = responseStatusIcon;
  }

  public abstract void setVm(@Nullable MeetingDetailsItemViewModel vm);

  @Nullable
  public MeetingDetailsItemViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component with no parent and no attachment.
   */
  @NonNull
  public static ListItemMeetingDetailsPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingDetailsPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is passed straight into inflateInternal along with the layout id.
    return ViewDataBinding.<ListItemMeetingDetailsPeopleBinding>inflateInternal(inflater, R.layout.list_item_meeting_details_people, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated row is added to root.
   */
  @NonNull
  public static ListItemMeetingDetailsPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingDetailsPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingDetailsPeopleBinding>inflateInternal(inflater, R.layout.list_item_meeting_details_people, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated list_item_meeting_details_people layout.
   */
  @NonNull
  public static ListItemMeetingDetailsPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingDetailsPeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, using the component given.
    return (ListItemMeetingDetailsPeopleBinding)bind(component, view, R.layout.list_item_meeting_details_people);
  }
}
