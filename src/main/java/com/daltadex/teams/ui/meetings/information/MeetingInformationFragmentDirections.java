/*
 * Builds the navigation actions the meeting-information screen can take: three actions of its own,
 * each a nested NavDirections class, and five static methods that forward to NavMeetingsDirections
 * for actions shared across the meetings graph. Each factory method passes the required arguments
 * to a private constructor, which rejects null and stores them in a per-instance HashMap keyed by
 * argument name. Optional arguments go in afterwards through chained setters. The Bundle from
 * getArguments is built from that map on every call, so setters must run before the object is
 * handed to navigation. getActionId supplies the destination action, and equals and hashCode
 * compare the stored arguments plus that id.
 */
package com.daltadex.teams.ui.meetings.information;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.NavMeetingsDirections;
import com.daltadex.teams.NavMeetingsDirections.ActionGlobalCallingInterstitialFragment;
import com.daltadex.teams.NavMeetingsDirections.ActionGlobalContactCardFragment;
import com.daltadex.teams.NavMeetingsDirections.ActionGlobalMeetingContentFragment;
import com.daltadex.teams.NavMeetingsDirections.ActionGlobalMeetingDisclaimerFragment;
import com.daltadex.teams.NavMeetingsDirections.ActionMeetingsGlobalCallingInterstitialFragment;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holds only static factory methods, and the private constructor below stops anyone creating an
 * instance.
 */
public class MeetingInformationFragmentDirections {
  private MeetingInformationFragmentDirections() {
  }

  /**
   * Returns a new object on every call, so two calls with the same conversationId give equal but
   * distinct actions.
   */
  @NonNull
  public static ActionMeetingInformationFragmentToMessageFragment actionMeetingInformationFragmentToMessageFragment(
      @NonNull String conversationId) {
    return new ActionMeetingInformationFragmentToMessageFragment(conversationId);
  }

  /**
   * Argument order is meetingId first, then eventId, matching the constructor, and both are
   * checked for null there.
   */
  @NonNull
  public static ActionMeetingInformationToMeetingSchedulerFragment actionMeetingInformationToMeetingSchedulerFragment(
      @NonNull UUID meetingId, @NonNull String eventId) {
    return new ActionMeetingInformationToMeetingSchedulerFragment(meetingId, eventId);
  }

  @NonNull
  public static ActionMeetingInformationToGlobalCallingInterstitialFragment actionMeetingInformationToGlobalCallingInterstitialFragment(
      @NonNull String conversationId, @NonNull String callId) {
    return new ActionMeetingInformationToGlobalCallingInterstitialFragment(conversationId, callId);
  }

  /**
   * This and the four methods after it do no checking and add nothing; they return whatever
   * NavMeetingsDirections builds, so its action id and Bundle layout decide where navigation goes.
   */
  @NonNull
  public static ActionMeetingsGlobalCallingInterstitialFragment actionMeetingsGlobalCallingInterstitialFragment(
      @NonNull String conversationId, @NonNull String callId) {
    return NavMeetingsDirections.actionMeetingsGlobalCallingInterstitialFragment(conversationId,
        callId);
  }

