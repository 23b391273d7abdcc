/*
 * Builds the navigation directions that take the app away from the home tab screen. Each result is
 * a NavDirections that pairs an action resource id with an argument Bundle for the AndroidX
 * navigation library. Moves with no arguments wrap a fixed id in ActionOnlyNavDirections. Global
 * and shared destinations are passed straight to MainNavDirections, so their ids, argument checks
 * and defaults live there. Two moves take optional arguments through nested builder classes: a
 * caller gets one from its static factory, chains setters that record values in a private map, and
 * the navigator later calls getArguments(), which turns those values into a Bundle and fills in
 * defaults for keys never set.
 */
package com.daltadex.teams.ui.hometab;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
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
 * Holds only static factories and the two builder types. Callers use the class by name and never
 * hold an instance.
 */
public class HomeTabFragmentDirections {
    /**
     * A private constructor keeps the class from being instantiated, since every entry point is
     * static.
     */
    private HomeTabFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionHomeTabFragmentToCreateTeamFragment() {
        // ActionOnlyNavDirections carries no arguments, so the create-team destination receives an
        // empty bundle and needs nothing from the caller.
        return new ActionOnlyNavDirections(R.id.action_HomeTabFragment_to_createTeamFragment);
    }

    @NonNull
    public static ActionHomeTabFragmentToCreateSpaceFragment actionHomeTabFragmentToCreateSpaceFragment() {
        // Returns a builder with an empty argument map. Setters are optional, because
        // getArguments() supplies a default for every key left unset.
        return new ActionHomeTabFragmentToCreateSpaceFragment();
    }

    @NonNull
    public static ActionHomeTabFragmentToContactPersonFragment actionHomeTabFragmentToContactPersonFragment() {
        // Starts with no forwarded message. An unset item still reaches the destination, as an
        // explicit null under its key.
        return new ActionHomeTabFragmentToContactPersonFragment();
    }

    @NonNull
    public static NavDirections actionHomeTabFragmentToEditWebexSiteFragment() {
        // Another argument-free move. Only the action id decides where navigation goes.
        return new ActionOnlyNavDirections(R.id.action_homeTabFragment_to_editWebexSiteFragment);
    }

    /**
     * Each static factory from here to the end of the class passes its parameters unchanged to the
     * MainNavDirections method of the same name and returns that result. Argument handling and
     * action ids for these moves are therefore defined in MainNavDirections, and a change to a
     * signature there must be matched here.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
            String accessToken, String whiteboardURL) {
        return MainNavDirections.whiteboardListFragment(accessToken, whiteboardURL);
    }

    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(String accessToken,
            String whiteboardURL) {
        return MainNavDirections.whiteboardFragment(accessToken, whiteboardURL);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
            String accessToken, String whiteboardURL) {
        return MainNavDirections.whiteboardWebFragment(accessToken, whiteboardURL);
    }

    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
            String destinationPersonRoomId) {
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
                destinationPersonRoomId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            @NonNull String voiceMessageID) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(voiceMessageID);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
            @NonNull String voiceMessageId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voiceMessageId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            String email) {
        return MainNavDirections.actionGlobalContactCardFragment(email);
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

    /**
     * The UUID is handed on as is. How a null or malformed value is treated is left to
     * MainNavDirections.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
            @NonNull UUID conversationId) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(conversationId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            String recordingCallConversationId, String recordingId, long recordingDate) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(
                recordingCallConversationId, recordingId, recordingDate);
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
            AvailabilityItemType itemType) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(itemType);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
            String customSetTime) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(customSetTime);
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
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
            String defaultNumber) {
        return MainNavDirections.actionGlobalDialOutFullScreen(defaultNumber);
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
            boolean isSpaceMuted, boolean isSpaceGlobalIncidentsActivated) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(isSpaceMuted,
                isSpaceGlobalIncidentsActivated);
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
            E911PromptAckRequirementInfo info) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
            String meetingLink, String meetingPassword) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingLink,
                meetingPassword);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
            DisclaimerInfo disclaimerInfo) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(
            @NonNull String chatSpaceUrl, @NonNull DirectChatData directChatData) {
        return MainNavDirections.directChatFragment(chatSpaceUrl, directChatData);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
            @NonNull String reminderText, @NonNull UUID otherType, @NonNull UUID compareTo) {
        return MainNavDirections.actionGlobalReminderFragment(reminderText, otherType, compareTo);
    }

    /**
     * Builder for the move to the create-space screen. It carries five optional arguments, each
     * with its own default that applies when the caller never sets it.
     */
    public static class ActionHomeTabFragmentToCreateSpaceFragment implements NavDirections {
        /**
         * Maps each argument name to its value. Whether a key is present, and not just what value
         * it holds, decides if getArguments() uses the stored value or a default. equals() also
         * compares presence, so a setter called with null still counts as set.
         */
        private final HashMap arguments = new HashMap();

