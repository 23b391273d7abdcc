/*
 * Keeps an AvatarView showing the value of one LiveData of Avatar at a time. setAvatarLiveData
 * retargets a single reused listener through updateRegistration, then writes the source's current
 * value into the view itself. handleValueChange forwards later changes but skips any that arrive
 * while registration is running. A lifecycle owner is passed to the listener whenever both exist,
 * whichever is set first.
 */
package com.daltadex.teams.ui.avatars;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;

public class AvatarBinding {

  private final AvatarView avatarView;
  private LifecycleOwner lifecycleOwner;
  private WeakListener localObserver;
  /**
   * True only during updateLiveDataRegistration; the finally block resets it even if registration
   * throws.
   */
  private boolean inLiveDataRegisterObserver;

  AvatarBinding(AvatarView avatarView) {
    this.avatarView = avatarView;
  }

  @MainThread
  public void setAvatarLiveData(@Nullable LiveData<Avatar> liveData) {
    updateLiveDataRegistration(liveData);
    // Needed because handleValueChange ignores values delivered while registering; a null LiveData
    // shows a null avatar.
    if (avatarView != null) avatarView.setAvatar(liveData == null ? null : liveData.getValue());
  }

  @MainThread
  public void setLifecycleOwner(@Nullable LifecycleOwner viewLifecycleOwner) {
    if (viewLifecycleOwner instanceof Fragment) {
      Log.w(
          "DataBinding",
          "Setting the fragment as the LifecycleOwner might cause memory leaks because views lives shorter than the Fragment. Consider using Fragment's view lifecycle");
    }

    // Setting the same owner again, null included, leaves the listener untouched.
    if (lifecycleOwner == viewLifecycleOwner) {
      return;
    }

    lifecycleOwner = viewLifecycleOwner;
    if (localObserver != null) {
      localObserver.setLifecycleOwner(viewLifecycleOwner);
    }
  }

  protected boolean updateLiveDataRegistration(@Nullable LiveData<?> observable) {
    inLiveDataRegisterObserver = true;
    try {
      return updateRegistration(observable);
    } finally {
      inLiveDataRegisterObserver = false;
    }
  }

  protected boolean updateRegistration(@Nullable LiveData<?> observable) {
    if (observable == null) {
      return unregisterFrom();
    }

    if (localObserver == null) {
      registerTo(observable);
      return true;
    }

    final Object oldTarget = localObserver.getTarget();
    // Already observing this exact LiveData, so nothing changes and false is returned.
    if (oldTarget == observable) {
      return false;
    }

    unregisterFrom();
    registerTo(observable);
    return true;
  }

  protected boolean unregisterFrom() {
    if (localObserver != null) {
      return localObserver.unregister();
    }
    return false;
  }

  protected void registerTo(LiveData<?> observable) {
    if (observable == null) {
      return;
    }

    if (localObserver == null) {
      // Made once and then reused; unregisterFrom never clears it.
      localObserver = new LiveDataListener(this).getListener();
      if (lifecycleOwner != null) {
        localObserver.setLifecycleOwner(lifecycleOwner);
      }
    }

    localObserver.setTarget(observable);
  }

  @SuppressWarnings("unchecked")
  public void handleValueChange(LiveData<?> sender) {
    // setAvatarLiveData writes the initial value itself after registration, so values arriving
    // during it are dropped here.
    if (inLiveDataRegisterObserver) {
      return;
    }
    if (avatarView != null) avatarView.setAvatar((Avatar) sender.getValue());
  }
}
