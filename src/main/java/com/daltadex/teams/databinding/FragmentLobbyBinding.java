/*
 * Declares the typed view fields and the avatar variable shared by the lobby layout's forms, and
 * the static methods that inflate or bind that layout. A subclass passes the views it finds into
 * the protected constructor, which stores each one once. Fields marked @Nullable are missing from
 * some forms and are null there. setAvatar is left to subclasses, which observe the LiveData held
 * in mAvatar and schedule a rebind. Every inflate and bind method ends in ViewDataBinding with
 * R.layout.fragment_lobby, and the data binding library chooses which subclass to build for the
 * layout actually loaded.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.calls.incall.MuteButton;
import com.daltadex.teams.ui.views.ScrollingPagerIndicator;

abstract public class FragmentLobbyBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageButton callEndButton;

  @NonNull
  public final MuteButton callMuteButton;

  @NonNull
  public final AppCompatButton callStepAwayOffButton;

  @NonNull
  public final MuteButton callStopVideoButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayout controlBar;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ComposeView lobbyBannerAlertComposeView;

  @NonNull
  public final View lobbyContentHeader;

  @NonNull
  public final TextView lobbyDescription;

  /**
   * FragmentLobbyBindingImpl passes null here, so callers must check before use.
   */
  @Nullable
  public final LinearLayout lobbyInfoContent;

  /**
   * This is null in the FragmentLobbyBindingImpl form, as is lobbyInfoContent.
   */
  @Nullable
  public final ScrollView lobbyInfoLayout;

  @NonNull
  public final TextView lobbyParticipants;

  @NonNull
  public final TextView lobbyTransitionToast;

  @NonNull
  public final ConstraintLayout lobbyViewRoot;

  /**
   * This is also null in the FragmentLobbyBindingImpl form and present in
   * FragmentLobbyBindingLandImpl.
   */
  @Nullable
  public final Guideline mediaGuideline;

  @NonNull
  public final ViewPager2 mediaViewpager;

  @NonNull
  public final ImageView meetingRoomImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses' setAvatar assigns this field, and it also fires a property change for it.
   * executeBindings reads the field to update avatarView.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. Both subclasses pass
   * 1, the slot used for the avatar LiveData. The view arguments arrive already cast by the
   * subclass and are stored unchanged.
   */
  protected FragmentLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ImageButton callEndButton, MuteButton callMuteButton,
      AppCompatButton callStepAwayOffButton, MuteButton callStopVideoButton,
      AppCompatImageButton closeButton, LinearLayout controlBar, View dividerLine,
      ScrollingPagerIndicator indicator, AppCompatImageView ivBanner, AppCompatImageView ivLogo,
      ComposeView lobbyBannerAlertComposeView, View lobbyContentHeader,
      TextView lobbyDescription, LinearLayout lobbyInfoContent, ScrollView lobbyInfoLayout,
      TextView lobbyParticipants, TextView lobbyTransitionToast, ConstraintLayout lobbyViewRoot,
      Guideline mediaGuideline, ViewPager2 mediaViewpager, ImageView meetingRoomImage,
      TextView name, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.callEndButton = callEndButton;
    this.callMuteButton = callMuteButton;
    this.callStepAwayOffButton = callStepAwayOffButton;
    this.callStopVideoButton = callStopVideoButton;
    this.closeButton = closeButton;
    this.controlBar = controlBar;
    this.dividerLine = dividerLine;
    this.indicator = indicator;
    this.ivBanner = ivBanner;
    this.ivLogo = ivLogo;
    this.lobbyBannerAlertComposeView = lobbyBannerAlertComposeView;
    this.lobbyContentHeader = lobbyContentHeader;
    this.lobbyDescription = lobbyDescription;
    this.lobbyInfoContent = lobbyInfoContent;
    this.lobbyInfoLayout = lobbyInfoLayout;
    this.lobbyParticipants = lobbyParticipants;
    this.lobbyTransitionToast = lobbyTransitionToast;
    this.lobbyViewRoot = lobbyViewRoot;
    this.mediaGuideline = mediaGuideline;
    this.mediaViewpager = mediaViewpager;
    this.meetingRoomImage = meetingRoomImage;
    this.name = name;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the LiveData and observe it, so later value changes rebind avatarView.
   * null is accepted, and executeBindings then passes null to avatarView.
   */
  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    // Returns the last LiveData given to setAvatar, or null before any call.
    return mAvatar;
  }

  @NonNull
  public static FragmentLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the lobby layout with the given parent and attach flag. The library picks the
    // subclass matching the variant of the layout that was loaded.
    return ViewDataBinding.<FragmentLobbyBinding>inflateInternal(inflater, R.layout.fragment_lobby, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created detached, without parent layout
    // parameters.
    return ViewDataBinding.<FragmentLobbyBinding>inflateInternal(inflater, R.layout.fragment_lobby, null, false, component);
  }

  public static FragmentLobbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLobbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.fragment_lobby, because the result is cast
    // to this type.
    return (FragmentLobbyBinding)bind(component, view, R.layout.fragment_lobby);
  }
}