        /**
         * The constructor is private, so instances come only from
         * actionHomeTabFragmentToCreateSpaceFragment().
         */
        private ActionHomeTabFragmentToCreateSpaceFragment() {
        }

        @NonNull
        public ActionHomeTabFragmentToCreateSpaceFragment setForwardMessageItem(
                ForwardMessageItem forwardMessageItem) {
            // Null is accepted and stored, which marks the key as present. The bundle then carries
            // null rather than a missing entry, and equals() sees the key as set.
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        @NonNull
        public ActionHomeTabFragmentToCreateSpaceFragment setTeamId(String teamId) {
            this.arguments.put("teamId", teamId);
            return this;
        }

        @NonNull
        public ActionHomeTabFragmentToCreateSpaceFragment setForwardRecordingContainerItem(
                ForwardRecordingContainerItem forwardRecordingContainerItem) {
            this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            return this;
        }

        @NonNull
        public ActionHomeTabFragmentToCreateSpaceFragment setCreateSpaceType(
                @NonNull CreateSpaceType createSpaceType) {
            // The @NonNull annotation does not stop a null at runtime, so this explicit check
            // rejects it. This setter is the only writer of the key, so a present createSpaceType
            // is never null.
            if (createSpaceType == null) {
                throw new IllegalArgumentException(
                        "Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("createSpaceType", createSpaceType);
            return this;
        }

        @NonNull
        public ActionHomeTabFragmentToCreateSpaceFragment setPublicSpacesToggle(
                boolean publicSpacesToggle) {
            // The primitive is boxed when it is stored. This setter is the only writer of the key,
            // so the stored Boolean is never null, and getArguments() relies on that when it
            // unboxes.
            this.arguments.put("publicSpacesToggle", publicSpacesToggle);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call. Edits a receiver makes to it do not change this
            // builder's map.
            Bundle __result = new Bundle();
            // Every one of the five keys is written whether set or not, so the destination always
            // finds all of them. Unset object keys become null or a default value.
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get(
                        "forwardMessageItem");
                // The branch is chosen by the declared class, not by the runtime object. A null
                // value always takes the Parcelable branch, because Parcelable.class.cast(null)
                // returns null and putParcelable then stores null. For example, if
                // ForwardMessageItem were only Serializable and the caller had set null, null
                // would still go in through putParcelable.
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
                        || forwardMessageItem == null) {
                    __result.putParcelable("forwardMessageItem",
                            Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __result.putSerializable("forwardMessageItem",
                            Serializable.class.cast(forwardMessageItem));
                } else {
                    // Reached only when the value is non-null and its class implements neither
                    // interface. The failure shows up when getArguments() runs, not when the
                    // setter is called. Java enums implement Serializable, so an enum type lands
                    // in the branch above.
                    throw new UnsupportedOperationException(
                            ForwardMessageItem.class.getName() + " must implement Parcelable or " +
                                    "Serializable or must be an Enum.");
                }
            } else {
                // When the key was never set, an explicit null is stored under it. A reader
                // checking for the key therefore finds it, with a null value.
                __result.putSerializable("forwardMessageItem",
                        (Serializable) null);
            }
            if (this.arguments.containsKey("teamId")) {
                __result.putString("teamId", (String) this.arguments.get("teamId"));
            } else {
                // An unset team id is sent as null. The destination cannot tell this apart from a
                // caller who passed null on purpose.
                __result.putString("teamId", null);
            }
            // Applies the same three-way choice as forwardMessageItem: Parcelable or null first,
            // then Serializable, otherwise an exception.
            if (this.arguments.containsKey("forwardRecordingContainerItem")) {
                ForwardRecordingContainerItem forwardRecordingContainerItem =
                        (ForwardRecordingContainerItem) this.arguments.get(
                                "forwardRecordingContainerItem");
                if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class)
                        || forwardRecordingContainerItem == null) {
                    __result.putParcelable("forwardRecordingContainerItem",
                            Parcelable.class.cast(forwardRecordingContainerItem));
                } else if (Serializable.class.isAssignableFrom(
                        ForwardRecordingContainerItem.class)) {
                    __result.putSerializable("forwardRecordingContainerItem",
                            Serializable.class.cast(forwardRecordingContainerItem));
                } else {
                    throw new UnsupportedOperationException(
                            ForwardRecordingContainerItem.class.getName() +
                                    " must implement Parcelable or Serializable or must be an " +
                                    "Enum.");
                }
            } else {
                __result.putSerializable("forwardRecordingContainerItem",
                        (Serializable) null);
            }
            // The setter never stores null here, so in practice the null part of the first
            // condition does not decide the branch. The declared class alone does.
            if (this.arguments.containsKey("createSpaceType")) {
                CreateSpaceType createSpaceType = (CreateSpaceType) this.arguments.get(
                        "createSpaceType");
                if (Parcelable.class.isAssignableFrom(CreateSpaceType.class)
                        || createSpaceType == null) {
                    __result.putParcelable("createSpaceType",
                            Parcelable.class.cast(createSpaceType));
                } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
                    __result.putSerializable("createSpaceType",
                            Serializable.class.cast(createSpaceType));
                } else {
                    throw new UnsupportedOperationException(
                            CreateSpaceType.class.getName() + " must implement Parcelable or " +
                                    "Serializable or must be an Enum.");
                }
            } else {
                // When no type was set, the destination receives CreateSpaceType.CreateSpace.
                // Callers who want that mode can skip setCreateSpaceType.
                __result.putSerializable("createSpaceType",
                        (Serializable) CreateSpaceType.CreateSpace);
            }
            if (this.arguments.containsKey("publicSpacesToggle")) {
                // The stored Boolean is unboxed for putBoolean. It comes only from
                // setPublicSpacesToggle, which always stores a non-null value.
                __result.putBoolean("publicSpacesToggle",
                        (Boolean) this.arguments.get("publicSpacesToggle"));
            } else {
                // An unset toggle is sent as false.
                __result.putBoolean("publicSpacesToggle", false);
            }
            return __result;
        }

