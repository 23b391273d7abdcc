/*
 * Builds the navigation requests that the message-forwarding screen passes to the Jetpack
 * Navigation controller, each pairing a fixed action resource id with a Bundle of destination
 * arguments. Four nested NavDirections classes cover the actions local to this screen. A caller
 * gets one from a static factory, chains setters that store values in a private HashMap, and then
 * hands it to the controller, which reads getActionId and getArguments. getArguments copies the
 * map into a Bundle and writes a default for each key never set, except the constructor-stored
 * conversationId. The remaining static methods forward unchanged to NavMessageDirections, so
 * shared actions are reachable through the same class.
 */
package com.daltadex.teams.ui.sharing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.AppExtensionInstance;
import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.teams.NavMessageDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.embeddedapps.AppInstanceWebsite;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holds only static factories and nested direction types; nothing here keeps state between calls,
 * and each factory call returns a fresh object whose arguments start empty.
 */
public class ForwardMessageToSpaceFragmentDirections {
    /**
     * Private so the class acts only as a namespace for its static methods and can never be
     * instantiated.
     */
    private ForwardMessageToSpaceFragmentDirections() {
    }

    /**
     * Requires the conversation id up front because getArguments writes no default for it; every
     * other argument for the message destination is optional and is added through the chained
     * setters on the returned object.
     */
    @NonNull
    public static ActionForwardMessageFragmentToMessageFragment actionForwardMessageFragmentToMessageFragment(
            @NonNull String conversationId) {
        return new ActionForwardMessageFragmentToMessageFragment(conversationId);
    }

    /**
     * Takes no arguments; unless setSEARCHACTION is called on the result, the bundle carries
     * SEARCH_ACTION as 0.
     */
    @NonNull
    public static ActionForwardMessageFragmentToSearchListFragment actionForwardMessageFragmentToSearchListFragment() {
        return new ActionForwardMessageFragmentToSearchListFragment();
    }

    /**
     * Starts with an empty argument map, so without setters the bundle holds null items and
     * teamId, a false toggle and CreateSpaceType.CreateSpace.
     */
    @NonNull
    public static ActionForwardMessageFragmentToCreateSpaceFragment actionForwardMessageFragmentToCreateSpaceFragment() {
        return new ActionForwardMessageFragmentToCreateSpaceFragment();
    }

    /**
     * Its only argument is an optional forward item, written as a null bundle entry when never
     * set.
     */
    @NonNull
    public static ActionForwardMessageFragmentToContactPersonFragment actionForwardMessageFragmentToContactPersonFragment() {
        return new ActionForwardMessageFragmentToContactPersonFragment();
    }

    /**
     * Passes the UUID straight to the matching NavMessageDirections factory, so this action
     * behaves the same here as from any other screen that uses that class.
     */
    @NonNull
    public static NavMessageDirections.SelectGroupFragment selectGroupFragment(@NonNull UUID uuid) {
        return NavMessageDirections.selectGroupFragment(uuid);
    }

    /**
     * conversationId must be non-null while activityId may be null; both reach
     * NavMessageDirections unchanged, and any null check happens there.
     */
    @NonNull
    public static NavMessageDirections.MeetingSchedulerFragment meetingSchedulerFragment(
            @NonNull String conversationId, @Nullable String activityId) {
        return NavMessageDirections.meetingSchedulerFragment(conversationId, activityId);
    }

    /**
     * Returns plain NavDirections rather than a dedicated subtype, so the caller gets no argument
     * setters on the result.
     */
    @NonNull
    public static NavDirections openPeopleRosterFragment() {
        return NavMessageDirections.openPeopleRosterFragment();
    }

    /**
     * Same pass-through pattern as the other shared actions, with a single string conversation id.
     */
    @NonNull
    public static NavMessageDirections.ConversationInfoFragment conversationInfoFragment(
            @NonNull String conversationId) {
        return NavMessageDirections.conversationInfoFragment(conversationId);
    }

