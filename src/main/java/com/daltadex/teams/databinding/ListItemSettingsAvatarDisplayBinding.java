/*
 * Holds typed references to the views of the settings avatar display layout and to its three bound
 * variables (profile, settings view model, avatar). Static factories create an instance either by
 * inflating that layout or by binding a view that already holds it. Every factory overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.list_item_settings_avatar_display, using
 * DataBindingUtil's default component unless the caller passes one. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views. The getters only return the value
 * last stored in the protected field.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.Profile;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.settings.SettingsViewModel;

public abstract class ListItemSettingsAvatarDisplayBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView listItemSettingsCoverImage;

  /**
   * View fields are final and set once by the constructor, so the set of views stays fixed for the
   * life of the binding.
   */
  @NonNull
  public final ConstraintLayout navDrawerMainLayout;

  @NonNull
  public final AppCompatTextView navDrawerProfileEmailTxt;

  /**
   * The concrete subclass feeds this view from the avatar variable through AvatarView.setAvatar.
   */
  @NonNull
  public final AvatarView navDrawerProfileImg;

  @NonNull
  public final AppCompatImageView navDrawerProfileNameEditIcon;

  @NonNull
  public final AppCompatEditText navDrawerProfileNameEditText;

  @NonNull
  public final AppCompatTextView navDrawerProfilePronounTxt;

  @NonNull
  public final AppCompatTextView navDrawerProfileWorkPhoneNumberTxt;

  @NonNull
  public final ConstraintLayout navDrawerRootLayout;

  @NonNull
  public final FrameLayout navDrawerUploadAvatar;

  /**
   * Holds the last LiveData passed to setProfile; it is protected so the subclass can store it and
   * read it while binding.
   */
  @Bindable
  protected LiveData<Profile> mProfile;

  @Bindable
  protected SettingsViewModel mSettingsViewModel;

  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the subclass
   * passes 2. The views are stored in parameter order, so a caller must pass them in exactly this
   * order or fields will hold the wrong views.
   */
  protected ListItemSettingsAvatarDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, ImageView listItemSettingsCoverImage,
      ConstraintLayout navDrawerMainLayout, AppCompatTextView navDrawerProfileEmailTxt,
      AvatarView navDrawerProfileImg, AppCompatImageView navDrawerProfileNameEditIcon,
      AppCompatEditText navDrawerProfileNameEditText,
      AppCompatTextView navDrawerProfilePronounTxt,
      AppCompatTextView navDrawerProfileWorkPhoneNumberTxt, ConstraintLayout navDrawerRootLayout,
      FrameLayout navDrawerUploadAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.listItemSettingsCoverImage = listItemSettingsCoverImage;
    this.navDrawerMainLayout = navDrawerMainLayout;
    this.navDrawerProfileEmailTxt = navDrawerProfileEmailTxt;
    this.navDrawerProfileImg = navDrawerProfileImg;
    this.navDrawerProfileNameEditIcon = navDrawerProfileNameEditIcon;
    this.navDrawerProfileNameEditText = navDrawerProfileNameEditText;
    this.navDrawerProfilePronounTxt = navDrawerProfilePronounTxt;
    this.navDrawerProfileWorkPhoneNumberTxt = navDrawerProfileWorkPhoneNumberTxt;
    this.navDrawerRootLayout = navDrawerRootLayout;
    this.navDrawerUploadAvatar = navDrawerUploadAvatar;
  }

  /**
   * The subclass must store the value, watch it for changes and schedule a rebind; getProfile then
   * returns what was stored.
   */
  public abstract void setProfile(@Nullable LiveData<Profile> profile);

  @Nullable
  public LiveData<Profile> getProfile() {
    return mProfile;
  }

  public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  /**
   * As with setProfile, the implementation decides how changes to this LiveData are observed and
   * pushed into the avatar view.
   */
  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  /**
   * Uses the default component; attachToRoot keeps LayoutInflater's meaning, adding the new view
   * to root when true and otherwise only using root for layout params.
   */
  @NonNull
  public static ListItemSettingsAvatarDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component; the non-deprecated
   * overload that takes a parent delegates here.
   */
  @NonNull
  @Deprecated
  public static ListItemSettingsAvatarDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsAvatarDisplayBinding>inflateInternal(inflater, R.layout.list_item_settings_avatar_display, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply and nothing is attached.
   */
  @NonNull
  public static ListItemSettingsAvatarDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsAvatarDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsAvatarDisplayBinding>inflateInternal(inflater, R.layout.list_item_settings_avatar_display, null, false, component);
  }

  /**
   * Binds a view that already contains this layout instead of inflating a new one.
   */
  public static ListItemSettingsAvatarDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type; the layout id tells the library which binding class
   * to build for the view.
   */
  @Deprecated
  public static ListItemSettingsAvatarDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSettingsAvatarDisplayBinding)bind(component, view, R.layout.list_item_settings_avatar_display);
  }
}
