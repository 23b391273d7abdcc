/*
 * Builds the navigation requests that leave the add-people screen. Each of the three static
 * factories returns a NavDirections object that keeps its string arguments in a raw map; the
 * navigation library reads that object through getActionId and getArguments. The constructors and
 * setters reject null with IllegalArgumentException, so every argument key is present from
 * construction onward. Setters change the same instance and return it for chaining. equals and
 * hashCode are built from the argument values and the action id, so two requests carrying the same
 * data compare equal.
 */
package com.daltadex.teams.ui.people;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor stops instances. Each factory hands its
 * strings straight to a private nested constructor, so these factories are the only way callers
 * outside obtain the nested types.
 */
public class AddPeopleFragmentDirections {
  private AddPeopleFragmentDirections() {
  }

  /**
   * Returns a new object on each call; two calls with the same chat id give distinct instances
   * that still compare equal.
   */
  @NonNull
  public static ActionAddPeopleFragmentToSmsMessageFragment actionAddPeopleFragmentToSmsMessageFragment(
      @NonNull String smsChatId) {
    return new ActionAddPeopleFragmentToSmsMessageFragment(smsChatId);
  }

  /**
   * All three parameters are strings, so a call that swaps them compiles and stores each value
   * under the wrong key; the required order is contactId, phoneNumber, ongoingCallId.
   */
  @NonNull
  public static ActionAddPeopleFragmentToTransferCallFragment actionAddPeopleFragmentToTransferCallFragment(
      @NonNull String contactId, @NonNull String phoneNumber, @NonNull String ongoingCallId) {
    return new ActionAddPeopleFragmentToTransferCallFragment(contactId, phoneNumber, ongoingCallId);
  }

  /**
   * Takes only a contact id; no phone number or call id travels with this action.
   */
  @NonNull
  public static ActionToIncallContactNumberFragment actionToIncallContactNumberFragment(
      @NonNull String contactId) {
    return new ActionToIncallContactNumberFragment(contactId);
  }

