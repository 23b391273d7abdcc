package com.daltadex.teams.ui.ecm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the screen that confirms linking a folder to a space.
 */
public class LinkedFolderConfirmationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LinkedFolderConfirmationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LinkedFolderConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LinkedFolderConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LinkedFolderConfirmationFragmentArgs __result = new LinkedFolderConfirmationFragmentArgs();
    bundle.setClassLoader(LinkedFolderConfirmationFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("folderMetadata")) {
      com.daltadex.scf.commonhead.models.ECMFileMetaData folderMetadata;
      folderMetadata = (com.daltadex.scf.commonhead.models.ECMFileMetaData) bundle.getParcelable("folderMetadata");
      if (folderMetadata == null) {
          throw new IllegalArgumentException("Argument \"folderMetadata\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("folderMetadata", folderMetadata);
    } else {
      throw new IllegalArgumentException("Required argument \"folderMetadata\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("rackSpaceEnabled")) {
      boolean rackSpaceEnabled;
      rackSpaceEnabled = bundle.getBoolean("rackSpaceEnabled");
      __result.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
    } else {
      __result.arguments.put("rackSpaceEnabled", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LinkedFolderConfirmationFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    LinkedFolderConfirmationFragmentArgs __result = new LinkedFolderConfirmationFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      conversationId = (String) savedStateHandle.get("conversationId");
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("folderMetadata")) {
      com.daltadex.scf.commonhead.models.ECMFileMetaData folderMetadata;
      folderMetadata = (com.daltadex.scf.commonhead.models.ECMFileMetaData) savedStateHandle.get("folderMetadata");
      if (folderMetadata == null) {
          throw new IllegalArgumentException("Argument \"folderMetadata\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("folderMetadata", folderMetadata);
    } else {
      throw new IllegalArgumentException("Required argument \"folderMetadata\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("rackSpaceEnabled")) {
      boolean rackSpaceEnabled;
      rackSpaceEnabled = (Boolean) savedStateHandle.get("rackSpaceEnabled");
      __result.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
    } else {
      __result.arguments.put("rackSpaceEnabled", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public com.daltadex.scf.commonhead.models.ECMFileMetaData getFolderMetadata() {
    return (com.daltadex.scf.commonhead.models.ECMFileMetaData) arguments.get("folderMetadata");
  }

  @SuppressWarnings("unchecked")
  public boolean getRackSpaceEnabled() {
    return (Boolean) arguments.get("rackSpaceEnabled");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    if (arguments.containsKey("folderMetadata")) {
      com.daltadex.scf.commonhead.models.ECMFileMetaData folderMetadata = (com.daltadex.scf.commonhead.models.ECMFileMetaData) arguments.get("folderMetadata");
      __result.putParcelable("folderMetadata", folderMetadata);
    }
    if (arguments.containsKey("rackSpaceEnabled")) {
      boolean rackSpaceEnabled = (Boolean) arguments.get("rackSpaceEnabled");
      __result.putBoolean("rackSpaceEnabled", rackSpaceEnabled);
    } else {
      __result.putBoolean("rackSpaceEnabled", false);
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
    if (arguments.containsKey("folderMetadata")) {
      __result.set("folderMetadata", arguments.get("folderMetadata"));
    }
    if (arguments.containsKey("rackSpaceEnabled")) {
      __result.set("rackSpaceEnabled", arguments.get("rackSpaceEnabled"));
    } else {
      __result.set("rackSpaceEnabled", false);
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
    LinkedFolderConfirmationFragmentArgs that = (LinkedFolderConfirmationFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "LinkedFolderConfirmationFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", folderMetadata=" + getFolderMetadata()
        + ", rackSpaceEnabled=" + getRackSpaceEnabled()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LinkedFolderConfirmationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String conversationId, @NonNull com.daltadex.scf.commonhead.models.ECMFileMetaData folderMetadata) {
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (folderMetadata == null) {
          throw new IllegalArgumentException("Argument \"folderMetadata\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("folderMetadata", folderMetadata);
    }

    @NonNull
    public LinkedFolderConfirmationFragmentArgs build() {
      LinkedFolderConfirmationFragmentArgs result = new LinkedFolderConfirmationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFolderMetadata(@NonNull com.daltadex.scf.commonhead.models.ECMFileMetaData folderMetadata) {
      if (folderMetadata == null) {
          throw new IllegalArgumentException("Argument \"folderMetadata\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("folderMetadata", folderMetadata);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRackSpaceEnabled(boolean rackSpaceEnabled) {
      this.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public com.daltadex.scf.commonhead.models.ECMFileMetaData getFolderMetadata() {
      return (com.daltadex.scf.commonhead.models.ECMFileMetaData) arguments.get("folderMetadata");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getRackSpaceEnabled() {
      return (Boolean) arguments.get("rackSpaceEnabled");
    }

  }
}
