/*
 * Carries the six inputs of the add-people screen (five boolean flags and an optional
 * ForwardRecordingContainerItem) and converts them to and from a Bundle or SavedStateHandle.
 * fromBundle and fromSavedStateHandle read each key, put false or null for any key that is missing
 * and store all six values in one string-keyed map. The getters read that map, and toBundle and
 * toSavedStateHandle write it back out. Two objects are equal when key presence and values match.
 * The nested Builder fills a separate map that build copies into a new instance.
 */
package com.daltadex.teams.ui.people;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Every value lives in one map under its argument name, so the key strings used in the read,
 * write, getter and Builder methods must all match exactly.
 */
public class AddPeopleFragmentArgs implements NavArgs {
  /**
   * The raw map stores boxed Booleans and the item object; the boolean getters unbox with a cast,
   * so a key that is absent or mapped to null makes them throw NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle and fromSavedStateHandle, which fill every key themselves right after
   * construction.
   */
  private AddPeopleFragmentArgs() {
  }

  /**
   * putAll copies the builder's mappings into this instance's own map, so setters called on the
   * Builder after build do not change an object that was already built.
   */
  @SuppressWarnings("unchecked")
  private AddPeopleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddPeopleFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddPeopleFragmentArgs __result = new AddPeopleFragmentArgs();
    // The class loader is set before anything is read, so a Parcelable value stored in the Bundle
    // can be rebuilt with this class's loader when it is unparcelled.
    bundle.setClassLoader(AddPeopleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isOneOnOne")) {
      boolean isOneOnOne;
      // Bundle.getBoolean gives false if the stored value is not a boolean, so a mistyped entry
      // reads the same as an absent one.
      isOneOnOne = bundle.getBoolean("isOneOnOne");
      __result.arguments.put("isOneOnOne", isOneOnOne);
    } else {
      __result.arguments.put("isOneOnOne", false);
    }
    if (bundle.containsKey("searchToTransfer")) {
      boolean searchToTransfer;
      searchToTransfer = bundle.getBoolean("searchToTransfer");
      __result.arguments.put("searchToTransfer", searchToTransfer);
    } else {
      __result.arguments.put("searchToTransfer", false);
    }
    if (bundle.containsKey("searchToAddPerson")) {
      boolean searchToAddPerson;
      searchToAddPerson = bundle.getBoolean("searchToAddPerson");
      __result.arguments.put("searchToAddPerson", searchToAddPerson);
    } else {
      __result.arguments.put("searchToAddPerson", false);
    }
    if (bundle.containsKey("forwardRecordingContainerItem")) {
      ForwardRecordingContainerItem forwardRecordingContainerItem;
      // The check is about the class, not the value, so its result is the same on every call; if
      // the type were neither Parcelable nor Serializable, any Bundle holding this key would raise
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
        // The stored object is cast straight to ForwardRecordingContainerItem, so a value of some
        // other type under this key throws ClassCastException.
        forwardRecordingContainerItem = (ForwardRecordingContainerItem) bundle.get("forwardRecordingContainerItem");
      } else {
        throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
    } else {
      __result.arguments.put("forwardRecordingContainerItem", null);
    }
    if (bundle.containsKey("searchOrganizationPeople")) {
      boolean searchOrganizationPeople;
      searchOrganizationPeople = bundle.getBoolean("searchOrganizationPeople");
      __result.arguments.put("searchOrganizationPeople", searchOrganizationPeople);
    } else {
      __result.arguments.put("searchOrganizationPeople", false);
    }
    if (bundle.containsKey("isSendSms")) {
      boolean isSendSms;
      isSendSms = bundle.getBoolean("isSendSms");
      __result.arguments.put("isSendSms", isSendSms);
    } else {
      __result.arguments.put("isSendSms", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddPeopleFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddPeopleFragmentArgs __result = new AddPeopleFragmentArgs();
    if (savedStateHandle.contains("isOneOnOne")) {
      boolean isOneOnOne;
      // The generic get is inferred as Boolean and unboxed into the primitive local, which is
      // where a stored null would fail.
      isOneOnOne = savedStateHandle.get("isOneOnOne");
      __result.arguments.put("isOneOnOne", isOneOnOne);
    } else {
      __result.arguments.put("isOneOnOne", false);
    }
    if (savedStateHandle.contains("searchToTransfer")) {
      boolean searchToTransfer;
      searchToTransfer = savedStateHandle.get("searchToTransfer");
      __result.arguments.put("searchToTransfer", searchToTransfer);
    } else {
      __result.arguments.put("searchToTransfer", false);
    }
    if (savedStateHandle.contains("searchToAddPerson")) {
      boolean searchToAddPerson;
      searchToAddPerson = savedStateHandle.get("searchToAddPerson");
      __result.arguments.put("searchToAddPerson", searchToAddPerson);
    } else {
      __result.arguments.put("searchToAddPerson", false);
    }
    if (savedStateHandle.contains("forwardRecordingContainerItem")) {
      ForwardRecordingContainerItem forwardRecordingContainerItem;
      forwardRecordingContainerItem = savedStateHandle.get("forwardRecordingContainerItem");
      __result.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
    } else {
      __result.arguments.put("forwardRecordingContainerItem", null);
    }
    if (savedStateHandle.contains("searchOrganizationPeople")) {
      boolean searchOrganizationPeople;
      searchOrganizationPeople = savedStateHandle.get("searchOrganizationPeople");
      __result.arguments.put("searchOrganizationPeople", searchOrganizationPeople);
    } else {
      __result.arguments.put("searchOrganizationPeople", false);
    }
    if (savedStateHandle.contains("isSendSms")) {
      boolean isSendSms;
      isSendSms = savedStateHandle.get("isSendSms");
      __result.arguments.put("isSendSms", isSendSms);
    } else {
      __result.arguments.put("isSendSms", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsOneOnOne() {
    // Unboxes the stored Boolean; instances from fromBundle or fromSavedStateHandle always have
    // this key, but one built from an empty Builder does not.
    return (boolean) arguments.get("isOneOnOne");
  }

  @SuppressWarnings("unchecked")
  public boolean getSearchToTransfer() {
    return (boolean) arguments.get("searchToTransfer");
  }

  @SuppressWarnings("unchecked")
  public boolean getSearchToAddPerson() {
    return (boolean) arguments.get("searchToAddPerson");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
    return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
  }

  @SuppressWarnings("unchecked")
  public boolean getSearchOrganizationPeople() {
    return (boolean) arguments.get("searchOrganizationPeople");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSendSms() {
    return (boolean) arguments.get("isSendSms");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isOneOnOne")) {
      boolean isOneOnOne = (boolean) arguments.get("isOneOnOne");
      __result.putBoolean("isOneOnOne", isOneOnOne);
    } else {
      __result.putBoolean("isOneOnOne", false);
    }
    if (arguments.containsKey("searchToTransfer")) {
      boolean searchToTransfer = (boolean) arguments.get("searchToTransfer");
      __result.putBoolean("searchToTransfer", searchToTransfer);
    } else {
      __result.putBoolean("searchToTransfer", false);
    }
    if (arguments.containsKey("searchToAddPerson")) {
      boolean searchToAddPerson = (boolean) arguments.get("searchToAddPerson");
      __result.putBoolean("searchToAddPerson", searchToAddPerson);
    } else {
      __result.putBoolean("searchToAddPerson", false);
    }
    if (arguments.containsKey("forwardRecordingContainerItem")) {
      ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
      // A null item also takes this branch, because Parcelable.class.cast(null) returns null, so
      // the key is written with a null value.
      if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
        __result.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
      } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
        __result.putSerializable("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
      } else {
        throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no item in the map the key is still written with null, matching the null that
      // fromBundle would read back.
      __result.putSerializable("forwardRecordingContainerItem", null);
    }
    if (arguments.containsKey("searchOrganizationPeople")) {
      boolean searchOrganizationPeople = (boolean) arguments.get("searchOrganizationPeople");
      __result.putBoolean("searchOrganizationPeople", searchOrganizationPeople);
    } else {
      __result.putBoolean("searchOrganizationPeople", false);
    }
    if (arguments.containsKey("isSendSms")) {
      boolean isSendSms = (boolean) arguments.get("isSendSms");
      __result.putBoolean("isSendSms", isSendSms);
    } else {
      __result.putBoolean("isSendSms", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing each value or its default into a new SavedStateHandle under the
    // same names.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isOneOnOne")) {
      boolean isOneOnOne = (boolean) arguments.get("isOneOnOne");
      __result.set("isOneOnOne", isOneOnOne);
    } else {
      __result.set("isOneOnOne", false);
    }
    if (arguments.containsKey("searchToTransfer")) {
      boolean searchToTransfer = (boolean) arguments.get("searchToTransfer");
      __result.set("searchToTransfer", searchToTransfer);
    } else {
      __result.set("searchToTransfer", false);
    }
    if (arguments.containsKey("searchToAddPerson")) {
      boolean searchToAddPerson = (boolean) arguments.get("searchToAddPerson");
      __result.set("searchToAddPerson", searchToAddPerson);
    } else {
      __result.set("searchToAddPerson", false);
    }
    if (arguments.containsKey("forwardRecordingContainerItem")) {
      ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
      // As in toBundle, a null item goes through the Parcelable branch and is stored as null.
      if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
        __result.set("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
      } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
        __result.set("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
      } else {
        throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("forwardRecordingContainerItem", null);
    }
    if (arguments.containsKey("searchOrganizationPeople")) {
      boolean searchOrganizationPeople = (boolean) arguments.get("searchOrganizationPeople");
      __result.set("searchOrganizationPeople", searchOrganizationPeople);
    } else {
      __result.set("searchOrganizationPeople", false);
    }
    if (arguments.containsKey("isSendSms")) {
      boolean isSendSms = (boolean) arguments.get("isSendSms");
      __result.set("isSendSms", isSendSms);
    } else {
      __result.set("isSendSms", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddPeopleFragmentArgs that = (AddPeopleFragmentArgs) object;
    if (arguments.containsKey("isOneOnOne") != that.arguments.containsKey("isOneOnOne")) {
      return false;
    }
    if (getIsOneOnOne() != that.getIsOneOnOne()) {
      return false;
    }
    if (arguments.containsKey("searchToTransfer") != that.arguments.containsKey("searchToTransfer")) {
      return false;
    }
    if (getSearchToTransfer() != that.getSearchToTransfer()) {
      return false;
    }
    if (arguments.containsKey("searchToAddPerson") != that.arguments.containsKey("searchToAddPerson")) {
      return false;
    }
    if (getSearchToAddPerson() != that.getSearchToAddPerson()) {
      return false;
    }
    if (arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
      return false;
    }
    // When this item is null, the two objects match only if the other item is null too; otherwise
    // equality is left to ForwardRecordingContainerItem.equals.
    if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem()) : that.getForwardRecordingContainerItem() != null) {
      return false;
    }
    if (arguments.containsKey("searchOrganizationPeople") != that.arguments.containsKey("searchOrganizationPeople")) {
      return false;
    }
    if (getSearchOrganizationPeople() != that.getSearchOrganizationPeople()) {
      return false;
    }
    if (arguments.containsKey("isSendSms") != that.arguments.containsKey("isSendSms")) {
      return false;
    }
    if (getIsSendSms() != that.getIsSendSms()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIsOneOnOne() ? 1 : 0);
    result = 31 * result + (getSearchToTransfer() ? 1 : 0);
    result = 31 * result + (getSearchToAddPerson() ? 1 : 0);
    result = 31 * result + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
    result = 31 * result + (getSearchOrganizationPeople() ? 1 : 0);
    result = 31 * result + (getIsSendSms() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Builds the text from the getters, so it throws on an instance whose boolean keys are absent,
    // just as the getters do.
    return "AddPeopleFragmentArgs{"
        + "isOneOnOne=" + getIsOneOnOne()
        + ", searchToTransfer=" + getSearchToTransfer()
        + ", searchToAddPerson=" + getSearchToAddPerson()
        + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
        + ", searchOrganizationPeople=" + getSearchOrganizationPeople()
        + ", isSendSms=" + getIsSendSms()
        + "}";
  }

  /**
   * Its map starts empty or as a copy of an existing instance's map, and no defaults are put in,
   * so any boolean that is never set stays absent in the built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AddPeopleFragmentArgs original) {
      // Only the map entries are copied; the ForwardRecordingContainerItem object itself is shared
      // with the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AddPeopleFragmentArgs build() {
      // build can be called more than once, and each instance gets its own copy of the map as it
      // stands at that moment.
      AddPeopleFragmentArgs result = new AddPeopleFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsOneOnOne(boolean isOneOnOne) {
      // Each setter replaces any earlier value for its key and returns this Builder, so calls can
      // be chained.
      arguments.put("isOneOnOne", isOneOnOne);
      return this;
    }

    @NonNull
    public Builder setSearchToTransfer(boolean searchToTransfer) {
      arguments.put("searchToTransfer", searchToTransfer);
      return this;
    }

    @NonNull
    public Builder setSearchToAddPerson(boolean searchToAddPerson) {
      arguments.put("searchToAddPerson", searchToAddPerson);
      return this;
    }

    @NonNull
    public Builder setForwardRecordingContainerItem(
        @Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
      // Passing null stores a null mapping, which the instance getter returns the same way as an
      // absent key.
      arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      return this;
    }

    @NonNull
    public Builder setSearchOrganizationPeople(boolean searchOrganizationPeople) {
      arguments.put("searchOrganizationPeople", searchOrganizationPeople);
      return this;
    }

    @NonNull
    public Builder setIsSendSms(boolean isSendSms) {
      arguments.put("isSendSms", isSendSms);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOneOnOne() {
      // Reads the builder's own map, so it throws NullPointerException until setIsOneOnOne has
      // been called or the Builder was copied from an instance.
      return (boolean) arguments.get("isOneOnOne");
    }

    @SuppressWarnings("unchecked")
    public boolean getSearchToTransfer() {
      return (boolean) arguments.get("searchToTransfer");
    }

    @SuppressWarnings("unchecked")
    public boolean getSearchToAddPerson() {
      return (boolean) arguments.get("searchToAddPerson");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getSearchOrganizationPeople() {
      return (boolean) arguments.get("searchOrganizationPeople");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSendSms() {
      return (boolean) arguments.get("isSendSms");
    }
  }
}
