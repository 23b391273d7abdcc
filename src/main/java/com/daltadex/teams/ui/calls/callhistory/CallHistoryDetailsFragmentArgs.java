/*
 * Wraps one required CallHistoryRecord in a map under the key "callHistoryRecord" and moves it to
 * and from a Bundle or a SavedStateHandle for a navigation destination. fromBundle and
 * fromSavedStateHandle fill a fresh instance and throw if the key is absent or holds null.
 * toBundle and toSavedStateHandle write the record back as a Parcelable when the record class
 * implements Parcelable, otherwise as a Serializable. The nested Builder fills its own map, and
 * build copies it into a new instance, so later builder edits leave built instances untouched.
 */
package com.daltadex.teams.ui.calls.callhistory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.CallHistoryRecord;

import java.io.Serializable;
import java.util.HashMap;

public class CallHistoryDetailsFragmentArgs implements NavArgs {
  /**
   * Holds at most the one "callHistoryRecord" entry; the other methods use key presence to tell a
   * set argument from an unset one.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CallHistoryDetailsFragmentArgs() {

  }

  @SuppressWarnings("unchecked")
  private CallHistoryDetailsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, not the map, so a Builder that calls build and is then changed
    // does not alter this instance; the record object itself is shared by reference.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CallHistoryDetailsFragmentArgs fromBundle(Bundle bundle) {
    CallHistoryDetailsFragmentArgs __result = new CallHistoryDetailsFragmentArgs();
    // The Bundle must use this class's loader before reading, or unparcelling the app's own
    // CallHistoryRecord class can fail with ClassNotFoundException.
    bundle.setClassLoader(CallHistoryDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callHistoryRecord")) {
      // This runtime type check runs only once the key is present; if the record class were
      // neither Parcelable nor Serializable, the method would throw UnsupportedOperationException
      // instead of reading.
      if (Parcelable.class.isAssignableFrom(CallHistoryRecord.class) || Serializable.class.isAssignableFrom(CallHistoryRecord.class)) {
        // bundle.get returns the stored object whether it was put as a Parcelable or a
        // Serializable, so one cast covers both write paths of toBundle.
        CallHistoryRecord callHistoryRecord = (CallHistoryRecord) bundle.get("callHistoryRecord");
        // A key that is present but maps to null is rejected the same way as a missing key, only
        // with a different message.
        if (callHistoryRecord == null) {
          throw new IllegalArgumentException("Argument \"callHistoryRecord\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("callHistoryRecord", callHistoryRecord);
      } else {
        throw new UnsupportedOperationException(CallHistoryRecord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"callHistoryRecord\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallHistoryDetailsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CallHistoryDetailsFragmentArgs __result = new CallHistoryDetailsFragmentArgs();
    // Unlike fromBundle, no class loader or type check is needed, because SavedStateHandle hands
    // back the object as it was stored.
    if (savedStateHandle.contains("callHistoryRecord")) {
      CallHistoryRecord callHistoryRecord = (CallHistoryRecord) savedStateHandle.get("callHistoryRecord");
      if (callHistoryRecord == null) {
        throw new IllegalArgumentException("Argument \"callHistoryRecord\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callHistoryRecord", callHistoryRecord);
    } else {
      throw new IllegalArgumentException("Required argument \"callHistoryRecord\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  @NonNull
  public CallHistoryRecord getCallHistoryRecord() {
    // Every construction path shown stores a non-null record, so in practice this returns non-null
    // as the annotation claims.
    return (CallHistoryRecord) arguments.get("callHistoryRecord");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("callHistoryRecord")) {
      CallHistoryRecord callHistoryRecord = (CallHistoryRecord) this.arguments.get("callHistoryRecord");
      // The null test sends a null record down the Parcelable branch: Class.cast(null) returns
      // null, so null is stored without the type check mattering.
      if (Parcelable.class.isAssignableFrom(CallHistoryRecord.class) || callHistoryRecord == null) {
        __result.putParcelable("callHistoryRecord", (Parcelable) Parcelable.class.cast(callHistoryRecord));
      } else if (Serializable.class.isAssignableFrom(CallHistoryRecord.class)) {
        __result.putSerializable("callHistoryRecord", (Serializable) Serializable.class.cast(callHistoryRecord));
      } else {
        throw new UnsupportedOperationException(CallHistoryRecord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // If the key was never set, an empty Bundle is returned rather than an error.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("callHistoryRecord")) {
      CallHistoryRecord callHistoryRecord = (CallHistoryRecord) this.arguments.get("callHistoryRecord");
      if (Parcelable.class.isAssignableFrom(CallHistoryRecord.class) || callHistoryRecord == null) {
        __result.set("callHistoryRecord", (Parcelable) Parcelable.class.cast(callHistoryRecord));
      } else if (Serializable.class.isAssignableFrom(CallHistoryRecord.class)) {
        __result.set("callHistoryRecord", (Serializable) Serializable.class.cast(callHistoryRecord));
      } else {
        throw new UnsupportedOperationException(CallHistoryRecord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    CallHistoryDetailsFragmentArgs that = (CallHistoryDetailsFragmentArgs) object;
    // Key presence is compared first, so an instance with the key set to null and one without the
    // key are unequal even though both getters return null.
    if (arguments.containsKey("callHistoryRecord") != that.arguments.containsKey("callHistoryRecord")) {
      return false;
    }
    // Null-safe comparison: two null records are equal; otherwise the record's own equals decides.
    if (getCallHistoryRecord() != null ? !getCallHistoryRecord().equals(that.getCallHistoryRecord()) : that.getCallHistoryRecord() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Starts from 1 like List.hashCode; for a record whose hashCode is 10 the result is 31 * 1 +
    // 10 = 41, and for a null record it is 31.
    result = 31 * result + (getCallHistoryRecord() != null ? getCallHistoryRecord().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "CallHistoryDetailsFragmentArgs{"
        + "callHistoryRecord=" + getCallHistoryRecord()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CallHistoryRecord callHistoryRecord) {
      if (callHistoryRecord == null) {
        throw new IllegalArgumentException("Argument \"callHistoryRecord\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callHistoryRecord", callHistoryRecord);
    }

    @SuppressWarnings("unchecked")
    public Builder(CallHistoryDetailsFragmentArgs original) {
      // Copies the original's entries so setters on this builder never reach back into the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallHistoryDetailsFragmentArgs build() {
      // The constructor copies the map, so one builder can call build repeatedly and each result
      // is independent.
      CallHistoryDetailsFragmentArgs result = new CallHistoryDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCallHistoryRecord(@NonNull CallHistoryRecord callHistoryRecord) {
      // The @NonNull annotation is not enforced at run time, so this explicit check is what turns
      // a null argument into IllegalArgumentException.
      if (callHistoryRecord == null) {
        throw new IllegalArgumentException("Argument \"callHistoryRecord\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callHistoryRecord", callHistoryRecord);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public CallHistoryRecord getCallHistoryRecord() {
      return (CallHistoryRecord) arguments.get("callHistoryRecord");
    }
  }
}
