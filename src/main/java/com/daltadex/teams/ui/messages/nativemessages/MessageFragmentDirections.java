/*
 * Builds the navigation requests that leave the message screen: each static factory returns a
 * NavDirections value carrying an action resource id and the arguments that destination reads.
 * Four argument-free factories wrap an action id in the library's ActionOnlyNavDirections, a later
 * group forwards unchanged to NavMessageDirections, and the rest return one of the nested action
 * classes below. Each nested class keeps its arguments in a private HashMap keyed by argument
 * name. The private constructor fills that map with the required values, chainable setters add or
 * replace the rest, and getArguments copies the map into a new Bundle, writing defaults for some
 * optional keys that were never set. equals, hashCode and toString read the same map through the
 * getters, so two requests of one class with the same values and action id compare equal and hash
 * alike.
 */
package com.daltadex.teams.ui.messages.nativemessages;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.AppExtensionInstance;
import com.daltadex.scf.commonhead.models.ContentType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.scf.commonhead.models.ECMFunnelSource;
import com.daltadex.scf.commonhead.models.ECMProvider;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.teams.NavMessageDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.content.PreviewPayload;
import com.daltadex.teams.ui.ecm.ConversationFilesTab;
import com.daltadex.teams.ui.ecm.EcmConnectionSource;
import com.daltadex.teams.ui.embeddedapps.AppInstanceWebsite;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.SharedContent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * All members are static factories or nested action types; the private constructor below means no
 * instance of this outer class is ever created, and callers use the static methods directly.
 */
public class MessageFragmentDirections {
    private MessageFragmentDirections() {
    }

    /**
     * Passes the item to the private constructor, which rejects null with IllegalArgumentException
     * before anything is stored. The isForwardMessageFromIMC flag is not part of this call; chain
     * setIsForwardMessageFromIMC on the result, or getArguments writes false for that key.
     */
    @NonNull
    public static ActionMessageFragmentToForwardMessageFragment actionMessageFragmentToForwardMessageFragment(@NonNull ForwardMessageItem forwardMessageItem) {
        return new ActionMessageFragmentToForwardMessageFragment(forwardMessageItem);
    }

    /**
     * Builds the single-page preview request. The payload is the only argument, and a null payload
     * throws IllegalArgumentException from the constructor instead of producing a request with an
     * empty Bundle.
     */
    @NonNull
    public static ActionMessageFragmentToPreviewContentFragment actionMessageFragmentToPreviewContentFragment(@NonNull PreviewPayload previewPayload) {
        return new ActionMessageFragmentToPreviewContentFragment(previewPayload);
    }

    /**
     * Takes the same payload type as the single-page preview but yields a different class with a
     * different action id, so equals never matches a request from
     * actionMessageFragmentToPreviewContentFragment, even for an identical payload.
     */
    @NonNull
    public static ActionMessageFragmentToPreviewContentViewPagerFragment actionMessageFragmentToPreviewContentViewPagerFragment(@NonNull PreviewPayload previewPayload) {
        return new ActionMessageFragmentToPreviewContentViewPagerFragment(previewPayload);
    }

    /**
     * Wraps one required participant id. The Bundle returned later always holds exactly the
     * participantId key, because the constructor stores it and no setter can remove it.
     */
    @NonNull
    public static ActionMessageFragmentToContactCardFragment actionMessageFragmentToContactCardFragment(@NonNull String participantId) {
        return new ActionMessageFragmentToContactCardFragment(participantId);
    }

    /**
     * With no arguments to carry, the action id is wrapped in the Navigation library's
     * ActionOnlyNavDirections, whose getArguments returns an empty Bundle.
     */
    @NonNull
    public static NavDirections actionMessageFragmentToGiphyFragment() {
        return new ActionOnlyNavDirections(R.id.action_messageFragment_to_giphyFragment);
    }

    /**
     * Requires both identifiers up front and throws IllegalArgumentException if either is null.
     * callOrigin and isCrossLaunch are left unset here, so unless their setters are chained,
     * getArguments writes "ISPage" and false for them.
     */
    @NonNull
    public static ActionMessageFragmentToCallingInterstitialFragment actionMessageFragmentToCallingInterstitialFragment(@NonNull String conversationId, @NonNull String callId) {
        return new ActionMessageFragmentToCallingInterstitialFragment(conversationId, callId);
    }

    /**
     * Builds a request whose action id is R.id.action_messageFragment_self and whose optional keys
     * are the same fifteen the thread action has. Only conversationId is needed to create it;
     * every other key is filled with a default in getArguments if no setter ran.
     */
    @NonNull
    public static ActionMessageFragmentSelf actionMessageFragmentSelf(@NonNull String conversationId) {
        return new ActionMessageFragmentSelf(conversationId);
    }

    /**
     * Argument-free like the other ActionOnlyNavDirections factories in this class; only the
     * action id differs between them.
     */
    @NonNull
    public static NavDirections actionMessageFragmentToAcksFragment() {
        return new ActionOnlyNavDirections(R.id.action_messageFragment_to_acksFragment);
    }

    /**
     * Starts a thread request from one required conversationId. The fifteen optional keys, such as
     * messageId, the peek flag, the forwarded item, shared content and the embedded app values,
     * are added with setters on the returned object before navigating.
     */
    @NonNull
    public static ActionMessageFragmentToMessageFragmentThread actionMessageFragmentToMessageFragmentThread(@NonNull String conversationId) {
        return new ActionMessageFragmentToMessageFragmentThread(conversationId);
    }

    /**
     * Both values are required and checked in the order shown, so a null ecmConnectionSource is
     * reported even when contentType is also null. Six optional keys (two strings for link and
     * filename, two ids and two flags) stay unset until their setters run.
     */
    @NonNull
    public static ActionMessageFragmentToEcmContentFragment actionMessageFragmentToEcmContentFragment(@NonNull EcmConnectionSource ecmConnectionSource, @NonNull ContentType contentType) {
        return new ActionMessageFragmentToEcmContentFragment(ecmConnectionSource, contentType);
    }

    /**
     * Stores all four values immediately, including null strings, so every key is present in the
     * map. getArguments therefore copies each one as given and never falls back to a default for
     * this action.
     */
    @NonNull
    public static ActionMessageFragmentToAccountsManagementFragment actionMessageFragmentToAccountsManagementFragment(@Nullable String sharedLink, @Nullable String previewFilename, boolean shouldShare, @NonNull EcmConnectionSource ecmConnectionSource) {
        return new ActionMessageFragmentToAccountsManagementFragment(sharedLink, previewFilename, shouldShare, ecmConnectionSource);
    }

    /**
     * Argument-free; the action id is the only thing that distinguishes this request from the
     * other ActionOnlyNavDirections results.
     */
    @NonNull
    public static NavDirections actionMessageFragmentToBitmojiFragment() {
        return new ActionOnlyNavDirections(R.id.action_messageFragment_to_bitmojiFragment);
    }

    /**
     * Takes eight values at once. The constructor throws for a null ecmProvider,
     * ecmConnectionSource, ecmSource, conversationId or messageId, while sharedLink and
     * previewFilename may be null. showConnectedScreen and filesTab are not parameters here; they
     * are set only through setters and otherwise receive defaults in getArguments.
     */
    @NonNull
    public static ActionMessageFragmentToEcmLogin actionMessageFragmentToEcmLogin(@NonNull ECMProvider ecmProvider, @NonNull EcmConnectionSource ecmConnectionSource, @Nullable String sharedLink, @Nullable String previewFilename, boolean shouldShare, @NonNull ECMFunnelSource ecmSource, @NonNull String conversationId, @NonNull String messageId) {
        return new ActionMessageFragmentToEcmLogin(ecmProvider, ecmConnectionSource, sharedLink, previewFilename, shouldShare, ecmSource, conversationId, messageId);
    }

    /**
     * Creates the request with teamId checked first and conversationId second; the first null
     * found throws IllegalArgumentException and no object is returned.
     */
    @NonNull
    public static ActionMessageFragmentToUnjoinedTeamSpaceFragment actionMessageFragmentToUnjoinedTeamSpaceFragment(@NonNull String teamId, @NonNull String conversationId) {
        return new ActionMessageFragmentToUnjoinedTeamSpaceFragment(teamId, conversationId);
    }

    /**
     * Requires conversationId only; smsChatId is optional and, when never set, is written to the
     * Bundle as a null string.
     */
    @NonNull
    public static ActionMessageFragmentToConversationInfoFragment actionMessageFragmentToConversationInfoFragment(@NonNull String conversationId) {
        return new ActionMessageFragmentToConversationInfoFragment(conversationId);
    }

    /**
     * Argument-free; the destination receives an empty Bundle from ActionOnlyNavDirections.
     */
    @NonNull
    public static NavDirections actionMessageFragmentToMessageHighlightsSummaryFragment() {
        return new ActionOnlyNavDirections(R.id.action_messageFragment_to_messageHighlightsSummaryFragment);
    }

    /**
     * Takes a String title and two UUIDs. When the Bundle is built, the UUIDs go through
     * putSerializable, because java.util.UUID implements Serializable and not Parcelable.
     */
    @NonNull
    public static ActionMessageFragmentToReminderFragment actionMessageFragmentToReminderFragment(@NonNull String title, @NonNull UUID messageId, @NonNull UUID conversationId) {
        return new ActionMessageFragmentToReminderFragment(title, messageId, conversationId);
    }

    /**
     * This factory and every one after it in the outer class forward their arguments to the
     * same-named NavMessageDirections methods and return that class's types, so the null rules and
     * defaults that apply are those of NavMessageDirections, not of the nested classes here.
     */
    @NonNull
    public static NavMessageDirections.SelectGroupFragment selectGroupFragment(@NonNull UUID conversationId) {
        return NavMessageDirections.selectGroupFragment(conversationId);
    }

    /**
     * Both strings are required by the annotations; isViewMeetingMode is passed as a String, not a
     * boolean, and reaches NavMessageDirections unchanged.
     */
    @NonNull
    public static NavMessageDirections.MeetingSchedulerFragment meetingSchedulerFragment(@NonNull String scheduleUri, @NonNull String isViewMeetingMode) {
        return NavMessageDirections.meetingSchedulerFragment(scheduleUri, isViewMeetingMode);
    }

    /**
     * Returns the plain NavDirections built by NavMessageDirections; no arguments are passed
     * along.
     */
    @NonNull
    public static NavDirections openPeopleRosterFragment() {
        return NavMessageDirections.openPeopleRosterFragment();
    }

    /**
     * Accepts a nullable conversationId and goes through NavMessageDirections, unlike
     * actionMessageFragmentToConversationInfoFragment above, which rejects null with
     * IllegalArgumentException. Pick the method whose null rule fits the caller.
     */
    @NonNull
    public static NavMessageDirections.ConversationInfoFragment conversationInfoFragment(@Nullable String conversationId) {
        return NavMessageDirections.conversationInfoFragment(conversationId);
    }

    /**
     * teamId may be null while whiteboardSessionId may not, as the annotations state; both are
     * passed straight through in that order.
     */
    @NonNull
    public static NavMessageDirections.WhiteboardListFragment whiteboardListFragment(@Nullable String teamId, @NonNull String whiteboardSessionId) {
        return NavMessageDirections.whiteboardListFragment(teamId, whiteboardSessionId);
    }

    @NonNull
    public static NavMessageDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(@NonNull String dialString) {
        return NavMessageDirections.manualMeetingInviteFragment(dialString);
    }

    /**
     * conversationId is a String here, while unifiedSpaceMeetingsFragment and
     * messagePinsListFragment below take a UUID; callers must convert to match each method.
     */
    @NonNull
    public static NavMessageDirections.ConversationFilesFragment conversationFilesFragment(@NonNull String conversationId) {
        return NavMessageDirections.conversationFilesFragment(conversationId);
    }

    @NonNull
    public static NavMessageDirections.RecordingsListFragment recordingsListFragment(@NonNull String teamId) {
        return NavMessageDirections.recordingsListFragment(teamId);
    }

    @NonNull
    public static NavMessageDirections.LinkActivityFragment linkActivityFragment(@NonNull String activityId) {
        return NavMessageDirections.linkActivityFragment(activityId);
    }

    /**
     * Takes the conversation as a UUID, unlike the String-based conversationFilesFragment above.
     */
    @NonNull
    public static NavMessageDirections.UnifiedSpaceMeetingsFragment unifiedSpaceMeetingsFragment(@NonNull UUID conversationId) {
        return NavMessageDirections.unifiedSpaceMeetingsFragment(conversationId);
    }

    @NonNull
    public static NavMessageDirections.MessagePinsListFragment messagePinsListFragment(@NonNull UUID conversationId) {
        return NavMessageDirections.messagePinsListFragment(conversationId);
    }

    /**
     * Unlike whiteboardWebFragment below, this variant also carries a nullable
     * showInviteRecipientId; wbId and wbUrl are both Strings, so passing them in the wrong order
     * still compiles.
     */
    @NonNull
    public static NavMessageDirections.WhiteboardFragment whiteboardFragment(@NonNull String wbId, @NonNull String wbUrl, @Nullable String showInviteRecipientId) {
        return NavMessageDirections.whiteboardFragment(wbId, wbUrl, showInviteRecipientId);
    }

