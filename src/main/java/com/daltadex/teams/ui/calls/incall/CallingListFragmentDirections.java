/*
 * Builds the navigation requests that leave the in-call list screen, one per destination, for the
 * AndroidX Navigation library's NavController. Each static factory returns either an
 * ActionOnlyNavDirections, which carries only an action id, or an instance of one of the nested
 * classes, which keeps its arguments in a private HashMap keyed by argument name. A caller gets a
 * request from a factory, may chain setters to replace required values or add optional ones, and
 * then passes it to navigation. Navigation reads getActionId and calls getArguments, which copies
 * the map into a new Bundle and writes defaults for optional keys that were never set.
 */
package com.daltadex.teams.ui.calls.incall;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.ContentType;
import com.daltadex.scf.commonhead.models.ECMFunnelSource;
import com.daltadex.scf.commonhead.models.ECMProvider;
import com.daltadex.scf.commonhead.models.MobileCallMoreMenuHelpItem;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.ecm.ConversationFilesTab;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds nothing but static factories and nested request types. The private constructor below stops
 * anyone from creating an instance, so every request starts from one of the factory methods. Each
 * nested class has a private constructor, so these factories are also the only way code outside
 * this file can obtain a request that carries arguments.
 */
public class CallingListFragmentDirections {
    private CallingListFragmentDirections() {
    }

    /**
     * The two strings are passed to the constructor in the order callId, dtmfEntered. Both are
     * String, so swapping them at a call site still compiles and would send each value under the
     * other key. A null for either one throws IllegalArgumentException at once, before anything
     * reaches navigation.
     */
    @NonNull
    public static ActionCallingListFragmentToKeypadFragment actionCallingListFragmentToKeypadFragment(@NonNull String callId, @NonNull String dtmfEntered) {
        return new ActionCallingListFragmentToKeypadFragment(callId, dtmfEntered);
    }

    /**
     * This factory and most of the ones after it take only a call id. Each forwards it to a
     * private constructor that rejects null with IllegalArgumentException. A missing id therefore
     * fails at the call site, not later on the destination screen when it reads the Bundle.
     */
    @NonNull
    public static ActionCallingListFragmentToCaptionsAndHighlightsFragment actionCallingListFragmentToCaptionsAndHighlightsFragment(@NonNull String callId) {
        return new ActionCallingListFragmentToCaptionsAndHighlightsFragment(callId);
    }

    @NonNull
    public static ActionCallingListFragmentToTranslatedLanguageFragment actionCallingListFragmentToTranslatedLanguageFragment(@NonNull String callId) {
        return new ActionCallingListFragmentToTranslatedLanguageFragment(callId);
    }

    @NonNull
    public static ActionCallingListFragmentToSpokenLanguageFragment actionCallingListFragmentToSpokenLanguageFragment(@NonNull String callId) {
        return new ActionCallingListFragmentToSpokenLanguageFragment(callId);
    }

    @NonNull
    public static ActionCallingListFragmentToCallStatisticsFragment actionCallingListFragmentToCallStatisticsFragment(@NonNull String callId) {
        return new ActionCallingListFragmentToCallStatisticsFragment(callId);
    }

    @NonNull
    public static ActionCallingListFragmentToBreakoutEnablementFragment actionCallingListFragmentToBreakoutEnablementFragment(@NonNull String callId) {
        return new ActionCallingListFragmentToBreakoutEnablementFragment(callId);
    }

    @NonNull
    public static ActionCallingListFragmentToMeetingMainSettingsFragment actionCallingListFragmentToMeetingMainSettingsFragment(@NonNull String callId) {
        return new ActionCallingListFragmentToMeetingMainSettingsFragment(callId);
    }

    /**
     * Takes the array itself as the single required argument. A null array is rejected by the
     * constructor. An empty array is accepted and is later written to the Bundle as a zero-length
     * parcelable array.
     */
    @NonNull
    public static ActionCallingListFragmentToMeetingHelpFragment actionCallingListFragmentToMeetingHelpFragment(@NonNull MobileCallMoreMenuHelpItem[] helpItems) {
        return new ActionCallingListFragmentToMeetingHelpFragment(helpItems);
    }

    @NonNull
    public static ActionCallingListFragmentToSimultaneousInterpretationFragment actionCallingListFragmentToSimultaneousInterpretationFragment(@NonNull String callId) {
        return new ActionCallingListFragmentToSimultaneousInterpretationFragment(callId);
    }

    /**
     * The flag is a primitive boolean, so it cannot be null and no check exists on this path. The
     * constructor stores the flag as a boxed Boolean, and the getter later unboxes it.
     */
    @NonNull
    public static ActionCallingListFragmentToDeviceRouterFragment actionCallingListFragmentToDeviceRouterFragment(boolean isInCall) {
        return new ActionCallingListFragmentToDeviceRouterFragment(isInCall);
    }

    @NonNull
    public static ActionCallingListFragmentToCallParticipantListFragment actionCallingListFragmentToCallParticipantListFragment(@NonNull String callId) {
        return new ActionCallingListFragmentToCallParticipantListFragment(callId);
    }

