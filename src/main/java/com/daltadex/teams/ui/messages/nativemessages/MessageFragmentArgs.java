/*
 * Holds the sixteen arguments of the message screen in one string-keyed map and converts them to
 * and from an Android Bundle and a SavedStateHandle. Reading goes through fromBundle or
 * fromSavedStateHandle. Each checks the one required key, conversationId, and rejects null in the
 * three non-null strings: conversationId, messageId and legacyWebexChatSpaceTitle. Each also fills
 * every absent optional key with its default of an empty string, false or null. Writing goes
 * through toBundle or toSavedStateHandle, which write those same defaults for any key missing from
 * the map, so a write followed by a read gives a fully populated instance. The nested Builder
 * keeps its own map, seeded from a conversationId or from an existing instance, and build copies
 * it into a new instance that the getters, equals, hashCode and toString read by key.
 */
package com.daltadex.teams.ui.messages.nativemessages;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.AppExtensionInstance;
import com.daltadex.teams.ui.embeddedapps.AppInstanceWebsite;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.SharedContent;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs, so navigation code can treat it as a screen's argument set. Values can only
 * enter through the two static readers or through Builder.build, because both constructors are
 * private.
 */
public class MessageFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value, with booleans stored boxed and objects stored as given.
   * The map is raw, so every getter casts, and a value of the wrong type for its key would fail
   * with ClassCastException when read. Keys are spelled exactly as in the Bundle, including the
   * capitalised "SharedContent".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which then put every one of the sixteen keys into the empty
   * map themselves.
   */
  private MessageFragmentArgs() {
  }

  /**
   * Copies the entries, so a Builder that keeps changing its own map after build does not alter
   * instances it already produced. The values themselves are shared references, not copies.
   */
  private MessageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each key with its own rule. conversationId must be present and non-null, or
   * IllegalArgumentException is thrown. messageId and legacyWebexChatSpaceTitle may be absent,
   * which gives an empty string, but if present they must not be null. Booleans default to false
   * and the remaining strings and objects default to null. After this method returns, the map
   * holds all sixteen keys, which the boolean getters need. For example, a bundle holding only
   * conversationId "c1" yields messageId "", isMessagePeek false and recipientId null.
   */
  @SuppressWarnings("unchecked")
  public static MessageFragmentArgs fromBundle(Bundle bundle) {
    MessageFragmentArgs __result = new MessageFragmentArgs();
    // Sets the class loader before any read, so the Bundle can rebuild the app's own Parcelable or
    // Serializable classes when their values are unparcelled by the get calls below.
    bundle.setClassLoader(MessageFragmentArgs.class.getClassLoader());
    // The only required key: it is checked first, so a bundle missing it fails before any other
    // value is read.
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    // A key present with a null value throws, whereas a missing key falls back to the empty
    // string. Callers that mean "no message" must therefore omit the key, not store null.
    if (bundle.containsKey("messageId")) {
      String messageId;
      messageId = bundle.getString("messageId");
      if (messageId == null) {
        throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("messageId", messageId);
    } else {
      __result.arguments.put("messageId", "");
    }
    // getBoolean returns false when the stored value is not a boolean, so a mistyped entry reads
    // the same as an absent one.
    if (bundle.containsKey("isMessagePeek")) {
      boolean isMessagePeek;
      isMessagePeek = bundle.getBoolean("isMessagePeek");
      __result.arguments.put("isMessagePeek", isMessagePeek);
    } else {
      __result.arguments.put("isMessagePeek", false);
    }
    // Nullable string: a present key with null and a missing key both end up as a null entry in
    // the map.
    if (bundle.containsKey("activityId")) {
      String activityId;
      activityId = bundle.getString("activityId");
      __result.arguments.put("activityId", activityId);
    } else {
      __result.arguments.put("activityId", null);
    }
    if (bundle.containsKey("rootMessageId")) {
      String rootMessageId;
      rootMessageId = bundle.getString("rootMessageId");
      __result.arguments.put("rootMessageId", rootMessageId);
    } else {
      __result.arguments.put("rootMessageId", null);
    }
    // Object arguments are read with the untyped get and cast. A value stored under this key with
    // another class would raise ClassCastException here.
    if (bundle.containsKey("forwardMessageItem")) {
      // The check depends only on the class, so for a given build it always takes the same branch.
      // The exception path is reached only if the type implements neither Parcelable nor
      // Serializable.
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) bundle.get("forwardMessageItem");
        __result.arguments.put("forwardMessageItem", forwardMessageItem);
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("forwardMessageItem", null);
    }
    // Same pattern as forwardMessageItem, but under the capitalised key. Writers must use
    // "SharedContent" exactly, because a lower-case key would be treated as absent and read back
    // as null.
    if (bundle.containsKey("SharedContent")) {
      SharedContent SharedContent;
      if (Parcelable.class.isAssignableFrom(SharedContent.class) || Serializable.class.isAssignableFrom(SharedContent.class)) {
        SharedContent = (SharedContent) bundle.get("SharedContent");
      } else {
        throw new UnsupportedOperationException(SharedContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("SharedContent", SharedContent);
    } else {
      __result.arguments.put("SharedContent", null);
    }
    // Read with the same nullable string rule as activityId.
    if (bundle.containsKey("containerId")) {
      String containerId;
      containerId = bundle.getString("containerId");
      __result.arguments.put("containerId", containerId);
    } else {
      __result.arguments.put("containerId", null);
    }
    if (bundle.containsKey("isMeetingContainerChat")) {
      boolean isMeetingContainerChat;
      isMeetingContainerChat = bundle.getBoolean("isMeetingContainerChat");
      __result.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
    } else {
      __result.arguments.put("isMeetingContainerChat", false);
    }
    // Boolean flag read like isMessagePeek, with false when absent.
    if (bundle.containsKey("isLegacyWebexChat")) {
      boolean isLegacyWebexChat;
      isLegacyWebexChat = bundle.getBoolean("isLegacyWebexChat");
      __result.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
    } else {
      __result.arguments.put("isLegacyWebexChat", false);
    }
    // Second non-null string with an empty-string default. Like messageId, a present null fails,
    // while a missing key gives "".
    if (bundle.containsKey("legacyWebexChatSpaceTitle")) {
      String legacyWebexChatSpaceTitle;
      legacyWebexChatSpaceTitle = bundle.getString("legacyWebexChatSpaceTitle");
      if (legacyWebexChatSpaceTitle == null) {
        throw new IllegalArgumentException("Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
    } else {
      __result.arguments.put("legacyWebexChatSpaceTitle", "");
    }
    // Same Parcelable-or-Serializable check as the other object arguments, then a cast of whatever
    // the bundle holds under this key.
    if (bundle.containsKey("embeddedAppInstance")) {
      if (Parcelable.class.isAssignableFrom(AppExtensionInstance.class) || Serializable.class.isAssignableFrom(AppExtensionInstance.class)) {
        AppExtensionInstance embeddedAppInstance = (AppExtensionInstance) bundle.get("embeddedAppInstance");
        __result.arguments.put("embeddedAppInstance", embeddedAppInstance);
      } else {
        throw new UnsupportedOperationException(AppExtensionInstance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("embeddedAppInstance", null);
    }
    if (bundle.containsKey("embeddedAppWebsite")) {
      if (Parcelable.class.isAssignableFrom(AppInstanceWebsite.class) || Serializable.class.isAssignableFrom(AppInstanceWebsite.class)) {
        AppInstanceWebsite embeddedAppWebsite = (AppInstanceWebsite) bundle.get("embeddedAppWebsite");
        __result.arguments.put("embeddedAppWebsite", embeddedAppWebsite);
      } else {
        throw new UnsupportedOperationException(AppInstanceWebsite.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("embeddedAppWebsite", null);
    }
    // Boolean flag read with the same rule as the other flags.
    if (bundle.containsKey("isFromGuestCall")) {
      boolean isFromGuestCall;
      isFromGuestCall = bundle.getBoolean("isFromGuestCall");
      __result.arguments.put("isFromGuestCall", isFromGuestCall);
    } else {
      __result.arguments.put("isFromGuestCall", false);
    }
    // Nullable string read with the same rule as containerId.
    if (bundle.containsKey("recipientId")) {
      String recipientId;
      recipientId = bundle.getString("recipientId");
      __result.arguments.put("recipientId", recipientId);
    } else {
      __result.arguments.put("recipientId", null);
    }
    if (bundle.containsKey("isForwardMessageFromIMC")) {
      boolean isForwardMessageFromIMC;
      isForwardMessageFromIMC = bundle.getBoolean("isForwardMessageFromIMC");
      __result.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
    } else {
      __result.arguments.put("isForwardMessageFromIMC", false);
    }
    // At this point every one of the sixteen keys is in the map, some holding null.
    return __result;
  }

  /**
   * Applies the same presence, null and default rules as fromBundle to a SavedStateHandle. It uses
   * typed get calls instead of the Parcelable check, because the handle already holds objects. The
   * same input therefore gives equal results from both readers.
   */
  @SuppressWarnings("unchecked")
  public static MessageFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    MessageFragmentArgs __result = new MessageFragmentArgs();
    // Missing conversationId throws here exactly as in fromBundle, so a handle built without it
    // cannot produce an instance.
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      conversationId = savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("messageId")) {
      String messageId;
      messageId = savedStateHandle.get("messageId");
      if (messageId == null) {
        throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("messageId", messageId);
    } else {
      __result.arguments.put("messageId", "");
    }
    if (savedStateHandle.contains("isMessagePeek")) {
      boolean isMessagePeek;
      // The value is unboxed into a primitive, so a key present with a null value would throw
      // NullPointerException here, unlike fromBundle's getBoolean.
      isMessagePeek = savedStateHandle.get("isMessagePeek");
      __result.arguments.put("isMessagePeek", isMessagePeek);
    } else {
      __result.arguments.put("isMessagePeek", false);
    }
    if (savedStateHandle.contains("activityId")) {
      String activityId;
      activityId = savedStateHandle.get("activityId");
      __result.arguments.put("activityId", activityId);
    } else {
      __result.arguments.put("activityId", null);
    }
    if (savedStateHandle.contains("rootMessageId")) {
      String rootMessageId;
      rootMessageId = savedStateHandle.get("rootMessageId");
      __result.arguments.put("rootMessageId", rootMessageId);
    } else {
      __result.arguments.put("rootMessageId", null);
    }
    // No Parcelable or Serializable check is needed here: get returns the stored object, and the
    // generic assignment casts it to ForwardMessageItem.
    if (savedStateHandle.contains("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem;
      forwardMessageItem = savedStateHandle.get("forwardMessageItem");
      __result.arguments.put("forwardMessageItem", forwardMessageItem);
    } else {
      __result.arguments.put("forwardMessageItem", null);
    }
    if (savedStateHandle.contains("SharedContent")) {
      SharedContent SharedContent;
      SharedContent = savedStateHandle.get("SharedContent");
      __result.arguments.put("SharedContent", SharedContent);
    } else {
      __result.arguments.put("SharedContent", null);
    }
    if (savedStateHandle.contains("containerId")) {
      String containerId;
      containerId = savedStateHandle.get("containerId");
      __result.arguments.put("containerId", containerId);
    } else {
      __result.arguments.put("containerId", null);
    }
    if (savedStateHandle.contains("isMeetingContainerChat")) {
      boolean isMeetingContainerChat;
      isMeetingContainerChat = savedStateHandle.get("isMeetingContainerChat");
      __result.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
    } else {
      __result.arguments.put("isMeetingContainerChat", false);
    }
    if (savedStateHandle.contains("isLegacyWebexChat")) {
      boolean isLegacyWebexChat;
      isLegacyWebexChat = savedStateHandle.get("isLegacyWebexChat");
      __result.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
    } else {
      __result.arguments.put("isLegacyWebexChat", false);
    }
    // Keeps the non-null rule of fromBundle: present-but-null throws, absent becomes "".
    if (savedStateHandle.contains("legacyWebexChatSpaceTitle")) {
      String legacyWebexChatSpaceTitle;
      legacyWebexChatSpaceTitle = savedStateHandle.get("legacyWebexChatSpaceTitle");
      if (legacyWebexChatSpaceTitle == null) {
        throw new IllegalArgumentException("Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
    } else {
      __result.arguments.put("legacyWebexChatSpaceTitle", "");
    }
    // Object arguments are taken as stored, so a value put under this key with another type fails
    // with ClassCastException when it is assigned.
    if (savedStateHandle.contains("embeddedAppInstance")) {
      AppExtensionInstance embeddedAppInstance;
      embeddedAppInstance = savedStateHandle.get("embeddedAppInstance");
      __result.arguments.put("embeddedAppInstance", embeddedAppInstance);
    } else {
      __result.arguments.put("embeddedAppInstance", null);
    }
    if (savedStateHandle.contains("embeddedAppWebsite")) {
      AppInstanceWebsite embeddedAppWebsite;
      embeddedAppWebsite = savedStateHandle.get("embeddedAppWebsite");
      __result.arguments.put("embeddedAppWebsite", embeddedAppWebsite);
    } else {
      __result.arguments.put("embeddedAppWebsite", null);
    }
    if (savedStateHandle.contains("isFromGuestCall")) {
      boolean isFromGuestCall;
      isFromGuestCall = savedStateHandle.get("isFromGuestCall");
      __result.arguments.put("isFromGuestCall", isFromGuestCall);
    } else {
      __result.arguments.put("isFromGuestCall", false);
    }
    if (savedStateHandle.contains("recipientId")) {
      String recipientId;
      recipientId = savedStateHandle.get("recipientId");
      __result.arguments.put("recipientId", recipientId);
    } else {
      __result.arguments.put("recipientId", null);
    }
    if (savedStateHandle.contains("isForwardMessageFromIMC")) {
      boolean isForwardMessageFromIMC;
      isForwardMessageFromIMC = savedStateHandle.get("isForwardMessageFromIMC");
      __result.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
    } else {
      __result.arguments.put("isForwardMessageFromIMC", false);
    }
    // Like fromBundle, the result always holds all sixteen keys.
    return __result;
  }

  /**
   * Never null for instances from the two readers or from a Builder, since every path that stores
   * this key rejects null.
   */
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  /**
   * Returns "" rather than null when the source had no messageId.
   */
  public String getMessageId() {
    return (String) arguments.get("messageId");
  }

  /**
   * The boolean getters unbox the stored value, so they need the key present. The two readers
   * always store it, but a Builder started from a conversationId alone leaves it out, and calling
   * this on such an instance throws NullPointerException.
   */
  public boolean getIsMessagePeek() {
    return (boolean) arguments.get("isMessagePeek");
  }

  /**
   * May return null, both when the key was absent and when it was passed as null.
   */
  public String getActivityId() {
    return (String) arguments.get("activityId");
  }

  public String getRootMessageId() {
    return (String) arguments.get("rootMessageId");
  }

  /**
   * Returns the stored reference itself, so changes made to the returned object are seen by this
   * instance too.
   */
  public ForwardMessageItem getForwardMessageItem() {
    return (ForwardMessageItem) arguments.get("forwardMessageItem");
  }

  /**
   * Reads the capitalised "SharedContent" key. Null means no shared content was passed.
   */
  public SharedContent getSharedContent() {
    return (SharedContent) arguments.get("SharedContent");
  }

  public String getContainerId() {
    return (String) arguments.get("containerId");
  }

  public boolean getIsMeetingContainerChat() {
    return (boolean) arguments.get("isMeetingContainerChat");
  }

  public boolean getIsLegacyWebexChat() {
    return (boolean) arguments.get("isLegacyWebexChat");
  }

  /**
   * Returns "" when the source had no title, never null.
   */
  public String getLegacyWebexChatSpaceTitle() {
    return (String) arguments.get("legacyWebexChatSpaceTitle");
  }

  public AppExtensionInstance getEmbeddedAppInstance() {
    return (AppExtensionInstance) arguments.get("embeddedAppInstance");
  }

  public AppInstanceWebsite getEmbeddedAppWebsite() {
    return (AppInstanceWebsite) arguments.get("embeddedAppWebsite");
  }

  public boolean getIsFromGuestCall() {
    return (boolean) arguments.get("isFromGuestCall");
  }

  /**
   * May return null, both when the key was absent and when it was passed as null.
   */
  public String getRecipientId() {
    return (String) arguments.get("recipientId");
  }

  public boolean getIsForwardMessageFromIMC() {
    return (boolean) arguments.get("isForwardMessageFromIMC");
  }

  /**
   * Writes every key except conversationId even when the map lacks it, using the defaults
   * fromBundle applies. Calling fromBundle on the result therefore gives back an instance with all
   * keys filled. For example, new Builder("c1").build().toBundle() holds conversationId "c1",
   * messageId "", four false flags and null for the other nine keys.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // conversationId has no default, so it is written only if present. Every path that creates an
    // instance stores it, so in practice it is always written.
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    // Writes the empty-string default when the map lacks the key, matching fromBundle's default.
    if (arguments.containsKey("messageId")) {
      String messageId = (String) arguments.get("messageId");
      __result.putString("messageId", messageId);
    } else {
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
    // Object arguments choose the Bundle method by the type's interface: putParcelable first, then
    // putSerializable, otherwise UnsupportedOperationException.
    if (arguments.containsKey("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
      // A null value also takes the putParcelable branch. Class.cast(null) returns null, so the
      // key is written with a null value and read back as null by fromBundle.
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
        __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
      } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still written, as null, so the Bundle always holds this key and
      // fromBundle takes its present-key path.
      __result.putSerializable("forwardMessageItem", null);
    }
    if (arguments.containsKey("SharedContent")) {
      SharedContent SharedContent = (SharedContent) arguments.get("SharedContent");
      if (Parcelable.class.isAssignableFrom(SharedContent.class) || SharedContent == null) {
        __result.putParcelable("SharedContent", (Parcelable) Parcelable.class.cast(SharedContent));
      } else if (Serializable.class.isAssignableFrom(SharedContent.class)) {
        __result.putSerializable("SharedContent", (Serializable) Serializable.class.cast(SharedContent));
      } else {
        throw new UnsupportedOperationException(SharedContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    // A map that lacks the title still writes "" here, which matches the value fromBundle would
    // supply.
    if (arguments.containsKey("legacyWebexChatSpaceTitle")) {
      String legacyWebexChatSpaceTitle = (String) arguments.get("legacyWebexChatSpaceTitle");
      __result.putString("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
    } else {
      __result.putString("legacyWebexChatSpaceTitle", "");
    }
    // Same Parcelable-first choice as forwardMessageItem, including the null shortcut through
    // putParcelable.
    if (arguments.containsKey("embeddedAppInstance")) {
      AppExtensionInstance embeddedAppInstance = (AppExtensionInstance) arguments.get("embeddedAppInstance");
      if (Parcelable.class.isAssignableFrom(AppExtensionInstance.class) || embeddedAppInstance == null) {
        __result.putParcelable("embeddedAppInstance", (Parcelable) Parcelable.class.cast(embeddedAppInstance));
      } else if (Serializable.class.isAssignableFrom(AppExtensionInstance.class)) {
        __result.putSerializable("embeddedAppInstance", (Serializable) Serializable.class.cast(embeddedAppInstance));
      } else {
        throw new UnsupportedOperationException(AppExtensionInstance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("embeddedAppInstance", null);
    }
    if (arguments.containsKey("embeddedAppWebsite")) {
      AppInstanceWebsite embeddedAppWebsite = (AppInstanceWebsite) arguments.get("embeddedAppWebsite");
      if (Parcelable.class.isAssignableFrom(AppInstanceWebsite.class) || embeddedAppWebsite == null) {
        __result.putParcelable("embeddedAppWebsite", (Parcelable) Parcelable.class.cast(embeddedAppWebsite));
      } else if (Serializable.class.isAssignableFrom(AppInstanceWebsite.class)) {
        __result.putSerializable("embeddedAppWebsite", (Serializable) Serializable.class.cast(embeddedAppWebsite));
      } else {
        throw new UnsupportedOperationException(AppInstanceWebsite.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    if (arguments.containsKey("recipientId")) {
      String recipientId = (String) arguments.get("recipientId");
      __result.putString("recipientId", recipientId);
    } else {
      __result.putString("recipientId", null);
    }
    if (arguments.containsKey("isForwardMessageFromIMC")) {
      boolean isForwardMessageFromIMC = (boolean) arguments.get("isForwardMessageFromIMC");
      __result.putBoolean("isForwardMessageFromIMC", isForwardMessageFromIMC);
    } else {
      __result.putBoolean("isForwardMessageFromIMC", false);
    }
    // The Bundle now holds all sixteen keys, each either with its value or its default.
    return __result;
  }

  /**
   * Mirrors toBundle for a SavedStateHandle: the same keys, the same defaults and the same
   * Parcelable-then-Serializable choice. The casts only select the static type passed to set, and
   * the stored object is the same reference.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Like toBundle, conversationId is the one key without a default and is skipped if absent.
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    }
    if (arguments.containsKey("messageId")) {
      String messageId = (String) arguments.get("messageId");
      __result.set("messageId", messageId);
    } else {
      __result.set("messageId", "");
    }
    if (arguments.containsKey("isMessagePeek")) {
      boolean isMessagePeek = (boolean) arguments.get("isMessagePeek");
      __result.set("isMessagePeek", isMessagePeek);
    } else {
      __result.set("isMessagePeek", false);
    }
    if (arguments.containsKey("activityId")) {
      String activityId = (String) arguments.get("activityId");
      __result.set("activityId", activityId);
    } else {
      __result.set("activityId", null);
    }
    if (arguments.containsKey("rootMessageId")) {
      String rootMessageId = (String) arguments.get("rootMessageId");
      __result.set("rootMessageId", rootMessageId);
    } else {
      __result.set("rootMessageId", null);
    }
    if (arguments.containsKey("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
      // With a null value this sets the key to null, so contains reports it present and
      // fromSavedStateHandle reads null.
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
        __result.set("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
      } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        __result.set("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Absent objects are stored as null so the key still exists in the handle.
      __result.set("forwardMessageItem", null);
    }
    if (arguments.containsKey("SharedContent")) {
      SharedContent SharedContent = (SharedContent) arguments.get("SharedContent");
      if (Parcelable.class.isAssignableFrom(SharedContent.class) || SharedContent == null) {
        __result.set("SharedContent", (Parcelable) Parcelable.class.cast(SharedContent));
      } else if (Serializable.class.isAssignableFrom(SharedContent.class)) {
        __result.set("SharedContent", (Serializable) Serializable.class.cast(SharedContent));
      } else {
        throw new UnsupportedOperationException(SharedContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("SharedContent", null);
    }
    if (arguments.containsKey("containerId")) {
      String containerId = (String) arguments.get("containerId");
      __result.set("containerId", containerId);
    } else {
      __result.set("containerId", null);
    }
    if (arguments.containsKey("isMeetingContainerChat")) {
      boolean isMeetingContainerChat = (boolean) arguments.get("isMeetingContainerChat");
      __result.set("isMeetingContainerChat", isMeetingContainerChat);
    } else {
      __result.set("isMeetingContainerChat", false);
    }
    if (arguments.containsKey("isLegacyWebexChat")) {
      boolean isLegacyWebexChat = (boolean) arguments.get("isLegacyWebexChat");
      __result.set("isLegacyWebexChat", isLegacyWebexChat);
    } else {
      __result.set("isLegacyWebexChat", false);
    }
    if (arguments.containsKey("legacyWebexChatSpaceTitle")) {
      String legacyWebexChatSpaceTitle = (String) arguments.get("legacyWebexChatSpaceTitle");
      __result.set("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
    } else {
      __result.set("legacyWebexChatSpaceTitle", "");
    }
    if (arguments.containsKey("embeddedAppInstance")) {
      AppExtensionInstance embeddedAppInstance = (AppExtensionInstance) arguments.get("embeddedAppInstance");
      if (Parcelable.class.isAssignableFrom(AppExtensionInstance.class) || embeddedAppInstance == null) {
        __result.set("embeddedAppInstance", (Parcelable) Parcelable.class.cast(embeddedAppInstance));
      } else if (Serializable.class.isAssignableFrom(AppExtensionInstance.class)) {
        __result.set("embeddedAppInstance", (Serializable) Serializable.class.cast(embeddedAppInstance));
      } else {
        throw new UnsupportedOperationException(AppExtensionInstance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("embeddedAppInstance", null);
    }
    if (arguments.containsKey("embeddedAppWebsite")) {
      AppInstanceWebsite embeddedAppWebsite = (AppInstanceWebsite) arguments.get("embeddedAppWebsite");
      if (Parcelable.class.isAssignableFrom(AppInstanceWebsite.class) || embeddedAppWebsite == null) {
        __result.set("embeddedAppWebsite", (Parcelable) Parcelable.class.cast(embeddedAppWebsite));
      } else if (Serializable.class.isAssignableFrom(AppInstanceWebsite.class)) {
        __result.set("embeddedAppWebsite", (Serializable) Serializable.class.cast(embeddedAppWebsite));
      } else {
        throw new UnsupportedOperationException(AppInstanceWebsite.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("embeddedAppWebsite", null);
    }
    if (arguments.containsKey("isFromGuestCall")) {
      boolean isFromGuestCall = (boolean) arguments.get("isFromGuestCall");
      __result.set("isFromGuestCall", isFromGuestCall);
    } else {
      __result.set("isFromGuestCall", false);
    }
    if (arguments.containsKey("recipientId")) {
      String recipientId = (String) arguments.get("recipientId");
      __result.set("recipientId", recipientId);
    } else {
      __result.set("recipientId", null);
    }
    if (arguments.containsKey("isForwardMessageFromIMC")) {
      boolean isForwardMessageFromIMC = (boolean) arguments.get("isForwardMessageFromIMC");
      __result.set("isForwardMessageFromIMC", isForwardMessageFromIMC);
    } else {
      __result.set("isForwardMessageFromIMC", false);
    }
    return __result;
  }

  /**
   * Two instances are equal only if, for each of the sixteen keys, both agree on whether the key
   * is present and on its value. The key checks run in declaration order and the method returns
   * false at the first mismatch.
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
    MessageFragmentArgs that = (MessageFragmentArgs) object;
    // Presence is compared before the value. A key missing on one side and stored as null on the
    // other therefore counts as unequal, even though both getters return null.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, null and non-null are not, otherwise
    // String.equals decides.
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    if (arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
      return false;
    }
    if (getMessageId() != null ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
      return false;
    }
    if (arguments.containsKey("isMessagePeek") != that.arguments.containsKey("isMessagePeek")) {
      return false;
    }
    // Boolean getters unbox, so both instances must hold this key, or NullPointerException is
    // thrown here.
    if (getIsMessagePeek() != that.getIsMessagePeek()) {
      return false;
    }
    if (arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
      return false;
    }
    if (getActivityId() != null ? !getActivityId().equals(that.getActivityId()) : that.getActivityId() != null) {
      return false;
    }
    if (arguments.containsKey("rootMessageId") != that.arguments.containsKey("rootMessageId")) {
      return false;
    }
    if (getRootMessageId() != null ? !getRootMessageId().equals(that.getRootMessageId()) : that.getRootMessageId() != null) {
      return false;
    }
    if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
      return false;
    }
    // Object arguments are compared with their own equals, so equality of these fields depends on
    // how those classes define it.
    if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
      return false;
    }
    if (arguments.containsKey("SharedContent") != that.arguments.containsKey("SharedContent")) {
      return false;
    }
    if (getSharedContent() != null ? !getSharedContent().equals(that.getSharedContent()) : that.getSharedContent() != null) {
      return false;
    }
    if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
      return false;
    }
    if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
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
    if (getLegacyWebexChatSpaceTitle() != null ? !getLegacyWebexChatSpaceTitle().equals(that.getLegacyWebexChatSpaceTitle()) : that.getLegacyWebexChatSpaceTitle() != null) {
      return false;
    }
    if (arguments.containsKey("embeddedAppInstance") != that.arguments.containsKey("embeddedAppInstance")) {
      return false;
    }
    if (getEmbeddedAppInstance() != null ? !getEmbeddedAppInstance().equals(that.getEmbeddedAppInstance()) : that.getEmbeddedAppInstance() != null) {
      return false;
    }
    if (arguments.containsKey("embeddedAppWebsite") != that.arguments.containsKey("embeddedAppWebsite")) {
      return false;
    }
    if (getEmbeddedAppWebsite() != null ? !getEmbeddedAppWebsite().equals(that.getEmbeddedAppWebsite()) : that.getEmbeddedAppWebsite() != null) {
      return false;
    }
    if (arguments.containsKey("isFromGuestCall") != that.arguments.containsKey("isFromGuestCall")) {
      return false;
    }
    if (getIsFromGuestCall() != that.getIsFromGuestCall()) {
      return false;
    }
    if (arguments.containsKey("recipientId") != that.arguments.containsKey("recipientId")) {
      return false;
    }
    if (getRecipientId() != null ? !getRecipientId().equals(that.getRecipientId()) : that.getRecipientId() != null) {
      return false;
    }
    if (arguments.containsKey("isForwardMessageFromIMC") != that.arguments.containsKey("isForwardMessageFromIMC")) {
      return false;
    }
    if (getIsForwardMessageFromIMC() != that.getIsForwardMessageFromIMC()) {
      return false;
    }
    return true;
  }

  /**
   * Folds the sixteen values in declaration order with the usual multiply-by-31 scheme, using 0
   * for null and 1 or 0 for booleans. Key presence is not mixed in, which is consistent with
   * equals because equal instances have equal values. Example: conversationId "a" (hash 97) gives
   * 31*1+97 = 128, then messageId "" (hash 0) gives 31*128 = 3968, then isMessagePeek false gives
   * 123008. Overflow wraps silently in int arithmetic.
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
    // Like the other flag terms, this unboxes the stored value, so the key must be present in the
    // map.
    result = 31 * result + (getIsFromGuestCall() ? 1 : 0);
    result = 31 * result + (getRecipientId() != null ? getRecipientId().hashCode() : 0);
    result = 31 * result + (getIsForwardMessageFromIMC() ? 1 : 0);
    return result;
  }

  /**
   * Joins every getter's value, with null objects printed as "null". Because it calls the boolean
   * getters, it needs all four flag keys in the map.
   */
  @Override
  public String toString() {
    return "MessageFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", messageId=" + getMessageId()
        + ", isMessagePeek=" + getIsMessagePeek()
        + ", activityId=" + getActivityId()
        + ", rootMessageId=" + getRootMessageId()
        + ", forwardMessageItem=" + getForwardMessageItem()
        + ", SharedContent=" + getSharedContent()
        + ", containerId=" + getContainerId()
        + ", isMeetingContainerChat=" + getIsMeetingContainerChat()
        + ", isLegacyWebexChat=" + getIsLegacyWebexChat()
        + ", legacyWebexChatSpaceTitle=" + getLegacyWebexChatSpaceTitle()
        + ", embeddedAppInstance=" + getEmbeddedAppInstance()
        + ", embeddedAppWebsite=" + getEmbeddedAppWebsite()
        + ", isFromGuestCall=" + getIsFromGuestCall()
        + ", recipientId=" + getRecipientId()
        + ", isForwardMessageFromIMC=" + getIsForwardMessageFromIMC()
        + "}";
  }

  /**
   * Keeps a separate mutable map and hands a copy to each built instance, so one Builder can
   * produce several independent instances. Setters return the Builder itself, so calls can be
   * chained.
   */
  public static final class Builder {
    /**
     * Starts empty except for what a constructor puts in. Keys never set stay absent, and build
     * passes that absence on to the new instance.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies all sixteen entries of the given instance, so changes through this Builder do not
     * reach that instance. The values are shared references, not copies.
     */
    public Builder(MessageFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Seeds only conversationId, rejecting null. Every other key stays absent until its setter is
     * called.
     */
    public Builder(String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Copies the current map through the private constructor. Keys still absent stay absent, which
     * toBundle and toSavedStateHandle fill with defaults, but which the boolean getters on the
     * result cannot unbox.
     */
    public MessageFragmentArgs build() {
      MessageFragmentArgs result = new MessageFragmentArgs(arguments);
      return result;
    }

    /**
     * Applies the same non-null rule as the constructor, so conversationId can never be null in a
     * Builder map.
     */
    public Builder setConversationId(String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Null is rejected. To leave the message id at its default, skip this setter instead of
     * passing null.
     */
    public Builder setMessageId(String messageId) {
      if (messageId == null) {
        throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageId", messageId);
      return this;
    }

    /**
     * Stores the flag boxed. Once set, the boolean getters for this key no longer depend on a
     * reader having filled it.
     */
    public Builder setIsMessagePeek(boolean isMessagePeek) {
      this.arguments.put("isMessagePeek", isMessagePeek);
      return this;
    }

    /**
     * Accepts null and stores it, making the key present with a null value. Because of that,
     * equals treats it as different from an unset key.
     */
    public Builder setActivityId(String activityId) {
      this.arguments.put("activityId", activityId);
      return this;
    }

    public Builder setRootMessageId(String rootMessageId) {
      this.arguments.put("rootMessageId", rootMessageId);
      return this;
    }

    /**
     * Accepts null. The object is stored by reference and later written to a Bundle or handle by
     * its Parcelable or Serializable form.
     */
    public Builder setForwardMessageItem(ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    public Builder setSharedContent(SharedContent SharedContent) {
      this.arguments.put("SharedContent", SharedContent);
      return this;
    }

    public Builder setContainerId(String containerId) {
      this.arguments.put("containerId", containerId);
      return this;
    }

    public Builder setIsMeetingContainerChat(boolean isMeetingContainerChat) {
      this.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
      return this;
    }

    public Builder setIsLegacyWebexChat(boolean isLegacyWebexChat) {
      this.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
      return this;
    }

    /**
     * Third non-null setter: null throws, and "" is the way to express no title.
     */
    public Builder setLegacyWebexChatSpaceTitle(String legacyWebexChatSpaceTitle) {
      if (legacyWebexChatSpaceTitle == null) {
        throw new IllegalArgumentException("Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
      return this;
    }

    /**
     * Accepts null and stores the reference without copying.
     */
    public Builder setEmbeddedAppInstance(AppExtensionInstance embeddedAppInstance) {
      this.arguments.put("embeddedAppInstance", embeddedAppInstance);
      return this;
    }

    public Builder setEmbeddedAppWebsite(AppInstanceWebsite embeddedAppWebsite) {
      this.arguments.put("embeddedAppWebsite", embeddedAppWebsite);
      return this;
    }

    public Builder setIsFromGuestCall(boolean isFromGuestCall) {
      this.arguments.put("isFromGuestCall", isFromGuestCall);
      return this;
    }

    public Builder setRecipientId(String recipientId) {
      this.arguments.put("recipientId", recipientId);
      return this;
    }

    /**
     * Boxes and stores the flag, as the other boolean setters do.
     */
    public Builder setIsForwardMessageFromIMC(boolean isForwardMessageFromIMC) {
      this.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
      return this;
    }

    /**
     * Returns the value the Builder would pass to build. It is never null, because both the
     * constructor and the setter reject null.
     */
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    public String getMessageId() {
      return (String) arguments.get("messageId");
    }

    /**
     * Unboxes like the instance getters, so on a Builder seeded only with a conversationId this
     * throws NullPointerException until setIsMessagePeek has been called.
     */
    public boolean getIsMessagePeek() {
      return (boolean) arguments.get("isMessagePeek");
    }

    public String getActivityId() {
      return (String) arguments.get("activityId");
    }

    public String getRootMessageId() {
      return (String) arguments.get("rootMessageId");
    }

    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    public SharedContent getSharedContent() {
      return (SharedContent) arguments.get("SharedContent");
    }

    public String getContainerId() {
      return (String) arguments.get("containerId");
    }

    public boolean getIsMeetingContainerChat() {
      return (boolean) arguments.get("isMeetingContainerChat");
    }

    public boolean getIsLegacyWebexChat() {
      return (boolean) arguments.get("isLegacyWebexChat");
    }

    public String getLegacyWebexChatSpaceTitle() {
      return (String) arguments.get("legacyWebexChatSpaceTitle");
    }

    public AppExtensionInstance getEmbeddedAppInstance() {
      return (AppExtensionInstance) arguments.get("embeddedAppInstance");
    }

    public AppInstanceWebsite getEmbeddedAppWebsite() {
      return (AppInstanceWebsite) arguments.get("embeddedAppWebsite");
    }

    public boolean getIsFromGuestCall() {
      return (boolean) arguments.get("isFromGuestCall");
    }

    public String getRecipientId() {
      return (String) arguments.get("recipientId");
    }

    /**
     * Like the other Builder flag getters, it needs the key to have been copied in or set first.
     */
    public boolean getIsForwardMessageFromIMC() {
      return (boolean) arguments.get("isForwardMessageFromIMC");
    }
  }
}
