/*
 * Builds navigation requests for a set of screens. Each nested class keeps its arguments in a
 * private map, checks required values in its constructor and setters, and turns them into an
 * Android Bundle when the navigation library calls getArguments. Callers get an instance from a
 * static factory, may chain setters that return the same object, and then pass it on so
 * getActionId and getArguments can be read. Optional arguments get defaults that getArguments
 * writes when the key was never set, and some getters return the same defaults. Equality and
 * hashing cover the argument values and the action id, and equality also requires the same keys to
 * have been set.
 */
package com.daltadex.teams;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Static factories, one per navigation action. Each returns a NavDirections pairing an id from
 * R.id with the arguments written into its Bundle.
 */
public class NavMessageDirections {
  /**
   * Private, so the class only holds its static factories and nested direction types; no instance
   * of it is ever created.
   */
  private NavMessageDirections() {
  }

  @NonNull
  public static SelectGroupFragment selectGroupFragment(@NonNull UUID conversationId) {
    return new SelectGroupFragment(conversationId);
  }

  /**
   * Both ids are required Strings. The nested constructor checks conversationId first, so when
   * both are null the exception names conversationId.
   */
  @NonNull
  public static MeetingSchedulerFragment meetingSchedulerFragment(@NonNull String conversationId,
      @NonNull String eventId) {
    return new MeetingSchedulerFragment(conversationId, eventId);
  }

  /**
   * Carries only an action id, so the destination gets no arguments from this request; there is no
   * nested class or setter that could add any.
   */
  @NonNull
  public static NavDirections openPeopleRosterFragment() {
    return new ActionOnlyNavDirections(R.id.openPeopleRosterFragment);
  }

  /**
   * Like the other factories with one String, this is the only way to build the nested type,
   * because that type's constructor is private.
   */
  @NonNull
  public static ConversationInfoFragment conversationInfoFragment(@NonNull String conversationId) {
    return new ConversationInfoFragment(conversationId);
  }

  /**
   * Returns a request holding only the two required ids. The nested class has no optional
   * arguments, so its bundle holds exactly these two keys.
   */
  @NonNull
  public static WhiteboardListFragment whiteboardListFragment(@NonNull String conversationId,
      @NonNull String callId) {
    return new WhiteboardListFragment(conversationId, callId);
  }

  @NonNull
  public static ManualMeetingInviteFragment manualMeetingInviteFragment(
      @NonNull String conversationId) {
    return new ManualMeetingInviteFragment(conversationId);
  }

  @NonNull
  public static ConversationFilesFragment conversationFilesFragment(
      @NonNull String conversationId) {
    return new ConversationFilesFragment(conversationId);
  }

  /**
   * Same shape as the other factories with one String: a single required conversationId, checked
   * in the nested constructor, and nothing optional.
   */
  @NonNull
  public static RecordingsListFragment recordingsListFragment(@NonNull String conversationId) {
    return new RecordingsListFragment(conversationId);
  }

  @NonNull
  public static LinkActivityFragment linkActivityFragment(@NonNull String conversationId) {
    return new LinkActivityFragment(conversationId);
  }

  /**
   * Takes the conversation id as a UUID rather than a String; getArguments stores it in the bundle
   * as a Serializable, not through putString.
   */
  @NonNull
  public static UnifiedSpaceMeetingsFragment unifiedSpaceMeetingsFragment(
      @NonNull UUID conversationId) {
    return new UnifiedSpaceMeetingsFragment(conversationId);
  }

  @NonNull
  public static MessagePinsListFragment messagePinsListFragment(@NonNull UUID conversationId) {
    return new MessagePinsListFragment(conversationId);
  }

