package com.daltadex.teams.ui.messages.nativemessages.directchat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of DirectChatFragment. conversationId and directChatData are required; the others
 * default to null, false or "" and use the same keys as MessageFragmentArgs.
 */
public class DirectChatFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DirectChatFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DirectChatFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DirectChatFragmentArgs __result = new DirectChatFragmentArgs();
    bundle.setClassLoader(DirectChatFragmentArgs.class.getClassLoader());
    String conversationId = bundle.getString("conversationId");
    if (conversationId == null) {
      throw new IllegalArgumentException("Argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    DirectChatData directChatData = bundle.getParcelable("directChatData");
    if (directChatData == null) {
      throw new IllegalArgumentException("Argument \"directChatData\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("conversationId", conversationId);
    __result.arguments.put("directChatData", directChatData);
    __result.arguments.put("containerId", bundle.getString("containerId"));
    __result.arguments.put("isMeetingContainerChat", bundle.getBoolean("isMeetingContainerChat"));
    __result.arguments.put("isLegacyWebexChat", bundle.getBoolean("isLegacyWebexChat"));
    __result.arguments.put("legacyWebexChatSpaceTitle", bundle.getString("legacyWebexChatSpaceTitle", ""));
    __result.arguments.put("isFromGuestCall", bundle.getBoolean("isFromGuestCall"));
    return __result;
  }

  @NonNull
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @NonNull
  public DirectChatData getDirectChatData() {
    return (DirectChatData) arguments.get("directChatData");
  }

  @Nullable
  public String getContainerId() {
    return (String) arguments.get("containerId");
  }

  public boolean getIsMeetingContainerChat() {
    return Boolean.TRUE.equals(arguments.get("isMeetingContainerChat"));
  }

  public boolean getIsLegacyWebexChat() {
    return Boolean.TRUE.equals(arguments.get("isLegacyWebexChat"));
  }

  @NonNull
  public String getLegacyWebexChatSpaceTitle() {
    Object title = arguments.get("legacyWebexChatSpaceTitle");
    return title == null ? "" : (String) title;
  }

  public boolean getIsFromGuestCall() {
    return Boolean.TRUE.equals(arguments.get("isFromGuestCall"));
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("conversationId", getConversationId());
    __result.putParcelable("directChatData", (Parcelable) getDirectChatData());
    __result.putString("containerId", getContainerId());
    __result.putBoolean("isMeetingContainerChat", getIsMeetingContainerChat());
    __result.putBoolean("isLegacyWebexChat", getIsLegacyWebexChat());
    __result.putString("legacyWebexChatSpaceTitle", getLegacyWebexChatSpaceTitle());
    __result.putBoolean("isFromGuestCall", getIsFromGuestCall());
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String conversationId, @NonNull DirectChatData directChatData) {
      this.arguments.put("conversationId", conversationId);
      this.arguments.put("directChatData", directChatData);
    }

    @NonNull
    public DirectChatFragmentArgs build() {
      DirectChatFragmentArgs result = new DirectChatFragmentArgs();
      result.arguments.putAll(this.arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setContainerId(@Nullable String containerId) {
      this.arguments.put("containerId", containerId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsMeetingContainerChat(boolean isMeetingContainerChat) {
      this.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsLegacyWebexChat(boolean isLegacyWebexChat) {
      this.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLegacyWebexChatSpaceTitle(@NonNull String legacyWebexChatSpaceTitle) {
      this.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsFromGuestCall(boolean isFromGuestCall) {
      this.arguments.put("isFromGuestCall", isFromGuestCall);
      return this;
    }
  }
}
