/*
 * Builds the navigation actions that lead away from the threads list screen, each one an object a
 * NavController uses to move to a destination with a Bundle of arguments. Static factories return
 * one of three kinds of object: a bare action id wrapped in ActionOnlyNavDirections, an app-wide
 * action forwarded unchanged from MainNavDirections, or one of three nested builder classes that
 * carry optional arguments. Each builder collects its arguments in a private map through chained
 * setters. Its getArguments turns that map into a Bundle and fills in a default for any key never
 * set. Builders compare and hash by their stored arguments plus their action id.
 */
package com.daltadex.teams.ui.filters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holds only static factories and nested builders; the private constructor below means no instance
 * of the outer class is ever created.
 */
public class ThreadsListFragmentDirections {
    private ThreadsListFragmentDirections() {
    }

    /**
     * Returns a fresh builder with no arguments stored. Until setters are chained, getArguments
     * sends null forward items, a null team id, CreateSpace as the space type and false for the
     * public spaces toggle.
     */
    public static ActionThreadsFragmentToCreateSpaceFragment actionThreadsFragmentToCreateSpaceFragment() {
        return new ActionThreadsFragmentToCreateSpaceFragment();
    }

    /**
     * Fresh builder each call; unless setIsSendSms is chained on it, the Bundle carries isSendSms
     * as false.
     */
    public static ActionThreadsFragmentToAddPeopleFragment actionThreadsFragmentToAddPeopleFragment() {
        return new ActionThreadsFragmentToAddPeopleFragment();
    }

    /**
     * Fresh builder whose only argument, forwardMessageItem, is put into the Bundle as a null
     * entry until it is set.
     */
    public static ActionThreadsFragmentToContactPersonFragment actionThreadsFragmentToContactPersonFragment() {
        return new ActionThreadsFragmentToContactPersonFragment();
    }

    /**
     * This destination and the next two take no arguments, so the action id alone is wrapped; the
     * library object returns an empty argument Bundle for it.
     */
    public static NavDirections actionThreadsFragmentToSpaceListFragment() {
        return new ActionOnlyNavDirections(R.id.action_threadsFragment_to_spaceListFragment);
    }

    public static NavDirections actionThreadsFragmentToExplorePublicSpacesFragment() {
        return new ActionOnlyNavDirections(R.id.action_threadsFragment_to_ExplorePublicSpacesFragment);
    }

    public static NavDirections actionThreadsFragmentToCreateTeamFragment() {
        return new ActionOnlyNavDirections(R.id.action_threadsFragment_to_createTeamFragment);
    }

