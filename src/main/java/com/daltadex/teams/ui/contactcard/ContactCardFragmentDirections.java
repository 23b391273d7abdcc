/*
 * Builds the navigation actions that leave the contact card screen. Destinations that take no
 * input get an ActionOnlyNavDirections holding just an action id. Destinations that need an id get
 * a nested NavDirections class that stores it in a HashMap and turns it into a Bundle when
 * getArguments is called. The message, SMS message, avatar and edit-profile actions reject a null
 * id in both constructor and setter. The Pmr action instead takes an optional participant id that
 * may be left unset or set to null.
 */
package com.daltadex.teams.ui.contactcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class ContactCardFragmentDirections {
  private ContactCardFragmentDirections() {
  }

  /**
   * Action-only directions carry no arguments, so the spaces, contacts, search, logo and site-edit
   * destinations receive nothing from this screen.
   */
  @NonNull

  public static NavDirections actionContactCardFragmentToSpaceListFragment() {
    return new ActionOnlyNavDirections(R.id.action_contactCardFragment_to_spaceListFragment);
  }

  @NonNull

  public static NavDirections actionContactCardFragmentToContactListFragment() {
    return new ActionOnlyNavDirections(R.id.action_contactCardFragment_to_contactListFragment);
  }

  /**
   * Each argument-carrying class has a private constructor, so these factory methods are the only
   * way to build one and the constructor's null check applies to every instance.
   */
  @NonNull

  public static ActionContactCardFragmentToMessageFragment actionContactCardFragmentToMessageFragment(

      @NonNull String conversationId) {
    return new ActionContactCardFragmentToMessageFragment(conversationId);
  }

  @NonNull

  public static ActionContactCardFragmentToSmsMessageFragment actionContactCardFragmentToSmsMessageFragment(

      @NonNull String smsChatId) {
    return new ActionContactCardFragmentToSmsMessageFragment(smsChatId);
  }

  @NonNull

  public static ActionContactCardFragmentToContactCardAvatarFragment actionContactCardFragmentToContactCardAvatarFragment(

      @NonNull String participantId) {
    return new ActionContactCardFragmentToContactCardAvatarFragment(participantId);
  }

  /**
   * Unlike the other factories this one takes no id; a participant id can be attached afterwards
   * with setParticipantId on the returned object.
   */
  @NonNull

  public static ActionContactCardFragmentToPmrFragment actionContactCardFragmentToPmrFragment() {
    return new ActionContactCardFragmentToPmrFragment();
  }

  @NonNull

  public static NavDirections actionContactCardFragmentToSearchListFragment() {
    return new ActionOnlyNavDirections(R.id.action_contactCardFragment_to_searchListFragment);
  }

  @NonNull

  public static NavDirections actionContactCardFragmentToTeamsLogoScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_contactCardFragment_to_teamsLogoScreenFragment);
  }

  @NonNull

  public static ActionContactCardFragmentToEditProfileFragment actionContactCardFragmentToEditProfileFragment(

      @NonNull String participantId) {
    return new ActionContactCardFragmentToEditProfileFragment(participantId);
  }

  @NonNull

  public static NavDirections actionContactCardFragmentToEditWebexSiteFragment() {
    return new ActionOnlyNavDirections(R.id.action_contactCardFragment_to_editWebexSiteFragment);
  }

  /**
   * Carries the conversation id that opens a chat from the contact card; equality and hashing
   * cover that id and the action id.
   */
  public static class ActionContactCardFragmentToMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionContactCardFragmentToMessageFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ActionContactCardFragmentToMessageFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override

    public int getActionId() {
      return R.id.action_contactCardFragment_to_messageFragment;
    }

    @Override

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor guarantees the key, so the Bundle always holds a non-null string under
      // "conversationId".
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")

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
      ActionContactCardFragmentToMessageFragment that = (ActionContactCardFragmentToMessageFragment) object;
      // Presence is compared before value so that a missing key and a null value would not count
      // as equal. Here both keys are always present, so the result depends on the ids and the
      // action id.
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
      // For example, the result is 31 * (31 + id hash) + action id, which changes whenever either
      // field that equals compares changes.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactCardFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Same shape as the message action, but the chat id is stored and sent under the key
   * "smsChatId", so the destination finds it under that name rather than "conversationId".
   */
  public static class ActionContactCardFragmentToSmsMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionContactCardFragmentToSmsMessageFragment(@NonNull String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsChatId", smsChatId);
    }

    @NonNull
    public ActionContactCardFragmentToSmsMessageFragment setSmsChatId(@NonNull String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsChatId", smsChatId);
      return this;
    }

    @Override

    public int getActionId() {
      return R.id.action_contactCardFragment_to_smsMessageFragment;
    }

    @Override

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is set in the constructor, so this branch is always taken and the Bundle always
      // carries the chat id.
      if (arguments.containsKey("smsChatId")) {
        String smsChatId = (String) arguments.get("smsChatId");
        __result.putString("smsChatId", smsChatId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")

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
      ActionContactCardFragmentToSmsMessageFragment that = (ActionContactCardFragmentToSmsMessageFragment) object;
      if (arguments.containsKey("smsChatId") != that.arguments.containsKey("smsChatId")) {
        return false;
      }
      // Two SMS actions are equal only when their chat ids match, since the action id is the same
      // constant for every instance.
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
      result = 31 * result + (getSmsChatId() != null ? getSmsChatId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactCardFragmentToSmsMessageFragment(actionId=" + getActionId() + "){"
          + "smsChatId=" + getSmsChatId()
          + "}";
    }
  }

  /**
   * Carries a required participant id to the avatar destination, stored and sent under
   * "participantId".
   */
  public static class ActionContactCardFragmentToContactCardAvatarFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionContactCardFragmentToContactCardAvatarFragment(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    @NonNull
    public ActionContactCardFragmentToContactCardAvatarFragment setParticipantId(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    @Override

    public int getActionId() {
      return R.id.action_contactCardFragment_to_contactCardAvatarFragment;
    }

    @Override

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor guarantees the key, so the Bundle always carries a non-null participant
      // id.
      if (arguments.containsKey("participantId")) {
        String participantId = (String) arguments.get("participantId");
        __result.putString("participantId", participantId);
      }
      return __result;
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
      ActionContactCardFragmentToContactCardAvatarFragment that = (ActionContactCardFragmentToContactCardAvatarFragment) object;
      if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
        return false;
      }
      if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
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
      // The hash covers only the participant id and the action id, the same fields that equals
      // compares.
      result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactCardFragmentToContactCardAvatarFragment(actionId=" + getActionId() + "){"
          + "participantId=" + getParticipantId()
          + "}";
    }
  }

  /**
   * The participant id is optional here: the constructor stores nothing and the setter accepts
   * null, so the map may lack the key, hold null or hold an id.
   */
  public static class ActionContactCardFragmentToPmrFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionContactCardFragmentToPmrFragment() {
    }

    @NonNull
    public ActionContactCardFragmentToPmrFragment setParticipantId(@Nullable String participantId) {
      // Has no null check, unlike the other setters, because null is an allowed value for this
      // argument.
      this.arguments.put("participantId", participantId);
      return this;
    }

    @Override

    public int getActionId() {
      return R.id.action_contactCardFragment_to_pmrFragment;
    }

    @Override

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When the id was never set, null is still written under "participantId", so the Bundle has
      // the key in every case and matches what setParticipantId(null) produces.
      if (arguments.containsKey("participantId")) {
        String participantId = (String) arguments.get("participantId");
        __result.putString("participantId", participantId);
      } else {
        __result.putString("participantId", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getParticipantId() {
      // Returns null both when the id was never set and when it was set to null, because
      // HashMap.get does not tell these apart.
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
      ActionContactCardFragmentToPmrFragment that = (ActionContactCardFragmentToPmrFragment) object;
      // Here the presence check decides a real case. A fresh action and one given
      // setParticipantId(null) report the same null id and build the same Bundle, yet they compare
      // unequal because only the second holds the key. Their hash codes still match, both being
      // 961 plus the action id.
      if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
        return false;
      }
      if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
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
      result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactCardFragmentToPmrFragment(actionId=" + getActionId() + "){"
          + "participantId=" + getParticipantId()
          + "}";
    }
  }

  /**
   * Same required-id pattern as the avatar action, with the participant id going to the
   * edit-profile destination instead.
   */
  public static class ActionContactCardFragmentToEditProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionContactCardFragmentToEditProfileFragment(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    @NonNull
    public ActionContactCardFragmentToEditProfileFragment setParticipantId(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    @Override

    public int getActionId() {
      return R.id.action_contactCardFragment_to_editProfileFragment;
    }

    @Override

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor guarantees the key, so the Bundle always carries the participant id for
      // the profile being edited.
      if (arguments.containsKey("participantId")) {
        String participantId = (String) arguments.get("participantId");
        __result.putString("participantId", participantId);
      }
      return __result;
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
      ActionContactCardFragmentToEditProfileFragment that = (ActionContactCardFragmentToEditProfileFragment) object;
      if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
        return false;
      }
      // Two edit-profile actions are equal only when their participant ids match, since every
      // instance shares one action id.
      if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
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
      // The result is 31 * (31 + participant id hash) + action id, consistent with equals.
      result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the numeric action id and the participant id.
      return "ActionContactCardFragmentToEditProfileFragment(actionId=" + getActionId() + "){"
          + "participantId=" + getParticipantId()
          + "}";
    }
  }
}
