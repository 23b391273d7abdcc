/*
 * Builds the navigation requests that leave the new-voicemail detail screen, with one static
 * factory per destination. Each factory passes its required arguments to a private constructor of
 * a nested NavDirections class, which rejects null and stores them in its own HashMap under fixed
 * string keys. When navigating, the caller reads getActionId to pick the navigation action and
 * getArguments to get a new Bundle built from that map. Setters can replace an argument before
 * navigation and return the same object so calls chain, and equals and hashCode combine the stored
 * arguments with the action id.
 */
package com.daltadex.teams.ui.voicemails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.VoicemailEditableFor;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class NewVoicemailDetailFragmentDirections {
  /**
   * Private so the class serves only as a holder for the static factories and is never
   * instantiated.
   */
  private NewVoicemailDetailFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException on a null recordId, because the constructor checks it before
   * storing anything.
   */
  public static ActionNewVoicemailDetailFragmentToVoicemailRecipientsFragment actionNewVoicemailDetailFragmentToVoicemailRecipientsFragment(
      @NonNull String recordId) {
    return new ActionNewVoicemailDetailFragmentToVoicemailRecipientsFragment(recordId);
  }

  /**
   * Returns the library's ActionOnlyNavDirections carrying just the action id, because this
   * destination takes no arguments and so needs no nested class.
   */
  public static NavDirections actionNewVoicemailDetailFragmentToTeamsLogoScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_newVoicemailDetailFragment_to_teamsLogoScreenFragment);
  }

  public static ActionNewVoicemailDetailFragmentToMessageFragment actionNewVoicemailDetailFragmentToMessageFragment(
      @NonNull String conversationId) {
    return new ActionNewVoicemailDetailFragmentToMessageFragment(conversationId);
  }

  public static ActionNewVoicemailDetailFragmentToSmsMessageFragment actionNewVoicemailDetailFragmentToSmsMessageFragment(
      @NonNull String smsChatId) {
    return new ActionNewVoicemailDetailFragmentToSmsMessageFragment(smsChatId);
  }

  /**
   * Both arguments are required. The constructor checks vmId first, so a call with both values
   * null reports vmId.
   */
  public static ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment actionNewVoicemailDetailFragmentToVoicemailRecordingFragment(
      @NonNull UUID vmId, @NonNull VoicemailEditableFor purpose) {
    return new ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment(vmId, purpose);
  }

  /**
   * Direction to the recipients screen, carrying one string argument under the key recordId.
   */
  public static class ActionNewVoicemailDetailFragmentToVoicemailRecipientsFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The same key strings must be used by the constructor,
     * setter, getArguments, getter and equals, because a mismatched key would read back as null
     * without error.
     */
    private final HashMap arguments = new HashMap();

    private ActionNewVoicemailDetailFragmentToVoicemailRecipientsFragment(@NonNull String recordId) {
      // Null is rejected at construction, so every instance holds a non-null recordId from the
      // start.
      if (recordId == null) {
        throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordId", recordId);
    }

    /**
     * Overwrites the stored value and returns this for chaining. The repeated null check keeps the
     * non-null rule after construction.
     */
    @NonNull
    public ActionNewVoicemailDetailFragmentToVoicemailRecipientsFragment setRecordId(
        @NonNull String recordId) {
      if (recordId == null) {
        throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordId", recordId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a setter call made after one getArguments call
      // shows up in the next one.
      Bundle __outBundle = new Bundle();
      // The constructor always stores this key and nothing removes it, so in practice the string
      // is always copied with putString under the same name.
      if (arguments.containsKey("recordId")) {
        String recordId = (String) arguments.get("recordId");
        __outBundle.putString("recordId", recordId);
      }
      return __outBundle;
    }

    @NonNull
    public String getRecordId() {
      // The cast matches the String stored by the constructor and setter.
      return (String) arguments.get("recordId");
    }

    @Override
    public boolean equals(Object object) {
      // Checks run in order: identity, exact class, key presence, value, then action id. Two
      // distinct instances holding equal recordId strings compare equal.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewVoicemailDetailFragmentToVoicemailRecipientsFragment that = (ActionNewVoicemailDetailFragmentToVoicemailRecipientsFragment) object;
      if (arguments.containsKey("recordId") != that.arguments.containsKey("recordId")) {
        return false;
      }
      if (getRecordId() != null ? !getRecordId().equals(that.getRecordId()) : that.getRecordId() != null) {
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
      // Starts from 1 and multiplies by 31 before adding each part, in the same order as equals.
      // With a recordId hash of 2 and an action id of 5 the result is 31 * (31 * 1 + 2) + 5 =
      // 1028. Int arithmetic wraps on overflow without error.
      result = 31 * result + (getRecordId() != null ? getRecordId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id and the recordId, giving readable output in logs.
      return "ActionNewVoicemailDetailFragmentToVoicemailRecipientsFragment(actionId=" + getActionId() + "){"
          + "recordId=" + getRecordId()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // The resource id of the navigation action followed to reach the recipients screen. equals
      // and hashCode both include it.
      return R.id.action_newVoicemailDetailFragment_to_voicemailRecipientsFragment;
    }
  }

  /**
   * Direction to the message screen. It has the same structure as the recipients direction, with
   * conversationId as its only argument.
   */
  public static class ActionNewVoicemailDetailFragmentToMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejecting null here means getConversationId, which is marked non-null, returns a real
     * string.
     */
    private ActionNewVoicemailDetailFragmentToMessageFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ActionNewVoicemailDetailFragmentToMessageFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is present from construction on, so the conversation id is copied as a plain
      // string.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      return __outBundle;
    }

    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewVoicemailDetailFragmentToMessageFragment that = (ActionNewVoicemailDetailFragmentToMessageFragment) object;
      // Compares key presence, then the value, then the action id, as the recipients direction
      // does.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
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
      // Uses the same 31-based fold over conversationId and then the action id, so equal objects
      // get equal hashes.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewVoicemailDetailFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_newVoicemailDetailFragment_to_messageFragment;
    }
  }

  /**
   * Direction to the SMS message screen, with smsChatId as its only string argument.
   */
  public static class ActionNewVoicemailDetailFragmentToSmsMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is refused so the smsChatId reaching the destination is never null.
     */
    private ActionNewVoicemailDetailFragmentToSmsMessageFragment(@NonNull String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsChatId", smsChatId);
    }

    @NonNull
    public ActionNewVoicemailDetailFragmentToSmsMessageFragment setSmsChatId(
        @NonNull String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsChatId", smsChatId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Written with putString under the key smsChatId, the name the getter and equals also use.
      if (arguments.containsKey("smsChatId")) {
        String smsChatId = (String) arguments.get("smsChatId");
        __outBundle.putString("smsChatId", smsChatId);
      }
      return __outBundle;
    }

    @NonNull
    public String getSmsChatId() {
      return (String) arguments.get("smsChatId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewVoicemailDetailFragmentToSmsMessageFragment that = (ActionNewVoicemailDetailFragmentToSmsMessageFragment) object;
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
      int result = 1;
      // Folds smsChatId and then the action id into the hash, starting from 1 with a multiplier of
      // 31.
      result = 31 * result + (getSmsChatId() != null ? getSmsChatId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewVoicemailDetailFragmentToSmsMessageFragment(actionId=" + getActionId() + "){"
          + "smsChatId=" + getSmsChatId()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_newVoicemailDetailFragment_to_smsMessageFragment;
    }
  }

  /**
   * Direction to the recording screen and the only direction here with two arguments: a UUID and a
   * VoicemailEditableFor, neither of which is a String.
   */
  public static class ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment(@NonNull UUID vmId,
        @NonNull VoicemailEditableFor purpose) {
      // vmId is stored before purpose is checked, but when the constructor throws, no object
      // reaches the caller.
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vmId", vmId);
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
    }

    @NonNull
    public ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment setVmId(@NonNull UUID vmId) {
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vmId", vmId);
      return this;
    }

    @NonNull
    public ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment setPurpose(
        @NonNull VoicemailEditableFor purpose) {
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each argument's type is tested at run time to choose how it goes into the Bundle. A
      // Parcelable type uses putParcelable, a Serializable type uses putSerializable, and any
      // other type throws UnsupportedOperationException.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("vmId")) {
        UUID vmId = (UUID) arguments.get("vmId");
        // java.util.UUID implements Serializable but not Parcelable, so a non-null vmId skips this
        // branch and is written with putSerializable. Only a null value would take this branch,
        // and it would be stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(UUID.class) || vmId == null) {
          __outBundle.putParcelable("vmId", (Parcelable) Parcelable.class.cast(vmId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("vmId", (Serializable) Serializable.class.cast(vmId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("purpose")) {
        VoicemailEditableFor purpose = (VoicemailEditableFor) arguments.get("purpose");
        // purpose goes through the same choice, so whether it is written as Parcelable or
        // Serializable depends on which of those interfaces VoicemailEditableFor implements.
        if (Parcelable.class.isAssignableFrom(VoicemailEditableFor.class) || purpose == null) {
          __outBundle.putParcelable("purpose", (Parcelable) Parcelable.class.cast(purpose));
        } else if (Serializable.class.isAssignableFrom(VoicemailEditableFor.class)) {
          __outBundle.putSerializable("purpose", (Serializable) Serializable.class.cast(purpose));
        } else {
          throw new UnsupportedOperationException(VoicemailEditableFor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    public UUID getVmId() {
      return (UUID) arguments.get("vmId");
    }

    @NonNull
    public VoicemailEditableFor getPurpose() {
      // The cast holds because the constructor and setPurpose only store VoicemailEditableFor
      // values under this key.
      return (VoicemailEditableFor) arguments.get("purpose");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment that = (ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment) object;
      if (arguments.containsKey("vmId") != that.arguments.containsKey("vmId")) {
        return false;
      }
      // vmId is compared by key presence and then by value before purpose is checked in the same
      // way.
      if (getVmId() != null ? !getVmId().equals(that.getVmId()) : that.getVmId() != null) {
        return false;
      }
      if (arguments.containsKey("purpose") != that.arguments.containsKey("purpose")) {
        return false;
      }
      if (getPurpose() != null ? !getPurpose().equals(that.getPurpose()) : that.getPurpose() != null) {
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
      // Folds vmId, then purpose, then the action id. With part hashes 2, 3 and an action id of 5:
      // ((31 + 2) * 31 + 3) * 31 + 5 = 31809.
      result = 31 * result + (getVmId() != null ? getVmId().hashCode() : 0);
      result = 31 * result + (getPurpose() != null ? getPurpose().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment(actionId=" + getActionId() + "){"
          + "vmId=" + getVmId()
          + ", purpose=" + getPurpose()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action id that leads to the recording screen. The NavController looks it up in the
      // navigation graph.
      return R.id.action_newVoicemailDetailFragment_to_voicemailRecordingFragment;
    }
  }
}
