/*
 * Provides the navigation actions that the public-spaces explore screen can trigger, each as a
 * NavDirections value that a NavController can run. The only action declared here leads to space
 * creation. It is built by a nested class that keeps its optional arguments in a map until
 * getArguments turns them into a Bundle. Every other static method hands off to the
 * MainNavDirections factory of the same name and returns its result unchanged, so destinations
 * shared across the app are reachable from this screen with the same argument rules. Callers
 * create an action, may chain setters on it, and then pass it to navigation.
 */
package com.daltadex.teams.ui.spaces.publicspaces;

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
import java.util.HashMap;
import java.util.UUID;

public class ExplorePublicSpacesFragmentDirections {
    /**
     * The private constructor blocks instantiation, since everything the class offers is a static
     * factory.
     */
    private ExplorePublicSpacesFragmentDirections() {
    }

    @NonNull
    public static ActionExplorePublicSpacesFragmentToCreateSpaceFragment actionExplorePublicSpacesFragmentToCreateSpaceFragment() {
        // Returns an action with an empty argument map. Defaults are filled in later by
        // getArguments, not here, so a caller needs no setter unless it wants a value other than
        // the default.
        return new ActionExplorePublicSpacesFragmentToCreateSpaceFragment();
    }

    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String roomId, @Nullable String sharedContentId) {
        // This and each later top-level factory returns exactly what MainNavDirections builds for
        // the same arguments. Any null checks or defaults for these destinations therefore live in
        // that class, not here.
        return MainNavDirections.whiteboardListFragment(roomId, sharedContentId);
    }

    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String roomId, @Nullable String sharedContentId) {
        return MainNavDirections.whiteboardFragment(roomId, sharedContentId);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String roomId, @Nullable String sharedContentId) {
        return MainNavDirections.whiteboardWebFragment(roomId, sharedContentId);
    }

    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(@NonNull String uri) {
        // The URI string is passed through as given, and nothing here checks its form.
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(uri);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            @NonNull String voicemailId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
            @NonNull String voicemailId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @NonNull String cucentId) {
        return MainNavDirections.actionGlobalContactCardFragment(cucentId);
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
            @NonNull CallSettingType startAt) {
        // startAt is forwarded as given; the settings destination receives it as its starting
        // section.
        return MainNavDirections.actionGlobalCallsSettingsFragment(startAt);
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
            @NonNull UUID recordId) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(recordId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            @NonNull String participantList, @NonNull String uuid, long sessionId) {
        // sessionId is a primitive long, so it can never be absent; both strings are marked
        // non-null and are forwarded unchanged.
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(participantList, uuid, sessionId);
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
            AvailabilityItemType availabilityItemType) {
        // This parameter carries no nullness annotation, so whether null is accepted depends on
        // the MainNavDirections factory it is handed to.
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
            @NonNull String emojiCode) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(emojiCode);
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
            @NonNull String number) {
        return MainNavDirections.actionGlobalDialOutFullScreen(number);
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
            boolean isFromSpaceDismissDelete, boolean isBackToSpaceList) {
        // The two flags are forwarded in the same order, so swapping the arguments at a call site
        // would silently swap their meaning.
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(isFromSpaceDismissDelete, isBackToSpaceList);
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
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(@NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(@NonNull String sipUri, @NonNull String joinUrl) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(sipUri, joinUrl);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
            @NonNull DisclaimerInfo disclaimerInfo) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String roomId, @NonNull DirectChatData directChatData) {
        // Both the room id and the chat data are marked non-null and are handed on untouched.
        return MainNavDirections.directChatFragment(roomId, directChatData);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
            @NonNull String roomId, @Nullable UUID contentId, @Nullable UUID messageId) {
        // contentId and messageId may be null, for example when a reminder is tied only to a room.
        return MainNavDirections.actionGlobalReminderFragment(roomId, contentId, messageId);
    }

    /**
     * Describes the move from the explore screen to space creation with five optional arguments.
     * Each setter returns this, so calls chain, for example
     * actionExplorePublicSpacesFragmentToCreateSpaceFragment().setTeamId(id).setPublicSpacesToggle(true).
     */
    public static class ActionExplorePublicSpacesFragmentToCreateSpaceFragment implements NavDirections {
        /**
         * A key appears in this map only after its setter has run, even if the value set was null.
         * equals relies on that presence, and getArguments falls back to a default only when the
         * key is missing.
         */
        private final HashMap arguments = new HashMap();

        private ActionExplorePublicSpacesFragmentToCreateSpaceFragment() {
        }

        @NonNull
        public ActionExplorePublicSpacesFragmentToCreateSpaceFragment setForwardMessageItem(@Nullable ForwardMessageItem forwardMessageItem) {
            // A null value is stored under the key, which marks the argument as set. getArguments
            // then writes null rather than a default, and equals treats this action as different
            // from one whose setter was never called.
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        @NonNull
        public ActionExplorePublicSpacesFragmentToCreateSpaceFragment setTeamId(@Nullable String teamId) {
            this.arguments.put("teamId", teamId);
            return this;
        }

        @NonNull
        public ActionExplorePublicSpacesFragmentToCreateSpaceFragment setForwardRecordingContainerItem(@Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
            this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            return this;
        }

        @NonNull
        public ActionExplorePublicSpacesFragmentToCreateSpaceFragment setCreateSpaceType(@NonNull CreateSpaceType createSpaceType) {
            // The annotation does nothing at runtime, so this explicit check is the only thing
            // that keeps a null out of the map. That matters because getCreateSpaceType and the
            // Bundle default both depend on the key either being missing or holding a value.
            if (createSpaceType == null) {
                throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("createSpaceType", createSpaceType);
            return this;
        }

        @NonNull
        public ActionExplorePublicSpacesFragmentToCreateSpaceFragment setPublicSpacesToggle(boolean publicSpacesToggle) {
            // The boolean is autoboxed to Boolean when stored. This is why the later unboxing in
            // getArguments cannot meet a null.
            this.arguments.put("publicSpacesToggle", publicSpacesToggle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changing a setter after navigation does not
            // affect a Bundle already handed out. Every one of the five keys is always written,
            // either with the set value or with a default.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get("forwardMessageItem");
                // The choice depends on the declared class, not on the runtime value. A null value
                // takes the Parcelable branch whatever the type, because putting a null parcelable
                // is allowed. The exception fires only for a non-null value whose class is neither
                // Parcelable nor Serializable.
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
                    bundle.putParcelable("forwardMessageItem", Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    bundle.putSerializable("forwardMessageItem", Serializable.class.cast(forwardMessageItem));
                } else {
                    throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When the argument is missing, the key is still written, holding null, so the
                // destination sees the key present with an empty value.
                bundle.putSerializable("forwardMessageItem", null);
            }
            if (this.arguments.containsKey("teamId")) {
                // The cast matches setTeamId, which is the only writer of this key, so it stores a
                // String or null.
                bundle.putString("teamId", (String) this.arguments.get("teamId"));
            } else {
                // With no team id set, the Bundle carries an explicit null under the key.
                bundle.putString("teamId", null);
            }
            if (this.arguments.containsKey("forwardRecordingContainerItem")) {
                ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
                // The same dispatch as for forwardMessageItem: a null value or a Parcelable class
                // goes through putParcelable, a Serializable class goes through putSerializable,
                // and anything else throws.
                if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
                    bundle.putParcelable("forwardRecordingContainerItem", Parcelable.class.cast(forwardRecordingContainerItem));
                } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                    bundle.putSerializable("forwardRecordingContainerItem", Serializable.class.cast(forwardRecordingContainerItem));
                } else {
                    throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("forwardRecordingContainerItem", null);
            }
            if (this.arguments.containsKey("createSpaceType")) {
                CreateSpaceType createSpaceType = (CreateSpaceType) this.arguments.get("createSpaceType");
                // setCreateSpaceType rejects null, so a present key always holds a value here. An
                // enum reaches the Serializable branch unless its class also implements
                // Parcelable.
                if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
                    bundle.putParcelable("createSpaceType", Parcelable.class.cast(createSpaceType));
                } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
                    bundle.putSerializable("createSpaceType", Serializable.class.cast(createSpaceType));
                } else {
                    throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When no type was set, the destination receives CreateSpaceType.CreateSpace. It
                // is stored with putSerializable, which enum constants support.
                bundle.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
            }
            if (this.arguments.containsKey("publicSpacesToggle")) {
                // Unboxing is safe because the setter stores only autoboxed booleans, never null.
                bundle.putBoolean("publicSpacesToggle", ((Boolean) this.arguments.get("publicSpacesToggle")).booleanValue());
            } else {
                // With no toggle set, the destination receives false.
                bundle.putBoolean("publicSpacesToggle", false);
            }
            return bundle;
        }

        @Nullable
        public ForwardMessageItem getForwardMessageItem() {
            // Reads only the map, so it returns null both when the argument was never set and when
            // it was set to null. Only containsKey in equals and getArguments can tell the two
            // apart.
            return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        }

        @Nullable
        public String getTeamId() {
            return (String) this.arguments.get("teamId");
        }

        @Nullable
        public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
            return (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
        }

        @NonNull
        public CreateSpaceType getCreateSpaceType() {
            // This reads the map directly, so before setCreateSpaceType is called it returns null,
            // while getArguments still writes the CreateSpace default into the Bundle.
            return (CreateSpaceType) this.arguments.get("createSpaceType");
        }

        public boolean getPublicSpacesToggle() {
            // Boolean.TRUE.equals yields false for a missing key, which matches the false default
            // that getArguments writes.
            return Boolean.TRUE.equals(this.arguments.get("publicSpacesToggle"));
        }

        @Override
        public int getActionId() {
            // The action id is the resource that the navigation graph defines for this move. It is
            // the same for every instance, so it never makes two instances differ in equals.
            return R.id.action_explorePublicSpacesFragment_to_createSpaceFragment;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Comparing getClass rules out instances of any other class. Below that, each argument
            // is checked in two steps: first whether both sides have the key, then whether the
            // values are equal, with nulls counted as equal.
            if (obj != null && getClass() == obj.getClass()) {
                ActionExplorePublicSpacesFragmentToCreateSpaceFragment actionExplorePublicSpacesFragmentToCreateSpaceFragment = (ActionExplorePublicSpacesFragmentToCreateSpaceFragment) obj;
                // Because key presence is compared, an action after setTeamId(null) differs from
                // one with no setter called, even though both produce the same Bundle.
                if (this.arguments.containsKey("forwardMessageItem") != actionExplorePublicSpacesFragmentToCreateSpaceFragment.arguments.containsKey("forwardMessageItem")) {
                    return false;
                }
                if (getForwardMessageItem() != null) {
                    if (!getForwardMessageItem().equals(actionExplorePublicSpacesFragmentToCreateSpaceFragment.getForwardMessageItem())) {
                        return false;
                    }
                } else if (actionExplorePublicSpacesFragmentToCreateSpaceFragment.getForwardMessageItem() != null) {
                    return false;
                }
                if (this.arguments.containsKey("teamId") != actionExplorePublicSpacesFragmentToCreateSpaceFragment.arguments.containsKey("teamId")) {
                    return false;
                }
                if (getTeamId() != null) {
                    if (!getTeamId().equals(actionExplorePublicSpacesFragmentToCreateSpaceFragment.getTeamId())) {
                        return false;
                    }
                } else if (actionExplorePublicSpacesFragmentToCreateSpaceFragment.getTeamId() != null) {
                    return false;
                }
                if (this.arguments.containsKey("forwardRecordingContainerItem") != actionExplorePublicSpacesFragmentToCreateSpaceFragment.arguments.containsKey("forwardRecordingContainerItem")) {
                    return false;
                }
                if (getForwardRecordingContainerItem() != null) {
                    if (!getForwardRecordingContainerItem().equals(actionExplorePublicSpacesFragmentToCreateSpaceFragment.getForwardRecordingContainerItem())) {
                        return false;
                    }
                } else if (actionExplorePublicSpacesFragmentToCreateSpaceFragment.getForwardRecordingContainerItem() != null) {
                    return false;
                }
                if (this.arguments.containsKey("createSpaceType") != actionExplorePublicSpacesFragmentToCreateSpaceFragment.arguments.containsKey("createSpaceType")) {
                    return false;
                }
                // getCreateSpaceType is null only when the key is absent, and the presence check
                // just above has already confirmed both sides agree on that.
                if (getCreateSpaceType() != null) {
                    if (!getCreateSpaceType().equals(actionExplorePublicSpacesFragmentToCreateSpaceFragment.getCreateSpaceType())) {
                        return false;
                    }
                } else if (actionExplorePublicSpacesFragmentToCreateSpaceFragment.getCreateSpaceType() != null) {
                    return false;
                }
                if (this.arguments.containsKey("publicSpacesToggle") != actionExplorePublicSpacesFragmentToCreateSpaceFragment.arguments.containsKey("publicSpacesToggle")) {
                    return false;
                }
                // The toggle is compared by value after its presence check, so an unset toggle
                // equals another unset one but not an explicit false.
                return getPublicSpacesToggle() == actionExplorePublicSpacesFragmentToCreateSpaceFragment.getPublicSpacesToggle() && getActionId() == actionExplorePublicSpacesFragmentToCreateSpaceFragment.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the getter values with multiplier 31 and starts from 1. Key presence is
            // left out, so two actions that differ only in set-to-null versus unset still hash the
            // same, which the equals/hashCode contract allows. With nothing set, the result is
            // 31^6 + actionId = 887503681 + actionId. Larger values wrap on int overflow, which is
            // harmless for hashing.
            return (((((((((((1 * 31) + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0)) * 31) + (getTeamId() != null ? getTeamId().hashCode() : 0)) * 31) + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0)) * 31) + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0)) * 31) + (getPublicSpacesToggle() ? 1 : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Uses the getters, so unset arguments appear as null or false rather than as the
            // defaults that getArguments would write, such as the CreateSpace type.
            return "ActionExplorePublicSpacesFragmentToCreateSpaceFragment(actionId=" + getActionId() + "){forwardMessageItem=" + getForwardMessageItem() + ", teamId=" + getTeamId() + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem() + ", createSpaceType=" + getCreateSpaceType() + ", publicSpacesToggle=" + getPublicSpacesToggle() + "}";
        }
    }

}
