/*
 * Builds the requests that move the app between screens. Each static factory returns one of two
 * kinds of object. The first is a plain ActionOnlyNavDirections that carries only an action id.
 * The second is an instance of one of the nested NavDirections classes, which also carries
 * arguments. Each nested class keeps its arguments in a private HashMap. Its private constructor
 * fills the required ones, its chained setters add or replace values, and getArguments copies the
 * map into a fresh Bundle, writing a fallback for most optional keys that were never set. The
 * navigation library reads getActionId and getArguments. equals and hashCode fold in the same
 * arguments plus the action id.
 */
package com.daltadex.teams;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holds only static factories; the private constructor below prevents instances, so every request
 * starts from one of these methods and, for the argument-carrying kinds, passes through the
 * private constructor of a nested class that validates the required values.
 */
public class MainNavDirections {
    private MainNavDirections() {
    }

    /**
     * The nested constructor checks both ids for null, so passing null here throws
     * IllegalArgumentException before any request object exists; the returned object can still be
     * changed with its setters before it is used.
     */
    @NonNull
    public static WhiteboardListFragment whiteboardListFragment(@NonNull String conversationId, @NonNull String callId) {
        return new WhiteboardListFragment(conversationId, callId);
    }

    /**
     * sessionId and launchMode are not parameters here, so they stay absent from the map until
     * setSessionId or setLaunchMode is called; getArguments then supplies an empty string and 0 in
     * their place.
     */
    @NonNull
    public static WhiteboardFragment whiteboardFragment(@NonNull String conversationId, @NonNull String callId) {
        return new WhiteboardFragment(conversationId, callId);
    }

    /**
     * luanchFromMeeting is not a parameter, so a request built only through this factory reaches
     * the destination with that flag true, which is the value getArguments writes when the key is
     * absent.
     */
    @NonNull
    public static WhiteboardWebFragment whiteboardWebFragment(@NonNull String conversationId,
                                                              @NonNull String callId) {
        return new WhiteboardWebFragment(conversationId, callId);
    }

