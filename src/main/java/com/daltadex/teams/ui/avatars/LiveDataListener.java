package com.daltadex.teams.ui.avatars;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/**
 * Observes the target LiveData for an AvatarBinding, only while a lifecycle owner is set.
 */
class LiveDataListener implements Observer<Object> {
  private final WeakListener listener;
  private final WeakReference<AvatarBinding> binding;
  @Nullable
  private WeakReference<LifecycleOwner> lifecycleOwnerRef;

  LiveDataListener(AvatarBinding binding) {
    this.binding = new WeakReference<>(binding);
    listener = new WeakListener(this);
  }

  WeakListener getListener() {
    return listener;
  }

  @Nullable
  private LifecycleOwner getLifecycleOwner() {
    return lifecycleOwnerRef == null ? null : lifecycleOwnerRef.get();
  }

  void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    LiveData<?> target = (LiveData<?>) listener.getTarget();
    if (target != null) {
      if (getLifecycleOwner() != null) {
        target.removeObserver(this);
      }
      if (lifecycleOwner != null) {
        target.observe(lifecycleOwner, this);
      }
    }
    lifecycleOwnerRef = lifecycleOwner == null ? null : new WeakReference<>(lifecycleOwner);
  }

  void addListener(LiveData<?> target) {
    LifecycleOwner owner = getLifecycleOwner();
    if (owner != null) {
      target.observe(owner, this);
    }
  }

  void removeListener(LiveData<?> target) {
    target.removeObserver(this);
  }

  @Override
  public void onChanged(@Nullable Object value) {
    AvatarBinding avatarBinding = binding.get();
    LiveData<?> target = (LiveData<?>) listener.getTarget();
    if (avatarBinding != null && target != null) {
      avatarBinding.handleValueChange(target);
    }
  }
}
