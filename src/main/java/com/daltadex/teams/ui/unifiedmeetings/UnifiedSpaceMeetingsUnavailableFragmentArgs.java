/*
 * Holds a screen's navigation arguments: a required conversation UUID and a toolbar flag that
 * defaults to true. Both values sit in one untyped map keyed by argument name. fromBundle and
 * fromSavedStateHandle fill the map from incoming state, toBundle and toSavedStateHandle write it
 * back out, and the nested Builder creates new instances or copies existing ones. Both readers
 * reject a missing or null conversation id with IllegalArgumentException. Equality and hashing
 * work from the two argument values.
 */
package com.daltadex.teams.ui.unifiedmeetings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class UnifiedSpaceMeetingsUnavailableFragmentArgs implements NavArgs {
  /**
   * Keys are the literal strings "conversationId" and "handleToolbar", and every reader, writer
   * and getter here must use the same spelling.
   */
  private final HashMap arguments = new HashMap();

  private UnifiedSpaceMeetingsUnavailableFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UnifiedSpaceMeetingsUnavailableFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so setter calls made on a Builder after build do not reach an
    // instance it already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UnifiedSpaceMeetingsUnavailableFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UnifiedSpaceMeetingsUnavailableFragmentArgs __result = new UnifiedSpaceMeetingsUnavailableFragmentArgs();
    // Setting this class loader before reading lets the bundle restore stored values whose classes
    // come from the app.
    bundle.setClassLoader(UnifiedSpaceMeetingsUnavailableFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      // UUID implements Serializable, so this test always passes.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        UUID conversationId = (UUID) bundle.get("conversationId");
        if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("conversationId", conversationId);
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("handleToolbar")) {
      boolean handleToolbar = bundle.getBoolean("handleToolbar");
      __result.arguments.put("handleToolbar", handleToolbar);
    } else {
      // An absent flag is stored as true, so after this method the map holds both keys.
      __result.arguments.put("handleToolbar", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UnifiedSpaceMeetingsUnavailableFragmentArgs fromSavedStateHandle(
          @NonNull SavedStateHandle savedStateHandle) {
    UnifiedSpaceMeetingsUnavailableFragmentArgs __result = new UnifiedSpaceMeetingsUnavailableFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      // The handle returns the stored object itself; a value of any other type fails this cast
      // with ClassCastException.
      UUID conversationId = (UUID) savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("handleToolbar")) {
      boolean handleToolbar = savedStateHandle.get("handleToolbar");
      __result.arguments.put("handleToolbar", handleToolbar);
    } else {
      __result.arguments.put("handleToolbar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  public boolean getHandleToolbar() {
    Object handleToolbar = arguments.get("handleToolbar");
    // An instance built from Builder(UUID) without setHandleToolbar has no flag key, so this
    // returns the default of true.
    return handleToolbar == null ? true : (boolean) handleToolbar;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      // UUID is not Parcelable, so a non-null id takes the putSerializable branch.
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("handleToolbar")) {
      boolean handleToolbar = (boolean) arguments.get("handleToolbar");
      __result.putBoolean("handleToolbar", handleToolbar);
    } else {
      // A missing flag is written as true, so whoever reads the bundle sees the same default as
      // getHandleToolbar.
      __result.putBoolean("handleToolbar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      // The branches match toBundle; a non-null UUID is stored as a Serializable.
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("handleToolbar")) {
      boolean handleToolbar = (boolean) arguments.get("handleToolbar");
      __result.set("handleToolbar", handleToolbar);
    } else {
      __result.set("handleToolbar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UnifiedSpaceMeetingsUnavailableFragmentArgs that = (UnifiedSpaceMeetingsUnavailableFragmentArgs) object;
    // Key presence is compared before the values. For example, an instance whose flag was set to
    // true differs from one that lacks the key, even though both getters return true.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    // Same presence check for the flag.
    if (arguments.containsKey("handleToolbar") != that.arguments.containsKey("handleToolbar")) {
      return false;
    }
    if (getHandleToolbar() != that.getHandleToolbar()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash uses only getter values, so objects that differ only in key presence hash alike.
    // For an id hash h and a flag of true, the result is 31 * (31 + h) + 1 = 962 + 31h.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getHandleToolbar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text uses getter values, so an absent flag prints as true.
    return "UnifiedSpaceMeetingsUnavailableFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", handleToolbar=" + getHandleToolbar()
        + "}";
  }

  /**
   * Starts either from a copy of an existing instance's map or from a required UUID. In the second
   * case the flag stays unset until setHandleToolbar is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(UnifiedSpaceMeetingsUnavailableFragmentArgs original) {
      // Copying the map means builder changes leave the original instance untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UUID conversationId) {
      // Null is checked at run time, since the annotation alone does not stop a null argument.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public UnifiedSpaceMeetingsUnavailableFragmentArgs build() {
      // Each call gives a new instance with its own copy of the current map.
      UnifiedSpaceMeetingsUnavailableFragmentArgs result = new UnifiedSpaceMeetingsUnavailableFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConversationId(@NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public Builder setHandleToolbar(boolean handleToolbar) {
      // Stores the flag under its key, so the built instance no longer uses the default.
      this.arguments.put("handleToolbar", handleToolbar);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public boolean getHandleToolbar() {
      // Unlike the outer getter, no default of true applies here; the value is unboxed straight
      // from the map.
      return (boolean) arguments.get("handleToolbar");
    }
  }
}