  @NonNull
  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personId) {
    return NavMeetingsDirections.actionGlobalContactCardFragment(personId);
  }

  @NonNull
  public static ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      @NonNull UUID eventId, @NonNull UUID contactId) {
    return NavMeetingsDirections.actionGlobalMeetingContentFragment(eventId, contactId);
  }

  @NonNull
  public static ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      @NonNull String conversationId, @NonNull String callId) {
    return NavMeetingsDirections.actionGlobalCallingInterstitialFragment(conversationId, callId);
  }

  @NonNull
  public static ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return NavMeetingsDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * Carries a single required argument, conversationId, and no optional ones.
   */
  public static class ActionMeetingInformationFragmentToMessageFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the names double as the Bundle keys the destination
     * reads back.
     */
    private final HashMap arguments = new HashMap();

    private ActionMeetingInformationFragmentToMessageFragment(@NonNull String conversationId) {
      // The @NonNull annotation does not stop a null at runtime, so this check throws
      // IllegalArgumentException before anything is stored.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Replaces the stored value and returns this so calls can be chained; the same null check
     * applies.
     */
    @NonNull
    public ActionMeetingInformationFragmentToMessageFragment setConversationId(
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
      // A new Bundle is made on each call and only keys present in the map are written, so it
      // reflects the latest setter calls.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outArguments.putString("conversationId", conversationId);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      // The cast is unchecked; the constructor always stores this key, so the result is non-null
      // for any instance.
      return (String) arguments.get("conversationId");
    }

    /**
     * Two actions are equal only when they are the same class, hold the same set of keys, have
     * equal values for each key and share an action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingInformationFragmentToMessageFragment that = (ActionMeetingInformationFragmentToMessageFragment) object;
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
      // Worked example: for conversationId "a" (hash 97) the running value is 31 * 1 + 97 = 128,
      // and the next line makes it 31 * 128 + actionId = 3968 + actionId.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeetingInformationFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the navigation-graph action; it is also mixed into equals, hashCode and
      // toString.
      return R.id.action_meetingInformationFragment_to_messageFragment;
    }
  }

  /**
   * Needs both a UUID meetingId and a String eventId; neither has a default.
   */
  public static class ActionMeetingInformationToMeetingSchedulerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMeetingInformationToMeetingSchedulerFragment(@NonNull UUID meetingId,
        @NonNull String eventId) {
      // meetingId is checked and stored before eventId is checked, so a null eventId throws after
      // the map already holds meetingId, but the half-built object is never returned.
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventId", eventId);
    }

    @NonNull
    public ActionMeetingInformationToMeetingSchedulerFragment setMeetingId(
        @NonNull UUID meetingId) {
      // The setter keeps the same rule as the constructor, so meetingId can never become null
      // after construction.
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    @NonNull
    public ActionMeetingInformationToMeetingSchedulerFragment setEventId(
        @NonNull String eventId) {
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventId", eventId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("meetingId")) {
        UUID meetingId = (UUID) arguments.get("meetingId");
        // java.util.UUID implements Serializable but not Parcelable, so a non-null meetingId skips
        // this branch and goes to putSerializable below; this branch is taken only when the value
        // is null.
        if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
          __outArguments.putParcelable("meetingId", Parcelable.class.cast(meetingId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outArguments.putSerializable("meetingId", Serializable.class.cast(meetingId));
        } else {
          // Cannot be reached for UUID, since it is Serializable; the check runs on the class, not
          // on the value.
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("eventId")) {
        String eventId = (String) arguments.get("eventId");
        __outArguments.putString("eventId", eventId);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getMeetingId() {
      return (UUID) arguments.get("meetingId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEventId() {
      return (String) arguments.get("eventId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingInformationToMeetingSchedulerFragment that = (ActionMeetingInformationToMeetingSchedulerFragment) object;
      // Fields are compared in the same order as in hashCode: meetingId, then eventId, then the
      // action id.
      if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
        return false;
      }
      if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
        return false;
      }
      if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
        return false;
      }
      if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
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
      // Worked example: with meetingId hash m and eventId hash e, the result is 31 * (31 * (31 +
      // m) + e) + actionId, with 0 used for a missing value.
      result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
      result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeetingInformationToMeetingSchedulerFragment(actionId=" + getActionId() + "){"
          + "meetingId=" + getMeetingId()
          + ", eventId=" + getEventId()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_meetingInformation_to_meetingSchedulerFragment;
    }
  }

  /**
   * Needs conversationId and callId; callOrigin is optional and stays out of the map until
   * setCallOrigin is called.
   */
  public static class ActionMeetingInformationToGlobalCallingInterstitialFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMeetingInformationToGlobalCallingInterstitialFragment(
        @NonNull String conversationId, @NonNull String callId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionMeetingInformationToGlobalCallingInterstitialFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionMeetingInformationToGlobalCallingInterstitialFragment setCallId(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * The only place callOrigin enters the map; it also refuses null.
     */
    @NonNull
    public ActionMeetingInformationToGlobalCallingInterstitialFragment setCallOrigin(
        @NonNull String callOrigin) {
      if (callOrigin == null) {
        throw new IllegalArgumentException("Argument \"callOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callOrigin", callOrigin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outArguments.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outArguments.putString("callId", callId);
      }
      // When callOrigin was never set, the Bundle still carries it with the value "ISPage", so the
      // destination always finds this key.
      if (arguments.containsKey("callOrigin")) {
        String callOrigin = (String) arguments.get("callOrigin");
        __outArguments.putString("callOrigin", callOrigin);
      } else {
        __outArguments.putString("callOrigin", "ISPage");
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallOrigin() {
      // Returns null until setCallOrigin is called, even though getArguments then writes "ISPage"
      // under this key.
      return (String) arguments.get("callOrigin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingInformationToGlobalCallingInterstitialFragment that = (ActionMeetingInformationToGlobalCallingInterstitialFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      // An action whose callOrigin was set to "ISPage" by hand is not equal to one without
      // callOrigin, although both produce the same Bundle, because key presence is compared first.
      if (arguments.containsKey("callOrigin") != that.arguments.containsKey("callOrigin")) {
        return false;
      }
      if (getCallOrigin() != null ? !getCallOrigin().equals(that.getCallOrigin()) : that.getCallOrigin() != null) {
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
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      // A missing callOrigin adds 0 here, which matches the equals rule that treats absent and
      // null alike for values.
      result = 31 * result + (getCallOrigin() != null ? getCallOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeetingInformationToGlobalCallingInterstitialFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", callId=" + getCallId()
          + ", callOrigin=" + getCallOrigin()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id is the one the navigation controller uses to pick the destination for this action.
      return R.id.action_meetingInformation_to_global_callingInterstitialFragment;
    }
  }
}
