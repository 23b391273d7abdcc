/*
 * Builds navigation directions out of the app-picker screen: two nested action classes carry the
 * arguments for going to the message screen with either an embedded app instance or a website app,
 * and the other static methods return whatever NavMessageDirections builds for the same
 * parameters. Each action class keeps its arguments in a private map that its constructor seeds
 * with two required values and its chained setters extend. getArguments later turns that map into
 * a Bundle, writing a default for each optional key that was never set. equals, hashCode and
 * toString read the same map through the getters, and getActionId supplies the id that equals and
 * hashCode also fold in.
 */
package com.daltadex.teams.ui.embeddedapps;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.AppExtensionInstance;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.teams.NavMessageDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.SharedContent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Suppresses unused-member warnings across the holder and its nested types, and the inspection
 * that would suggest replacing the StringBuilder chains in the two toString methods with plain
 * string concatenation.
 */
@SuppressWarnings({"unused", "StringBufferReplaceableByString"})
public class AppPickerJourneyFragmentDirections {
  // Private, so the class serves only as a holder of static factory methods and nested action
  // types and is never instantiated.
  private AppPickerJourneyFragmentDirections() {
  }

  // The only way to obtain an ActionToMessageFragmentAddEmbeddedApp, because that class's
  // constructor is private. The constructor rejects a null conversationId or embeddedAppInstance
  // with IllegalArgumentException, so a bad call fails here, when the directions are built, rather
  // than later when navigation reads the Bundle. Optional arguments are added afterwards through
  // the setters on the returned object.
  @NonNull
  public static ActionToMessageFragmentAddEmbeddedApp actionToMessageFragmentAddEmbeddedApp(
      @NonNull String conversationId, @NonNull AppExtensionInstance embeddedAppInstance) {
    return new ActionToMessageFragmentAddEmbeddedApp(conversationId, embeddedAppInstance);
  }

  // Same pattern for the website variant: both parameters are required and null-checked by the
  // private constructor, while an embedded app instance, required in the other action, becomes an
  // optional argument set later through setEmbeddedAppInstance.
  @NonNull
  public static ActionToMessageFragmentAddWebsiteApp actionToMessageFragmentAddWebsiteApp(
      @NonNull String conversationId, @NonNull AppInstanceWebsite embeddedAppWebsite) {
    return new ActionToMessageFragmentAddWebsiteApp(conversationId, embeddedAppWebsite);
  }

  // From here through actionGlobalMeetingContentFragment, each method passes its parameters
  // unchanged to the NavMessageDirections method of the same name and returns that result, so the
  // picker screen can reach these destinations without its own direction types; argument checks,
  // defaults and action ids all come from NavMessageDirections.
  @NonNull
  public static NavMessageDirections.SelectGroupFragment selectGroupFragment(
      @NonNull UUID meetingUUID) {
    return NavMessageDirections.selectGroupFragment(meetingUUID);
  }

  @NonNull
  public static NavMessageDirections.MeetingSchedulerFragment meetingSchedulerFragment(
      @NonNull String conversationId, @NonNull String meetingId) {
    return NavMessageDirections.meetingSchedulerFragment(conversationId, meetingId);
  }

  // Takes no arguments, so the result is typed only as NavDirections rather than as a dedicated
  // class with setters.
  @NonNull
  public static NavDirections openPeopleRosterFragment() {
    return NavMessageDirections.openPeopleRosterFragment();
  }

  @NonNull
  public static NavMessageDirections.ConversationInfoFragment conversationInfoFragment(
      @NonNull String conversationId) {
    return NavMessageDirections.conversationInfoFragment(conversationId);
  }