    /**
     * From here to the end of the static methods, each factory forwards to the MainNavDirections
     * method of the same name with the same arguments in the same order and returns that object
     * unchanged. Code on this screen can therefore reach app-wide destinations through this class
     * alone.
     */
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String spaceId,
            String spaceName) {
        return MainNavDirections.whiteboardListFragment(spaceId, spaceName);
    }

    public static MainNavDirections.WhiteboardFragment whiteboardFragment(String spaceId, String whiteboardUrl) {
        return MainNavDirections.whiteboardFragment(spaceId, whiteboardUrl);
    }

    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String spaceId, String whiteboardUrl) {
        return MainNavDirections.whiteboardWebFragment(spaceId, whiteboardUrl);
    }

    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
            String extraUbrJson) {
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
                extraUbrJson);
    }

    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            String extraVoiceMailId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(extraVoiceMailId);
    }

    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
            String extraVoiceMailId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(extraVoiceMailId);
    }

    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            String extraContactId) {
        return MainNavDirections.actionGlobalContactCardFragment(extraContactId);
    }

    public static NavDirections actionGlobalHuntGroupFragment() {
        return MainNavDirections.actionGlobalHuntGroupFragment();
    }

    public static NavDirections actionGlobalCallQueuesFragment() {
        return MainNavDirections.actionGlobalCallQueuesFragment();
    }

    public static NavDirections actionGlobalAboutFragment() {
        return MainNavDirections.actionGlobalAboutFragment();
    }

    public static NavDirections actionGlobalWhatsNewFragment() {
        return MainNavDirections.actionGlobalWhatsNewFragment();
    }

    public static NavDirections actionGlobalSignOutFragment() {
        return MainNavDirections.actionGlobalSignOutFragment();
    }

    public static NavDirections actionGlobalUcPreferencesFragment() {
        return MainNavDirections.actionGlobalUcPreferencesFragment();
    }

    public static NavDirections actionGlobalUcAccountPreferencesFragment() {
        return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
    }

    /**
     * The setting type is an enum-like model object passed straight through; this class never
     * inspects it.
     */
    public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
            CallSettingType extraSettingType) {
        return MainNavDirections.actionGlobalCallsSettingsFragment(extraSettingType);
    }

    public static NavDirections actionGlobalCallSNRSettingFragment() {
        return MainNavDirections.actionGlobalCallSNRSettingFragment();
    }

    public static NavDirections actionPreferredDialingModeFragment() {
        return MainNavDirections.actionPreferredDialingModeFragment();
    }

    public static NavDirections actionCallingModeFragment() {
        return MainNavDirections.actionCallingModeFragment();
    }

    /**
     * This recording action takes the recording id as a UUID, while the participants action below
     * takes it as a String, so callers must convert accordingly.
     */
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
            UUID extraRecordingId) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(extraRecordingId);
    }

    /**
     * The call intent time is a primitive long, so it cannot be left unset; it is forwarded as
     * given.
     */
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            String extraRecordingId, String extraPersonId, long extraCallIntentTime) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(extraRecordingId,
                extraPersonId, extraCallIntentTime);
    }

    public static NavDirections actionGlobalCalendarOptionsFragment() {
        return MainNavDirections.actionGlobalCalendarOptionsFragment();
    }

    public static NavDirections actionGlobalCustomStatusFragment() {
        return MainNavDirections.actionGlobalCustomStatusFragment();
    }

    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
            AvailabilityItemType extraAvailabilityType) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(extraAvailabilityType);
    }

    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
            String extraAvailabilityId) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(extraAvailabilityId);
    }

    public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
        return MainNavDirections.actionGlobalSettingsFragment();
    }

    public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
        return MainNavDirections.actionGlobalCreateSpaceFragment();
    }

    public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
        return MainNavDirections.actionGlobalContactPersonFragment();
    }

    public static NavDirections actionGlobalUcHelpFragment() {
        return MainNavDirections.actionGlobalUcHelpFragment();
    }

    public static NavDirections actionGlobalArchivedTeamsFragment() {
        return MainNavDirections.actionGlobalArchivedTeamsFragment();
    }

    public static NavDirections actionGlobalVoiceClipSettingsFragment() {
        return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
    }

    public static NavDirections actionGlobalNotificationSettingsFragment() {
        return MainNavDirections.actionGlobalNotificationSettingsFragment();
    }

    public static NavDirections actionGlobalHealthCheckerFragment() {
        return MainNavDirections.actionGlobalHealthCheckerFragment();
    }

    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
            String extraPhoneNumberDialOut) {
        return MainNavDirections.actionGlobalDialOutFullScreen(extraPhoneNumberDialOut);
    }

    public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
        return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
    }

    public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
        return MainNavDirections.actionGlobalSpaceListFragment();
    }

    /**
     * Both flags are positional booleans of the same type, so swapping isFromTeams and
     * fromCalenderNotification still compiles but sends the wrong values.
     */
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
            boolean isFromTeams, boolean fromCalenderNotification) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(isFromTeams,
                fromCalenderNotification);
    }

    public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
        return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
    }

    public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
        return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
    }

    public static NavDirections actionGlobalShareToSpaceFragment() {
        return MainNavDirections.actionGlobalShareToSpaceFragment();
    }

    public static NavDirections actionGlobalCropAvatar() {
        return MainNavDirections.actionGlobalCropAvatar();
    }

    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
            E911PromptAckRequirementInfo extraInfo) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(extraInfo);
    }

    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
            String extraMeetingUrl, String meetingTitle) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(extraMeetingUrl,
                meetingTitle);
    }

    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
            DisclaimerInfo info) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(info);
    }

    public static MainNavDirections.DirectChatFragment directChatFragment(String personId, DirectChatData directChatData) {
        return MainNavDirections.directChatFragment(personId, directChatData);
    }

    /**
     * spaceId and id are both UUIDs passed by position after the text; swapping them compiles
     * silently, so keep the order space first, then id.
     */
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(String text,
            UUID spaceId, UUID id) {
        return MainNavDirections.actionGlobalReminderFragment(text, spaceId, id);
    }

    /**
     * Builder for the create-space action with five optional arguments. Each setter writes one key
     * into the map and returns this so calls chain, for example
     * actionThreadsFragmentToCreateSpaceFragment().setTeamId(teamId).setPublicSpacesToggle(true).
     */
    public static class ActionThreadsFragmentToCreateSpaceFragment implements NavDirections {
        /**
         * Keys are the argument names, which getArguments reuses as Bundle keys. Values are stored
         * untyped and cast back by the getters. A key stored with a null value counts as present,
         * which equals treats differently from an absent key.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private so instances come only from the outer factory method.
         */
        private ActionThreadsFragmentToCreateSpaceFragment() {
        }

        /**
         * Accepts null. Storing null still marks the key as present, so equals tells this apart
         * from never calling the setter.
         */
        public ActionThreadsFragmentToCreateSpaceFragment setForwardMessageItem(
                ForwardMessageItem forwardMessageItem) {
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        /**
         * Null is accepted and stored as a present key, just as for forwardMessageItem.
         */
        public ActionThreadsFragmentToCreateSpaceFragment setTeamId(String teamId) {
            this.arguments.put("teamId", teamId);
            return this;
        }

        public ActionThreadsFragmentToCreateSpaceFragment setForwardRecordingContainerItem(
                ForwardRecordingContainerItem forwardRecordingContainerItem) {
            this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            return this;
        }

        /**
         * The only setter that rejects null. It throws IllegalArgumentException and leaves the map
         * unchanged, so whenever the createSpaceType key exists its value is non-null.
         */
        public ActionThreadsFragmentToCreateSpaceFragment setCreateSpaceType(
                CreateSpaceType createSpaceType) {
            if (createSpaceType != null) {
                this.arguments.put("createSpaceType", createSpaceType);
                return this;
            }
            throw new IllegalArgumentException(
                    "Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
        }

        /**
         * The primitive is boxed to Boolean in the map, so a present key here never holds null;
         * getPublicSpacesToggle unboxes it.
         */
        public ActionThreadsFragmentToCreateSpaceFragment setPublicSpacesToggle(
                boolean publicSpacesToggle) {
            this.arguments.put("publicSpacesToggle", publicSpacesToggle);
            return this;
        }

        @Override
        public Bundle getArguments() {
            // All five keys are written to the Bundle whether or not their setters ran, so the
            // receiving screen always finds each key. Absent ones get the defaults chosen in the
            // else branches.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get(
                        "forwardMessageItem");
                // Picks the Bundle method by the declared class. Parcelable types go through
                // putParcelable; otherwise Serializable types go through putSerializable. A null
                // value also takes the putParcelable path, because casting null succeeds for any
                // class.
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
                        || forwardMessageItem == null) {
                    __result.putParcelable("forwardMessageItem",
                            (Parcelable) Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __result.putSerializable("forwardMessageItem",
                            (Serializable) Serializable.class.cast(forwardMessageItem));
                } else {
                    // Reached only for a non-null value whose declared class is neither Parcelable
                    // nor Serializable. The partly filled Bundle is dropped and nothing is
                    // returned.
                    throw new UnsupportedOperationException(
                            ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset item is written as a null entry, so the key exists in the Bundle but
                // holds no object.
                __result.putSerializable("forwardMessageItem", null);
            }
            if (this.arguments.containsKey("teamId")) {
                __result.putString("teamId", (String) this.arguments.get("teamId"));
            } else {
                // An unset team id becomes a null string entry under the same key.
                __result.putString("teamId", null);
            }
            if (this.arguments.containsKey("forwardRecordingContainerItem")) {
                ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) this.arguments.get(
                        "forwardRecordingContainerItem");
                // Same Parcelable-first choice as for forwardMessageItem, applied to the recording
                // container item.
                if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class)
                        || forwardRecordingContainerItem == null) {
                    __result.putParcelable("forwardRecordingContainerItem",
                            (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
                } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                    __result.putSerializable("forwardRecordingContainerItem",
                            (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
                } else {
                    throw new UnsupportedOperationException(
                            ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset recording container item is written as a null entry.
                __result.putSerializable("forwardRecordingContainerItem", null);
            }
            if (this.arguments.containsKey("createSpaceType")) {
                // setCreateSpaceType refuses null, so this value is non-null whenever the key
                // exists. The null test in the next condition therefore never picks the branch
                // here.
                CreateSpaceType createSpaceType = (CreateSpaceType) this.arguments.get(
                        "createSpaceType");
                if (Parcelable.class.isAssignableFrom(CreateSpaceType.class)
                        || createSpaceType == null) {
                    __result.putParcelable("createSpaceType",
                            (Parcelable) Parcelable.class.cast(createSpaceType));
                } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
                    __result.putSerializable("createSpaceType",
                            (Serializable) Serializable.class.cast(createSpaceType));
                } else {
                    throw new UnsupportedOperationException(
                            CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default for an unset type. It is always written with putSerializable, whichever
                // branch a set value would take above.
                __result.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
            }
            if (this.arguments.containsKey("publicSpacesToggle")) {
                // The stored Boolean is unboxed. The setter takes a primitive, so this cast never
                // meets null.
                __result.putBoolean("publicSpacesToggle",
                        ((Boolean) this.arguments.get("publicSpacesToggle")).booleanValue());
            } else {
                // An unset toggle is sent as false.
                __result.putBoolean("publicSpacesToggle", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Constant id of the navigation graph action to the create-space destination. equals
            // and hashCode both include it.
            return R.id.action_threadsFragment_to_createSpaceFragment;
        }

        /**
         * Reads the map directly. It returns null both when the item was never set and when it was
         * set to null, because the defaults in getArguments do not apply to getters.
         */
        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        }

        public String getTeamId() {
            return (String) this.arguments.get("teamId");
        }

        public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
            return (ForwardRecordingContainerItem) this.arguments.get(
                    "forwardRecordingContainerItem");
        }

        /**
         * Returns null when the type was never set, even though getArguments sends CreateSpace in
         * that case.
         */
        public CreateSpaceType getCreateSpaceType() {
            return (CreateSpaceType) this.arguments.get("createSpaceType");
        }

        /**
         * Unboxes the stored Boolean, so setPublicSpacesToggle must have been called before this
         * runs; the false default belongs to getArguments only. equals, hashCode and toString call
         * this getter and share that requirement.
         */
        public boolean getPublicSpacesToggle() {
            return ((Boolean) this.arguments.get("publicSpacesToggle")).booleanValue();
        }

        /**
         * Two builders are equal when, for each argument, both set it or neither did, the values
         * match, and the action ids match. For example, a builder given setTeamId(null) and one
         * never given a team id build the same Bundle, yet they are unequal because key presence
         * differs.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Uses getClass rather than instanceof, so only instances of exactly this class can
            // compare equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionThreadsFragmentToCreateSpaceFragment that = (ActionThreadsFragmentToCreateSpaceFragment) object;
            if (this.arguments.containsKey("forwardMessageItem") != that.arguments.containsKey(
                    "forwardMessageItem")) {
                return false;
            }
            if (getForwardMessageItem() == null ? that.getForwardMessageItem() != null
                    : !getForwardMessageItem().equals(that.getForwardMessageItem())) {
                return false;
            }
            if (this.arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
                return false;
            }
            if (getTeamId() == null ? that.getTeamId() != null : !getTeamId().equals(
                    that.getTeamId())) {
                return false;
            }
            if (this.arguments.containsKey(
                    "forwardRecordingContainerItem") != that.arguments.containsKey(
                    "forwardRecordingContainerItem")) {
                return false;
            }
            if (getForwardRecordingContainerItem() == null
                    ? that.getForwardRecordingContainerItem() != null
                    : !getForwardRecordingContainerItem().equals(
                            that.getForwardRecordingContainerItem())) {
                return false;
            }
            if (this.arguments.containsKey("createSpaceType") != that.arguments.containsKey(
                    "createSpaceType")) {
                return false;
            }
            if (getCreateSpaceType() == null ? that.getCreateSpaceType() != null
                    : !getCreateSpaceType().equals(that.getCreateSpaceType())) {
                return false;
            }
            if (this.arguments.containsKey("publicSpacesToggle") != that.arguments.containsKey(
                    "publicSpacesToggle")) {
                return false;
            }
            if (getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
                return false;
            }
            // Both objects are the same class at this point, so their constant action ids match
            // and this test passes once all the arguments agree.
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        /**
         * Folds the four object arguments, the toggle and the action id together with the
         * multiplier 31, counting null as 0. Key presence is left out, so builders that differ
         * only in presence share a hash, which the equals and hashCode contract allows.
         */
        public int hashCode() {
            int result;
            result = ((((((((1 * 31) + (getForwardMessageItem() != null
                    ? getForwardMessageItem().hashCode()
                    : 0)) * 31) + (getTeamId() != null ? getTeamId().hashCode() : 0)) * 31)
                    + (getForwardRecordingContainerItem() != null
                            ? getForwardRecordingContainerItem().hashCode()
                            : 0)) * 31) + (getCreateSpaceType() != null
                    ? getCreateSpaceType().hashCode()
                    : 0)) * 31;
            // Worked example: with all four object arguments null, result is 1 multiplied by 31
            // five times, which is 28629151. A true toggle adds 1 to give 28629152, and times 31
            // that is 887503712, to which the action id is added.
            return (((result + (getPublicSpacesToggle() ? 1 : 0)) * 31) + getActionId());
        }

        /**
         * Prints the action id, then each argument in the order the class stores them. It reads
         * the toggle through its getter, so the same must-be-set rule applies.
         */
        public String toString() {
            return "ActionThreadsFragmentToCreateSpaceFragment("
                    + "actionId=" + getActionId() + "){"
                    + "forwardMessageItem=" + getForwardMessageItem() + ", "
                    + "teamId=" + getTeamId() + ", "
                    + "forwardRecordingContainerItem=" + getForwardRecordingContainerItem() + ", "
                    + "createSpaceType=" + getCreateSpaceType() + ", "
                    + "publicSpacesToggle=" + getPublicSpacesToggle()
                    + "}";
        }
    }

    /**
     * Builder for the add-people action, whose single argument is a boolean flag.
     */
    public static class ActionThreadsFragmentToAddPeopleFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionThreadsFragmentToAddPeopleFragment() {
        }

        /**
         * Stores the flag boxed; calling the setter again replaces the earlier value.
         */
        public ActionThreadsFragmentToAddPeopleFragment setIsSendSms(boolean isSendSms) {
            this.arguments.put("isSendSms", isSendSms);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always writes isSendSms, with false when unset, so the receiver never finds the key
            // missing.
            if (this.arguments.containsKey("isSendSms")) {
                __result.putBoolean("isSendSms", ((Boolean) this.arguments.get("isSendSms")).booleanValue());
            } else {
                __result.putBoolean("isSendSms", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Constant action id used by equals, hashCode and toString.
            return R.id.action_threadsFragment_to_addPeopleFragment;
        }

        /**
         * Unboxes from the map, so setIsSendSms must have run first. equals, hashCode and toString
         * all read the flag through this method.
         */
        public boolean getIsSendSms() {
            return ((Boolean) this.arguments.get("isSendSms")).booleanValue();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionThreadsFragmentToAddPeopleFragment that = (ActionThreadsFragmentToAddPeopleFragment) object;
            // Compares key presence first, then the flag value, then the action id; all three must
            // match.
            if (this.arguments.containsKey("isSendSms") != that.arguments.containsKey("isSendSms")) {
                return false;
            }
            if (getIsSendSms() == that.getIsSendSms()) {
                return getActionId() == that.getActionId();
            }
            return false;
        }

        public int hashCode() {
            int result = 1;
            // Worked example: with isSendSms true the hash is 31 * (31 + 1) = 992 plus the action
            // id; with false it is 31 * 31 = 961 plus the action id.
            return (31 * ((31 * result) + (getIsSendSms() ? 1 : 0)) + getActionId());
        }

        public String toString() {
            return "ActionThreadsFragmentToAddPeopleFragment("
                    + "actionId=" + getActionId() + "){"
                    + "isSendSms=" + getIsSendSms()
                    + "}";
        }
    }

    /**
     * Builder for the contact-person action, whose only argument is an optional forwarded message
     * item.
     */
    public static class ActionThreadsFragmentToContactPersonFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionThreadsFragmentToContactPersonFragment() {
        }

        /**
         * Null is stored as a present key, as in the create-space builder, so equals can tell an
         * explicit null from an unset item.
         */
        public ActionThreadsFragmentToContactPersonFragment setForwardMessageItem(
                ForwardMessageItem forwardMessageItem) {
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Same Parcelable-then-Serializable choice as in the create-space builder. An unset
            // item falls to the else branch and is written as a null entry.
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get(
                        "forwardMessageItem");
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
                        || forwardMessageItem == null) {
                    __result.putParcelable("forwardMessageItem",
                            (Parcelable) Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __result.putSerializable("forwardMessageItem",
                            (Serializable) Serializable.class.cast(forwardMessageItem));
                } else {
                    throw new UnsupportedOperationException(
                            ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("forwardMessageItem", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_threadsFragment_to_contactPersonFragment;
        }

        /**
         * Returns null both for an unset item and for one explicitly set to null.
         */
        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionThreadsFragmentToContactPersonFragment that = (ActionThreadsFragmentToContactPersonFragment) object;
            // Key presence must match before values are compared, so an explicit null and an unset
            // item are unequal.
            if (this.arguments.containsKey("forwardMessageItem") != that.arguments.containsKey(
                    "forwardMessageItem")) {
                return false;
            }
            if (getForwardMessageItem() == null ? that.getForwardMessageItem() != null
                    : !getForwardMessageItem().equals(that.getForwardMessageItem())) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int result = 1;
            // Computes 31 * (31 + item hash) + action id. A null item counts as 0, so it gives 961
            // plus the action id.
            return (31 * ((31 * result) + (getForwardMessageItem() != null
                    ? getForwardMessageItem().hashCode()
                    : 0)) + getActionId());
        }

        /**
         * Prints the action id followed by the forwarded item, or null when none is stored.
         */
        public String toString() {
            return "ActionThreadsFragmentToContactPersonFragment("
                    + "actionId=" + getActionId() + "){"
                    + "forwardMessageItem=" + getForwardMessageItem()
                    + "}";
        }
    }
}