    @NonNull
    public static NavMessageDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String wbId, @NonNull String wbUrl) {
        return NavMessageDirections.whiteboardWebFragment(wbId, wbUrl);
    }

    /**
     * sharedLink is required and filename optional, the reverse of neither; both are forwarded as
     * given.
     */
    @NonNull
    public static NavMessageDirections.ContentFragment contentFragment(@NonNull String sharedLink, @Nullable String filename) {
        return NavMessageDirections.contentFragment(sharedLink, filename);
    }

    /**
     * The two booleans follow the two strings positionally; swapping
     * isBackNavigationWithAppMessage and isTopLevelMessage compiles but sends the wrong values.
     */
    @NonNull
    public static NavMessageDirections.ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(@NonNull String conversationId, @NonNull String conversationUrl, boolean isBackNavigationWithAppMessage, boolean isTopLevelMessage) {
        return NavMessageDirections.viewEmbeddedAppInitFragment(conversationId, conversationUrl, isBackNavigationWithAppMessage, isTopLevelMessage);
    }

    /**
     * Five values, including the boolean isFromInitFragment between the AppExtension and appUuid,
     * are forwarded in the order given.
     */
    @NonNull
    public static NavMessageDirections.ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(@NonNull String appActivityId, @NonNull SpaceTabActivity appTabActivity, @NonNull AppExtension space, boolean isFromInitFragment, @NonNull String appUuid) {
        return NavMessageDirections.toViewEmbeddedAppFragment(appActivityId, appTabActivity, space, isFromInitFragment, appUuid);
    }

    @NonNull
    public static NavDirections actionToPhotoGalleryFragment() {
        return NavMessageDirections.actionToPhotoGalleryFragment();
    }

    @NonNull
    public static NavDirections actionToCameraFragment() {
        return NavMessageDirections.actionToCameraFragment();
    }

    /**
     * Accepts a nullable conversationId, whereas
     * actionMessageFragmentToCallingInterstitialFragment above requires a non-null one; callId is
     * required in both.
     */
    @NonNull
    public static NavMessageDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(@Nullable String conversationId, @NonNull String callId) {
        return NavMessageDirections.actionGlobalCallingInterstitialFragment(conversationId, callId);
    }

    @NonNull
    public static NavMessageDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(@NonNull DisclaimerInfo disclaimerInfo) {
        return NavMessageDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    /**
     * Both identifiers are UUIDs, so a swapped conversationId and fileUuid compiles; pass them in
     * the order the parameters are named.
     */
    @NonNull
    public static NavMessageDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(@NonNull UUID conversationId, @NonNull UUID fileUuid) {
        return NavMessageDirections.actionGlobalMeetingContentFragment(conversationId, fileUuid);
    }

    /**
     * Navigation request for the action R.id.actionMessageFragment_to_unjoinedTeamSpaceFragment
     * with two required String arguments. The constructor stores both keys and setters only
     * replace values, so getArguments, equals and hashCode never meet a missing key for this
     * class.
     */
    public static class ActionMessageFragmentToUnjoinedTeamSpaceFragment implements NavDirections {
        /**
         * Argument values keyed by their Bundle key names. Every getter, getArguments, equals and
         * hashCode reads from here, so a key spelled differently in one place would silently read
         * null.
         */
        @NonNull
        private final HashMap arguments;

        @NonNull
        public ActionMessageFragmentToUnjoinedTeamSpaceFragment setTeamId(@NonNull String teamId) {
            // Checked at run time as well as annotated, because @NonNull is not enforced by the
            // Java compiler; the exception message names the argument.
            if (teamId == null) {
                throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
            }
            // Replaces the value stored by the constructor; returning this lets calls be chained,
            // for example setTeamId(a).setConversationId(b).
            this.arguments.put("teamId", teamId);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToUnjoinedTeamSpaceFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        /**
         * Private so instances come only from the outer factory. Each value is stored right after
         * its own check, so a throw on conversationId happens after teamId was stored, but the
         * half-built object is never returned.
         */
        private ActionMessageFragmentToUnjoinedTeamSpaceFragment(@NonNull String teamId, @NonNull String conversationId) {
            this.arguments = new HashMap();
            if (teamId == null) {
                throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("teamId", teamId);
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @NonNull
        public Bundle getArguments() {
            // Builds a fresh Bundle on every call; changing the request afterwards does not alter
            // a Bundle already returned.
            Bundle __outBundle = new Bundle();
            // Always true after construction; both values are written with putString as plain
            // strings.
            if (this.arguments.containsKey("teamId")) {
                __outBundle.putString("teamId", (String) this.arguments.get("teamId"));
            }
            if (this.arguments.containsKey("conversationId")) {
                __outBundle.putString("conversationId", (String) this.arguments.get("conversationId"));
            }
            return __outBundle;
        }

        @NonNull
        public String getTeamId() {
            return (String) this.arguments.get("teamId");
        }

        @NonNull
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public int getActionId() {
            // Fixed resource id of this action; equals and hashCode both include it.
            return R.id.actionMessageFragment_to_unjoinedTeamSpaceFragment;
        }

        /**
         * Compares with another object of exactly this class: for teamId and then conversationId
         * it checks key presence and then the value, and finally the action id. The first
         * difference returns false.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // getClass instead of instanceof, so an object of a subclass never equals one of this
            // class even with the same values.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageFragmentToUnjoinedTeamSpaceFragment that = (ActionMessageFragmentToUnjoinedTeamSpaceFragment) object;
            boolean hasTeamId = this.arguments.containsKey("teamId");
            String teamIdKey = "teamId";
            boolean otherHasTeamId = that.arguments.containsKey(teamIdKey);
            String conversationIdKey = "conversationId";
            // Presence must match before values are compared, so an absent key and a key stored
            // with a null value count as different.
            if (hasTeamId != otherHasTeamId) {
                return false;
            }
            // Null-aware comparison: equals is called only on a non-null value, and two nulls
            // count as equal.
            if (getTeamId() != null) {
                if (!getTeamId().equals(that.getTeamId())) {
                    return false;
                }
            } else if (that.getTeamId() != null) {
                return false;
            }
            if (this.arguments.containsKey(conversationIdKey) != that.arguments.containsKey(conversationIdKey)) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(that.getConversationId())) {
                    return false;
                }
            } else if (that.getConversationId() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Same result as starting at 1 and folding each field as result * 31 + hash. For
            // teamId "a" (hash 97) and conversationId "b" (hash 98): (97 + 31) * 31 = 3968, plus
            // 98 is 4066, times 31 is 126046, plus the action id. Overflow wraps silently in int
            // arithmetic.
            return (((((getTeamId() != null ? getTeamId().hashCode() : 0) + 31) * 31) + (getConversationId() != null ? getConversationId().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            // Output has the form
            // ActionMessageFragmentToUnjoinedTeamSpaceFragment(actionId=N){teamId=...,
            // conversationId=...}, with values from the getters, so a null prints as "null".
            StringBuilder sb = new StringBuilder();
            sb.append("ActionMessageFragmentToUnjoinedTeamSpaceFragment(actionId=");
            sb.append(getActionId());
            sb.append("){teamId=");
            sb.append(getTeamId());
            sb.append(", conversationId=");
            sb.append(getConversationId());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Navigation request for R.id.action_messageFragment_to_reminderFragment with three required
     * arguments: a String title and two UUIDs. All three keys are stored by the constructor, so
     * none is ever absent.
     */
    public static class ActionMessageFragmentToReminderFragment implements NavDirections {
        /**
         * Holds title as a String and both ids as UUID objects; the getters cast back to those
         * types, so a value of another type put under one of these keys would fail with
         * ClassCastException on read.
         */
        @NonNull
        private final HashMap arguments;

        @NonNull
        public ActionMessageFragmentToReminderFragment setTitle(@NonNull String title) {
            // Same null rule as the constructor, so a value replaced through a setter keeps the
            // non-null guarantee the getters are annotated with.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        /**
         * Accepts only a UUID; a String id has to be converted by the caller before it can be
         * stored.
         */
        @NonNull
        public ActionMessageFragmentToReminderFragment setMessageId(@NonNull UUID messageId) {
            if (messageId == null) {
                throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("messageId", messageId);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToReminderFragment setConversationId(@NonNull UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        /**
         * Checks and stores title, then messageId, then conversationId; the first null stops
         * construction with IllegalArgumentException.
         */
        private ActionMessageFragmentToReminderFragment(@NonNull String title, @NonNull UUID messageId, @NonNull UUID conversationId) {
            this.arguments = new HashMap();
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (messageId == null) {
                throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("messageId", messageId);
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @NonNull
        public Bundle getArguments() {
            // Writes title as a string and each UUID by its serialization type; the key names in
            // the Bundle equal the map keys.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("title")) {
                __outBundle.putString("title", (String) this.arguments.get("title"));
            }
            if (this.arguments.containsKey("messageId")) {
                // The map value is cast back to UUID before choosing how to write it.
                UUID messageId = (UUID) this.arguments.get("messageId");
                // java.util.UUID does not implement Parcelable, so this branch runs only when the
                // value is null; Class.cast(null) returns null and putParcelable then stores the
                // key with a null value.
                if (Parcelable.class.isAssignableFrom(UUID.class) || messageId == null) {
                    __outBundle.putParcelable("messageId", (Parcelable) Parcelable.class.cast(messageId));
                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    __outBundle.putSerializable("messageId", (Serializable) Serializable.class.cast(messageId));
                } else {
                    // Builds an UnsupportedOperationException message naming the class that is
                    // neither Parcelable nor Serializable.
                    StringBuilder sb = new StringBuilder();
                    sb.append(UUID.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            }
            if (this.arguments.containsKey("conversationId")) {
                // Same serialization choice as for messageId: null goes through putParcelable, a
                // non-null UUID through putSerializable.
                UUID conversationId = (UUID) this.arguments.get("conversationId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                    __outBundle.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    __outBundle.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(UUID.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            }
            return __outBundle;
        }

        @NonNull
        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        @NonNull
        public UUID getMessageId() {
            return (UUID) this.arguments.get("messageId");
        }

        @NonNull
        public UUID getConversationId() {
            return (UUID) this.arguments.get("conversationId");
        }

        public int getActionId() {
            // Resource id for the reminder action; included in equals and hashCode like the
            // argument values.
            return R.id.action_messageFragment_to_reminderFragment;
        }

        /**
         * Checks title, messageId and conversationId in that order, each by key presence and then
         * by value, then the action id; UUID values compare with UUID.equals.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageFragmentToReminderFragment that = (ActionMessageFragmentToReminderFragment) object;
            boolean hasTitle = this.arguments.containsKey("title");
            String titleKey = "title";
            boolean otherHasTitle = that.arguments.containsKey(titleKey);
            String messageIdKey = "messageId";
            if (hasTitle != otherHasTitle) {
                return false;
            }
            if (getTitle() != null) {
                if (!getTitle().equals(that.getTitle())) {
                    return false;
                }
            } else if (that.getTitle() != null) {
                return false;
            }
            if (this.arguments.containsKey(messageIdKey) != that.arguments.containsKey(messageIdKey)) {
                return false;
            }
            if (getMessageId() != null) {
                if (!getMessageId().equals(that.getMessageId())) {
                    return false;
                }
            } else if (that.getMessageId() != null) {
                return false;
            }
            // Presence of conversationId must agree before the two values are compared.
            boolean hasConversationId = this.arguments.containsKey("conversationId");
            String conversationIdKey = "conversationId";
            if (hasConversationId != that.arguments.containsKey(conversationIdKey)) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(that.getConversationId())) {
                    return false;
                }
            } else if (that.getConversationId() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Expands to 29791·t + 923521 + 961·m + 31·c + actionId, where t, m and c are the
            // hashes of title, messageId and conversationId (0 for null) and 923521 is 31 to the
            // fourth power; int overflow wraps.
            return (((((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getMessageId() != null ? getMessageId().hashCode() : 0)) * 31) + (getConversationId() != null ? getConversationId().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            // Prints all three values in constructor order after the action id; the UUIDs appear
            // in their standard hyphenated text form from UUID.toString.
            StringBuilder sb = new StringBuilder();
            sb.append("ActionMessageFragmentToReminderFragment(actionId=");
            sb.append(getActionId());
            sb.append("){title=");
            sb.append(getTitle());
            sb.append(", messageId=");
            sb.append(getMessageId());
            sb.append(", conversationId=");
            sb.append(getConversationId());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Navigation request for R.id.action_messageFragment_to_PreviewContentViewPagerFragment with
     * one required PreviewPayload. The constructor stores it, so the key is always present.
     */
    public static class ActionMessageFragmentToPreviewContentViewPagerFragment implements NavDirections {
        @NonNull
        private final HashMap arguments;

        @NonNull
        public ActionMessageFragmentToPreviewContentViewPagerFragment setPreviewPayload(@NonNull PreviewPayload previewPayload) {
            // Rejects null so the @NonNull getter keeps returning a value after a replacement.
            if (previewPayload == null) {
                throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("previewPayload", previewPayload);
            return this;
        }

        /**
         * Private; reached only through actionMessageFragmentToPreviewContentViewPagerFragment in
         * the outer class.
         */
        private ActionMessageFragmentToPreviewContentViewPagerFragment(@NonNull PreviewPayload previewPayload) {
            this.arguments = new HashMap();
            if (previewPayload == null) {
                throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("previewPayload", previewPayload);
        }

        @NonNull
        public Bundle getArguments() {
            // The Bundle holds at most the previewPayload key; how it is written depends on the
            // interfaces PreviewPayload implements.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("previewPayload")) {
                // Cast back from the raw map before choosing a Bundle method.
                PreviewPayload previewPayload = (PreviewPayload) this.arguments.get("previewPayload");
                // Parcelable is tried first, so a type implementing both Parcelable and
                // Serializable is always written with putParcelable; a null value also lands here
                // and is stored as null.
                if (Parcelable.class.isAssignableFrom(PreviewPayload.class) || previewPayload == null) {
                    __outBundle.putParcelable("previewPayload", (Parcelable) Parcelable.class.cast(previewPayload));
                } else if (Serializable.class.isAssignableFrom(PreviewPayload.class)) {
                    __outBundle.putSerializable("previewPayload", (Serializable) Serializable.class.cast(previewPayload));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(PreviewPayload.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            }
            return __outBundle;
        }

        @NonNull
        public PreviewPayload getPreviewPayload() {
            return (PreviewPayload) this.arguments.get("previewPayload");
        }

        public int getActionId() {
            // The view-pager action id; it is the only behavioural difference from the single-page
            // preview request.
            return R.id.action_messageFragment_to_PreviewContentViewPagerFragment;
        }

        /**
         * One argument: presence, then value, then action id. Payload equality uses
         * PreviewPayload.equals, whatever that class defines.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageFragmentToPreviewContentViewPagerFragment that = (ActionMessageFragmentToPreviewContentViewPagerFragment) object;
            boolean hasPreviewPayload = this.arguments.containsKey("previewPayload");
            String previewPayloadKey = "previewPayload";
            if (hasPreviewPayload != that.arguments.containsKey(previewPayloadKey)) {
                return false;
            }
            if (getPreviewPayload() != null) {
                if (!getPreviewPayload().equals(that.getPreviewPayload())) {
                    return false;
                }
            } else if (that.getPreviewPayload() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Equals 31·h + 961 + actionId, where h is the payload hash; a null payload gives 961
            // + actionId.
            return (((getPreviewPayload() != null ? getPreviewPayload().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            // Output has the form
            // ActionMessageFragmentToPreviewContentViewPagerFragment(actionId=N){previewPayload=...},
            // using the payload's own toString.
            StringBuilder sb = new StringBuilder();
            sb.append("ActionMessageFragmentToPreviewContentViewPagerFragment(actionId=");
            sb.append(getActionId());
            sb.append("){previewPayload=");
            sb.append(getPreviewPayload());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Navigation request for R.id.action_messageFragment_to_previewContentFragment carrying one
     * required PreviewPayload; it mirrors the view-pager request except for its class and action
     * id.
     */
    public static class ActionMessageFragmentToPreviewContentFragment implements NavDirections {
        @NonNull
        private final HashMap arguments;

        @NonNull
        public ActionMessageFragmentToPreviewContentFragment setPreviewPayload(@NonNull PreviewPayload previewPayload) {
            // Same run-time null guard as in the constructor; the setter returns this for
            // chaining.
            if (previewPayload == null) {
                throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("previewPayload", previewPayload);
            return this;
        }

        /**
         * Private; created only through actionMessageFragmentToPreviewContentFragment.
         */
        private ActionMessageFragmentToPreviewContentFragment(@NonNull PreviewPayload previewPayload) {
            this.arguments = new HashMap();
            if (previewPayload == null) {
                throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("previewPayload", previewPayload);
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Always true after construction, since the constructor stores the payload and no
            // setter removes it.
            if (this.arguments.containsKey("previewPayload")) {
                PreviewPayload previewPayload = (PreviewPayload) this.arguments.get("previewPayload");
                // Null or Parcelable payloads go to putParcelable; Serializable ones to
                // putSerializable; anything else throws below.
                if (Parcelable.class.isAssignableFrom(PreviewPayload.class) || previewPayload == null) {
                    __outBundle.putParcelable("previewPayload", (Parcelable) Parcelable.class.cast(previewPayload));
                } else if (Serializable.class.isAssignableFrom(PreviewPayload.class)) {
                    __outBundle.putSerializable("previewPayload", (Serializable) Serializable.class.cast(previewPayload));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(PreviewPayload.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            }
            return __outBundle;
        }

        @NonNull
        public PreviewPayload getPreviewPayload() {
            return (PreviewPayload) this.arguments.get("previewPayload");
        }

        public int getActionId() {
            // Single-page preview action id; keeps this request distinct from the view-pager one
            // in equals and hashCode.
            return R.id.action_messageFragment_to_previewContentFragment;
        }

        /**
         * Identity shortcut first, then exact class match, then the payload, then the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageFragmentToPreviewContentFragment that = (ActionMessageFragmentToPreviewContentFragment) object;
            boolean hasPreviewPayload = this.arguments.containsKey("previewPayload");
            String previewPayloadKey = "previewPayload";
            if (hasPreviewPayload != that.arguments.containsKey(previewPayloadKey)) {
                return false;
            }
            if (getPreviewPayload() != null) {
                if (!getPreviewPayload().equals(that.getPreviewPayload())) {
                    return false;
                }
            } else if (that.getPreviewPayload() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // With payload hash 10 this gives 31·10 + 961 = 1271, plus the action id.
            return (((getPreviewPayload() != null ? getPreviewPayload().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            // Same format as the view-pager request but with this class's name.
            StringBuilder sb = new StringBuilder();
            sb.append("ActionMessageFragmentToPreviewContentFragment(actionId=");
            sb.append(getActionId());
            sb.append("){previewPayload=");
            sb.append(getPreviewPayload());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Navigation request for R.id.action_messageFragment_to_messageFragment_thread. Only
     * conversationId is required; fifteen optional keys are added by setters, and getArguments
     * writes every one of them into the Bundle, using a default for each key that was never set.
     */
    public static class ActionMessageFragmentToMessageFragmentThread implements NavDirections {
        /**
         * Holds only the keys set so far; defaults for unset keys live in getArguments, not here.
         */
        @NonNull
        private final HashMap arguments;

        @NonNull
        public ActionMessageFragmentToMessageFragmentThread setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        /**
         * messageId is non-null when set through this setter; if it is never set, getArguments
         * writes an empty string for it instead.
         */
        @NonNull
        public ActionMessageFragmentToMessageFragmentThread setMessageId(@NonNull String messageId) {
            if (messageId == null) {
                throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("messageId", messageId);
            return this;
        }

        /**
         * Boxed to Boolean for the map; getArguments unboxes it again for putBoolean.
         */
        @NonNull
        public ActionMessageFragmentToMessageFragmentThread setIsMessagePeek(boolean isMessagePeek) {
            this.arguments.put("isMessagePeek", Boolean.valueOf(isMessagePeek));
            return this;
        }

        /**
         * Nullable: storing null still adds the key, so equals treats "set to null" differently
         * from "never set".
         */
        @NonNull
        public ActionMessageFragmentToMessageFragmentThread setActivityId(@Nullable String activityId) {
            this.arguments.put("activityId", activityId);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToMessageFragmentThread setRootMessageId(@Nullable String rootMessageId) {
            this.arguments.put("rootMessageId", rootMessageId);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToMessageFragmentThread setForwardMessageItem(@Nullable ForwardMessageItem forwardMessageItem) {
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToMessageFragmentThread setSharedContent(@Nullable SharedContent sharedContent) {
            // The key is "SharedContent" with a capital S, unlike the other keys; getArguments,
            // the getter and equals use the same spelling, and the receiving side must read that
            // exact key.
            this.arguments.put("SharedContent", sharedContent);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToMessageFragmentThread setContainerId(@Nullable String containerId) {
            this.arguments.put("containerId", containerId);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToMessageFragmentThread setIsMeetingContainerChat(boolean isMeetingContainerChat) {
            this.arguments.put("isMeetingContainerChat", Boolean.valueOf(isMeetingContainerChat));
            return this;
        }

        @NonNull
        public ActionMessageFragmentToMessageFragmentThread setIsLegacyWebexChat(boolean isLegacyWebexChat) {
            this.arguments.put("isLegacyWebexChat", Boolean.valueOf(isLegacyWebexChat));
            return this;
        }

        /**
         * The only optional String in this class that rejects null; when unset, getArguments
         * writes an empty string for it.
         */
        @NonNull
        public ActionMessageFragmentToMessageFragmentThread setLegacyWebexChatSpaceTitle(@NonNull String legacyWebexChatSpaceTitle) {
            if (legacyWebexChatSpaceTitle == null) {
                throw new IllegalArgumentException("Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToMessageFragmentThread setEmbeddedAppInstance(@Nullable AppExtensionInstance embeddedAppInstance) {
            this.arguments.put("embeddedAppInstance", embeddedAppInstance);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToMessageFragmentThread setEmbeddedAppWebsite(@Nullable AppInstanceWebsite embeddedAppWebsite) {
            this.arguments.put("embeddedAppWebsite", embeddedAppWebsite);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToMessageFragmentThread setIsFromGuestCall(boolean isFromGuestCall) {
            this.arguments.put("isFromGuestCall", Boolean.valueOf(isFromGuestCall));
            return this;
        }

        @NonNull
        public ActionMessageFragmentToMessageFragmentThread setRecipientId(@Nullable String recipientId) {
            this.arguments.put("recipientId", recipientId);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToMessageFragmentThread setIsForwardMessageFromIMC(boolean isForwardMessageFromIMC) {
            this.arguments.put("isForwardMessageFromIMC", Boolean.valueOf(isForwardMessageFromIMC));
            return this;
        }

        /**
         * Stores conversationId only; every other key stays absent until its setter is called.
         */
        private ActionMessageFragmentToMessageFragmentThread(@NonNull String conversationId) {
            this.arguments = new HashMap();
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @NonNull
        public Bundle getArguments() {
            // Writes every key of this action into a new Bundle: the set value where present,
            // otherwise a default (empty string, false, or null). The receiving screen therefore
            // sees all sixteen keys whatever was set.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                __outBundle.putString("conversationId", (String) this.arguments.get("conversationId"));
            }
            // messageId falls back to an empty string, not null, when no setter ran.
            if (this.arguments.containsKey("messageId")) {
                __outBundle.putString("messageId", (String) this.arguments.get("messageId"));
            } else {
                __outBundle.putString("messageId", "");
            }
            // Flags default to false when their setter was never called.
            if (this.arguments.containsKey("isMessagePeek")) {
                __outBundle.putBoolean("isMessagePeek", ((Boolean) this.arguments.get("isMessagePeek")).booleanValue());
            } else {
                __outBundle.putBoolean("isMessagePeek", false);
            }
            if (this.arguments.containsKey("activityId")) {
                __outBundle.putString("activityId", (String) this.arguments.get("activityId"));
            } else {
                // activityId is written with a null value when unset, so the key exists in the
                // Bundle even without a value.
                __outBundle.putString("activityId", null);
            }
            if (this.arguments.containsKey("rootMessageId")) {
                __outBundle.putString("rootMessageId", (String) this.arguments.get("rootMessageId"));
            } else {
                __outBundle.putString("rootMessageId", null);
            }
            // A set item, even one set to null, goes through the Parcelable-or-Serializable choice
            // below.
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get("forwardMessageItem");
                // A null item takes this branch, since Class.cast(null) returns null, and
                // putParcelable stores the key with a null value.
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
                    __outBundle.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __outBundle.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(ForwardMessageItem.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            } else {
                // When the key was never set, null is written under it with putSerializable.
                __outBundle.putSerializable("forwardMessageItem", null);
            }
            // Same handling as forwardMessageItem, under the capitalised "SharedContent" key.
            if (this.arguments.containsKey("SharedContent")) {
                SharedContent sharedContent = (SharedContent) this.arguments.get("SharedContent");
                if (Parcelable.class.isAssignableFrom(SharedContent.class) || sharedContent == null) {
                    __outBundle.putParcelable("SharedContent", (Parcelable) Parcelable.class.cast(sharedContent));
                } else if (Serializable.class.isAssignableFrom(SharedContent.class)) {
                    __outBundle.putSerializable("SharedContent", (Serializable) Serializable.class.cast(sharedContent));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(SharedContent.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            } else {
                // Unset shared content is written as a null Serializable under the same key.
                __outBundle.putSerializable("SharedContent", null);
            }
            if (this.arguments.containsKey("containerId")) {
                __outBundle.putString("containerId", (String) this.arguments.get("containerId"));
            } else {
                __outBundle.putString("containerId", null);
            }
            if (this.arguments.containsKey("isMeetingContainerChat")) {
                __outBundle.putBoolean("isMeetingContainerChat", ((Boolean) this.arguments.get("isMeetingContainerChat")).booleanValue());
            } else {
                __outBundle.putBoolean("isMeetingContainerChat", false);
            }
            if (this.arguments.containsKey("isLegacyWebexChat")) {
                __outBundle.putBoolean("isLegacyWebexChat", ((Boolean) this.arguments.get("isLegacyWebexChat")).booleanValue());
            } else {
                __outBundle.putBoolean("isLegacyWebexChat", false);
            }
            // The space title is written as stored or, when never set, as an empty string.
            if (this.arguments.containsKey("legacyWebexChatSpaceTitle")) {
                __outBundle.putString("legacyWebexChatSpaceTitle", (String) this.arguments.get("legacyWebexChatSpaceTitle"));
            } else {
                __outBundle.putString("legacyWebexChatSpaceTitle", "");
            }
            // The embedded app instance follows the same Parcelable-first rule; its class decides
            // the branch for non-null values.
            if (this.arguments.containsKey("embeddedAppInstance")) {
                AppExtensionInstance embeddedAppInstance = (AppExtensionInstance) this.arguments.get("embeddedAppInstance");
                if (Parcelable.class.isAssignableFrom(AppExtensionInstance.class) || embeddedAppInstance == null) {
                    __outBundle.putParcelable("embeddedAppInstance", (Parcelable) Parcelable.class.cast(embeddedAppInstance));
                } else if (Serializable.class.isAssignableFrom(AppExtensionInstance.class)) {
                    __outBundle.putSerializable("embeddedAppInstance", (Serializable) Serializable.class.cast(embeddedAppInstance));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(AppExtensionInstance.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            } else {
                __outBundle.putSerializable("embeddedAppInstance", null);
            }
            if (this.arguments.containsKey("embeddedAppWebsite")) {
                AppInstanceWebsite embeddedAppWebsite = (AppInstanceWebsite) this.arguments.get("embeddedAppWebsite");
                if (Parcelable.class.isAssignableFrom(AppInstanceWebsite.class) || embeddedAppWebsite == null) {
                    __outBundle.putParcelable("embeddedAppWebsite", (Parcelable) Parcelable.class.cast(embeddedAppWebsite));
                } else if (Serializable.class.isAssignableFrom(AppInstanceWebsite.class)) {
                    __outBundle.putSerializable("embeddedAppWebsite", (Serializable) Serializable.class.cast(embeddedAppWebsite));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(AppInstanceWebsite.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            } else {
                // When unset, the website key is still written, holding null.
                __outBundle.putSerializable("embeddedAppWebsite", null);
            }
            if (this.arguments.containsKey("isFromGuestCall")) {
                __outBundle.putBoolean("isFromGuestCall", ((Boolean) this.arguments.get("isFromGuestCall")).booleanValue());
            } else {
                __outBundle.putBoolean("isFromGuestCall", false);
            }
            if (this.arguments.containsKey("recipientId")) {
                __outBundle.putString("recipientId", (String) this.arguments.get("recipientId"));
            } else {
                __outBundle.putString("recipientId", null);
            }
            if (this.arguments.containsKey("isForwardMessageFromIMC")) {
                __outBundle.putBoolean("isForwardMessageFromIMC", ((Boolean) this.arguments.get("isForwardMessageFromIMC")).booleanValue());
            } else {
                __outBundle.putBoolean("isForwardMessageFromIMC", false);
            }
            // The Bundle now holds all sixteen keys, whether set or defaulted.
            return __outBundle;
        }

        @NonNull
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @NonNull
        public String getMessageId() {
            return (String) this.arguments.get("messageId");
        }

        public boolean getIsMessagePeek() {
            return ((Boolean) this.arguments.get("isMessagePeek")).booleanValue();
        }

        @Nullable
        public String getActivityId() {
            return (String) this.arguments.get("activityId");
        }

        @Nullable
        public String getRootMessageId() {
            return (String) this.arguments.get("rootMessageId");
        }

        @Nullable
        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        }

        @Nullable
        public SharedContent getSharedContent() {
            // Reads the capitalised "SharedContent" key, matching the setter.
            return (SharedContent) this.arguments.get("SharedContent");
        }

        @Nullable
        public String getContainerId() {
            return (String) this.arguments.get("containerId");
        }

        public boolean getIsMeetingContainerChat() {
            return ((Boolean) this.arguments.get("isMeetingContainerChat")).booleanValue();
        }

        public boolean getIsLegacyWebexChat() {
            return ((Boolean) this.arguments.get("isLegacyWebexChat")).booleanValue();
        }

        @NonNull
        public String getLegacyWebexChatSpaceTitle() {
            return (String) this.arguments.get("legacyWebexChatSpaceTitle");
        }

        @Nullable
        public AppExtensionInstance getEmbeddedAppInstance() {
            return (AppExtensionInstance) this.arguments.get("embeddedAppInstance");
        }

        @Nullable
        public AppInstanceWebsite getEmbeddedAppWebsite() {
            return (AppInstanceWebsite) this.arguments.get("embeddedAppWebsite");
        }

        public boolean getIsFromGuestCall() {
            return ((Boolean) this.arguments.get("isFromGuestCall")).booleanValue();
        }

        @Nullable
        public String getRecipientId() {
            return (String) this.arguments.get("recipientId");
        }

        public boolean getIsForwardMessageFromIMC() {
            return ((Boolean) this.arguments.get("isForwardMessageFromIMC")).booleanValue();
        }

        public int getActionId() {
            // Thread action id; a request built by actionMessageFragmentSelf with the same values
            // differs only by this id and its class.
            return R.id.action_messageFragment_to_messageFragment_thread;
        }

        /**
         * Walks the sixteen keys in declaration order; for each, key presence must match, then the
         * value, booleans by ==, objects null-aware with equals. The action id is compared last.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageFragmentToMessageFragmentThread that = (ActionMessageFragmentToMessageFragmentThread) object;
            boolean hasConversationId = this.arguments.containsKey("conversationId");
            String conversationIdKey = "conversationId";
            boolean otherHasConversationId = that.arguments.containsKey(conversationIdKey);
            String messageIdKey = "messageId";
            if (hasConversationId != otherHasConversationId) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(that.getConversationId())) {
                    return false;
                }
            } else if (that.getConversationId() != null) {
                return false;
            }
            boolean hasMessageId = this.arguments.containsKey(messageIdKey);
            String isMessagePeekKey = "isMessagePeek";
            if (hasMessageId != that.arguments.containsKey(messageIdKey)) {
                return false;
            }
            if (getMessageId() != null) {
                if (!getMessageId().equals(that.getMessageId())) {
                    return false;
                }
            } else if (that.getMessageId() != null) {
                return false;
            }
            boolean hasIsMessagePeek = this.arguments.containsKey(isMessagePeekKey);
            String activityIdKey = "activityId";
            if (hasIsMessagePeek != that.arguments.containsKey(isMessagePeekKey)) {
                return false;
            }
            if (getIsMessagePeek() != that.getIsMessagePeek()) {
                return false;
            }
            if (this.arguments.containsKey(activityIdKey) != that.arguments.containsKey(activityIdKey)) {
                return false;
            }
            if (getActivityId() != null) {
                if (!getActivityId().equals(that.getActivityId())) {
                    return false;
                }
            } else if (that.getActivityId() != null) {
                return false;
            }
            boolean hasRootMessageId = this.arguments.containsKey("rootMessageId");
            String rootMessageIdKey = "rootMessageId";
            if (hasRootMessageId != that.arguments.containsKey(rootMessageIdKey)) {
                return false;
            }
            if (getRootMessageId() != null) {
                if (!getRootMessageId().equals(that.getRootMessageId())) {
                    return false;
                }
            } else if (that.getRootMessageId() != null) {
                return false;
            }
            boolean hasForwardMessageItem = this.arguments.containsKey("forwardMessageItem");
            String forwardMessageItemKey = "forwardMessageItem";
            if (hasForwardMessageItem != that.arguments.containsKey(forwardMessageItemKey)) {
                return false;
            }
            if (getForwardMessageItem() != null) {
                if (!getForwardMessageItem().equals(that.getForwardMessageItem())) {
                    return false;
                }
            } else if (that.getForwardMessageItem() != null) {
                return false;
            }
            // Compared under the same capitalised key the setter used.
            boolean hasSharedContent = this.arguments.containsKey("SharedContent");
            String sharedContentKey = "SharedContent";
            if (hasSharedContent != that.arguments.containsKey(sharedContentKey)) {
                return false;
            }
            if (getSharedContent() != null) {
                if (!getSharedContent().equals(that.getSharedContent())) {
                    return false;
                }
            } else if (that.getSharedContent() != null) {
                return false;
            }
            boolean hasContainerId = this.arguments.containsKey("containerId");
            String containerIdKey = "containerId";
            if (hasContainerId != that.arguments.containsKey(containerIdKey)) {
                return false;
            }
            if (getContainerId() != null) {
                if (!getContainerId().equals(that.getContainerId())) {
                    return false;
                }
            } else if (that.getContainerId() != null) {
                return false;
            }
            boolean hasIsMeetingContainerChat = this.arguments.containsKey("isMeetingContainerChat");
            String isMeetingContainerChatKey = "isMeetingContainerChat";
            if (hasIsMeetingContainerChat != that.arguments.containsKey(isMeetingContainerChatKey)) {
                return false;
            }
            if (getIsMeetingContainerChat() != that.getIsMeetingContainerChat()) {
                return false;
            }
            boolean hasIsLegacyWebexChat = this.arguments.containsKey("isLegacyWebexChat");
            String isLegacyWebexChatKey = "isLegacyWebexChat";
            if (hasIsLegacyWebexChat != that.arguments.containsKey(isLegacyWebexChatKey)) {
                return false;
            }
            if (getIsLegacyWebexChat() != that.getIsLegacyWebexChat()) {
                return false;
            }
            // Presence of the space title is compared directly with both containsKey calls inline,
            // then its value.
            if (this.arguments.containsKey("legacyWebexChatSpaceTitle") != that.arguments.containsKey("legacyWebexChatSpaceTitle")) {
                return false;
            }
            if (getLegacyWebexChatSpaceTitle() != null) {
                if (!getLegacyWebexChatSpaceTitle().equals(that.getLegacyWebexChatSpaceTitle())) {
                    return false;
                }
            } else if (that.getLegacyWebexChatSpaceTitle() != null) {
                return false;
            }
            boolean hasEmbeddedAppInstance = this.arguments.containsKey("embeddedAppInstance");
            String embeddedAppInstanceKey = "embeddedAppInstance";
            if (hasEmbeddedAppInstance != that.arguments.containsKey(embeddedAppInstanceKey)) {
                return false;
            }
            if (getEmbeddedAppInstance() != null) {
                if (!getEmbeddedAppInstance().equals(that.getEmbeddedAppInstance())) {
                    return false;
                }
            } else if (that.getEmbeddedAppInstance() != null) {
                return false;
            }
            boolean hasEmbeddedAppWebsite = this.arguments.containsKey("embeddedAppWebsite");
            String embeddedAppWebsiteKey = "embeddedAppWebsite";
            if (hasEmbeddedAppWebsite != that.arguments.containsKey(embeddedAppWebsiteKey)) {
                return false;
            }
            if (getEmbeddedAppWebsite() != null) {
                if (!getEmbeddedAppWebsite().equals(that.getEmbeddedAppWebsite())) {
                    return false;
                }
            } else if (that.getEmbeddedAppWebsite() != null) {
                return false;
            }
            boolean hasIsFromGuestCall = this.arguments.containsKey("isFromGuestCall");
            String isFromGuestCallKey = "isFromGuestCall";
            if (hasIsFromGuestCall != that.arguments.containsKey(isFromGuestCallKey)) {
                return false;
            }
            if (getIsFromGuestCall() != that.getIsFromGuestCall()) {
                return false;
            }
            boolean hasRecipientId = this.arguments.containsKey("recipientId");
            String recipientIdKey = "recipientId";
            if (hasRecipientId != that.arguments.containsKey(recipientIdKey)) {
                return false;
            }
            if (getRecipientId() != null) {
                if (!getRecipientId().equals(that.getRecipientId())) {
                    return false;
                }
            } else if (that.getRecipientId() != null) {
                return false;
            }
            boolean hasIsForwardMessageFromIMC = this.arguments.containsKey("isForwardMessageFromIMC");
            String isForwardMessageFromIMCKey = "isForwardMessageFromIMC";
            if (hasIsForwardMessageFromIMC != that.arguments.containsKey(isForwardMessageFromIMCKey)) {
                return false;
            }
            if (getIsForwardMessageFromIMC() != that.getIsForwardMessageFromIMC()) {
                return false;
            }
            // All arguments matched; the request is equal only if the action ids also match.
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        /**
         * Folds the sixteen fields into an int in declaration order, each step result * 31 + field
         * hash, booleans counting as 1 or 0, null objects as 0.
         */
        public int hashCode() {
            // Starting at 1: with conversationId "a" (hash 97) the first step gives 1 * 31 + 97 =
            // 128, and the next multiplies 128 by 31 before adding the messageId hash.
            int result = 1;
            result = result * 31 + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = result * 31 + (getMessageId() != null ? getMessageId().hashCode() : 0);
            result = result * 31 + (getIsMessagePeek() ? 1 : 0);
            result = result * 31 + (getActivityId() != null ? getActivityId().hashCode() : 0);
            result = result * 31 + (getRootMessageId() != null ? getRootMessageId().hashCode() : 0);
            result = result * 31 + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
            result = result * 31 + (getSharedContent() != null ? getSharedContent().hashCode() : 0);
            result = result * 31 + (getContainerId() != null ? getContainerId().hashCode() : 0);
            result = result * 31 + (getIsMeetingContainerChat() ? 1 : 0);
            result = result * 31 + (getIsLegacyWebexChat() ? 1 : 0);
            result = result * 31 + (getLegacyWebexChatSpaceTitle() != null ? getLegacyWebexChatSpaceTitle().hashCode() : 0);
            result = result * 31 + (getEmbeddedAppInstance() != null ? getEmbeddedAppInstance().hashCode() : 0);
            result = result * 31 + (getEmbeddedAppWebsite() != null ? getEmbeddedAppWebsite().hashCode() : 0);
            result = result * 31 + (getIsFromGuestCall() ? 1 : 0);
            result = result * 31 + (getRecipientId() != null ? getRecipientId().hashCode() : 0);
            result = result * 31 + (getIsForwardMessageFromIMC() ? 1 : 0);
            // The action id is folded in last; int overflow along the way wraps silently.
            return result * 31 + getActionId();
        }

        /**
         * Lists all sixteen values after the action id, in declaration order, with the key names
         * as written, including "SharedContent".
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionMessageFragmentToMessageFragmentThread(actionId=");
            sb.append(getActionId());
            sb.append("){conversationId=");
            sb.append(getConversationId());
            sb.append(", messageId=");
            sb.append(getMessageId());
            sb.append(", isMessagePeek=");
            sb.append(getIsMessagePeek());
            sb.append(", activityId=");
            sb.append(getActivityId());
            sb.append(", rootMessageId=");
            sb.append(getRootMessageId());
            sb.append(", forwardMessageItem=");
            sb.append(getForwardMessageItem());
            sb.append(", SharedContent=");
            sb.append(getSharedContent());
            sb.append(", containerId=");
            sb.append(getContainerId());
            sb.append(", isMeetingContainerChat=");
            sb.append(getIsMeetingContainerChat());
            sb.append(", isLegacyWebexChat=");
            sb.append(getIsLegacyWebexChat());
            sb.append(", legacyWebexChatSpaceTitle=");
            sb.append(getLegacyWebexChatSpaceTitle());
            sb.append(", embeddedAppInstance=");
            sb.append(getEmbeddedAppInstance());
            sb.append(", embeddedAppWebsite=");
            sb.append(getEmbeddedAppWebsite());
            sb.append(", isFromGuestCall=");
            sb.append(getIsFromGuestCall());
            sb.append(", recipientId=");
            sb.append(getRecipientId());
            sb.append(", isForwardMessageFromIMC=");
            sb.append(getIsForwardMessageFromIMC());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Navigation request for R.id.action_messageFragment_to_forwardMessageFragment with a required
     * ForwardMessageItem and an optional isForwardMessageFromIMC flag that defaults to false in
     * the Bundle.
     */
    public static class ActionMessageFragmentToForwardMessageFragment implements NavDirections {
        @NonNull
        private final HashMap arguments;

        /**
         * Optional flag; boxed for the map and unboxed by getArguments.
         */
        @NonNull
        public ActionMessageFragmentToForwardMessageFragment setIsForwardMessageFromIMC(boolean isForwardMessageFromIMC) {
            this.arguments.put("isForwardMessageFromIMC", Boolean.valueOf(isForwardMessageFromIMC));
            return this;
        }

        /**
         * Replacing the required item keeps the same non-null rule as the constructor.
         */
        @NonNull
        public ActionMessageFragmentToForwardMessageFragment setForwardMessageItem(@NonNull ForwardMessageItem forwardMessageItem) {
            if (forwardMessageItem == null) {
                throw new IllegalArgumentException("Argument \"forwardMessageItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        /**
         * Stores only the forwarded item; the flag key remains absent until its setter runs.
         */
        private ActionMessageFragmentToForwardMessageFragment(@NonNull ForwardMessageItem forwardMessageItem) {
            this.arguments = new HashMap();
            if (forwardMessageItem == null) {
                throw new IllegalArgumentException("Argument \"forwardMessageItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("forwardMessageItem", forwardMessageItem);
        }

        @NonNull
        public Bundle getArguments() {
            // Writes the flag first and the item second; Bundle keys have no order, so only the
            // key names matter to the reader.
            Bundle __outBundle = new Bundle();
            // Present only if setIsForwardMessageFromIMC was called.
            if (this.arguments.containsKey("isForwardMessageFromIMC")) {
                __outBundle.putBoolean("isForwardMessageFromIMC", ((Boolean) this.arguments.get("isForwardMessageFromIMC")).booleanValue());
            } else {
                // Unset flag defaults to false in the Bundle.
                __outBundle.putBoolean("isForwardMessageFromIMC", false);
            }
            // Always present after construction; the Parcelable check below decides how the item
            // is written.
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get("forwardMessageItem");
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
                    __outBundle.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __outBundle.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(ForwardMessageItem.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            }
            return __outBundle;
        }

        public boolean getIsForwardMessageFromIMC() {
            return ((Boolean) this.arguments.get("isForwardMessageFromIMC")).booleanValue();
        }

        @NonNull
        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        }

        public int getActionId() {
            // Forward action id, compared and hashed with the arguments.
            return R.id.action_messageFragment_to_forwardMessageFragment;
        }

        /**
         * Compares the flag by presence and then value, the item by presence and then equals, then
         * the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageFragmentToForwardMessageFragment that = (ActionMessageFragmentToForwardMessageFragment) object;
            // Flag presence must match, so a request with the flag explicitly set to false is not
            // equal to one where it was never set.
            boolean hasIsForwardMessageFromIMC = this.arguments.containsKey("isForwardMessageFromIMC");
            String isForwardMessageFromIMCKey = "isForwardMessageFromIMC";
            if (hasIsForwardMessageFromIMC != that.arguments.containsKey(isForwardMessageFromIMCKey)) {
                return false;
            }
            if (getIsForwardMessageFromIMC() != that.getIsForwardMessageFromIMC()) {
                return false;
            }
            boolean hasForwardMessageItem = this.arguments.containsKey("forwardMessageItem");
            String forwardMessageItemKey = "forwardMessageItem";
            if (hasForwardMessageItem != that.arguments.containsKey(forwardMessageItemKey)) {
                return false;
            }
            if (getForwardMessageItem() != null) {
                if (!getForwardMessageItem().equals(that.getForwardMessageItem())) {
                    return false;
                }
            } else if (that.getForwardMessageItem() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        /**
         * With the flag true this is (1 + 31) * 31 = 992, plus the item hash, times 31, plus the
         * action id, i.e. 30752 + 31·item hash + actionId.
         */
        public int hashCode() {
            return (((((getIsForwardMessageFromIMC() ? 1 : 0) + 31) * 31) + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Prints the flag then the item after the action id, in the form
         * ...(actionId=N){isForwardMessageFromIMC=..., forwardMessageItem=...}.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionMessageFragmentToForwardMessageFragment(actionId=");
            sb.append(getActionId());
            sb.append("){isForwardMessageFromIMC=");
            sb.append(getIsForwardMessageFromIMC());
            sb.append(", forwardMessageItem=");
            sb.append(getForwardMessageItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Navigation request for R.id.action_messageFragment_to_ecm_login. The constructor stores
     * eight keys (five checked non-null, two nullable strings and a flag); showConnectedScreen and
     * filesTab are optional and get defaults in getArguments.
     */
    public static class ActionMessageFragmentToEcmLogin implements NavDirections {
        @NonNull
        private final HashMap arguments;

        /**
         * Replaces the provider; null throws, the same rule the constructor applies.
         */
        @NonNull
        public ActionMessageFragmentToEcmLogin setEcmProvider(@NonNull ECMProvider ecmProvider) {
            if (ecmProvider == null) {
                throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmProvider", ecmProvider);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToEcmLogin setEcmConnectionSource(@NonNull EcmConnectionSource ecmConnectionSource) {
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
            return this;
        }

        /**
         * Nullable; storing null keeps the key present, which matters to equals.
         */
        @NonNull
        public ActionMessageFragmentToEcmLogin setSharedLink(@Nullable String sharedLink) {
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToEcmLogin setPreviewFilename(@Nullable String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        /**
         * Overwrites the flag stored by the constructor; the key is always present for this class.
         */
        @NonNull
        public ActionMessageFragmentToEcmLogin setShouldShare(boolean shouldShare) {
            this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
            return this;
        }

        /**
         * Optional; when never called, getArguments writes false.
         */
        @NonNull
        public ActionMessageFragmentToEcmLogin setShowConnectedScreen(boolean showConnectedScreen) {
            this.arguments.put("showConnectedScreen", Boolean.valueOf(showConnectedScreen));
            return this;
        }

        /**
         * Optional but non-null when set; when never set, getArguments writes
         * ConversationFilesTab.Unknown.
         */
        @NonNull
        public ActionMessageFragmentToEcmLogin setFilesTab(@NonNull ConversationFilesTab filesTab) {
            if (filesTab == null) {
                throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filesTab", filesTab);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToEcmLogin setEcmSource(@NonNull ECMFunnelSource ecmSource) {
            if (ecmSource == null) {
                throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmSource", ecmSource);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToEcmLogin setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToEcmLogin setMessageId(@NonNull String messageId) {
            if (messageId == null) {
                throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("messageId", messageId);
            return this;
        }

        /**
         * Order of checks: ecmProvider, ecmConnectionSource, then the unchecked sharedLink,
         * previewFilename and shouldShare, then ecmSource, conversationId and messageId. A null
         * later in the list throws after the earlier values were already stored, but the object is
         * never returned.
         */
        private ActionMessageFragmentToEcmLogin(@NonNull ECMProvider ecmProvider, @NonNull EcmConnectionSource ecmConnectionSource, @Nullable String sharedLink, @Nullable String previewFilename, boolean shouldShare, @NonNull ECMFunnelSource ecmSource, @NonNull String conversationId, @NonNull String messageId) {
            this.arguments = new HashMap();
            if (ecmProvider == null) {
                throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmProvider", ecmProvider);
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
            // Stored even when null, so getArguments always writes these two keys.
            this.arguments.put("sharedLink", sharedLink);
            this.arguments.put("previewFilename", previewFilename);
            // Boxed so the primitive can live in the raw map.
            this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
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

        @NonNull
        public Bundle getArguments() {
            // Keys from the constructor are always present; only showConnectedScreen and filesTab
            // have else-branches that supply defaults.
            Bundle __outBundle = new Bundle();
            // The provider is written by the Parcelable-first rule; the interfaces of ECMProvider
            // decide the branch.
            if (this.arguments.containsKey("ecmProvider")) {
                ECMProvider ecmProvider = (ECMProvider) this.arguments.get("ecmProvider");
                if (Parcelable.class.isAssignableFrom(ECMProvider.class) || ecmProvider == null) {
                    __outBundle.putParcelable("ecmProvider", (Parcelable) Parcelable.class.cast(ecmProvider));
                } else if (Serializable.class.isAssignableFrom(ECMProvider.class)) {
                    __outBundle.putSerializable("ecmProvider", (Serializable) Serializable.class.cast(ecmProvider));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(ECMProvider.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            }
            if (this.arguments.containsKey("ecmConnectionSource")) {
                EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
                if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
                    __outBundle.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
                } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                    __outBundle.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(EcmConnectionSource.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            }
            // Always present for this class, so no default branch is needed; a null value is
            // written as a null string.
            if (this.arguments.containsKey("sharedLink")) {
                __outBundle.putString("sharedLink", (String) this.arguments.get("sharedLink"));
            }
            if (this.arguments.containsKey("previewFilename")) {
                __outBundle.putString("previewFilename", (String) this.arguments.get("previewFilename"));
            }
            // Always present after construction, so the unboxing here reads a stored Boolean.
            if (this.arguments.containsKey("shouldShare")) {
                __outBundle.putBoolean("shouldShare", ((Boolean) this.arguments.get("shouldShare")).booleanValue());
            }
            // Optional flag; false when its setter was not called.
            if (this.arguments.containsKey("showConnectedScreen")) {
                __outBundle.putBoolean("showConnectedScreen", ((Boolean) this.arguments.get("showConnectedScreen")).booleanValue());
            } else {
                __outBundle.putBoolean("showConnectedScreen", false);
            }
            // A value set through setFilesTab goes through the Parcelable-or-Serializable choice
            // like the other object arguments.
            if (this.arguments.containsKey("filesTab")) {
                ConversationFilesTab filesTab = (ConversationFilesTab) this.arguments.get("filesTab");
                if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
                    __outBundle.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
                } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                    __outBundle.putSerializable("filesTab", (Serializable) Serializable.class.cast(filesTab));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(ConversationFilesTab.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            } else {
                // The default is written with putSerializable directly, without the Parcelable
                // check used for a set value.
                __outBundle.putSerializable("filesTab", ConversationFilesTab.Unknown);
            }
            // The funnel source is required by the constructor, so this branch always runs.
            if (this.arguments.containsKey("ecmSource")) {
                ECMFunnelSource ecmSource = (ECMFunnelSource) this.arguments.get("ecmSource");
                if (Parcelable.class.isAssignableFrom(ECMFunnelSource.class) || ecmSource == null) {
                    __outBundle.putParcelable("ecmSource", (Parcelable) Parcelable.class.cast(ecmSource));
                } else if (Serializable.class.isAssignableFrom(ECMFunnelSource.class)) {
                    __outBundle.putSerializable("ecmSource", (Serializable) Serializable.class.cast(ecmSource));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(ECMFunnelSource.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            }
            // Both ids are non-null strings guaranteed by the constructor and setters.
            if (this.arguments.containsKey("conversationId")) {
                __outBundle.putString("conversationId", (String) this.arguments.get("conversationId"));
            }
            if (this.arguments.containsKey("messageId")) {
                __outBundle.putString("messageId", (String) this.arguments.get("messageId"));
            }
            return __outBundle;
        }

        @NonNull
        public ECMProvider getEcmProvider() {
            return (ECMProvider) this.arguments.get("ecmProvider");
        }

        @NonNull
        public EcmConnectionSource getEcmConnectionSource() {
            return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
        }

        @Nullable
        public String getSharedLink() {
            return (String) this.arguments.get("sharedLink");
        }

        @Nullable
        public String getPreviewFilename() {
            return (String) this.arguments.get("previewFilename");
        }

        public boolean getShouldShare() {
            return ((Boolean) this.arguments.get("shouldShare")).booleanValue();
        }

        public boolean getShowConnectedScreen() {
            return ((Boolean) this.arguments.get("showConnectedScreen")).booleanValue();
        }

        @NonNull
        public ConversationFilesTab getFilesTab() {
            return (ConversationFilesTab) this.arguments.get("filesTab");
        }

        @NonNull
        public ECMFunnelSource getEcmSource() {
            return (ECMFunnelSource) this.arguments.get("ecmSource");
        }

        @NonNull
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @NonNull
        public String getMessageId() {
            return (String) this.arguments.get("messageId");
        }

        public int getActionId() {
            // Login action id; included last in equals and in hashCode.
            return R.id.action_messageFragment_to_ecm_login;
        }

        /**
         * Ten keys compared in declaration order, each by presence then value; object values
         * compare null-aware with equals, booleans with !=, then the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageFragmentToEcmLogin that = (ActionMessageFragmentToEcmLogin) object;
            boolean hasEcmProvider = this.arguments.containsKey("ecmProvider");
            String ecmProviderKey = "ecmProvider";
            boolean otherHasEcmProvider = that.arguments.containsKey(ecmProviderKey);
            String ecmConnectionSourceKey = "ecmConnectionSource";
            if (hasEcmProvider != otherHasEcmProvider) {
                return false;
            }
            if (getEcmProvider() != null) {
                if (!getEcmProvider().equals(that.getEcmProvider())) {
                    return false;
                }
            } else if (that.getEcmProvider() != null) {
                return false;
            }
            if (this.arguments.containsKey(ecmConnectionSourceKey) != that.arguments.containsKey(ecmConnectionSourceKey)) {
                return false;
            }
            if (getEcmConnectionSource() != null) {
                if (!getEcmConnectionSource().equals(that.getEcmConnectionSource())) {
                    return false;
                }
            } else if (that.getEcmConnectionSource() != null) {
                return false;
            }
            boolean hasSharedLink = this.arguments.containsKey("sharedLink");
            String sharedLinkKey = "sharedLink";
            if (hasSharedLink != that.arguments.containsKey(sharedLinkKey)) {
                return false;
            }
            if (getSharedLink() != null) {
                if (!getSharedLink().equals(that.getSharedLink())) {
                    return false;
                }
            } else if (that.getSharedLink() != null) {
                return false;
            }
            boolean hasPreviewFilename = this.arguments.containsKey("previewFilename");
            String previewFilenameKey = "previewFilename";
            if (hasPreviewFilename != that.arguments.containsKey(previewFilenameKey)) {
                return false;
            }
            if (getPreviewFilename() != null) {
                if (!getPreviewFilename().equals(that.getPreviewFilename())) {
                    return false;
                }
            } else if (that.getPreviewFilename() != null) {
                return false;
            }
            // shouldShare is always present here, since the constructor stores it, so its value is
            // compared directly after the presence check.
            boolean hasShouldShare = this.arguments.containsKey("shouldShare");
            String shouldShareKey = "shouldShare";
            if (hasShouldShare != that.arguments.containsKey(shouldShareKey)) {
                return false;
            }
            if (getShouldShare() != that.getShouldShare()) {
                return false;
            }
            boolean hasShowConnectedScreen = this.arguments.containsKey("showConnectedScreen");
            String showConnectedScreenKey = "showConnectedScreen";
            if (hasShowConnectedScreen != that.arguments.containsKey(showConnectedScreenKey)) {
                return false;
            }
            if (getShowConnectedScreen() != that.getShowConnectedScreen()) {
                return false;
            }
            boolean hasFilesTab = this.arguments.containsKey("filesTab");
            String filesTabKey = "filesTab";
            if (hasFilesTab != that.arguments.containsKey(filesTabKey)) {
                return false;
            }
            if (getFilesTab() != null) {
                if (!getFilesTab().equals(that.getFilesTab())) {
                    return false;
                }
            } else if (that.getFilesTab() != null) {
                return false;
            }
            boolean hasEcmSource = this.arguments.containsKey("ecmSource");
            String ecmSourceKey = "ecmSource";
            if (hasEcmSource != that.arguments.containsKey(ecmSourceKey)) {
                return false;
            }
            if (getEcmSource() != null) {
                if (!getEcmSource().equals(that.getEcmSource())) {
                    return false;
                }
            } else if (that.getEcmSource() != null) {
                return false;
            }
            boolean hasConversationId = this.arguments.containsKey("conversationId");
            String conversationIdKey = "conversationId";
            if (hasConversationId != that.arguments.containsKey(conversationIdKey)) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(that.getConversationId())) {
                    return false;
                }
            } else if (that.getConversationId() != null) {
                return false;
            }
            boolean hasMessageId = this.arguments.containsKey("messageId");
            String messageIdKey = "messageId";
            if (hasMessageId != that.arguments.containsKey(messageIdKey)) {
                return false;
            }
            if (getMessageId() != null) {
                if (!getMessageId().equals(that.getMessageId())) {
                    return false;
                }
            } else if (that.getMessageId() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        /**
         * Folds ten fields in declaration order starting from 1, each step result * 31 + hash,
         * booleans as 1 or 0, nulls as 0.
         */
        public int hashCode() {
            int result = 1;
            result = result * 31 + (getEcmProvider() != null ? getEcmProvider().hashCode() : 0);
            result = result * 31 + (getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0);
            result = result * 31 + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
            result = result * 31 + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0);
            result = result * 31 + (getShouldShare() ? 1 : 0);
            result = result * 31 + (getShowConnectedScreen() ? 1 : 0);
            result = result * 31 + (getFilesTab() != null ? getFilesTab().hashCode() : 0);
            result = result * 31 + (getEcmSource() != null ? getEcmSource().hashCode() : 0);
            result = result * 31 + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = result * 31 + (getMessageId() != null ? getMessageId().hashCode() : 0);
            // The action id is added after the final multiply; the sum wraps on int overflow.
            return result * 31 + getActionId();
        }

        /**
         * Prints the ten values in declaration order after the action id; enum-like values print
         * through their own toString.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionMessageFragmentToEcmLogin(actionId=");
            sb.append(getActionId());
            sb.append("){ecmProvider=");
            sb.append(getEcmProvider());
            sb.append(", ecmConnectionSource=");
            sb.append(getEcmConnectionSource());
            sb.append(", sharedLink=");
            sb.append(getSharedLink());
            sb.append(", previewFilename=");
            sb.append(getPreviewFilename());
            sb.append(", shouldShare=");
            sb.append(getShouldShare());
            sb.append(", showConnectedScreen=");
            sb.append(getShowConnectedScreen());
            sb.append(", filesTab=");
            sb.append(getFilesTab());
            sb.append(", ecmSource=");
            sb.append(getEcmSource());
            sb.append(", conversationId=");
            sb.append(getConversationId());
            sb.append(", messageId=");
            sb.append(getMessageId());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Navigation request for R.id.action_messageFragment_to_ecmContentFragment. Two required
     * arguments come from the constructor; four nullable strings and two flags are optional, and
     * getArguments writes null or false for each one left unset.
     */
    public static class ActionMessageFragmentToEcmContentFragment implements NavDirections {
        @NonNull
        private final HashMap arguments;

        @NonNull
        public ActionMessageFragmentToEcmContentFragment setEcmConnectionSource(@NonNull EcmConnectionSource ecmConnectionSource) {
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToEcmContentFragment setContentType(@NonNull ContentType contentType) {
            if (contentType == null) {
                throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contentType", contentType);
            return this;
        }

        /**
         * Nullable; when never set, getArguments writes a null string under the key rather than
         * leaving it out.
         */
        @NonNull
        public ActionMessageFragmentToEcmContentFragment setSharedLink(@Nullable String sharedLink) {
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToEcmContentFragment setPreviewFilename(@Nullable String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToEcmContentFragment setConversationId(@Nullable String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToEcmContentFragment setMessageId(@Nullable String messageId) {
            this.arguments.put("messageId", messageId);
            return this;
        }

        /**
         * Optional flag, defaulting to false in the Bundle; the key keeps its spelling
         * "folderPickermode" everywhere it is read.
         */
        @NonNull
        public ActionMessageFragmentToEcmContentFragment setFolderPickermode(boolean folderPickermode) {
            this.arguments.put("folderPickermode", Boolean.valueOf(folderPickermode));
            return this;
        }

        @NonNull
        public ActionMessageFragmentToEcmContentFragment setRackSpaceEnabled(boolean rackSpaceEnabled) {
            this.arguments.put("rackSpaceEnabled", Boolean.valueOf(rackSpaceEnabled));
            return this;
        }

        /**
         * Checks ecmConnectionSource before contentType; both must be non-null.
         */
        private ActionMessageFragmentToEcmContentFragment(@NonNull EcmConnectionSource ecmConnectionSource, @NonNull ContentType contentType) {
            this.arguments = new HashMap();
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
            if (contentType == null) {
                throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contentType", contentType);
        }

        @NonNull
        public Bundle getArguments() {
            // Writes the two required objects by their serialization type and all six optional
            // keys, with defaults where unset, so the Bundle always holds eight keys.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("ecmConnectionSource")) {
                EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
                if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
                    __outBundle.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
                } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                    __outBundle.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(EcmConnectionSource.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            }
            // contentType is always present after construction; its class decides putParcelable or
            // putSerializable.
            if (this.arguments.containsKey("contentType")) {
                ContentType contentType = (ContentType) this.arguments.get("contentType");
                if (Parcelable.class.isAssignableFrom(ContentType.class) || contentType == null) {
                    __outBundle.putParcelable("contentType", (Parcelable) Parcelable.class.cast(contentType));
                } else if (Serializable.class.isAssignableFrom(ContentType.class)) {
                    __outBundle.putSerializable("contentType", (Serializable) Serializable.class.cast(contentType));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(ContentType.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            }
            // The set value is copied as is, including null.
            if (this.arguments.containsKey("sharedLink")) {
                __outBundle.putString("sharedLink", (String) this.arguments.get("sharedLink"));
            } else {
                // Unset strings become explicit null entries, so the receiver finds the key even
                // without a value.
                __outBundle.putString("sharedLink", null);
            }
            if (this.arguments.containsKey("previewFilename")) {
                __outBundle.putString("previewFilename", (String) this.arguments.get("previewFilename"));
            } else {
                __outBundle.putString("previewFilename", null);
            }
            if (this.arguments.containsKey("conversationId")) {
                __outBundle.putString("conversationId", (String) this.arguments.get("conversationId"));
            } else {
                __outBundle.putString("conversationId", null);
            }
            if (this.arguments.containsKey("messageId")) {
                __outBundle.putString("messageId", (String) this.arguments.get("messageId"));
            } else {
                __outBundle.putString("messageId", null);
            }
            // Flags fall back to false when never set.
            if (this.arguments.containsKey("folderPickermode")) {
                __outBundle.putBoolean("folderPickermode", ((Boolean) this.arguments.get("folderPickermode")).booleanValue());
            } else {
                __outBundle.putBoolean("folderPickermode", false);
            }
            if (this.arguments.containsKey("rackSpaceEnabled")) {
                __outBundle.putBoolean("rackSpaceEnabled", ((Boolean) this.arguments.get("rackSpaceEnabled")).booleanValue());
            } else {
                __outBundle.putBoolean("rackSpaceEnabled", false);
            }
            return __outBundle;
        }

        @NonNull
        public EcmConnectionSource getEcmConnectionSource() {
            return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
        }

        @NonNull
        public ContentType getContentType() {
            return (ContentType) this.arguments.get("contentType");
        }

        @Nullable
        public String getSharedLink() {
            return (String) this.arguments.get("sharedLink");
        }

        @Nullable
        public String getPreviewFilename() {
            return (String) this.arguments.get("previewFilename");
        }

        @Nullable
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @Nullable
        public String getMessageId() {
            return (String) this.arguments.get("messageId");
        }

        public boolean getFolderPickermode() {
            return ((Boolean) this.arguments.get("folderPickermode")).booleanValue();
        }

        public boolean getRackSpaceEnabled() {
            return ((Boolean) this.arguments.get("rackSpaceEnabled")).booleanValue();
        }

        public int getActionId() {
            // Content action id; compared last in equals.
            return R.id.action_messageFragment_to_ecmContentFragment;
        }

        /**
         * Eight keys compared in declaration order by presence then value, then the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageFragmentToEcmContentFragment that = (ActionMessageFragmentToEcmContentFragment) object;
            boolean hasEcmConnectionSource = this.arguments.containsKey("ecmConnectionSource");
            String ecmConnectionSourceKey = "ecmConnectionSource";
            boolean otherHasEcmConnectionSource = that.arguments.containsKey(ecmConnectionSourceKey);
            String contentTypeKey = "contentType";
            if (hasEcmConnectionSource != otherHasEcmConnectionSource) {
                return false;
            }
            if (getEcmConnectionSource() != null) {
                if (!getEcmConnectionSource().equals(that.getEcmConnectionSource())) {
                    return false;
                }
            } else if (that.getEcmConnectionSource() != null) {
                return false;
            }
            if (this.arguments.containsKey(contentTypeKey) != that.arguments.containsKey(contentTypeKey)) {
                return false;
            }
            if (getContentType() != null) {
                if (!getContentType().equals(that.getContentType())) {
                    return false;
                }
            } else if (that.getContentType() != null) {
                return false;
            }
            boolean hasSharedLink = this.arguments.containsKey("sharedLink");
            String sharedLinkKey = "sharedLink";
            if (hasSharedLink != that.arguments.containsKey(sharedLinkKey)) {
                return false;
            }
            if (getSharedLink() != null) {
                if (!getSharedLink().equals(that.getSharedLink())) {
                    return false;
                }
            } else if (that.getSharedLink() != null) {
                return false;
            }
            boolean hasPreviewFilename = this.arguments.containsKey("previewFilename");
            String previewFilenameKey = "previewFilename";
            if (hasPreviewFilename != that.arguments.containsKey(previewFilenameKey)) {
                return false;
            }
            if (getPreviewFilename() != null) {
                if (!getPreviewFilename().equals(that.getPreviewFilename())) {
                    return false;
                }
            } else if (that.getPreviewFilename() != null) {
                return false;
            }
            boolean hasConversationId = this.arguments.containsKey("conversationId");
            String conversationIdKey = "conversationId";
            if (hasConversationId != that.arguments.containsKey(conversationIdKey)) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(that.getConversationId())) {
                    return false;
                }
            } else if (that.getConversationId() != null) {
                return false;
            }
            boolean hasMessageId = this.arguments.containsKey("messageId");
            String messageIdKey = "messageId";
            if (hasMessageId != that.arguments.containsKey(messageIdKey)) {
                return false;
            }
            if (getMessageId() != null) {
                if (!getMessageId().equals(that.getMessageId())) {
                    return false;
                }
            } else if (that.getMessageId() != null) {
                return false;
            }
            boolean hasFolderPickermode = this.arguments.containsKey("folderPickermode");
            String folderPickermodeKey = "folderPickermode";
            if (hasFolderPickermode != that.arguments.containsKey(folderPickermodeKey)) {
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
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        /**
         * Starting from 1: with ecmConnectionSource hash e and contentType hash c, the first two
         * steps give (31 + e) * 31 + c; six more fields and the action id follow the same pattern.
         */
        public int hashCode() {
            int result = 1;
            result = result * 31 + (getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0);
            result = result * 31 + (getContentType() != null ? getContentType().hashCode() : 0);
            result = result * 31 + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
            result = result * 31 + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0);
            result = result * 31 + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = result * 31 + (getMessageId() != null ? getMessageId().hashCode() : 0);
            result = result * 31 + (getFolderPickermode() ? 1 : 0);
            result = result * 31 + (getRackSpaceEnabled() ? 1 : 0);
            return result * 31 + getActionId();
        }

        /**
         * Prints the eight values after the action id, in the order the setters are declared.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionMessageFragmentToEcmContentFragment(actionId=");
            sb.append(getActionId());
            sb.append("){ecmConnectionSource=");
            sb.append(getEcmConnectionSource());
            sb.append(", contentType=");
            sb.append(getContentType());
            sb.append(", sharedLink=");
            sb.append(getSharedLink());
            sb.append(", previewFilename=");
            sb.append(getPreviewFilename());
            sb.append(", conversationId=");
            sb.append(getConversationId());
            sb.append(", messageId=");
            sb.append(getMessageId());
            sb.append(", folderPickermode=");
            sb.append(getFolderPickermode());
            sb.append(", rackSpaceEnabled=");
            sb.append(getRackSpaceEnabled());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Navigation request for R.id.action_messageFragment_to_conversationInfoFragment with a
     * required conversationId and an optional smsChatId.
     */
    public static class ActionMessageFragmentToConversationInfoFragment implements NavDirections {
        @NonNull
        private final HashMap arguments;

        @NonNull
        public ActionMessageFragmentToConversationInfoFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        /**
         * Nullable; the key is written to the Bundle either way, holding null when never set.
         */
        @NonNull
        public ActionMessageFragmentToConversationInfoFragment setSmsChatId(@Nullable String smsChatId) {
            this.arguments.put("smsChatId", smsChatId);
            return this;
        }

        /**
         * Stores conversationId only; smsChatId stays absent until its setter runs.
         */
        private ActionMessageFragmentToConversationInfoFragment(@NonNull String conversationId) {
            this.arguments = new HashMap();
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @NonNull
        public Bundle getArguments() {
            // The Bundle always gets both keys.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                __outBundle.putString("conversationId", (String) this.arguments.get("conversationId"));
            }
            // A set value, even null, is copied unchanged.
            if (this.arguments.containsKey("smsChatId")) {
                __outBundle.putString("smsChatId", (String) this.arguments.get("smsChatId"));
            } else {
                // Unset smsChatId is written as a null string rather than omitted.
                __outBundle.putString("smsChatId", null);
            }
            return __outBundle;
        }

        @NonNull
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @Nullable
        public String getSmsChatId() {
            return (String) this.arguments.get("smsChatId");
        }

        public int getActionId() {
            return R.id.action_messageFragment_to_conversationInfoFragment;
        }

        /**
         * conversationId then smsChatId, each by presence then value, then the action id; a
         * request with smsChatId set to null is not equal to one where it was never set.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageFragmentToConversationInfoFragment that = (ActionMessageFragmentToConversationInfoFragment) object;
            boolean hasConversationId = this.arguments.containsKey("conversationId");
            String conversationIdKey = "conversationId";
            boolean otherHasConversationId = that.arguments.containsKey(conversationIdKey);
            String smsChatIdKey = "smsChatId";
            if (hasConversationId != otherHasConversationId) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(that.getConversationId())) {
                    return false;
                }
            } else if (that.getConversationId() != null) {
                return false;
            }
            // Presence comparison uses the key variable declared above the first check.
            if (this.arguments.containsKey(smsChatIdKey) != that.arguments.containsKey(smsChatIdKey)) {
                return false;
            }
            if (getSmsChatId() != null) {
                if (!getSmsChatId().equals(that.getSmsChatId())) {
                    return false;
                }
            } else if (that.getSmsChatId() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // With conversationId "a" (hash 97) and smsChatId unset (hash 0): (97 + 31) * 31 =
            // 3968, times 31 is 123008, plus the action id.
            return (((((getConversationId() != null ? getConversationId().hashCode() : 0) + 31) * 31) + (getSmsChatId() != null ? getSmsChatId().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Prints conversationId and smsChatId after the action id; an unset smsChatId prints as
         * "null".
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionMessageFragmentToConversationInfoFragment(actionId=");
            sb.append(getActionId());
            sb.append("){conversationId=");
            sb.append(getConversationId());
            sb.append(", smsChatId=");
            sb.append(getSmsChatId());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Navigation request for R.id.action_messageFragment_to_contactCardFragment with one required
     * String, participantId.
     */
    public static class ActionMessageFragmentToContactCardFragment implements NavDirections {
        @NonNull
        private final HashMap arguments;

        /**
         * Replacing the id keeps the non-null rule; returns this for chaining.
         */
        @NonNull
        public ActionMessageFragmentToContactCardFragment setParticipantId(@NonNull String participantId) {
            if (participantId == null) {
                throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("participantId", participantId);
            return this;
        }

        /**
         * Private; created only through actionMessageFragmentToContactCardFragment.
         */
        private ActionMessageFragmentToContactCardFragment(@NonNull String participantId) {
            this.arguments = new HashMap();
            if (participantId == null) {
                throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("participantId", participantId);
        }

        @NonNull
        public Bundle getArguments() {
            // The single key is always present, so the Bundle always holds one string entry.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("participantId")) {
                __outBundle.putString("participantId", (String) this.arguments.get("participantId"));
            }
            return __outBundle;
        }

        @NonNull
        public String getParticipantId() {
            return (String) this.arguments.get("participantId");
        }

        public int getActionId() {
            // Contact card action id; part of equals and hashCode.
            return R.id.action_messageFragment_to_contactCardFragment;
        }

        /**
         * Identity, exact class, participantId presence and value, then the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageFragmentToContactCardFragment that = (ActionMessageFragmentToContactCardFragment) object;
            boolean hasParticipantId = this.arguments.containsKey("participantId");
            String participantIdKey = "participantId";
            if (hasParticipantId != that.arguments.containsKey(participantIdKey)) {
                return false;
            }
            if (getParticipantId() != null) {
                if (!getParticipantId().equals(that.getParticipantId())) {
                    return false;
                }
            } else if (that.getParticipantId() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // For participantId "a" (hash 97): (97 + 31) * 31 = 3968, plus the action id.
            return (((getParticipantId() != null ? getParticipantId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        /**
         * Output has the form
         * ActionMessageFragmentToContactCardFragment(actionId=N){participantId=...}.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionMessageFragmentToContactCardFragment(actionId=");
            sb.append(getActionId());
            sb.append("){participantId=");
            sb.append(getParticipantId());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Navigation request for R.id.action_messageFragment_to_callingInterstitialFragment.
     * conversationId and callId are required; callOrigin and isCrossLaunch are optional with
     * Bundle defaults of "ISPage" and false.
     */
    public static class ActionMessageFragmentToCallingInterstitialFragment implements NavDirections {
        @NonNull
        private final HashMap arguments;

        @NonNull
        public ActionMessageFragmentToCallingInterstitialFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToCallingInterstitialFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        /**
         * Optional but non-null when set; passing null throws instead of replacing the default.
         */
        @NonNull
        public ActionMessageFragmentToCallingInterstitialFragment setCallOrigin(@NonNull String callOrigin) {
            if (callOrigin == null) {
                throw new IllegalArgumentException("Argument \"callOrigin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callOrigin", callOrigin);
            return this;
        }

        /**
         * Optional flag, boxed for the map; false in the Bundle when never set.
         */
        @NonNull
        public ActionMessageFragmentToCallingInterstitialFragment setIsCrossLaunch(boolean isCrossLaunch) {
            this.arguments.put("isCrossLaunch", Boolean.valueOf(isCrossLaunch));
            return this;
        }

        /**
         * Checks conversationId, then callId; the optional keys are not touched here.
         */
        private ActionMessageFragmentToCallingInterstitialFragment(@NonNull String conversationId, @NonNull String callId) {
            this.arguments = new HashMap();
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
        public Bundle getArguments() {
            // The Bundle always holds all four keys, with the two optional ones defaulted when
            // unset.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                __outBundle.putString("conversationId", (String) this.arguments.get("conversationId"));
            }
            if (this.arguments.containsKey("callId")) {
                __outBundle.putString("callId", (String) this.arguments.get("callId"));
            }
            // A set origin is copied as given.
            if (this.arguments.containsKey("callOrigin")) {
                __outBundle.putString("callOrigin", (String) this.arguments.get("callOrigin"));
            } else {
                // Default origin string used when setCallOrigin was never called.
                __outBundle.putString("callOrigin", "ISPage");
            }
            // Unboxed from the stored Boolean when present.
            if (this.arguments.containsKey("isCrossLaunch")) {
                __outBundle.putBoolean("isCrossLaunch", ((Boolean) this.arguments.get("isCrossLaunch")).booleanValue());
            } else {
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

        public boolean getIsCrossLaunch() {
            return ((Boolean) this.arguments.get("isCrossLaunch")).booleanValue();
        }

        public int getActionId() {
            // Interstitial action id, distinct from the one NavMessageDirections uses for
            // actionGlobalCallingInterstitialFragment.
            return R.id.action_messageFragment_to_callingInterstitialFragment;
        }

        /**
         * Four keys in declaration order, each by presence then value, then the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageFragmentToCallingInterstitialFragment that = (ActionMessageFragmentToCallingInterstitialFragment) object;
            boolean hasConversationId = this.arguments.containsKey("conversationId");
            String conversationIdKey = "conversationId";
            boolean otherHasConversationId = that.arguments.containsKey(conversationIdKey);
            String callIdKey = "callId";
            if (hasConversationId != otherHasConversationId) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(that.getConversationId())) {
                    return false;
                }
            } else if (that.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey(callIdKey) != that.arguments.containsKey(callIdKey)) {
                return false;
            }
            if (getCallId() != null) {
                if (!getCallId().equals(that.getCallId())) {
                    return false;
                }
            } else if (that.getCallId() != null) {
                return false;
            }
            // A request with callOrigin set to "ISPage" is not equal to one that never set it,
            // because presence is compared before the value.
            boolean hasCallOrigin = this.arguments.containsKey("callOrigin");
            String callOriginKey = "callOrigin";
            if (hasCallOrigin != that.arguments.containsKey(callOriginKey)) {
                return false;
            }
            if (getCallOrigin() != null) {
                if (!getCallOrigin().equals(that.getCallOrigin())) {
                    return false;
                }
            } else if (that.getCallOrigin() != null) {
                return false;
            }
            boolean hasIsCrossLaunch = this.arguments.containsKey("isCrossLaunch");
            String isCrossLaunchKey = "isCrossLaunch";
            if (hasIsCrossLaunch != that.arguments.containsKey(isCrossLaunchKey)) {
                return false;
            }
            if (getIsCrossLaunch() != that.getIsCrossLaunch()) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Expands to 923521·c + 28629151 + 29791·k + 961·o + 31·f + actionId, where c, k and o
            // are the hashes of conversationId, callId and callOrigin (0 for null) and f is 1 when
            // isCrossLaunch is true, else 0; int overflow wraps.
            return (((((((((getConversationId() != null ? getConversationId().hashCode() : 0) + 31) * 31) + (getCallId() != null ? getCallId().hashCode() : 0)) * 31) + (getCallOrigin() != null ? getCallOrigin().hashCode() : 0)) * 31) + (getIsCrossLaunch() ? 1 : 0)) * 31) + getActionId();
        }

        /**
         * Prints the four values after the action id in declaration order.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionMessageFragmentToCallingInterstitialFragment(actionId=");
            sb.append(getActionId());
            sb.append("){conversationId=");
            sb.append(getConversationId());
            sb.append(", callId=");
            sb.append(getCallId());
            sb.append(", callOrigin=");
            sb.append(getCallOrigin());
            sb.append(", isCrossLaunch=");
            sb.append(getIsCrossLaunch());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Navigation request for R.id.action_messageFragment_to_accountsManagementFragment. The
     * constructor stores all four keys, two of them nullable strings, so nothing is ever missing
     * and no defaults are needed.
     */
    public static class ActionMessageFragmentToAccountsManagementFragment implements NavDirections {
        @NonNull
        private final HashMap arguments;

        /**
         * Nullable; replaces the value stored by the constructor.
         */
        @NonNull
        public ActionMessageFragmentToAccountsManagementFragment setSharedLink(@Nullable String sharedLink) {
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToAccountsManagementFragment setPreviewFilename(@Nullable String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        @NonNull
        public ActionMessageFragmentToAccountsManagementFragment setShouldShare(boolean shouldShare) {
            this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
            return this;
        }

        @NonNull
        public ActionMessageFragmentToAccountsManagementFragment setEcmConnectionSource(@NonNull EcmConnectionSource ecmConnectionSource) {
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
            return this;
        }

        /**
         * Stores the nullable strings and the flag without checks, then checks
         * ecmConnectionSource; a null there throws after the first three values were stored, but
         * no object is returned.
         */
        private ActionMessageFragmentToAccountsManagementFragment(@Nullable String sharedLink, @Nullable String previewFilename, boolean shouldShare, @NonNull EcmConnectionSource ecmConnectionSource) {
            this.arguments = new HashMap();
            // Stored even when null, keeping the key present for getArguments and equals.
            this.arguments.put("sharedLink", sharedLink);
            this.arguments.put("previewFilename", previewFilename);
            this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
        }

        @NonNull
        public Bundle getArguments() {
            // Every containsKey below is true for this class, so each key is written exactly as
            // stored.
            Bundle __outBundle = new Bundle();
            // A null link is written as a null string entry.
            if (this.arguments.containsKey("sharedLink")) {
                __outBundle.putString("sharedLink", (String) this.arguments.get("sharedLink"));
            }
            if (this.arguments.containsKey("previewFilename")) {
                __outBundle.putString("previewFilename", (String) this.arguments.get("previewFilename"));
            }
            // Always present, so the unboxing reads the Boolean the constructor stored.
            if (this.arguments.containsKey("shouldShare")) {
                __outBundle.putBoolean("shouldShare", ((Boolean) this.arguments.get("shouldShare")).booleanValue());
            }
            // Written by the Parcelable-first rule that applies to object arguments.
            if (this.arguments.containsKey("ecmConnectionSource")) {
                EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
                if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
                    __outBundle.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
                } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                    __outBundle.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(EcmConnectionSource.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            }
            return __outBundle;
        }

        @Nullable
        public String getSharedLink() {
            return (String) this.arguments.get("sharedLink");
        }

        @Nullable
        public String getPreviewFilename() {
            return (String) this.arguments.get("previewFilename");
        }

        public boolean getShouldShare() {
            return ((Boolean) this.arguments.get("shouldShare")).booleanValue();
        }

        @NonNull
        public EcmConnectionSource getEcmConnectionSource() {
            return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
        }

        public int getActionId() {
            // Accounts management action id; included in equals and hashCode.
            return R.id.action_messageFragment_to_accountsManagementFragment;
        }

        /**
         * sharedLink, previewFilename, shouldShare and ecmConnectionSource in that order, by
         * presence then value, then the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageFragmentToAccountsManagementFragment that = (ActionMessageFragmentToAccountsManagementFragment) object;
            boolean hasSharedLink = this.arguments.containsKey("sharedLink");
            String sharedLinkKey = "sharedLink";
            boolean otherHasSharedLink = that.arguments.containsKey(sharedLinkKey);
            String previewFilenameKey = "previewFilename";
            if (hasSharedLink != otherHasSharedLink) {
                return false;
            }
            if (getSharedLink() != null) {
                if (!getSharedLink().equals(that.getSharedLink())) {
                    return false;
                }
            } else if (that.getSharedLink() != null) {
                return false;
            }
            if (this.arguments.containsKey(previewFilenameKey) != that.arguments.containsKey(previewFilenameKey)) {
                return false;
            }
            if (getPreviewFilename() != null) {
                if (!getPreviewFilename().equals(that.getPreviewFilename())) {
                    return false;
                }
            } else if (that.getPreviewFilename() != null) {
                return false;
            }
            boolean hasShouldShare = this.arguments.containsKey("shouldShare");
            String shouldShareKey = "shouldShare";
            if (hasShouldShare != that.arguments.containsKey(shouldShareKey)) {
                return false;
            }
            if (getShouldShare() != that.getShouldShare()) {
                return false;
            }
            boolean hasEcmConnectionSource = this.arguments.containsKey("ecmConnectionSource");
            String ecmConnectionSourceKey = "ecmConnectionSource";
            if (hasEcmConnectionSource != that.arguments.containsKey(ecmConnectionSourceKey)) {
                return false;
            }
            if (getEcmConnectionSource() != null) {
                if (!getEcmConnectionSource().equals(that.getEcmConnectionSource())) {
                    return false;
                }
            } else if (that.getEcmConnectionSource() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Expands to 923521·s + 28629151 + 29791·p + 961·b + 31·e + actionId, where b is 1
            // when shouldShare is true. With both strings null and shouldShare false the sum is
            // 28629151 + 31·e + actionId.
            return (((((((((getSharedLink() != null ? getSharedLink().hashCode() : 0) + 31) * 31) + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0)) * 31) + (getShouldShare() ? 1 : 0)) * 31) + (getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Prints the four values after the action id in constructor order.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionMessageFragmentToAccountsManagementFragment(actionId=");
            sb.append(getActionId());
            sb.append("){sharedLink=");
            sb.append(getSharedLink());
            sb.append(", previewFilename=");
            sb.append(getPreviewFilename());
            sb.append(", shouldShare=");
            sb.append(getShouldShare());
            sb.append(", ecmConnectionSource=");
            sb.append(getEcmConnectionSource());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Navigation request for R.id.action_messageFragment_self. It carries the same sixteen keys,
     * null rules and defaults as the thread request but is a separate class, so the two never
     * compare equal.
     */
    public static class ActionMessageFragmentSelf implements NavDirections {
        @NonNull
        private final HashMap arguments;

        /**
         * Replaces the conversation id; null throws, matching the constructor.
         */
        @NonNull
        public ActionMessageFragmentSelf setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        /**
         * Non-null when set; when never set, getArguments writes an empty string instead.
         */
        @NonNull
        public ActionMessageFragmentSelf setMessageId(@NonNull String messageId) {
            if (messageId == null) {
                throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("messageId", messageId);
            return this;
        }

        /**
         * Optional flag; false in the Bundle unless set here.
         */
        @NonNull
        public ActionMessageFragmentSelf setIsMessagePeek(boolean isMessagePeek) {
            this.arguments.put("isMessagePeek", Boolean.valueOf(isMessagePeek));
            return this;
        }

        @NonNull
        public ActionMessageFragmentSelf setActivityId(@Nullable String activityId) {
            this.arguments.put("activityId", activityId);
            return this;
        }

        @NonNull
        public ActionMessageFragmentSelf setRootMessageId(@Nullable String rootMessageId) {
            this.arguments.put("rootMessageId", rootMessageId);
            return this;
        }

        @NonNull
        public ActionMessageFragmentSelf setForwardMessageItem(@Nullable ForwardMessageItem forwardMessageItem) {
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        /**
         * Stores under the capitalised "SharedContent" key, which every reader in this class uses
         * as well.
         */
        @NonNull
        public ActionMessageFragmentSelf setSharedContent(@Nullable SharedContent sharedContent) {
            this.arguments.put("SharedContent", sharedContent);
            return this;
        }

        @NonNull
        public ActionMessageFragmentSelf setContainerId(@Nullable String containerId) {
            this.arguments.put("containerId", containerId);
            return this;
        }

        @NonNull
        public ActionMessageFragmentSelf setIsMeetingContainerChat(boolean isMeetingContainerChat) {
            this.arguments.put("isMeetingContainerChat", Boolean.valueOf(isMeetingContainerChat));
            return this;
        }

        @NonNull
        public ActionMessageFragmentSelf setIsLegacyWebexChat(boolean isLegacyWebexChat) {
            this.arguments.put("isLegacyWebexChat", Boolean.valueOf(isLegacyWebexChat));
            return this;
        }

        /**
         * Non-null when set; when never set, getArguments writes an empty string for it.
         */
        @NonNull
        public ActionMessageFragmentSelf setLegacyWebexChatSpaceTitle(@NonNull String legacyWebexChatSpaceTitle) {
            if (legacyWebexChatSpaceTitle == null) {
                throw new IllegalArgumentException("Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
            return this;
        }

        @NonNull
        public ActionMessageFragmentSelf setEmbeddedAppInstance(@Nullable AppExtensionInstance embeddedAppInstance) {
            this.arguments.put("embeddedAppInstance", embeddedAppInstance);
            return this;
        }

        @NonNull
        public ActionMessageFragmentSelf setEmbeddedAppWebsite(@Nullable AppInstanceWebsite embeddedAppWebsite) {
            this.arguments.put("embeddedAppWebsite", embeddedAppWebsite);
            return this;
        }

        @NonNull
        public ActionMessageFragmentSelf setIsFromGuestCall(boolean isFromGuestCall) {
            this.arguments.put("isFromGuestCall", Boolean.valueOf(isFromGuestCall));
            return this;
        }

        @NonNull
        public ActionMessageFragmentSelf setRecipientId(@Nullable String recipientId) {
            this.arguments.put("recipientId", recipientId);
            return this;
        }

        @NonNull
        public ActionMessageFragmentSelf setIsForwardMessageFromIMC(boolean isForwardMessageFromIMC) {
            this.arguments.put("isForwardMessageFromIMC", Boolean.valueOf(isForwardMessageFromIMC));
            return this;
        }

        /**
         * Only conversationId is stored; the other fifteen keys stay absent until their setters
         * are called.
         */
        private ActionMessageFragmentSelf(@NonNull String conversationId) {
            this.arguments = new HashMap();
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @NonNull
        public Bundle getArguments() {
            // Writes all sixteen keys, using the set value or a default (empty string, false or
            // null) for each.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                __outBundle.putString("conversationId", (String) this.arguments.get("conversationId"));
            }
            // Empty string, not null, is the default written for messageId.
            if (this.arguments.containsKey("messageId")) {
                __outBundle.putString("messageId", (String) this.arguments.get("messageId"));
            } else {
                __outBundle.putString("messageId", "");
            }
            if (this.arguments.containsKey("isMessagePeek")) {
                __outBundle.putBoolean("isMessagePeek", ((Boolean) this.arguments.get("isMessagePeek")).booleanValue());
            } else {
                __outBundle.putBoolean("isMessagePeek", false);
            }
            if (this.arguments.containsKey("activityId")) {
                __outBundle.putString("activityId", (String) this.arguments.get("activityId"));
            } else {
                __outBundle.putString("activityId", null);
            }
            if (this.arguments.containsKey("rootMessageId")) {
                __outBundle.putString("rootMessageId", (String) this.arguments.get("rootMessageId"));
            } else {
                __outBundle.putString("rootMessageId", null);
            }
            // A set item, even null, goes through the Parcelable-or-Serializable choice; an unset
            // one is written as null below.
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get("forwardMessageItem");
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
                    __outBundle.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __outBundle.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(ForwardMessageItem.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            } else {
                __outBundle.putSerializable("forwardMessageItem", null);
            }
            if (this.arguments.containsKey("SharedContent")) {
                SharedContent sharedContent = (SharedContent) this.arguments.get("SharedContent");
                if (Parcelable.class.isAssignableFrom(SharedContent.class) || sharedContent == null) {
                    __outBundle.putParcelable("SharedContent", (Parcelable) Parcelable.class.cast(sharedContent));
                } else if (Serializable.class.isAssignableFrom(SharedContent.class)) {
                    __outBundle.putSerializable("SharedContent", (Serializable) Serializable.class.cast(sharedContent));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(SharedContent.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            } else {
                __outBundle.putSerializable("SharedContent", null);
            }
            if (this.arguments.containsKey("containerId")) {
                __outBundle.putString("containerId", (String) this.arguments.get("containerId"));
            } else {
                __outBundle.putString("containerId", null);
            }
            if (this.arguments.containsKey("isMeetingContainerChat")) {
                __outBundle.putBoolean("isMeetingContainerChat", ((Boolean) this.arguments.get("isMeetingContainerChat")).booleanValue());
            } else {
                __outBundle.putBoolean("isMeetingContainerChat", false);
            }
            if (this.arguments.containsKey("isLegacyWebexChat")) {
                __outBundle.putBoolean("isLegacyWebexChat", ((Boolean) this.arguments.get("isLegacyWebexChat")).booleanValue());
            } else {
                __outBundle.putBoolean("isLegacyWebexChat", false);
            }
            // Copies the set title, or an empty string when none was set.
            if (this.arguments.containsKey("legacyWebexChatSpaceTitle")) {
                __outBundle.putString("legacyWebexChatSpaceTitle", (String) this.arguments.get("legacyWebexChatSpaceTitle"));
            } else {
                __outBundle.putString("legacyWebexChatSpaceTitle", "");
            }
            if (this.arguments.containsKey("embeddedAppInstance")) {
                AppExtensionInstance embeddedAppInstance = (AppExtensionInstance) this.arguments.get("embeddedAppInstance");
                if (Parcelable.class.isAssignableFrom(AppExtensionInstance.class) || embeddedAppInstance == null) {
                    __outBundle.putParcelable("embeddedAppInstance", (Parcelable) Parcelable.class.cast(embeddedAppInstance));
                } else if (Serializable.class.isAssignableFrom(AppExtensionInstance.class)) {
                    __outBundle.putSerializable("embeddedAppInstance", (Serializable) Serializable.class.cast(embeddedAppInstance));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(AppExtensionInstance.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            } else {
                __outBundle.putSerializable("embeddedAppInstance", null);
            }
            if (this.arguments.containsKey("embeddedAppWebsite")) {
                AppInstanceWebsite embeddedAppWebsite = (AppInstanceWebsite) this.arguments.get("embeddedAppWebsite");
                if (Parcelable.class.isAssignableFrom(AppInstanceWebsite.class) || embeddedAppWebsite == null) {
                    __outBundle.putParcelable("embeddedAppWebsite", (Parcelable) Parcelable.class.cast(embeddedAppWebsite));
                } else if (Serializable.class.isAssignableFrom(AppInstanceWebsite.class)) {
                    __outBundle.putSerializable("embeddedAppWebsite", (Serializable) Serializable.class.cast(embeddedAppWebsite));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(AppInstanceWebsite.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            } else {
                __outBundle.putSerializable("embeddedAppWebsite", null);
            }
            if (this.arguments.containsKey("isFromGuestCall")) {
                __outBundle.putBoolean("isFromGuestCall", ((Boolean) this.arguments.get("isFromGuestCall")).booleanValue());
            } else {
                __outBundle.putBoolean("isFromGuestCall", false);
            }
            if (this.arguments.containsKey("recipientId")) {
                __outBundle.putString("recipientId", (String) this.arguments.get("recipientId"));
            } else {
                __outBundle.putString("recipientId", null);
            }
            if (this.arguments.containsKey("isForwardMessageFromIMC")) {
                __outBundle.putBoolean("isForwardMessageFromIMC", ((Boolean) this.arguments.get("isForwardMessageFromIMC")).booleanValue());
            } else {
                __outBundle.putBoolean("isForwardMessageFromIMC", false);
            }
            // The returned Bundle holds every key of this action, whichever were set.
            return __outBundle;
        }

        @NonNull
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @NonNull
        public String getMessageId() {
            return (String) this.arguments.get("messageId");
        }

        public boolean getIsMessagePeek() {
            return ((Boolean) this.arguments.get("isMessagePeek")).booleanValue();
        }

        @Nullable
        public String getActivityId() {
            return (String) this.arguments.get("activityId");
        }

        @Nullable
        public String getRootMessageId() {
            return (String) this.arguments.get("rootMessageId");
        }

        @Nullable
        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        }

        @Nullable
        public SharedContent getSharedContent() {
            return (SharedContent) this.arguments.get("SharedContent");
        }

        @Nullable
        public String getContainerId() {
            return (String) this.arguments.get("containerId");
        }

        public boolean getIsMeetingContainerChat() {
            return ((Boolean) this.arguments.get("isMeetingContainerChat")).booleanValue();
        }

        public boolean getIsLegacyWebexChat() {
            return ((Boolean) this.arguments.get("isLegacyWebexChat")).booleanValue();
        }

        @NonNull
        public String getLegacyWebexChatSpaceTitle() {
            return (String) this.arguments.get("legacyWebexChatSpaceTitle");
        }

        @Nullable
        public AppExtensionInstance getEmbeddedAppInstance() {
            return (AppExtensionInstance) this.arguments.get("embeddedAppInstance");
        }

        @Nullable
        public AppInstanceWebsite getEmbeddedAppWebsite() {
            return (AppInstanceWebsite) this.arguments.get("embeddedAppWebsite");
        }

        public boolean getIsFromGuestCall() {
            return ((Boolean) this.arguments.get("isFromGuestCall")).booleanValue();
        }

        @Nullable
        public String getRecipientId() {
            return (String) this.arguments.get("recipientId");
        }

        public boolean getIsForwardMessageFromIMC() {
            return ((Boolean) this.arguments.get("isForwardMessageFromIMC")).booleanValue();
        }

        public int getActionId() {
            // Self action id; the only value that separates these arguments from the thread
            // request's in hashCode.
            return R.id.action_messageFragment_self;
        }

        /**
         * Sixteen keys in declaration order, each by presence then value, booleans with !=, then
         * the action id; the first mismatch returns false.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageFragmentSelf that = (ActionMessageFragmentSelf) object;
            boolean hasConversationId = this.arguments.containsKey("conversationId");
            String conversationIdKey = "conversationId";
            boolean otherHasConversationId = that.arguments.containsKey(conversationIdKey);
            String messageIdKey = "messageId";
            if (hasConversationId != otherHasConversationId) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(that.getConversationId())) {
                    return false;
                }
            } else if (that.getConversationId() != null) {
                return false;
            }
            boolean hasMessageId = this.arguments.containsKey(messageIdKey);
            String isMessagePeekKey = "isMessagePeek";
            if (hasMessageId != that.arguments.containsKey(messageIdKey)) {
                return false;
            }
            if (getMessageId() != null) {
                if (!getMessageId().equals(that.getMessageId())) {
                    return false;
                }
            } else if (that.getMessageId() != null) {
                return false;
            }
            boolean hasIsMessagePeek = this.arguments.containsKey(isMessagePeekKey);
            String activityIdKey = "activityId";
            if (hasIsMessagePeek != that.arguments.containsKey(isMessagePeekKey)) {
                return false;
            }
            if (getIsMessagePeek() != that.getIsMessagePeek()) {
                return false;
            }
            if (this.arguments.containsKey(activityIdKey) != that.arguments.containsKey(activityIdKey)) {
                return false;
            }
            if (getActivityId() != null) {
                if (!getActivityId().equals(that.getActivityId())) {
                    return false;
                }
            } else if (that.getActivityId() != null) {
                return false;
            }
            boolean hasRootMessageId = this.arguments.containsKey("rootMessageId");
            String rootMessageIdKey = "rootMessageId";
            if (hasRootMessageId != that.arguments.containsKey(rootMessageIdKey)) {
                return false;
            }
            if (getRootMessageId() != null) {
                if (!getRootMessageId().equals(that.getRootMessageId())) {
                    return false;
                }
            } else if (that.getRootMessageId() != null) {
                return false;
            }
            boolean hasForwardMessageItem = this.arguments.containsKey("forwardMessageItem");
            String forwardMessageItemKey = "forwardMessageItem";
            if (hasForwardMessageItem != that.arguments.containsKey(forwardMessageItemKey)) {
                return false;
            }
            if (getForwardMessageItem() != null) {
                if (!getForwardMessageItem().equals(that.getForwardMessageItem())) {
                    return false;
                }
            } else if (that.getForwardMessageItem() != null) {
                return false;
            }
            // Compared under the capitalised key that the setter wrote.
            boolean hasSharedContent = this.arguments.containsKey("SharedContent");
            String sharedContentKey = "SharedContent";
            if (hasSharedContent != that.arguments.containsKey(sharedContentKey)) {
                return false;
            }
            if (getSharedContent() != null) {
                if (!getSharedContent().equals(that.getSharedContent())) {
                    return false;
                }
            } else if (that.getSharedContent() != null) {
                return false;
            }
            boolean hasContainerId = this.arguments.containsKey("containerId");
            String containerIdKey = "containerId";
            if (hasContainerId != that.arguments.containsKey(containerIdKey)) {
                return false;
            }
            if (getContainerId() != null) {
                if (!getContainerId().equals(that.getContainerId())) {
                    return false;
                }
            } else if (that.getContainerId() != null) {
                return false;
            }
            boolean hasIsMeetingContainerChat = this.arguments.containsKey("isMeetingContainerChat");
            String isMeetingContainerChatKey = "isMeetingContainerChat";
            if (hasIsMeetingContainerChat != that.arguments.containsKey(isMeetingContainerChatKey)) {
                return false;
            }
            if (getIsMeetingContainerChat() != that.getIsMeetingContainerChat()) {
                return false;
            }
            boolean hasIsLegacyWebexChat = this.arguments.containsKey("isLegacyWebexChat");
            String isLegacyWebexChatKey = "isLegacyWebexChat";
            if (hasIsLegacyWebexChat != that.arguments.containsKey(isLegacyWebexChatKey)) {
                return false;
            }
            if (getIsLegacyWebexChat() != that.getIsLegacyWebexChat()) {
                return false;
            }
            if (this.arguments.containsKey("legacyWebexChatSpaceTitle") != that.arguments.containsKey("legacyWebexChatSpaceTitle")) {
                return false;
            }
            if (getLegacyWebexChatSpaceTitle() != null) {
                if (!getLegacyWebexChatSpaceTitle().equals(that.getLegacyWebexChatSpaceTitle())) {
                    return false;
                }
            } else if (that.getLegacyWebexChatSpaceTitle() != null) {
                return false;
            }
            boolean hasEmbeddedAppInstance = this.arguments.containsKey("embeddedAppInstance");
            String embeddedAppInstanceKey = "embeddedAppInstance";
            if (hasEmbeddedAppInstance != that.arguments.containsKey(embeddedAppInstanceKey)) {
                return false;
            }
            if (getEmbeddedAppInstance() != null) {
                if (!getEmbeddedAppInstance().equals(that.getEmbeddedAppInstance())) {
                    return false;
                }
            } else if (that.getEmbeddedAppInstance() != null) {
                return false;
            }
            boolean hasEmbeddedAppWebsite = this.arguments.containsKey("embeddedAppWebsite");
            String embeddedAppWebsiteKey = "embeddedAppWebsite";
            if (hasEmbeddedAppWebsite != that.arguments.containsKey(embeddedAppWebsiteKey)) {
                return false;
            }
            if (getEmbeddedAppWebsite() != null) {
                if (!getEmbeddedAppWebsite().equals(that.getEmbeddedAppWebsite())) {
                    return false;
                }
            } else if (that.getEmbeddedAppWebsite() != null) {
                return false;
            }
            boolean hasIsFromGuestCall = this.arguments.containsKey("isFromGuestCall");
            String isFromGuestCallKey = "isFromGuestCall";
            if (hasIsFromGuestCall != that.arguments.containsKey(isFromGuestCallKey)) {
                return false;
            }
            if (getIsFromGuestCall() != that.getIsFromGuestCall()) {
                return false;
            }
            boolean hasRecipientId = this.arguments.containsKey("recipientId");
            String recipientIdKey = "recipientId";
            if (hasRecipientId != that.arguments.containsKey(recipientIdKey)) {
                return false;
            }
            if (getRecipientId() != null) {
                if (!getRecipientId().equals(that.getRecipientId())) {
                    return false;
                }
            } else if (that.getRecipientId() != null) {
                return false;
            }
            boolean hasIsForwardMessageFromIMC = this.arguments.containsKey("isForwardMessageFromIMC");
            String isForwardMessageFromIMCKey = "isForwardMessageFromIMC";
            if (hasIsForwardMessageFromIMC != that.arguments.containsKey(isForwardMessageFromIMCKey)) {
                return false;
            }
            if (getIsForwardMessageFromIMC() != that.getIsForwardMessageFromIMC()) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        /**
         * Folds the sixteen fields in declaration order from 1, each step result * 31 + hash,
         * booleans as 1 or 0, null objects as 0.
         */
        public int hashCode() {
            int result = 1;
            result = result * 31 + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = result * 31 + (getMessageId() != null ? getMessageId().hashCode() : 0);
            result = result * 31 + (getIsMessagePeek() ? 1 : 0);
            result = result * 31 + (getActivityId() != null ? getActivityId().hashCode() : 0);
            result = result * 31 + (getRootMessageId() != null ? getRootMessageId().hashCode() : 0);
            result = result * 31 + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
            result = result * 31 + (getSharedContent() != null ? getSharedContent().hashCode() : 0);
            result = result * 31 + (getContainerId() != null ? getContainerId().hashCode() : 0);
            result = result * 31 + (getIsMeetingContainerChat() ? 1 : 0);
            result = result * 31 + (getIsLegacyWebexChat() ? 1 : 0);
            result = result * 31 + (getLegacyWebexChatSpaceTitle() != null ? getLegacyWebexChatSpaceTitle().hashCode() : 0);
            result = result * 31 + (getEmbeddedAppInstance() != null ? getEmbeddedAppInstance().hashCode() : 0);
            result = result * 31 + (getEmbeddedAppWebsite() != null ? getEmbeddedAppWebsite().hashCode() : 0);
            result = result * 31 + (getIsFromGuestCall() ? 1 : 0);
            result = result * 31 + (getRecipientId() != null ? getRecipientId().hashCode() : 0);
            result = result * 31 + (getIsForwardMessageFromIMC() ? 1 : 0);
            // The action id is added last; int overflow wraps silently.
            return result * 31 + getActionId();
        }

        /**
         * Prints all sixteen values after the action id, using the key names as written, including
         * "SharedContent".
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionMessageFragmentSelf(actionId=");
            sb.append(getActionId());
            sb.append("){conversationId=");
            sb.append(getConversationId());
            sb.append(", messageId=");
            sb.append(getMessageId());
            sb.append(", isMessagePeek=");
            sb.append(getIsMessagePeek());
            sb.append(", activityId=");
            sb.append(getActivityId());
            sb.append(", rootMessageId=");
            sb.append(getRootMessageId());
            sb.append(", forwardMessageItem=");
            sb.append(getForwardMessageItem());
            sb.append(", SharedContent=");
            sb.append(getSharedContent());
            sb.append(", containerId=");
            sb.append(getContainerId());
            sb.append(", isMeetingContainerChat=");
            sb.append(getIsMeetingContainerChat());
            sb.append(", isLegacyWebexChat=");
            sb.append(getIsLegacyWebexChat());
            sb.append(", legacyWebexChatSpaceTitle=");
            sb.append(getLegacyWebexChatSpaceTitle());
            sb.append(", embeddedAppInstance=");
            sb.append(getEmbeddedAppInstance());
            sb.append(", embeddedAppWebsite=");
            sb.append(getEmbeddedAppWebsite());
            sb.append(", isFromGuestCall=");
            sb.append(getIsFromGuestCall());
            sb.append(", recipientId=");
            sb.append(getRecipientId());
            sb.append(", isForwardMessageFromIMC=");
            sb.append(getIsForwardMessageFromIMC());
            sb.append("}");
            return sb.toString();
        }
    }
}
