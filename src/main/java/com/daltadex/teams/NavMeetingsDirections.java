/*
 * Builds typed navigation actions for the androidx Navigation component, each nested class
 * implementing NavDirections with one fixed action resource id and a set of named arguments. A
 * caller gets an action from a static factory method that takes the required arguments, then may
 * chain setters for the optional ones; navigation reads the result through getActionId and
 * getArguments. Each action keeps its values in a private map keyed by argument name. getArguments
 * copies them into a new Bundle and writes defaults for optional keys that were never set. The
 * getters, equals, hashCode and toString all read that same map.
 */
package com.daltadex.teams;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.DisclaimerInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Serves only as a holder for the static factory methods and the action classes; every action
 * constructor is private, so these factories are the sole way to create an action.
 */
public class NavMeetingsDirections {

  /**
   * Private so the holder is never instantiated; all its members are static.
   */
  private NavMeetingsDirections() {}

  /**
   * Both ids are required and neither may be null; a null reaches the constructor and raises
   * IllegalArgumentException there, before any action is returned. callOrigin can be added
   * afterwards through setCallOrigin.
   */
  public static ActionMeetingsGlobalCallingInterstitialFragment
      actionMeetingsGlobalCallingInterstitialFragment(String conversationId, String callId) {
    return new ActionMeetingsGlobalCallingInterstitialFragment(conversationId, callId);
  }

