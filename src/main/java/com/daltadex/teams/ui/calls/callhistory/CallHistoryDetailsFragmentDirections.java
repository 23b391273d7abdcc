/*
 * Builds the navigation directions that lead away from the call history details screen. Two of
 * them carry one required String each, a conversation id or an SMS chat id, held in a map and
 * turned into a Bundle by getArguments alongside a fixed action id from R. The logo-screen action
 * carries no arguments and uses ActionOnlyNavDirections, while the two global actions are
 * forwarded to NavCallHistoryDetailDirections. In the nested action classes, equality and hashing
 * cover both the argument and the action id.
 */
package com.daltadex.teams.ui.calls.callhistory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.NavCallHistoryDetailDirections;
import com.daltadex.teams.R;

import java.util.HashMap;

public class CallHistoryDetailsFragmentDirections {
  /**
   * Private and empty, so the class is used only through its static factory methods.
   */
  private CallHistoryDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionCallHistoryDetailsFragmentToMessageFragment actionCallHistoryDetailsFragmentToMessageFragment(
      @NonNull String conversationId) {
    // The nested action constructors are private, so these static methods are the way other
    // classes obtain them; a null id is rejected inside the constructor.
    return new ActionCallHistoryDetailsFragmentToMessageFragment(conversationId);
  }

  @NonNull
  public static ActionCallHistoryDetailsFragmentToSmsMessageFragment actionCallHistoryDetailsFragmentToSmsMessageFragment(
      @NonNull String smsChatId) {
    return new ActionCallHistoryDetailsFragmentToSmsMessageFragment(smsChatId);
  }

  @NonNull
  public static NavDirections actionCallHistoryDetailsFragmentToTeamsLogoScreenFragment(
      ) {
    // With no arguments to pass, the plain action-id holder is enough; its argument Bundle is
    // empty.
    return new ActionOnlyNavDirections(R.id.action_callHistoryDetailsFragment_to_teamsLogoScreenFragment);
  }

  @NonNull
  public static NavCallHistoryDetailDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    // Forwards to the graph-level directions, so the returned type and the argument checks belong
    // to NavCallHistoryDetailDirections, not to this class.
    return NavCallHistoryDetailDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  @NonNull
  public static NavCallHistoryDetailDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      @NonNull String conversationId, @NonNull String username) {
    // Both strings are passed through unchanged in the same order, conversationId first and
    // username second.
    return NavCallHistoryDetailDirections.actionGlobalCallingInterstitialFragment(conversationId, username);
  }

  public static class ActionCallHistoryDetailsFragmentToSmsMessageFragment implements NavDirections {
    /**
     * Keeps the single "smsChatId" entry; getArguments copies it into a new Bundle on each call.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallHistoryDetailsFragmentToSmsMessageFragment(String smsChatId) {
      // The annotation on the factory parameter does not stop nulls at run time, so this check is
      // what throws IllegalArgumentException before the map is filled.
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsChatId", smsChatId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCallHistoryDetailsFragmentToSmsMessageFragment setSmsChatId(
        @NonNull String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      // Replaces the previous id in place and returns the same object, so calls can be chained and
      // earlier references see the change.
      this.arguments.put("smsChatId", smsChatId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so the caller may change it without touching this
      // action's stored id.
      Bundle __result = new Bundle();
      if (arguments.containsKey("smsChatId")) {
        __result.putString("smsChatId", (String) arguments.get("smsChatId"));
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The action id is fixed for the class and does not depend on the argument value.
      return R.id.action_callHistoryDetailsFragment_to_smsMessageFragment;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getSmsChatId() {
      return (String) arguments.get("smsChatId");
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
      ActionCallHistoryDetailsFragmentToSmsMessageFragment that = (ActionCallHistoryDetailsFragmentToSmsMessageFragment) object;
      if (arguments.containsKey("smsChatId") != that.arguments.containsKey("smsChatId")) {
        return false;
      }
      // Null-safe comparison of the ids; two null ids count as equal.
      if (getSmsChatId() != null ? !getSmsChatId().equals(that.getSmsChatId()) : that.getSmsChatId() != null) {
        return false;
      }
      // Different action ids make two otherwise equal argument sets unequal; within one class this
      // id never differs.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSmsChatId() != null ? getSmsChatId().hashCode() : 0);
      // Folds in the action id after the chat id: for a chat id hashing to h and an action id a,
      // the result is (31 + h) * 31 + a.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Puts the numeric action id in front of the argument map so that two actions can be told
      // apart in logs.
      return "ActionCallHistoryDetailsFragmentToSmsMessageFragment(actionId=" + getActionId() + "){"
          + "smsChatId=" + getSmsChatId()
          + "}";
    }
  }

  public static class ActionCallHistoryDetailsFragmentToMessageFragment implements NavDirections {
    /**
     * Holds the single "conversationId" entry, with the same rules as the SMS action's map.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallHistoryDetailsFragmentToMessageFragment(String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      // A null conversation id throws here, so every instance starts with a non-null id.
      this.arguments.put("conversationId", conversationId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCallHistoryDetailsFragmentToMessageFragment setConversationId(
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
      Bundle __result = new Bundle();
      // The Bundle gets the key only when the map holds it; given the constructor check, that is
      // every time.
      if (arguments.containsKey("conversationId")) {
        __result.putString("conversationId", (String) arguments.get("conversationId"));
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Fixed id of the action to the message screen, distinct from the SMS action's id.
      return R.id.action_callHistoryDetailsFragment_to_messageFragment;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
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
      ActionCallHistoryDetailsFragmentToMessageFragment that = (ActionCallHistoryDetailsFragmentToMessageFragment) object;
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
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Same scheme as the SMS action: (31 + hash of the conversation id) * 31 + the action id.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionCallHistoryDetailsFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }
}
