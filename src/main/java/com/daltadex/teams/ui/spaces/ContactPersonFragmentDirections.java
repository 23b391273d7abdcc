/*
 * Supplies the navigation directions available from the contact-person screen as static factory
 * methods. Two actions are built here as small argument holders that turn their stored values into
 * a Bundle and pair it with an action id from R. The other factories pass their parameters
 * straight to MainNavDirections and return whatever it builds. A caller gets a directions object,
 * chains any optional setters, then passes it to the Navigation library, which reads getActionId
 * and getArguments. Each holder keeps its values in its own private map, so instances share no
 * state with each other or with the outer class.
 */
package com.daltadex.teams.ui.spaces;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.HashMap;
import java.util.UUID;

public class ContactPersonFragmentDirections {
    /**
     * The private constructor stops instantiation, because every entry point here is a static
     * method or a nested type.
     */
    private ContactPersonFragmentDirections() {
    }

    /**
     * Returns a new holder with an empty map, so getArguments reports each of the four flags as
     * false until its setter is called.
     */
    @NonNull
    public static ActionContactPersonFragmentToAddPeopleFragment actionContactPersonFragmentToAddPeopleFragment() {
        return new ActionContactPersonFragmentToAddPeopleFragment();
    }

    /**
     * Returns a new holder with nothing set, so getArguments puts null under all three string keys
     * until setters are chained.
     */
    @NonNull
    public static ActionContactPersonFragmentToSpaceListFragment actionContactPersonFragmentToSpaceListFragment() {
        return new ActionContactPersonFragmentToSpaceListFragment();
    }

