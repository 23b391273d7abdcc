/*
 * Builds the navigation requests that leave the voicemail detail screen: to the recipients screen
 * with a recordId, to the logo screen with no arguments, and to the SMS message screen with an
 * smsChatId. Each direction that carries an argument stores its single string in a private HashMap
 * after a null check in the constructor or setter. getArguments copies that string into a new
 * Bundle with putString, and equals and hashCode combine it with the action id taken from the R.id
 * resources.
 */
package com.daltadex.teams.ui.voicemails;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class VoicemailDetailFragmentDirections {
  /**
   * Private so only the static factories below are used and the holder class is never
   * instantiated.
   */
  private VoicemailDetailFragmentDirections() {
  }

  /**
   * Passes recordId to the private constructor, which throws IllegalArgumentException if it is
   * null.
   */
  public static ActionVoicemailDetailFragmentToVoicemailRecipientsFragment actionVoicemailDetailFragmentToVoicemailRecipientsFragment(
      @NonNull String recordId) {
    return new ActionVoicemailDetailFragmentToVoicemailRecipientsFragment(recordId);
  }

  /**
   * The logo screen takes no arguments, so the library's ActionOnlyNavDirections carrying only the
   * action id is enough.
   */
  public static NavDirections actionVoicemailDetailFragmentToTeamsLogoScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_voicemailDetailFragment_to_teamsLogoScreenFragment);
  }

  public static ActionVoicemailDetailFragmentToSmsMessageFragment actionVoicemailDetailFragmentToSmsMessageFragment(
      @NonNull String smsChatId) {
    return new ActionVoicemailDetailFragmentToSmsMessageFragment(smsChatId);
  }

  /**
   * Direction to the recipients screen from this detail screen. It has its own action id, so it is
   * not equal to the matching direction of the new-voicemail screen even with the same recordId.
   */
  public static class ActionVoicemailDetailFragmentToVoicemailRecipientsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionVoicemailDetailFragmentToVoicemailRecipientsFragment(@NonNull String recordId) {
      // The check at construction guarantees that getRecordId, marked non-null, returns a string.
      if (recordId == null) {
        throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordId", recordId);
    }

    @NonNull
    public ActionVoicemailDetailFragmentToVoicemailRecipientsFragment setRecordId(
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
      // A new Bundle is built on every call from the current map, so a setRecordId call made
      // earlier is reflected.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("recordId")) {
        String recordId = (String) arguments.get("recordId");
        __outBundle.putString("recordId", recordId);
      }
      return __outBundle;
    }

    @NonNull
    public String getRecordId() {
      return (String) arguments.get("recordId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVoicemailDetailFragmentToVoicemailRecipientsFragment that = (ActionVoicemailDetailFragmentToVoicemailRecipientsFragment) object;
      if (arguments.containsKey("recordId") != that.arguments.containsKey("recordId")) {
        return false;
      }
      // Strings are compared with equals, so two instances built from different but equal recordId
      // strings are equal.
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
      // Starts from 1, multiplies by 31 and adds the recordId hash, then multiplies by 31 again
      // and adds the action id.
      result = 31 * result + (getRecordId() != null ? getRecordId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVoicemailDetailFragmentToVoicemailRecipientsFragment(actionId=" + getActionId() + "){"
          + "recordId=" + getRecordId()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the action from this detail screen to the recipients screen.
      return R.id.action_voicemailDetailFragment_to_voicemailRecipientsFragment;
    }
  }

  /**
   * Direction to the SMS message screen, carrying smsChatId as its only string argument.
   */
  public static class ActionVoicemailDetailFragmentToSmsMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionVoicemailDetailFragmentToSmsMessageFragment(@NonNull String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsChatId", smsChatId);
    }

    @NonNull
    public ActionVoicemailDetailFragmentToSmsMessageFragment setSmsChatId(
        @NonNull String smsChatId) {
      // Keeps the non-null rule on replacement, then returns this so calls can be chained.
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
      // The key is stored at construction and never removed, so the chat id is always copied into
      // the Bundle.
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
      ActionVoicemailDetailFragmentToSmsMessageFragment that = (ActionVoicemailDetailFragmentToSmsMessageFragment) object;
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
      // Folds the chat id hash and then the action id, in the same order equals checks them.
      result = 31 * result + (getSmsChatId() != null ? getSmsChatId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVoicemailDetailFragmentToSmsMessageFragment(actionId=" + getActionId() + "){"
          + "smsChatId=" + getSmsChatId()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the action from this detail screen to the SMS message screen.
      return R.id.action_voicemailDetailFragment_to_smsMessageFragment;
    }
  }
}