        /**
         * The getters read the map directly. An unset key gives null here, not the default that
         * getArguments() would put in the bundle.
         */
        @SuppressWarnings("unchecked")
        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) arguments.get("forwardMessageItem");
        }

        @SuppressWarnings("unchecked")
        public String getTeamId() {
            return (String) arguments.get("teamId");
        }

        @SuppressWarnings("unchecked")
        public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
            return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CreateSpaceType getCreateSpaceType() {
            // Reads only the map, so if setCreateSpaceType was never called this returns null,
            // even though getArguments() sends CreateSpace in that case.
            return (CreateSpaceType) arguments.get("createSpaceType");
        }

        public boolean getPublicSpacesToggle() {
            // Falls back to the same default that getArguments() uses when unset
            Boolean publicSpacesToggle = (Boolean) arguments.get("publicSpacesToggle");
            // The map returns null for an absent key. Checking before unboxing avoids a
            // NullPointerException and turns that case into false.
            return publicSpacesToggle != null && publicSpacesToggle;
        }

        @Override
        public boolean equals(Object object) {
            // Identity shortcut: an object is always equal to itself, without comparing its
            // arguments.
            if (this == object) {
                return true;
            }
            // Requires the exact same runtime class, so instances of different classes are never
            // equal, even if they carry matching arguments.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionHomeTabFragmentToCreateSpaceFragment that = (ActionHomeTabFragmentToCreateSpaceFragment) object;
            // Presence is compared before value. So a builder that got setForwardMessageItem(null)
            // is not equal to one that never set it, even though both getters return null.
            if (this.arguments.containsKey("forwardMessageItem")
                    != that.arguments.containsKey("forwardMessageItem")) {
                return false;
            }
            // A null-aware comparison that relies on ForwardMessageItem's own equals for non-null
            // values.
            if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(
                    that.getForwardMessageItem())
                    : that.getForwardMessageItem() != null) {
                return false;
            }
            // The same presence check as above, so setTeamId(null) and an unset team id stay
            // unequal.
            if (this.arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
                return false;
            }
            if (getTeamId() != null ? !getTeamId().equals(that.getTeamId())
                    : that.getTeamId() != null) {
                return false;
            }
            // Presence first, then value, as for the other object arguments.
            if (this.arguments.containsKey("forwardRecordingContainerItem")
                    != that.arguments.containsKey("forwardRecordingContainerItem")) {
                return false;
            }
            if (getForwardRecordingContainerItem() != null ?
                    !getForwardRecordingContainerItem().equals(
                            that.getForwardRecordingContainerItem()) :
                    that.getForwardRecordingContainerItem() != null) {
                return false;
            }
            if (this.arguments.containsKey("createSpaceType")
                    != that.arguments.containsKey("createSpaceType")) {
                return false;
            }
            // Because the setter rejects null, a present createSpaceType is non-null on both sides
            // when it gets here. Only two unset keys reach the null-equals-null case.
            if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(
                    that.getCreateSpaceType())
                    : that.getCreateSpaceType() != null) {
                return false;
            }
            // Presence is checked first. An unset toggle reads as false, so without this check it
            // would match an explicit false.
            if (this.arguments.containsKey("publicSpacesToggle")
                    != that.arguments.containsKey("publicSpacesToggle")) {
                return false;
            }
            if (getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
                return false;
            }
            // getActionId() returns a constant for this class, and the class check above already
            // passed, so this comparison always holds here.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same values that equals() compares, in the same order, using the
            // multiplier 31. Key presence is left out, so set-to-null and unset hash alike while
            // staying unequal, which hashing permits. With nothing set, the running value goes 1,
            // 31, 961, 29791, 923521, 28629151, and the result is 887503681 plus the action id.
            // Int overflow wraps silently.
            int result = 1;
            result = 31 * result + (getForwardMessageItem() != null ?
                    getForwardMessageItem().hashCode() : 0);
            result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
            result = 31 * result + (getForwardRecordingContainerItem() != null ?
                    getForwardRecordingContainerItem().hashCode() : 0);
            result = 31 * result + (getCreateSpaceType() != null ? getCreateSpaceType()
                    .hashCode() : 0);
            // The boolean contributes 1 or 0, because a Java boolean has no hashCode of its own as
            // a primitive.
            result = 31 * result + (getPublicSpacesToggle() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Built from the getters, so unset object keys print as null and the toggle prints
            // false. createSpaceType prints null when unset, not the CreateSpace that the bundle
            // would carry.
            return "ActionHomeTabFragmentToCreateSpaceFragment(actionId=" + getActionId() + "){" +
                    "forwardMessageItem=" + getForwardMessageItem() + ", " +
                    "teamId=" + getTeamId() + ", " +
                    "forwardRecordingContainerItem=" + getForwardRecordingContainerItem() + ", " +
                    "createSpaceType=" + getCreateSpaceType() + ", " +
                    "publicSpacesToggle=" + getPublicSpacesToggle() +
                    "}";
        }

        @Override
        public int getActionId() {
            // A fixed resource id for the navigation graph action. The navigator uses it to find
            // the destination, while getArguments() supplies the bundle.
            return R.id.action_homeTabFragment_to_createSpaceFragment;
        }
    }

    /**
     * Builder for the move to the contact-person screen. It has a single optional argument,
     * handled by the same rules as the create-space builder.
     */
    public static class ActionHomeTabFragmentToContactPersonFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The constructor is private, so instances come only from
         * actionHomeTabFragmentToContactPersonFragment().
         */
        private ActionHomeTabFragmentToContactPersonFragment() {
        }

        @NonNull
        public ActionHomeTabFragmentToContactPersonFragment setForwardMessageItem(
                ForwardMessageItem forwardMessageItem) {
            // Null is stored as a value, which marks the key as present for both getArguments()
            // and equals().
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, and it always contains the forwardMessageItem
            // key.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get(
                        "forwardMessageItem");
                // The choice depends on the declared class. A null value goes through
                // putParcelable and is stored as null.
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
                        || forwardMessageItem == null) {
                    __result.putParcelable("forwardMessageItem",
                            Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __result.putSerializable("forwardMessageItem",
                            Serializable.class.cast(forwardMessageItem));
                } else {
                    // Thrown only for a non-null value whose class is neither Parcelable nor
                    // Serializable, and only when the bundle is built.
                    throw new UnsupportedOperationException(
                            ForwardMessageItem.class.getName() + " must implement Parcelable or " +
                                    "Serializable or must be an Enum.");
                }
            } else {
                // An unset item becomes an explicit null under its key, the same as in the
                // create-space builder.
                __result.putSerializable("forwardMessageItem",
                        (Serializable) null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public ForwardMessageItem getForwardMessageItem() {
            // Returns null both when the item was never set and when it was set to null. Only
            // equals() tells those two cases apart.
            return (ForwardMessageItem) arguments.get("forwardMessageItem");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionHomeTabFragmentToContactPersonFragment that = (ActionHomeTabFragmentToContactPersonFragment) object;
            // Presence is compared before value, so setForwardMessageItem(null) is not equal to
            // leaving the item unset.
            if (this.arguments.containsKey("forwardMessageItem")
                    != that.arguments.containsKey("forwardMessageItem")) {
                return false;
            }
            if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(
                    that.getForwardMessageItem())
                    : that.getForwardMessageItem() != null) {
                return false;
            }
            // The action id is a constant for this class, so once the class check passes this
            // comparison never fails.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With no item, the hash is 31 * 1 + 0 = 31, then 31 * 31 = 961, plus the action id.
            // Presence is not hashed, only the value.
            result = 31 * result + (getForwardMessageItem() != null ?
                    getForwardMessageItem().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id and the item, printing null when the item was never set.
            return "ActionHomeTabFragmentToContactPersonFragment(actionId=" + getActionId() + "){" +
                    "forwardMessageItem=" + getForwardMessageItem() +
                    "}";
        }

        @Override
        public int getActionId() {
            // A fixed action id in the navigation graph. It differs from the global contact-person
            // action that MainNavDirections provides.
            return R.id.action_homeTabFragment_to_contactPersonFragment;
        }
    }
}
