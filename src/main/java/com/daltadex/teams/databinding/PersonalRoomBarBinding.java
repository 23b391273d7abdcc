package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.personal_room_bar: the personal room icon, title, info or share button and start button.
 */
public abstract class PersonalRoomBarBinding extends ViewDataBinding {
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ConstraintLayout myPmr;

  @NonNull
  public final ImageView pmrIcon;

  @NonNull
  public final ImageView pmrInfoOrShareButton;

  @NonNull
  public final AppCompatButton pmrStartMeetingButton;

  @NonNull
  public final TextView pmrTitle;

  @Bindable
  protected boolean mIsGlobalPlusFabEnabled;

  protected PersonalRoomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerBottom,
      ConstraintLayout myPmr,
      ImageView pmrIcon,
      ImageView pmrInfoOrShareButton,
      AppCompatButton pmrStartMeetingButton,
      TextView pmrTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerBottom = dividerBottom;
    this.myPmr = myPmr;
    this.pmrIcon = pmrIcon;
    this.pmrInfoOrShareButton = pmrInfoOrShareButton;
    this.pmrStartMeetingButton = pmrStartMeetingButton;
    this.pmrTitle = pmrTitle;
  }

  public abstract void setIsGlobalPlusFabEnabled(boolean isGlobalPlusFabEnabled);

  public boolean getIsGlobalPlusFabEnabled() {
    return mIsGlobalPlusFabEnabled;
  }

  @NonNull
  public static PersonalRoomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRoomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalRoomBarBinding>inflateInternal(inflater, R.layout.personal_room_bar, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalRoomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRoomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalRoomBarBinding>inflateInternal(inflater, R.layout.personal_room_bar, null, false, component);
  }

  public static PersonalRoomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRoomBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalRoomBarBinding)bind(component, view, R.layout.personal_room_bar);
  }
}
