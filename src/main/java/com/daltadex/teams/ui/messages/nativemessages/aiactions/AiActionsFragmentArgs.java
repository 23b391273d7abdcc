package com.daltadex.teams.ui.messages.nativemessages.aiactions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the AI actions of a space or thread.
 */
public class AiActionsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AiActionsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AiActionsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AiActionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AiActionsFragmentArgs __result = new AiActionsFragmentArgs();
    bundle.setClassLoader(AiActionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      java.util.UUID conversationId;
      conversationId = (java.util.UUID) bundle.getSerializable("conversationId");
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lastSeenTimestamp")) {
      long lastSeenTimestamp;
      lastSeenTimestamp = bundle.getLong("lastSeenTimestamp");
      __result.arguments.put("lastSeenTimestamp", lastSeenTimestamp);
    } else {
      __result.arguments.put("lastSeenTimestamp", 0L);
    }
    if (bundle.containsKey("parentMessageId")) {
      java.util.UUID parentMessageId;
      parentMessageId = (java.util.UUID) bundle.getSerializable("parentMessageId");
      __result.arguments.put("parentMessageId", parentMessageId);
    } else {
      __result.arguments.put("parentMessageId", null);
    }
    if (bundle.containsKey("isFromThread")) {
      boolean isFromThread;
      isFromThread = bundle.getBoolean("isFromThread");
      __result.arguments.put("isFromThread", isFromThread);
    } else {
      __result.arguments.put("isFromThread", false);
    }
    if (bundle.containsKey("shouldStartSummaryAutomatically")) {
      boolean shouldStartSummaryAutomatically;
      shouldStartSummaryAutomatically = bundle.getBoolean("shouldStartSummaryAutomatically");
      __result.arguments.put("shouldStartSummaryAutomatically", shouldStartSummaryAutomatically);
    } else {
      __result.arguments.put("shouldStartSummaryAutomatically", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AiActionsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    AiActionsFragmentArgs __result = new AiActionsFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      java.util.UUID conversationId;
      conversationId = (java.util.UUID) savedStateHandle.get("conversationId");
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("lastSeenTimestamp")) {
      long lastSeenTimestamp;
      lastSeenTimestamp = (Long) savedStateHandle.get("lastSeenTimestamp");
      __result.arguments.put("lastSeenTimestamp", lastSeenTimestamp);
    } else {
      __result.arguments.put("lastSeenTimestamp", 0L);
    }
    if (savedStateHandle.contains("parentMessageId")) {
      java.util.UUID parentMessageId;
      parentMessageId = (java.util.UUID) savedStateHandle.get("parentMessageId");
      __result.arguments.put("parentMessageId", parentMessageId);
    } else {
      __result.arguments.put("parentMessageId", null);
    }
    if (savedStateHandle.contains("isFromThread")) {
      boolean isFromThread;
      isFromThread = (Boolean) savedStateHandle.get("isFromThread");
      __result.arguments.put("isFromThread", isFromThread);
    } else {
      __result.arguments.put("isFromThread", false);
    }
    if (savedStateHandle.contains("shouldStartSummaryAutomatically")) {
      boolean shouldStartSummaryAutomatically;
      shouldStartSummaryAutomatically = (Boolean) savedStateHandle.get("shouldStartSummaryAutomatically");
      __result.arguments.put("shouldStartSummaryAutomatically", shouldStartSummaryAutomatically);
    } else {
      __result.arguments.put("shouldStartSummaryAutomatically", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public java.util.UUID getConversationId() {
    return (java.util.UUID) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  public long getLastSeenTimestamp() {
    return (Long) arguments.get("lastSeenTimestamp");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public java.util.UUID getParentMessageId() {
    return (java.util.UUID) arguments.get("parentMessageId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromThread() {
    return (Boolean) arguments.get("isFromThread");
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldStartSummaryAutomatically() {
    return (Boolean) arguments.get("shouldStartSummaryAutomatically");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      java.util.UUID conversationId = (java.util.UUID) arguments.get("conversationId");
      __result.putSerializable("conversationId", conversationId);
    }
    if (arguments.containsKey("lastSeenTimestamp")) {
      long lastSeenTimestamp = (Long) arguments.get("lastSeenTimestamp");
      __result.putLong("lastSeenTimestamp", lastSeenTimestamp);
    } else {
      __result.putLong("lastSeenTimestamp", 0L);
    }
    if (arguments.containsKey("parentMessageId")) {
      java.util.UUID parentMessageId = (java.util.UUID) arguments.get("parentMessageId");
      __result.putSerializable("parentMessageId", parentMessageId);
    } else {
      __result.putSerializable("parentMessageId", null);
    }
    if (arguments.containsKey("isFromThread")) {
      boolean isFromThread = (Boolean) arguments.get("isFromThread");
      __result.putBoolean("isFromThread", isFromThread);
    } else {
      __result.putBoolean("isFromThread", false);
    }
    if (arguments.containsKey("shouldStartSummaryAutomatically")) {
      boolean shouldStartSummaryAutomatically = (Boolean) arguments.get("shouldStartSummaryAutomatically");
      __result.putBoolean("shouldStartSummaryAutomatically", shouldStartSummaryAutomatically);
    } else {
      __result.putBoolean("shouldStartSummaryAutomatically", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      __result.set("conversationId", arguments.get("conversationId"));
    }
    if (arguments.containsKey("lastSeenTimestamp")) {
      __result.set("lastSeenTimestamp", arguments.get("lastSeenTimestamp"));
    } else {
      __result.set("lastSeenTimestamp", 0L);
    }
    if (arguments.containsKey("parentMessageId")) {
      __result.set("parentMessageId", arguments.get("parentMessageId"));
    } else {
      __result.set("parentMessageId", null);
    }
    if (arguments.containsKey("isFromThread")) {
      __result.set("isFromThread", arguments.get("isFromThread"));
    } else {
      __result.set("isFromThread", false);
    }
    if (arguments.containsKey("shouldStartSummaryAutomatically")) {
      __result.set("shouldStartSummaryAutomatically", arguments.get("shouldStartSummaryAutomatically"));
    } else {
      __result.set("shouldStartSummaryAutomatically", false);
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
    AiActionsFragmentArgs that = (AiActionsFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "AiActionsFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", lastSeenTimestamp=" + getLastSeenTimestamp()
        + ", parentMessageId=" + getParentMessageId()
        + ", isFromThread=" + getIsFromThread()
        + ", shouldStartSummaryAutomatically=" + getShouldStartSummaryAutomatically()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AiActionsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull java.util.UUID conversationId) {
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public AiActionsFragmentArgs build() {
      AiActionsFragmentArgs result = new AiActionsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@NonNull java.util.UUID conversationId) {
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLastSeenTimestamp(long lastSeenTimestamp) {
      this.arguments.put("lastSeenTimestamp", lastSeenTimestamp);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setParentMessageId(java.util.UUID parentMessageId) {
      this.arguments.put("parentMessageId", parentMessageId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsFromThread(boolean isFromThread) {
      this.arguments.put("isFromThread", isFromThread);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShouldStartSummaryAutomatically(boolean shouldStartSummaryAutomatically) {
      this.arguments.put("shouldStartSummaryAutomatically", shouldStartSummaryAutomatically);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public java.util.UUID getConversationId() {
      return (java.util.UUID) arguments.get("conversationId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getLastSeenTimestamp() {
      return (Long) arguments.get("lastSeenTimestamp");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public java.util.UUID getParentMessageId() {
      return (java.util.UUID) arguments.get("parentMessageId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsFromThread() {
      return (Boolean) arguments.get("isFromThread");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getShouldStartSummaryAutomatically() {
      return (Boolean) arguments.get("shouldStartSummaryAutomatically");
    }

  }
}