  /**
   * Only the two ids are required here. callOrigin and isCrossLaunch are optional, are set
   * afterwards through chained setters, and fall back to defaults in getArguments.
   */
  @NonNull
  public static ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      @NonNull String conversationId, @NonNull String callId) {
    return new ActionGlobalCallingInterstitialFragment(conversationId, callId);
  }

  /**
   * Checks sessionId, then conversationId, then callId, so when several are null the exception
   * names the first in that order. launchMode stays unset and defaults to 0.
   */
  @NonNull
  public static WhiteboardFragment whiteboardFragment(@NonNull String sessionId,
      @NonNull String conversationId, @NonNull String callId) {
    return new WhiteboardFragment(sessionId, conversationId, callId);
  }

  /**
   * The optional luanchFromMeeting flag is not a parameter. It stays unset here, so the bundle
   * carries true unless setLuanchFromMeeting is called.
   */
  @NonNull
  public static WhiteboardWebFragment whiteboardWebFragment(@NonNull String conversationId,
      @NonNull String callId) {
    return new WhiteboardWebFragment(conversationId, callId);
  }

  /**
   * Two required String ids and no optional ones. The arguments match whiteboardListFragment's,
   * but the request points at a different action id.
   */
  @NonNull
  public static ContentFragment contentFragment(@NonNull String conversationId,
      @NonNull String callId) {
    return new ContentFragment(conversationId, callId);
  }

  /**
   * Requires two UUIDs. shouldHaveBackNavigation and callId are optional and are added through
   * setters on the returned object.
   */
  @NonNull
  public static ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      @NonNull UUID conversationId, @NonNull UUID containerId) {
    return new ActionGlobalMeetingContentFragment(conversationId, containerId);
  }

  /**
   * The disclaimer object is stored by reference in the nested map. getArguments decides at run
   * time whether to write it as Parcelable or Serializable.
   */
  @NonNull
  public static ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return new ActionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * Both booleans are required here and are always stored, so the nested getters can unbox them
   * without a default.
   */
  @NonNull
  public static ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(@NonNull String sourceId,
      @NonNull String appGUID, boolean isWebsite, boolean showFragmentAsDialog) {
    return new ViewEmbeddedAppInitFragment(sourceId, appGUID, isWebsite, showFragmentAsDialog);
  }

  @NonNull
  public static ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(@NonNull String sourceId,
      @NonNull SpaceTabActivity embeddedApp, AppExtension appExtension,
      boolean allowPrivateDataAccess, @NonNull String appGUID) {
    return new ToViewEmbeddedAppFragment(sourceId, embeddedApp, appExtension,
        allowPrivateDataAccess, appGUID);
  }

  /**
   * Like openPeopleRosterFragment, this request carries an action id and no arguments.
   */
  @NonNull
  public static NavDirections actionToPhotoGalleryFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_photoGalleryFragment);
  }

  @NonNull
  public static NavDirections actionToCameraFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_cameraFragment);
  }

  /**
   * Direction to R.id.whiteboardWebFragment with two required Strings and the optional
   * luanchFromMeeting flag. The flag defaults to true both in the bundle and in its getter.
   */
  public static class WhiteboardWebFragment implements NavDirections {
    /**
     * Maps each bundle key to its boxed value. Whether a key is present matters: getArguments
     * skips or defaults missing keys, and equals treats a set key and an unset key as different
     * even when the values they report match.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each required value is checked just before it is stored. A thrown exception leaves no
     * instance behind, because the constructor never returns.
     */
    private WhiteboardWebFragment(@NonNull String conversationId, @NonNull String callId) {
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

    /**
     * Overwrites the stored id and returns this same object so calls can be chained. Null is
     * rejected, which keeps the value non-null from construction onward.
     */
    @NonNull
    public WhiteboardWebFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public WhiteboardWebFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException(
            "Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Stores the flag as a boxed Boolean. Once this is called the key is present, so equals no
     * longer matches an otherwise identical instance whose flag was left unset, even though both
     * report true.
     */
    @NonNull
    public WhiteboardWebFragment setLuanchFromMeeting(boolean luanchFromMeeting) {
      this.arguments.put("luanchFromMeeting", luanchFromMeeting);
      return this;
    }

    /**
     * Builds a new Bundle on every call from the current map contents, so later setter calls do
     * not change a bundle that was already returned.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true after construction, because the constructor stores this key and no method
      // removes it.
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      if (this.arguments.containsKey("callId")) {
        String callId = (String) this.arguments.get("callId");
        __outBundle.putString("callId", callId);
      }
      // The cast unboxes the Boolean put by the setter. The setter takes a primitive, so the
      // stored value cannot be null.
      if (this.arguments.containsKey("luanchFromMeeting")) {
        boolean luanchFromMeeting = (boolean) this.arguments.get("luanchFromMeeting");
        __outBundle.putBoolean("luanchFromMeeting", luanchFromMeeting);
      } else {
        // Default written when setLuanchFromMeeting was never called. It matches the value
        // getLuanchFromMeeting returns in the same case.
        __outBundle.putBoolean("luanchFromMeeting", true);
      }
      return __outBundle;
    }

    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    @NonNull
    public String getCallId() {
      return (String) this.arguments.get("callId");
    }

    /**
     * Returns true without reading the map value when the key is absent, so there is never a null
     * to unbox.
     */
    @SuppressWarnings("unchecked")
    public boolean getLuanchFromMeeting() {
      return this.arguments.containsKey("luanchFromMeeting") ? (boolean) this.arguments.get("luanchFromMeeting") : true;
    }

    /**
     * Fixed for each class. It is still compared in equals and mixed into hashCode, though two
     * instances of the same class always share it.
     */
    @Override
    public int getActionId() {
      return R.id.whiteboardWebFragment;
    }

    /**
     * Two instances are equal only when they have the same runtime class, the same set of stored
     * keys, equal values for those keys and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Uses getClass() rather than instanceof, so an instance of a subclass is never equal to an
      // instance of this class.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      WhiteboardWebFragment that = (WhiteboardWebFragment) object;
      // Presence is checked before the value, because a getter alone cannot tell an unset optional
      // key from one set to its default.
      if (this.arguments.containsKey("conversationId") != that.arguments.containsKey(
          "conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(
          that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId())
          : that.getCallId() != null) {
        return false;
      }
      // Example: two instances with the same ids, one after setLuanchFromMeeting(true) and one
      // never set. Both getters return true, but this check returns false.
      if (this.arguments.containsKey("luanchFromMeeting") != that.arguments.containsKey(
          "luanchFromMeeting")) {
        return false;
      }
      if (getLuanchFromMeeting() != that.getLuanchFromMeeting()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the values with the usual multiply-by-31 scheme in int arithmetic, which wraps on
     * overflow. Key presence is left out, so the two instances in the equals example share a hash
     * code while being unequal, which the hashCode contract allows.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      // A boolean adds 1 for true and 0 for false. With the flag unset, getLuanchFromMeeting
      // yields true and adds 1.
      result = 31 * result + (getLuanchFromMeeting() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Built from the getters, so an unset flag prints as its default, true.
     */
    @Override
    public String toString() {
      return "WhiteboardWebFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId() + ", "
          + "callId=" + getCallId() + ", "
          + "luanchFromMeeting=" + getLuanchFromMeeting()
          + "}";
    }
  }

  /**
   * Direction to R.id.whiteboardListFragment carrying two required String ids and no optional
   * arguments.
   */
  public static class WhiteboardListFragment implements NavDirections {
    /**
     * Holds only conversationId and callId. Both are present from construction onward, so every
     * containsKey check in this class succeeds.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null for either id, checking conversationId first.
     */
    private WhiteboardListFragment(@NonNull String conversationId, @NonNull String callId) {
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

    /**
     * Replaces the id in place. The object is mutable and the method returns this, so a caller
     * holding an earlier reference also sees the change.
     */
    @NonNull
    public WhiteboardListFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public WhiteboardListFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException(
            "Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Writes both ids as Strings under keys equal to the argument names. The bundle keys are
     * exactly these literal strings.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      if (this.arguments.containsKey("callId")) {
        String callId = (String) this.arguments.get("callId");
        __outBundle.putString("callId", callId);
      }
      return __outBundle;
    }

    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    @NonNull
    public String getCallId() {
      return (String) this.arguments.get("callId");
    }

    @Override
    public int getActionId() {
      return R.id.whiteboardListFragment;
    }

    /**
     * Every instance built through the constructor has both keys, so the presence checks here
     * always agree and the result rests on the string comparisons and the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      WhiteboardListFragment that = (WhiteboardListFragment) object;
      if (this.arguments.containsKey("conversationId") != that.arguments.containsKey(
          "conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(
          that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId())
          : that.getCallId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: with conversationId "a" (hash 97) and callId "b" (hash 98), result goes from 1 to
     * 31 + 97 = 128, then 31 * 128 + 98 = 4066, and finally 126046 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "WhiteboardListFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId() + ", "
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Direction to R.id.whiteboardFragment with three required String ids and an optional int
   * launchMode that defaults to 0.
   */
  public static class WhiteboardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores in the order sessionId, conversationId, callId; the first null among them
     * raises the exception.
     */
    private WhiteboardFragment(@NonNull String sessionId, @NonNull String conversationId,
        @NonNull String callId) {
      if (sessionId == null) {
        throw new IllegalArgumentException(
            "Argument \"sessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionId", sessionId);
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
    public WhiteboardFragment setSessionId(@NonNull String sessionId) {
      if (sessionId == null) {
        throw new IllegalArgumentException(
            "Argument \"sessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionId", sessionId);
      return this;
    }

    @NonNull
    public WhiteboardFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public WhiteboardFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException(
            "Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Any int is accepted and stored boxed; no range is checked here.
     */
    @NonNull
    public WhiteboardFragment setLaunchMode(int launchMode) {
      this.arguments.put("launchMode", launchMode);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("sessionId")) {
        String sessionId = (String) this.arguments.get("sessionId");
        __outBundle.putString("sessionId", sessionId);
      }
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      if (this.arguments.containsKey("callId")) {
        String callId = (String) this.arguments.get("callId");
        __outBundle.putString("callId", callId);
      }
      // The key is present only after setLaunchMode. Otherwise 0 is written, so the receiving side
      // always finds an int under this key.
      if (this.arguments.containsKey("launchMode")) {
        // Casting Object to int unboxes the Integer that setLaunchMode stored.
        int launchMode = (int) this.arguments.get("launchMode");
        __outBundle.putInt("launchMode", launchMode);
      } else {
        __outBundle.putInt("launchMode", 0);
      }
      return __outBundle;
    }

    @NonNull
    public String getSessionId() {
      return (String) this.arguments.get("sessionId");
    }

    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    @NonNull
    public String getCallId() {
      return (String) this.arguments.get("callId");
    }

    /**
     * Returns the same value the bundle gets: 0 when setLaunchMode was never called.
     */
    @SuppressWarnings("unchecked")
    public int getLaunchMode() {
      return this.arguments.containsKey("launchMode") ? (int) this.arguments.get("launchMode") : 0;
    }

    @Override
    public int getActionId() {
      return R.id.whiteboardFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      WhiteboardFragment that = (WhiteboardFragment) object;
      if (this.arguments.containsKey("sessionId") != that.arguments.containsKey("sessionId")) {
        return false;
      }
      if (getSessionId() != null ? !getSessionId().equals(that.getSessionId())
          : that.getSessionId() != null) {
        return false;
      }
      if (this.arguments.containsKey("conversationId") != that.arguments.containsKey(
          "conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(
          that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId())
          : that.getCallId() != null) {
        return false;
      }
      // Same rule as for the other optional keys: setLaunchMode(0) and no call at all give equal
      // getter results but unequal objects.
      if (this.arguments.containsKey("launchMode") != that.arguments.containsKey("launchMode")) {
        return false;
      }
      if (getLaunchMode() != that.getLaunchMode()) {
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
      result = 31 * result + (getSessionId() != null ? getSessionId().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      // The int is added as it is. With launchMode unset this adds 0, the same as an explicit 0.
      result = 31 * result + getLaunchMode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "WhiteboardFragment(actionId=" + getActionId() + "){"
          + "sessionId=" + getSessionId() + ", "
          + "conversationId=" + getConversationId() + ", "
          + "callId=" + getCallId() + ", "
          + "launchMode=" + getLaunchMode()
          + "}";
    }
  }

  /**
   * Direction to R.id.viewEmbeddedAppInitFragment. All four arguments are required, both booleans
   * included, so nothing in this class has a default.
   */
  public static class ViewEmbeddedAppInitFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The booleans are primitives and need no null check. All four keys are stored, so every
     * getter below finds its value.
     */
    private ViewEmbeddedAppInitFragment(@NonNull String sourceId, @NonNull String appGUID,
        boolean isWebsite, boolean showFragmentAsDialog) {
      if (sourceId == null) {
        throw new IllegalArgumentException(
            "Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      if (appGUID == null) {
        throw new IllegalArgumentException(
            "Argument \"appGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appGUID", appGUID);
      this.arguments.put("isWebsite", isWebsite);
      this.arguments.put("showFragmentAsDialog", showFragmentAsDialog);
    }

    @NonNull
    public ViewEmbeddedAppInitFragment setSourceId(@NonNull String sourceId) {
      if (sourceId == null) {
        throw new IllegalArgumentException(
            "Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      return this;
    }

    @NonNull
    public ViewEmbeddedAppInitFragment setAppGUID(@NonNull String appGUID) {
      if (appGUID == null) {
        throw new IllegalArgumentException(
            "Argument \"appGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appGUID", appGUID);
      return this;
    }

    /**
     * Replaces the flag given at construction. The key was already present, so its presence never
     * changes here.
     */
    @NonNull
    public ViewEmbeddedAppInitFragment setIsWebsite(boolean isWebsite) {
      this.arguments.put("isWebsite", isWebsite);
      return this;
    }

    @NonNull
    public ViewEmbeddedAppInitFragment setShowFragmentAsDialog(boolean showFragmentAsDialog) {
      this.arguments.put("showFragmentAsDialog", showFragmentAsDialog);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("sourceId")) {
        String sourceId = (String) this.arguments.get("sourceId");
        __outBundle.putString("sourceId", sourceId);
      }
      if (this.arguments.containsKey("appGUID")) {
        String appGUID = (String) this.arguments.get("appGUID");
        __outBundle.putString("appGUID", appGUID);
      }
      // Unlike the optional flags in other classes there is no else branch, because the
      // constructor always stores this key.
      if (this.arguments.containsKey("isWebsite")) {
        boolean isWebsite = (boolean) this.arguments.get("isWebsite");
        __outBundle.putBoolean("isWebsite", isWebsite);
      }
      if (this.arguments.containsKey("showFragmentAsDialog")) {
        boolean showFragmentAsDialog = (boolean) this.arguments.get("showFragmentAsDialog");
        __outBundle.putBoolean("showFragmentAsDialog", showFragmentAsDialog);
      }
      return __outBundle;
    }

    @NonNull
    public String getSourceId() {
      return (String) this.arguments.get("sourceId");
    }

    @NonNull
    public String getAppGUID() {
      return (String) this.arguments.get("appGUID");
    }

    /**
     * Unboxes directly with no containsKey guard, relying on the constructor having stored the
     * Boolean.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsWebsite() {
      return (boolean) this.arguments.get("isWebsite");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowFragmentAsDialog() {
      return (boolean) this.arguments.get("showFragmentAsDialog");
    }

    @Override
    public int getActionId() {
      return R.id.viewEmbeddedAppInitFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ViewEmbeddedAppInitFragment that = (ViewEmbeddedAppInitFragment) object;
      if (this.arguments.containsKey("sourceId") != that.arguments.containsKey("sourceId")) {
        return false;
      }
      if (getSourceId() != null ? !getSourceId().equals(that.getSourceId())
          : that.getSourceId() != null) {
        return false;
      }
      if (this.arguments.containsKey("appGUID") != that.arguments.containsKey("appGUID")) {
        return false;
      }
      if (getAppGUID() != null ? !getAppGUID().equals(that.getAppGUID())
          : that.getAppGUID() != null) {
        return false;
      }
      // Presence always matches for these flags, so equality rests on their values.
      if (this.arguments.containsKey("isWebsite") != that.arguments.containsKey("isWebsite")) {
        return false;
      }
      if (getIsWebsite() != that.getIsWebsite()) {
        return false;
      }
      if (this.arguments.containsKey("showFragmentAsDialog") != that.arguments.containsKey(
          "showFragmentAsDialog")) {
        return false;
      }
      if (getShowFragmentAsDialog() != that.getShowFragmentAsDialog()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Four values and the action id, each step multiplying the running total by 31; a true flag
     * adds 1 and a false one adds 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSourceId() != null ? getSourceId().hashCode() : 0);
      result = 31 * result + (getAppGUID() != null ? getAppGUID().hashCode() : 0);
      result = 31 * result + (getIsWebsite() ? 1 : 0);
      result = 31 * result + (getShowFragmentAsDialog() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ViewEmbeddedAppInitFragment(actionId=" + getActionId() + "){"
          + "sourceId=" + getSourceId() + ", "
          + "appGUID=" + getAppGUID() + ", "
          + "isWebsite=" + getIsWebsite() + ", "
          + "showFragmentAsDialog=" + getShowFragmentAsDialog()
          + "}";
    }
  }

  /**
   * Direction to R.id.unifiedSpaceMeetingsFragment carrying a single required UUID.
   */
  public static class UnifiedSpaceMeetingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private UnifiedSpaceMeetingsFragment(@NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public UnifiedSpaceMeetingsFragment setConversationId(@NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Writes the one UUID argument through the Parcelable or Serializable path described below,
     * into a new Bundle on each call.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        UUID conversationId = (UUID) this.arguments.get("conversationId");
        // The branch is chosen by reflection on the declared class. UUID implements Serializable
        // and not Parcelable, so a non-null id goes to putSerializable. The first branch is taken
        // only for a null value, and the constructor and setter never store one.
        if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
          __outBundle.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
        } else {
          // Reached only for a non-null value of a class that is neither Parcelable nor
          // Serializable; for a non-null UUID the middle branch applies first.
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns the same UUID object that was stored, not a copy.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
      return (UUID) this.arguments.get("conversationId");
    }

    @Override
    public int getActionId() {
      return R.id.unifiedSpaceMeetingsFragment;
    }

    /**
     * UUID.equals compares the two 64-bit halves, so separate UUID objects with the same value
     * count as equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      UnifiedSpaceMeetingsFragment that = (UnifiedSpaceMeetingsFragment) object;
      if (this.arguments.containsKey("conversationId") != that.arguments.containsKey(
          "conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(
          that.getConversationId()) : that.getConversationId() != null) {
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "UnifiedSpaceMeetingsFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Direction to R.id.to_viewEmbeddedAppFragment with five arguments. sourceId, embeddedApp and
   * appGUID must be non-null, appExtension may be null, and allowPrivateDataAccess is a required
   * flag.
   */
  public static class ToViewEmbeddedAppFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores appExtension and allowPrivateDataAccess between the checked values. A null appGUID
     * therefore throws after earlier keys were put, but the half-filled instance is never
     * returned.
     */
    private ToViewEmbeddedAppFragment(@NonNull String sourceId,
        @NonNull SpaceTabActivity embeddedApp, AppExtension appExtension,
        boolean allowPrivateDataAccess, @NonNull String appGUID) {
      if (sourceId == null) {
        throw new IllegalArgumentException(
            "Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      if (embeddedApp == null) {
        throw new IllegalArgumentException(
            "Argument \"embeddedApp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("embeddedApp", embeddedApp);
      // Stored without a check, so the key exists even for null. This is why getArguments writes
      // an appExtension entry every time.
      this.arguments.put("appExtension", appExtension);
      this.arguments.put("allowPrivateDataAccess", allowPrivateDataAccess);
      if (appGUID == null) {
        throw new IllegalArgumentException(
            "Argument \"appGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appGUID", appGUID);
    }

    @NonNull
    public ToViewEmbeddedAppFragment setSourceId(@NonNull String sourceId) {
      if (sourceId == null) {
        throw new IllegalArgumentException(
            "Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      return this;
    }

    @NonNull
    public ToViewEmbeddedAppFragment setEmbeddedApp(@NonNull SpaceTabActivity embeddedApp) {
      if (embeddedApp == null) {
        throw new IllegalArgumentException(
            "Argument \"embeddedApp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("embeddedApp", embeddedApp);
      return this;
    }

    /**
     * Accepts null and keeps the key present with a null value, which getAppExtension then
     * returns.
     */
    @NonNull
    public ToViewEmbeddedAppFragment setAppExtension(AppExtension appExtension) {
      this.arguments.put("appExtension", appExtension);
      return this;
    }

    @NonNull
    public ToViewEmbeddedAppFragment setAllowPrivateDataAccess(
        boolean allowPrivateDataAccess) {
      this.arguments.put("allowPrivateDataAccess", allowPrivateDataAccess);
      return this;
    }

    @NonNull
    public ToViewEmbeddedAppFragment setAppGUID(@NonNull String appGUID) {
      if (appGUID == null) {
        throw new IllegalArgumentException(
            "Argument \"appGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appGUID", appGUID);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("sourceId")) {
        String sourceId = (String) this.arguments.get("sourceId");
        __outBundle.putString("sourceId", sourceId);
      }
      if (this.arguments.containsKey("embeddedApp")) {
        SpaceTabActivity embeddedApp = (SpaceTabActivity) this.arguments.get("embeddedApp");
        // How embeddedApp is written depends on whether SpaceTabActivity implements Parcelable or
        // Serializable, checked at run time. If it implements neither, getArguments throws
        // UnsupportedOperationException for every instance, since the key is always present.
        if (Parcelable.class.isAssignableFrom(SpaceTabActivity.class) || embeddedApp == null) {
          __outBundle.putParcelable("embeddedApp", (Parcelable) Parcelable.class.cast(embeddedApp));
        } else if (Serializable.class.isAssignableFrom(SpaceTabActivity.class)) {
          __outBundle.putSerializable("embeddedApp", (Serializable) Serializable.class.cast(embeddedApp));
        } else {
          throw new UnsupportedOperationException(SpaceTabActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("appExtension")) {
        AppExtension appExtension = (AppExtension) this.arguments.get("appExtension");
        // A null appExtension short-circuits the type test and goes through putParcelable.
        // Parcelable.class.cast(null) returns null, so the bundle holds the key with a null value
        // whatever AppExtension implements.
        if (Parcelable.class.isAssignableFrom(AppExtension.class) || appExtension == null) {
          __outBundle.putParcelable("appExtension", (Parcelable) Parcelable.class.cast(appExtension));
        } else if (Serializable.class.isAssignableFrom(AppExtension.class)) {
          __outBundle.putSerializable("appExtension", (Serializable) Serializable.class.cast(appExtension));
        } else {
          // Reached only for a non-null value whose type is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("allowPrivateDataAccess")) {
        boolean allowPrivateDataAccess =
            (boolean) this.arguments.get("allowPrivateDataAccess");
        __outBundle.putBoolean("allowPrivateDataAccess", allowPrivateDataAccess);
      }
      if (this.arguments.containsKey("appGUID")) {
        String appGUID = (String) this.arguments.get("appGUID");
        __outBundle.putString("appGUID", appGUID);
      }
      return __outBundle;
    }

    @NonNull
    public String getSourceId() {
      return (String) this.arguments.get("sourceId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SpaceTabActivity getEmbeddedApp() {
      return (SpaceTabActivity) this.arguments.get("embeddedApp");
    }

    /**
     * May return null, either from the constructor or after setAppExtension(null).
     */
    @SuppressWarnings("unchecked")
    public AppExtension getAppExtension() {
      return (AppExtension) this.arguments.get("appExtension");
    }

    /**
     * Direct unboxing works because the constructor and the setter both store a Boolean taken from
     * a primitive parameter.
     */
    @SuppressWarnings("unchecked")
    public boolean getAllowPrivateDataAccess() {
      return (boolean) this.arguments.get("allowPrivateDataAccess");
    }

    @NonNull
    public String getAppGUID() {
      return (String) this.arguments.get("appGUID");
    }

    @Override
    public int getActionId() {
      return R.id.to_viewEmbeddedAppFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToViewEmbeddedAppFragment that = (ToViewEmbeddedAppFragment) object;
      if (this.arguments.containsKey("sourceId") != that.arguments.containsKey("sourceId")) {
        return false;
      }
      if (getSourceId() != null ? !getSourceId().equals(that.getSourceId())
          : that.getSourceId() != null) {
        return false;
      }
      if (this.arguments.containsKey("embeddedApp") != that.arguments.containsKey(
          "embeddedApp")) {
        return false;
      }
      // Relies on SpaceTabActivity.equals. If that class keeps Object's identity equality, two
      // separately built but identical apps compare unequal here.
      if (getEmbeddedApp() != null ? !getEmbeddedApp().equals(
          that.getEmbeddedApp()) : that.getEmbeddedApp() != null) {
        return false;
      }
      if (this.arguments.containsKey("appExtension") != that.arguments.containsKey(
          "appExtension")) {
        return false;
      }
      if (getAppExtension() != null ? !getAppExtension().equals(
          that.getAppExtension()) : that.getAppExtension() != null) {
        return false;
      }
      if (this.arguments.containsKey("allowPrivateDataAccess") != that.arguments.containsKey(
          "allowPrivateDataAccess")) {
        return false;
      }
      if (getAllowPrivateDataAccess() != that.getAllowPrivateDataAccess()) {
        return false;
      }
      if (this.arguments.containsKey("appGUID") != that.arguments.containsKey("appGUID")) {
        return false;
      }
      if (getAppGUID() != null ? !getAppGUID().equals(that.getAppGUID())
          : that.getAppGUID() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Hash inputs follow the order used in equals, sourceId through appGUID, then the action id; a
     * null appExtension adds 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSourceId() != null ? getSourceId().hashCode() : 0);
      result = 31 * result + (getEmbeddedApp() != null ? getEmbeddedApp().hashCode() : 0);
      result = 31 * result + (getAppExtension() != null ? getAppExtension().hashCode() : 0);
      result = 31 * result + (getAllowPrivateDataAccess() ? 1 : 0);
      result = 31 * result + (getAppGUID() != null ? getAppGUID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToViewEmbeddedAppFragment(actionId=" + getActionId() + "){"
          + "sourceId=" + getSourceId() + ", "
          + "embeddedApp=" + getEmbeddedApp() + ", "
          + "appExtension=" + getAppExtension() + ", "
          + "allowPrivateDataAccess=" + getAllowPrivateDataAccess() + ", "
          + "appGUID=" + getAppGUID()
          + "}";
    }
  }

  /**
   * Direction to R.id.selectGroupFragment with one required UUID, written to the bundle the same
   * way as in UnifiedSpaceMeetingsFragment.
   */
  public static class SelectGroupFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private SelectGroupFragment(@NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Rejects null before touching the map, so a failed call leaves the previous UUID in place.
     */
    @NonNull
    public SelectGroupFragment setConversationId(@NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        UUID conversationId = (UUID) this.arguments.get("conversationId");
        // A stored UUID is never null here, so the Parcelable test fails and putSerializable is
        // used.
        if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
          __outBundle.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
      return (UUID) this.arguments.get("conversationId");
    }

    @Override
    public int getActionId() {
      return R.id.selectGroupFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      SelectGroupFragment that = (SelectGroupFragment) object;
      if (this.arguments.containsKey("conversationId") != that.arguments.containsKey(
          "conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(
          that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: for a UUID whose hashCode is h, result becomes 31 + h, then 31 * (31 + h) plus the
     * action id, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "SelectGroupFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Direction to R.id.recordingsListFragment carrying a single required String conversationId.
   */
  public static class RecordingsListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private RecordingsListFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public RecordingsListFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Writes the id with putString, unlike the UUID-based classes, which use putSerializable.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      return __outBundle;
    }

    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    @Override
    public int getActionId() {
      return R.id.recordingsListFragment;
    }

    /**
     * Checks identity, then class, then the id and the action id; the presence check always agrees
     * because the constructor stores the key.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      RecordingsListFragment that = (RecordingsListFragment) object;
      if (this.arguments.containsKey("conversationId") != that.arguments.containsKey(
          "conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(
          that.getConversationId()) : that.getConversationId() != null) {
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "RecordingsListFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Direction to R.id.messagePinsListFragment. Its conversationId is a UUID, not the String used
   * by the recordings, files and links directions.
   */
  public static class MessagePinsListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private MessagePinsListFragment(@NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public MessagePinsListFragment setConversationId(@NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        UUID conversationId = (UUID) this.arguments.get("conversationId");
        // Same reflective choice as the other UUID keys; a non-null UUID takes the Serializable
        // branch.
        if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
          __outBundle.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
      return (UUID) this.arguments.get("conversationId");
    }

    @Override
    public int getActionId() {
      return R.id.messagePinsListFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      MessagePinsListFragment that = (MessagePinsListFragment) object;
      if (this.arguments.containsKey("conversationId") != that.arguments.containsKey(
          "conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(
          that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Two steps: 31 + the UUID hash, then times 31 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MessagePinsListFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Direction to R.id.meetingSchedulerFragment with two required Strings, conversationId and
   * eventId, and no optional arguments.
   */
  public static class MeetingSchedulerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private MeetingSchedulerFragment(@NonNull String conversationId, @NonNull String eventId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (eventId == null) {
        throw new IllegalArgumentException(
            "Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventId", eventId);
    }

    @NonNull
    public MeetingSchedulerFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Rejects null like the constructor does, so eventId stays non-null for the life of the
     * object.
     */
    @NonNull
    public MeetingSchedulerFragment setEventId(@NonNull String eventId) {
      if (eventId == null) {
        throw new IllegalArgumentException(
            "Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventId", eventId);
      return this;
    }

    /**
     * Both keys are written on every call, since both are present from construction onward.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      if (this.arguments.containsKey("eventId")) {
        String eventId = (String) this.arguments.get("eventId");
        __outBundle.putString("eventId", eventId);
      }
      return __outBundle;
    }

    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    @NonNull
    public String getEventId() {
      return (String) this.arguments.get("eventId");
    }

    @Override
    public int getActionId() {
      return R.id.meetingSchedulerFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      MeetingSchedulerFragment that = (MeetingSchedulerFragment) object;
      if (this.arguments.containsKey("conversationId") != that.arguments.containsKey(
          "conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(
          that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (this.arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
        return false;
      }
      if (getEventId() != null ? !getEventId().equals(that.getEventId())
          : that.getEventId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Order matters: swapping the conversationId and eventId values generally changes the result,
     * because the first value is multiplied by 31 one more time.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MeetingSchedulerFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId() + ", "
          + "eventId=" + getEventId()
          + "}";
    }
  }

  /**
   * Direction to R.id.manualMeetingInviteFragment with one required String.
   */
  public static class ManualMeetingInviteFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ManualMeetingInviteFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ManualMeetingInviteFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      return __outBundle;
    }

    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    @Override
    public int getActionId() {
      return R.id.manualMeetingInviteFragment;
    }

    /**
     * Three possible outcomes: identity gives true at once, a different class gives false, and
     * otherwise the id and the action id decide.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ManualMeetingInviteFragment that = (ManualMeetingInviteFragment) object;
      if (this.arguments.containsKey("conversationId") != that.arguments.containsKey(
          "conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(
          that.getConversationId()) : that.getConversationId() != null) {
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ManualMeetingInviteFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Direction to R.id.linkActivityFragment with one required String conversationId.
   */
  public static class LinkActivityFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private LinkActivityFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Chainable replacement. A null throws before the map changes, so the previous id remains.
     */
    @NonNull
    public LinkActivityFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      return __outBundle;
    }

    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    @Override
    public int getActionId() {
      return R.id.linkActivityFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      LinkActivityFragment that = (LinkActivityFragment) object;
      if (this.arguments.containsKey("conversationId") != that.arguments.containsKey(
          "conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(
          that.getConversationId()) : that.getConversationId() != null) {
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
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id as its integer value, followed by the stored id.
     */
    @Override
    public String toString() {
      return "LinkActivityFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Direction to R.id.conversationInfoFragment holding one required String conversationId.
   */
  public static class ConversationInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ConversationInfoFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ConversationInfoFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * The containsKey guard always passes in this class, so the bundle always holds
     * conversationId.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      return __outBundle;
    }

    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    @Override
    public int getActionId() {
      return R.id.conversationInfoFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ConversationInfoFragment that = (ConversationInfoFragment) object;
      if (this.arguments.containsKey("conversationId") != that.arguments.containsKey(
          "conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(
          that.getConversationId()) : that.getConversationId() != null) {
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ConversationInfoFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Direction to R.id.conversationFilesFragment with a single required String.
   */
  public static class ConversationFilesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ConversationFilesFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ConversationFilesFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      return __outBundle;
    }

    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    @Override
    public int getActionId() {
      return R.id.conversationFilesFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ConversationFilesFragment that = (ConversationFilesFragment) object;
      if (this.arguments.containsKey("conversationId") != that.arguments.containsKey(
          "conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(
          that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: with conversationId "a" (hash 97), result is 31 + 97 = 128, then 31 * 128 = 3968
     * plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ConversationFilesFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Direction to R.id.contentFragment with required String conversationId and callId. Its
   * arguments match WhiteboardListFragment's, but the getClass test in equals keeps the two
   * classes from ever matching each other.
   */
  public static class ContentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ContentFragment(@NonNull String conversationId, @NonNull String callId) {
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
    public ContentFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ContentFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException(
            "Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Both Strings are written under their own names; this class has no optional keys and no
     * defaults.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      if (this.arguments.containsKey("callId")) {
        String callId = (String) this.arguments.get("callId");
        __outBundle.putString("callId", callId);
      }
      return __outBundle;
    }

    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    @NonNull
    public String getCallId() {
      return (String) this.arguments.get("callId");
    }

    @Override
    public int getActionId() {
      return R.id.contentFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ContentFragment that = (ContentFragment) object;
      if (this.arguments.containsKey("conversationId") != that.arguments.containsKey(
          "conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(
          that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId())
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
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ContentFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId() + ", "
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Direction to R.id.action_global_meetingDisclaimerFragment carrying a single required
   * DisclaimerInfo object.
   */
  public static class ActionGlobalMeetingDisclaimerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalMeetingDisclaimerFragment(@NonNull DisclaimerInfo disclaimerInfo) {
      if (disclaimerInfo == null) {
        throw new IllegalArgumentException(
            "Argument \"disclaimerInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("disclaimerInfo", disclaimerInfo);
    }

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
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("disclaimerInfo")) {
        DisclaimerInfo disclaimerInfo = (DisclaimerInfo) this.arguments.get("disclaimerInfo");
        // Which put method is used depends on DisclaimerInfo's interfaces, tested by reflection.
        // The null half of the test never fires, since the constructor and the setter reject null.
        if (Parcelable.class.isAssignableFrom(DisclaimerInfo.class) || disclaimerInfo == null) {
          __outBundle.putParcelable("disclaimerInfo", (Parcelable) Parcelable.class.cast(disclaimerInfo));
        } else if (Serializable.class.isAssignableFrom(DisclaimerInfo.class)) {
          __outBundle.putSerializable("disclaimerInfo", (Serializable) Serializable.class.cast(disclaimerInfo));
        } else {
          // If DisclaimerInfo implements neither interface, every call fails here, because the key
          // is always present.
          throw new UnsupportedOperationException(DisclaimerInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DisclaimerInfo getDisclaimerInfo() {
      return (DisclaimerInfo) this.arguments.get("disclaimerInfo");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_meetingDisclaimerFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalMeetingDisclaimerFragment that = (ActionGlobalMeetingDisclaimerFragment) object;
      if (this.arguments.containsKey("disclaimerInfo") != that.arguments.containsKey(
          "disclaimerInfo")) {
        return false;
      }
      // Delegates to DisclaimerInfo.equals, so the result is only as fine-grained as that method.
      if (getDisclaimerInfo() != null ? !getDisclaimerInfo().equals(
          that.getDisclaimerInfo()) : that.getDisclaimerInfo() != null) {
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
  }

  /**
   * Direction to R.id.action_global_meetingContentFragment with two required UUIDs, an optional
   * back-navigation flag defaulting to false, and an optional nullable UUID callId defaulting to
   * null.
   */
  public static class ActionGlobalMeetingContentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalMeetingContentFragment(@NonNull UUID conversationId,
        @NonNull UUID containerId) {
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

    @NonNull
    public ActionGlobalMeetingContentFragment setShouldHaveBackNavigation(
        boolean shouldHaveBackNavigation) {
      this.arguments.put("shouldHaveBackNavigation", shouldHaveBackNavigation);
      return this;
    }

    /**
     * Unlike the other setters this accepts null and stores it, so after setCallId(null) the key
     * is present with a null value.
     */
    @NonNull
    public ActionGlobalMeetingContentFragment setCallId(@Nullable UUID callId) {
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        UUID conversationId = (UUID) this.arguments.get("conversationId");
        if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
          __outBundle.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("containerId")) {
        UUID containerId = (UUID) this.arguments.get("containerId");
        if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
          __outBundle.putParcelable("containerId", (Parcelable) Parcelable.class.cast(containerId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("containerId", (Serializable) Serializable.class.cast(containerId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An absent flag is written as false, the same value getShouldHaveBackNavigation returns.
      if (this.arguments.containsKey("shouldHaveBackNavigation")) {
        boolean shouldHaveBackNavigation =
            (boolean) this.arguments.get("shouldHaveBackNavigation");
        __outBundle.putBoolean("shouldHaveBackNavigation", shouldHaveBackNavigation);
      } else {
        __outBundle.putBoolean("shouldHaveBackNavigation", false);
      }
      if (this.arguments.containsKey("callId")) {
        UUID callId = (UUID) this.arguments.get("callId");
        // Three cases: a non-null UUID goes to putSerializable; a null stored by setCallId(null)
        // takes this first branch and writes null through putParcelable; and an unset key falls to
        // the else below.
        if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
          __outBundle.putParcelable("callId", (Parcelable) Parcelable.class.cast(callId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("callId", (Serializable) Serializable.class.cast(callId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writes a null entry, so the bundle contains callId whether or not setCallId was called.
        // The value is null both when it was unset and when it was set to null.
        __outBundle.putSerializable("callId", null);
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
      return (UUID) this.arguments.get("conversationId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getContainerId() {
      return (UUID) this.arguments.get("containerId");
    }

    /**
     * && short-circuits, so the map value is unboxed only when present; otherwise the result is
     * false.
     */
    @SuppressWarnings("unchecked")
    public boolean getShouldHaveBackNavigation() {
      return this.arguments.containsKey("shouldHaveBackNavigation") && (boolean) this.arguments.get("shouldHaveBackNavigation");
    }

    /**
     * Null when unset or set to null; only equals, through its key-presence check, tells those two
     * cases apart.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public UUID getCallId() {
      return (UUID) this.arguments.get("callId");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_meetingContentFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalMeetingContentFragment that = (ActionGlobalMeetingContentFragment) object;
      if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (this.arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
        return false;
      }
      if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
        return false;
      }
      if (this.arguments.containsKey("shouldHaveBackNavigation") != that.arguments.containsKey("shouldHaveBackNavigation")) {
        return false;
      }
      if (getShouldHaveBackNavigation() != that.getShouldHaveBackNavigation()) {
        return false;
      }
      // Example: an instance never given a callId and one given setCallId(null) both return null
      // from getCallId, yet this check makes them unequal.
      if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * callId adds 0 when null, and the flag adds 1 only when true.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
      result = 31 * result + (getShouldHaveBackNavigation() ? 1 : 0);
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalMeetingContentFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId() + ", "
          + "containerId=" + getContainerId() + ", "
          + "shouldHaveBackNavigation=" + getShouldHaveBackNavigation() + ", "
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Direction to R.id.action_global_callingInterstitialFragment with required String
   * conversationId and callId and two optional arguments, callOrigin and isCrossLaunch.
   */
  public static class ActionGlobalCallingInterstitialFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalCallingInterstitialFragment(@NonNull String conversationId,
        @NonNull String callId) {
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

    /**
     * Unlike the nullable optional arguments elsewhere, callOrigin is optional but still refuses
     * null, so once set it always holds a real string.
     */
    @NonNull
    public ActionGlobalCallingInterstitialFragment setCallOrigin(@NonNull String callOrigin) {
      if (callOrigin == null) {
        throw new IllegalArgumentException(
            "Argument \"callOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callOrigin", callOrigin);
      return this;
    }

    @NonNull
    public ActionGlobalCallingInterstitialFragment setIsCrossLaunch(boolean isCrossLaunch) {
      this.arguments.put("isCrossLaunch", isCrossLaunch);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      if (this.arguments.containsKey("callId")) {
        String callId = (String) this.arguments.get("callId");
        __outBundle.putString("callId", callId);
      }
      if (this.arguments.containsKey("callOrigin")) {
        String callOrigin = (String) this.arguments.get("callOrigin");
        __outBundle.putString("callOrigin", callOrigin);
      } else {
        // Fallback literal written when setCallOrigin was never called, so the bundle always
        // carries a non-null callOrigin.
        __outBundle.putString("callOrigin", "ISPage");
      }
      if (this.arguments.containsKey("isCrossLaunch")) {
        boolean isCrossLaunch = (boolean) this.arguments.get("isCrossLaunch");
        __outBundle.putBoolean("isCrossLaunch", isCrossLaunch);
      } else {
        // false when setIsCrossLaunch was never called, the same value getIsCrossLaunch returns.
        __outBundle.putBoolean("isCrossLaunch", false);
      }
      return __outBundle;
    }

    @NonNull
    public String getConversationId() {
      return (String) this.arguments.get("conversationId");
    }

    @NonNull
    public String getCallId() {
      return (String) this.arguments.get("callId");
    }

    @NonNull
    public String getCallOrigin() {
      return (String) this.arguments.get("callOrigin");
    }

    /**
     * Short-circuit && avoids unboxing a missing value and yields false for an unset flag.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsCrossLaunch() {
      return this.arguments.containsKey("isCrossLaunch") && (boolean) this.arguments.get("isCrossLaunch");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_callingInterstitialFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalCallingInterstitialFragment that = (ActionGlobalCallingInterstitialFragment) object;
      if (this.arguments.containsKey("conversationId") != that.arguments.containsKey(
          "conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(
          that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId())
          : that.getCallId() != null) {
        return false;
      }
      // Presence of callOrigin is compared first, so an explicit value equal to the fallback
      // literal still differs from no value at all.
      if (this.arguments.containsKey("callOrigin") != that.arguments.containsKey("callOrigin")) {
        return false;
      }
      if (getCallOrigin() != null ? !getCallOrigin().equals(that.getCallOrigin())
          : that.getCallOrigin() != null) {
        return false;
      }
      if (this.arguments.containsKey("isCrossLaunch") != that.arguments.containsKey(
          "isCrossLaunch")) {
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

    /**
     * Adds the callOrigin hash and 1 or 0 for the flag between the ids and the action id,
     * multiplying by 31 at each step.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getCallOrigin() != null ? getCallOrigin().hashCode() : 0);
      result = 31 * result + (getIsCrossLaunch() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalCallingInterstitialFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId() + ", "
          + "callId=" + getCallId() + ", "
          + "callOrigin=" + getCallOrigin() + ", "
          + "isCrossLaunch=" + getIsCrossLaunch()
          + "}";
    }
  }
}