    /**
     * From here on, each factory forwards its parameters unchanged and in the same order to the
     * matching MainNavDirections method. The argument keys, defaults and action id therefore come
     * from that class, and this class adds no behaviour of its own.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String bindingOpenSpace,
                                                                String bindingConversationId) {
        return MainNavDirections.whiteboardListFragment(bindingOpenSpace, bindingConversationId);
    }

    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(String bindingOpenSpace, String bindingConversationId) {
        return MainNavDirections.whiteboardFragment(bindingOpenSpace, bindingConversationId);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String bindingOpenSpace,
                                                              String bindingConversationId) {
        return MainNavDirections.whiteboardWebFragment(bindingOpenSpace, bindingConversationId);
    }

    /**
     * Factories that return plain NavDirections take no arguments, so the caller has no setters to
     * chain on the result.
     */
    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(String personalRoomId) {
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(String syncId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(syncId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(String voicemailDetailId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailDetailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String personId) {
        return MainNavDirections.actionGlobalContactCardFragment(personId);
    }

    @NonNull
    public static NavDirections actionGlobalHuntGroupFragment() {
        return MainNavDirections.actionGlobalHuntGroupFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCallQueuesFragment() {
        return MainNavDirections.actionGlobalCallQueuesFragment();
    }

    @NonNull
    public static NavDirections actionGlobalAboutFragment() {
        return MainNavDirections.actionGlobalAboutFragment();
    }

    @NonNull
    public static NavDirections actionGlobalWhatsNewFragment() {
        return MainNavDirections.actionGlobalWhatsNewFragment();
    }

    @NonNull
    public static NavDirections actionGlobalSignOutFragment() {
        return MainNavDirections.actionGlobalSignOutFragment();
    }

    @NonNull
    public static NavDirections actionGlobalUcPreferencesFragment() {
        return MainNavDirections.actionGlobalUcPreferencesFragment();
    }

    @NonNull
    public static NavDirections actionGlobalUcAccountPreferencesFragment() {
        return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
    }

    /**
     * The enum value is passed through as is; any checking or storage of it happens in
     * MainNavDirections.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
            CallSettingType callSettingType) {
        return MainNavDirections.actionGlobalCallsSettingsFragment(callSettingType);
    }

    @NonNull
    public static NavDirections actionGlobalCallSNRSettingFragment() {
        return MainNavDirections.actionGlobalCallSNRSettingFragment();
    }

    @NonNull
    public static NavDirections actionPreferredDialingModeFragment() {
        return MainNavDirections.actionPreferredDialingModeFragment();
    }

    @NonNull
    public static NavDirections actionCallingModeFragment() {
        return MainNavDirections.actionCallingModeFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(UUID recordingId) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingId);
    }

    /**
     * All three values, including the primitive long session id, are forwarded positionally, so
     * swapping the two String parameters here would go unnoticed by the compiler.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(String recordingName,
                                                                                                      String siteUrl, long recordingSessionId) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingName, siteUrl, recordingSessionId);
    }

    @NonNull
    public static NavDirections actionGlobalCalendarOptionsFragment() {
        return MainNavDirections.actionGlobalCalendarOptionsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCustomStatusFragment() {
        return MainNavDirections.actionGlobalCustomStatusFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(AvailabilityItemType availabilityItemType) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(String statusText) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(statusText);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
        return MainNavDirections.actionGlobalSettingsFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
        return MainNavDirections.actionGlobalCreateSpaceFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
        return MainNavDirections.actionGlobalContactPersonFragment();
    }

    @NonNull
    public static NavDirections actionGlobalUcHelpFragment() {
        return MainNavDirections.actionGlobalUcHelpFragment();
    }

    @NonNull
    public static NavDirections actionGlobalArchivedTeamsFragment() {
        return MainNavDirections.actionGlobalArchivedTeamsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalVoiceClipSettingsFragment() {
        return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalNotificationSettingsFragment() {
        return MainNavDirections.actionGlobalNotificationSettingsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalHealthCheckerFragment() {
        return MainNavDirections.actionGlobalHealthCheckerFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String dialedNumber) {
        return MainNavDirections.actionGlobalDialOutFullScreen(dialedNumber);
    }

    @NonNull
    public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
        return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
        return MainNavDirections.actionGlobalSpaceListFragment();
    }

    /**
     * Both flags are required positional booleans here rather than optional setters, so each call
     * must give both values.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
            boolean showSpaces, boolean showPeople) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(showSpaces, showPeople);
    }

    @NonNull
    public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
        return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
    }

    @NonNull
    public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
        return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
    }

    @NonNull
    public static NavDirections actionGlobalShareToSpaceFragment() {
        return MainNavDirections.actionGlobalShareToSpaceFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCropAvatar() {
        return MainNavDirections.actionGlobalCropAvatar();
    }

    /**
     * The requirement info object is handed over by reference, and MainNavDirections decides how
     * it is put into the Bundle.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
            E911PromptAckRequirementInfo requirementInfo) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(requirementInfo);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
            String meetingLink, String confTitle) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingLink, confTitle);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
            DisclaimerInfo disclaimerInfo) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    /**
     * Unlike the surrounding factories, this one and the whiteboard ones take a data object or
     * binding strings and return a typed directions class that MainNavDirections defines.
     */
    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(String syncId,
                                                        DirectChatData pageInitData) {
        return MainNavDirections.directChatFragment(syncId, pageInitData);
    }

    /**
     * The two UUIDs are passed in the same order as declared, activity id first and then parent
     * activity id.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(String reminderType,
                                                                            UUID activityId,
                                                                            UUID parentActivityId) {
        return MainNavDirections.actionGlobalReminderFragment(reminderType, activityId,
                parentActivityId);
    }

    /**
     * Holds three optional string arguments for the space-list action. Values are recorded only
     * through the chained setters. getArguments turns them into a Bundle with all three keys
     * present, and equals treats "set to null" and "never set" as different.
     */
    public static class ActionContactPersonFragmentToSpaceListFragment implements NavDirections {
        /**
         * The map stores only keys whose setter ran, and the value may be null. This presence
         * information is read by equals and by getArguments, and nowhere else.
         */
        private final HashMap arguments = new HashMap();

        /**
         * The constructor is private, so instances come only from
         * actionContactPersonFragmentToSpaceListFragment and always start empty.
         */
        private ActionContactPersonFragmentToSpaceListFragment() {
        }

        /**
         * Calling the setter with null still adds the key. The Bundle is unchanged by this, but
         * equals then sees the instance as different from one where the setter was never called.
         */
        @NonNull
        public ActionContactPersonFragmentToSpaceListFragment setConversationId(String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        /**
         * Calling the setter again replaces the earlier value, because HashMap.put overwrites the
         * entry for the same key.
         */
        @NonNull
        public ActionContactPersonFragmentToSpaceListFragment setBindingOpenSpace(String bindingOpenSpace) {
            this.arguments.put("bindingOpenSpace", bindingOpenSpace);
            return this;
        }

        @NonNull
        public ActionContactPersonFragmentToSpaceListFragment setBindingConversationId(String bindingConversationId) {
            this.arguments.put("bindingConversationId", bindingConversationId);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changing it does not affect this holder.
            // Each key is written in every branch, so the receiving side always finds all three
            // keys.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", (String) this.arguments.get("conversationId"));
            } else {
                // A key that was never set is written as an explicit null string rather than left
                // out, so Bundle.containsKey is true for it on the receiving side.
                __result.putString("conversationId", null);
            }
            if (this.arguments.containsKey("bindingOpenSpace")) {
                __result.putString("bindingOpenSpace", (String) this.arguments.get("bindingOpenSpace"));
            } else {
                __result.putString("bindingOpenSpace", null);
            }
            if (this.arguments.containsKey("bindingConversationId")) {
                __result.putString("bindingConversationId", (String) this.arguments.get("bindingConversationId"));
            } else {
                __result.putString("bindingConversationId", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The id is a constant from R, so it is the same for every instance of this class
            // whatever arguments it holds.
            return R.id.action_contactPersonFragment_to_SpaceListFragment;
        }

        @Nullable
        public String getConversationId() {
            // HashMap.get returns null for a missing key, so this getter cannot tell an unset
            // argument from one set to null; only the map's containsKey can.
            return (String) this.arguments.get("conversationId");
        }

        @Nullable
        public String getBindingOpenSpace() {
            return (String) this.arguments.get("bindingOpenSpace");
        }

        @Nullable
        public String getBindingConversationId() {
            return (String) this.arguments.get("bindingConversationId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // The exact class is compared with getClass, so a subclass instance never equals an
            // instance of this class.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionContactPersonFragmentToSpaceListFragment that =
                    (ActionContactPersonFragmentToSpaceListFragment) object;

            // Presence is checked before the value. For example, if one holder called
            // setConversationId(null) and another never called it, both getters return null and
            // both Bundles match, yet this check returns false.
            if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            // The check is null-safe: when this side is null, the two are equal only if the other
            // side is also null. Otherwise String.equals compares the contents.
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("bindingOpenSpace") != that.arguments.containsKey("bindingOpenSpace")) {
                return false;
            }
            if (getBindingOpenSpace() != null ? !getBindingOpenSpace().equals(that.getBindingOpenSpace()) : that.getBindingOpenSpace() != null) {
                return false;
            }
            if (this.arguments.containsKey("bindingConversationId") != that.arguments.containsKey("bindingConversationId")) {
                return false;
            }
            if (getBindingConversationId() != null ? !getBindingConversationId().equals(that.getBindingConversationId()) : that.getBindingConversationId() != null) {
                return false;
            }
            // Since the action id is a constant, this check only matters when both objects are of
            // this class, and then it always passes.
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Each field adds zero when null and its string hash otherwise, folded in with 31 in
            // int arithmetic that wraps on overflow. With nothing set the steps go 1, 31, 961,
            // 29791, and the result is 923521 plus the action id.
            int result = 1;
            // Key presence is not hashed, which still keeps equal objects at equal hashes, because
            // equals only ever adds extra presence checks on top of matching values.
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getBindingOpenSpace() != null ? getBindingOpenSpace().hashCode() : 0);
            result = 31 * result + (getBindingConversationId() != null ? getBindingConversationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The text is built from the getters, so an unset argument and one set to null both
            // print as null.
            return "ActionContactPersonFragmentToSpaceListFragment(actionId=" + getActionId() + "){"
                    + "conversationId="
                    + getConversationId()
                    + ", bindingOpenSpace="
                    + getBindingOpenSpace()
                    + ", bindingConversationId="
                    + getBindingConversationId()
                    + "}";
        }
    }

    /**
     * Holds four optional boolean flags for the add-people action. They reach the destination only
     * through getArguments, which fills in false for any flag never set.
     */
    public static class ActionContactPersonFragmentToAddPeopleFragment implements NavDirections {
        /**
         * Values are stored autoboxed as Boolean, because the map is a raw HashMap of objects.
         */
        private final HashMap arguments = new HashMap();

        /**
         * The constructor is private, so instances come only from
         * actionContactPersonFragmentToAddPeopleFragment and start with no flags set.
         */
        private ActionContactPersonFragmentToAddPeopleFragment() {
        }

        @NonNull
        public ActionContactPersonFragmentToAddPeopleFragment setIsOneOnOne(boolean isOneOnOne) {
            // A later call for the same flag replaces the earlier value instead of adding a second
            // entry.
            this.arguments.put("isOneOnOne", isOneOnOne);
            return this;
        }

        @NonNull
        public ActionContactPersonFragmentToAddPeopleFragment setSearchToTransfer(boolean searchToTransfer) {
            this.arguments.put("searchToTransfer", searchToTransfer);
            return this;
        }

        @NonNull
        public ActionContactPersonFragmentToAddPeopleFragment setSearchToAddPerson(boolean searchToAddPerson) {
            this.arguments.put("searchToAddPerson", searchToAddPerson);
            return this;
        }

        @NonNull
        public ActionContactPersonFragmentToAddPeopleFragment setSearchOrganizationPeople(boolean searchOrganizationPeople) {
            this.arguments.put("searchOrganizationPeople", searchOrganizationPeople);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Each call builds a new Bundle and always writes all four keys, so the destination
            // can read every flag without checking whether it exists.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("isOneOnOne")) {
                // The cast unboxes the stored Boolean. This branch runs only when the key exists,
                // and the map only ever gets non-null Boolean values from the setters.
                __result.putBoolean("isOneOnOne", (boolean) this.arguments.get("isOneOnOne"));
            } else {
                // A flag that was never set becomes false here, so the Bundle cannot tell "set to
                // false" apart from "never set".
                __result.putBoolean("isOneOnOne", false);
            }
            if (this.arguments.containsKey("searchToTransfer")) {
                __result.putBoolean("searchToTransfer", (boolean) this.arguments.get("searchToTransfer"));
            } else {
                __result.putBoolean("searchToTransfer", false);
            }
            if (this.arguments.containsKey("searchToAddPerson")) {
                __result.putBoolean("searchToAddPerson", (boolean) this.arguments.get("searchToAddPerson"));
            } else {
                __result.putBoolean("searchToAddPerson", false);
            }
            if (this.arguments.containsKey("searchOrganizationPeople")) {
                __result.putBoolean("searchOrganizationPeople", (boolean) this.arguments.get("searchOrganizationPeople"));
            } else {
                __result.putBoolean("searchOrganizationPeople", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The action id is a constant from R, the same for every instance.
            return R.id.action_contactPersonFragment_to_addPeopleFragment;
        }

        /**
         * Unlike getArguments, this getter has no default. It unboxes the map value directly, so
         * the matching setter must have been called first, or the unboxing throws
         * NullPointerException.
         */
        public boolean getIsOneOnOne() {
            return (boolean) this.arguments.get("isOneOnOne");
        }

        public boolean getSearchToTransfer() {
            return (boolean) this.arguments.get("searchToTransfer");
        }

        public boolean getSearchToAddPerson() {
            return (boolean) this.arguments.get("searchToAddPerson");
        }

        public boolean getSearchOrganizationPeople() {
            return (boolean) this.arguments.get("searchOrganizationPeople");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionContactPersonFragmentToAddPeopleFragment that =
                    (ActionContactPersonFragmentToAddPeopleFragment) object;

            // Presence is compared before the value. With both flags set, a holder with isOneOnOne
            // false never equals one where that flag was left unset.
            if (this.arguments.containsKey("isOneOnOne") != that.arguments.containsKey("isOneOnOne")) {
                return false;
            }
            // The getters are reached only after the presence check passed. They read the value as
            // a primitive boolean, which relies on the key being present in both maps.
            if (getIsOneOnOne() != that.getIsOneOnOne()) {
                return false;
            }
            if (this.arguments.containsKey("searchToTransfer") != that.arguments.containsKey("searchToTransfer")) {
                return false;
            }
            if (getSearchToTransfer() != that.getSearchToTransfer()) {
                return false;
            }
            if (this.arguments.containsKey("searchToAddPerson") != that.arguments.containsKey("searchToAddPerson")) {
                return false;
            }
            if (getSearchToAddPerson() != that.getSearchToAddPerson()) {
                return false;
            }
            if (this.arguments.containsKey("searchOrganizationPeople") != that.arguments.containsKey("searchOrganizationPeople")) {
                return false;
            }
            if (getSearchOrganizationPeople() != that.getSearchOrganizationPeople()) {
                return false;
            }
            // This check always passes between two holders of this class, because the id is a
            // constant.
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Each flag adds 1 for true or 0 for false, multiplied by 31 at each step. For true,
            // false, false, false the steps are 1, 32, 992, 30752, 953312, and the final result is
            // 29552672 plus the action id.
            int result = 1;
            // Because hashCode reads through the unboxing getters, all four setters need to have
            // run before the holder goes into a hash-based collection.
            result = 31 * result + (getIsOneOnOne() ? 1 : 0);
            result = 31 * result + (getSearchToTransfer() ? 1 : 0);
            result = 31 * result + (getSearchToAddPerson() ? 1 : 0);
            result = 31 * result + (getSearchOrganizationPeople() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Like hashCode, this reads every flag through the getters, so all four setters must
            // have run before the holder is logged or printed.
            return "ActionContactPersonFragmentToAddPeopleFragment(actionId=" + getActionId() + "){"
                    + "isOneOnOne="
                    + getIsOneOnOne()
                    + ", searchToTransfer="
                    + getSearchToTransfer()
                    + ", searchToAddPerson="
                    + getSearchToAddPerson()
                    + ", searchOrganizationPeople="
                    + getSearchOrganizationPeople()
                    + "}";
        }
    }
}