    /**
     * Returns the library's argument-free directions type, which holds only the action id. No
     * Bundle values are attached, so the destination of this action receives no arguments from
     * this request.
     */
    @NonNull
    public static NavDirections actionToCameraFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_cameraFragment);
    }

    @NonNull
    public static NavDirections actionToPhotoGalleryFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_photoGalleryFragment);
    }

    @NonNull
    public static ActionCallingListFragmentToCallBreakoutJoinListFragment actionCallingListFragmentToCallBreakoutJoinListFragment(@NonNull String callId) {
        return new ActionCallingListFragmentToCallBreakoutJoinListFragment(callId);
    }

    @NonNull
    public static ActionCallingListFragmentToBreakoutAssignmentFragment actionCallingListFragmentToBreakoutAssignmentFragment(@NonNull String callId) {
        return new ActionCallingListFragmentToBreakoutAssignmentFragment(callId);
    }

    @NonNull
    public static ActionCallingListFragmentToCallingLobbyFragment actionCallingListFragmentToCallingLobbyFragment(@NonNull String callId) {
        return new ActionCallingListFragmentToCallingLobbyFragment(callId);
    }

    /**
     * The only factory in this file with no parameters. The returned request starts with an empty
     * map, and each of its five flags stays unset until a setter is called. Even when nothing is
     * set, getArguments still writes all five flags as false.
     */
    @NonNull
    public static ActionCallingListFragmentToAddPeopleFragment actionCallingListFragmentToAddPeopleFragment() {
        return new ActionCallingListFragmentToAddPeopleFragment();
    }

    @NonNull
    public static ActionCallingListFragmentToInviteAndMeetFragment actionCallingListFragmentToInviteAndMeetFragment(@NonNull String callId) {
        return new ActionCallingListFragmentToInviteAndMeetFragment(callId);
    }

    /**
     * Action-only, like the camera and gallery entries above. Any data the destination needs must
     * reach it some other way, because this request carries none.
     */
    @NonNull
    public static NavDirections actionCallingListFragmentToInvitePeopleFragment() {
        return new ActionOnlyNavDirections(R.id.action_callingListFragment_to_invitePeopleFragment);
    }

    /**
     * The two audio entries here differ only in the resource id they wrap. Choosing between them
     * is left entirely to the caller, since neither carries arguments.
     */
    @NonNull
    public static NavDirections actionCallingListFragmentToWebexSmartAudioFragment() {
        return new ActionOnlyNavDirections(R.id.action_callingListFragment_to_webexSmartAudioFragment);
    }

    @NonNull
    public static NavDirections actionCallingListFragmentToNewWebexSmartAudioFragment() {
        return new ActionOnlyNavDirections(R.id.action_callingListFragment_to_newWebexSmartAudioFragment);
    }

    @NonNull
    public static ActionCallingListFragmentToCallingAreYouHostFragment actionCallingListFragmentToCallingAreYouHostFragment(@NonNull String callId) {
        return new ActionCallingListFragmentToCallingAreYouHostFragment(callId);
    }

    @NonNull
    public static ActionCallingListFragmentToPSTNCallInFragment actionCallingListFragmentToPSTNCallInFragment(@NonNull String callId) {
        return new ActionCallingListFragmentToPSTNCallInFragment(callId);
    }

    /**
     * Parameter order is callId, then origin. The constructor checks and stores callId before it
     * looks at origin, so a null origin throws after callId was already put in the map. The
     * half-built object is discarded in that case.
     */
    @NonNull
    public static ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment actionCallingListFragmentToPSTNCallMeNumberSelectionFragment(@NonNull String callId, @NonNull String origin) {
        return new ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment(callId, origin);
    }

    @NonNull
    public static ActionCallingListFragmentToPSTNCallMeNumberInputFragment actionCallingListFragmentToPSTNCallMeNumberInputFragment(@NonNull String callId, @NonNull String origin) {
        return new ActionCallingListFragmentToPSTNCallMeNumberInputFragment(callId, origin);
    }

    /**
     * callId is checked for null, but isHost is a primitive and is stored unconditionally. Every
     * request built here therefore has both keys set, which later lets getIsHost unbox without a
     * presence check.
     */
    @NonNull
    public static ActionCallingListFragmentToCallingMeetingPinValidationFragment actionCallingListFragmentToCallingMeetingPinValidationFragment(@NonNull String callId, boolean isHost) {
        return new ActionCallingListFragmentToCallingMeetingPinValidationFragment(callId, isHost);
    }

    @NonNull
    public static ActionCallingListFragmentToVideoBackgroundFragment actionCallingListFragmentToVideoBackgroundFragment(@NonNull String callId) {
        return new ActionCallingListFragmentToVideoBackgroundFragment(callId);
    }

    /**
     * Another action-only request. The picture-in-picture action id is the only thing that
     * navigation receives from it.
     */
    @NonNull
    public static NavDirections actionCallingListFragmentToCallingPipFragment() {
        return new ActionOnlyNavDirections(R.id.action_callingListFragment_to_callingPipFragment);
    }

    @NonNull
    public static NavDirections actionCallingListFragmentToScreenShareOptionFragment() {
        return new ActionOnlyNavDirections(R.id.action_callingListFragment_to_ScreenShareOptionFragment);
    }

    @NonNull
    public static ActionCallingListFragmentToLobbyParticipantListFragment actionCallingListFragmentToLobbyParticipantListFragment(@NonNull String callId) {
        return new ActionCallingListFragmentToLobbyParticipantListFragment(callId);
    }

    @NonNull
    public static NavDirections actionCallingListFragmentToMessageFragment() {
        return new ActionOnlyNavDirections(R.id.action_callingListFragment_to_messageFragment);
    }

    @NonNull
    public static ActionCallingListFragmentToCallMeSettingsFragment actionCallingListFragmentToCallMeSettingsFragment(@NonNull String callId, @NonNull String origin) {
        return new ActionCallingListFragmentToCallMeSettingsFragment(callId, origin);
    }

    /**
     * Note the order: conversationId comes first and callId second. The whiteboards factory below
     * takes callId first, and since all of these are Strings, a call written for one ordering
     * still compiles against the other. The optional luanchFromMeeting flag is not a parameter
     * here; it must be set afterwards if a value other than its default is wanted.
     */
    @NonNull
    public static ActionCallingListFragmentToWhiteboardWebFragment actionCallingListFragmentToWhiteboardWebFragment(@NonNull String conversationId, @NonNull String callId) {
        return new ActionCallingListFragmentToWhiteboardWebFragment(conversationId, callId);
    }

    /**
     * Order is callId, conversationId, sessionId, all three required and all three String. A
     * swapped pair compiles silently and produces a request whose keys hold each other's values.
     */
    @NonNull
    public static ActionCallingListFragmentToMeetingWhiteboardsFragment actionCallingListFragmentToMeetingWhiteboardsFragment(@NonNull String callId, @NonNull String conversationId, @NonNull String sessionId) {
        return new ActionCallingListFragmentToMeetingWhiteboardsFragment(callId, conversationId, sessionId);
    }

    /**
     * shareType is a raw int with no range check here or in the constructor. Whatever value the
     * caller passes, including zero or a negative number, is stored and later written with putInt.
     */
    @NonNull
    public static ActionCallingListFragmentToAnnotationFragment actionCallingListFragmentToAnnotationFragment(@NonNull String callId, int shareType) {
        return new ActionCallingListFragmentToAnnotationFragment(callId, shareType);
    }

    /**
     * Only contentType is required. The other eight values of this request are optional: four
     * strings default to a null entry and four booleans default to fixed values inside
     * getArguments.
     */
    @NonNull
    public static ActionShareOptionFragmentToEcmContentFragment actionShareOptionFragmentToEcmContentFragment(@NonNull ContentType contentType) {
        return new ActionShareOptionFragmentToEcmContentFragment(contentType);
    }

    /**
     * Seven values are passed in, but the constructor null-checks only four of them: ecmProvider,
     * ecmSource, conversationId and messageId. sharedLink and previewFilename are stored as given.
     * The optional showConnectedScreen, filesTab and the two pickFile flags are added later
     * through setters.
     */
    @NonNull
    public static ActionShareOptionFragmentToEcmLogin actionShareOptionFragmentToEcmLogin(@NonNull ECMProvider ecmProvider, @NonNull String sharedLink, @NonNull String previewFilename, boolean shouldShare, @NonNull ECMFunnelSource ecmSource, @NonNull String conversationId, @NonNull String messageId) {
        return new ActionShareOptionFragmentToEcmLogin(ecmProvider, sharedLink, previewFilename, shouldShare, ecmSource, conversationId, messageId);
    }

    /**
     * Request for the keypad action carrying two required strings. The constructor puts both keys
     * in the map and both setters refuse null, so neither key can be missing or hold null once an
     * instance exists. As a result getArguments writes two string entries on every call.
     */
    public static class ActionCallingListFragmentToKeypadFragment implements NavDirections {
        /**
         * Argument store shared by every method of this class. Keys are the literal argument names
         * that the destination reads back from the Bundle, and values are kept as plain Object,
         * which is why each getter casts. A key renamed here but not on the reading side makes
         * that side see the value as absent.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Two keypad requests match only when they are the same runtime class and agree on callId,
         * then on dtmfEntered, then on action id. For each key, presence is compared before value
         * so that an absent key and a stored null are not mistaken for each other.
         */
        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToKeypadFragment that = (ActionCallingListFragmentToKeypadFragment) object;
            if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
                return false;
            }
            if (this.arguments.containsKey("dtmfEntered") != that.arguments.containsKey("dtmfEntered")) {
                return false;
            }
            if (getDtmfEntered() != null ? !getDtmfEntered().equals(that.getDtmfEntered()) : that.getDtmfEntered() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds the same fields that equals compares, in the same order, so equal requests hash
         * alike. Example with callId "a" (hash 97) and dtmfEntered "1" (hash 49): 31*1+97=128,
         * then 31*128+49=4017, then 31*4017 plus the action id, which is 124527 plus the id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + (getDtmfEntered() != null ? getDtmfEntered().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Debug text only. It reads through the getters, so it shows the current map contents,
         * including any values replaced by setters after construction.
         */
        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToKeypadFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + ", dtmfEntered=" + getDtmfEntered()
                    + "}";
        }

        /**
         * The constant identifies the navigation action that NavController looks up when this
         * request is used. It is fixed per class, so two instances of this type can differ only in
         * their arguments.
         */
        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_keypadFragment;
        }

        /**
         * Each null check runs just before its put. With a null callId the map is still empty when
         * the exception is thrown. With a null dtmfEntered, callId has already been stored, but
         * the object is lost because the constructor never returns.
         */
        private ActionCallingListFragmentToKeypadFragment(@NonNull String callId, @NonNull String dtmfEntered) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            if (dtmfEntered == null) {
                throw new IllegalArgumentException("Argument \"dtmfEntered\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dtmfEntered", dtmfEntered);
        }

        /**
         * Replaces the value on this same instance and returns it so calls can chain, for example
         * factory(id, digits).setDtmfEntered(more). Because the instance is changed in place,
         * doing so after it was stored as a hash key changes its hash under that key.
         */
        @NonNull
        public ActionCallingListFragmentToKeypadFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @NonNull
        public ActionCallingListFragmentToKeypadFragment setDtmfEntered(@NonNull String dtmfEntered) {
            if (dtmfEntered == null) {
                throw new IllegalArgumentException("Argument \"dtmfEntered\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dtmfEntered", dtmfEntered);
            return this;
        }

        /**
         * Builds a new Bundle on every call, so edits to a returned Bundle do not reach this
         * object's map. The containsKey guards add a key only if present, and because the
         * constructor sets both keys, both string entries appear every time.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            if (this.arguments.containsKey("dtmfEntered")) {
                String dtmfEntered = (String) this.arguments.get("dtmfEntered");
                __outBundle.putString("dtmfEntered", dtmfEntered);
            }
            return __outBundle;
        }

        /**
         * A direct cast of the map entry. The non-null promise holds because both the constructor
         * and the setter reject null before writing.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDtmfEntered() {
            return (String) arguments.get("dtmfEntered");
        }
    }

    /**
     * Single-argument request of the common callId shape. It is built only through its factory,
     * holds exactly one key, and differs from the sibling classes below only in its action id and
     * class.
     */
    public static class ActionCallingListFragmentToCaptionsAndHighlightsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // The getClass test above means a request of a sibling class holding the same callId
            // never compares equal to this one, even though both produce identical Bundles.
            ActionCallingListFragmentToCaptionsAndHighlightsFragment that = (ActionCallingListFragmentToCaptionsAndHighlightsFragment) object;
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
         * Example with callId "42": its String hash is 52*31+50=1662, so result becomes
         * 31+1662=1693, then 31*1693 plus the action id, which is 52483 plus the id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToCaptionsAndHighlightsFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_captionsAndHighlightsFragment;
        }

        /**
         * The null check comes before the put, so a rejected call leaves no partial entry, and the
         * exception message names the argument that was null.
         */
        private ActionCallingListFragmentToCaptionsAndHighlightsFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public ActionCallingListFragmentToCaptionsAndHighlightsFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }

    /**
     * Same single-callId shape as the captions request. Only the action id returned below differs,
     * and that id is what selects where navigation goes.
     */
    public static class ActionCallingListFragmentToTranslatedLanguageFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // A null argument or a different runtime class ends the comparison here, before the
            // cast on the next statement could fail.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToTranslatedLanguageFragment that = (ActionCallingListFragmentToTranslatedLanguageFragment) object;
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToTranslatedLanguageFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_translated_language_fragment;
        }

        private ActionCallingListFragmentToTranslatedLanguageFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        /**
         * The only way to change the id after construction. A null is rejected, so the one key
         * keeps a string for the whole life of the instance.
         */
        @NonNull
        public ActionCallingListFragmentToTranslatedLanguageFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }

    /**
     * Another callId-only request. Its Bundle holds exactly one string entry under the key callId.
     */
    public static class ActionCallingListFragmentToSpokenLanguageFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToSpokenLanguageFragment that = (ActionCallingListFragmentToSpokenLanguageFragment) object;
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToSpokenLanguageFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_spoken_language_fragment;
        }

        private ActionCallingListFragmentToSpokenLanguageFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public ActionCallingListFragmentToSpokenLanguageFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        /**
         * containsKey is always true here because the constructor stores callId, so the guard
         * never skips. The method returns a Bundle with one string entry.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }

    /**
     * callId-only request for the statistics action. The id passed to the factory is the single
     * value the destination receives.
     */
    public static class ActionCallingListFragmentToCallStatisticsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToCallStatisticsFragment that = (ActionCallingListFragmentToCallStatisticsFragment) object;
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
         * Standard 31-multiplier hash over callId and the action id. Java int arithmetic wraps on
         * overflow, so a large resource id added at the end is not an error and only affects the
         * numeric result.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToCallStatisticsFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_callStatisticsFragment;
        }

        private ActionCallingListFragmentToCallStatisticsFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public ActionCallingListFragmentToCallStatisticsFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }

    /**
     * callId-only request for the breakout enablement action. It is built and used in the same way
     * as the statistics request above.
     */
    public static class ActionCallingListFragmentToBreakoutEnablementFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToBreakoutEnablementFragment that = (ActionCallingListFragmentToBreakoutEnablementFragment) object;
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToBreakoutEnablementFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_breakoutEnablementFragment;
        }

        private ActionCallingListFragmentToBreakoutEnablementFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        /**
         * Useful when one request object is reused for a different call. The setter keeps the
         * non-null rule the constructor established.
         */
        @NonNull
        public ActionCallingListFragmentToBreakoutEnablementFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }

    /**
     * callId-only request for the meeting settings action. Its equals, hashCode and getArguments
     * all cover just that one key plus the action id.
     */
    public static class ActionCallingListFragmentToMeetingMainSettingsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToMeetingMainSettingsFragment that = (ActionCallingListFragmentToMeetingMainSettingsFragment) object;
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToMeetingMainSettingsFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_meetingMainSettingsFragment;
        }

        private ActionCallingListFragmentToMeetingMainSettingsFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public ActionCallingListFragmentToMeetingMainSettingsFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        /**
         * Writes the single callId string. The returned Bundle is independent of the map, so
         * mutating it does not change what equals or hashCode see.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }

    /**
     * Carries one required array of help items instead of a call id. The array reference is what
     * the map holds, and it becomes a parcelable array entry in the Bundle.
     */
    public static class ActionCallingListFragmentToMeetingHelpFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToMeetingHelpFragment that = (ActionCallingListFragmentToMeetingHelpFragment) object;
            if (this.arguments.containsKey("helpItems") != that.arguments.containsKey("helpItems")) {
                return false;
            }
            if (getHelpItems() != null ? !getHelpItems().equals(that.getHelpItems()) : that.getHelpItems() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Arrays.hashCode combines the element hashes in order. An empty array hashes to 1, giving
         * 31*1+1=32, then 31*32 plus the action id, which is 992 plus the id. A one-element array
         * hashes to 31 plus that element's hash.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + Arrays.hashCode(getHelpItems());
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToMeetingHelpFragment(actionId=" + getActionId() + "){"
                    + "helpItems=" + getHelpItems()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_meetingHelpFragment;
        }

        /**
         * Rejects a null array. An empty array passes the check and is stored as is.
         */
        private ActionCallingListFragmentToMeetingHelpFragment(@NonNull MobileCallMoreMenuHelpItem[] helpItems) {
            if (helpItems == null) {
                throw new IllegalArgumentException("Argument \"helpItems\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("helpItems", helpItems);
        }

        @NonNull
        public ActionCallingListFragmentToMeetingHelpFragment setHelpItems(@NonNull MobileCallMoreMenuHelpItem[] helpItems) {
            if (helpItems == null) {
                throw new IllegalArgumentException("Argument \"helpItems\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("helpItems", helpItems);
            return this;
        }

        /**
         * putParcelableArray takes Parcelable[], so passing a MobileCallMoreMenuHelpItem[]
         * compiles only while that item type is Parcelable. Changing the item type to something
         * else breaks this line at build time.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("helpItems")) {
                MobileCallMoreMenuHelpItem[] helpItems = (MobileCallMoreMenuHelpItem[]) this.arguments.get("helpItems");
                __outBundle.putParcelableArray("helpItems", helpItems);
            }
            return __outBundle;
        }

        /**
         * Returns the stored array reference itself. Code that receives it and changes its
         * elements changes what this request will later write into the Bundle.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public MobileCallMoreMenuHelpItem[] getHelpItems() {
            return (MobileCallMoreMenuHelpItem[]) arguments.get("helpItems");
        }
    }

    /**
     * callId-only request for the interpretation action. Its structure matches the other single-id
     * requests above.
     */
    public static class ActionCallingListFragmentToSimultaneousInterpretationFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToSimultaneousInterpretationFragment that = (ActionCallingListFragmentToSimultaneousInterpretationFragment) object;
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToSimultaneousInterpretationFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_SimultaneousInterpretationFragment;
        }

        private ActionCallingListFragmentToSimultaneousInterpretationFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public ActionCallingListFragmentToSimultaneousInterpretationFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        /**
         * Produces a Bundle holding only callId. The destination reads that key to know which call
         * it is showing.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }

    /**
     * Carries one boolean, isInCall, stored boxed in the map. The constructor always puts it, so
     * the key is present for every instance and getArguments writes it on every call.
     */
    public static class ActionCallingListFragmentToDeviceRouterFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // For a boolean, the presence test always agrees between two instances because both
            // constructors store the flag. The comparison that actually decides the result is the
            // value check that follows.
            ActionCallingListFragmentToDeviceRouterFragment that = (ActionCallingListFragmentToDeviceRouterFragment) object;
            if (this.arguments.containsKey("isInCall") != that.arguments.containsKey("isInCall")) {
                return false;
            }
            if (getIsInCall() != that.getIsInCall()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * With isInCall true, result is 31*1+1=32, then 31*32 plus the action id, which is 992
         * plus the id. With false it is 31*31 plus the id, which is 961 plus the id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsInCall() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToDeviceRouterFragment(actionId=" + getActionId() + "){"
                    + "isInCall=" + getIsInCall()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_deviceRouterFragment;
        }

        /**
         * No null check is needed because a primitive cannot be null. Autoboxing turns the flag
         * into a Boolean before it enters the map.
         */
        private ActionCallingListFragmentToDeviceRouterFragment(boolean isInCall) {
            this.arguments.put("isInCall", isInCall);
        }

        @NonNull
        public ActionCallingListFragmentToDeviceRouterFragment setIsInCall(boolean isInCall) {
            this.arguments.put("isInCall", isInCall);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("isInCall")) {
                // Casting Object to boolean unboxes a Boolean. The entry always exists here
                // because of the containsKey guard and the constructor.
                boolean isInCall = (boolean) this.arguments.get("isInCall");
                __outBundle.putBoolean("isInCall", isInCall);
            }
            return __outBundle;
        }

        /**
         * Unboxes without a presence check. This works because no path removes the key once the
         * constructor has stored it.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsInCall() {
            return (boolean) arguments.get("isInCall");
        }
    }

    /**
     * callId-only request for the participant list action. Like its siblings, it is matched by
     * class and action id as well as by the id value.
     */
    public static class ActionCallingListFragmentToCallParticipantListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToCallParticipantListFragment that = (ActionCallingListFragmentToCallParticipantListFragment) object;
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToCallParticipantListFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_callParticipantListFragment;
        }

        private ActionCallingListFragmentToCallParticipantListFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public ActionCallingListFragmentToCallParticipantListFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        /**
         * Builds the one-entry Bundle for the participant list. A new Bundle is created each time
         * this method is called.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }

    /**
     * callId-only request for the breakout join list action. Its constructor and setter both
     * guarantee a non-null callId.
     */
    public static class ActionCallingListFragmentToCallBreakoutJoinListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToCallBreakoutJoinListFragment that = (ActionCallingListFragmentToCallBreakoutJoinListFragment) object;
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
         * Example with callId "42", whose hash is 1662: 31+1662=1693, then 31*1693 plus the action
         * id, giving 52483 plus the id. Any instance of this class with the same id produces this
         * same value.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToCallBreakoutJoinListFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_callBreakoutJoinListFragment;
        }

        private ActionCallingListFragmentToCallBreakoutJoinListFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public ActionCallingListFragmentToCallBreakoutJoinListFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }

    /**
     * callId-only request for the breakout assignment action. It holds a single key, and its
     * equality and hash cover only that key and the action id.
     */
    public static class ActionCallingListFragmentToBreakoutAssignmentFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToBreakoutAssignmentFragment that = (ActionCallingListFragmentToBreakoutAssignmentFragment) object;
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToBreakoutAssignmentFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_breakoutAssignmentFragment;
        }

        private ActionCallingListFragmentToBreakoutAssignmentFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        /**
         * Mutates the existing request instead of creating a new one. A caller that shares the
         * instance with other code shares the change as well.
         */
        @NonNull
        public ActionCallingListFragmentToBreakoutAssignmentFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }

    /**
     * callId-only request for the lobby action. Construction fails fast with
     * IllegalArgumentException if the id is null.
     */
    public static class ActionCallingListFragmentToCallingLobbyFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToCallingLobbyFragment that = (ActionCallingListFragmentToCallingLobbyFragment) object;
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToCallingLobbyFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_callingLobbyFragment;
        }

        private ActionCallingListFragmentToCallingLobbyFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public ActionCallingListFragmentToCallingLobbyFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        /**
         * Writes the id under the same key name that equals and the getter use. All three must
         * keep that key spelling identical for the request to work.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }

    /**
     * Five optional flags, all defaulting to false, and no required argument. The map starts empty
     * and fills only as setters are called, while the getters and getArguments fall back to false
     * for any flag that is missing.
     */
    public static class ActionCallingListFragmentToAddPeopleFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Presence is compared as well as value. A request where setIsOneOnOne(false) was
            // called is therefore unequal to a fresh one, even though both produce identical
            // Bundles with isOneOnOne false.
            ActionCallingListFragmentToAddPeopleFragment that = (ActionCallingListFragmentToAddPeopleFragment) object;
            if (this.arguments.containsKey("isOneOnOne") != that.arguments.containsKey("isOneOnOne")) {
                return false;
            }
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
            if (this.arguments.containsKey("searchToInviteAndMeet") != that.arguments.containsKey("searchToInviteAndMeet")) {
                return false;
            }
            if (getSearchToInviteAndMeet() != that.getSearchToInviteAndMeet()) {
                return false;
            }
            if (this.arguments.containsKey("searchOrganizationPeople") != that.arguments.containsKey("searchOrganizationPeople")) {
                return false;
            }
            if (getSearchOrganizationPeople() != that.getSearchOrganizationPeople()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Uses the getters, so unset flags count as false. With every flag false the result is 31
         * raised to the fifth, 28629151, then 31 times that plus the action id, which is 887503681
         * plus the id. A large resource id can push the sum past Integer.MAX_VALUE, and int
         * addition then wraps.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsOneOnOne() ? 1 : 0);
            result = 31 * result + (getSearchToTransfer() ? 1 : 0);
            result = 31 * result + (getSearchToAddPerson() ? 1 : 0);
            result = 31 * result + (getSearchToInviteAndMeet() ? 1 : 0);
            result = 31 * result + (getSearchOrganizationPeople() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToAddPeopleFragment(actionId=" + getActionId() + "){"
                    + "isOneOnOne=" + getIsOneOnOne()
                    + ", searchToTransfer=" + getSearchToTransfer()
                    + ", searchToAddPerson=" + getSearchToAddPerson()
                    + ", searchToInviteAndMeet=" + getSearchToInviteAndMeet()
                    + ", searchOrganizationPeople=" + getSearchOrganizationPeople()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_addPeopleFragment;
        }

        /**
         * Leaves the map empty on purpose. None of the five flags is required, and their defaults
         * come from the getters and getArguments instead of from here.
         */
        private ActionCallingListFragmentToAddPeopleFragment() {
        }

        /**
         * Stores the flag, replacing any earlier value, and returns this request so several
         * setters can chain. Calling it with false is not a no-op, because it makes the key
         * present.
         */
        @NonNull
        public ActionCallingListFragmentToAddPeopleFragment setIsOneOnOne(boolean isOneOnOne) {
            this.arguments.put("isOneOnOne", isOneOnOne);
            return this;
        }

        @NonNull
        public ActionCallingListFragmentToAddPeopleFragment setSearchToTransfer(boolean searchToTransfer) {
            this.arguments.put("searchToTransfer", searchToTransfer);
            return this;
        }

        @NonNull
        public ActionCallingListFragmentToAddPeopleFragment setSearchToAddPerson(boolean searchToAddPerson) {
            this.arguments.put("searchToAddPerson", searchToAddPerson);
            return this;
        }

        @NonNull
        public ActionCallingListFragmentToAddPeopleFragment setSearchToInviteAndMeet(boolean searchToInviteAndMeet) {
            this.arguments.put("searchToInviteAndMeet", searchToInviteAndMeet);
            return this;
        }

        @NonNull
        public ActionCallingListFragmentToAddPeopleFragment setSearchOrganizationPeople(boolean searchOrganizationPeople) {
            this.arguments.put("searchOrganizationPeople", searchOrganizationPeople);
            return this;
        }

        /**
         * Every flag is written whether or not it was set, and the else branches supply false for
         * the missing ones. The destination therefore finds all five keys in the Bundle every
         * time.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("isOneOnOne")) {
                boolean isOneOnOne = (boolean) this.arguments.get("isOneOnOne");
                __outBundle.putBoolean("isOneOnOne", isOneOnOne);
            } else {
                __outBundle.putBoolean("isOneOnOne", false);
            }
            if (this.arguments.containsKey("searchToTransfer")) {
                boolean searchToTransfer = (boolean) this.arguments.get("searchToTransfer");
                __outBundle.putBoolean("searchToTransfer", searchToTransfer);
            } else {
                __outBundle.putBoolean("searchToTransfer", false);
            }
            if (this.arguments.containsKey("searchToAddPerson")) {
                boolean searchToAddPerson = (boolean) this.arguments.get("searchToAddPerson");
                __outBundle.putBoolean("searchToAddPerson", searchToAddPerson);
            } else {
                __outBundle.putBoolean("searchToAddPerson", false);
            }
            if (this.arguments.containsKey("searchToInviteAndMeet")) {
                boolean searchToInviteAndMeet = (boolean) this.arguments.get("searchToInviteAndMeet");
                __outBundle.putBoolean("searchToInviteAndMeet", searchToInviteAndMeet);
            } else {
                __outBundle.putBoolean("searchToInviteAndMeet", false);
            }
            if (this.arguments.containsKey("searchOrganizationPeople")) {
                boolean searchOrganizationPeople = (boolean) this.arguments.get("searchOrganizationPeople");
                __outBundle.putBoolean("searchOrganizationPeople", searchOrganizationPeople);
            } else {
                __outBundle.putBoolean("searchOrganizationPeople", false);
            }
            return __outBundle;
        }

        /**
         * The conditional keeps the unboxing cast from running on a missing key, which would
         * otherwise unbox null. The getters for the other four flags follow the same pattern with
         * the same false default.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsOneOnOne() {
            return arguments.containsKey("isOneOnOne") ? (boolean) arguments.get("isOneOnOne") : false;
        }

        @SuppressWarnings("unchecked")
        public boolean getSearchToTransfer() {
            return arguments.containsKey("searchToTransfer") ? (boolean) arguments.get("searchToTransfer") : false;
        }

        @SuppressWarnings("unchecked")
        public boolean getSearchToAddPerson() {
            return arguments.containsKey("searchToAddPerson") ? (boolean) arguments.get("searchToAddPerson") : false;
        }

        @SuppressWarnings("unchecked")
        public boolean getSearchToInviteAndMeet() {
            return arguments.containsKey("searchToInviteAndMeet") ? (boolean) arguments.get("searchToInviteAndMeet") : false;
        }

        @SuppressWarnings("unchecked")
        public boolean getSearchOrganizationPeople() {
            return arguments.containsKey("searchOrganizationPeople") ? (boolean) arguments.get("searchOrganizationPeople") : false;
        }
    }

    /**
     * callId-only request for the invite-and-meet action. It differs from the add-people request
     * above, which carries no call id at all.
     */
    public static class ActionCallingListFragmentToInviteAndMeetFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToInviteAndMeetFragment that = (ActionCallingListFragmentToInviteAndMeetFragment) object;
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToInviteAndMeetFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_inviteAndMeetFragment;
        }

        private ActionCallingListFragmentToInviteAndMeetFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public ActionCallingListFragmentToInviteAndMeetFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        /**
         * One string entry under callId. The constructor guarantees the key, so the guard always
         * passes.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }

    /**
     * callId-only request for the host question action. Its structure is the same single-id shape
     * used throughout this file.
     */
    public static class ActionCallingListFragmentToCallingAreYouHostFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToCallingAreYouHostFragment that = (ActionCallingListFragmentToCallingAreYouHostFragment) object;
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
         * Example with callId "a", whose hash is 97: 31*1+97=128, then 31*128 plus the action id,
         * which is 3968 plus the id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToCallingAreYouHostFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_callingAreYouHostFragment;
        }

        private ActionCallingListFragmentToCallingAreYouHostFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public ActionCallingListFragmentToCallingAreYouHostFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }

    /**
     * callId-only request for the dial-in action. Only the one id travels to the destination
     * screen.
     */
    public static class ActionCallingListFragmentToPSTNCallInFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToPSTNCallInFragment that = (ActionCallingListFragmentToPSTNCallInFragment) object;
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToPSTNCallInFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_PSTNCallInFragment;
        }

        /**
         * Private, so this action can be created only through its factory. The null check leaves
         * the map untouched when it fails.
         */
        private ActionCallingListFragmentToPSTNCallInFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public ActionCallingListFragmentToPSTNCallInFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }

    /**
     * Two required strings, callId and origin. The constructor and setters reject null for both,
     * so both keys are present and non-null in every instance, and both are written by
     * getArguments.
     */
    public static class ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Compares callId first and origin second. A mismatch in callId ends the comparison
            // without reading origin.
            ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment that = (ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment) object;
            if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
                return false;
            }
            if (this.arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
                return false;
            }
            if (getOrigin() != null ? !getOrigin().equals(that.getOrigin()) : that.getOrigin() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example with callId "a" (hash 97) and origin "b" (hash 98): 128, then 31*128+98=4066,
         * then 31*4066 plus the action id, which is 126046 plus the id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + ", origin=" + getOrigin()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_PSTNCallMeNumberSelectionFragment;
        }

        /**
         * The order of the checks matters only for which message is thrown. If both values are
         * null, the callId error is reported, because it is checked first.
         */
        private ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment(@NonNull String callId,
                @NonNull String origin) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            if (origin == null) {
                throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("origin", origin);
        }

        @NonNull
        public ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment setCallId(
                @NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        /**
         * Lets a caller change where the request says it came from without rebuilding it. The new
         * value must not be null.
         */
        @NonNull
        public ActionCallingListFragmentToPSTNCallMeNumberSelectionFragment setOrigin(
                @NonNull String origin) {
            if (origin == null) {
                throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("origin", origin);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            if (this.arguments.containsKey("origin")) {
                String origin = (String) this.arguments.get("origin");
                __outBundle.putString("origin", origin);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getOrigin() {
            return (String) arguments.get("origin");
        }
    }

    /**
     * Same two-string shape as the number-selection request. Because equals requires the same
     * class, the two never compare equal even when they hold the same values.
     */
    public static class ActionCallingListFragmentToPSTNCallMeNumberInputFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToPSTNCallMeNumberInputFragment that = (ActionCallingListFragmentToPSTNCallMeNumberInputFragment) object;
            if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
                return false;
            }
            if (this.arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
                return false;
            }
            if (getOrigin() != null ? !getOrigin().equals(that.getOrigin()) : that.getOrigin() != null) {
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
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToPSTNCallMeNumberInputFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + ", origin=" + getOrigin()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_PSTNCallMeNumberInputFragment;
        }

        /**
         * Validates and stores callId, then origin, in that order. The factory passes its
         * parameters through in the same order.
         */
        private ActionCallingListFragmentToPSTNCallMeNumberInputFragment(@NonNull String callId,
                @NonNull String origin) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            if (origin == null) {
                throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("origin", origin);
        }

        @NonNull
        public ActionCallingListFragmentToPSTNCallMeNumberInputFragment setCallId(
                @NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @NonNull
        public ActionCallingListFragmentToPSTNCallMeNumberInputFragment setOrigin(
                @NonNull String origin) {
            if (origin == null) {
                throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("origin", origin);
            return this;
        }

        /**
         * Both keys are set in every instance, so the Bundle always gets two strings. The
         * destination reads them by these exact names.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            if (this.arguments.containsKey("origin")) {
                String origin = (String) this.arguments.get("origin");
                __outBundle.putString("origin", origin);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getOrigin() {
            return (String) arguments.get("origin");
        }
    }

    /**
     * Holds a required callId and a boolean isHost. The constructor stores both, so getIsHost can
     * unbox directly without checking that the key exists.
     */
    public static class ActionCallingListFragmentToCallingMeetingPinValidationFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToCallingMeetingPinValidationFragment that = (ActionCallingListFragmentToCallingMeetingPinValidationFragment) object;
            if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
                return false;
            }
            if (this.arguments.containsKey("isHost") != that.arguments.containsKey("isHost")) {
                return false;
            }
            if (getIsHost() != that.getIsHost()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example with callId "a" and isHost true: 31+97=128, then 31*128+1=3969, then 31*3969
         * plus the action id, which is 123039 plus the id. With isHost false the middle step gives
         * 3968 instead.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + (getIsHost() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToCallingMeetingPinValidationFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + ", isHost=" + getIsHost()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_callingMeetingPinValidationFragment;
        }

        /**
         * isHost goes into the map with no check, since a primitive is never null. callId is
         * validated first, so a null id throws before the flag is stored.
         */
        private ActionCallingListFragmentToCallingMeetingPinValidationFragment(@NonNull String callId,
                boolean isHost) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            this.arguments.put("isHost", isHost);
        }

        @NonNull
        public ActionCallingListFragmentToCallingMeetingPinValidationFragment setCallId(
                @NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        /**
         * Replaces the host flag on this instance. Unlike the add-people setters, this never
         * changes whether the key is present, because the key already exists from construction.
         */
        @NonNull
        public ActionCallingListFragmentToCallingMeetingPinValidationFragment setIsHost(
                boolean isHost) {
            this.arguments.put("isHost", isHost);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            if (this.arguments.containsKey("isHost")) {
                boolean isHost = (boolean) this.arguments.get("isHost");
                __outBundle.putBoolean("isHost", isHost);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        /**
         * Direct unboxing cast. It relies on the constructor having put the key, since this getter
         * supplies no default.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsHost() {
            return (boolean) arguments.get("isHost");
        }
    }

    /**
     * callId-only request for the video background action. It follows the same rules as the other
     * single-id requests.
     */
    public static class ActionCallingListFragmentToVideoBackgroundFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToVideoBackgroundFragment that = (ActionCallingListFragmentToVideoBackgroundFragment) object;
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToVideoBackgroundFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_videoBackgroundFragment;
        }

        private ActionCallingListFragmentToVideoBackgroundFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public ActionCallingListFragmentToVideoBackgroundFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        /**
         * Writes a single callId string into a new Bundle. It has no defaults to fill, since the
         * only argument is required.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }

    /**
     * callId-only request for the lobby participant list action. Instances built with the same id
     * compare equal and hash alike.
     */
    public static class ActionCallingListFragmentToLobbyParticipantListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToLobbyParticipantListFragment that = (ActionCallingListFragmentToLobbyParticipantListFragment) object;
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToLobbyParticipantListFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_lobbyParticipantListFragment;
        }

        private ActionCallingListFragmentToLobbyParticipantListFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        /**
         * Rejects null, keeping the guarantee that getCallId returns a string. Returns this
         * request so calls can chain.
         */
        @NonNull
        public ActionCallingListFragmentToLobbyParticipantListFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }

    /**
     * Same callId and origin pair as the two number requests above, but with its own action id.
     * Both strings are required and both are null-checked.
     */
    public static class ActionCallingListFragmentToCallMeSettingsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToCallMeSettingsFragment that = (ActionCallingListFragmentToCallMeSettingsFragment) object;
            if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
                return false;
            }
            if (this.arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
                return false;
            }
            if (getOrigin() != null ? !getOrigin().equals(that.getOrigin()) : that.getOrigin() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Hash over callId, then origin, then the action id. Swapping the two values between
         * instances changes the result, because each step multiplies the previous result by 31.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToCallMeSettingsFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + ", origin=" + getOrigin()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_callMeSettingsFragment;
        }

        private ActionCallingListFragmentToCallMeSettingsFragment(@NonNull String callId,
                @NonNull String origin) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            if (origin == null) {
                throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("origin", origin);
        }

        @NonNull
        public ActionCallingListFragmentToCallMeSettingsFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @NonNull
        public ActionCallingListFragmentToCallMeSettingsFragment setOrigin(@NonNull String origin) {
            if (origin == null) {
                throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("origin", origin);
            return this;
        }

        /**
         * Writes callId and then origin as strings. Both always exist because the constructor
         * stores them.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            if (this.arguments.containsKey("origin")) {
                String origin = (String) this.arguments.get("origin");
                __outBundle.putString("origin", origin);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getOrigin() {
            return (String) arguments.get("origin");
        }
    }

    /**
     * Two required strings plus an optional flag, luanchFromMeeting, that defaults to true. The
     * flag is absent from the map until its setter runs, yet its getter and getArguments both
     * report true in that case.
     */
    public static class ActionCallingListFragmentToWhiteboardWebFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToWhiteboardWebFragment that = (ActionCallingListFragmentToWhiteboardWebFragment) object;
            if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
                return false;
            }
            // Presence is compared before value. A request with setLuanchFromMeeting(true) called
            // is therefore unequal to one that relies on the default of true, even though both
            // write true to the Bundle.
            if (this.arguments.containsKey("luanchFromMeeting") != that.arguments.containsKey("luanchFromMeeting")) {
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
         * Uses the getter for the flag, so an unset flag counts as true and adds 1 at that step.
         * For conversationId "a" and callId "b": 128, then 31*128+98=4066, then 31*4066+1=126047,
         * then 31*126047 plus the action id.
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

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToWhiteboardWebFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + ", callId=" + getCallId()
                    + ", luanchFromMeeting=" + getLuanchFromMeeting()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_whiteboardWebFragment;
        }

        /**
         * conversationId is checked and stored before callId. This matches the factory's parameter
         * order, which is the reverse of the meeting whiteboards request.
         */
        private ActionCallingListFragmentToWhiteboardWebFragment(@NonNull String conversationId,
                @NonNull String callId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public ActionCallingListFragmentToWhiteboardWebFragment setConversationId(
                @NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        public ActionCallingListFragmentToWhiteboardWebFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @NonNull
        public ActionCallingListFragmentToWhiteboardWebFragment setLuanchFromMeeting(
                boolean luanchFromMeeting) {
            this.arguments.put("luanchFromMeeting", luanchFromMeeting);
            return this;
        }

        /**
         * The flag is written in both branches, so the destination always finds it. When the
         * caller never set it, the else branch writes true.
         */
        @SuppressWarnings("unchecked")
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
            if (this.arguments.containsKey("luanchFromMeeting")) {
                boolean luanchFromMeeting = (boolean) this.arguments.get("luanchFromMeeting");
                __outBundle.putBoolean("luanchFromMeeting", luanchFromMeeting);
            } else {
                __outBundle.putBoolean("luanchFromMeeting", true);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        /**
         * The ternary keeps unboxing from running on a missing key and supplies the same default
         * of true that getArguments writes.
         */
        @SuppressWarnings("unchecked")
        public boolean getLuanchFromMeeting() {
            return arguments.containsKey("luanchFromMeeting") ? (boolean) arguments.get("luanchFromMeeting") : true;
        }
    }

    /**
     * Three required strings. The constructor rejects null for each in the order callId,
     * conversationId, sessionId, and the setters keep that rule, so all three keys always appear
     * in the Bundle.
     */
    public static class ActionCallingListFragmentToMeetingWhiteboardsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToMeetingWhiteboardsFragment that = (ActionCallingListFragmentToMeetingWhiteboardsFragment) object;
            if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
                return false;
            }
            if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("sessionId") != that.arguments.containsKey("sessionId")) {
                return false;
            }
            if (getSessionId() != null ? !getSessionId().equals(that.getSessionId()) : that.getSessionId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example with "a", "b" and "c" (hashes 97, 98 and 99): 128, then 4066, then
         * 31*4066+99=126145, then 31*126145 plus the action id, which is 3910495 plus the id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getSessionId() != null ? getSessionId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToMeetingWhiteboardsFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + ", conversationId=" + getConversationId()
                    + ", sessionId=" + getSessionId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_meetingWhiteboardsFragment;
        }

        /**
         * If sessionId is the only null, the first two entries are already in the map when the
         * exception is thrown. No caller can observe them, because the object is never returned.
         */
        private ActionCallingListFragmentToMeetingWhiteboardsFragment(@NonNull String callId,
                @NonNull String conversationId, @NonNull String sessionId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (sessionId == null) {
                throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("sessionId", sessionId);
        }

        @NonNull
        public ActionCallingListFragmentToMeetingWhiteboardsFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @NonNull
        public ActionCallingListFragmentToMeetingWhiteboardsFragment setConversationId(
                @NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        public ActionCallingListFragmentToMeetingWhiteboardsFragment setSessionId(
                @NonNull String sessionId) {
            if (sessionId == null) {
                throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("sessionId", sessionId);
            return this;
        }

        /**
         * Writes the three strings in the same order the constructor stores them. The order of
         * writes has no effect on how the destination reads the Bundle by key.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            if (this.arguments.containsKey("conversationId")) {
                String conversationId = (String) this.arguments.get("conversationId");
                __outBundle.putString("conversationId", conversationId);
            }
            if (this.arguments.containsKey("sessionId")) {
                String sessionId = (String) this.arguments.get("sessionId");
                __outBundle.putString("sessionId", sessionId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSessionId() {
            return (String) arguments.get("sessionId");
        }
    }

    /**
     * Holds a required callId and an int shareType. The constructor stores both, so the int can be
     * unboxed by its getter without a presence check.
     */
    public static class ActionCallingListFragmentToAnnotationFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingListFragmentToAnnotationFragment that = (ActionCallingListFragmentToAnnotationFragment) object;
            if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
                return false;
            }
            if (this.arguments.containsKey("shareType") != that.arguments.containsKey("shareType")) {
                return false;
            }
            if (getShareType() != that.getShareType()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * The int is added as is, with no mixing. Example with callId "a" and shareType 2: 128,
         * then 31*128+2=3970, then 31*3970 plus the action id, which is 123070 plus the id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getShareType();
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionCallingListFragmentToAnnotationFragment(actionId=" + getActionId() + "){"
                    + "callId=" + getCallId()
                    + ", shareType=" + getShareType()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_callingListFragment_to_annotationFragment;
        }

        /**
         * shareType is autoboxed to Integer for the map. No range is enforced, so any int the
         * caller passes ends up in the Bundle.
         */
        private ActionCallingListFragmentToAnnotationFragment(@NonNull String callId, int shareType) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            this.arguments.put("shareType", shareType);
        }

        @NonNull
        public ActionCallingListFragmentToAnnotationFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @NonNull
        public ActionCallingListFragmentToAnnotationFragment setShareType(int shareType) {
            this.arguments.put("shareType", shareType);
            return this;
        }

        /**
         * The cast from Object to int unboxes the stored Integer before putInt. The destination
         * must read the value as an int under the same key.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            if (this.arguments.containsKey("shareType")) {
                int shareType = (int) this.arguments.get("shareType");
                __outBundle.putInt("shareType", shareType);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        /**
         * Relies on the constructor having stored the key, since a missing entry would make the
         * unboxing cast fail.
         */
        @SuppressWarnings("unchecked")
        public int getShareType() {
            return (int) arguments.get("shareType");
        }
    }

    /**
     * One required enum-typed value, contentType, plus eight optional ones. Strings that were
     * never set are written as null entries, three of the booleans default to false, and
     * pickFileFromMeeting defaults to true.
     */
    public static class ActionShareOptionFragmentToEcmContentFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Checks nine keys in a fixed order, comparing presence before value for each, and
            // then the action id. An optional flag set explicitly to its default still makes the
            // two requests unequal.
            ActionShareOptionFragmentToEcmContentFragment that = (ActionShareOptionFragmentToEcmContentFragment) object;
            if (this.arguments.containsKey("sharedLink") != that.arguments.containsKey("sharedLink")) {
                return false;
            }
            if (getSharedLink() != null ? !getSharedLink().equals(that.getSharedLink()) : that.getSharedLink() != null) {
                return false;
            }
            if (this.arguments.containsKey("previewFilename") != that.arguments.containsKey("previewFilename")) {
                return false;
            }
            if (getPreviewFilename() != null ? !getPreviewFilename().equals(that.getPreviewFilename()) : that.getPreviewFilename() != null) {
                return false;
            }
            if (this.arguments.containsKey("contentType") != that.arguments.containsKey("contentType")) {
                return false;
            }
            if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
                return false;
            }
            if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
                return false;
            }
            if (getMessageId() != null ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
                return false;
            }
            if (this.arguments.containsKey("folderPickermode") != that.arguments.containsKey("folderPickermode")) {
                return false;
            }
            if (getFolderPickermode() != that.getFolderPickermode()) {
                return false;
            }
            if (this.arguments.containsKey("rackSpaceEnabled") != that.arguments.containsKey("rackSpaceEnabled")) {
                return false;
            }
            if (getRackSpaceEnabled() != that.getRackSpaceEnabled()) {
                return false;
            }
            if (this.arguments.containsKey("pickFileFromMeeting") != that.arguments.containsKey("pickFileFromMeeting")) {
                return false;
            }
            if (getPickFileFromMeeting() != that.getPickFileFromMeeting()) {
                return false;
            }
            if (this.arguments.containsKey("pickFileFromInMeeting3DShare") != that.arguments.containsKey("pickFileFromInMeeting3DShare")) {
                return false;
            }
            if (getPickFileFromInMeeting3DShare() != that.getPickFileFromInMeeting3DShare()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * String fields that are unset add 0 through the null branch. The flags use their getters,
         * so an unset pickFileFromMeeting adds 1 while the other three unset flags add 0.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
            result = 31 * result + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0);
            result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
            result = 31 * result + (getFolderPickermode() ? 1 : 0);
            result = 31 * result + (getRackSpaceEnabled() ? 1 : 0);
            result = 31 * result + (getPickFileFromMeeting() ? 1 : 0);
            result = 31 * result + (getPickFileFromInMeeting3DShare() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionShareOptionFragmentToEcmContentFragment(actionId=" + getActionId() + "){"
                    + "sharedLink=" + getSharedLink()
                    + ", previewFilename=" + getPreviewFilename()
                    + ", contentType=" + getContentType()
                    + ", conversationId=" + getConversationId()
                    + ", messageId=" + getMessageId()
                    + ", folderPickermode=" + getFolderPickermode()
                    + ", rackSpaceEnabled=" + getRackSpaceEnabled()
                    + ", pickFileFromMeeting=" + getPickFileFromMeeting()
                    + ", pickFileFromInMeeting3DShare=" + getPickFileFromInMeeting3DShare()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_shareOptionFragment_to_ecmContentFragment;
        }

        /**
         * contentType is the only argument checked in this class's constructor. Every other key
         * starts missing and is filled by a setter or by a default in getArguments.
         */
        private ActionShareOptionFragmentToEcmContentFragment(@NonNull ContentType contentType) {
            if (contentType == null) {
                throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contentType", contentType);
        }

        /**
         * Stores the value as given, without the null check that setContentType performs. It
         * returns this request so calls can chain.
         */
        @NonNull
        public ActionShareOptionFragmentToEcmContentFragment setSharedLink(@NonNull String sharedLink) {
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmContentFragment setPreviewFilename(
                @NonNull String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmContentFragment setContentType(
                @NonNull ContentType contentType) {
            if (contentType == null) {
                throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contentType", contentType);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmContentFragment setConversationId(
                @NonNull String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmContentFragment setMessageId(@NonNull String messageId) {
            this.arguments.put("messageId", messageId);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmContentFragment setFolderPickermode(
                boolean folderPickermode) {
            this.arguments.put("folderPickermode", folderPickermode);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmContentFragment setRackSpaceEnabled(
                boolean rackSpaceEnabled) {
            this.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmContentFragment setPickFileFromMeeting(
                boolean pickFileFromMeeting) {
            this.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmContentFragment setPickFileFromInMeeting3DShare(
                boolean pickFileFromInMeeting3DShare) {
            this.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
            return this;
        }

        /**
         * The Bundle always holds every optional key. Missing strings become null string entries
         * and missing flags get their defaults, so the destination never finds any of them absent.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("sharedLink")) {
                String sharedLink = (String) this.arguments.get("sharedLink");
                __outBundle.putString("sharedLink", sharedLink);
            } else {
                __outBundle.putString("sharedLink", null);
            }
            if (this.arguments.containsKey("previewFilename")) {
                String previewFilename = (String) this.arguments.get("previewFilename");
                __outBundle.putString("previewFilename", previewFilename);
            } else {
                __outBundle.putString("previewFilename", null);
            }
            if (this.arguments.containsKey("contentType")) {
                ContentType contentType = (ContentType) this.arguments.get("contentType");
                // Chooses the Bundle method from ContentType's own class at run time. If the type
                // is Parcelable, or the value is null, it goes through putParcelable; otherwise,
                // if the type is Serializable, which every Java enum is, it goes through
                // putSerializable. A type that is neither makes this call throw
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(ContentType.class) || contentType == null) {
                    __outBundle.putParcelable("contentType", Parcelable.class.cast(contentType));
                } else if (Serializable.class.isAssignableFrom(ContentType.class)) {
                    __outBundle.putSerializable("contentType", Serializable.class.cast(contentType));
                } else {
                    throw new UnsupportedOperationException(ContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("conversationId")) {
                String conversationId = (String) this.arguments.get("conversationId");
                __outBundle.putString("conversationId", conversationId);
            } else {
                __outBundle.putString("conversationId", null);
            }
            if (this.arguments.containsKey("messageId")) {
                String messageId = (String) this.arguments.get("messageId");
                __outBundle.putString("messageId", messageId);
            } else {
                __outBundle.putString("messageId", null);
            }
            if (this.arguments.containsKey("folderPickermode")) {
                boolean folderPickermode = (boolean) this.arguments.get("folderPickermode");
                __outBundle.putBoolean("folderPickermode", folderPickermode);
            } else {
                __outBundle.putBoolean("folderPickermode", false);
            }
            if (this.arguments.containsKey("rackSpaceEnabled")) {
                boolean rackSpaceEnabled = (boolean) this.arguments.get("rackSpaceEnabled");
                __outBundle.putBoolean("rackSpaceEnabled", rackSpaceEnabled);
            } else {
                __outBundle.putBoolean("rackSpaceEnabled", false);
            }
            if (this.arguments.containsKey("pickFileFromMeeting")) {
                boolean pickFileFromMeeting = (boolean) this.arguments.get("pickFileFromMeeting");
                __outBundle.putBoolean("pickFileFromMeeting", pickFileFromMeeting);
            } else {
                // Unlike the other three flags, this default is true. The getter below uses the
                // same default, so the getter and the Bundle agree.
                __outBundle.putBoolean("pickFileFromMeeting", true);
            }
            if (this.arguments.containsKey("pickFileFromInMeeting3DShare")) {
                boolean pickFileFromInMeeting3DShare = (boolean) this.arguments.get("pickFileFromInMeeting3DShare");
                __outBundle.putBoolean("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
            } else {
                __outBundle.putBoolean("pickFileFromInMeeting3DShare", false);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSharedLink() {
            return (String) arguments.get("sharedLink");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPreviewFilename() {
            return (String) arguments.get("previewFilename");
        }

        /**
         * Returns the stored enum value. The constructor and setContentType both refuse null, so
         * this key is present in every instance.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ContentType getContentType() {
            return (ContentType) arguments.get("contentType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMessageId() {
            return (String) arguments.get("messageId");
        }

        /**
         * The same missing-key fallback as the other three flag getters. This one returns false,
         * matching what getArguments writes.
         */
        @SuppressWarnings("unchecked")
        public boolean getFolderPickermode() {
            return arguments.containsKey("folderPickermode") ? (boolean) arguments.get("folderPickermode") : false;
        }

        @SuppressWarnings("unchecked")
        public boolean getRackSpaceEnabled() {
            return arguments.containsKey("rackSpaceEnabled") ? (boolean) arguments.get("rackSpaceEnabled") : false;
        }

        @SuppressWarnings("unchecked")
        public boolean getPickFileFromMeeting() {
            return arguments.containsKey("pickFileFromMeeting") ? (boolean) arguments.get("pickFileFromMeeting") : true;
        }

        @SuppressWarnings("unchecked")
        public boolean getPickFileFromInMeeting3DShare() {
            return arguments.containsKey("pickFileFromInMeeting3DShare") ? (boolean) arguments.get("pickFileFromInMeeting3DShare") : false;
        }
    }

    /**
     * Eleven values: seven passed to the constructor, of which four are null-checked, plus four
     * set only through setters. getArguments supplies defaults only for showConnectedScreen,
     * filesTab and the two pickFile flags, so the other keys appear in the Bundle only once they
     * are in the map.
     */
    public static class ActionShareOptionFragmentToEcmLogin implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Compares all eleven keys in a fixed order, presence first and then value, and
            // finally the action id. The first difference found returns false without checking the
            // rest.
            ActionShareOptionFragmentToEcmLogin that = (ActionShareOptionFragmentToEcmLogin) object;
            if (this.arguments.containsKey("ecmProvider") != that.arguments.containsKey("ecmProvider")) {
                return false;
            }
            if (getEcmProvider() != null ? !getEcmProvider().equals(that.getEcmProvider()) : that.getEcmProvider() != null) {
                return false;
            }
            if (this.arguments.containsKey("sharedLink") != that.arguments.containsKey("sharedLink")) {
                return false;
            }
            if (getSharedLink() != null ? !getSharedLink().equals(that.getSharedLink()) : that.getSharedLink() != null) {
                return false;
            }
            if (this.arguments.containsKey("previewFilename") != that.arguments.containsKey("previewFilename")) {
                return false;
            }
            if (getPreviewFilename() != null ? !getPreviewFilename().equals(that.getPreviewFilename()) : that.getPreviewFilename() != null) {
                return false;
            }
            if (this.arguments.containsKey("shouldShare") != that.arguments.containsKey("shouldShare")) {
                return false;
            }
            if (getShouldShare() != that.getShouldShare()) {
                return false;
            }
            if (this.arguments.containsKey("showConnectedScreen") != that.arguments.containsKey("showConnectedScreen")) {
                return false;
            }
            if (getShowConnectedScreen() != that.getShowConnectedScreen()) {
                return false;
            }
            if (this.arguments.containsKey("filesTab") != that.arguments.containsKey("filesTab")) {
                return false;
            }
            if (getFilesTab() != null ? !getFilesTab().equals(that.getFilesTab()) : that.getFilesTab() != null) {
                return false;
            }
            if (this.arguments.containsKey("ecmSource") != that.arguments.containsKey("ecmSource")) {
                return false;
            }
            if (getEcmSource() != null ? !getEcmSource().equals(that.getEcmSource()) : that.getEcmSource() != null) {
                return false;
            }
            if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
                return false;
            }
            if (getMessageId() != null ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
                return false;
            }
            if (this.arguments.containsKey("pickFileFromMeeting") != that.arguments.containsKey("pickFileFromMeeting")) {
                return false;
            }
            if (getPickFileFromMeeting() != that.getPickFileFromMeeting()) {
                return false;
            }
            if (this.arguments.containsKey("pickFileFromInMeeting3DShare") != that.arguments.containsKey("pickFileFromInMeeting3DShare")) {
                return false;
            }
            if (getPickFileFromInMeeting3DShare() != that.getPickFileFromInMeeting3DShare()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * getFilesTab has no default, so an unset tab adds 0 at its step. The pickFileFromMeeting
         * getter does have a default, so an unset value there adds 1.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getEcmProvider() != null ? getEcmProvider().hashCode() : 0);
            result = 31 * result + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
            result = 31 * result + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0);
            result = 31 * result + (getShouldShare() ? 1 : 0);
            result = 31 * result + (getShowConnectedScreen() ? 1 : 0);
            result = 31 * result + (getFilesTab() != null ? getFilesTab().hashCode() : 0);
            result = 31 * result + (getEcmSource() != null ? getEcmSource().hashCode() : 0);
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
            result = 31 * result + (getPickFileFromMeeting() ? 1 : 0);
            result = 31 * result + (getPickFileFromInMeeting3DShare() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionShareOptionFragmentToEcmLogin(actionId=" + getActionId() + "){"
                    + "ecmProvider=" + getEcmProvider()
                    + ", sharedLink=" + getSharedLink()
                    + ", previewFilename=" + getPreviewFilename()
                    + ", shouldShare=" + getShouldShare()
                    + ", showConnectedScreen=" + getShowConnectedScreen()
                    + ", filesTab=" + getFilesTab()
                    + ", ecmSource=" + getEcmSource()
                    + ", conversationId=" + getConversationId()
                    + ", messageId=" + getMessageId()
                    + ", pickFileFromMeeting=" + getPickFileFromMeeting()
                    + ", pickFileFromInMeeting3DShare=" + getPickFileFromInMeeting3DShare()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_shareOptionFragment_to_ecm_login;
        }

        /**
         * ecmProvider is checked before anything is stored. sharedLink, previewFilename and
         * shouldShare are then stored without checks, and the last three values are checked one by
         * one. A null ecmSource therefore throws after four entries are already in the map, and
         * that object is never returned.
         */
        private ActionShareOptionFragmentToEcmLogin(@NonNull ECMProvider ecmProvider,
                @NonNull String sharedLink, @NonNull String previewFilename, boolean shouldShare,
                @NonNull ECMFunnelSource ecmSource, @NonNull String conversationId,
                @NonNull String messageId) {
            if (ecmProvider == null) {
                throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmProvider", ecmProvider);
            this.arguments.put("sharedLink", sharedLink);
            this.arguments.put("previewFilename", previewFilename);
            this.arguments.put("shouldShare", shouldShare);
            if (ecmSource == null) {
                throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmSource", ecmSource);
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (messageId == null) {
                throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("messageId", messageId);
        }

        /**
         * Keeps the constructor's rule that the provider is never null. It replaces the stored
         * provider on this instance.
         */
        @NonNull
        public ActionShareOptionFragmentToEcmLogin setEcmProvider(@NonNull ECMProvider ecmProvider) {
            if (ecmProvider == null) {
                throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmProvider", ecmProvider);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmLogin setSharedLink(@NonNull String sharedLink) {
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmLogin setPreviewFilename(
                @NonNull String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmLogin setShouldShare(boolean shouldShare) {
            this.arguments.put("shouldShare", shouldShare);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmLogin setShowConnectedScreen(
                boolean showConnectedScreen) {
            this.arguments.put("showConnectedScreen", showConnectedScreen);
            return this;
        }

        /**
         * filesTab exists only through this setter, and null is refused. Until this is called the
         * map has no tab entry.
         */
        @NonNull
        public ActionShareOptionFragmentToEcmLogin setFilesTab(@NonNull ConversationFilesTab filesTab) {
            if (filesTab == null) {
                throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filesTab", filesTab);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmLogin setEcmSource(@NonNull ECMFunnelSource ecmSource) {
            if (ecmSource == null) {
                throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmSource", ecmSource);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmLogin setConversationId(
                @NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmLogin setMessageId(@NonNull String messageId) {
            if (messageId == null) {
                throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("messageId", messageId);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmLogin setPickFileFromMeeting(
                boolean pickFileFromMeeting) {
            this.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
            return this;
        }

        @NonNull
        public ActionShareOptionFragmentToEcmLogin setPickFileFromInMeeting3DShare(
                boolean pickFileFromInMeeting3DShare) {
            this.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
            return this;
        }

        /**
         * Builds the Bundle key by key. Enum-like values go through the same run-time choice
         * between Parcelable and Serializable as in the content request, strings and booleans are
         * copied directly, and defaults fill the optional keys.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("ecmProvider")) {
                ECMProvider ecmProvider = (ECMProvider) this.arguments.get("ecmProvider");
                if (Parcelable.class.isAssignableFrom(ECMProvider.class) || ecmProvider == null) {
                    __outBundle.putParcelable("ecmProvider", Parcelable.class.cast(ecmProvider));
                } else if (Serializable.class.isAssignableFrom(ECMProvider.class)) {
                    __outBundle.putSerializable("ecmProvider", Serializable.class.cast(ecmProvider));
                } else {
                    throw new UnsupportedOperationException(ECMProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("sharedLink")) {
                String sharedLink = (String) this.arguments.get("sharedLink");
                __outBundle.putString("sharedLink", sharedLink);
            }
            if (this.arguments.containsKey("previewFilename")) {
                String previewFilename = (String) this.arguments.get("previewFilename");
                __outBundle.putString("previewFilename", previewFilename);
            }
            if (this.arguments.containsKey("shouldShare")) {
                boolean shouldShare = (boolean) this.arguments.get("shouldShare");
                __outBundle.putBoolean("shouldShare", shouldShare);
            }
            if (this.arguments.containsKey("showConnectedScreen")) {
                boolean showConnectedScreen = (boolean) this.arguments.get("showConnectedScreen");
                __outBundle.putBoolean("showConnectedScreen", showConnectedScreen);
            } else {
                __outBundle.putBoolean("showConnectedScreen", false);
            }
            // When a tab was set, the run-time check picks the Bundle method. When none was set,
            // the else branch writes ConversationFilesTab.Unknown with putSerializable, and that
            // default exists only in the Bundle, not in the map.
            if (this.arguments.containsKey("filesTab")) {
                ConversationFilesTab filesTab = (ConversationFilesTab) this.arguments.get("filesTab");
                if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
                    __outBundle.putParcelable("filesTab", Parcelable.class.cast(filesTab));
                } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                    __outBundle.putSerializable("filesTab", Serializable.class.cast(filesTab));
                } else {
                    throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putSerializable("filesTab", ConversationFilesTab.Unknown);
            }
            if (this.arguments.containsKey("ecmSource")) {
                ECMFunnelSource ecmSource = (ECMFunnelSource) this.arguments.get("ecmSource");
                if (Parcelable.class.isAssignableFrom(ECMFunnelSource.class) || ecmSource == null) {
                    __outBundle.putParcelable("ecmSource", Parcelable.class.cast(ecmSource));
                } else if (Serializable.class.isAssignableFrom(ECMFunnelSource.class)) {
                    __outBundle.putSerializable("ecmSource", Serializable.class.cast(ecmSource));
                } else {
                    throw new UnsupportedOperationException(ECMFunnelSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("conversationId")) {
                String conversationId = (String) this.arguments.get("conversationId");
                __outBundle.putString("conversationId", conversationId);
            }
            if (this.arguments.containsKey("messageId")) {
                String messageId = (String) this.arguments.get("messageId");
                __outBundle.putString("messageId", messageId);
            }
            // An unset value is written as true, matching the content request and this class's own
            // getter.
            if (this.arguments.containsKey("pickFileFromMeeting")) {
                boolean pickFileFromMeeting = (boolean) this.arguments.get("pickFileFromMeeting");
                __outBundle.putBoolean("pickFileFromMeeting", pickFileFromMeeting);
            } else {
                __outBundle.putBoolean("pickFileFromMeeting", true);
            }
            if (this.arguments.containsKey("pickFileFromInMeeting3DShare")) {
                boolean pickFileFromInMeeting3DShare = (boolean) this.arguments.get("pickFileFromInMeeting3DShare");
                __outBundle.putBoolean("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
            } else {
                __outBundle.putBoolean("pickFileFromInMeeting3DShare", false);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ECMProvider getEcmProvider() {
            return (ECMProvider) arguments.get("ecmProvider");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSharedLink() {
            return (String) arguments.get("sharedLink");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPreviewFilename() {
            return (String) arguments.get("previewFilename");
        }

        /**
         * Unboxes directly. The constructor always stores shouldShare, so the key exists for every
         * instance.
         */
        @SuppressWarnings("unchecked")
        public boolean getShouldShare() {
            return (boolean) arguments.get("shouldShare");
        }

        @SuppressWarnings("unchecked")
        public boolean getShowConnectedScreen() {
            return arguments.containsKey("showConnectedScreen") ? (boolean) arguments.get("showConnectedScreen") : false;
        }

        /**
         * Reads only the map. Before setFilesTab is called this returns null, even though
         * getArguments would write Unknown for the same instance.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ConversationFilesTab getFilesTab() {
            return (ConversationFilesTab) arguments.get("filesTab");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ECMFunnelSource getEcmSource() {
            return (ECMFunnelSource) arguments.get("ecmSource");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMessageId() {
            return (String) arguments.get("messageId");
        }

        /**
         * Uses the same default of true as getArguments, so an unset flag reads the same here as
         * in the Bundle.
         */
        @SuppressWarnings("unchecked")
        public boolean getPickFileFromMeeting() {
            return arguments.containsKey("pickFileFromMeeting") ? (boolean) arguments.get("pickFileFromMeeting") : true;
        }

        /**
         * Returns false when the flag was never set, matching the value the Bundle receives in
         * that case.
         */
        @SuppressWarnings("unchecked")
        public boolean getPickFileFromInMeeting3DShare() {
            return arguments.containsKey("pickFileFromInMeeting3DShare") ? (boolean) arguments.get("pickFileFromInMeeting3DShare") : false;
        }
    }
}
