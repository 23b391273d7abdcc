/*
 * Holds typed references to the views of the edit-profile layout and to two bindable values, an
 * avatar LiveData and a name string, that feed those views. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_edit_profile, and both bind overloads attach to a view
 * already built from that layout. The concrete subclass returned by these factories implements
 * setAvatar and setName, which store the value and schedule the views to refresh. Callers obtain
 * the binding from a factory first, then set the variables; the getters only read back what was
 * last set.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.contacts.CustomContactEditText;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton changePicButton;

  @NonNull
  public final MaterialButton deletePicButton;

  @NonNull
  public final CustomContactEditText displayName;

  @NonNull
  public final ConstraintLayout editProfileLayout;

  @NonNull
  public final AvatarView selfAvatarImg;

  /**
   * Last LiveData passed to setAvatar; the subclass observes it, so later values posted to it also
   * refresh the avatar view.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * Last name passed to setName; the getter returns it as stored, with no copy or trimming.
   */
  @Bindable
  protected String mName;

  /**
   * _localFieldCount is how many observable values the subclass tracks; the view arguments are
   * kept in the public final fields for direct use by callers.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton changePicButton, MaterialButton deletePicButton,
      CustomContactEditText displayName, ConstraintLayout editProfileLayout,
      AvatarView selfAvatarImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePicButton = changePicButton;
    this.deletePicButton = deletePicButton;
    this.displayName = displayName;
    this.editProfileLayout = editProfileLayout;
    this.selfAvatarImg = selfAvatarImg;
  }

  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the one that applies when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
    // the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_edit_profile; a view from
    // another layout does not yield this binding type.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