    /**
     * Both the conversation id and its title are non-null strings and are forwarded in the same
     * order they are received.
     */
    @NonNull
    public static NavMessageDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String conversationId,
            @NonNull String conversationTitle) {
        return NavMessageDirections.whiteboardListFragment(conversationId, conversationTitle);
    }

    /**
     * Forwards the conversation id alone; no extra arguments can be set here before the call is
     * delegated.
     */
    @NonNull
    public static NavMessageDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
            @NonNull String conversationId) {
        return NavMessageDirections.manualMeetingInviteFragment(conversationId);
    }

    /**
     * Forwards the conversation id as a string; compare the UUID-typed factories further down when
     * choosing which form to pass.
     */
    @NonNull
    public static NavMessageDirections.ConversationFilesFragment conversationFilesFragment(
            @NonNull String conversationId) {
        return NavMessageDirections.conversationFilesFragment(conversationId);
    }

    /**
     * Delegates with the string conversation id, like the files and link-activity factories around
     * it.
     */
    @NonNull
    public static NavMessageDirections.RecordingsListFragment recordingsListFragment(@NonNull String conversationId) {
        return NavMessageDirections.recordingsListFragment(conversationId);
    }

    /**
     * Single-argument pass-through to the shared factory of the same name.
     */
    @NonNull
    public static NavMessageDirections.LinkActivityFragment linkActivityFragment(@NonNull String conversationId) {
        return NavMessageDirections.linkActivityFragment(conversationId);
    }

    /**
     * Unlike the string-based conversation factories above, this one takes the conversation id as
     * a UUID, so callers holding a string must convert it first.
     */
    @NonNull
    public static NavMessageDirections.UnifiedSpaceMeetingsFragment unifiedSpaceMeetingsFragment(
            @NonNull UUID conversationId) {
        return NavMessageDirections.unifiedSpaceMeetingsFragment(conversationId);
    }

    /**
     * Also UUID-typed, like the meetings factory just above.
     */
    @NonNull
    public static NavMessageDirections.MessagePinsListFragment messagePinsListFragment(@NonNull UUID conversationId) {
        return NavMessageDirections.messagePinsListFragment(conversationId);
    }

    /**
     * Forwards three non-null strings in title, id, url order; swapping them compiles silently
     * since all share one type.
     */
    @NonNull
    public static NavMessageDirections.WhiteboardFragment whiteboardFragment(@NonNull String whiteboardTitle,
            @NonNull String whiteboardId, @NonNull String whiteboardUrl) {
        return NavMessageDirections.whiteboardFragment(whiteboardTitle, whiteboardId, whiteboardUrl);
    }

    /**
     * Takes a title and url, both non-null strings, in that order.
     */
    @NonNull
    public static NavMessageDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String whiteboardTitle,
            @NonNull String whiteboardUrl) {
        return NavMessageDirections.whiteboardWebFragment(whiteboardTitle, whiteboardUrl);
    }

    /**
     * Content id comes before content url; both are strings, so argument order matters to the
     * caller.
     */
    @NonNull
    public static NavMessageDirections.ContentFragment contentFragment(@NonNull String contentId,
            @NonNull String contentUrl) {
        return NavMessageDirections.contentFragment(contentId, contentUrl);
    }

    /**
     * appId is the only nullable argument; the two booleans are passed through as primitives and
     * so can never be null.
     */
    @NonNull
    public static NavMessageDirections.ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(
            @NonNull String conversationId, @Nullable String appId, boolean isMeetingContainerChat,
            boolean isLegacyWebexChat) {
        return NavMessageDirections.viewEmbeddedAppInitFragment(conversationId, appId, isMeetingContainerChat,
                isLegacyWebexChat);
    }

    /**
     * tabActivity and appExtension may be null, while conversationId and recipientId may not; all
     * five are forwarded in the order given.
     */
    @NonNull
    public static NavMessageDirections.ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(
            @NonNull String conversationId, @Nullable SpaceTabActivity tabActivity, @Nullable AppExtension appExtension,
            boolean isFromGuestCall, @NonNull String recipientId) {
        return NavMessageDirections.toViewEmbeddedAppFragment(conversationId, tabActivity, appExtension,
                isFromGuestCall, recipientId);
    }

    /**
     * Parameterless shared action returned as plain NavDirections.
     */
    @NonNull
    public static NavDirections actionToPhotoGalleryFragment() {
        return NavMessageDirections.actionToPhotoGalleryFragment();
    }

    /**
     * Parameterless shared action, same shape as the photo gallery one above.
     */
    @NonNull
    public static NavDirections actionToCameraFragment() {
        return NavMessageDirections.actionToCameraFragment();
    }

    /**
     * messageId may be null, conversationId may not; both go to the shared factory unchanged.
     */
    @NonNull
    public static NavMessageDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
            @NonNull String conversationId, @Nullable String messageId) {
        return NavMessageDirections.actionGlobalCallingInterstitialFragment(conversationId, messageId);
    }

    /**
     * disclaimerInfo carries no nullness annotation, and this method adds no check of its own
     * before forwarding it.
     */
    @NonNull
    public static NavMessageDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
            DisclaimerInfo disclaimerInfo) {
        return NavMessageDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    /**
     * Neither UUID carries a nullness annotation; both are forwarded exactly as received.
     */
    @NonNull
    public static NavMessageDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(UUID conversationId,
            UUID itemActivityId) {
        return NavMessageDirections.actionGlobalMeetingContentFragment(conversationId, itemActivityId);
    }

    /**
     * Directions to the message screen. conversationId is fixed at construction, and each setter
     * stores one more argument and returns this so the calls can be chained before navigation.
     */
    public static class ActionForwardMessageFragmentToMessageFragment implements NavDirections {
        /**
         * Maps argument name to value. A key present with a null value means a setter received
         * null, while an absent key means it was never called; getArguments fills defaults only
         * for absent keys, and equals treats the two states as different. Setters are the only
         * writers, so each key holds its declared type or null.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Nullness annotations are not enforced at runtime, so this explicit check turns a null id
         * into an IllegalArgumentException at construction instead of letting null reach the
         * bundle.
         */
        private ActionForwardMessageFragmentToMessageFragment(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        /**
         * Applies the same null check as the constructor and overwrites the stored id, so calling
         * it twice keeps only the last value.
         */
        @NonNull
        public ActionForwardMessageFragmentToMessageFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        /**
         * Rejects null, unlike the nullable setters that follow; when never called, getArguments
         * writes an empty string for messageId.
         */
        @NonNull
        public ActionForwardMessageFragmentToMessageFragment setMessageId(@NonNull String messageId) {
            if (messageId == null) {
                throw new IllegalArgumentException(
                        "Argument \"messageId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("messageId", messageId);
            return this;
        }

        /**
         * Boxed to Boolean because the map holds objects; getArguments and the getter unbox it
         * again.
         */
        @NonNull
        public ActionForwardMessageFragmentToMessageFragment setIsMessagePeek(boolean isMessagePeek) {
            this.arguments.put("isMessagePeek", Boolean.valueOf(isMessagePeek));
            return this;
        }

        /**
         * Storing null still creates the key, so the bundle entry stays null but equals now sees
         * this argument as set.
         */
        @NonNull
        public ActionForwardMessageFragmentToMessageFragment setActivityId(@Nullable String activityId) {
            this.arguments.put("activityId", activityId);
            return this;
        }

        @NonNull
        public ActionForwardMessageFragmentToMessageFragment setRootMessageId(@Nullable String rootMessageId) {
            this.arguments.put("rootMessageId", rootMessageId);
            return this;
        }

        /**
         * The item is stored as given; whether it travels as Parcelable or Serializable is decided
         * only later in getArguments.
         */
        @NonNull
        public ActionForwardMessageFragmentToMessageFragment setForwardMessageItem(
                @Nullable ForwardMessageItem forwardMessageItem) {
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        /**
         * Stored under the key SharedContent with a capital S, unlike every other key here;
         * getArguments, the getter and equals use the same spelling, so a rename must touch all of
         * them.
         */
        @NonNull
        public ActionForwardMessageFragmentToMessageFragment setSharedContent(
                @Nullable SharedContent sharedContent) {
            this.arguments.put("SharedContent", sharedContent);
            return this;
        }

        /**
         * Nullable like activityId; an explicit null still counts as set for equals.
         */
        @NonNull
        public ActionForwardMessageFragmentToMessageFragment setContainerId(@Nullable String containerId) {
            this.arguments.put("containerId", containerId);
            return this;
        }

        /**
         * Boxed for the map; the bundle gets false when this is never called.
         */
        @NonNull
        public ActionForwardMessageFragmentToMessageFragment setIsMeetingContainerChat(
                boolean isMeetingContainerChat) {
            this.arguments.put("isMeetingContainerChat", Boolean.valueOf(isMeetingContainerChat));
            return this;
        }

        @NonNull
        public ActionForwardMessageFragmentToMessageFragment setIsLegacyWebexChat(boolean isLegacyWebexChat) {
            this.arguments.put("isLegacyWebexChat", Boolean.valueOf(isLegacyWebexChat));
            return this;
        }

        /**
         * Non-null like messageId, and likewise defaults to an empty string in the bundle when
         * never set.
         */
        @NonNull
        public ActionForwardMessageFragmentToMessageFragment setLegacyWebexChatSpaceTitle(
                @NonNull String legacyWebexChatSpaceTitle) {
            if (legacyWebexChatSpaceTitle == null) {
                throw new IllegalArgumentException(
                        "Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
            return this;
        }

        /**
         * Accepts null; the value's class decides in getArguments whether it is written as
         * Parcelable or Serializable.
         */
        @NonNull
        public ActionForwardMessageFragmentToMessageFragment setEmbeddedAppInstance(
                @Nullable AppExtensionInstance embeddedAppInstance) {
            this.arguments.put("embeddedAppInstance", embeddedAppInstance);
            return this;
        }

        /**
         * Same nullable pattern as the embedded app instance setter above.
         */
        @NonNull
        public ActionForwardMessageFragmentToMessageFragment setEmbeddedAppWebsite(
                @Nullable AppInstanceWebsite embeddedAppWebsite) {
            this.arguments.put("embeddedAppWebsite", embeddedAppWebsite);
            return this;
        }

        /**
         * Boxed for the map; defaults to false in the bundle.
         */
        @NonNull
        public ActionForwardMessageFragmentToMessageFragment setIsFromGuestCall(boolean isFromGuestCall) {
            this.arguments.put("isFromGuestCall", Boolean.valueOf(isFromGuestCall));
            return this;
        }

        /**
         * Nullable; an unset recipientId and an explicit null both produce a null bundle entry.
         */
        @NonNull
        public ActionForwardMessageFragmentToMessageFragment setRecipientId(@Nullable String recipientId) {
            this.arguments.put("recipientId", recipientId);
            return this;
        }

        /**
         * Last of the boolean flags; like the others it defaults to false in the bundle.
         */
        @NonNull
        public ActionForwardMessageFragmentToMessageFragment setIsForwardMessageFromIMC(
                boolean isForwardMessageFromIMC) {
            this.arguments.put("isForwardMessageFromIMC", Boolean.valueOf(isForwardMessageFromIMC));
            return this;
        }

        /**
         * Builds a fresh Bundle on every call, so changes made through setters afterwards do not
         * affect bundles already returned. Each key is copied when present; otherwise flags become
         * false, messageId and legacyWebexChatSpaceTitle become empty strings, and the remaining
         * keys become null.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Has no else branch because the constructor always stores conversationId, so the key
            // is present on every instance.
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", (String) this.arguments.get("conversationId"));
            }
            if (this.arguments.containsKey("messageId")) {
                __result.putString("messageId", (String) this.arguments.get("messageId"));
            } else {
                __result.putString("messageId", "");
            }
            if (this.arguments.containsKey("isMessagePeek")) {
                __result.putBoolean("isMessagePeek", ((Boolean) this.arguments.get("isMessagePeek")).booleanValue());
            } else {
                __result.putBoolean("isMessagePeek", false);
            }
            if (this.arguments.containsKey("activityId")) {
                __result.putString("activityId", (String) this.arguments.get("activityId"));
            } else {
                __result.putString("activityId", null);
            }
            if (this.arguments.containsKey("rootMessageId")) {
                __result.putString("rootMessageId", (String) this.arguments.get("rootMessageId"));
            } else {
                __result.putString("rootMessageId", null);
            }
            // Object-typed arguments take a three-way path: Parcelable first, then Serializable,
            // otherwise an exception.
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get("forwardMessageItem");
                // The type test is on the declared class, not on the stored instance, so the same
                // branch is taken on every call; a null value always goes through putParcelable,
                // and Parcelable.class.cast returns null for null.
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
                    __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(
                            forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(
                            forwardMessageItem));
                } else {
                    // Reached only for a non-null value whose class is neither Parcelable nor
                    // Serializable, and it fires when navigation reads the arguments, not when the
                    // setter ran.
                    throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Unset object arguments still get an explicit null entry, so the bundle contains
                // the key either way.
                __result.putSerializable("forwardMessageItem", null);
            }
            if (this.arguments.containsKey("SharedContent")) {
                SharedContent SharedContent = (SharedContent) this.arguments.get("SharedContent");
                // Same Parcelable-first choice as for forwardMessageItem, applied under the
                // capitalised SharedContent key.
                if (Parcelable.class.isAssignableFrom(SharedContent.class) || SharedContent == null) {
                    __result.putParcelable("SharedContent", (Parcelable) Parcelable.class.cast(
                            SharedContent));
                } else if (Serializable.class.isAssignableFrom(SharedContent.class)) {
                    __result.putSerializable("SharedContent", (Serializable) Serializable.class.cast(
                            SharedContent));
                } else {
                    throw new UnsupportedOperationException(SharedContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("SharedContent", null);
            }
            if (this.arguments.containsKey("containerId")) {
                __result.putString("containerId", (String) this.arguments.get("containerId"));
            } else {
                __result.putString("containerId", null);
            }
            if (this.arguments.containsKey("isMeetingContainerChat")) {
                __result.putBoolean("isMeetingContainerChat", ((Boolean) this.arguments.get(
                        "isMeetingContainerChat")).booleanValue());
            } else {
                __result.putBoolean("isMeetingContainerChat", false);
            }
            if (this.arguments.containsKey("isLegacyWebexChat")) {
                __result.putBoolean("isLegacyWebexChat", ((Boolean) this.arguments.get("isLegacyWebexChat")).booleanValue());
            } else {
                __result.putBoolean("isLegacyWebexChat", false);
            }
            if (this.arguments.containsKey("legacyWebexChatSpaceTitle")) {
                __result.putString("legacyWebexChatSpaceTitle", (String) this.arguments.get(
                        "legacyWebexChatSpaceTitle"));
            } else {
                // Uses an empty string rather than null, matching the non-null check in the setter
                // for this argument.
                __result.putString("legacyWebexChatSpaceTitle", "");
            }
            if (this.arguments.containsKey("embeddedAppInstance")) {
                AppExtensionInstance embeddedAppInstance = (AppExtensionInstance) this.arguments.get(
                        "embeddedAppInstance");
                // Same declared-class test as above for the embedded app instance; a stored null
                // is written through putParcelable.
                if (Parcelable.class.isAssignableFrom(AppExtensionInstance.class) || embeddedAppInstance == null) {
                    __result.putParcelable("embeddedAppInstance", (Parcelable) Parcelable.class.cast(
                            embeddedAppInstance));
                } else if (Serializable.class.isAssignableFrom(AppExtensionInstance.class)) {
                    __result.putSerializable("embeddedAppInstance", (Serializable) Serializable.class.cast(
                            embeddedAppInstance));
                } else {
                    throw new UnsupportedOperationException(AppExtensionInstance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("embeddedAppInstance", null);
            }
            if (this.arguments.containsKey("embeddedAppWebsite")) {
                AppInstanceWebsite embeddedAppWebsite = (AppInstanceWebsite) this.arguments.get("embeddedAppWebsite");
                // Identical pattern for the website argument.
                if (Parcelable.class.isAssignableFrom(AppInstanceWebsite.class) || embeddedAppWebsite == null) {
                    __result.putParcelable("embeddedAppWebsite", (Parcelable) Parcelable.class.cast(
                            embeddedAppWebsite));
                } else if (Serializable.class.isAssignableFrom(AppInstanceWebsite.class)) {
                    __result.putSerializable("embeddedAppWebsite", (Serializable) Serializable.class.cast(
                            embeddedAppWebsite));
                } else {
                    throw new UnsupportedOperationException(AppInstanceWebsite.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("embeddedAppWebsite", null);
            }
            if (this.arguments.containsKey("isFromGuestCall")) {
                __result.putBoolean("isFromGuestCall", ((Boolean) this.arguments.get("isFromGuestCall")).booleanValue());
            } else {
                __result.putBoolean("isFromGuestCall", false);
            }
            if (this.arguments.containsKey("recipientId")) {
                __result.putString("recipientId", (String) this.arguments.get("recipientId"));
            } else {
                __result.putString("recipientId", null);
            }
            // Last entry; after it the bundle holds every argument key this class knows, set or
            // defaulted.
            if (this.arguments.containsKey("isForwardMessageFromIMC")) {
                __result.putBoolean("isForwardMessageFromIMC", ((Boolean) this.arguments.get(
                        "isForwardMessageFromIMC")).booleanValue());
            } else {
                __result.putBoolean("isForwardMessageFromIMC", false);
            }
            return __result;
        }

        /**
         * Getters read the map directly, so they return only what the constructor or setters
         * stored and never the defaults that getArguments fills in.
         */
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

        /**
         * Reads the capitalised SharedContent key, matching the setter.
         */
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

        /**
         * For each argument it first requires both objects to agree on whether the key was stored,
         * then compares values with a null-safe equals, and finally compares action ids. Example:
         * two directions with the same conversationId, where only one called
         * setRootMessageId(null), give identical bundles but are not equal, because only one map
         * contains rootMessageId.
         */
        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Exact class comparison rather than instanceof means no other NavDirections type can
            // be equal, even with matching arguments.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionForwardMessageFragmentToMessageFragment that = (ActionForwardMessageFragmentToMessageFragment) object;
            // Presence is checked before value so that an explicit null and a missing key are told
            // apart, since both getters would return null.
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
            if (this.arguments.containsKey("isMessagePeek") != that.arguments.containsKey("isMessagePeek")) {
                return false;
            }
            if (getIsMessagePeek() != that.getIsMessagePeek()) {
                return false;
            }
            if (this.arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
                return false;
            }
            if (getActivityId() != null ? !getActivityId().equals(that.getActivityId()) : that.getActivityId() != null) {
                return false;
            }
            if (this.arguments.containsKey("rootMessageId") != that.arguments.containsKey("rootMessageId")) {
                return false;
            }
            if (getRootMessageId() != null ? !getRootMessageId().equals(that.getRootMessageId()) : that.getRootMessageId() != null) {
                return false;
            }
            if (this.arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
                return false;
            }
            if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
                return false;
            }
            if (this.arguments.containsKey("SharedContent") != that.arguments.containsKey("SharedContent")) {
                return false;
            }
            if (getSharedContent() != null ? !getSharedContent().equals(that.getSharedContent()) : that.getSharedContent() != null) {
                return false;
            }
            if (this.arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
                return false;
            }
            if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
                return false;
            }
            if (this.arguments.containsKey("isMeetingContainerChat") != that.arguments.containsKey(
                    "isMeetingContainerChat")) {
                return false;
            }
            if (getIsMeetingContainerChat() != that.getIsMeetingContainerChat()) {
                return false;
            }
            if (this.arguments.containsKey("isLegacyWebexChat") != that.arguments.containsKey("isLegacyWebexChat")) {
                return false;
            }
            if (getIsLegacyWebexChat() != that.getIsLegacyWebexChat()) {
                return false;
            }
            if (this.arguments.containsKey("legacyWebexChatSpaceTitle") != that.arguments.containsKey(
                    "legacyWebexChatSpaceTitle")) {
                return false;
            }
            if (getLegacyWebexChatSpaceTitle() != null ? !getLegacyWebexChatSpaceTitle().equals(that.getLegacyWebexChatSpaceTitle()) : that.getLegacyWebexChatSpaceTitle() != null) {
                return false;
            }
            if (this.arguments.containsKey("embeddedAppInstance") != that.arguments.containsKey("embeddedAppInstance")) {
                return false;
            }
            if (getEmbeddedAppInstance() != null ? !getEmbeddedAppInstance().equals(that.getEmbeddedAppInstance()) : that.getEmbeddedAppInstance() != null) {
                return false;
            }
            if (this.arguments.containsKey("embeddedAppWebsite") != that.arguments.containsKey("embeddedAppWebsite")) {
                return false;
            }
            if (getEmbeddedAppWebsite() != null ? !getEmbeddedAppWebsite().equals(that.getEmbeddedAppWebsite()) : that.getEmbeddedAppWebsite() != null) {
                return false;
            }
            if (this.arguments.containsKey("isFromGuestCall") != that.arguments.containsKey("isFromGuestCall")) {
                return false;
            }
            if (getIsFromGuestCall() != that.getIsFromGuestCall()) {
                return false;
            }
            if (this.arguments.containsKey("recipientId") != that.arguments.containsKey("recipientId")) {
                return false;
            }
            if (getRecipientId() != null ? !getRecipientId().equals(that.getRecipientId()) : that.getRecipientId() != null) {
                return false;
            }
            if (this.arguments.containsKey("isForwardMessageFromIMC") != that.arguments.containsKey(
                    "isForwardMessageFromIMC")) {
                return false;
            }
            if (getIsForwardMessageFromIMC() != that.getIsForwardMessageFromIMC()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds the arguments in the same order as equals using the usual multiply-by-31 step;
         * null objects add 0, booleans add 1 or 0, and int overflow simply wraps. It ignores key
         * presence, which stays consistent with equals because equal objects still have equal
         * values and so equal hashes.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
            result = 31 * result + (getIsMessagePeek() ? 1 : 0);
            result = 31 * result + (getActivityId() != null ? getActivityId().hashCode() : 0);
            result = 31 * result + (getRootMessageId() != null ? getRootMessageId().hashCode() : 0);
            result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
            result = 31 * result + (getSharedContent() != null ? getSharedContent().hashCode() : 0);
            result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
            result = 31 * result + (getIsMeetingContainerChat() ? 1 : 0);
            result = 31 * result + (getIsLegacyWebexChat() ? 1 : 0);
            result = 31 * result + (getLegacyWebexChatSpaceTitle() != null ? getLegacyWebexChatSpaceTitle().hashCode() : 0);
            result = 31 * result + (getEmbeddedAppInstance() != null ? getEmbeddedAppInstance().hashCode() : 0);
            result = 31 * result + (getEmbeddedAppWebsite() != null ? getEmbeddedAppWebsite().hashCode() : 0);
            result = 31 * result + (getIsFromGuestCall() ? 1 : 0);
            result = 31 * result + (getRecipientId() != null ? getRecipientId().hashCode() : 0);
            result = 31 * result + (getIsForwardMessageFromIMC() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the action id followed by each argument as the getters return it, so unset string
         * and object arguments appear as null rather than as their bundle defaults.
         */
        @Override
        public String toString() {
            return "ActionForwardMessageFragmentToMessageFragment(actionId=" + getActionId() + "){" + "conversationId=" + getConversationId() + ", " + "messageId=" + getMessageId() + ", " + "isMessagePeek=" + getIsMessagePeek() + ", " + "activityId=" + getActivityId() + ", " + "rootMessageId=" + getRootMessageId() + ", " + "forwardMessageItem=" + getForwardMessageItem() + ", " + "SharedContent=" + getSharedContent() + ", " + "containerId=" + getContainerId() + ", " + "isMeetingContainerChat=" + getIsMeetingContainerChat() + ", " + "isLegacyWebexChat=" + getIsLegacyWebexChat() + ", " + "legacyWebexChatSpaceTitle=" + getLegacyWebexChatSpaceTitle() + ", " + "embeddedAppInstance=" + getEmbeddedAppInstance() + ", " + "embeddedAppWebsite=" + getEmbeddedAppWebsite() + ", " + "isFromGuestCall=" + getIsFromGuestCall() + ", " + "recipientId=" + getRecipientId() + ", " + "isForwardMessageFromIMC=" + getIsForwardMessageFromIMC() + "}";
        }

        /**
         * Resource id of this action in the navigation graph; the controller uses it to find the
         * destination and the action's options.
         */
        @Override
        public int getActionId() {
            return R.id.action_forwardMessageFragment_to_messageFragment;
        }
    }

    /**
     * Directions to the search list. Its single optional int is stored and bundled under
     * SEARCH_ACTION, while the accessor names drop the underscore.
     */
    public static class ActionForwardMessageFragmentToSearchListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionForwardMessageFragmentToSearchListFragment() {
        }

        @NonNull
        public ActionForwardMessageFragmentToSearchListFragment setSEARCHACTION(int SEARCHACTION) {
            // Boxed to Integer for the map and unboxed again when read.
            this.arguments.put("SEARCH_ACTION", Integer.valueOf(SEARCHACTION));
            return this;
        }

        /**
         * Writes SEARCH_ACTION as an int. Example: after setSEARCHACTION(3) the bundle holds 3;
         * with no call it holds 0.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("SEARCH_ACTION")) {
                __result.putInt("SEARCH_ACTION", ((Integer) this.arguments.get("SEARCH_ACTION")).intValue());
            } else {
                __result.putInt("SEARCH_ACTION", 0);
            }
            return __result;
        }

        public int getSEARCHACTION() {
            return ((Integer) this.arguments.get("SEARCH_ACTION")).intValue();
        }

        /**
         * Same presence-then-value check as the message directions, for one int argument, then the
         * action id.
         */
        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionForwardMessageFragmentToSearchListFragment that = (ActionForwardMessageFragmentToSearchListFragment) object;
            if (this.arguments.containsKey("SEARCH_ACTION") != that.arguments.containsKey("SEARCH_ACTION")) {
                return false;
            }
            if (getSEARCHACTION() != that.getSEARCHACTION()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example: with SEARCH_ACTION 2, result becomes 31*1+2 = 33, then 31*33 = 1023 plus the
         * action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getSEARCHACTION();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Labels the value SEARCHACTION, without the underscore used as the bundle key, so log
            // output and bundle keys differ.
            return "ActionForwardMessageFragmentToSearchListFragment(actionId=" + getActionId() + "){" + "SEARCHACTION=" + getSEARCHACTION() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_forwardMessageFragment_to_searchListFragment;
        }
    }

    /**
     * Directions to the space-creation screen, carrying optional forward items, a team id, a space
     * type and a public-spaces flag.
     */
    public static class ActionForwardMessageFragmentToCreateSpaceFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionForwardMessageFragmentToCreateSpaceFragment() {
        }

        /**
         * Nullable; the class of ForwardMessageItem decides the bundle encoding later.
         */
        @NonNull
        public ActionForwardMessageFragmentToCreateSpaceFragment setForwardMessageItem(
                @Nullable ForwardMessageItem forwardMessageItem) {
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        @NonNull
        public ActionForwardMessageFragmentToCreateSpaceFragment setTeamId(@Nullable String teamId) {
            this.arguments.put("teamId", teamId);
            return this;
        }

        /**
         * Nullable; encoded by the same Parcelable-or-Serializable rule as the message item.
         */
        @NonNull
        public ActionForwardMessageFragmentToCreateSpaceFragment setForwardRecordingContainerItem(
                @Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
            this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            return this;
        }

        /**
         * The only setter in this class that rejects null, matching the non-null default that
         * getArguments writes for this key.
         */
        @NonNull
        public ActionForwardMessageFragmentToCreateSpaceFragment setCreateSpaceType(
                @NonNull CreateSpaceType createSpaceType) {
            if (createSpaceType == null) {
                throw new IllegalArgumentException(
                        "Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("createSpaceType", createSpaceType);
            return this;
        }

        /**
         * Boxed for the map; false in the bundle when never set.
         */
        @NonNull
        public ActionForwardMessageFragmentToCreateSpaceFragment setPublicSpacesToggle(
                boolean publicSpacesToggle) {
            this.arguments.put("publicSpacesToggle", Boolean.valueOf(publicSpacesToggle));
            return this;
        }

        /**
         * Defaults: null for both forward items and teamId, false for the toggle, and
         * CreateSpaceType.CreateSpace for the type.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get("forwardMessageItem");
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
                    __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(
                            forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(
                            forwardMessageItem));
                } else {
                    throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("forwardMessageItem", null);
            }
            if (this.arguments.containsKey("teamId")) {
                __result.putString("teamId", (String) this.arguments.get("teamId"));
            } else {
                __result.putString("teamId", null);
            }
            if (this.arguments.containsKey("forwardRecordingContainerItem")) {
                ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
                if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
                    __result.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(
                            forwardRecordingContainerItem));
                } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                    __result.putSerializable("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(
                            forwardRecordingContainerItem));
                } else {
                    throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("forwardRecordingContainerItem", null);
            }
            // When set, createSpaceType takes the same Parcelable-first path as the other object
            // arguments; the null test there cannot succeed, because the setter rejects null.
            if (this.arguments.containsKey("createSpaceType")) {
                CreateSpaceType createSpaceType = (CreateSpaceType) this.arguments.get("createSpaceType");
                if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
                    __result.putParcelable("createSpaceType", (Parcelable) Parcelable.class.cast(
                            createSpaceType));
                } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
                    __result.putSerializable("createSpaceType", (Serializable) Serializable.class.cast(
                            createSpaceType));
                } else {
                    throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The default constant is written with putSerializable directly, without the
                // Parcelable test used for a stored value.
                __result.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
            }
            if (this.arguments.containsKey("publicSpacesToggle")) {
                __result.putBoolean("publicSpacesToggle", ((Boolean) this.arguments.get("publicSpacesToggle")).booleanValue());
            } else {
                __result.putBoolean("publicSpacesToggle", false);
            }
            return __result;
        }

        @Nullable
        public ForwardMessageItem getForwardMessageItem() {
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
            return (CreateSpaceType) this.arguments.get("createSpaceType");
        }

        public boolean getPublicSpacesToggle() {
            return ((Boolean) this.arguments.get("publicSpacesToggle")).booleanValue();
        }

        /**
         * Same presence-then-value pattern as the message directions, over the five arguments of
         * this class, then the action id.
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
            ActionForwardMessageFragmentToCreateSpaceFragment that = (ActionForwardMessageFragmentToCreateSpaceFragment) object;
            if (this.arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
                return false;
            }
            if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
                return false;
            }
            if (this.arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
                return false;
            }
            if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
                return false;
            }
            if (this.arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey(
                    "forwardRecordingContainerItem")) {
                return false;
            }
            if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem()) : that.getForwardRecordingContainerItem() != null) {
                return false;
            }
            if (this.arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
                return false;
            }
            if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(that.getCreateSpaceType()) : that.getCreateSpaceType() != null) {
                return false;
            }
            if (this.arguments.containsKey("publicSpacesToggle") != that.arguments.containsKey(
                    "publicSpacesToggle")) {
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
         * Uses the same argument order as equals; the space type adds its own hashCode, or 0 when
         * none was stored.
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
            return "ActionForwardMessageFragmentToCreateSpaceFragment(actionId=" + getActionId() + "){" + "forwardMessageItem=" + getForwardMessageItem() + ", " + "teamId=" + getTeamId() + ", " + "forwardRecordingContainerItem=" + getForwardRecordingContainerItem() + ", " + "createSpaceType=" + getCreateSpaceType() + ", " + "publicSpacesToggle=" + getPublicSpacesToggle() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_forwardMessageFragment_to_createSpaceFragment;
        }
    }

    /**
     * Directions to the contact-person screen, with a single optional forward item.
     */
    public static class ActionForwardMessageFragmentToContactPersonFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionForwardMessageFragmentToContactPersonFragment() {
        }

        @NonNull
        public ActionForwardMessageFragmentToContactPersonFragment setForwardMessageItem(
                @Nullable ForwardMessageItem forwardMessageItem) {
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        /**
         * A stored null is written with putParcelable and an unset key with putSerializable; both
         * leave a null entry under forwardMessageItem.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get("forwardMessageItem");
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
                    __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(
                            forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(
                            forwardMessageItem));
                } else {
                    throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("forwardMessageItem", null);
            }
            return __result;
        }

        @Nullable
        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        }

        /**
         * Compares key presence, then the item with a null-safe equals, then the action id.
         */
        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionForwardMessageFragmentToContactPersonFragment that = (ActionForwardMessageFragmentToContactPersonFragment) object;
            if (this.arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
                return false;
            }
            if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example: with no item stored, result is 31*1+0 = 31, then 31*31 = 961 plus the action
         * id.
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
            // Prints the stored item, or null when none was set.
            return "ActionForwardMessageFragmentToContactPersonFragment(actionId=" + getActionId() + "){" + "forwardMessageItem=" + getForwardMessageItem() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_forwardMessageFragment_to_contactPersonFragment;
        }
    }
}
