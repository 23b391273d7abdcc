/*
 * Builds the navigation actions that can be taken from the message journey celebrate screen. One
 * action, to the space list, is defined here. It keeps up to three optional string arguments in a
 * map and turns them into a Bundle on request. Every other static factory forwards to the matching
 * MainNavDirections factory and returns its result unchanged, so the app-wide actions are also
 * reachable from this screen with the same argument types. A caller gets an action from a factory,
 * may chain setters on it, and then hands it to the navigation component, which reads its action
 * id and arguments.
 */
package com.daltadex.teams.ui.journeys;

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

/**
 * Holder of static factories only; each method returns a new NavDirections value and keeps no
 * state between calls.
 */
public class MessageJourneyCelebrateScreenFragmentDirections {
    /**
     * The private constructor stops instances from being created, since every member is static.
     */
    private MessageJourneyCelebrateScreenFragmentDirections() {
    }

    @NonNull
    public static ActionMessageJourneyCelebrateFragmentToSpaceListFragment actionMessageJourneyCelebrateFragmentToSpaceListFragment() {
        // Returns a fresh action whose argument map is empty, so all three arguments count as
        // unset until a setter is called on it.
        return new ActionMessageJourneyCelebrateFragmentToSpaceListFragment();
    }

    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
            @NonNull String spaceTitle, String imageUrl) {
        // Passes both values straight through and returns the MainNavDirections object as is, so
        // callers get the same type they would get by calling MainNavDirections themselves.
        return MainNavDirections.whiteboardListFragment(spaceTitle, imageUrl);
    }

    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(
            @NonNull String spaceTitle, String imageUrl) {
        return MainNavDirections.whiteboardFragment(spaceTitle, imageUrl);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
            @NonNull String spaceTitle, String imageUrl) {
        return MainNavDirections.whiteboardWebFragment(spaceTitle, imageUrl);
    }

    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        // Actions with no arguments are returned as plain NavDirections, because their types
        // expose no setters or getters.
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
            @NonNull String roomNumber) {
        // Required arguments are annotated NonNull and taken as parameters here, whereas the
        // optional arguments of the local action are supplied through setters.
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(roomNumber);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            @NonNull String extraLoadCurrent) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(extraLoadCurrent);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
            @NonNull String voicemailId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @NonNull String extraLoadCurrent) {
        return MainNavDirections.actionGlobalContactCardFragment(extraLoadCurrent);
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

    @NonNull
    public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
            @NonNull CallSettingType callSettingType) {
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
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
            @NonNull UUID siteInfo) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(siteInfo);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            @NonNull String id, @NonNull String recordingName, long recordingTimestamp) {
        // The timestamp is a primitive long, so it cannot be null; the two strings are passed
        // through together with it in the same order.
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(id, recordingName, recordingTimestamp);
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
    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
            @NonNull AvailabilityItemType availability) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availability);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
            @NonNull String customStatus) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(customStatus);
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
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(@NonNull String dialValue) {
        return MainNavDirections.actionGlobalDialOutFullScreen(dialValue);
    }

    @NonNull
    public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
        return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
        return MainNavDirections.actionGlobalSpaceListFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
            boolean isSpaceListSearch, boolean isPeopleListSearch) {
        // Both flags are required primitives and are forwarded in the order the parameters are
        // declared.
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(isSpaceListSearch, isPeopleListSearch);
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

    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
            @NonNull E911PromptAckRequirementInfo ackRequirementInfo) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(ackRequirementInfo);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
            @NonNull String siteUrl, @NonNull String meetingLink) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(siteUrl, meetingLink);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
            @NonNull DisclaimerInfo disclaimerInfo) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(
            @NonNull String personId, @NonNull DirectChatData directChatData) {
        return MainNavDirections.directChatFragment(personId, directChatData);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
            @Nullable String conversationTitle, @NonNull UUID messageId,
            @NonNull UUID conversationId) {
        // Only the conversation title is marked Nullable; the two UUIDs are marked NonNull and are
        // forwarded unchanged.
        return MainNavDirections.actionGlobalReminderFragment(conversationTitle, messageId, conversationId);
    }

    /**
     * Navigation action to the space list whose three arguments are all optional strings. It has
     * value semantics built from its action id and the arguments it holds.
     */
    public static class ActionMessageJourneyCelebrateFragmentToSpaceListFragment implements NavDirections {
        /**
         * Maps argument names to values. A key that is present means the setter was called, even
         * if it was called with null. The equals method relies on this difference between present
         * and absent keys.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private so that instances come only from the outer factory method, which guarantees the
         * map starts out empty.
         */
        private ActionMessageJourneyCelebrateFragmentToSpaceListFragment() {
        }

        @NonNull
        public ActionMessageJourneyCelebrateFragmentToSpaceListFragment setConversationId(@Nullable String conversationId) {
            // Stores the value under its argument name and returns this so that calls can be
            // chained. Passing null still adds the key, so setConversationId(null) leaves an
            // action that does not equal a fresh one, although both produce the same Bundle.
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        public ActionMessageJourneyCelebrateFragmentToSpaceListFragment setBindingOpenSpace(@Nullable String bindingOpenSpace) {
            // Repeated calls overwrite the earlier value because the map holds one entry per key.
            this.arguments.put("bindingOpenSpace", bindingOpenSpace);
            return this;
        }

        @NonNull
        public ActionMessageJourneyCelebrateFragmentToSpaceListFragment setBindingConversationId(@Nullable String bindingConversationId) {
            this.arguments.put("bindingConversationId", bindingConversationId);
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changes the caller makes to it do not affect
            // this action's map.
            Bundle bundle = new Bundle();
            // The casts to String hold because only the String setters write to the map.
            if (this.arguments.containsKey("conversationId")) {
                bundle.putString("conversationId", (String) this.arguments.get("conversationId"));
            } else {
                // An unset argument is written as an explicit null, so the Bundle always holds all
                // three keys whichever setters were called.
                bundle.putString("conversationId", null);
            }
            if (this.arguments.containsKey("bindingOpenSpace")) {
                bundle.putString("bindingOpenSpace", (String) this.arguments.get("bindingOpenSpace"));
            } else {
                bundle.putString("bindingOpenSpace", null);
            }
            if (this.arguments.containsKey("bindingConversationId")) {
                bundle.putString("bindingConversationId", (String) this.arguments.get("bindingConversationId"));
            } else {
                bundle.putString("bindingConversationId", null);
            }
            return bundle;
        }

        @Nullable
        public String getConversationId() {
            // Returns null in two cases, when the argument was never set and when it was set to
            // null; use the map's key check to tell them apart.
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

        /**
         * Two actions are equal only when they match on the same class, the presence of each key,
         * each value (null-safe), and the action id.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The exact runtime classes are compared, so an instance of a subclass never equals an
            // instance of this class.
            if (o != null && getClass() == o.getClass()) {
                ActionMessageJourneyCelebrateFragmentToSpaceListFragment that = (ActionMessageJourneyCelebrateFragmentToSpaceListFragment) o;
                // Comparing key presence first is what makes an explicitly set null differ from an
                // unset argument.
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                }
                // Uses null-safe comparison: two nulls match, and a null never matches a non-null
                // value.
                if (getConversationId() != null) {
                    if (!getConversationId().equals(that.getConversationId())) {
                        return false;
                    }
                } else if (that.getConversationId() != null) {
                    return false;
                }
                if (this.arguments.containsKey("bindingOpenSpace") != that.arguments.containsKey("bindingOpenSpace")) {
                    return false;
                }
                if (getBindingOpenSpace() != null) {
                    if (!getBindingOpenSpace().equals(that.getBindingOpenSpace())) {
                        return false;
                    }
                } else if (that.getBindingOpenSpace() != null) {
                    return false;
                }
                if (this.arguments.containsKey("bindingConversationId") != that.arguments.containsKey("bindingConversationId")) {
                    return false;
                }
                if (getBindingConversationId() != null) {
                    if (!getBindingConversationId().equals(that.getBindingConversationId())) {
                        return false;
                    }
                } else if (that.getBindingConversationId() != null) {
                    return false;
                }
                // The action id is a constant, so for two objects of the same class this check
                // only confirms that they match.
                if (getActionId() == that.getActionId()) {
                    return true;
                }
                return false;
            }
            return false;
        }

        /**
         * Combines the three argument values and the action id in the usual multiply-by-31
         * pattern, treating null as 0. Key presence is left out, which is consistent with equals
         * because objects that are equal also have equal values.
         */
        public int hashCode() {
            int result;
            int i;
            int result2 = 0;
            if (getConversationId() != null) {
                result = getConversationId().hashCode();
            } else {
                result = 0;
            }
            // Adding 31 corresponds to a starting seed of 1. With every argument null, the running
            // value is 961 here, then 29791 after the second step, and the method returns 923521
            // plus the action id.
            int hashCode = (result + 31) * 31;
            if (getBindingOpenSpace() != null) {
                i = getBindingOpenSpace().hashCode();
            } else {
                i = 0;
            }
            // The int arithmetic wraps silently on overflow. This only changes the hash value and
            // never throws.
            int result3 = (hashCode + i) * 31;
            if (getBindingConversationId() != null) {
                result2 = getBindingConversationId().hashCode();
            }
            // The third value is added last, and then the action id is mixed in without a final
            // multiply.
            return ((result3 + result2) * 31) + getActionId();
        }

        public String toString() {
            // The action id and the three argument values are concatenated, so an unset or null
            // argument appears as the text "null".
            return "ActionMessageJourneyCelebrateFragmentToSpaceListFragment(actionId=" + getActionId() + "){conversationId=" + getConversationId() + ", bindingOpenSpace=" + getBindingOpenSpace() + ", bindingConversationId=" + getBindingConversationId() + "}";
        }

        public int getActionId() {
            // Returns the resource id of the action from the generated R class. It is the same for
            // every instance, and the navigation component uses it to look up the destination.
            return R.id.action_messageJourneyCelebrateFragment_to_spaceListFragment;
        }
    }
}
