/*
 * Declares the typed handle for the meeting_container_participant layout: eight view fields plus
 * four bindable variables that drive them, an avatar LiveData and three Boolean visibility
 * switches. The setters are abstract, so the concrete subclass can mark the matching bits dirty
 * and schedule a rebind, while the getters just return the stored fields. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's ID. Each uses
 * DataBindingUtil's default component unless one is passed in.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class MeetingContainerParticipantBinding extends ViewDataBinding {
  @NonNull
  public final TextView dividerParticipantRole;

  @NonNull
  public final TextView externalDomain;

  @NonNull
  public final ConstraintLayout meetingParticipantContainerRoot;

  @NonNull
  public final AvatarView participantAvatarView;

  @NonNull
  public final TextView participantNameView;

  @NonNull
  public final TextView participantNotSignedInLabel;

  @NonNull
  public final TextView participantRole;

  @NonNull
  public final ConstraintLayout participantSubtitleContainer;

  /**
   * Held as LiveData so the subclass can observe it: a new value posted to it triggers a rebind of
   * the avatar view without another call to setAvatar.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * May be null; the subclass unboxes null as false when binding, so null and false look the same
   * on screen.
   */
  @Bindable
  protected Boolean mShowExternalDomain;

  @Bindable
  protected Boolean mShowNotSignedIn;

  @Bindable
  protected Boolean mShowRole;

  /**
   * The subclass passes 1 as _localFieldCount, matching its single observed field, the avatar
   * LiveData.
   */
  protected MeetingContainerParticipantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dividerParticipantRole, TextView externalDomain,
      ConstraintLayout meetingParticipantContainerRoot, AvatarView participantAvatarView,
      TextView participantNameView, TextView participantNotSignedInLabel,
      TextView participantRole, ConstraintLayout participantSubtitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerParticipantRole = dividerParticipantRole;
    this.externalDomain = externalDomain;
    this.meetingParticipantContainerRoot = meetingParticipantContainerRoot;
    this.participantAvatarView = participantAvatarView;
    this.participantNameView = participantNameView;
    this.participantNotSignedInLabel = participantNotSignedInLabel;
    this.participantRole = participantRole;
    this.participantSubtitleContainer = participantSubtitleContainer;
  }

  /**
   * The new value reaches the views only on the next binding pass; the getter returns the stored
   * value even before that pass runs.
   */
  public abstract void setShowRole(@Nullable Boolean showRole);

  @Nullable
  public Boolean getShowRole() {
    return mShowRole;
  }

  public abstract void setShowExternalDomain(@Nullable Boolean showExternalDomain);

  @Nullable
  public Boolean getShowExternalDomain() {
    return mShowExternalDomain;
  }

  public abstract void setShowNotSignedIn(@Nullable Boolean showNotSignedIn);

  @Nullable
  public Boolean getShowNotSignedIn() {
    return mShowNotSignedIn;
  }

  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static MeetingContainerParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil, which is null when none was set, and
    // inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingContainerParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContainerParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; the type argument only
    // fixes the return type.
    return ViewDataBinding.<MeetingContainerParticipantBinding>inflateInternal(inflater, R.layout.meeting_container_participant, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeetingContainerParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingContainerParticipantBinding>inflateInternal(inflater, R.layout.meeting_container_participant, null, false, component);
  }

  /**
   * For a view already inflated from meeting_container_participant; unlike inflate, the result is
   * not annotated NonNull.
   */
  public static MeetingContainerParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingContainerParticipantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeetingContainerParticipantBinding)bind(component, view, R.layout.meeting_container_participant);
  }
}
