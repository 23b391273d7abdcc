/*
 * Holds the single optional forwardMessageItem argument for the contact person screen and converts
 * it between a Bundle, a SavedStateHandle and typed access. Readers build an instance with
 * fromBundle or fromSavedStateHandle. Writers fill a Builder and then call toBundle or
 * toSavedStateHandle to pass the value on. Every path keeps the value in a raw map keyed by the
 * argument name, and both readers always add the key, storing null when the source lacks it.
 */
package com.daltadex.teams.ui.spaces;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.teams.ui.sharing.ForwardMessageItem;

import java.io.Serializable;
import java.util.HashMap;

public class ContactPersonFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private ContactPersonFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContactPersonFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactPersonFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactPersonFragmentArgs __result = new ContactPersonFragmentArgs();
    // The class loader lets the Bundle load ForwardMessageItem when unparcelling; without it,
    // reading a Parcelable of an app class can fail with ClassNotFoundException.
    bundle.setClassLoader(ContactPersonFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("forwardMessageItem")) {
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
          || Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        // The value is read with the untyped get and then cast, so an entry of some other type
        // under this key fails with ClassCastException.
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) bundle.get("forwardMessageItem");
        __result.arguments.put("forwardMessageItem", forwardMessageItem);
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as null, so getForwardMessageItem returns null for it.
      __result.arguments.put("forwardMessageItem", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactPersonFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactPersonFragmentArgs __result = new ContactPersonFragmentArgs();
    if (savedStateHandle.contains("forwardMessageItem")) {
      // Reads the value directly from the handle, with no class loader setup or type check, and
      // casts it as fromBundle does.
      ForwardMessageItem forwardMessageItem = (ForwardMessageItem) savedStateHandle.get("forwardMessageItem");
      __result.arguments.put("forwardMessageItem", forwardMessageItem);
    } else {
      __result.arguments.put("forwardMessageItem", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ForwardMessageItem getForwardMessageItem() {
    return (ForwardMessageItem) arguments.get("forwardMessageItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
      // A null value takes this branch whatever the type, because casting null always succeeds, so
      // a null item is written with putParcelable.
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
        __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
      } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for args built without the setter; the key is still written with a null
      // value, and fromBundle on this Bundle gives null again.
      __result.putSerializable("forwardMessageItem", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same branching as toBundle, but writes into a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
        __result.set("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
      } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        __result.set("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("forwardMessageItem", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ContactPersonFragmentArgs that = (ContactPersonFragmentArgs) object;
    // Equal only when both have the key or both lack it and the item values are equal.
    if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
      return false;
    }
    if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // null contributes 0, so args with no item always hash to 31.
    result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactPersonFragmentArgs{"
        + "forwardMessageItem=" + getForwardMessageItem()
        + "}";
  }

  /**
   * Mutable builder that starts empty or copies an existing instance's map; build copies the map
   * again, so one builder can produce several independent instances.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ContactPersonFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ContactPersonFragmentArgs build() {
      ContactPersonFragmentArgs result = new ContactPersonFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setForwardMessageItem(@Nullable ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }
  }
}
