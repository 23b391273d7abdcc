/*
 * Carries the navigation arguments of a conversation info screen in one untyped HashMap.
 * conversationId must be present as a key but may be null, and smsChatId is optional with a
 * default of null. Instances come from a Bundle, a SavedStateHandle or the nested Builder, and go
 * back out through toBundle or toSavedStateHandle. No null check is made on either value, so every
 * getter may return null. equals and hashCode compare both values through the getters and accept
 * nulls.
 */
package com.daltadex.teams.ui.messages;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConversationInfoFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private ConversationInfoFragmentArgs() {
  }

  private ConversationInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ConversationInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConversationInfoFragmentArgs __result = new ConversationInfoFragmentArgs();
    bundle.setClassLoader(ConversationInfoFragmentArgs.class.getClassLoader());
    // Only the key's presence is required; a key mapped to null passes and stores null.
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    // A missing smsChatId is stored as an explicit null entry, so the key is always present after
    // a successful read.
    if (bundle.containsKey("smsChatId")) {
      String smsChatId;
      smsChatId = bundle.getString("smsChatId");
      __result.arguments.put("smsChatId", smsChatId);
    } else {
      __result.arguments.put("smsChatId", null);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public static ConversationInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConversationInfoFragmentArgs __result = new ConversationInfoFragmentArgs();
    // Mirrors fromBundle: conversationId must be present as a key, and smsChatId falls back to
    // null.
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      conversationId = savedStateHandle.get("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("smsChatId")) {
      String smsChatId;
      smsChatId = savedStateHandle.get("smsChatId");
      __result.arguments.put("smsChatId", smsChatId);
    } else {
      __result.arguments.put("smsChatId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSmsChatId() {
    return (String) arguments.get("smsChatId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Without a conversationId key nothing is written here, and fromBundle on the result would
    // then throw.
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    if (arguments.containsKey("smsChatId")) {
      String smsChatId = (String) arguments.get("smsChatId");
      __result.putString("smsChatId", smsChatId);
    } else {
      // The key is written even when its value is null, so the smsChatId key survives a round trip
      // through fromBundle.
      __result.putString("smsChatId", null);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    }
    if (arguments.containsKey("smsChatId")) {
      String smsChatId = (String) arguments.get("smsChatId");
      __result.set("smsChatId", smsChatId);
    } else {
      __result.set("smsChatId", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConversationInfoFragmentArgs that = (ConversationInfoFragmentArgs) object;
    // Each key's presence is compared as well as its value, so a missing key and a key holding
    // null count as different.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    if (arguments.containsKey("smsChatId") != that.arguments.containsKey("smsChatId")) {
      return false;
    }
    if (getSmsChatId() != null ? !getSmsChatId().equals(that.getSmsChatId()) : that.getSmsChatId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Null values hash as 0. conversationId "a" (hash 97) with no smsChatId gives 31*1+97=128,
    // then 31*128+0=3968.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getSmsChatId() != null ? getSmsChatId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConversationInfoFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", smsChatId=" + getSmsChatId()
        + "}";
  }

  /**
   * The builder's map is copied on build, so later setter calls leave built instances unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every key of the original, including explicit null entries.
     */
    public Builder(@NonNull ConversationInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Accepts null despite the annotation. smsChatId stays unset until setSmsChatId is called, and
     * toBundle then writes it as null.
     */
    public Builder(@NonNull String conversationId) {
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ConversationInfoFragmentArgs build() {
      ConversationInfoFragmentArgs result = new ConversationInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConversationId(@Nullable String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Passing null still creates the key, which differs from leaving it unset.
     */
    @NonNull
    public Builder setSmsChatId(@Nullable String smsChatId) {
      this.arguments.put("smsChatId", smsChatId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSmsChatId() {
      return (String) arguments.get("smsChatId");
    }
  }
}