  @NonNull
  public static NavMessageDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String conversationId, @NonNull String callSessionId) {
    return NavMessageDirections.whiteboardListFragment(conversationId, callSessionId);
  }

  @NonNull
  public static NavMessageDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
      @NonNull String meetingId) {
    return NavMessageDirections.manualMeetingInviteFragment(meetingId);
  }

  @NonNull
  public static NavMessageDirections.ConversationFilesFragment conversationFilesFragment(
      @NonNull String conversationId) {
    return NavMessageDirections.conversationFilesFragment(conversationId);
  }

  @NonNull
  public static NavMessageDirections.RecordingsListFragment recordingsListFragment(
      @NonNull String conversationId) {
    return NavMessageDirections.recordingsListFragment(conversationId);
  }

  @NonNull
  public static NavMessageDirections.LinkActivityFragment linkActivityFragment(
      @NonNull String conversationId) {
    return NavMessageDirections.linkActivityFragment(conversationId);
  }

  @NonNull
  public static NavMessageDirections.UnifiedSpaceMeetingsFragment unifiedSpaceMeetingsFragment(
      @NonNull UUID meetingUUID) {
    return NavMessageDirections.unifiedSpaceMeetingsFragment(meetingUUID);
  }

  @NonNull
  public static NavMessageDirections.MessagePinsListFragment messagePinsListFragment(
      @NonNull UUID meetingUUID) {
    return NavMessageDirections.messagePinsListFragment(meetingUUID);
  }

  // Three String parameters of the same type are passed positionally; swapping conversationId,
  // whiteboardId and callSessionId at a call site would still compile, so callers must keep the
  // declared order.
  @NonNull
  public static NavMessageDirections.WhiteboardFragment whiteboardFragment(
      @NonNull String conversationId,
      @NonNull String whiteboardId,
      @NonNull String callSessionId) {
    return NavMessageDirections.whiteboardFragment(conversationId, whiteboardId, callSessionId);
  }

  @NonNull
  public static NavMessageDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String whiteboardUrl, @NonNull String conversationId) {
    return NavMessageDirections.whiteboardWebFragment(whiteboardUrl, conversationId);
  }

  @NonNull
  public static NavMessageDirections.ContentFragment contentFragment(
      @NonNull String contentCidUrl, @NonNull String conversationId) {
    return NavMessageDirections.contentFragment(contentCidUrl, conversationId);
  }

  // The two boolean flags are positional and of the same type; passing isMeetingChat where
  // isUnifiedSpace belongs compiles silently, so call sites must follow the declared order.
  @NonNull
  public static NavMessageDirections.ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(
      @NonNull String conversationId,
      @NonNull String activityId,
      boolean isUnifiedSpace,
      boolean isMeetingChat) {
    return NavMessageDirections.viewEmbeddedAppInitFragment(conversationId, activityId,
        isUnifiedSpace, isMeetingChat);
  }

  // Five positional parameters, with the isNewTabEvent flag between appExtension and
  // parentAppInstanceId; all are forwarded in the same order they are declared.
  @NonNull
  public static NavMessageDirections.ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(
      @NonNull String conversationId,
      @NonNull SpaceTabActivity spaceTabActivity,
      @NonNull AppExtension appExtension,
      boolean isNewTabEvent,
      @NonNull String parentAppInstanceId) {
    return NavMessageDirections.toViewEmbeddedAppFragment(conversationId, spaceTabActivity,
        appExtension, isNewTabEvent, parentAppInstanceId);
  }

  // Like openPeopleRosterFragment, this and actionToCameraFragment take no arguments and return
  // plain NavDirections.
  @NonNull
  public static NavDirections actionToPhotoGalleryFragment() {
    return NavMessageDirections.actionToPhotoGalleryFragment();
  }

  @NonNull
  public static NavDirections actionToCameraFragment() {
    return NavMessageDirections.actionToCameraFragment();
  }

  // The only forwarder in this holder whose parameters are both @Nullable, so callers may pass
  // null for either id and it is handed on as is.
  @NonNull
  public static NavMessageDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      @Nullable String conversationId, @Nullable String accountId) {
    return NavMessageDirections.actionGlobalCallingInterstitialFragment(conversationId, accountId);
  }

  @NonNull
  public static NavMessageDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return NavMessageDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  // Both parameters are UUIDs, so swapping conversationUUID and meetingUUID would compile; the
  // conversation comes first and the meeting second.
  @NonNull
  public static NavMessageDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      @NonNull UUID conversationUUID, @NonNull UUID meetingUUID) {
    return NavMessageDirections.actionGlobalMeetingContentFragment(conversationUUID, meetingUUID);
  }

  // Action to the message screen with an embedded app instance attached. All its state lives in
  // the arguments map: each setter writes one key and returns this so calls chain, a later call
  // for the same key overwrites the earlier value, and getArguments, the getters, equals, hashCode
  // and toString all read back from that map.
  public static class ActionToMessageFragmentAddEmbeddedApp implements NavDirections {
    /**
     * Raw map from argument name to boxed value. Whether a key is present matters: getArguments
     * writes a default for absent optional keys, while equals treats a key stored as null as
     * different from a key never set. For example, calling setActivityId(null) on one instance and
     * not on another gives two identical Bundles, yet equals returns false.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToMessageFragmentAddEmbeddedApp(
        @NonNull String conversationId, @NonNull AppExtensionInstance embeddedAppInstance) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (embeddedAppInstance == null) {
        throw new IllegalArgumentException(
            "Argument \"embeddedAppInstance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("embeddedAppInstance", embeddedAppInstance);
    }

    /**
     * Replaces the required conversation id; repeating the constructor's null check keeps the rule
     * that this key always holds a non-null String.
     */
    @NonNull
    public ActionToMessageFragmentAddEmbeddedApp setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionToMessageFragmentAddEmbeddedApp setEmbeddedAppInstance(
        @NonNull AppExtensionInstance embeddedAppInstance) {
      if (embeddedAppInstance == null) {
        throw new IllegalArgumentException(
            "Argument \"embeddedAppInstance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("embeddedAppInstance", embeddedAppInstance);
      return this;
    }

    /**
     * Optional, yet it rejects null, unlike most optional strings here. If it is never called,
     * getArguments writes "" for this key while getMessageId returns null.
     */
    @NonNull
    public ActionToMessageFragmentAddEmbeddedApp setMessageId(@NonNull String messageId) {
      if (messageId == null) {
        throw new IllegalArgumentException(
            "Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageId", messageId);
      return this;
    }

    /**
     * The primitive is autoboxed to Boolean in the map, which is what the (boolean) unboxing cast
     * in getArguments and the Boolean.TRUE.equals test in the getter expect.
     */
    @NonNull
    public ActionToMessageFragmentAddEmbeddedApp setIsMessagePeek(boolean isMessagePeek) {
      this.arguments.put("isMessagePeek", isMessagePeek);
      return this;
    }

    /**
     * Nullable optional value: passing null still creates the key, which later makes equals tell
     * this instance apart from one where the setter was never called.
     */
    @NonNull
    public ActionToMessageFragmentAddEmbeddedApp setActivityId(@Nullable String activityId) {
      this.arguments.put("activityId", activityId);
      return this;
    }

    @NonNull
    public ActionToMessageFragmentAddEmbeddedApp setRootMessageId(@Nullable String rootMessageId) {
      this.arguments.put("rootMessageId", rootMessageId);
      return this;
    }

    /**
     * Stored as given; whether it enters the Bundle as a Parcelable or a Serializable is decided
     * only in getArguments, by checking the declared ForwardMessageItem type.
     */
    @NonNull
    public ActionToMessageFragmentAddEmbeddedApp setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    /**
     * The map key is the capitalized "SharedContent", unlike the lower-case first letter used for
     * every other key; getArguments, getSharedContent, equals, toString and any code reading the
     * Bundle must all use exactly this spelling.
     */
    @NonNull
    public ActionToMessageFragmentAddEmbeddedApp setSharedContent(
        @Nullable SharedContent sharedContent) {
      this.arguments.put("SharedContent", sharedContent);
      return this;
    }

    @NonNull
    public ActionToMessageFragmentAddEmbeddedApp setContainerId(@Nullable String containerId) {
      this.arguments.put("containerId", containerId);
      return this;
    }

    @NonNull
    public ActionToMessageFragmentAddEmbeddedApp setIsMeetingContainerChat(
        boolean isMeetingContainerChat) {
      this.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
      return this;
    }

    /**
     * Only sets the flag; it does not require setLegacyWebexChatSpaceTitle, so the Bundle may
     * carry true here together with the "" default title.
     */
    @NonNull
    public ActionToMessageFragmentAddEmbeddedApp setIsLegacyWebexChat(
        boolean isLegacyWebexChat) {
      this.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
      return this;
    }

    /**
     * Optional but non-null: the check means a present key always holds a String, and the Bundle
     * holds "" when the setter was never called.
     */
    @NonNull
    public ActionToMessageFragmentAddEmbeddedApp setLegacyWebexChatSpaceTitle(
        @NonNull String legacyWebexChatSpaceTitle) {
      if (legacyWebexChatSpaceTitle == null) {
        throw new IllegalArgumentException(
            "Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null "
                + "value.");
      }
      this.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
      return this;
    }

    /**
     * Optional in this action, whereas the website action requires it in its constructor.
     */
    @NonNull
    public ActionToMessageFragmentAddEmbeddedApp setEmbeddedAppWebsite(
        @Nullable AppInstanceWebsite embeddedAppWebsite) {
      this.arguments.put("embeddedAppWebsite", embeddedAppWebsite);
      return this;
    }

    @NonNull
    public ActionToMessageFragmentAddEmbeddedApp setIsFromGuestCall(boolean isFromGuestCall) {
      this.arguments.put("isFromGuestCall", isFromGuestCall);
      return this;
    }

    /**
     * Nullable optional value; as with activityId, a stored null and an absent key produce the
     * same Bundle but differ under equals.
     */
    @NonNull
    public ActionToMessageFragmentAddEmbeddedApp setRecipientId(@Nullable String recipientId) {
      this.arguments.put("recipientId", recipientId);
      return this;
    }

    /**
     * Another primitive flag stored as Boolean; never calling it and calling it with false both
     * yield false in the Bundle and from the getter.
     */
    @NonNull
    public ActionToMessageFragmentAddEmbeddedApp setIsForwardMessageFromIMC(
        boolean isForwardMessageFromIMC) {
      this.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
      return this;
    }

    /**
     * Converts the map into the Bundle that navigation delivers. Required keys are copied only
     * when present, which the constructor guarantees. Every optional key is written either with
     * its stored value or with a fixed default: "" for messageId and the legacy chat title, false
     * for each boolean, and null for the nullable strings and objects. A new Bundle is built on
     * each call, so setter calls made afterwards do not change a Bundle already returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No else branch, since the constructor and the null-checking setter are the only writers of
      // this key and neither can leave it absent.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("embeddedAppInstance")) {
        AppExtensionInstance embeddedAppInstance =
            (AppExtensionInstance) arguments.get("embeddedAppInstance");
        // The type test is on the declared class, not the runtime value, so the same branch is
        // taken on every call. A null value also takes the Parcelable path, where
        // Parcelable.class.cast(null) returns null and a null entry is stored under the key.
        if (Parcelable.class.isAssignableFrom(AppExtensionInstance.class)
            || embeddedAppInstance == null) {
          __result.putParcelable("embeddedAppInstance",
              Parcelable.class.cast(embeddedAppInstance));
        } else if (Serializable.class.isAssignableFrom(AppExtensionInstance.class)) {
          __result.putSerializable("embeddedAppInstance",
              Serializable.class.cast(embeddedAppInstance));
        } else {
          // Reached only if AppExtensionInstance is neither Parcelable nor Serializable; then
          // every getArguments call on this action throws, because this key is always present.
          throw new UnsupportedOperationException(
              AppExtensionInstance.class.getName()
                  + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("messageId")) {
        String messageId = (String) arguments.get("messageId");
        __result.putString("messageId", messageId);
      } else {
        // An unset messageId becomes "" in the Bundle, not null, so a receiver reading it always
        // gets a String.
        __result.putString("messageId", "");
      }
      if (arguments.containsKey("isMessagePeek")) {
        // The cast unboxes the stored Boolean; the setter only accepts a primitive, so the value
        // here is never null and unboxing cannot throw.
        boolean isMessagePeek = (boolean) arguments.get("isMessagePeek");
        __result.putBoolean("isMessagePeek", isMessagePeek);
      } else {
        __result.putBoolean("isMessagePeek", false);
      }
      if (arguments.containsKey("activityId")) {
        String activityId = (String) arguments.get("activityId");
        __result.putString("activityId", activityId);
      } else {
        // Nullable strings default to an explicit null entry, so the key exists in the Bundle
        // whether or not the setter was called.
        __result.putString("activityId", null);
      }
      if (arguments.containsKey("rootMessageId")) {
        String rootMessageId = (String) arguments.get("rootMessageId");
        __result.putString("rootMessageId", rootMessageId);
      } else {
        __result.putString("rootMessageId", null);
      }
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem =
            (ForwardMessageItem) arguments.get("forwardMessageItem");
        // Same declared-type test as for embeddedAppInstance; a stored null also goes through
        // putParcelable and ends up as a null entry.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
            || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem",
              Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem",
              Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(
              ForwardMessageItem.class.getName()
                  + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When never set, the key is still written with a null value; the null carries no type, so
        // using putSerializable here rather than putParcelable changes nothing for a reader.
        __result.putSerializable("forwardMessageItem", null);
      }
      // Same Parcelable-or-Serializable choice, keyed by the capitalized "SharedContent" that the
      // setter uses.
      if (arguments.containsKey("SharedContent")) {
        SharedContent sharedContent = (SharedContent) arguments.get("SharedContent");
        if (Parcelable.class.isAssignableFrom(SharedContent.class)
            || sharedContent == null) {
          __result.putParcelable("SharedContent", Parcelable.class.cast(sharedContent));
        } else if (Serializable.class.isAssignableFrom(SharedContent.class)) {
          __result.putSerializable("SharedContent", Serializable.class.cast(sharedContent));
        } else {
          throw new UnsupportedOperationException(
              SharedContent.class.getName()
                  + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("SharedContent", null);
      }
      if (arguments.containsKey("containerId")) {
        String containerId = (String) arguments.get("containerId");
        __result.putString("containerId", containerId);
      } else {
        __result.putString("containerId", null);
      }
      if (arguments.containsKey("isMeetingContainerChat")) {
        // Unboxes the stored flag; absent falls through to the false default below, matching what
        // getIsMeetingContainerChat returns.
        boolean isMeetingContainerChat = (boolean) arguments.get("isMeetingContainerChat");
        __result.putBoolean("isMeetingContainerChat", isMeetingContainerChat);
      } else {
        __result.putBoolean("isMeetingContainerChat", false);
      }
      if (arguments.containsKey("isLegacyWebexChat")) {
        boolean isLegacyWebexChat = (boolean) arguments.get("isLegacyWebexChat");
        __result.putBoolean("isLegacyWebexChat", isLegacyWebexChat);
      } else {
        __result.putBoolean("isLegacyWebexChat", false);
      }
      // Default "" as for messageId; because setLegacyWebexChatSpaceTitle rejects null, a present
      // key always holds a non-null String.
      if (arguments.containsKey("legacyWebexChatSpaceTitle")) {
        String legacyWebexChatSpaceTitle = (String) arguments.get("legacyWebexChatSpaceTitle");
        __result.putString("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
      } else {
        __result.putString("legacyWebexChatSpaceTitle", "");
      }
      // Optional in this action, so unlike the required embeddedAppInstance block it has an else
      // branch that writes a null entry.
      if (arguments.containsKey("embeddedAppWebsite")) {
        AppInstanceWebsite embeddedAppWebsite =
            (AppInstanceWebsite) arguments.get("embeddedAppWebsite");
        if (Parcelable.class.isAssignableFrom(AppInstanceWebsite.class)
            || embeddedAppWebsite == null) {
          __result.putParcelable("embeddedAppWebsite",
              Parcelable.class.cast(embeddedAppWebsite));
        } else if (Serializable.class.isAssignableFrom(AppInstanceWebsite.class)) {
          __result.putSerializable("embeddedAppWebsite",
              Serializable.class.cast(embeddedAppWebsite));
        } else {
          throw new UnsupportedOperationException(
              AppInstanceWebsite.class.getName()
                  + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("embeddedAppWebsite", null);
      }
      if (arguments.containsKey("isFromGuestCall")) {
        boolean isFromGuestCall = (boolean) arguments.get("isFromGuestCall");
        __result.putBoolean("isFromGuestCall", isFromGuestCall);
      } else {
        __result.putBoolean("isFromGuestCall", false);
      }
      // Optional nullable id, written as a null entry when never set so the key is always present.
      if (arguments.containsKey("recipientId")) {
        String recipientId = (String) arguments.get("recipientId");
        __result.putString("recipientId", recipientId);
      } else {
        __result.putString("recipientId", null);
      }
      if (arguments.containsKey("isForwardMessageFromIMC")) {
        boolean isForwardMessageFromIMC =
            (boolean) arguments.get("isForwardMessageFromIMC");
        __result.putBoolean("isForwardMessageFromIMC", isForwardMessageFromIMC);
      } else {
        __result.putBoolean("isForwardMessageFromIMC", false);
      }
      // Every key handled above is now in the Bundle: the two required ones from the constructor
      // and each optional one with its value or default.
      return __result;
    }

    /**
     * Returns the stored value with no default applied, so for unset keys a getter may differ from
     * what getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AppExtensionInstance getEmbeddedAppInstance() {
      return (AppExtensionInstance) arguments.get("embeddedAppInstance");
    }

    /**
     * Returns null when setMessageId was never called, whereas getArguments writes "" for the same
     * state.
     */
    @SuppressWarnings("unchecked")
    public String getMessageId() {
      return (String) arguments.get("messageId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMessagePeek() {
      // Boolean.TRUE.equals gives false both when the key is absent and when it holds false, which
      // matches the Bundle default.
      return Boolean.TRUE.equals(arguments.get("isMessagePeek"));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getActivityId() {
      return (String) arguments.get("activityId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRootMessageId() {
      return (String) arguments.get("rootMessageId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SharedContent getSharedContent() {
      // Reads the capitalized "SharedContent" key; a differently cased key would always return
      // null here.
      return (SharedContent) arguments.get("SharedContent");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContainerId() {
      return (String) arguments.get("containerId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMeetingContainerChat() {
      return Boolean.TRUE.equals(arguments.get("isMeetingContainerChat"));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLegacyWebexChat() {
      return Boolean.TRUE.equals(arguments.get("isLegacyWebexChat"));
    }

    /**
     * Like getMessageId: null when the setter was never called, "" in the Bundle.
     */
    @SuppressWarnings("unchecked")
    public String getLegacyWebexChatSpaceTitle() {
      return (String) arguments.get("legacyWebexChatSpaceTitle");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AppInstanceWebsite getEmbeddedAppWebsite() {
      // Nullable here; a null result can mean either a stored null or an absent key, and only the
      // arguments map itself tells them apart.
      return (AppInstanceWebsite) arguments.get("embeddedAppWebsite");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromGuestCall() {
      return Boolean.TRUE.equals(arguments.get("isFromGuestCall"));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRecipientId() {
      return (String) arguments.get("recipientId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsForwardMessageFromIMC() {
      return Boolean.TRUE.equals(arguments.get("isForwardMessageFromIMC"));
    }

    /**
     * Compares two actions key by key in a fixed order: first whether each key is present on both
     * sides, then the values through the getters with a null-safe equals, and finally the action
     * ids. The first mismatch returns false. The getClass test means an
     * ActionToMessageFragmentAddWebsiteApp never equals this type, even with identical arguments.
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

      ActionToMessageFragmentAddEmbeddedApp that =
          (ActionToMessageFragmentAddEmbeddedApp) object;
      // Presence is compared separately because the getter returns null both for an absent key and
      // for a stored null, and those two cases must not count as equal.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey(
          "conversationId")) {
        return false;
      }
      // Null-safe comparison: when this side is null, equal only if the other side is null too;
      // otherwise delegates to String.equals.
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId())
          : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("embeddedAppInstance") != that.arguments.containsKey(
          "embeddedAppInstance")) {
        return false;
      }
      if (getEmbeddedAppInstance() != null ? !getEmbeddedAppInstance().equals(
          that.getEmbeddedAppInstance()) : that.getEmbeddedAppInstance() != null) {
        return false;
      }
      if (arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
        return false;
      }
      if (getMessageId() != null ? !getMessageId().equals(that.getMessageId())
          : that.getMessageId() != null) {
        return false;
      }
      if (arguments.containsKey("isMessagePeek") != that.arguments.containsKey("isMessagePeek")) {
        return false;
      }
      // Boolean getters return primitives and are compared with !=; absent and false look the same
      // here, but the presence check just above has already separated them.
      if (getIsMessagePeek() != that.getIsMessagePeek()) {
        return false;
      }
      if (arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
        return false;
      }
      if (getActivityId() != null ? !getActivityId().equals(that.getActivityId())
          : that.getActivityId() != null) {
        return false;
      }
      if (arguments.containsKey("rootMessageId") != that.arguments.containsKey("rootMessageId")) {
        return false;
      }
      if (getRootMessageId() != null ? !getRootMessageId().equals(that.getRootMessageId())
          : that.getRootMessageId() != null) {
        return false;
      }
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey(
          "forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(
          that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (arguments.containsKey("SharedContent") != that.arguments.containsKey("SharedContent")) {
        return false;
      }
      if (getSharedContent() != null ? !getSharedContent().equals(that.getSharedContent())
          : that.getSharedContent() != null) {
        return false;
      }
      if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
        return false;
      }
      if (getContainerId() != null ? !getContainerId().equals(that.getContainerId())
          : that.getContainerId() != null) {
        return false;
      }
      if (arguments.containsKey("isMeetingContainerChat") != that.arguments.containsKey(
          "isMeetingContainerChat")) {
        return false;
      }
      if (getIsMeetingContainerChat() != that.getIsMeetingContainerChat()) {
        return false;
      }
      if (arguments.containsKey("isLegacyWebexChat") != that.arguments.containsKey(
          "isLegacyWebexChat")) {
        return false;
      }
      if (getIsLegacyWebexChat() != that.getIsLegacyWebexChat()) {
        return false;
      }
      if (arguments.containsKey("legacyWebexChatSpaceTitle") != that.arguments.containsKey(
          "legacyWebexChatSpaceTitle")) {
        return false;
      }
      if (getLegacyWebexChatSpaceTitle() != null ? !getLegacyWebexChatSpaceTitle().equals(
          that.getLegacyWebexChatSpaceTitle()) : that.getLegacyWebexChatSpaceTitle() != null) {
        return false;
      }
      if (arguments.containsKey("embeddedAppWebsite") != that.arguments.containsKey(
          "embeddedAppWebsite")) {
        return false;
      }
      if (getEmbeddedAppWebsite() != null ? !getEmbeddedAppWebsite().equals(
          that.getEmbeddedAppWebsite()) : that.getEmbeddedAppWebsite() != null) {
        return false;
      }
      if (arguments.containsKey("isFromGuestCall") != that.arguments.containsKey(
          "isFromGuestCall")) {
        return false;
      }
      if (getIsFromGuestCall() != that.getIsFromGuestCall()) {
        return false;
      }
      if (arguments.containsKey("recipientId") != that.arguments.containsKey("recipientId")) {
        return false;
      }
      if (getRecipientId() != null ? !getRecipientId().equals(that.getRecipientId())
          : that.getRecipientId() != null) {
        return false;
      }
      if (arguments.containsKey("isForwardMessageFromIMC") != that.arguments.containsKey(
          "isForwardMessageFromIMC")) {
        return false;
      }
      if (getIsForwardMessageFromIMC() != that.getIsForwardMessageFromIMC()) {
        return false;
      }
      // Since getClass already matched and getActionId returns a constant, this comparison cannot
      // differ for two instances of this class; it mirrors the action id term that hashCode mixes
      // in.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each getter into a running value with multiplier 31, starting at 1, in the same key
     * order as equals; a null adds 0, true adds 1 and false adds 0. Key presence is not mixed in,
     * so objects that are equal still hash alike, and a stored null hashes the same as an absent
     * key. With conversationId hash h1 and instance hash h2, the first two steps give 31 + h1,
     * then 31 * (31 + h1) + h2; int overflow wraps silently.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getEmbeddedAppInstance() != null ? getEmbeddedAppInstance().hashCode() : 0);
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
      result = 31 * result + (getEmbeddedAppWebsite() != null ? getEmbeddedAppWebsite().hashCode() : 0);
      result = 31 * result + (getIsFromGuestCall() ? 1 : 0);
      result = 31 * result + (getRecipientId() != null ? getRecipientId().hashCode() : 0);
      result = 31 * result + (getIsForwardMessageFromIMC() ? 1 : 0);
      // The final step adds the resource id, so two actions with identical arguments but different
      // ids normally hash differently.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists the action id and every argument through the getters; unset strings and objects print
     * as null and unset booleans as false, so the text shows getter values, not the defaults
     * getArguments would write.
     */
    @Override
    public String toString() {
      StringBuilder __result = new StringBuilder("ActionToMessageFragmentAddEmbeddedApp(actionId=" + getActionId() + "){");
      __result.append("conversationId=")
        .append(getConversationId())
        .append(", ")
        .append("embeddedAppInstance=")
        .append(getEmbeddedAppInstance())
        .append(", ")
        .append("messageId=")
        .append(getMessageId())
        .append(", ")
        .append("isMessagePeek=")
        .append(getIsMessagePeek())
        .append(", ")
        .append("activityId=")
        .append(getActivityId())
        .append(", ")
        .append("rootMessageId=")
        .append(getRootMessageId())
        .append(", ")
        .append("forwardMessageItem=")
        .append(getForwardMessageItem())
        .append(", ")
        .append("SharedContent=")
        .append(getSharedContent())
        .append(", ")
        .append("containerId=")
        .append(getContainerId())
        .append(", ")
        .append("isMeetingContainerChat=")
        .append(getIsMeetingContainerChat())
        .append(", ")
        .append("isLegacyWebexChat=")
        .append(getIsLegacyWebexChat())
        .append(", ")
        .append("legacyWebexChatSpaceTitle=")
        .append(getLegacyWebexChatSpaceTitle())
        .append(", ")
        .append("embeddedAppWebsite=")
        .append(getEmbeddedAppWebsite())
        .append(", ")
        .append("isFromGuestCall=")
        .append(getIsFromGuestCall())
        .append(", ")
        .append("recipientId=")
        .append(getRecipientId())
        .append(", ")
        .append("isForwardMessageFromIMC=")
        .append(getIsForwardMessageFromIMC())
        .append("}");
      return __result.toString();
    }

    /**
     * The navigation action id; a NavController navigating with this object uses it together with
     * getArguments to choose and fill the destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_to_messageFragment_add_embedded_app;
    }
  }

  // Website variant of the action above with the same map design and the same set of keys, except
  // that embeddedAppWebsite is required and non-null while embeddedAppInstance is optional and
  // nullable. Its Bundle therefore has no else branch for the website block and writes a null
  // default for the instance when it is unset.
  public static class ActionToMessageFragmentAddWebsiteApp implements NavDirections {
    /**
     * Same presence-sensitive map as in the embedded-app action: a key stored as null and a key
     * never set produce the same Bundle but make equals return false.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToMessageFragmentAddWebsiteApp(
        @NonNull String conversationId, @NonNull AppInstanceWebsite embeddedAppWebsite) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (embeddedAppWebsite == null) {
        throw new IllegalArgumentException(
            "Argument \"embeddedAppWebsite\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("embeddedAppWebsite", embeddedAppWebsite);
    }

    @NonNull
    public ActionToMessageFragmentAddWebsiteApp setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionToMessageFragmentAddWebsiteApp setEmbeddedAppWebsite(
        @NonNull AppInstanceWebsite embeddedAppWebsite) {
      if (embeddedAppWebsite == null) {
        throw new IllegalArgumentException(
            "Argument \"embeddedAppWebsite\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("embeddedAppWebsite", embeddedAppWebsite);
      return this;
    }

    /**
     * Optional but non-null; never calling it leaves the Bundle with "" and getMessageId with
     * null.
     */
    @NonNull
    public ActionToMessageFragmentAddWebsiteApp setMessageId(@NonNull String messageId) {
      if (messageId == null) {
        throw new IllegalArgumentException(
            "Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageId", messageId);
      return this;
    }

    @NonNull
    public ActionToMessageFragmentAddWebsiteApp setIsMessagePeek(boolean isMessagePeek) {
      this.arguments.put("isMessagePeek", isMessagePeek);
      return this;
    }

    @NonNull
    public ActionToMessageFragmentAddWebsiteApp setActivityId(@Nullable String activityId) {
      this.arguments.put("activityId", activityId);
      return this;
    }

    @NonNull
    public ActionToMessageFragmentAddWebsiteApp setRootMessageId(
        @Nullable String rootMessageId) {
      this.arguments.put("rootMessageId", rootMessageId);
      return this;
    }

    @NonNull
    public ActionToMessageFragmentAddWebsiteApp setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    /**
     * Uses the same capitalized "SharedContent" key as the other action, so a receiving screen
     * reads one key name whichever action was used.
     */
    @NonNull
    public ActionToMessageFragmentAddWebsiteApp setSharedContent(
        @Nullable SharedContent sharedContent) {
      this.arguments.put("SharedContent", sharedContent);
      return this;
    }

    @NonNull
    public ActionToMessageFragmentAddWebsiteApp setContainerId(
        @Nullable String containerId) {
      this.arguments.put("containerId", containerId);
      return this;
    }

    @NonNull
    public ActionToMessageFragmentAddWebsiteApp setIsMeetingContainerChat(
        boolean isMeetingContainerChat) {
      this.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
      return this;
    }

    @NonNull
    public ActionToMessageFragmentAddWebsiteApp setIsLegacyWebexChat(
        boolean isLegacyWebexChat) {
      this.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
      return this;
    }

    /**
     * Optional but non-null; the Bundle default when unset is "".
     */
    @NonNull
    public ActionToMessageFragmentAddWebsiteApp setLegacyWebexChatSpaceTitle(
        @NonNull String legacyWebexChatSpaceTitle) {
      if (legacyWebexChatSpaceTitle == null) {
        throw new IllegalArgumentException(
            "Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null "
                + "value.");
      }
      this.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
      return this;
    }

    /**
     * Nullable here, unlike in the other action: a null argument creates the key, and getArguments
     * then stores a null entry under embeddedAppInstance.
     */
    @NonNull
    public ActionToMessageFragmentAddWebsiteApp setEmbeddedAppInstance(
        @Nullable AppExtensionInstance embeddedAppInstance) {
      this.arguments.put("embeddedAppInstance", embeddedAppInstance);
      return this;
    }

    @NonNull
    public ActionToMessageFragmentAddWebsiteApp setIsFromGuestCall(boolean isFromGuestCall) {
      this.arguments.put("isFromGuestCall", isFromGuestCall);
      return this;
    }

    @NonNull
    public ActionToMessageFragmentAddWebsiteApp setRecipientId(@Nullable String recipientId) {
      this.arguments.put("recipientId", recipientId);
      return this;
    }

    @NonNull
    public ActionToMessageFragmentAddWebsiteApp setIsForwardMessageFromIMC(
        boolean isForwardMessageFromIMC) {
      this.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
      return this;
    }

    /**
     * Same conversion as in the embedded-app action, with the required embeddedAppWebsite copied
     * second and embeddedAppInstance treated as an optional object whose default is a null entry.
     * Defaults are "" for messageId and the legacy chat title, false for each boolean, and null
     * for the nullable strings and objects.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      // No else branch: the constructor and the null-checking setter always leave this key
      // present.
      if (arguments.containsKey("embeddedAppWebsite")) {
        AppInstanceWebsite embeddedAppWebsite =
            (AppInstanceWebsite) arguments.get("embeddedAppWebsite");
        // Decided once by the declared AppInstanceWebsite type; a null value, which the setters
        // here never allow, would also take the Parcelable path.
        if (Parcelable.class.isAssignableFrom(AppInstanceWebsite.class)
            || embeddedAppWebsite == null) {
          __result.putParcelable("embeddedAppWebsite",
              Parcelable.class.cast(embeddedAppWebsite));
        } else if (Serializable.class.isAssignableFrom(AppInstanceWebsite.class)) {
          __result.putSerializable("embeddedAppWebsite",
              Serializable.class.cast(embeddedAppWebsite));
        } else {
          // Thrown only if AppInstanceWebsite is neither Parcelable nor Serializable, and then on
          // every call, since this key is always present.
          throw new UnsupportedOperationException(
              AppInstanceWebsite.class.getName()
                  + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("messageId")) {
        String messageId = (String) arguments.get("messageId");
        __result.putString("messageId", messageId);
      } else {
        // An unset messageId becomes "" here too, so both actions hand the receiver the same
        // default.
        __result.putString("messageId", "");
      }
      if (arguments.containsKey("isMessagePeek")) {
        boolean isMessagePeek = (boolean) arguments.get("isMessagePeek");
        __result.putBoolean("isMessagePeek", isMessagePeek);
      } else {
        __result.putBoolean("isMessagePeek", false);
      }
      if (arguments.containsKey("activityId")) {
        String activityId = (String) arguments.get("activityId");
        __result.putString("activityId", activityId);
      } else {
        __result.putString("activityId", null);
      }
      if (arguments.containsKey("rootMessageId")) {
        String rootMessageId = (String) arguments.get("rootMessageId");
        __result.putString("rootMessageId", rootMessageId);
      } else {
        __result.putString("rootMessageId", null);
      }
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem =
            (ForwardMessageItem) arguments.get("forwardMessageItem");
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
            || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem",
              Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem",
              Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(
              ForwardMessageItem.class.getName()
                  + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset forwardMessageItem is written as a null entry so the key is always present in the
        // Bundle.
        __result.putSerializable("forwardMessageItem", null);
      }
      if (arguments.containsKey("SharedContent")) {
        SharedContent sharedContent = (SharedContent) arguments.get("SharedContent");
        if (Parcelable.class.isAssignableFrom(SharedContent.class)
            || sharedContent == null) {
          __result.putParcelable("SharedContent", Parcelable.class.cast(sharedContent));
        } else if (Serializable.class.isAssignableFrom(SharedContent.class)) {
          __result.putSerializable("SharedContent", Serializable.class.cast(sharedContent));
        } else {
          throw new UnsupportedOperationException(
              SharedContent.class.getName()
                  + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Null default under the capitalized "SharedContent" key.
        __result.putSerializable("SharedContent", null);
      }
      if (arguments.containsKey("containerId")) {
        String containerId = (String) arguments.get("containerId");
        __result.putString("containerId", containerId);
      } else {
        __result.putString("containerId", null);
      }
      if (arguments.containsKey("isMeetingContainerChat")) {
        boolean isMeetingContainerChat = (boolean) arguments.get("isMeetingContainerChat");
        __result.putBoolean("isMeetingContainerChat", isMeetingContainerChat);
      } else {
        __result.putBoolean("isMeetingContainerChat", false);
      }
      if (arguments.containsKey("isLegacyWebexChat")) {
        boolean isLegacyWebexChat = (boolean) arguments.get("isLegacyWebexChat");
        __result.putBoolean("isLegacyWebexChat", isLegacyWebexChat);
      } else {
        __result.putBoolean("isLegacyWebexChat", false);
      }
      if (arguments.containsKey("legacyWebexChatSpaceTitle")) {
        String legacyWebexChatSpaceTitle = (String) arguments.get("legacyWebexChatSpaceTitle");
        __result.putString("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
      } else {
        // The "" default matches the embedded-app action's handling of this key.
        __result.putString("legacyWebexChatSpaceTitle", "");
      }
      // Optional here, unlike in the embedded-app action; the declared-type test picks
      // putParcelable or putSerializable, and a stored null takes the Parcelable path.
      if (arguments.containsKey("embeddedAppInstance")) {
        AppExtensionInstance embeddedAppInstance =
            (AppExtensionInstance) arguments.get("embeddedAppInstance");
        if (Parcelable.class.isAssignableFrom(AppExtensionInstance.class)
            || embeddedAppInstance == null) {
          __result.putParcelable("embeddedAppInstance",
              Parcelable.class.cast(embeddedAppInstance));
        } else if (Serializable.class.isAssignableFrom(AppExtensionInstance.class)) {
          __result.putSerializable("embeddedAppInstance",
              Serializable.class.cast(embeddedAppInstance));
        } else {
          throw new UnsupportedOperationException(
              AppExtensionInstance.class.getName()
                  + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Never-set instance is written as a null entry, so the receiver always finds the key even
        // when only a website was chosen.
        __result.putSerializable("embeddedAppInstance", null);
      }
      if (arguments.containsKey("isFromGuestCall")) {
        boolean isFromGuestCall = (boolean) arguments.get("isFromGuestCall");
        __result.putBoolean("isFromGuestCall", isFromGuestCall);
      } else {
        __result.putBoolean("isFromGuestCall", false);
      }
      if (arguments.containsKey("recipientId")) {
        String recipientId = (String) arguments.get("recipientId");
        __result.putString("recipientId", recipientId);
      } else {
        __result.putString("recipientId", null);
      }
      if (arguments.containsKey("isForwardMessageFromIMC")) {
        boolean isForwardMessageFromIMC =
            (boolean) arguments.get("isForwardMessageFromIMC");
        // Unboxes the stored flag; the primitive-only setter means it is never null here.
        __result.putBoolean("isForwardMessageFromIMC", isForwardMessageFromIMC);
      } else {
        __result.putBoolean("isForwardMessageFromIMC", false);
      }
      // Returns a fresh Bundle on each call, so it does not track setter calls made after it was
      // built.
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getConversationId() {
      // Never null after construction, because both writers of this key reject null.
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AppInstanceWebsite getEmbeddedAppWebsite() {
      // @NonNull holds because the constructor and setEmbeddedAppWebsite both reject null and no
      // code removes keys from the map.
      return (AppInstanceWebsite) arguments.get("embeddedAppWebsite");
    }

    @SuppressWarnings("unchecked")
    public String getMessageId() {
      // Null when the setter was never called, although the Bundle carries "" for the same state.
      return (String) arguments.get("messageId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMessagePeek() {
      // False when the key is absent, matching the default written by getArguments.
      return Boolean.TRUE.equals(arguments.get("isMessagePeek"));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getActivityId() {
      return (String) arguments.get("activityId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRootMessageId() {
      return (String) arguments.get("rootMessageId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SharedContent getSharedContent() {
      return (SharedContent) arguments.get("SharedContent");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContainerId() {
      return (String) arguments.get("containerId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMeetingContainerChat() {
      return Boolean.TRUE.equals(arguments.get("isMeetingContainerChat"));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLegacyWebexChat() {
      return Boolean.TRUE.equals(arguments.get("isLegacyWebexChat"));
    }

    @SuppressWarnings("unchecked")
    public String getLegacyWebexChatSpaceTitle() {
      // Null when unset, while getArguments writes "" for the same state.
      return (String) arguments.get("legacyWebexChatSpaceTitle");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AppExtensionInstance getEmbeddedAppInstance() {
      // Nullable in this action: null covers both a stored null and an instance that was never
      // set.
      return (AppExtensionInstance) arguments.get("embeddedAppInstance");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromGuestCall() {
      return Boolean.TRUE.equals(arguments.get("isFromGuestCall"));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRecipientId() {
      return (String) arguments.get("recipientId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsForwardMessageFromIMC() {
      return Boolean.TRUE.equals(arguments.get("isForwardMessageFromIMC"));
    }

    /**
     * Same key-by-key scheme as the embedded-app action: presence first, then a null-safe value
     * comparison, then the action id, in the order conversationId, embeddedAppWebsite, the shared
     * optional keys, embeddedAppInstance and the remaining flags.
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

      ActionToMessageFragmentAddWebsiteApp that =
          (ActionToMessageFragmentAddWebsiteApp) object;
      // The required key is always present on both sides, so this presence test passes for every
      // pair of instances built through the factory method.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey(
          "conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId())
          : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("embeddedAppWebsite") != that.arguments.containsKey(
          "embeddedAppWebsite")) {
        return false;
      }
      if (getEmbeddedAppWebsite() != null ? !getEmbeddedAppWebsite().equals(
          that.getEmbeddedAppWebsite()) : that.getEmbeddedAppWebsite() != null) {
        return false;
      }
      if (arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
        return false;
      }
      if (getMessageId() != null ? !getMessageId().equals(that.getMessageId())
          : that.getMessageId() != null) {
        return false;
      }
      if (arguments.containsKey("isMessagePeek") != that.arguments.containsKey("isMessagePeek")) {
        return false;
      }
      if (getIsMessagePeek() != that.getIsMessagePeek()) {
        return false;
      }
      if (arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
        return false;
      }
      if (getActivityId() != null ? !getActivityId().equals(that.getActivityId())
          : that.getActivityId() != null) {
        return false;
      }
      if (arguments.containsKey("rootMessageId") != that.arguments.containsKey("rootMessageId")) {
        return false;
      }
      if (getRootMessageId() != null ? !getRootMessageId().equals(that.getRootMessageId())
          : that.getRootMessageId() != null) {
        return false;
      }
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey(
          "forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(
          that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (arguments.containsKey("SharedContent") != that.arguments.containsKey("SharedContent")) {
        return false;
      }
      if (getSharedContent() != null ? !getSharedContent().equals(that.getSharedContent())
          : that.getSharedContent() != null) {
        return false;
      }
      if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
        return false;
      }
      if (getContainerId() != null ? !getContainerId().equals(that.getContainerId())
          : that.getContainerId() != null) {
        return false;
      }
      if (arguments.containsKey("isMeetingContainerChat") != that.arguments.containsKey(
          "isMeetingContainerChat")) {
        return false;
      }
      if (getIsMeetingContainerChat() != that.getIsMeetingContainerChat()) {
        return false;
      }
      if (arguments.containsKey("isLegacyWebexChat") != that.arguments.containsKey(
          "isLegacyWebexChat")) {
        return false;
      }
      if (getIsLegacyWebexChat() != that.getIsLegacyWebexChat()) {
        return false;
      }
      if (arguments.containsKey("legacyWebexChatSpaceTitle") != that.arguments.containsKey(
          "legacyWebexChatSpaceTitle")) {
        return false;
      }
      if (getLegacyWebexChatSpaceTitle() != null ? !getLegacyWebexChatSpaceTitle().equals(
          that.getLegacyWebexChatSpaceTitle()) : that.getLegacyWebexChatSpaceTitle() != null) {
        return false;
      }
      // Presence matters for this optional key: an instance given setEmbeddedAppInstance(null)
      // does not equal one where the setter was never called.
      if (arguments.containsKey("embeddedAppInstance") != that.arguments.containsKey(
          "embeddedAppInstance")) {
        return false;
      }
      if (getEmbeddedAppInstance() != null ? !getEmbeddedAppInstance().equals(
          that.getEmbeddedAppInstance()) : that.getEmbeddedAppInstance() != null) {
        return false;
      }
      if (arguments.containsKey("isFromGuestCall") != that.arguments.containsKey(
          "isFromGuestCall")) {
        return false;
      }
      if (getIsFromGuestCall() != that.getIsFromGuestCall()) {
        return false;
      }
      if (arguments.containsKey("recipientId") != that.arguments.containsKey("recipientId")) {
        return false;
      }
      if (getRecipientId() != null ? !getRecipientId().equals(that.getRecipientId())
          : that.getRecipientId() != null) {
        return false;
      }
      if (arguments.containsKey("isForwardMessageFromIMC") != that.arguments.containsKey(
          "isForwardMessageFromIMC")) {
        return false;
      }
      if (getIsForwardMessageFromIMC() != that.getIsForwardMessageFromIMC()) {
        return false;
      }
      // Constant per class after the getClass check, so this compares equal for any two instances;
      // it keeps equals in step with the action id term in hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same 31-multiplier fold as the embedded-app action, seeded with 1, with embeddedAppWebsite
     * hashed second and embeddedAppInstance after the legacy chat title; nulls add 0, true adds 1
     * and false adds 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getEmbeddedAppWebsite() != null ? getEmbeddedAppWebsite().hashCode() : 0);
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
      result = 31 * result + (getIsFromGuestCall() ? 1 : 0);
      result = 31 * result + (getRecipientId() != null ? getRecipientId().hashCode() : 0);
      result = 31 * result + (getIsForwardMessageFromIMC() ? 1 : 0);
      // Adds the action id last; the two actions use different ids, which keeps them apart in a
      // hash even with identical arguments.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and every argument through the getters, so unset values show as null or
     * false rather than the "" defaults that getArguments writes.
     */
    @Override
    public String toString() {
      StringBuilder __result = new StringBuilder("ActionToMessageFragmentAddWebsiteApp(actionId=" + getActionId() + "){");
      __result.append("conversationId=")
        .append(getConversationId())
        .append(", ")
        .append("embeddedAppWebsite=")
        .append(getEmbeddedAppWebsite())
        .append(", ")
        .append("messageId=")
        .append(getMessageId())
        .append(", ")
        .append("isMessagePeek=")
        .append(getIsMessagePeek())
        .append(", ")
        .append("activityId=")
        .append(getActivityId())
        .append(", ")
        .append("rootMessageId=")
        .append(getRootMessageId())
        .append(", ")
        .append("forwardMessageItem=")
        .append(getForwardMessageItem())
        .append(", ")
        .append("SharedContent=")
        .append(getSharedContent())
        .append(", ")
        .append("containerId=")
        .append(getContainerId())
        .append(", ")
        .append("isMeetingContainerChat=")
        .append(getIsMeetingContainerChat())
        .append(", ")
        .append("isLegacyWebexChat=")
        .append(getIsLegacyWebexChat())
        .append(", ")
        .append("legacyWebexChatSpaceTitle=")
        .append(getLegacyWebexChatSpaceTitle())
        .append(", ")
        .append("embeddedAppInstance=")
        .append(getEmbeddedAppInstance())
        .append(", ")
        .append("isFromGuestCall=")
        .append(getIsFromGuestCall())
        .append(", ")
        .append("recipientId=")
        .append(getRecipientId())
        .append(", ")
        .append("isForwardMessageFromIMC=")
        .append(getIsForwardMessageFromIMC())
        .append("}");
      return __result.toString();
    }

    /**
     * Action id for this variant; a NavController uses it together with getArguments when
     * navigating with this object.
     */
    @Override
    public int getActionId() {
      return R.id.action_to_messageFragment_add_website_app;
    }
  }
}
