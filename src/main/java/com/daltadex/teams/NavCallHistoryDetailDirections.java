/*
 * Builds navigation directions for two global actions: one carries disclaimer info to a meeting
 * disclaimer screen, and one carries conversation and call identifiers to a calling interstitial
 * screen. The constructors are private, so each direction is created only through its static
 * factory, which takes the required arguments up front; optional ones are added afterwards through
 * chained setters. Each direction keeps its arguments in a private map, and getArguments copies
 * that map into a Bundle at navigation time, filling defaults for optional keys left unset.
 * Equality, hashing and toString all read through the same getters, so two directions match only
 * when they hold the same arguments and action id.
 */
package com.daltadex.teams;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.DisclaimerInfo;

import java.io.Serializable;
import java.util.HashMap;

public class NavCallHistoryDetailDirections {
  /**
   * The private constructor stops the holder class from being instantiated; it only hosts the
   * static factories.
   */
  private NavCallHistoryDetailDirections() {
  }

  /**
   * Returns a new direction with its one required argument already stored; a null disclaimerInfo
   * fails in the constructor with IllegalArgumentException.
   */
  public static ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return new ActionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * Both identifiers are required here, while the origin and cross-launch flag are optional and
   * set on the returned object, e.g. actionGlobalCallingInterstitialFragment(c,
   * k).setIsCrossLaunch(true).
   */
  public static ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      @NonNull String conversationId, @NonNull String callId) {
    return new ActionGlobalCallingInterstitialFragment(conversationId, callId);
  }

  @SuppressWarnings("unchecked")
  public static class ActionGlobalMeetingDisclaimerFragment implements NavDirections {
    /**
     * Raw map from argument name to value; a key is present only once its argument has been set,
     * and getArguments, equals and the getters all look values up by these key strings, so the
     * strings must stay identical across them.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalMeetingDisclaimerFragment(@NonNull DisclaimerInfo disclaimerInfo) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check keeps null out
      // of the map.
      if (disclaimerInfo == null) {
        throw new IllegalArgumentException("Argument \"disclaimerInfo\" is marked as non-null but was passed a null value.");
      }
      arguments.put("disclaimerInfo", disclaimerInfo);
    }

    /**
     * Replaces the stored value and returns this so calls can be chained.
     */
    public ActionGlobalMeetingDisclaimerFragment setDisclaimerInfo(
        @NonNull DisclaimerInfo disclaimerInfo) {
      if (disclaimerInfo == null) {
        throw new IllegalArgumentException("Argument \"disclaimerInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("disclaimerInfo", disclaimerInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("disclaimerInfo")) {
        DisclaimerInfo disclaimerInfo = (DisclaimerInfo) arguments.get("disclaimerInfo");
        // Chooses the Bundle encoding from the declared class, not the instance; a null value also
        // takes the Parcelable path, where casting null succeeds and the key is stored with a null
        // value.
        if (Parcelable.class.isAssignableFrom(DisclaimerInfo.class) || disclaimerInfo == null) {
          __outBundle.putParcelable("disclaimerInfo", (Parcelable) Parcelable.class.cast(disclaimerInfo));
        } else if (Serializable.class.isAssignableFrom(DisclaimerInfo.class)) {
          __outBundle.putSerializable("disclaimerInfo", (Serializable) Serializable.class.cast(disclaimerInfo));
        } else {
          // Reached only when DisclaimerInfo implements neither interface, so the failure surfaces
          // when the arguments are built, not when the direction is created.
          throw new UnsupportedOperationException(DisclaimerInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    public DisclaimerInfo getDisclaimerInfo() {
      // The constructor always stores this key and nothing removes it, so objects built through
      // the factory return a non-null value here.
      return (DisclaimerInfo) arguments.get("disclaimerInfo");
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
      ActionGlobalMeetingDisclaimerFragment that = (ActionGlobalMeetingDisclaimerFragment) object;
      // Key presence is compared before the values, so an unset key and a key holding null count
      // as different.
      if (arguments.containsKey("disclaimerInfo") != that.arguments.containsKey("disclaimerInfo")) {
        return false;
      }
      if (getDisclaimerInfo() != null ? !getDisclaimerInfo().equals(that.getDisclaimerInfo()) : that.getDisclaimerInfo() != null) {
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
      // Standard multiply-by-31 combination; a null argument contributes 0, matching the null
      // handling in equals.
      result = 31 * result + (getDisclaimerInfo() != null ? getDisclaimerInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalMeetingDisclaimerFragment(actionId=" + getActionId() + "){"
          + "disclaimerInfo=" + getDisclaimerInfo()
          + "}";
    }

    @Override
    public int getActionId() {
      // Every instance of this class returns the same fixed id, which NavController uses to find
      // the action to run.
      return R.id.action_global_meetingDisclaimerFragment;
    }
  }

  @SuppressWarnings("unchecked")
  public static class ActionGlobalCallingInterstitialFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalCallingInterstitialFragment(@NonNull String conversationId,
        @NonNull String callId) {
      // The checks run in argument order, so a null conversationId is reported before callId is
      // examined, and no half-filled object is ever returned.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("conversationId", conversationId);
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("callId", callId);
    }

    public ActionGlobalCallingInterstitialFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    public ActionGlobalCallingInterstitialFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Optional argument; until this is called, getArguments sends the default "ISPage".
     */
    public ActionGlobalCallingInterstitialFragment setCallOrigin(@NonNull String callOrigin) {
      if (callOrigin == null) {
        throw new IllegalArgumentException("Argument \"callOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callOrigin", callOrigin);
      return this;
    }

    /**
     * Stored as a boxed Boolean in the raw map; getArguments and getIsCrossLaunch unbox it again.
     */
    public ActionGlobalCallingInterstitialFragment setIsCrossLaunch(boolean isCrossLaunch) {
      this.arguments.put("isCrossLaunch", isCrossLaunch);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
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
      // Unset optional keys still get a value, so the bundle always contains callOrigin and
      // isCrossLaunch; e.g. with only the two required ids set, it holds four entries, with
      // callOrigin "ISPage" and isCrossLaunch false.
      if (arguments.containsKey("callOrigin")) {
        String callOrigin = (String) arguments.get("callOrigin");
        __outBundle.putString("callOrigin", callOrigin);
      } else {
        __outBundle.putString("callOrigin", "ISPage");
      }
      if (arguments.containsKey("isCrossLaunch")) {
        boolean isCrossLaunch = (boolean) arguments.get("isCrossLaunch");
        __outBundle.putBoolean("isCrossLaunch", isCrossLaunch);
      } else {
        __outBundle.putBoolean("isCrossLaunch", false);
      }
      return __outBundle;
    }

    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @NonNull
    public String getCallOrigin() {
      return (String) arguments.get("callOrigin");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCrossLaunch() {
      // The short-circuit avoids unboxing a missing value: when the key is absent the result is
      // false, the same as the bundle default.
      return arguments.containsKey("isCrossLaunch") && (boolean) arguments.get("isCrossLaunch");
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
      ActionGlobalCallingInterstitialFragment that = (ActionGlobalCallingInterstitialFragment) object;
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
      if (arguments.containsKey("callOrigin") != that.arguments.containsKey("callOrigin")) {
        return false;
      }
      if (getCallOrigin() != null ? !getCallOrigin().equals(that.getCallOrigin()) : that.getCallOrigin() != null) {
        return false;
      }
      // Presence is compared on its own because getIsCrossLaunch returns false both when the flag
      // is unset and when it was set to false.
      if (arguments.containsKey("isCrossLaunch") != that.arguments.containsKey("isCrossLaunch")) {
        return false;
      }
      if (getIsCrossLaunch() != that.getIsCrossLaunch()) {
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
      // The boolean folds in as 1 or 0.
      result = 31 * result + (getIsCrossLaunch() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalCallingInterstitialFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", callId=" + getCallId()
          + ", callOrigin=" + getCallOrigin()
          + ", isCrossLaunch=" + getIsCrossLaunch()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_callingInterstitialFragment;
    }
  }
}
