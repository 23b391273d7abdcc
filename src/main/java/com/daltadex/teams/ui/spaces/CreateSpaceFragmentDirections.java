/*
 * Holds the navigation actions that the create-space screen can start. Three local action classes
 * carry their own arguments, and static factories forward to MainNavDirections for the app-wide
 * actions. A caller gets a builder from a factory, chains setters that record values in a private
 * map, and passes the result as NavDirections to a navigation controller. The controller reads
 * getActionId for the route and getArguments for a Bundle. That Bundle holds every argument key,
 * using null, false or a fixed default where no setter ran. equals and hashCode work from the same
 * map plus the action id.
 */
package com.daltadex.teams.ui.spaces;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

/**
 * Serves only as a namespace for static factories and nested action classes. Nothing in it keeps
 * state between calls; each factory call returns a new object.
 */
public class CreateSpaceFragmentDirections {
    /**
     * A private constructor, so the class cannot be instantiated and callers must go through the
     * static factories.
     */
    private CreateSpaceFragmentDirections() {
    }

    /**
     * Returns a new builder with an empty argument map. Until a setter runs, getArguments writes
     * null for all three string keys and the getters return null.
     */
    @NonNull
    public static ActionCreateSpaceFragmentToSpaceListFragment actionCreateSpaceFragmentToSpaceListFragment() {
        return new ActionCreateSpaceFragmentToSpaceListFragment();
    }

    /**
     * Returns a builder with no flags set. getArguments then writes false for each boolean and
     * null for the recording item, but the boolean getters have only what a setter stored.
     */
    @NonNull
    public static ActionCreateSpaceFragmentToAddPeopleFragment actionCreateSpaceFragmentToAddPeopleFragment() {
        return new ActionCreateSpaceFragmentToAddPeopleFragment();
    }

    /**
     * Returns a builder with an empty map. getArguments fills defaults, including
     * CreateSpaceType.CreateSpace when setCreateSpaceType is never called.
     */
    @NonNull
    public static ActionCreateSpaceFragmentToChooseSpaceClassificationFragment actionCreateSpaceFragmentToChooseSpaceClassificationFragment() {
        return new ActionCreateSpaceFragmentToChooseSpaceClassificationFragment();
    }