    /**
     * ActionOnlyNavDirections holds just the action id and reports an empty Bundle, so a
     * destination reached this way gets no arguments from the request; the same holds for every
     * factory in this class whose declared return type is the plain NavDirections interface.
     */
    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_contactLandingScreenFragment);
    }

    /**
     * pmrNumbersUrl is the only argument and is required; the nested constructor rejects null.
     * Unlike most factories here, the action id reported by the nested class is not one of the
     * action_global ids.
     */
    @NonNull
    public static ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment
            actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(@NonNull String pmrNumbersUrl) {
        return new ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(pmrNumbersUrl);
    }

    /**
     * The id string is passed through unchanged; a null recordId throws IllegalArgumentException
     * in the nested constructor, and there is no other argument to set.
     */
    @NonNull
    public static ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            @NonNull String recordId) {
        return new ActionGlobalVoicemailDetailFragment(recordId);
    }

    /**
     * Same argument layout as the factory above; only the nested class and therefore the reported
     * action id differ, so choosing between the two picks the destination, not the shape of the
     * arguments.
     */
    @NonNull
    public static ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
            @NonNull String recordId) {
        return new ActionGlobalNewVoicemailDetailFragment(recordId);
    }

    /**
     * participantId is stored under the key participantId; null throws in the nested constructor,
     * and setParticipantId can replace the value later under the same rule.
     */
    @NonNull
    public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @NonNull String participantId) {
        return new ActionGlobalContactCardFragment(participantId);
    }

    @NonNull
    public static NavDirections actionGlobalHuntGroupFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_huntGroupFragment);
    }

    @NonNull
    public static NavDirections actionGlobalCallQueuesFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_callQueuesFragment);
    }

    @NonNull
    public static NavDirections actionGlobalAboutFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_aboutFragment);
    }

    @NonNull
    public static NavDirections actionGlobalWhatsNewFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_WhatsNewFragment);
    }

    @NonNull
    public static NavDirections actionGlobalSignOutFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_signOutFragment);
    }

    @NonNull
    public static NavDirections actionGlobalUcPreferencesFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_ucPreferencesFragment);
    }

    @NonNull
    public static NavDirections actionGlobalUcAccountPreferencesFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_ucAccountPreferencesFragment);
    }

    /**
     * callSettingType must be non-null; getArguments later writes it with putParcelable or
     * putSerializable, depending on which of those interfaces CallSettingType implements.
     */
    @NonNull
    public static ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
            @NonNull CallSettingType callSettingType) {
        return new ActionGlobalCallsSettingsFragment(callSettingType);
    }

    @NonNull
    public static NavDirections actionGlobalCallSNRSettingFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_callSNRSettingFragment);
    }

    /**
     * Unlike its neighbours, this id and the one in the next factory lack the global prefix; both
     * requests still carry no arguments at all.
     */
    @NonNull
    public static NavDirections actionPreferredDialingModeFragment() {
        return new ActionOnlyNavDirections(R.id.action_PreferredDialingModeFragment);
    }

    @NonNull
    public static NavDirections actionCallingModeFragment() {
        return new ActionOnlyNavDirections(R.id.action_CallingModeFragment);
    }

    /**
     * containerId is a UUID here, not a string; recordingId is optional, can only be added
     * afterwards with setRecordingId, and is written as null in the Bundle when left unset.
     */
    @NonNull
    public static ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(@NonNull UUID containerId) {
        return new ActionGlobalMeetingRecordingFragment(containerId);
    }

    /**
     * recordingStartTime is a primitive long, so it needs no null check, is always stored, and
     * reaches the destination through putLong; the two strings are both required.
     */
    @NonNull
    public static ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            @NonNull String recordingId, @NonNull String containerId, long recordingStartTime) {
        return new ActionGlobalRecordingParticipantsFragment(recordingId, containerId, recordingStartTime);
    }

    @NonNull
    public static NavDirections actionGlobalCalendarOptionsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_calendarOptionsFragment);
    }

    @NonNull
    public static NavDirections actionGlobalCustomStatusFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_customStatusFragment);
    }

    /**
     * The argument named headerTitle is an AvailabilityItemType value, not text; it is stored as
     * that object and written into the Bundle as a Parcelable or Serializable.
     */
    @NonNull
    public static ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
            @NonNull AvailabilityItemType headerTitle) {
        return new ActionGlobalDoNotDisturbSelectorFragment(headerTitle);
    }

    /**
     * contactId is required; a null value throws IllegalArgumentException in the nested
     * constructor, and nothing else can be set on this request.
     */
    @NonNull
    public static ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
            @NonNull String contactId) {
        return new ActionGlobalCustomAvailabilitySelectorFragment(contactId);
    }

    /**
     * No argument is needed up front; unless setSettingsDestination is called, the destination
     * receives -1 under settingsDestination.
     */
    @NonNull
    public static ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
        return new ActionGlobalSettingsFragment();
    }

    /**
     * Every argument of this request is optional and has a fallback written by getArguments of
     * ActionGlobalCreateSpaceFragment, so a request used as returned still carries all five keys.
     */
    @NonNull
    public static ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
        return new ActionGlobalCreateSpaceFragment();
    }

    /**
     * forwardMessageItem is optional; when it is never set the Bundle still gets the key with a
     * null value.
     */
    @NonNull
    public static ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
        return new ActionGlobalContactPersonFragment();
    }

    @NonNull
    public static NavDirections actionGlobalUcHelpFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_ucHelpFragment);
    }

    @NonNull
    public static NavDirections actionGlobalArchivedTeamsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_ArchivedTeamsFragment);
    }

    @NonNull
    public static NavDirections actionGlobalVoiceClipSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_VoiceClipSettingsFragment);
    }

    @NonNull
    public static NavDirections actionGlobalNotificationSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_notificationSettingsFragment);
    }

    @NonNull
    public static NavDirections actionGlobalHealthCheckerFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_healthCheckerFragment);
    }

    /**
     * numberToCall may be null and is stored even then, so the Bundle always has a numberToCall
     * entry whose value may be null.
     */
    @NonNull
    public static ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(@Nullable String numberToCall) {
        return new ActionGlobalDialOutFullScreen(numberToCall);
    }

    @NonNull
    public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_freeCallingUserTipsFragment);
    }

    /**
     * All three string arguments are optional and are written as null when never set, so the
     * destination always finds all three keys.
     */
    @NonNull
    public static ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
        return new ActionGlobalSpaceListFragment();
    }

    /**
     * Both flags are required primitives; the nested constructor stores them without condition,
     * which is what lets its getters unbox without first checking that the key exists.
     */
    @NonNull
    public static ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
            boolean journeyLanding, boolean softLanding) {
        return new ActionGlobalMessageLandingScreenFragment(journeyLanding, softLanding);
    }

    @NonNull
    public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_peopleInsightsScreenFragment);
    }

    @NonNull
    public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_to_sendFeedbackNativeScreenFragment);
    }

    @NonNull
    public static NavDirections actionGlobalShareToSpaceFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_shareToSpaceFragment);
    }

    @NonNull
    public static NavDirections actionGlobalCropAvatar() {
        return new ActionOnlyNavDirections(R.id.action_global_crop_avatar);
    }

    /**
     * The info object is required; a null throws IllegalArgumentException in the nested
     * constructor and again in its setter.
     */
    @NonNull
    public static ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
            @NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
        return new ActionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_e911RedSkyFragment);
    }

    /**
     * Only the two ids are required; the call origin, three boolean flags and the join suggestion
     * are optional and each takes a fallback in getArguments when left unset.
     */
    @NonNull
    public static ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
            @NonNull String conversationId, @NonNull String callId) {
        return new ActionGlobalMeetingInterstitialFragment(conversationId, callId);
    }

    /**
     * disclaimerInfo is required and is later written as a Parcelable or Serializable depending on
     * which interface DisclaimerInfo implements.
     */
    @NonNull
    public static ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
            @NonNull DisclaimerInfo disclaimerInfo) {
        return new ActionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    /**
     * conversationId and directChatData are required; containerId, the three flags and the title
     * string are optional and are only added through the setters of the returned object.
     */
    @NonNull
    public static DirectChatFragment directChatFragment(@NonNull String conversationId,
            @NonNull DirectChatData directChatData) {
        return new DirectChatFragment(conversationId, directChatData);
    }

    /**
     * All three arguments are required; messageId and conversationId are UUIDs and reach the
     * Bundle through putSerializable, because UUID implements Serializable but not Parcelable.
     */
    @NonNull
    public static ActionGlobalReminderFragment actionGlobalReminderFragment(@NonNull String title,
            @NonNull UUID messageId, @NonNull UUID conversationId) {
        return new ActionGlobalReminderFragment(title, messageId, conversationId);
    }

    /**
     * Request for the whiteboardWebFragment id carrying two required ids and an optional
     * luanchFromMeeting flag whose fallback is true, both in getArguments and in its getter.
     */
    public static class WhiteboardWebFragment implements NavDirections {
        /**
         * Holds only the arguments that have been set; whether a key is present matters, because
         * getArguments uses it to choose between the stored value and a fallback and equals
         * compares it. The raw map stores primitives boxed, and the getters unbox them with casts.
         */
        private final HashMap arguments = new HashMap<>();

        /**
         * Checks and stores conversationId before it looks at callId, so a null callId throws
         * after conversationId was already put; since the constructor then fails, that half-filled
         * map is never reachable.
         */
        private WhiteboardWebFragment(@NonNull String conversationId,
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

        /**
         * Setters return this so calls can be chained; each one overwrites the earlier value under
         * the same key and refuses null exactly as the constructor does.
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
         * After this call the key is present even when the value is false, so getArguments writes
         * the stored value instead of the true fallback.
         */
        @NonNull
        public WhiteboardWebFragment setLuanchFromMeeting(boolean luanchFromMeeting) {
            this.arguments.put("luanchFromMeeting", (luanchFromMeeting));
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so setter calls made afterwards change the next
            // result but not Bundles already handed out.
            Bundle __outBundle = new Bundle();
            // Required keys have no else branch: the constructor always puts them and no method
            // removes them, so for these two keys the check is always true.
            if (this.arguments.containsKey("conversationId")) {
                String conversationId = (String) this.arguments.get("conversationId");
                __outBundle.putString("conversationId", conversationId);
            }
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            // Example: a request straight from the factory has no luanchFromMeeting key, so the
            // else branch writes true; after setLuanchFromMeeting(false) the first branch runs and
            // writes false.
            if (this.arguments.containsKey("luanchFromMeeting")) {
                boolean luanchFromMeeting = (boolean) this.arguments.get("luanchFromMeeting");
                __outBundle.putBoolean("luanchFromMeeting", luanchFromMeeting);
            } else {
                __outBundle.putBoolean("luanchFromMeeting", true);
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

        /**
         * Applies the same true fallback as getArguments, so the getter and the Bundle agree
         * whether or not the flag was ever set.
         */
        public boolean getLuanchFromMeeting() {
            return arguments.containsKey("luanchFromMeeting") ? (boolean) arguments.get("luanchFromMeeting") : true;
        }

        /**
         * Compares class, then for each argument first whether its key is present and then its
         * value, and last the action id. Presence counts by itself: an instance whose flag was
         * never set and one set explicitly to true report the same getter value yet are not equal.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // getClass is used instead of instanceof, so only instances of exactly this class can
            // compare equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            WhiteboardWebFragment that = (WhiteboardWebFragment) object;
            if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            // The value test tolerates null on either side; since the constructor and setter
            // reject null, both strings are always non-null here, but the branch keeps equals
            // total.
            if (getConversationId() != null ? !getConversationId()
                    .equals(that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null ? !getCallId()
                    .equals(that.getCallId()) : that.getCallId() != null) {
                return false;
            }
            if (arguments.containsKey("luanchFromMeeting") != that.arguments.containsKey("luanchFromMeeting")) {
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
         * Folds the values equals compares, starting from 1 and multiplying by 31 before each
         * addition, wrapping on int overflow. Example with both strings hashing to 0, the flag
         * true and action id A: 31, then 961, then 29792, then 923552 plus A. Presence is not
         * folded in, which stays consistent with equals because equal objects still hash alike.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + (getLuanchFromMeeting() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Shows values through the getters, so an unset flag prints as its fallback true and key
         * presence cannot be seen in the text.
         */
        @Override
        public String toString() {
            return "WhiteboardWebFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + ", callId=" + getCallId()
                    + ", luanchFromMeeting=" + getLuanchFromMeeting()
                    + "}";
        }

        /**
         * A constant for the class; the navigation library uses it to pick the route, and equals
         * and hashCode both include it.
         */
        @Override
        public int getActionId() {
            return R.id.whiteboardWebFragment;
        }
    }

    /**
     * Request for the whiteboardListFragment id with exactly two required string ids and no
     * optional arguments, so getArguments has no fallback branches.
     */
    public static class WhiteboardListFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Same check-then-store order as the other constructors: conversationId is validated and
         * stored before callId is looked at.
         */
        private WhiteboardListFragment(@NonNull String conversationId,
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

        /**
         * Chainable replacement for the id given to the constructor; null throws
         * IllegalArgumentException and leaves the previous value in place.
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

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Both keys are always present, so the returned Bundle always holds exactly these two
            // strings and nothing else.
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
            return (String) arguments.get("conversationId");
        }

        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        /**
         * The presence checks can never differ here because both keys are set from construction
         * on; they still run before each value comparison, so equality reduces to equal ids and
         * action ids.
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
            if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId()
                    .equals(that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null ? !getCallId()
                    .equals(that.getCallId()) : that.getCallId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example with ids hashing to h1 and h2 and action id A: 31 plus h1, then 31 times that
         * plus h2, then 31 times that plus A, with int overflow wrapping silently.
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
                    + "conversationId=" + getConversationId()
                    + ", callId=" + getCallId()
                    + "}";
        }

        /**
         * Constant per class and part of both equals and hashCode.
         */
        @Override
        public int getActionId() {
            return R.id.whiteboardListFragment;
        }
    }

    /**
     * Request for the whiteboardFragment id with two required ids plus optional sessionId, written
     * as an empty string when unset, and optional launchMode, written as 0 when unset.
     */
    public static class WhiteboardFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Validates conversationId and stores it before validating callId; sessionId and
         * launchMode are left absent so their fallbacks apply until a setter runs.
         */
        private WhiteboardFragment(@NonNull String conversationId,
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

        /**
         * Rejects null; leaving sessionId unset is the way to have getArguments write an empty
         * string instead.
         */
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
         * Any int is accepted without a range check; the value is boxed into the map and unboxed
         * again in getLaunchMode and getArguments.
         */
        @NonNull
        public WhiteboardFragment setLaunchMode(int launchMode) {
            this.arguments.put("launchMode", (launchMode));
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The order of puts has no effect on the destination, which reads the Bundle by key;
            // what matters is that each optional key gets a value either way.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("sessionId")) {
                String sessionId = (String) this.arguments.get("sessionId");
                __outBundle.putString("sessionId", sessionId);
            } else {
                __outBundle.putString("sessionId", "");
            }
            if (this.arguments.containsKey("conversationId")) {
                String conversationId = (String) this.arguments.get("conversationId");
                __outBundle.putString("conversationId", conversationId);
            }
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            // Example: without setLaunchMode the Bundle gets launchMode 0; after setLaunchMode(2)
            // it gets 2, and getLaunchMode returns 2 as well.
            if (this.arguments.containsKey("launchMode")) {
                int launchMode = (int) this.arguments.get("launchMode");
                __outBundle.putInt("launchMode", launchMode);
            } else {
                __outBundle.putInt("launchMode", 0);
            }
            return __outBundle;
        }

        /**
         * Unlike getLaunchMode this getter applies no fallback; it returns whatever the map holds
         * under sessionId, not the empty string that getArguments writes for an unset value.
         */
        @NonNull
        public String getSessionId() {
            return (String) arguments.get("sessionId");
        }

        @NonNull
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        /**
         * Falls back to 0, the same value getArguments writes, so code reading the request and the
         * destination see the same launch mode.
         */
        public int getLaunchMode() {
            return arguments.containsKey("launchMode") ? (int) arguments.get("launchMode") : 0;
        }

        /**
         * Checks sessionId presence and value first, then the two ids, then launchMode presence
         * and value, then the action id; the first mismatch returns false at once.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            WhiteboardFragment that = (WhiteboardFragment) object;
            if (arguments.containsKey("sessionId") != that.arguments.containsKey("sessionId")) {
                return false;
            }
            if (getSessionId() != null ? !getSessionId()
                    .equals(that.getSessionId()) : that.getSessionId() != null) {
                return false;
            }
            if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId()
                    .equals(that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null ? !getCallId()
                    .equals(that.getCallId()) : that.getCallId() != null) {
                return false;
            }
            if (arguments.containsKey("launchMode") != that.arguments.containsKey("launchMode")) {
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

        /**
         * launchMode is added as its raw int value. Example with all three strings hashing to 0
         * and launchMode 3: 31, then 961, then 29791, then 923524, then 31 times 923524 plus the
         * action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSessionId() != null ? getSessionId().hashCode() : 0);
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getLaunchMode();
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints through the getters, so launchMode shows its 0 fallback when unset while
         * sessionId shows the raw map value.
         */
        @Override
        public String toString() {
            return "WhiteboardFragment(actionId=" + getActionId() + "){"
                    + "sessionId=" + getSessionId()
                    + ", conversationId=" + getConversationId()
                    + ", callId=" + getCallId()
                    + ", launchMode=" + getLaunchMode()
                    + "}";
        }

        /**
         * Constant per class and folded into equals and hashCode.
         */
        @Override
        public int getActionId() {
            return R.id.whiteboardFragment;
        }
    }

    /**
     * Request for the directChatFragment id carrying two required arguments, conversationId and a
     * DirectChatData object, plus an optional containerId, three boolean flags and a title string,
     * each with its own fallback in getArguments.
     */
    public static class DirectChatFragment implements NavDirections {

        /**
         * Same presence-sensitive map as the other requests; optional keys appear only after their
         * setter has run, even when the value set equals the fallback.
         */
        private final HashMap arguments = new HashMap<>();

        /**
         * Null checks run in parameter order, so conversationId is already stored when a null
         * directChatData makes the constructor throw.
         */
        private DirectChatFragment(@NonNull String conversationId, @NonNull DirectChatData directChatData) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);

            if (directChatData == null) {
                throw new IllegalArgumentException(
                        "Argument \"directChatData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("directChatData", directChatData);
        }

        @NonNull
        public DirectChatFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        /**
         * Accepts null and stores it, so after setContainerId(null) the key is present with a null
         * value; getArguments writes null either way, but equals treats the set and unset states
         * as different.
         */
        @NonNull
        public DirectChatFragment setContainerId(@Nullable String containerId) {
            this.arguments.put("containerId", containerId);
            return this;
        }

        /**
         * Stores the boxed boolean; the key becomes present even for false, which equals can tell
         * apart from never calling this setter.
         */
        @NonNull
        public DirectChatFragment setIsMeetingContainerChat(boolean isMeetingContainerChat) {
            this.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
            return this;
        }

        @NonNull
        public DirectChatFragment setIsLegacyWebexChat(boolean isLegacyWebexChat) {
            this.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
            return this;
        }

        /**
         * Unlike containerId, this title rejects null; leaving it unset makes getArguments write
         * an empty string.
         */
        @NonNull
        public DirectChatFragment setLegacyWebexChatSpaceTitle(@NonNull String legacyWebexChatSpaceTitle) {
            if (legacyWebexChatSpaceTitle == null) {
                throw new IllegalArgumentException(
                        "Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
            return this;
        }

        /**
         * Defaults to false both in getArguments and in the matching getter when never called.
         */
        @NonNull
        public DirectChatFragment setIsFromGuestCall(boolean isFromGuestCall) {
            this.arguments.put("isFromGuestCall", isFromGuestCall);
            return this;
        }

        /**
         * Replaces the required chat data; null throws IllegalArgumentException and the earlier
         * value stays.
         */
        @NonNull
        public DirectChatFragment setDirectChatData(@NonNull DirectChatData directChatData) {
            if (directChatData == null) {
                throw new IllegalArgumentException(
                        "Argument \"directChatData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("directChatData", directChatData);
            return this;
        }


        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Writes the keys in declaration order; each optional key that was never set gets
            // null, false or an empty string, so the destination always finds every key but
            // directChatData only when the map has it.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                String conversationId = (String) this.arguments.get("conversationId");
                __outBundle.putString("conversationId", conversationId);
            }
            // containerId falls back to null, so the key is always in the Bundle and only its
            // value varies.
            if (this.arguments.containsKey("containerId")) {
                String containerId = (String) this.arguments.get("containerId");
                __outBundle.putString("containerId", containerId);
            } else {
                __outBundle.putString("containerId", null);
            }
            if (this.arguments.containsKey("isMeetingContainerChat")) {
                boolean isMeetingContainerChat = (boolean) this.arguments.get("isMeetingContainerChat");
                __outBundle.putBoolean("isMeetingContainerChat", isMeetingContainerChat);
            } else {
                __outBundle.putBoolean("isMeetingContainerChat", false);
            }
            if (this.arguments.containsKey("isLegacyWebexChat")) {
                boolean isLegacyWebexChat = (boolean) this.arguments.get("isLegacyWebexChat");
                __outBundle.putBoolean("isLegacyWebexChat", isLegacyWebexChat);
            } else {
                __outBundle.putBoolean("isLegacyWebexChat", false);
            }
            if (this.arguments.containsKey("legacyWebexChatSpaceTitle")) {
                String legacyWebexChatSpaceTitle = (String) this.arguments.get("legacyWebexChatSpaceTitle");
                __outBundle.putString("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
            } else {
                __outBundle.putString("legacyWebexChatSpaceTitle", "");
            }
            if (this.arguments.containsKey("isFromGuestCall")) {
                boolean isFromGuestCall = (boolean) this.arguments.get("isFromGuestCall");
                __outBundle.putBoolean("isFromGuestCall", isFromGuestCall);
            } else {
                __outBundle.putBoolean("isFromGuestCall", false);
            }
            // directChatData is always present; whether it is written with putParcelable or
            // putSerializable is decided by the DirectChatData class itself, so the branch is the
            // same for every instance, and a class implementing neither interface makes this
            // method throw UnsupportedOperationException.
            if (this.arguments.containsKey("directChatData")) {
                DirectChatData directChatData = (DirectChatData) this.arguments.get("directChatData");
                // The null test only matters when the class is not Parcelable: a null then still
                // goes through putParcelable, because casting null succeeds; here the constructor
                // and setter keep the value non-null.
                if (Parcelable.class.isAssignableFrom(DirectChatData.class) || directChatData == null) {
                    __outBundle.putParcelable("directChatData", (Parcelable) Parcelable.class.cast(directChatData));
                } else if (Serializable.class.isAssignableFrom(DirectChatData.class)) {
                    __outBundle.putSerializable("directChatData", (Serializable) Serializable.class.cast(directChatData));
                } else {
                    throw new UnsupportedOperationException(DirectChatData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @NonNull
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @Nullable
        public String getContainerId() {
            return (String) arguments.get("containerId");
        }

        /**
         * The && short-circuits on an absent key, so false is returned without unboxing, matching
         * the Bundle fallback.
         */
        public boolean getIsMeetingContainerChat() {
            return arguments.containsKey("isMeetingContainerChat") && (boolean) arguments.get("isMeetingContainerChat");
        }

        public boolean getIsLegacyWebexChat() {
            return arguments.containsKey("isLegacyWebexChat") && (boolean) arguments.get("isLegacyWebexChat");
        }

        /**
         * Reads the map only; when the title was never set it does not return the empty string
         * that getArguments writes.
         */
        @NonNull
        public String getLegacyWebexChatSpaceTitle() {
            return (String) arguments.get("legacyWebexChatSpaceTitle");
        }

        public boolean getIsFromGuestCall() {
            return arguments.containsKey("isFromGuestCall") && (boolean) arguments.get("isFromGuestCall");
        }

        @NonNull
        public DirectChatData getDirectChatData() {
            return (DirectChatData) arguments.get("directChatData");
        }

        /**
         * Walks all seven arguments, presence then value, before comparing action ids;
         * DirectChatData is compared with its own equals, so the result depends on how that class
         * defines equality.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            DirectChatFragment that = (DirectChatFragment) object;
            if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId()
                    .equals(that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
                return false;
            }
            if (getContainerId() != null ? !getContainerId()
                    .equals(that.getContainerId()) : that.getContainerId() != null) {
                return false;
            }
            if (arguments.containsKey("isMeetingContainerChat") != that.arguments.containsKey("isMeetingContainerChat")) {
                return false;
            }
            if (getIsMeetingContainerChat() != that.getIsMeetingContainerChat()) {
                return false;
            }
            if (arguments.containsKey("isLegacyWebexChat") != that.arguments.containsKey("isLegacyWebexChat")) {
                return false;
            }
            if (getIsLegacyWebexChat() != that.getIsLegacyWebexChat()) {
                return false;
            }
            if (arguments.containsKey("legacyWebexChatSpaceTitle") != that.arguments.containsKey("legacyWebexChatSpaceTitle")) {
                return false;
            }
            if (getLegacyWebexChatSpaceTitle() != null ? !getLegacyWebexChatSpaceTitle()
                    .equals(that.getLegacyWebexChatSpaceTitle()) : that.getLegacyWebexChatSpaceTitle() != null) {
                return false;
            }

            if (arguments.containsKey("isFromGuestCall") != that.arguments.containsKey("isFromGuestCall")) {
                return false;
            }
            if (getIsFromGuestCall() != that.getIsFromGuestCall()) {
                return false;
            }
            if (arguments.containsKey("directChatData") != that.arguments.containsKey("directChatData")) {
                return false;
            }
            if (getDirectChatData() != null ? !getDirectChatData().equals(that.getDirectChatData()) : that.getDirectChatData() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        /**
         * Folds seven argument values plus the action id; booleans add 1 or 0 and absent or null
         * objects add 0. Example: with a running value r before a flag, a true flag gives 31 times
         * r plus 1, a false flag gives 31 times r. DirectChatData must keep hashCode consistent
         * with its equals for this method to stay consistent with equals.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
            result = 31 * result + (getIsMeetingContainerChat() ? 1 : 0);
            result = 31 * result + (getIsLegacyWebexChat() ? 1 : 0);
            result = 31 * result + (getLegacyWebexChatSpaceTitle() != null ? getLegacyWebexChatSpaceTitle().hashCode() : 0);
            result = 31 * result + (getIsFromGuestCall() ? 1 : 0);
            result = 31 * result + (getDirectChatData() != null ? getDirectChatData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Lists all seven arguments through the getters; directChatData appears through its own
         * toString.
         */
        @Override
        public String toString() {
            return "DirectChatFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + ", containerId=" + getContainerId()
                    + ", isMeetingContainerChat=" + getIsMeetingContainerChat()
                    + ", isLegacyWebexChat=" + getIsLegacyWebexChat()
                    + ", legacyWebexChatSpaceTitle=" + getLegacyWebexChatSpaceTitle()
                    + ", isFromGuestCall=" + getIsFromGuestCall()
                    + ", directChatData=" + getDirectChatData()
                    + "}";
        }

        /**
         * Constant per class and part of equals and hashCode.
         */
        @Override
        public int getActionId() {
            return R.id.directChatFragment;
        }
    }

    /**
     * Request carrying a single required string stored under pmrNumbersUrl.
     */
    public static class ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Stores the value after a null check; there is no fallback, so the key is present from
         * construction on.
         */
        @SuppressWarnings("unchecked")
        private ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(@NonNull String pmrNumbersUrl) {
            if (pmrNumbersUrl == null) {
                throw new IllegalArgumentException(
                        "Argument \"pmrNumbersUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pmrNumbersUrl", pmrNumbersUrl);
        }

        /**
         * Chainable replacement with the same null rule as the constructor.
         */
        @NonNull
        public ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment setPmrNumbersUrl(
                @NonNull String pmrNumbersUrl) {
            if (pmrNumbersUrl == null) {
                throw new IllegalArgumentException(
                        "Argument \"pmrNumbersUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pmrNumbersUrl", pmrNumbersUrl);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The key is always present, so the Bundle always holds this one string.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("pmrNumbersUrl")) {
                String pmrNumbersUrl = (String) this.arguments.get("pmrNumbersUrl");
                __outBundle.putString("pmrNumbersUrl", pmrNumbersUrl);
            }
            return __outBundle;
        }

        @NonNull
        public String getPmrNumbersUrl() {
            return (String) arguments.get("pmrNumbersUrl");
        }

        /**
         * With a single argument, equality comes down to equal strings and equal action ids.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment that = (ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment) object;
            if (arguments.containsKey("pmrNumbersUrl") != that.arguments.containsKey("pmrNumbersUrl")) {
                return false;
            }
            if (getPmrNumbersUrl() != null ? !getPmrNumbersUrl()
                    .equals(that.getPmrNumbersUrl()) : that.getPmrNumbersUrl() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example with a url hashing to h and action id A: 31 plus h, then 31 times that plus A.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getPmrNumbersUrl() != null ? getPmrNumbersUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(actionId=" + getActionId() + "){"
                    + "pmrNumbersUrl=" + getPmrNumbersUrl()
                    + "}";
        }

        /**
         * A constant for the class, included in equals and hashCode.
         */
        @Override
        public int getActionId() {
            return R.id.action_personalRoomInfoFragment_to_personalRoomNumbersFragment;
        }
    }

    /**
     * Request carrying one required recordId string, reporting
     * actionGlobalVoicemailDetailFragment.
     */
    public static class ActionGlobalVoicemailDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Rejects a null recordId before storing it, so the key exists for the whole life of the
         * object.
         */
        @SuppressWarnings("unchecked")
        private ActionGlobalVoicemailDetailFragment(@NonNull String recordId) {
            if (recordId == null) {
                throw new IllegalArgumentException(
                        "Argument \"recordId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("recordId", recordId);
        }

        /**
         * Chainable replacement; null throws and leaves the previous id in place.
         */
        @NonNull
        public ActionGlobalVoicemailDetailFragment setRecordId(@NonNull String recordId) {
            if (recordId == null) {
                throw new IllegalArgumentException(
                        "Argument \"recordId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("recordId", recordId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // No fallback is needed because the key is always present.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("recordId")) {
                String recordId = (String) this.arguments.get("recordId");
                __outBundle.putString("recordId", recordId);
            }
            return __outBundle;
        }

        @NonNull
        public String getRecordId() {
            return (String) arguments.get("recordId");
        }

        /**
         * Presence checks cannot differ for a key set at construction; equality rests on the
         * recordId string and the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalVoicemailDetailFragment that = (ActionGlobalVoicemailDetailFragment) object;
            if (arguments.containsKey("recordId") != that.arguments.containsKey("recordId")) {
                return false;
            }
            if (getRecordId() != null ? !getRecordId()
                    .equals(that.getRecordId()) : that.getRecordId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Same fold as the other single-argument requests: 31 plus the recordId hash, then 31
         * times that plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getRecordId() != null ? getRecordId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalVoicemailDetailFragment(actionId=" + getActionId() + "){"
                    + "recordId=" + getRecordId()
                    + "}";
        }

        /**
         * Distinguishes this class from the other voicemail request, which stores the same key.
         */
        @Override
        public int getActionId() {
            return R.id.actionGlobalVoicemailDetailFragment;
        }
    }

    /**
     * Request with three optional nullable strings and no required argument; the private
     * constructor leaves the map empty.
     */
    public static class ActionGlobalSpaceListFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Leaves the map empty, so each key is added only by its own setter.
         */
        private ActionGlobalSpaceListFragment() {
        }

        /**
         * Null is accepted and stored, which makes the key present; equals then separates this
         * instance from one that never called the setter, although both send null.
         */
        @NonNull
        public ActionGlobalSpaceListFragment setConversationId(@Nullable String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        /**
         * Same nullable rule as setConversationId: a stored null still marks the key as present.
         */
        @NonNull
        public ActionGlobalSpaceListFragment setBindingOpenSpace(@Nullable String bindingOpenSpace) {
            this.arguments.put("bindingOpenSpace", bindingOpenSpace);
            return this;
        }

        @NonNull
        public ActionGlobalSpaceListFragment setBindingConversationId(
                @Nullable String bindingConversationId) {
            this.arguments.put("bindingConversationId", bindingConversationId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Writes every key on every call, null when unset, so the destination always sees all
            // three entries.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                String conversationId = (String) this.arguments.get("conversationId");
                __outBundle.putString("conversationId", conversationId);
            } else {
                __outBundle.putString("conversationId", null);
            }
            if (this.arguments.containsKey("bindingOpenSpace")) {
                String bindingOpenSpace = (String) this.arguments.get("bindingOpenSpace");
                __outBundle.putString("bindingOpenSpace", bindingOpenSpace);
            } else {
                __outBundle.putString("bindingOpenSpace", null);
            }
            if (this.arguments.containsKey("bindingConversationId")) {
                String bindingConversationId = (String) this.arguments.get("bindingConversationId");
                __outBundle.putString("bindingConversationId", bindingConversationId);
            } else {
                __outBundle.putString("bindingConversationId", null);
            }
            return __outBundle;
        }

        /**
         * Returns null both when the key is unset and when it was set to null; only equals can
         * tell those two states apart, through containsKey.
         */
        @Nullable
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @Nullable
        public String getBindingOpenSpace() {
            return (String) arguments.get("bindingOpenSpace");
        }

        @Nullable
        public String getBindingConversationId() {
            return (String) arguments.get("bindingConversationId");
        }

        /**
         * Three presence-and-value checks in declaration order, then the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalSpaceListFragment that = (ActionGlobalSpaceListFragment) object;
            if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId()
                    .equals(that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            if (arguments.containsKey("bindingOpenSpace") != that.arguments.containsKey("bindingOpenSpace")) {
                return false;
            }
            if (getBindingOpenSpace() != null ? !getBindingOpenSpace()
                    .equals(that.getBindingOpenSpace()) : that.getBindingOpenSpace() != null) {
                return false;
            }
            if (arguments.containsKey("bindingConversationId") != that.arguments
                    .containsKey("bindingConversationId")) {
                return false;
            }
            if (getBindingConversationId() != null ? !getBindingConversationId()
                    .equals(that.getBindingConversationId())
                    : that.getBindingConversationId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Null strings add 0. Example with only bindingOpenSpace set to a value hashing to h: 31,
         * then 961 plus h, then 31 times that, then 31 times that plus the action id.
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

        @Override
        public String toString() {
            return "ActionGlobalSpaceListFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + ", bindingOpenSpace=" + getBindingOpenSpace()
                    + ", bindingConversationId=" + getBindingConversationId()
                    + "}";
        }

        /**
         * Constant per class, part of equals and hashCode.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_spaceListFragment;
        }
    }

    /**
     * Request with one optional int, settingsDestination, whose fallback is -1.
     */
    public static class ActionGlobalSettingsFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Leaves the map empty so the -1 fallback applies until setSettingsDestination runs.
         */
        private ActionGlobalSettingsFragment() {
        }

        /**
         * No range check; any int, -1 included, is stored, and storing -1 explicitly yields the
         * same Bundle as leaving it unset.
         */
        @NonNull
        public ActionGlobalSettingsFragment setSettingsDestination(int settingsDestination) {
            this.arguments.put("settingsDestination", (settingsDestination));
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Example: unset gives settingsDestination -1 in the Bundle; after
            // setSettingsDestination(4) it gives 4.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("settingsDestination")) {
                int settingsDestination = (int) this.arguments.get("settingsDestination");
                __outBundle.putInt("settingsDestination", settingsDestination);
            } else {
                __outBundle.putInt("settingsDestination", -1);
            }
            return __outBundle;
        }

        /**
         * Uses the same -1 fallback, so callers see the value the destination will receive.
         */
        public int getSettingsDestination() {
            return arguments.containsKey("settingsDestination") ? (int) arguments.get("settingsDestination") : -1;
        }

        /**
         * An instance with -1 set explicitly is not equal to one left unset, because the presence
         * check runs before the value check.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalSettingsFragment that = (ActionGlobalSettingsFragment) object;
            if (arguments.containsKey("settingsDestination") != that.arguments.containsKey("settingsDestination")) {
                return false;
            }
            if (getSettingsDestination() != that.getSettingsDestination()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example with the fallback: 31 plus -1 gives 30, then 31 times 30 plus the action id
         * gives 930 plus the action id; the value comes from the getter, so unset and explicit -1
         * hash alike.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getSettingsDestination();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalSettingsFragment(actionId=" + getActionId() + "){"
                    + "settingsDestination=" + getSettingsDestination()
                    + "}";
        }

        /**
         * Constant per class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_SettingsFragment;
        }
    }

    /**
     * Request with three required arguments: a title string and two UUIDs for the message and the
     * conversation.
     */
    public static class ActionGlobalReminderFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Validates and stores title, messageId and conversationId in that order; the first null
         * found throws and stops construction.
         */
        private ActionGlobalReminderFragment(@NonNull String title, @NonNull UUID messageId,
                @NonNull UUID conversationId) {
            if (title == null) {
                throw new IllegalArgumentException(
                        "Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (messageId == null) {
                throw new IllegalArgumentException(
                        "Argument \"messageId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("messageId", messageId);
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        /**
         * Chainable replacement; null throws IllegalArgumentException and the earlier title stays.
         */
        @NonNull
        public ActionGlobalReminderFragment setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException(
                        "Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        /**
         * Replaces the message UUID under the same null rule as the constructor.
         */
        @NonNull
        public ActionGlobalReminderFragment setMessageId(@NonNull UUID messageId) {
            if (messageId == null) {
                throw new IllegalArgumentException(
                        "Argument \"messageId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("messageId", messageId);
            return this;
        }

        /**
         * The conversation id is a UUID here, unlike the string conversationId used by several
         * other requests in this class.
         */
        @NonNull
        public ActionGlobalReminderFragment setConversationId(@NonNull UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Writes the title as a string and both UUIDs through the type test below; every key
            // is always present, so no fallback is written.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("title")) {
                String title = (String) this.arguments.get("title");
                __outBundle.putString("title", title);
            }
            // UUID implements Serializable and not Parcelable, and the value cannot be null here,
            // so the putSerializable branch is the one taken for messageId and again for
            // conversationId below; the UnsupportedOperationException branch cannot run for UUID.
            if (this.arguments.containsKey("messageId")) {
                UUID messageId = (UUID) this.arguments.get("messageId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || messageId == null) {
                    __outBundle.putParcelable("messageId", (Parcelable) Parcelable
                            .class.cast(messageId));
                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    __outBundle.putSerializable("messageId", (Serializable) Serializable
                            .class.cast(messageId));
                } else {
                    throw new UnsupportedOperationException(UUID.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("conversationId")) {
                UUID conversationId = (UUID) this.arguments.get("conversationId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                    __outBundle.putParcelable("conversationId", (Parcelable) Parcelable
                            .class.cast(conversationId));
                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    __outBundle.putSerializable("conversationId", (Serializable) Serializable
                            .class.cast(conversationId));
                } else {
                    throw new UnsupportedOperationException(UUID.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        /**
         * No fallback; the constructor guarantees the key exists.
         */
        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @NonNull
        public UUID getMessageId() {
            return (UUID) arguments.get("messageId");
        }

        @NonNull
        public UUID getConversationId() {
            return (UUID) arguments.get("conversationId");
        }

        /**
         * UUIDs compare by value through UUID.equals, so two requests built from equal UUID values
         * are equal even when the UUID objects are distinct.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalReminderFragment that = (ActionGlobalReminderFragment) object;
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle())
                    : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("messageId") != that.arguments
                    .containsKey("messageId")) {
                return false;
            }
            if (getMessageId() != null ? !getMessageId().equals(that.getMessageId())
                    : that.getMessageId() != null) {
                return false;
            }
            if (arguments.containsKey("conversationId") != that.arguments
                    .containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null
                    ? !getConversationId().equals(that.getConversationId())
                    : that.getConversationId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds the title hash, then both UUID hashes, then the action id, each step multiplying
         * the running value by 31.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalReminderFragment(actionId=" + getActionId() + "){"
                    + "title=" + getTitle()
                    + ", messageId=" + getMessageId()
                    + ", conversationId=" + getConversationId()
                    + "}";
        }

        /**
         * Constant per class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_reminderFragment;
        }
    }

    /**
     * Request with two required strings and a required long start time.
     */
    public static class ActionGlobalRecordingParticipantsFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * recordingStartTime is boxed into a Long and stored with no check, so any long, zero and
         * negative values included, is accepted.
         */
        private ActionGlobalRecordingParticipantsFragment(@NonNull String recordingId,
                @NonNull String containerId, long recordingStartTime) {
            if (recordingId == null) {
                throw new IllegalArgumentException(
                        "Argument \"recordingId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("recordingId", recordingId);
            if (containerId == null) {
                throw new IllegalArgumentException(
                        "Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
            this.arguments.put("recordingStartTime", (recordingStartTime));
        }

        @NonNull
        public ActionGlobalRecordingParticipantsFragment setRecordingId(
                @NonNull String recordingId) {
            if (recordingId == null) {
                throw new IllegalArgumentException(
                        "Argument \"recordingId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("recordingId", recordingId);
            return this;
        }

        @NonNull
        public ActionGlobalRecordingParticipantsFragment setContainerId(
                @NonNull String containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException(
                        "Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
            return this;
        }

        /**
         * Replaces the start time; there is no validation of its range.
         */
        @NonNull
        public ActionGlobalRecordingParticipantsFragment setRecordingStartTime(
                long recordingStartTime) {
            this.arguments.put("recordingStartTime", (recordingStartTime));
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // All three keys are present from construction, so each branch always runs; the start
            // time goes in through putLong.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("recordingId")) {
                String recordingId = (String) this.arguments.get("recordingId");
                __outBundle.putString("recordingId", recordingId);
            }
            if (this.arguments.containsKey("containerId")) {
                String containerId = (String) this.arguments.get("containerId");
                __outBundle.putString("containerId", containerId);
            }
            if (this.arguments.containsKey("recordingStartTime")) {
                long recordingStartTime = (long) this.arguments.get("recordingStartTime");
                __outBundle.putLong("recordingStartTime", recordingStartTime);
            }
            return __outBundle;
        }

        @NonNull
        public String getRecordingId() {
            return (String) arguments.get("recordingId");
        }

        @NonNull
        public String getContainerId() {
            return (String) arguments.get("containerId");
        }

        /**
         * Unboxes directly without a presence check; this relies on the constructor always storing
         * the key.
         */
        public long getRecordingStartTime() {
            return (long) arguments.get("recordingStartTime");
        }

        /**
         * Strings compare by value, the start time by primitive equality, and the action id last.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalRecordingParticipantsFragment that = (ActionGlobalRecordingParticipantsFragment) object;
            if (arguments.containsKey("recordingId") != that.arguments.containsKey("recordingId")) {
                return false;
            }
            if (getRecordingId() != null ? !getRecordingId()
                    .equals(that.getRecordingId()) : that.getRecordingId() != null) {
                return false;
            }
            if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
                return false;
            }
            if (getContainerId() != null ? !getContainerId()
                    .equals(that.getContainerId()) : that.getContainerId() != null) {
                return false;
            }
            if (arguments.containsKey("recordingStartTime") != that.arguments.containsKey("recordingStartTime")) {
                return false;
            }
            if (getRecordingStartTime() != that.getRecordingStartTime()) {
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
            result = 31 * result + (getRecordingId() != null ? getRecordingId().hashCode() : 0);
            result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
            // Folds the 64-bit time into 32 bits by XOR-ing its high half into its low half, as
            // Long.hashCode does. Example: 0x100000002 shifted right by 32 is 1, the XOR is
            // 0x100000003, and the int cast keeps 3.
            result = 31 * result + (int) (getRecordingStartTime() ^ (getRecordingStartTime() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the three arguments through their getters; the start time appears as a decimal
         * long.
         */
        @Override
        public String toString() {
            return "ActionGlobalRecordingParticipantsFragment(actionId=" + getActionId() + "){"
                    + "recordingId=" + getRecordingId()
                    + ", containerId=" + getContainerId()
                    + ", recordingStartTime=" + getRecordingStartTime()
                    + "}";
        }

        /**
         * Constant per class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_recordingParticipantsFragment;
        }
    }

    /**
     * Same single recordId layout as ActionGlobalVoicemailDetailFragment; only the class and the
     * action id differ, so a request of one kind never equals one of the other.
     */
    public static class ActionGlobalNewVoicemailDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Rejects null before storing, leaving the key present for the object's whole life.
         */
        @SuppressWarnings("unchecked")
        private ActionGlobalNewVoicemailDetailFragment(@NonNull String recordId) {
            if (recordId == null) {
                throw new IllegalArgumentException(
                        "Argument \"recordId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("recordId", recordId);
        }

        @NonNull
        public ActionGlobalNewVoicemailDetailFragment setRecordId(@NonNull String recordId) {
            if (recordId == null) {
                throw new IllegalArgumentException(
                        "Argument \"recordId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("recordId", recordId);
            return this;
        }

        /**
         * Writes the one string; no fallback is needed.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("recordId")) {
                String recordId = (String) this.arguments.get("recordId");
                __outBundle.putString("recordId", recordId);
            }
            return __outBundle;
        }

        @NonNull
        public String getRecordId() {
            return (String) arguments.get("recordId");
        }

        /**
         * Reduces to equal recordId strings and equal action ids.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNewVoicemailDetailFragment that = (ActionGlobalNewVoicemailDetailFragment) object;
            if (arguments.containsKey("recordId") != that.arguments.containsKey("recordId")) {
                return false;
            }
            if (getRecordId() != null ? !getRecordId()
                    .equals(that.getRecordId()) : that.getRecordId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * 31 plus the recordId hash, then 31 times that plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getRecordId() != null ? getRecordId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalNewVoicemailDetailFragment(actionId=" + getActionId() + "){"
                    + "recordId=" + getRecordId()
                    + "}";
        }

        /**
         * The id that separates this request from the other voicemail request.
         */
        @Override
        public int getActionId() {
            return R.id.actionGlobalNewVoicemailDetailFragment;
        }
    }

    /**
     * Request with two required booleans and nothing optional.
     */
    public static class ActionGlobalMessageLandingScreenFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Both primitives are boxed and stored without condition, so both keys exist for the whole
         * life of the object.
         */
        private ActionGlobalMessageLandingScreenFragment(boolean journeyLanding,
                boolean softLanding) {
            this.arguments.put("journeyLanding", (journeyLanding));
            this.arguments.put("softLanding", (softLanding));
        }

        /**
         * Replaces the stored flag; the key stays present.
         */
        @NonNull
        public ActionGlobalMessageLandingScreenFragment setJourneyLanding(
                boolean journeyLanding) {
            this.arguments.put("journeyLanding", (journeyLanding));
            return this;
        }

        @NonNull
        public ActionGlobalMessageLandingScreenFragment setSoftLanding(boolean softLanding) {
            this.arguments.put("softLanding", (softLanding));
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // No fallback branches are needed because both keys are always present.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("journeyLanding")) {
                boolean journeyLanding = (boolean) this.arguments.get("journeyLanding");
                __outBundle.putBoolean("journeyLanding", journeyLanding);
            }
            if (this.arguments.containsKey("softLanding")) {
                boolean softLanding = (boolean) this.arguments.get("softLanding");
                __outBundle.putBoolean("softLanding", softLanding);
            }
            return __outBundle;
        }

        /**
         * Unboxes without a presence check; this relies on the constructor having stored the key.
         */
        public boolean getJourneyLanding() {
            return (boolean) arguments.get("journeyLanding");
        }

        public boolean getSoftLanding() {
            return (boolean) arguments.get("softLanding");
        }

        /**
         * Presence checks cannot differ here; equality rests on the two flags and the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalMessageLandingScreenFragment that = (ActionGlobalMessageLandingScreenFragment) object;
            if (arguments.containsKey("journeyLanding") != that.arguments
                    .containsKey("journeyLanding")) {
                return false;
            }
            if (getJourneyLanding() != that.getJourneyLanding()) {
                return false;
            }
            if (arguments.containsKey("softLanding") != that.arguments.containsKey("softLanding")) {
                return false;
            }
            if (getSoftLanding() != that.getSoftLanding()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example with journeyLanding true and softLanding false: 31 plus 1 gives 32, 31 times 32
         * plus 0 gives 992, then 31 times 992 plus the action id gives 30752 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getJourneyLanding() ? 1 : 0);
            result = 31 * result + (getSoftLanding() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalMessageLandingScreenFragment(actionId=" + getActionId() + "){"
                    + "journeyLanding=" + getJourneyLanding()
                    + ", softLanding=" + getSoftLanding()
                    + "}";
        }

        /**
         * Constant per class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_messageLandingScreenFragment;
        }
    }

    /**
     * Request with a required UUID containerId and an optional recordingId string that falls back
     * to null.
     */
    public static class ActionGlobalMeetingRecordingFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Rejects a null containerId before storing; recordingId stays absent until its setter
         * runs.
         */
        @SuppressWarnings("unchecked")
        private ActionGlobalMeetingRecordingFragment(@NonNull UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException(
                        "Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
        }

        /**
         * Accepts null and stores it, making the key present even though the Bundle value is the
         * same null as the fallback.
         */
        @NonNull
        public ActionGlobalMeetingRecordingFragment setRecordingId(
                @Nullable String recordingId) {
            this.arguments.put("recordingId", recordingId);
            return this;
        }

        /**
         * Replaces the container UUID; null throws IllegalArgumentException.
         */
        @NonNull
        public ActionGlobalMeetingRecordingFragment setContainerId(@NonNull UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException(
                        "Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // recordingId is always written, null when unset; containerId is a UUID and so takes
            // the putSerializable branch.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("recordingId")) {
                String recordingId = (String) this.arguments.get("recordingId");
                __outBundle.putString("recordingId", recordingId);
            } else {
                __outBundle.putString("recordingId", null);
            }
            if (this.arguments.containsKey("containerId")) {
                UUID containerId = (UUID) this.arguments.get("containerId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                    __outBundle.putParcelable("containerId", (Parcelable) Parcelable
                            .class.cast(containerId));
                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    __outBundle.putSerializable("containerId", (Serializable) Serializable
                            .class.cast(containerId));
                } else {
                    throw new UnsupportedOperationException(UUID.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        /**
         * Returns null both when unset and when set to null.
         */
        @Nullable
        public String getRecordingId() {
            return (String) arguments.get("recordingId");
        }

        @NonNull
        public UUID getContainerId() {
            return (UUID) arguments.get("containerId");
        }

        /**
         * Checks recordingId presence and value, then containerId, then the action id; UUIDs
         * compare by value.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalMeetingRecordingFragment that = (ActionGlobalMeetingRecordingFragment) object;
            if (arguments.containsKey("recordingId") != that.arguments.containsKey("recordingId")) {
                return false;
            }
            if (getRecordingId() != null ? !getRecordingId()
                    .equals(that.getRecordingId()) : that.getRecordingId() != null) {
                return false;
            }
            if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
                return false;
            }
            if (getContainerId() != null ? !getContainerId()
                    .equals(that.getContainerId()) : that.getContainerId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * A null recordingId adds 0 before the container UUID hash and the action id are folded
         * in.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getRecordingId() != null ? getRecordingId().hashCode() : 0);
            result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalMeetingRecordingFragment(actionId=" + getActionId() + "){"
                    + "recordingId=" + getRecordingId()
                    + ", containerId=" + getContainerId()
                    + "}";
        }

        /**
         * Constant per class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_meetingRecordingFragment;
        }
    }

    /**
     * Request with two required ids and five optional arguments: a callOrigin string, three
     * boolean flags and a nullable MeetingJoinSuggestion.
     */
    public static class ActionGlobalMeetingInterstitialFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Stores conversationId and then callId, each after its own null check; the optional keys
         * start absent.
         */
        private ActionGlobalMeetingInterstitialFragment(@NonNull String conversationId,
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
        public ActionGlobalMeetingInterstitialFragment setConversationId(
                @NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        public ActionGlobalMeetingInterstitialFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException(
                        "Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        /**
         * Rejects null; when never called, getArguments writes its fixed fallback string instead.
         */
        @NonNull
        public ActionGlobalMeetingInterstitialFragment setCallOrigin(@NonNull String callOrigin) {
            if (callOrigin == null) {
                throw new IllegalArgumentException(
                        "Argument \"callOrigin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callOrigin", callOrigin);
            return this;
        }

        /**
         * Each flag setter makes its key present even for false, which equals distinguishes from
         * never calling it; the Bundle value is false either way.
         */
        @NonNull
        public ActionGlobalMeetingInterstitialFragment setIsCrossLaunch(boolean isCrossLaunch) {
            this.arguments.put("isCrossLaunch", (isCrossLaunch));
            return this;
        }

        @NonNull
        public ActionGlobalMeetingInterstitialFragment setIsGoogleAssistant(
                boolean isGoogleAssistant) {
            this.arguments.put("isGoogleAssistant", (isGoogleAssistant));
            return this;
        }

        @NonNull
        public ActionGlobalMeetingInterstitialFragment setIsWebexLoginHost(
                boolean isWebexLoginHost) {
            this.arguments.put("isWebexLoginHost", (isWebexLoginHost));
            return this;
        }

        /**
         * Stored under MeetingJoinSuggestion with a capital M, unlike every other key in this
         * class, so any reader of the Bundle must use that exact spelling; null is accepted and
         * stored.
         */
        @NonNull
        public ActionGlobalMeetingInterstitialFragment setMeetingJoinSuggestion(
                @Nullable MeetingJoinSuggestion meetingJoinSuggestion) {
            this.arguments.put("MeetingJoinSuggestion", meetingJoinSuggestion);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Required ids are copied as they are; every optional key is written even when unset,
            // so the destination always finds all seven entries.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                String conversationId = (String) this.arguments.get("conversationId");
                __outBundle.putString("conversationId", conversationId);
            }
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            // The fallback is a fixed literal written only into the Bundle; getCallOrigin does not
            // apply it.
            if (this.arguments.containsKey("callOrigin")) {
                String callOrigin = (String) this.arguments.get("callOrigin");
                __outBundle.putString("callOrigin", callOrigin);
            } else {
                __outBundle.putString("callOrigin", "ISPage");
            }
            // The three flags follow one pattern: stored value when the key exists, false
            // otherwise.
            if (this.arguments.containsKey("isCrossLaunch")) {
                boolean isCrossLaunch = (boolean) this.arguments.get("isCrossLaunch");
                __outBundle.putBoolean("isCrossLaunch", isCrossLaunch);
            } else {
                __outBundle.putBoolean("isCrossLaunch", false);
            }
            if (this.arguments.containsKey("isGoogleAssistant")) {
                boolean isGoogleAssistant = (boolean) this.arguments.get("isGoogleAssistant");
                __outBundle.putBoolean("isGoogleAssistant", isGoogleAssistant);
            } else {
                __outBundle.putBoolean("isGoogleAssistant", false);
            }
            if (this.arguments.containsKey("isWebexLoginHost")) {
                boolean isWebexLoginHost = (boolean) this.arguments.get("isWebexLoginHost");
                __outBundle.putBoolean("isWebexLoginHost", isWebexLoginHost);
            } else {
                __outBundle.putBoolean("isWebexLoginHost", false);
            }
            // When a suggestion was set, the branch depends on whether MeetingJoinSuggestion
            // implements Parcelable; a stored null also goes through putParcelable because of the
            // null test.
            if (this.arguments.containsKey("MeetingJoinSuggestion")) {
                MeetingJoinSuggestion meetingJoinSuggestion =
                        (MeetingJoinSuggestion) this.arguments.get("MeetingJoinSuggestion");
                if (Parcelable.class.isAssignableFrom(MeetingJoinSuggestion.class)
                        || meetingJoinSuggestion == null) {
                    __outBundle.putParcelable("MeetingJoinSuggestion", (Parcelable) Parcelable
                            .class.cast(meetingJoinSuggestion));
                } else if (Serializable.class.isAssignableFrom(MeetingJoinSuggestion.class)) {
                    __outBundle.putSerializable("MeetingJoinSuggestion", (Serializable) Serializable
                            .class.cast(meetingJoinSuggestion));
                } else {
                    throw new UnsupportedOperationException(MeetingJoinSuggestion.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Unset writes an explicit null entry, so the key exists in the Bundle even
                // without a suggestion.
                __outBundle.putSerializable("MeetingJoinSuggestion", null);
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

        /**
         * Reads the map only; it does not return the fallback that getArguments writes when the
         * origin was never set.
         */
        @NonNull
        public String getCallOrigin() {
            return (String) arguments.get("callOrigin");
        }

        /**
         * The && short-circuits on an absent key, giving false, the same fallback as the Bundle.
         */
        public boolean getIsCrossLaunch() {
            return arguments.containsKey("isCrossLaunch") && (boolean) arguments.get("isCrossLaunch");
        }

        public boolean getIsGoogleAssistant() {
            return arguments.containsKey("isGoogleAssistant") && (boolean) arguments.get("isGoogleAssistant");
        }

        public boolean getIsWebexLoginHost() {
            return arguments.containsKey("isWebexLoginHost") && (boolean) arguments.get("isWebexLoginHost");
        }

        @Nullable
        public MeetingJoinSuggestion getMeetingJoinSuggestion() {
            return (MeetingJoinSuggestion) arguments.get("MeetingJoinSuggestion");
        }

        /**
         * Eight comparisons in field order, each a presence test followed by a value test, and
         * finally the action id; the suggestion is compared with its own equals.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalMeetingInterstitialFragment that = (ActionGlobalMeetingInterstitialFragment) object;
            if (arguments.containsKey("conversationId") != that.arguments
                    .containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId()
                    .equals(that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null ? !getCallId()
                    .equals(that.getCallId()) : that.getCallId() != null) {
                return false;
            }
            if (arguments.containsKey("callOrigin") != that.arguments.containsKey("callOrigin")) {
                return false;
            }
            if (getCallOrigin() != null ? !getCallOrigin()
                    .equals(that.getCallOrigin()) : that.getCallOrigin() != null) {
                return false;
            }
            if (arguments.containsKey("isCrossLaunch") != that.arguments
                    .containsKey("isCrossLaunch")) {
                return false;
            }
            if (getIsCrossLaunch() != that.getIsCrossLaunch()) {
                return false;
            }
            if (arguments.containsKey("isGoogleAssistant") != that.arguments
                    .containsKey("isGoogleAssistant")) {
                return false;
            }
            if (getIsGoogleAssistant() != that.getIsGoogleAssistant()) {
                return false;
            }
            if (arguments.containsKey("isWebexLoginHost") != that.arguments
                    .containsKey("isWebexLoginHost")) {
                return false;
            }
            if (getIsWebexLoginHost() != that.getIsWebexLoginHost()) {
                return false;
            }
            if (arguments.containsKey("MeetingJoinSuggestion") != that.arguments
                    .containsKey("MeetingJoinSuggestion")) {
                return false;
            }
            if (getMeetingJoinSuggestion() != null ? !getMeetingJoinSuggestion()
                    .equals(that.getMeetingJoinSuggestion()) : that.getMeetingJoinSuggestion() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example for the three flags true, false, true arriving on a running value r: 31 times r
         * plus 1, then 31 times that, then 31 times that plus 1; absent strings and a null
         * suggestion add 0.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + (getCallOrigin() != null ? getCallOrigin().hashCode() : 0);
            result = 31 * result + (getIsCrossLaunch() ? 1 : 0);
            result = 31 * result + (getIsGoogleAssistant() ? 1 : 0);
            result = 31 * result + (getIsWebexLoginHost() ? 1 : 0);
            result = 31 * result + (getMeetingJoinSuggestion() != null ? getMeetingJoinSuggestion().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints every argument through its getter, including the capitalised suggestion key as
         * its label.
         */
        @Override
        public String toString() {
            return "ActionGlobalMeetingInterstitialFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + ", callId=" + getCallId()
                    + ", callOrigin=" + getCallOrigin()
                    + ", isCrossLaunch=" + getIsCrossLaunch()
                    + ", isGoogleAssistant=" + getIsGoogleAssistant()
                    + ", isWebexLoginHost=" + getIsWebexLoginHost()
                    + ", MeetingJoinSuggestion=" + getMeetingJoinSuggestion()
                    + "}";
        }

        /**
         * Constant per class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_meetingInterstitialFragment;
        }
    }

    /**
     * Request with one required DisclaimerInfo object.
     */
    public static class ActionGlobalMeetingDisclaimerFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Rejects null before storing, so the key exists from construction on.
         */
        private ActionGlobalMeetingDisclaimerFragment(@NonNull DisclaimerInfo disclaimerInfo) {
            if (disclaimerInfo == null) {
                throw new IllegalArgumentException(
                        "Argument \"disclaimerInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("disclaimerInfo", disclaimerInfo);
        }

        /**
         * Chainable replacement under the same null rule.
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
        @NonNull
        public Bundle getArguments() {
            // Parcelable or Serializable is chosen from the DisclaimerInfo class; a class
            // implementing neither makes every call throw UnsupportedOperationException.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("disclaimerInfo")) {
                DisclaimerInfo disclaimerInfo = (DisclaimerInfo) this.arguments.get("disclaimerInfo");
                if (Parcelable.class.isAssignableFrom(DisclaimerInfo.class)
                        || disclaimerInfo == null) {
                    __outBundle.putParcelable("disclaimerInfo", (Parcelable) Parcelable
                            .class.cast(disclaimerInfo));
                } else if (Serializable.class.isAssignableFrom(DisclaimerInfo.class)) {
                    __outBundle.putSerializable("disclaimerInfo", (Serializable) Serializable
                            .class.cast(disclaimerInfo));
                } else {
                    throw new UnsupportedOperationException(DisclaimerInfo.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @NonNull
        public DisclaimerInfo getDisclaimerInfo() {
            return (DisclaimerInfo) arguments.get("disclaimerInfo");
        }

        /**
         * Relies on DisclaimerInfo.equals; if that class does not override equals, only requests
         * holding the same instance compare equal.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalMeetingDisclaimerFragment that = (ActionGlobalMeetingDisclaimerFragment) object;
            if (arguments.containsKey("disclaimerInfo") != that.arguments
                    .containsKey("disclaimerInfo")) {
                return false;
            }
            if (getDisclaimerInfo() != null ? !getDisclaimerInfo()
                    .equals(that.getDisclaimerInfo()) : that.getDisclaimerInfo() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * The DisclaimerInfo hash, then the action id, each folded with the factor 31.
         */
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

        /**
         * Constant per class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_meetingDisclaimerFragment;
        }
    }

    /**
     * Request with one required E911PromptAckRequirementInfo object.
     */
    public static class ActionGlobalE911PromptAckRequirementFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Rejects null before storing, so the key exists for the object's whole life.
         */
        private ActionGlobalE911PromptAckRequirementFragment(
                @NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
            if (e911PromptAckRequirementInfo == null) {
                throw new IllegalArgumentException(
                        "Argument \"e911PromptAckRequirementInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("e911PromptAckRequirementInfo", e911PromptAckRequirementInfo);
        }

        /**
         * Chainable replacement; null throws and the previous object stays.
         */
        @NonNull
        public ActionGlobalE911PromptAckRequirementFragment setE911PromptAckRequirementInfo(
                @NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
            if (e911PromptAckRequirementInfo == null) {
                throw new IllegalArgumentException(
                        "Argument \"e911PromptAckRequirementInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("e911PromptAckRequirementInfo", e911PromptAckRequirementInfo);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The write path is decided by whether E911PromptAckRequirementInfo implements
            // Parcelable or Serializable; neither makes this method throw
            // UnsupportedOperationException.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("e911PromptAckRequirementInfo")) {
                E911PromptAckRequirementInfo e911PromptAckRequirementInfo = (E911PromptAckRequirementInfo) this.arguments.get("e911PromptAckRequirementInfo");
                if (Parcelable.class.isAssignableFrom(E911PromptAckRequirementInfo.class)
                        || e911PromptAckRequirementInfo == null) {
                    __outBundle.putParcelable("e911PromptAckRequirementInfo", (Parcelable) Parcelable
                            .class.cast(e911PromptAckRequirementInfo));
                } else if (Serializable.class.isAssignableFrom(E911PromptAckRequirementInfo.class)) {
                    __outBundle.putSerializable("e911PromptAckRequirementInfo", (Serializable) Serializable
                            .class.cast(e911PromptAckRequirementInfo));
                } else {
                    throw new UnsupportedOperationException(E911PromptAckRequirementInfo.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @NonNull
        public E911PromptAckRequirementInfo getE911PromptAckRequirementInfo() {
            return (E911PromptAckRequirementInfo) arguments.get("e911PromptAckRequirementInfo");
        }

        /**
         * Equality depends on the info object's own equals and on the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalE911PromptAckRequirementFragment that = (ActionGlobalE911PromptAckRequirementFragment) object;
            if (arguments.containsKey("e911PromptAckRequirementInfo") != that.arguments
                    .containsKey("e911PromptAckRequirementInfo")) {
                return false;
            }
            if (getE911PromptAckRequirementInfo() != null ? !getE911PromptAckRequirementInfo()
                    .equals(that.getE911PromptAckRequirementInfo()) : that.getE911PromptAckRequirementInfo() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds the info object's hash and the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getE911PromptAckRequirementInfo() != null ? getE911PromptAckRequirementInfo().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalE911PromptAckRequirementFragment(actionId=" + getActionId() + "){"
                    + "e911PromptAckRequirementInfo=" + getE911PromptAckRequirementInfo()
                    + "}";
        }

        /**
         * Constant per class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_e911PromptAckRequirementFragment;
        }
    }

    /**
     * Request with one required AvailabilityItemType stored under headerTitle.
     */
    public static class ActionGlobalDoNotDisturbSelectorFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Rejects null before storing; there is no fallback value.
         */
        private ActionGlobalDoNotDisturbSelectorFragment(@NonNull AvailabilityItemType headerTitle) {
            if (headerTitle == null) {
                throw new IllegalArgumentException(
                        "Argument \"headerTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("headerTitle", headerTitle);
        }

        /**
         * Chainable replacement; null throws IllegalArgumentException.
         */
        @NonNull
        public ActionGlobalDoNotDisturbSelectorFragment setHeaderTitle(
                @NonNull AvailabilityItemType headerTitle) {
            if (headerTitle == null) {
                throw new IllegalArgumentException(
                        "Argument \"headerTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("headerTitle", headerTitle);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The value goes in as a Parcelable or Serializable depending on what
            // AvailabilityItemType implements; neither makes this method throw.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("headerTitle")) {
                AvailabilityItemType headerTitle = (AvailabilityItemType) this.arguments.get("headerTitle");
                if (Parcelable.class.isAssignableFrom(AvailabilityItemType.class)
                        || headerTitle == null) {
                    __outBundle.putParcelable("headerTitle", (Parcelable) Parcelable
                            .class.cast(headerTitle));
                } else if (Serializable.class.isAssignableFrom(AvailabilityItemType.class)) {
                    __outBundle.putSerializable("headerTitle", (Serializable) Serializable
                            .class.cast(headerTitle));
                } else {
                    throw new UnsupportedOperationException(AvailabilityItemType.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @NonNull
        public AvailabilityItemType getHeaderTitle() {
            return (AvailabilityItemType) arguments.get("headerTitle");
        }

        /**
         * Compares the stored AvailabilityItemType values with their equals, then the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalDoNotDisturbSelectorFragment that = (ActionGlobalDoNotDisturbSelectorFragment) object;
            if (arguments.containsKey("headerTitle") != that.arguments
                    .containsKey("headerTitle")) {
                return false;
            }
            if (getHeaderTitle() != null ? !getHeaderTitle()
                    .equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds the value's hash and then the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalDoNotDisturbSelectorFragment(actionId=" + getActionId() + "){"
                    + "headerTitle=" + getHeaderTitle()
                    + "}";
        }

        /**
         * Constant per class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_doNotDisturbSelectorFragment;
        }
    }

    /**
     * Request with a single nullable string whose key is always present in the map.
     */
    public static class ActionGlobalDialOutFullScreen implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Stores numberToCall even when null, so containsKey is always true and getArguments needs
         * no fallback branch.
         */
        private ActionGlobalDialOutFullScreen(@Nullable String numberToCall) {
            this.arguments.put("numberToCall", numberToCall);
        }

        /**
         * Accepts null like the constructor; the key stays present either way.
         */
        @NonNull
        public ActionGlobalDialOutFullScreen setNumberToCall(@Nullable String numberToCall) {
            this.arguments.put("numberToCall", numberToCall);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Always writes the number, which may be null.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("numberToCall")) {
                String numberToCall = (String) this.arguments.get("numberToCall");
                __outBundle.putString("numberToCall", numberToCall);
            }
            return __outBundle;
        }

        @Nullable
        public String getNumberToCall() {
            return (String) arguments.get("numberToCall");
        }

        /**
         * Because the key is always present, equality rests on the string comparison, with two
         * null numbers counted as equal.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalDialOutFullScreen that = (ActionGlobalDialOutFullScreen) object;
            if (arguments.containsKey("numberToCall") != that.arguments
                    .containsKey("numberToCall")) {
                return false;
            }
            if (getNumberToCall() != null ? !getNumberToCall()
                    .equals(that.getNumberToCall()) : that.getNumberToCall() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example with a null number: 31 plus 0 gives 31, then 31 times 31 plus the action id
         * gives 961 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getNumberToCall() != null ? getNumberToCall().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalDialOutFullScreen(actionId=" + getActionId() + "){"
                    + "numberToCall=" + getNumberToCall()
                    + "}";
        }

        /**
         * Constant per class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_dialOutFullScreen;
        }
    }

    /**
     * Request with one required contactId string.
     */
    public static class ActionGlobalCustomAvailabilitySelectorFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Rejects null before storing, so the key exists from construction on.
         */
        private ActionGlobalCustomAvailabilitySelectorFragment(@NonNull String contactId) {
            if (contactId == null) {
                throw new IllegalArgumentException(
                        "Argument \"contactId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contactId", contactId);
        }

        /**
         * Chainable replacement; null throws.
         */
        @NonNull
        public ActionGlobalCustomAvailabilitySelectorFragment setContactId(
                @NonNull String contactId) {
            if (contactId == null) {
                throw new IllegalArgumentException(
                        "Argument \"contactId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contactId", contactId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Always writes contactId, since the key is always present.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("contactId")) {
                String contactId = (String) this.arguments.get("contactId");
                __outBundle.putString("contactId", contactId);
            }
            return __outBundle;
        }

        @NonNull
        public String getContactId() {
            return (String) arguments.get("contactId");
        }

        /**
         * Reduces to equal contactId strings and equal action ids.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalCustomAvailabilitySelectorFragment that = (ActionGlobalCustomAvailabilitySelectorFragment) object;
            if (arguments.containsKey("contactId") != that.arguments.containsKey("contactId")) {
                return false;
            }
            if (getContactId() != null ? !getContactId()
                    .equals(that.getContactId()) : that.getContactId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * 31 plus the contactId hash, then 31 times that plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalCustomAvailabilitySelectorFragment(actionId=" + getActionId() + "){"
                    + "contactId=" + getContactId()
                    + "}";
        }

        /**
         * Constant per class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_customAvailabilitySelectorFragment;
        }
    }

    /**
     * Request with no required arguments: two nullable item objects, a nullable teamId, a
     * CreateSpaceType that may not be null once set, and a boolean toggle.
     */
    public static class ActionGlobalCreateSpaceFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Leaves the map empty so every fallback in getArguments applies until a setter runs.
         */
        private ActionGlobalCreateSpaceFragment() {
        }

        /**
         * Accepts and stores null, making the key present with a null value.
         */
        @NonNull
        public ActionGlobalCreateSpaceFragment setForwardMessageItem(
                @Nullable ForwardMessageItem forwardMessageItem) {
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        /**
         * Accepts null; a stored null and an unset teamId both send null.
         */
        @NonNull
        public ActionGlobalCreateSpaceFragment setTeamId(@Nullable String teamId) {
            this.arguments.put("teamId", teamId);
            return this;
        }

        /**
         * Accepts and stores null, like the other item setter.
         */
        @NonNull
        public ActionGlobalCreateSpaceFragment setForwardRecordingContainerItem(
                @Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
            this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            return this;
        }

        /**
         * Rejects null, unlike the item setters, so once set the type is always a real value.
         */
        @NonNull
        public ActionGlobalCreateSpaceFragment setCreateSpaceType(
                @NonNull CreateSpaceType createSpaceType) {
            if (createSpaceType == null) {
                throw new IllegalArgumentException(
                        "Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("createSpaceType", createSpaceType);
            return this;
        }

        /**
         * Makes the key present even for false.
         */
        @NonNull
        public ActionGlobalCreateSpaceFragment setPublicSpacesToggle(boolean publicSpacesToggle) {
            this.arguments.put("publicSpacesToggle", (publicSpacesToggle));
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Writes all five keys on every call; each unset key gets its own fallback: null for
            // the two items and teamId, CreateSpace for the type and false for the toggle.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem =
                        (ForwardMessageItem) this.arguments.get("forwardMessageItem");
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
                        || forwardMessageItem == null) {
                    __outBundle.putParcelable("forwardMessageItem", (Parcelable) Parcelable
                            .class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __outBundle.putSerializable("forwardMessageItem", (Serializable) Serializable
                            .class.cast(forwardMessageItem));
                } else {
                    throw new UnsupportedOperationException(ForwardMessageItem.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset item is written as a null Serializable, so the Bundle holds a null
                // entry under the key.
                __outBundle.putSerializable("forwardMessageItem", null);
            }
            if (this.arguments.containsKey("teamId")) {
                String teamId = (String) this.arguments.get("teamId");
                __outBundle.putString("teamId", teamId);
            } else {
                __outBundle.putString("teamId", null);
            }
            if (this.arguments.containsKey("forwardRecordingContainerItem")) {
                ForwardRecordingContainerItem forwardRecordingContainerItem =
                        (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
                if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class)
                        || forwardRecordingContainerItem == null) {
                    __outBundle.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable
                            .class.cast(forwardRecordingContainerItem));
                } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                    __outBundle.putSerializable("forwardRecordingContainerItem",
                            (Serializable) Serializable
                                    .class.cast(forwardRecordingContainerItem));
                } else {
                    throw new UnsupportedOperationException(ForwardRecordingContainerItem.class
                            .getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putSerializable("forwardRecordingContainerItem", null);
            }
            // A set type goes through the Parcelable or Serializable test like the items above.
            if (this.arguments.containsKey("createSpaceType")) {
                CreateSpaceType createSpaceType =
                        (CreateSpaceType) this.arguments.get("createSpaceType");
                if (Parcelable.class.isAssignableFrom(CreateSpaceType.class)
                        || createSpaceType == null) {
                    __outBundle.putParcelable("createSpaceType", (Parcelable) Parcelable
                            .class.cast(createSpaceType));
                } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
                    __outBundle.putSerializable("createSpaceType", (Serializable) Serializable
                            .class.cast(createSpaceType));
                } else {
                    throw new UnsupportedOperationException(CreateSpaceType.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Passing CreateSpaceType.CreateSpace to putSerializable compiles only because
                // CreateSpaceType is Serializable; the fallback is written that way whichever
                // branch a set value would take.
                __outBundle.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
            }
            if (this.arguments.containsKey("publicSpacesToggle")) {
                boolean publicSpacesToggle = (boolean) this.arguments.get("publicSpacesToggle");
                __outBundle.putBoolean("publicSpacesToggle", publicSpacesToggle);
            } else {
                __outBundle.putBoolean("publicSpacesToggle", false);
            }
            return __outBundle;
        }

        @Nullable
        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) arguments.get("forwardMessageItem");
        }

        @Nullable
        public String getTeamId() {
            return (String) arguments.get("teamId");
        }

        @Nullable
        public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
            return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
        }

        /**
         * Reads the map only, without the CreateSpace fallback that getArguments applies.
         */
        @NonNull
        public CreateSpaceType getCreateSpaceType() {
            return (CreateSpaceType) arguments.get("createSpaceType");
        }

        /**
         * The && short-circuits on an absent key, matching the false fallback.
         */
        public boolean getPublicSpacesToggle() {
            return arguments.containsKey("publicSpacesToggle") && (boolean) arguments.get("publicSpacesToggle");
        }

        /**
         * Five presence-and-value checks in declaration order, then the action id; the item
         * objects and the type are compared with their own equals.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalCreateSpaceFragment that = (ActionGlobalCreateSpaceFragment) object;
            if (arguments.containsKey("forwardMessageItem") != that.arguments
                    .containsKey("forwardMessageItem")) {
                return false;
            }
            if (getForwardMessageItem() != null ? !getForwardMessageItem()
                    .equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
                return false;
            }
            if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
                return false;
            }
            if (getTeamId() != null ? !getTeamId()
                    .equals(that.getTeamId()) : that.getTeamId() != null) {
                return false;
            }
            if (arguments.containsKey("forwardRecordingContainerItem") != that.arguments
                    .containsKey("forwardRecordingContainerItem")) {
                return false;
            }
            if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem()
                    .equals(that.getForwardRecordingContainerItem())
                    : that.getForwardRecordingContainerItem() != null) {
                return false;
            }
            if (arguments.containsKey("createSpaceType") != that.arguments
                    .containsKey("createSpaceType")) {
                return false;
            }
            if (getCreateSpaceType() != null ? !getCreateSpaceType()
                    .equals(that.getCreateSpaceType()) : that.getCreateSpaceType() != null) {
                return false;
            }
            if (arguments.containsKey("publicSpacesToggle") != that.arguments
                    .containsKey("publicSpacesToggle")) {
                return false;
            }
            if (getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * createSpaceType adds its own hash or 0 when unset; the toggle adds 1 or 0; the action id
         * comes last.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
            result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
            result = 31 * result + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
            result = 31 * result + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
            result = 31 * result + (getPublicSpacesToggle() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalCreateSpaceFragment(actionId=" + getActionId() + "){"
                    + "forwardMessageItem=" + getForwardMessageItem()
                    + ", teamId=" + getTeamId()
                    + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
                    + ", createSpaceType=" + getCreateSpaceType()
                    + ", publicSpacesToggle=" + getPublicSpacesToggle()
                    + "}";
        }

        /**
         * Constant per class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_createSpaceFragment;
        }
    }

    /**
     * Request with one optional nullable ForwardMessageItem.
     */
    public static class ActionGlobalContactPersonFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Leaves the map empty, so the null fallback applies until the setter runs.
         */
        private ActionGlobalContactPersonFragment() {
        }

        /**
         * Accepts and stores null, making the key present.
         */
        @NonNull
        public ActionGlobalContactPersonFragment setForwardMessageItem(
                @Nullable ForwardMessageItem forwardMessageItem) {
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The key is always written, as null when the item was never set.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem =
                        (ForwardMessageItem) this.arguments.get("forwardMessageItem");
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
                        || forwardMessageItem == null) {
                    __outBundle.putParcelable("forwardMessageItem", (Parcelable) Parcelable
                            .class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __outBundle.putSerializable("forwardMessageItem", (Serializable) Serializable
                            .class.cast(forwardMessageItem));
                } else {
                    throw new UnsupportedOperationException(ForwardMessageItem.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putSerializable("forwardMessageItem", null);
            }
            return __outBundle;
        }

        @Nullable
        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) arguments.get("forwardMessageItem");
        }

        /**
         * Presence, then value through ForwardMessageItem.equals, then the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalContactPersonFragment that = (ActionGlobalContactPersonFragment) object;
            if (arguments.containsKey("forwardMessageItem") != that.arguments
                    .containsKey("forwardMessageItem")) {
                return false;
            }
            if (getForwardMessageItem() != null ? !getForwardMessageItem()
                    .equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * A null or unset item adds 0 before the action id is folded in.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalContactPersonFragment(actionId=" + getActionId() + "){"
                    + "forwardMessageItem=" + getForwardMessageItem()
                    + "}";
        }

        /**
         * Constant per class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_contactPersonFragment;
        }
    }

    /**
     * Request with one required participantId string.
     */
    public static class ActionGlobalContactCardFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Rejects null before storing, so the key exists from construction on.
         */
        private ActionGlobalContactCardFragment(@NonNull String participantId) {
            if (participantId == null) {
                throw new IllegalArgumentException(
                        "Argument \"participantId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("participantId", participantId);
        }

        /**
         * Chainable replacement; null throws.
         */
        @NonNull
        public ActionGlobalContactCardFragment setParticipantId(
                @NonNull String participantId) {
            if (participantId == null) {
                throw new IllegalArgumentException(
                        "Argument \"participantId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("participantId", participantId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Always writes participantId.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("participantId")) {
                String participantId = (String) this.arguments.get("participantId");
                __outBundle.putString("participantId", participantId);
            }
            return __outBundle;
        }

        @NonNull
        public String getParticipantId() {
            return (String) arguments.get("participantId");
        }

        /**
         * Reduces to equal participantId strings and equal action ids.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalContactCardFragment that = (ActionGlobalContactCardFragment) object;
            if (arguments.containsKey("participantId") != that.arguments
                    .containsKey("participantId")) {
                return false;
            }
            if (getParticipantId() != null ? !getParticipantId()
                    .equals(that.getParticipantId()) : that.getParticipantId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * 31 plus the participantId hash, then 31 times that plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode()
                    : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalContactCardFragment(actionId=" + getActionId() + "){"
                    + "participantId=" + getParticipantId()
                    + "}";
        }

        /**
         * Constant per class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_contactCardFragment;
        }
    }

    /**
     * Request with one required CallSettingType stored under callSettingType.
     */
    public static class ActionGlobalCallsSettingsFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        /**
         * Rejects null before storing; there is no fallback.
         */
        private ActionGlobalCallsSettingsFragment(@NonNull CallSettingType callSettingType) {
            if (callSettingType == null) {
                throw new IllegalArgumentException(
                        "Argument \"callSettingType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callSettingType", callSettingType);
        }

        /**
         * Chainable replacement; null throws IllegalArgumentException.
         */
        @NonNull
        public ActionGlobalCallsSettingsFragment setCallSettingType(
                @NonNull CallSettingType callSettingType) {
            if (callSettingType == null) {
                throw new IllegalArgumentException(
                        "Argument \"callSettingType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callSettingType", callSettingType);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The value goes in as a Parcelable or Serializable depending on what CallSettingType
            // implements; neither makes this method throw.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callSettingType")) {
                CallSettingType callSettingType =
                        (CallSettingType) this.arguments.get("callSettingType");
                if (Parcelable.class.isAssignableFrom(CallSettingType.class)
                        || callSettingType == null) {
                    __outBundle.putParcelable("callSettingType", (Parcelable) Parcelable
                            .class.cast(callSettingType));
                } else if (Serializable.class.isAssignableFrom(CallSettingType.class)) {
                    __outBundle.putSerializable("callSettingType", (Serializable) Serializable
                            .class.cast(callSettingType));
                } else {
                    throw new UnsupportedOperationException(CallSettingType.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @NonNull
        public CallSettingType getCallSettingType() {
            return (CallSettingType) arguments.get("callSettingType");
        }

        /**
         * Compares the stored CallSettingType values with their equals, then the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalCallsSettingsFragment that = (ActionGlobalCallsSettingsFragment) object;
            if (arguments.containsKey("callSettingType") != that.arguments
                    .containsKey("callSettingType")) {
                return false;
            }
            if (getCallSettingType() != null ? !getCallSettingType()
                    .equals(that.getCallSettingType()) : that.getCallSettingType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds the value's hash and then the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallSettingType() != null ? getCallSettingType().hashCode()
                    : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalCallsSettingsFragment(actionId=" + getActionId() + "){"
                    + "callSettingType=" + getCallSettingType()
                    + "}";
        }

        /**
         * Constant per class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_callsSettingsFragment;
        }
    }
}
