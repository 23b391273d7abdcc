package com.daltadex.teams.ui.avatars;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * Holds the one LiveData an AvatarBinding observes and moves its observer from target to target.
 */
class WeakListener {
  private final LiveDataListener observer;
  private LiveData<?> target;

  WeakListener(LiveDataListener observer) {
    this.observer = observer;
  }

  void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    observer.setLifecycleOwner(lifecycleOwner);
  }

  void setTarget(@Nullable LiveData<?> object) {
    unregister();
    target = object;
    if (target != null) {
      observer.addListener(target);
    }
  }

  boolean unregister() {
    boolean unregistered = false;
    if (target != null) {
      observer.removeListener(target);
      unregistered = true;
    }
    target = null;
    return unregistered;
  }

  @Nullable
  Object getTarget() {
    return target;
  }
}