  /**
   * participantId is the only argument of this action and must be non-null, otherwise the
   * constructor throws IllegalArgumentException.
   */
  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String participantId) {
    return new ActionGlobalContactCardFragment(participantId);
  }

  /**
   * Takes the two required UUIDs; shouldHaveBackNavigation and callId are optional and are set by
   * chaining on the returned action.
   */
  @NonNull
  public static ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      @NonNull UUID conversationId, @NonNull UUID containerId) {
    return new ActionGlobalMeetingContentFragment(conversationId, containerId);
  }

  /**
   * Takes the same two required string ids as actionMeetingsGlobalCallingInterstitialFragment but
   * yields an action with a different action id, which also accepts three optional boolean flags
   * besides callOrigin.
   */
  public static ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      String conversationId, String callId) {
    return new ActionGlobalCallingInterstitialFragment(conversationId, callId);
  }

  /**
   * disclaimerInfo must be non-null; whether it can actually be written into a Bundle is checked
   * only later, in getArguments.
   */
  public static ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      DisclaimerInfo disclaimerInfo) {
    return new ActionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * Carries two required string ids and one optional callOrigin string under its own action id.
   */
  public static class ActionMeetingsGlobalCallingInterstitialFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Whether a key is present matters as well as its value:
     * getArguments substitutes a default for a missing optional key, and equals treats a missing
     * key as different from a stored one.
     */
    private final HashMap arguments = new HashMap();

    private ActionMeetingsGlobalCallingInterstitialFragment(
        String conversationId, String callId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      // Each required id is checked before it is stored. If callId is null the exception leaves a
      // half-filled map, but the instance is never returned, so no caller can see it.
      if (callId == null) {
        throw new IllegalArgumentException(
            "Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    /**
     * Replaces the stored conversationId and returns this same instance so calls can be chained;
     * null is rejected the same way as in the constructor.
     */
    @NonNull
    public ActionMeetingsGlobalCallingInterstitialFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionMeetingsGlobalCallingInterstitialFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException(
            "Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * callOrigin is optional: until this is called the key is absent from the map, and
     * getArguments writes a default in its place.
     */
    @NonNull
    public ActionMeetingsGlobalCallingInterstitialFragment setCallOrigin(
        @NonNull String callOrigin) {
      if (callOrigin == null) {
        throw new IllegalArgumentException(
            "Argument \"callOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callOrigin", callOrigin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so setter calls made after an earlier getArguments
      // show up the next time arguments are requested.
      Bundle __outBundle = new Bundle();
      // conversationId and callId are always present here because the constructor stores both and
      // no method removes them.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outBundle.putString("callId", callId);
      }
      if (arguments.containsKey("callOrigin")) {
        String callOrigin = (String) arguments.get("callOrigin");
        __outBundle.putString("callOrigin", callOrigin);
      } else {
        // Default applied when setCallOrigin was never called. Only the Bundle gets this value;
        // the map stays without the key, so getCallOrigin still returns null for such an action.
        __outBundle.putString("callOrigin", "ISPage");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    /**
     * Returns null when callOrigin was never set, not the default that getArguments writes;
     * equals, hashCode and toString use this getter, so they also see null in that case.
     */
    @SuppressWarnings("unchecked")
    public String getCallOrigin() {
      return (String) arguments.get("callOrigin");
    }

    /**
     * Two actions are equal only if they have exactly the same class and, for each argument in
     * turn, agree both on whether the key is present and on its value, and finally on action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMeetingsGlobalCallingInterstitialFragment that =
          (ActionMeetingsGlobalCallingInterstitialFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null
          ? !getConversationId().equals(that.getConversationId())
          : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("callOrigin") != that.arguments.containsKey("callOrigin")) {
        return false;
      }
      if (getCallOrigin() != null
          ? !getCallOrigin().equals(that.getCallOrigin())
          : that.getCallOrigin() != null) {
        return false;
      }
      // getActionId returns a constant for the class, so after the getClass check above this
      // comparison always passes for two instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the three argument hashes and the action id with the multiply-by-31 scheme, letting
     * int overflow wrap; a null value contributes 0. Key presence is not hashed, which still keeps
     * the contract with equals, because equal actions have equal getter values and so equal
     * hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getCallOrigin() != null ? getCallOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getter values, so an unset callOrigin shows as null rather than the bundle
      // default.
      return "ActionMeetingsGlobalCallingInterstitialFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", callId=" + getCallId()
          + ", callOrigin=" + getCallOrigin()
          + "}";
    }

    /**
     * Resource id that navigation uses to find the action in the navigation graph; it is the same
     * for every instance of this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_meetings_global_callingInterstitialFragment;
    }
  }

  /**
   * Carries a single required DisclaimerInfo object under its own action id.
   */
  public static class ActionGlobalMeetingDisclaimerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalMeetingDisclaimerFragment(DisclaimerInfo disclaimerInfo) {
      if (disclaimerInfo == null) {
        throw new IllegalArgumentException(
            "Argument \"disclaimerInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("disclaimerInfo", disclaimerInfo);
    }

    /**
     * The map holds the reference passed in, so changes made to that object afterwards are visible
     * to the getter and to later getArguments calls.
     */
    @NonNull
    public ActionGlobalMeetingDisclaimerFragment setDisclaimerInfo(
        @NonNull DisclaimerInfo disclaimerInfo) {
      if (disclaimerInfo == null) {
        throw new IllegalArgumentException(
            "Argument \"disclaimerInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("disclaimerInfo", disclaimerInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true for instances built by the factory, since the constructor stores the key.
      if (arguments.containsKey("disclaimerInfo")) {
        DisclaimerInfo disclaimerInfo = (DisclaimerInfo) arguments.get("disclaimerInfo");
        // The write method is chosen by inspecting the DisclaimerInfo type at run time: Parcelable
        // is preferred and Serializable is the fallback. The null test cannot fire for this key
        // because null is rejected on entry.
        if (Parcelable.class.isAssignableFrom(DisclaimerInfo.class) || disclaimerInfo == null) {
          __outBundle.putParcelable(
              "disclaimerInfo", (Parcelable) Parcelable.class.cast(disclaimerInfo));
        } else if (Serializable.class.isAssignableFrom(DisclaimerInfo.class)) {
          __outBundle.putSerializable(
              "disclaimerInfo", (Serializable) Serializable.class.cast(disclaimerInfo));
        } else {
          // Reached only if DisclaimerInfo implements neither interface; the failure then happens
          // each time arguments are requested, not when the action is created.
          throw new UnsupportedOperationException(
              DisclaimerInfo.class.getName()
                  + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public DisclaimerInfo getDisclaimerInfo() {
      return (DisclaimerInfo) arguments.get("disclaimerInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalMeetingDisclaimerFragment that =
          (ActionGlobalMeetingDisclaimerFragment) object;
      // Compares presence of the key first, then the objects through DisclaimerInfo's own equals,
      // then the action id.
      if (arguments.containsKey("disclaimerInfo")
          != that.arguments.containsKey("disclaimerInfo")) {
        return false;
      }
      if (getDisclaimerInfo() != null
          ? !getDisclaimerInfo().equals(that.getDisclaimerInfo())
          : that.getDisclaimerInfo() != null) {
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
      // Example: with a DisclaimerInfo whose hashCode is h, the result is 31 * (31 + h) plus the
      // action id, computed in wrapping int arithmetic.
      result = 31 * result + (getDisclaimerInfo() != null ? getDisclaimerInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The disclaimer part of the text comes from DisclaimerInfo's own toString.
      return "ActionGlobalMeetingDisclaimerFragment(actionId=" + getActionId() + "){"
          + "disclaimerInfo=" + getDisclaimerInfo()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_meetingDisclaimerFragment;
    }
  }

  /**
   * Carries two required UUIDs, an optional back-navigation flag and an optional call UUID under
   * its own action id.
   */
  public static class ActionGlobalMeetingContentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Unlike the string ids of the calling actions, these UUIDs go into the Bundle as Serializable
     * values, as getArguments shows.
     */
    private ActionGlobalMeetingContentFragment(
        @NonNull UUID conversationId, @NonNull UUID containerId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (containerId == null) {
        throw new IllegalArgumentException(
            "Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
    }

    @NonNull
    public ActionGlobalMeetingContentFragment setConversationId(
        @NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionGlobalMeetingContentFragment setContainerId(@NonNull UUID containerId) {
      if (containerId == null) {
        throw new IllegalArgumentException(
            "Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
      return this;
    }

    /**
     * Stored as a boxed Boolean; once set, even to false, the key is present and equals
     * distinguishes this action from one where the flag was never set.
     */
    @NonNull
    public ActionGlobalMeetingContentFragment setShouldHaveBackNavigation(
        boolean shouldHaveBackNavigation) {
      this.arguments.put("shouldHaveBackNavigation", shouldHaveBackNavigation);
      return this;
    }

    /**
     * Unlike the other setters this one accepts null and stores it, so the key becomes present
     * with a null value.
     */
    @NonNull
    public ActionGlobalMeetingContentFragment setCallId(UUID callId) {
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conversationId")) {
        UUID conversationId = (UUID) arguments.get("conversationId");
        // UUID implements Serializable but not Parcelable, so a non-null id always goes through
        // putSerializable; the Parcelable branch is reached only for a null value, which the
        // constructor and setter rule out for this key.
        if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
          __outBundle.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("containerId")) {
        UUID containerId = (UUID) arguments.get("containerId");
        if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
          __outBundle.putParcelable("containerId", (Parcelable) Parcelable.class.cast(containerId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("containerId", (Serializable) Serializable.class.cast(containerId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // When the key is missing, the bundle gets false. The getter applies the same default.
      if (arguments.containsKey("shouldHaveBackNavigation")) {
        // The cast unboxes the stored Boolean; it cannot be null here because the setter takes a
        // primitive boolean.
        boolean shouldHaveBackNavigation =
            (boolean) arguments.get("shouldHaveBackNavigation");
        __outBundle.putBoolean("shouldHaveBackNavigation", shouldHaveBackNavigation);
      } else {
        __outBundle.putBoolean("shouldHaveBackNavigation", false);
      }
      if (arguments.containsKey("callId")) {
        UUID callId = (UUID) arguments.get("callId");
        // callId may be null after setCallId(null); the null test then routes it to putParcelable,
        // which stores null under the key.
        if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
          __outBundle.putParcelable("callId", (Parcelable) Parcelable.class.cast(callId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("callId", (Serializable) Serializable.class.cast(callId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no callId set the key is still written, holding null, so a receiver finds the key
        // either way and sees null both when it was never set and when it was set to null.
        __outBundle.putSerializable("callId", null);
      }
      return __outBundle;
    }

    /**
     * Never null for instances built by the factory, since both the constructor and the setter
     * reject null.
     */
    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public UUID getContainerId() {
      return (UUID) arguments.get("containerId");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldHaveBackNavigation() {
      // Returns false when the key is missing, matching the default from getArguments.
      return Boolean.TRUE.equals(arguments.get("shouldHaveBackNavigation"));
    }

    /**
     * Returns null both when the key is missing and when null was stored; only equals, through its
     * presence check, tells the two apart.
     */
    @SuppressWarnings("unchecked")
    public UUID getCallId() {
      return (UUID) arguments.get("callId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalMeetingContentFragment that =
          (ActionGlobalMeetingContentFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null
          ? !getConversationId().equals(that.getConversationId())
          : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
        return false;
      }
      if (getContainerId() != null
          ? !getContainerId().equals(that.getContainerId())
          : that.getContainerId() != null) {
        return false;
      }
      // Example: an action after setShouldHaveBackNavigation(false) and one never given the flag
      // produce the same Bundle and the same getter value false, yet this check makes them
      // unequal. Their hash codes still match, which the equals and hashCode contract allows.
      if (arguments.containsKey("shouldHaveBackNavigation")
          != that.arguments.containsKey("shouldHaveBackNavigation")) {
        return false;
      }
      if (getShouldHaveBackNavigation() != that.getShouldHaveBackNavigation()) {
        return false;
      }
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null
          ? !getCallId().equals(that.getCallId())
          : that.getCallId() != null) {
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
      result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
      // The flag adds 1 for true and 0 for false, so a missing flag and a stored false hash the
      // same.
      result = 31 * result + (getShouldHaveBackNavigation() ? 1 : 0);
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the getter values, so a missing flag appears as false and a missing callId as null.
      return "ActionGlobalMeetingContentFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", containerId=" + getContainerId()
          + ", shouldHaveBackNavigation=" + getShouldHaveBackNavigation()
          + ", callId=" + getCallId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for this class, compared last in equals and mixed last into hashCode.
      return R.id.action_global_meetingContentFragment;
    }
  }

  /**
   * Carries a single required participant id string under its own action id; with no optional
   * arguments, getArguments writes no defaults.
   */
  public static class ActionGlobalContactCardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalContactCardFragment(String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException(
            "Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    @NonNull
    public ActionGlobalContactCardFragment setParticipantId(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException(
            "Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true for instances built by the factory, since the constructor stores the key and
      // the setter only replaces it.
      if (arguments.containsKey("participantId")) {
        String participantId = (String) arguments.get("participantId");
        __outBundle.putString("participantId", participantId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getParticipantId() {
      return (String) arguments.get("participantId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalContactCardFragment that =
          (ActionGlobalContactCardFragment) object;
      if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
        return false;
      }
      if (getParticipantId() != null
          ? !getParticipantId().equals(that.getParticipantId())
          : that.getParticipantId() != null) {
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
      // Example: for participantId "a", whose hashCode is 97, the result is 31 * (31 + 97) = 3968
      // plus the action id.
      result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the stored participant id, which is never null for instances built by the factory.
      return "ActionGlobalContactCardFragment(actionId=" + getActionId() + "){"
          + "participantId=" + getParticipantId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_contactCardFragment;
    }
  }

  /**
   * Carries the same required ids and optional callOrigin as
   * ActionMeetingsGlobalCallingInterstitialFragment, plus three optional boolean flags, under a
   * different action id.
   */
  public static class ActionGlobalCallingInterstitialFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same required-argument checks as the other calling action; nothing here sets callOrigin or
     * the flags, so those keys start out absent.
     */
    private ActionGlobalCallingInterstitialFragment(String conversationId,
        String callId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (callId == null) {
        throw new IllegalArgumentException(
            "Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionGlobalCallingInterstitialFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionGlobalCallingInterstitialFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException(
            "Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public ActionGlobalCallingInterstitialFragment setCallOrigin(
        @NonNull String callOrigin) {
      if (callOrigin == null) {
        throw new IllegalArgumentException(
            "Argument \"callOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callOrigin", callOrigin);
      return this;
    }

    /**
     * Each of the three flag setters stores a boxed Boolean, so calling any of them, even with
     * false, makes its key present.
     */
    @NonNull
    public ActionGlobalCallingInterstitialFragment setIsCrossLaunch(
        boolean isCrossLaunch) {
      this.arguments.put("isCrossLaunch", isCrossLaunch);
      return this;
    }

    @NonNull
    public ActionGlobalCallingInterstitialFragment setIsGoogleAssistant(
        boolean isGoogleAssistant) {
      this.arguments.put("isGoogleAssistant", isGoogleAssistant);
      return this;
    }

    @NonNull
    public ActionGlobalCallingInterstitialFragment setIsWebexLoginHost(
        boolean isWebexLoginHost) {
      this.arguments.put("isWebexLoginHost", isWebexLoginHost);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outBundle.putString("callId", callId);
      }
      if (arguments.containsKey("callOrigin")) {
        String callOrigin = (String) arguments.get("callOrigin");
        __outBundle.putString("callOrigin", callOrigin);
      } else {
        // Same default as the other calling action; getCallOrigin still returns null when
        // callOrigin was never set.
        __outBundle.putString("callOrigin", "ISPage");
      }
      // Each flag that was never set is written as false, so the receiving side always finds all
      // three boolean keys in the Bundle.
      if (arguments.containsKey("isCrossLaunch")) {
        boolean isCrossLaunch = (boolean) arguments.get("isCrossLaunch");
        __outBundle.putBoolean("isCrossLaunch", isCrossLaunch);
      } else {
        __outBundle.putBoolean("isCrossLaunch", false);
      }
      if (arguments.containsKey("isGoogleAssistant")) {
        boolean isGoogleAssistant = (boolean) arguments.get("isGoogleAssistant");
        __outBundle.putBoolean("isGoogleAssistant", isGoogleAssistant);
      } else {
        __outBundle.putBoolean("isGoogleAssistant", false);
      }
      if (arguments.containsKey("isWebexLoginHost")) {
        boolean isWebexLoginHost = (boolean) arguments.get("isWebexLoginHost");
        __outBundle.putBoolean("isWebexLoginHost", isWebexLoginHost);
      } else {
        __outBundle.putBoolean("isWebexLoginHost", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public String getCallOrigin() {
      return (String) arguments.get("callOrigin");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCrossLaunch() {
      // Like the other flag getters, this returns false when the key is missing, matching the
      // default from getArguments.
      return Boolean.TRUE.equals(arguments.get("isCrossLaunch"));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsGoogleAssistant() {
      return Boolean.TRUE.equals(arguments.get("isGoogleAssistant"));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWebexLoginHost() {
      return Boolean.TRUE.equals(arguments.get("isWebexLoginHost"));
    }

    /**
     * Checks each of the six arguments for matching presence and value in a fixed order, returning
     * false at the first mismatch; the action id check comes last.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalCallingInterstitialFragment that =
          (ActionGlobalCallingInterstitialFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null
          ? !getConversationId().equals(that.getConversationId())
          : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("callOrigin") != that.arguments.containsKey("callOrigin")) {
        return false;
      }
      if (getCallOrigin() != null
          ? !getCallOrigin().equals(that.getCallOrigin())
          : that.getCallOrigin() != null) {
        return false;
      }
      // As in the other actions, a flag explicitly set to false is not equal to a flag never set,
      // even though both read as false and both go into the Bundle as false.
      if (arguments.containsKey("isCrossLaunch") != that.arguments.containsKey("isCrossLaunch")) {
        return false;
      }
      if (getIsCrossLaunch() != that.getIsCrossLaunch()) {
        return false;
      }
      if (arguments.containsKey("isGoogleAssistant") != that.arguments.containsKey("isGoogleAssistant")) {
        return false;
      }
      if (getIsGoogleAssistant() != that.getIsGoogleAssistant()) {
        return false;
      }
      if (arguments.containsKey("isWebexLoginHost") != that.arguments.containsKey("isWebexLoginHost")) {
        return false;
      }
      if (getIsWebexLoginHost() != that.getIsWebexLoginHost()) {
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
      result = 31 * result + (getCallOrigin() != null ? getCallOrigin().hashCode() : 0);
      // Example: with every other part fixed, setting only isCrossLaunch to true raises the result
      // by 31 * 31 * 31 = 29791, because three more multiplications by 31 follow this line.
      result = 31 * result + (getIsCrossLaunch() ? 1 : 0);
      result = 31 * result + (getIsGoogleAssistant() ? 1 : 0);
      result = 31 * result + (getIsWebexLoginHost() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes all six getter values; unset flags print as false and an unset callOrigin prints
      // as null.
      return "ActionGlobalCallingInterstitialFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", callId=" + getCallId()
          + ", callOrigin=" + getCallOrigin()
          + ", isCrossLaunch=" + getIsCrossLaunch()
          + ", isGoogleAssistant=" + getIsGoogleAssistant()
          + ", isWebexLoginHost=" + getIsWebexLoginHost()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for this class; it differs from the id of
      // ActionMeetingsGlobalCallingInterstitialFragment even though the two share their string
      // arguments.
      return R.id.action_global_callingInterstitialFragment;
    }
  }
}