    /**
     * This and the following methods return MainNavDirections results with their arguments passed
     * unchanged. That lets code holding only this class reach the app-wide actions, and any
     * argument checks happen in MainNavDirections. parentId is marked non-null and teamId may be
     * null.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String parentId,
                                                                                  @Nullable String teamId) {
        return MainNavDirections.whiteboardListFragment(parentId, teamId);
    }

    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String parentId,
                                                                          @Nullable String teamId) {
        return MainNavDirections.whiteboardFragment(parentId, teamId);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String parentId,
                                                                                @Nullable String teamId) {
        return MainNavDirections.whiteboardWebFragment(parentId, teamId);
    }

    /**
     * Actions without arguments are typed as plain NavDirections, while ones with arguments return
     * the specific MainNavDirections type so callers can reach its setters.
     */
    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    /**
     * The person string is marked non-null and is forwarded unchanged as the only argument.
     */
    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
            @NonNull String person) {
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(person);
    }

    /**
     * voicemailId may be null. The same value passed here or to the next method yields the
     * matching MainNavDirections action.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            @Nullable String voicemailId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
            @Nullable String voicemailId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @NonNull String personId) {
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
     * callSettingType may be null. How null is handled is up to
     * MainNavDirections.actionGlobalCallsSettingsFragment.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(@Nullable CallSettingType callSettingType) {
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

    /**
     * requestId is a non-null UUID that goes straight through to the global action.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(@NonNull UUID requestId) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(requestId);
    }

    /**
     * createTime is a primitive long, so unlike id and name it can never be null. All three values
     * are forwarded in order.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            @NonNull String id,
            @Nullable String name,
            long createTime) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(id, name, createTime);
    }

    @NonNull
    public static NavDirections actionGlobalCalendarOptionsFragment() {
        return MainNavDirections.actionGlobalCalendarOptionsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCustomStatusFragment() {
        return MainNavDirections.actionGlobalCustomStatusFragment();
    }

    /**
     * selectedItem is a nullable AvailabilityItemType, passed through without any check here.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(@Nullable AvailabilityItemType selectedItem) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(selectedItem);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(@Nullable String selectedItem) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(selectedItem);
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
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(@Nullable String selectedItem) {
        return MainNavDirections.actionGlobalDialOutFullScreen(selectedItem);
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
     * Both booleans are primitives and go through in the same order, ignoreFtsc first, then
     * openCreateSpace. Swapping them at a call site would still compile.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
            boolean ignoreFtsc, boolean openCreateSpace) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(ignoreFtsc, openCreateSpace);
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
     * The info object is marked non-null and is forwarded as is. Only MainNavDirections decides
     * how it is stored.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
            @NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * meetingId is required and spaceMeetingId is optional. Both go through unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(@NonNull String meetingId,
            @Nullable String spaceMeetingId) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingId, spaceMeetingId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
            @NonNull DisclaimerInfo disclaimerInfo) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    /**
     * Needs a non-null team id and chat data, forwarded in that order.
     */
    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String teamId,
                                                                          @NonNull DirectChatData directChatData) {
        return MainNavDirections.directChatFragment(teamId, directChatData);
    }

    /**
     * Three required values (a url and two UUIDs) go through in order. Because firstId and
     * secondId share a type, swapping them would still compile.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@NonNull String url,
            @NonNull UUID firstId, @NonNull UUID secondId) {
        return MainNavDirections.actionGlobalReminderFragment(url, firstId, secondId);
    }

    /**
     * An action with three optional string arguments. Values live in a raw HashMap keyed by the
     * same names that getArguments uses as Bundle keys, so renaming a key means changing every
     * place that uses it.
     */
    public static class ActionCreateSpaceFragmentToSpaceListFragment implements NavDirections {
        /**
         * Whether a key is present records that its setter was called, even when the value was
         * null. getArguments, the getters, equals and hashCode all read this one map, and setters
         * modify it in place rather than making copies.
         */
        private final HashMap arguments = new HashMap();

        private ActionCreateSpaceFragmentToSpaceListFragment() {
        }

        /**
         * Stores the value under conversationId and returns this so calls can be chained. Passing
         * null still adds the key, which matters to equals.
         */
        @NonNull
        public ActionCreateSpaceFragmentToSpaceListFragment setConversationId(@Nullable String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        /**
         * Like the other setters, this one overwrites any earlier value, so a later call wins.
         */
        @NonNull
        public ActionCreateSpaceFragmentToSpaceListFragment setBindingOpenSpace(@Nullable String bindingOpenSpace) {
            this.arguments.put("bindingOpenSpace", bindingOpenSpace);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToSpaceListFragment setBindingConversationId(
                @Nullable String bindingConversationId) {
            this.arguments.put("bindingConversationId", bindingConversationId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on every call, so changing the builder afterwards does not alter
            // a Bundle already returned. Each key is written whether or not it was set, so the
            // destination always finds all three.
            Bundle _args = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                _args.putString("conversationId", (String) this.arguments.get("conversationId"));
            } else {
                // An unset argument becomes an explicit null entry rather than a missing key.
                _args.putString("conversationId", null);
            }
            if (this.arguments.containsKey("bindingOpenSpace")) {
                _args.putString("bindingOpenSpace", (String) this.arguments.get("bindingOpenSpace"));
            } else {
                _args.putString("bindingOpenSpace", null);
            }
            if (this.arguments.containsKey("bindingConversationId")) {
                _args.putString("bindingConversationId", (String) this.arguments.get("bindingConversationId"));
            } else {
                _args.putString("bindingConversationId", null);
            }
            return _args;
        }

        /**
         * Returns null both when setConversationId was never called and when it was called with
         * null. Only the map's key presence tells the two cases apart.
         */
        @Nullable
        @SuppressWarnings("unchecked")
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getBindingOpenSpace() {
            return (String) this.arguments.get("bindingOpenSpace");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getBindingConversationId() {
            return (String) this.arguments.get("bindingConversationId");
        }

        /**
         * Two actions are equal only when, for each argument, both have it set or both do not, the
         * values match, and the action ids match. For example, one builder given
         * setConversationId(null) and one never given it fail the presence check even though both
         * getters return null.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ActionCreateSpaceFragmentToSpaceListFragment that = (ActionCreateSpaceFragmentToSpaceListFragment) object;

            if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            // Null-safe value check: when this side is null the other must also be null, otherwise
            // String.equals decides.
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) :
                    that.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("bindingOpenSpace") != that.arguments.containsKey("bindingOpenSpace")) {
                return false;
            }
            if (getBindingOpenSpace() != null ? !getBindingOpenSpace().equals(that.getBindingOpenSpace()) :
                    that.getBindingOpenSpace() != null) {
                return false;
            }
            if (this.arguments.containsKey("bindingConversationId") !=
                    that.arguments.containsKey("bindingConversationId")) {
                return false;
            }
            if (getBindingConversationId() != null ?
                    !getBindingConversationId().equals(that.getBindingConversationId()) :
                    that.getBindingConversationId() != null) {
                return false;
            }
            //noinspection RedundantIfStatement
            if (getActionId() != that.getActionId()) return false;

            return true;
        }

        /**
         * Starts at 1 and folds in each argument with a multiplier of 31, using 0 for null, then
         * the action id. With all three strings null the result is 1 → 31 → 961 → 29791, then
         * 29791 * 31 = 923521 plus the action id. int overflow simply wraps.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getBindingOpenSpace() != null ? getBindingOpenSpace().hashCode() : 0);
            result = 31 * result + (getBindingConversationId() != null ? getBindingConversationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Meant for logging. It prints the action id and each getter's value, with null shown as
         * the text "null".
         */
        @Override
        public String toString() {
            return "ActionCreateSpaceFragmentToSpaceListFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + ", bindingOpenSpace=" + getBindingOpenSpace()
                    + ", bindingConversationId=" + getBindingConversationId()
                    + "}";
        }

        /**
         * Returns the navigation resource id used to find the destination in the graph. equals and
         * hashCode both include it, so actions with identical arguments but different ids differ.
         */
        @Override
        public int getActionId() {
            return R.id.action_createSpaceFragment_to_SpaceListFragment;
        }
    }

    /**
     * An action carrying the data needed to choose a space classification: titles, a team id and
     * description, people lists, items to forward, two flags and a required CreateSpaceType. All
     * values share one raw map, as in the other action classes.
     */
    public static class ActionCreateSpaceFragmentToChooseSpaceClassificationFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionCreateSpaceFragmentToChooseSpaceClassificationFragment() {
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setForwardRecordingContainerItem(
                @Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
            // A null item is accepted and stored, which marks the key as set.
            this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setIsSpaceFlow(boolean isSpaceFlow) {
            // The primitive is autoboxed into a Boolean in the map. getArguments and
            // getIsSpaceFlow later unbox it.
            this.arguments.put("isSpaceFlow", isSpaceFlow);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setSpaceTitle(@Nullable String spaceTitle) {
            this.arguments.put("spaceTitle", spaceTitle);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setPeopleEmails(@Nullable String[] peopleEmails) {
            // The array is stored as passed, without a copy here, so changing its elements before
            // navigating changes what getArguments writes.
            this.arguments.put("peopleEmails", peopleEmails);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setPeopleIds(@Nullable String[] peopleIds) {
            this.arguments.put("peopleIds", peopleIds);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setForwardMessageItem(
                @Nullable ForwardMessageItem forwardMessageItem) {
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setTeamTitle(@Nullable String teamTitle) {
            this.arguments.put("teamTitle", teamTitle);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setTeamDescription(
                @Nullable String teamDescription) {
            this.arguments.put("teamDescription", teamDescription);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setIsOffice365Enabled(
                boolean isOffice365Enabled) {
            this.arguments.put("isOffice365Enabled", isOffice365Enabled);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setTeamId(@Nullable String teamId) {
            this.arguments.put("teamId", teamId);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setCreateSpaceType(
                @NonNull CreateSpaceType createSpaceType) {
            // The @NonNull annotation is not checked at runtime, so this explicit test rejects
            // null with IllegalArgumentException. That keeps any stored createSpaceType non-null,
            // unlike the other setters, which accept null.
            if (createSpaceType == null) {
                throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a " +
                        "null value.");
            }
            this.arguments.put("createSpaceType", createSpaceType);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Writes all eleven keys, in the same order as the setters are declared. Missing
            // strings and arrays become null, missing booleans false, missing items null, and a
            // missing createSpaceType becomes CreateSpaceType.CreateSpace.
            Bundle _args = new Bundle();
            if (this.arguments.containsKey("forwardRecordingContainerItem")) {
                ForwardRecordingContainerItem forwardRecordingContainerItem =
                        (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
                // Chooses the Bundle method from the declared class, not the runtime value. A
                // Parcelable type, or a null value, goes through putParcelable; otherwise a
                // Serializable type goes through putSerializable. A type that is neither throws
                // UnsupportedOperationException here in getArguments, not when the setter ran.
                if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) ||
                        forwardRecordingContainerItem == null) {
                    _args.putParcelable("forwardRecordingContainerItem",
                            (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
                } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                    _args.putSerializable("forwardRecordingContainerItem",
                            (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
                } else {
                    throw new UnsupportedOperationException(
                            ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable " +
                                    "or must be an Enum.");
                }
            } else {
                // An unset item is written as a null entry so the key exists in the Bundle.
                _args.putSerializable("forwardRecordingContainerItem", null);
            }
            if (this.arguments.containsKey("isSpaceFlow")) {
                _args.putBoolean("isSpaceFlow", (Boolean) this.arguments.get("isSpaceFlow"));
            } else {
                // The false default is applied only here. The map itself stays without the key.
                _args.putBoolean("isSpaceFlow", false);
            }
            if (this.arguments.containsKey("spaceTitle")) {
                _args.putString("spaceTitle", (String) this.arguments.get("spaceTitle"));
            } else {
                _args.putString("spaceTitle", null);
            }
            if (this.arguments.containsKey("peopleEmails")) {
                // The stored array, or null, is written under the same key. Nothing here checks
                // its elements.
                _args.putStringArray("peopleEmails", (String[]) this.arguments.get("peopleEmails"));
            } else {
                _args.putStringArray("peopleEmails", null);
            }
            if (this.arguments.containsKey("peopleIds")) {
                _args.putStringArray("peopleIds", (String[]) this.arguments.get("peopleIds"));
            } else {
                _args.putStringArray("peopleIds", null);
            }
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem =
                        (ForwardMessageItem) this.arguments.get("forwardMessageItem");
                // The same Parcelable-or-Serializable choice as for the recording item, keyed on
                // the ForwardMessageItem class.
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
                    _args.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    _args.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
                } else {
                    throw new UnsupportedOperationException(
                            ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or " +
                                    "must be an Enum.");
                }
            } else {
                _args.putSerializable("forwardMessageItem", null);
            }
            if (this.arguments.containsKey("teamTitle")) {
                _args.putString("teamTitle", (String) this.arguments.get("teamTitle"));
            } else {
                _args.putString("teamTitle", null);
            }
            if (this.arguments.containsKey("teamDescription")) {
                _args.putString("teamDescription", (String) this.arguments.get("teamDescription"));
            } else {
                _args.putString("teamDescription", null);
            }
            if (this.arguments.containsKey("isOffice365Enabled")) {
                // Unboxes the stored Boolean. The setter only stores primitives, so the value is
                // never null here.
                _args.putBoolean("isOffice365Enabled", (Boolean) this.arguments.get("isOffice365Enabled"));
            } else {
                _args.putBoolean("isOffice365Enabled", false);
            }
            if (this.arguments.containsKey("teamId")) {
                _args.putString("teamId", (String) this.arguments.get("teamId"));
            } else {
                _args.putString("teamId", null);
            }
            if (this.arguments.containsKey("createSpaceType")) {
                CreateSpaceType createSpaceType =
                        (CreateSpaceType) this.arguments.get("createSpaceType");
                // The same type-based choice applied to CreateSpaceType. Because the setter
                // rejects null, a present key always holds a value.
                if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
                    _args.putParcelable("createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
                } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
                    _args.putSerializable("createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
                } else {
                    throw new UnsupportedOperationException(
                            CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must " +
                                    "be an Enum.");
                }
            } else {
                // When no type was set, the Bundle gets CreateSpaceType.CreateSpace as a
                // Serializable. The destination therefore always receives a type even though the
                // map has none.
                _args.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
            }
            return _args;
        }

        /**
         * Returns the stored item or null. No Bundle conversion happens here.
         */
        @Nullable
        @SuppressWarnings("unchecked")
        public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
            return (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
        }

        /**
         * Unboxes the stored Boolean. The false default exists only in getArguments, so this reads
         * the value given to setIsSpaceFlow.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsSpaceFlow() {
            return (Boolean) this.arguments.get("isSpaceFlow");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getSpaceTitle() {
            return (String) this.arguments.get("spaceTitle");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String[] getPeopleEmails() {
            // Returns the same array reference that was stored, not a copy.
            return (String[]) this.arguments.get("peopleEmails");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String[] getPeopleIds() {
            return (String[]) this.arguments.get("peopleIds");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getTeamTitle() {
            return (String) this.arguments.get("teamTitle");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getTeamDescription() {
            return (String) this.arguments.get("teamDescription");
        }

        /**
         * Like getIsSpaceFlow, this unboxes the stored Boolean and does not supply the default
         * that getArguments uses.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsOffice365Enabled() {
            return (Boolean) this.arguments.get("isOffice365Enabled");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getTeamId() {
            return (String) this.arguments.get("teamId");
        }

        /**
         * Returns the value stored by setCreateSpaceType, which that setter guarantees is
         * non-null.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public CreateSpaceType getCreateSpaceType() {
            return (CreateSpaceType) this.arguments.get("createSpaceType");
        }

        /**
         * Checks each of the eleven arguments in declaration order, first whether both sides set
         * it and then whether the values match, and stops at the first difference. The action id
         * is compared last.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ActionCreateSpaceFragmentToChooseSpaceClassificationFragment that = (ActionCreateSpaceFragmentToChooseSpaceClassificationFragment) object;

            if (this.arguments.containsKey("forwardRecordingContainerItem") !=
                    that.arguments.containsKey("forwardRecordingContainerItem")) {
                return false;
            }
            if (getForwardRecordingContainerItem() != null ?
                    !getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem()) :
                    that.getForwardRecordingContainerItem() != null) {
                return false;
            }
            if (this.arguments.containsKey("isSpaceFlow") != that.arguments.containsKey("isSpaceFlow")) {
                return false;
            }
            // The flags are compared as unboxed primitives, so the presence check above runs
            // before the getters are reached.
            if (getIsSpaceFlow() != that.getIsSpaceFlow()) {
                return false;
            }
            if (this.arguments.containsKey("spaceTitle") != that.arguments.containsKey("spaceTitle")) {
                return false;
            }
            if (getSpaceTitle() != null ? !getSpaceTitle().equals(that.getSpaceTitle()) : that.getSpaceTitle() != null) {
                return false;
            }
            if (this.arguments.containsKey("peopleEmails") != that.arguments.containsKey("peopleEmails")) {
                return false;
            }
            if (getPeopleEmails() != null ? !getPeopleEmails().equals(that.getPeopleEmails()) :
                    that.getPeopleEmails() != null) {
                return false;
            }
            if (this.arguments.containsKey("peopleIds") != that.arguments.containsKey("peopleIds")) {
                return false;
            }
            if (getPeopleIds() != null ? !getPeopleIds().equals(that.getPeopleIds()) : that.getPeopleIds() != null) {
                return false;
            }
            if (this.arguments.containsKey("forwardMessageItem") !=
                    that.arguments.containsKey("forwardMessageItem")) {
                return false;
            }
            if (getForwardMessageItem() != null ?
                    !getForwardMessageItem().equals(that.getForwardMessageItem()) :
                    that.getForwardMessageItem() != null) {
                return false;
            }
            if (this.arguments.containsKey("teamTitle") != that.arguments.containsKey("teamTitle")) {
                return false;
            }
            if (getTeamTitle() != null ? !getTeamTitle().equals(that.getTeamTitle()) : that.getTeamTitle() != null) {
                return false;
            }
            if (this.arguments.containsKey("teamDescription") != that.arguments.containsKey("teamDescription")) {
                return false;
            }
            if (getTeamDescription() != null ? !getTeamDescription().equals(that.getTeamDescription()) :
                    that.getTeamDescription() != null) {
                return false;
            }
            if (this.arguments.containsKey("isOffice365Enabled") !=
                    that.arguments.containsKey("isOffice365Enabled")) {
                return false;
            }
            if (getIsOffice365Enabled() != that.getIsOffice365Enabled()) {
                return false;
            }
            if (this.arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
                return false;
            }
            if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
                return false;
            }
            if (this.arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
                return false;
            }
            // Because the setter forbids null, a present createSpaceType on both sides is compared
            // with equals. The null branch covers actions where the key is absent.
            if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(that.getCreateSpaceType()) :
                    that.getCreateSpaceType() != null) {
                return false;
            }
            //noinspection RedundantIfStatement
            if (getActionId() != that.getActionId()) return false;

            return true;
        }

        /**
         * Combines the arguments in the same order as equals, starting at 1 and using multiplier
         * 31. Booleans count as 1 or 0 and null objects as 0.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getForwardRecordingContainerItem() != null ?
                    getForwardRecordingContainerItem().hashCode() : 0);
            result = 31 * result + (getIsSpaceFlow() ? 1 : 0);
            result = 31 * result + (getSpaceTitle() != null ? getSpaceTitle().hashCode() : 0);
            // Arrays.hashCode hashes the array's elements and returns 0 for a null array. Two
            // arrays with the same strings in the same order therefore give the same value.
            result = 31 * result + Arrays.hashCode(getPeopleEmails());
            result = 31 * result + Arrays.hashCode(getPeopleIds());
            result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
            result = 31 * result + (getTeamTitle() != null ? getTeamTitle().hashCode() : 0);
            result = 31 * result + (getTeamDescription() != null ? getTeamDescription().hashCode() : 0);
            result = 31 * result + (getIsOffice365Enabled() ? 1 : 0);
            result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
            // Uses the type's own hashCode, or 0 when no type was set.
            result = 31 * result + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Concatenates each getter's value after the action id. Arrays appear in their default
         * Object.toString form, not their elements.
         */
        @Override
        public String toString() {
            return "ActionCreateSpaceFragmentToChooseSpaceClassificationFragment(actionId=" + getActionId() +
                    "){"
                    + "forwardRecordingContainerItem=" + getForwardRecordingContainerItem() + ", " + "isSpaceFlow=" + getIsSpaceFlow()
                    + ", " + "spaceTitle=" + getSpaceTitle() + ", " + "peopleEmails=" + getPeopleEmails() + ", " + "peopleIds=" + getPeopleIds()
                    + ", " + "forwardMessageItem=" + getForwardMessageItem() + ", " + "teamTitle=" + getTeamTitle() + ", "
                    + "teamDescription=" + getTeamDescription() + ", " + "isOffice365Enabled=" + getIsOffice365Enabled()
                    + ", " + "teamId=" + getTeamId() + ", " + "createSpaceType=" + getCreateSpaceType()
                    + "}";
        }

        /**
         * The destination id for this action. equals and hashCode both include it.
         */
        @Override
        public int getActionId() {
            return R.id.action_createSpaceFragment_to_ChooseSpaceClassificationFragment;
        }
    }

    /**
     * An action with four boolean flags and an optional recording item. Values share one raw map
     * in which key presence means the setter was called.
     */
    public static class ActionCreateSpaceFragmentToAddPeopleFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionCreateSpaceFragmentToAddPeopleFragment() {
        }

        @NonNull
        public ActionCreateSpaceFragmentToAddPeopleFragment setIsOneOnOne(boolean isOneOnOne) {
            // The flag is autoboxed and stored. A later call with a different value replaces it.
            this.arguments.put("isOneOnOne", isOneOnOne);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToAddPeopleFragment setSearchToTransfer(boolean searchToTransfer) {
            this.arguments.put("searchToTransfer", searchToTransfer);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToAddPeopleFragment setSearchToAddPerson(boolean searchToAddPerson) {
            this.arguments.put("searchToAddPerson", searchToAddPerson);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToAddPeopleFragment setForwardRecordingContainerItem(
                @Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
            // null is allowed and still marks the key as set for equals.
            this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToAddPeopleFragment setSearchOrganizationPeople(boolean searchOrganizationPeople) {
            this.arguments.put("searchOrganizationPeople", searchOrganizationPeople);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Writes all five keys. Unset booleans become false and an unset item becomes null, so
            // the destination never sees a missing key.
            Bundle _args = new Bundle();
            if (this.arguments.containsKey("isOneOnOne")) {
                _args.putBoolean("isOneOnOne", (Boolean) this.arguments.get("isOneOnOne"));
            } else {
                _args.putBoolean("isOneOnOne", false);
            }
            if (this.arguments.containsKey("searchToTransfer")) {
                _args.putBoolean("searchToTransfer", (Boolean) this.arguments.get("searchToTransfer"));
            } else {
                _args.putBoolean("searchToTransfer", false);
            }
            if (this.arguments.containsKey("searchToAddPerson")) {
                _args.putBoolean("searchToAddPerson", (Boolean) this.arguments.get("searchToAddPerson"));
            } else {
                _args.putBoolean("searchToAddPerson", false);
            }
            // Same type-based choice as the other actions: Parcelable, or a null value, goes
            // through putParcelable, then Serializable, otherwise an UnsupportedOperationException
            // at this point.
            if (this.arguments.containsKey("forwardRecordingContainerItem")) {
                ForwardRecordingContainerItem forwardRecordingContainerItem =
                        (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
                if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) ||
                        forwardRecordingContainerItem == null) {
                    _args.putParcelable("forwardRecordingContainerItem",
                            (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
                } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                    _args.putSerializable("forwardRecordingContainerItem",
                            (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
                } else {
                    throw new UnsupportedOperationException(
                            ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable " +
                                    "or must be an Enum.");
                }
            } else {
                _args.putSerializable("forwardRecordingContainerItem", null);
            }
            if (this.arguments.containsKey("searchOrganizationPeople")) {
                _args.putBoolean("searchOrganizationPeople", (Boolean) this.arguments.get("searchOrganizationPeople"));
            } else {
                _args.putBoolean("searchOrganizationPeople", false);
            }
            return _args;
        }

        /**
         * Unboxes the stored Boolean. The false default lives only in getArguments.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsOneOnOne() {
            return (Boolean) this.arguments.get("isOneOnOne");
        }

        @SuppressWarnings("unchecked")
        public boolean getSearchToTransfer() {
            return (Boolean) this.arguments.get("searchToTransfer");
        }

        @SuppressWarnings("unchecked")
        public boolean getSearchToAddPerson() {
            return (Boolean) this.arguments.get("searchToAddPerson");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
            return (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
        }

        @SuppressWarnings("unchecked")
        public boolean getSearchOrganizationPeople() {
            return (Boolean) this.arguments.get("searchOrganizationPeople");
        }

        /**
         * Checks each of the five arguments for matching presence and then matching values, in
         * setter order, with the action id last.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ActionCreateSpaceFragmentToAddPeopleFragment that = (ActionCreateSpaceFragmentToAddPeopleFragment) object;

            if (this.arguments.containsKey("isOneOnOne") != that.arguments.containsKey("isOneOnOne")) {
                return false;
            }
            // The primitive booleans are compared directly once both sides are known to have the
            // key.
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
            if (this.arguments.containsKey("forwardRecordingContainerItem") !=
                    that.arguments.containsKey("forwardRecordingContainerItem")) {
                return false;
            }
            if (getForwardRecordingContainerItem() != null ?
                    !getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem()) :
                    that.getForwardRecordingContainerItem() != null) {
                return false;
            }
            if (this.arguments.containsKey("searchOrganizationPeople") !=
                    that.arguments.containsKey("searchOrganizationPeople")) {
                return false;
            }
            if (getSearchOrganizationPeople() != that.getSearchOrganizationPeople()) {
                return false;
            }
            //noinspection RedundantIfStatement
            if (getActionId() != that.getActionId()) return false;

            return true;
        }

        /**
         * The same fold as the other actions. For example, with isOneOnOne true, the other three
         * flags false and no item: 1 → 32 → 992 → 30752 → 953312 → 29552672, then 29552672 * 31 =
         * 916132832 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsOneOnOne() ? 1 : 0);
            result = 31 * result + (getSearchToTransfer() ? 1 : 0);
            result = 31 * result + (getSearchToAddPerson() ? 1 : 0);
            result = 31 * result + (getForwardRecordingContainerItem() != null ?
                    getForwardRecordingContainerItem().hashCode() : 0);
            result = 31 * result + (getSearchOrganizationPeople() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Lists the action id and all five arguments. A null recording item prints as "null".
         */
        @Override
        public String toString() {
            return "ActionCreateSpaceFragmentToAddPeopleFragment(actionId=" + getActionId() + "){"
                    + "isOneOnOne=" + getIsOneOnOne() + ", " + "searchToTransfer=" + getSearchToTransfer()
                    + ", " + "searchToAddPerson=" + getSearchToAddPerson() + ", "
                    + "forwardRecordingContainerItem=" + getForwardRecordingContainerItem() + ", "
                    + "searchOrganizationPeople=" + getSearchOrganizationPeople()
                    + "}";
        }

        /**
         * Resource id of this action. It is included in equals and hashCode like the arguments.
         */
        @Override
        public int getActionId() {
            return R.id.action_createSpaceFragment_to_addPeopleFragment;
        }
    }

}