  public static class ActionAddPeopleFragmentToSmsMessageFragment implements NavDirections {
    /**
     * Raw, untyped map from argument name to value. The same key strings are written into the
     * Bundle, so renaming a key in one place but not the others splits reads from writes.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddPeopleFragmentToSmsMessageFragment(@NonNull String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsChatId", smsChatId);
    }

    @NonNull
    public ActionAddPeopleFragmentToSmsMessageFragment setSmsChatId(@NonNull String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsChatId", smsChatId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call and copies each present key as a string. The
      // constructor always stores smsChatId, so the bundle ends up holding that one key.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("smsChatId")) {
        String smsChatId = (String) arguments.get("smsChatId");
        __outBundle.putString("smsChatId", smsChatId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSmsChatId() {
      // Casts the raw map value. It could only be null if the key were absent, and the constructor
      // and setter never leave it absent.
      return (String) arguments.get("smsChatId");
    }

    @Override
    public int getActionId() {
      return R.id.action_AddPeopleFragment_to_smsMessageFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddPeopleFragmentToSmsMessageFragment that = (ActionAddPeopleFragmentToSmsMessageFragment) object;
      // Key presence is compared before the value, so a missing key and a key mapped to null count
      // as different.
      if (arguments.containsKey("smsChatId") != that.arguments.containsKey("smsChatId")) {
        return false;
      }
      if (getSmsChatId() != null ? !getSmsChatId().equals(that.getSmsChatId()) : that.getSmsChatId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the argument hash and the action id with the multiply-by-31 pattern. For example,
      // smsChatId "a" has hash 97, which gives 31*1+97=128 and then 31*128+actionId =
      // 3968+actionId. int overflow wraps silently. Equal objects share both inputs, so they get
      // the same hash.
      int result = 1;
      result = 31 * result + (getSmsChatId() != null ? getSmsChatId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id as its raw resource integer, not as a resource name.
      return "ActionAddPeopleFragmentToSmsMessageFragment(actionId=" + getActionId() + "){"
          + "smsChatId=" + getSmsChatId()
          + "}";
    }
  }

  /**
   * Carries three strings to the call-transfer route, with the same validation, chaining and
   * equality rules as the SMS action.
   */
  public static class ActionAddPeopleFragmentToTransferCallFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each value is checked and then stored in parameter order. If any check throws, the
     * constructor never returns, so no caller sees a half-filled map.
     */
    private ActionAddPeopleFragmentToTransferCallFragment(@NonNull String contactId,
        @NonNull String phoneNumber, @NonNull String ongoingCallId) {
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactId", contactId);
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
      if (ongoingCallId == null) {
        throw new IllegalArgumentException("Argument \"ongoingCallId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ongoingCallId", ongoingCallId);
    }

    /**
     * Like every setter here, it replaces one key on this instance and leaves the other two
     * untouched.
     */
    @NonNull
    public ActionAddPeopleFragmentToTransferCallFragment setContactId(@NonNull String contactId) {
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactId", contactId);
      return this;
    }

    @NonNull
    public ActionAddPeopleFragmentToTransferCallFragment setPhoneNumber(
        @NonNull String phoneNumber) {
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
      return this;
    }

    @NonNull
    public ActionAddPeopleFragmentToTransferCallFragment setOngoingCallId(
        @NonNull String ongoingCallId) {
      if (ongoingCallId == null) {
        throw new IllegalArgumentException("Argument \"ongoingCallId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ongoingCallId", ongoingCallId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Copies each of the three keys that is present. Because the constructor always sets all
      // three, the bundle holds three strings.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("contactId")) {
        String contactId = (String) arguments.get("contactId");
        __outBundle.putString("contactId", contactId);
      }
      if (arguments.containsKey("phoneNumber")) {
        String phoneNumber = (String) arguments.get("phoneNumber");
        __outBundle.putString("phoneNumber", phoneNumber);
      }
      if (arguments.containsKey("ongoingCallId")) {
        String ongoingCallId = (String) arguments.get("ongoingCallId");
        __outBundle.putString("ongoingCallId", ongoingCallId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContactId() {
      return (String) arguments.get("contactId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhoneNumber() {
      return (String) arguments.get("phoneNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOngoingCallId() {
      return (String) arguments.get("ongoingCallId");
    }

    @Override
    public int getActionId() {
      return R.id.action_addPeopleFragment_to_transferCallFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddPeopleFragmentToTransferCallFragment that = (ActionAddPeopleFragmentToTransferCallFragment) object;
      // Checks contactId, then phoneNumber, then ongoingCallId, comparing key presence and then
      // value for each, and returns false at the first difference.
      if (arguments.containsKey("contactId") != that.arguments.containsKey("contactId")) {
        return false;
      }
      if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
        return false;
      }
      if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
        return false;
      }
      if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
        return false;
      }
      if (arguments.containsKey("ongoingCallId") != that.arguments.containsKey("ongoingCallId")) {
        return false;
      }
      if (getOngoingCallId() != null ? !getOngoingCallId().equals(that.getOngoingCallId()) : that.getOngoingCallId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The mixing order is fixed, so swapping two values between fields changes the hash. Keep
      // this order in line with the fields compared in equals.
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
      result = 31 * result + (getOngoingCallId() != null ? getOngoingCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddPeopleFragmentToTransferCallFragment(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + ", phoneNumber=" + getPhoneNumber()
          + ", ongoingCallId=" + getOngoingCallId()
          + "}";
    }
  }

  /**
   * A single-argument action to the in-call contact number screen, built and checked the same way
   * as the other two.
   */
  public static class ActionToIncallContactNumberFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToIncallContactNumberFragment(@NonNull String contactId) {
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactId", contactId);
    }

    /**
     * Replaces the contact id on this instance and returns it for further chaining.
     */
    @NonNull
    public ActionToIncallContactNumberFragment setContactId(@NonNull String contactId) {
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactId", contactId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is always present after construction, so the bundle always carries contactId.
      if (arguments.containsKey("contactId")) {
        String contactId = (String) arguments.get("contactId");
        __outBundle.putString("contactId", contactId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContactId() {
      return (String) arguments.get("contactId");
    }

    @Override
    public int getActionId() {
      return R.id.action_to_incall_contact_number_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToIncallContactNumberFragment that = (ActionToIncallContactNumberFragment) object;
      if (arguments.containsKey("contactId") != that.arguments.containsKey("contactId")) {
        return false;
      }
      if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same hashing as the SMS action: a contactId of "a" gives 3968 plus this action's
      // id.
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToIncallContactNumberFragment(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + "}";
    }
  }
}
