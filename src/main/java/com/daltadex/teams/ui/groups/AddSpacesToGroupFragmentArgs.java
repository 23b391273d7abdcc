/*
 * Carries the two navigation arguments of the add-spaces-to-group screen, a required section item
 * and an optional conversation UUID, in one HashMap keyed by argument name. Values come in through
 * fromBundle, fromSavedStateHandle or the nested Builder, and go back out through toBundle or
 * toSavedStateHandle under the same string keys, so a key renamed in one method must be renamed in
 * all of them. Every entry path refuses a missing or null section, while conversationId may be
 * null or absent. equals and hashCode work on the map contents, so instances holding the same keys
 * and values compare equal.
 */
package com.daltadex.teams.ui.groups;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class AddSpacesToGroupFragmentArgs implements NavArgs {
  /**
   * Only the keys "section" and "conversationId" are read or written by this class; key presence
   * matters as well as the value, because equals compares containsKey for each key separately.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static factories, which fill the map themselves after construction.
   */
  private AddSpacesToGroupFragmentArgs() {
  }

  /**
   * putAll copies the Builder's entries, so later setter calls on that Builder do not change this
   * instance; the value objects themselves are shared.
   */
  private AddSpacesToGroupFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws IllegalArgumentException when "section" is missing or null; a missing "conversationId"
   * is stored as a null entry, so after this method both keys are always present.
   */
  @SuppressWarnings("unchecked")
  public static AddSpacesToGroupFragmentArgs fromBundle(Bundle bundle) {
    AddSpacesToGroupFragmentArgs __result = new AddSpacesToGroupFragmentArgs();
    // The class loader is set before any get call so the Bundle can unmarshal the app's own
    // classes, such as the section item.
    bundle.setClassLoader(AddSpacesToGroupFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("section")) {
      // Checks at run time that the declared section class can travel in a Bundle, and throws
      // before reading the value if it can neither be parcelled nor serialized.
      if (!Parcelable.class.isAssignableFrom(AddToSpaceGroupSelectionItem.class)
          && !Serializable.class.isAssignableFrom(AddToSpaceGroupSelectionItem.class)) {
        throw new UnsupportedOperationException(AddToSpaceGroupSelectionItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value of another type stored under this key fails here with ClassCastException.
      AddToSpaceGroupSelectionItem section = (AddToSpaceGroupSelectionItem)bundle.get("section");
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("section", section);
    } else {
      throw new IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("conversationId")) {
      // UUID is Serializable, so this condition is always true; the stored value can still be null
      // if the Bundle held null under the key.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        __result.arguments.put("conversationId", (UUID) bundle.get("conversationId"));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Storing null instead of leaving the key out keeps containsKey true, which equals takes
      // into account.
      __result.arguments.put("conversationId", null);
    }
    return __result;
  }

  /**
   * Applies the same required and optional rules as fromBundle, but the handle already holds
   * objects, so values are cast directly without setting a class loader or checking the type.
   */
  @SuppressWarnings("unchecked")
  public static AddSpacesToGroupFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    AddSpacesToGroupFragmentArgs __result = new AddSpacesToGroupFragmentArgs();
    if (savedStateHandle.contains("section")) {
      AddToSpaceGroupSelectionItem section = (AddToSpaceGroupSelectionItem)savedStateHandle.get("section");
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("section", section);
    } else {
      throw new IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("conversationId")) {
      __result.arguments.put("conversationId", (UUID) savedStateHandle.get("conversationId"));
    } else {
      __result.arguments.put("conversationId", null);
    }
    return __result;
  }

  /**
   * Every construction path shown stores a non-null section, so in practice this does not return
   * null.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public AddToSpaceGroupSelectionItem getSection() {
    return (AddToSpaceGroupSelectionItem) arguments.get("section");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  /**
   * The reverse of fromBundle. For section, the Parcelable branch is chosen when the declared
   * class is Parcelable or the value is null, otherwise the Serializable branch. Because UUID is
   * not Parcelable, a non-null conversationId goes through putSerializable and a null one through
   * putParcelable.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("section")) {
      AddToSpaceGroupSelectionItem section = (AddToSpaceGroupSelectionItem) arguments.get("section");
      if (Parcelable.class.isAssignableFrom(AddToSpaceGroupSelectionItem.class) || section == null) {
        __result.putParcelable("section", (Parcelable) Parcelable.class.cast(section));
      } else if (Serializable.class.isAssignableFrom(AddToSpaceGroupSelectionItem.class)) {
        __result.putSerializable("section", (Serializable) Serializable.class.cast(section));
      } else {
        throw new UnsupportedOperationException(AddToSpaceGroupSelectionItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even with no conversationId entry, the Bundle gets the key with a null value, so
      // fromBundle on the result stores null instead of taking its absent branch.
      __result.putSerializable("conversationId", null);
    }
    return __result;
  }

  /**
   * Matches toBundle but fills a new SavedStateHandle for fromSavedStateHandle to read; the casts
   * only choose which set overload is called.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("section")) {
      AddToSpaceGroupSelectionItem section = (AddToSpaceGroupSelectionItem) arguments.get("section");
      if (Parcelable.class.isAssignableFrom(AddToSpaceGroupSelectionItem.class) || section == null) {
        __result.set("section", (Parcelable) Parcelable.class.cast(section));
      } else if (Serializable.class.isAssignableFrom(AddToSpaceGroupSelectionItem.class)) {
        __result.set("section", (Serializable) Serializable.class.cast(section));
      } else {
        throw new UnsupportedOperationException(AddToSpaceGroupSelectionItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("conversationId", null);
    }
    return __result;
  }

  /**
   * An instance whose map lacks conversationId differs from one that holds it as null, even though
   * both getters return null. For example, new Builder(section).build() and fromBundle on a Bundle
   * with the same section and no conversationId are not equal.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddSpacesToGroupFragmentArgs that = (AddSpacesToGroupFragmentArgs) object;
    if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
      return false;
    }
    if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
      return false;
    }
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Key presence is not hashed, which stays consistent with equals because equal instances also
   * have equal values. With both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddSpacesToGroupFragmentArgs{"
        + "section=" + getSection()
        + ", conversationId=" + getConversationId()
        + "}";
  }

  /**
   * A mutable staging map; build copies it, so one Builder can produce several independent
   * instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AddSpacesToGroupFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only section is set here; conversationId stays absent until setConversationId is called,
     * even if it is called with null.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull AddToSpaceGroupSelectionItem section) {
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("section", section);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AddSpacesToGroupFragmentArgs build() {
      AddSpacesToGroupFragmentArgs result = new AddSpacesToGroupFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSection(@NonNull AddToSpaceGroupSelectionItem section) {
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("section", section);
      return this;
    }

    /**
     * Null is accepted and still adds the key, which changes the equals result against an instance
     * where the key is absent.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@Nullable UUID conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AddToSpaceGroupSelectionItem getSection() {
      return (AddToSpaceGroupSelectionItem) arguments.get("section");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }
  }
}
