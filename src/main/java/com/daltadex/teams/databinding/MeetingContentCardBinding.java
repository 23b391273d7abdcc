/*
 * Typed handle for the meeting_content_card layout: ten view fields and one bindable variable,
 * containerInfo. The setter is abstract so the concrete subclass can flag it dirty and rebind,
 * while the getter returns the stored value. Every inflate and bind overload goes through
 * ViewDataBinding with this layout's ID. Each uses DataBindingUtil's default component unless one
 * is passed in.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.scf.commonhead.models.MeetingContainerInfo;
import com.daltadex.teams.R;

public abstract class MeetingContentCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final Guideline contentPaddingBottom;

  @NonNull
  public final Guideline contentPaddingEnd;

  @NonNull
  public final Guideline contentPaddingStart;

  @NonNull
  public final Guideline contentPaddingTop;

  @NonNull
  public final CardView meetingContentCard;

  @NonNull
  public final View meetingContentState;

  @NonNull
  public final TextView meetingContentStatus;

  @NonNull
  public final RecyclerView meetingContentTags;

  @NonNull
  public final TextView meetingContentTitle;

  /**
   * A plain value, not LiveData, so changes made inside the object show up only after
   * setContainerInfo is called again.
   */
  @Bindable
  protected MeetingContainerInfo mContainerInfo;

  /**
   * The subclass passes 0 as _localFieldCount because it observes nothing.
   */
  protected MeetingContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardContent, Guideline contentPaddingBottom, Guideline contentPaddingEnd,
      Guideline contentPaddingStart, Guideline contentPaddingTop, CardView meetingContentCard,
      View meetingContentState, TextView meetingContentStatus, RecyclerView meetingContentTags,
      TextView meetingContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContent = cardContent;
    this.contentPaddingBottom = contentPaddingBottom;
    this.contentPaddingEnd = contentPaddingEnd;
    this.contentPaddingStart = contentPaddingStart;
    this.contentPaddingTop = contentPaddingTop;
    this.meetingContentCard = meetingContentCard;
    this.meetingContentState = meetingContentState;
    this.meetingContentStatus = meetingContentStatus;
    this.meetingContentTags = meetingContentTags;
    this.meetingContentTitle = meetingContentTitle;
  }

  /**
   * The new value is applied to the views on the next binding pass.
   */
  public abstract void setContainerInfo(@Nullable MeetingContainerInfo containerInfo);

  @Nullable
  public MeetingContainerInfo getContainerInfo() {
    return mContainerInfo;
  }

  @NonNull
  public static MeetingContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the card's layout params, and with attachToRoot true the inflated card is also
    // added to it.
    return ViewDataBinding.<MeetingContentCardBinding>inflateInternal(inflater, R.layout.meeting_content_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeetingContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingContentCardBinding>inflateInternal(inflater, R.layout.meeting_content_card, null, false, component);
  }

  /**
   * For a view already inflated from meeting_content_card; the result is not annotated NonNull.
   */
  public static MeetingContentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingContentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class building the binding registered for this layout ID.
    return (MeetingContentCardBinding)bind(component, view, R.layout.meeting_content_card);
  }
}
