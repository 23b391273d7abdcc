package com.daltadex.teams.ui.spaces;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the create space screen.
 */
public class CreateSpaceFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CreateSpaceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CreateSpaceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateSpaceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateSpaceFragmentArgs __result = new CreateSpaceFragmentArgs();
    bundle.setClassLoader(CreateSpaceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("teamId")) {
      String teamId;
      teamId = bundle.getString("teamId");
      __result.arguments.put("teamId", teamId);
    } else {
      __result.arguments.put("teamId", null);
    }
    if (bundle.containsKey("forwardMessageItem")) {
      com.daltadex.teams.ui.sharing.ForwardMessageItem forwardMessageItem;
      forwardMessageItem = (com.daltadex.teams.ui.sharing.ForwardMessageItem) bundle.getParcelable("forwardMessageItem");
      __result.arguments.put("forwardMessageItem", forwardMessageItem);
    } else {
      __result.arguments.put("forwardMessageItem", null);
    }
    if (bundle.containsKey("forwardRecordingContainerItem")) {
      com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem forwardRecordingContainerItem;
      forwardRecordingContainerItem = (com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem) bundle.getParcelable("forwardRecordingContainerItem");
      __result.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
    } else {
      __result.arguments.put("forwardRecordingContainerItem", null);
    }
    if (bundle.containsKey("publicSpacesToggle")) {
      boolean publicSpacesToggle;
      publicSpacesToggle = bundle.getBoolean("publicSpacesToggle");
      __result.arguments.put("publicSpacesToggle", publicSpacesToggle);
    } else {
      __result.arguments.put("publicSpacesToggle", false);
    }
    if (bundle.containsKey("createSpaceType")) {
      com.daltadex.scf.commonhead.models.CreateSpaceType createSpaceType;
      createSpaceType = (com.daltadex.scf.commonhead.models.CreateSpaceType) bundle.getSerializable("createSpaceType");
      if (createSpaceType == null) {
          throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("createSpaceType", createSpaceType);
    } else {
      __result.arguments.put("createSpaceType", com.daltadex.scf.commonhead.models.CreateSpaceType.CreateSpace);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateSpaceFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    CreateSpaceFragmentArgs __result = new CreateSpaceFragmentArgs();
    if (savedStateHandle.contains("teamId")) {
      String teamId;
      teamId = (String) savedStateHandle.get("teamId");
      __result.arguments.put("teamId", teamId);
    } else {
      __result.arguments.put("teamId", null);
    }
    if (savedStateHandle.contains("forwardMessageItem")) {
      com.daltadex.teams.ui.sharing.ForwardMessageItem forwardMessageItem;
      forwardMessageItem = (com.daltadex.teams.ui.sharing.ForwardMessageItem) savedStateHandle.get("forwardMessageItem");
      __result.arguments.put("forwardMessageItem", forwardMessageItem);
    } else {
      __result.arguments.put("forwardMessageItem", null);
    }
    if (savedStateHandle.contains("forwardRecordingContainerItem")) {
      com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem forwardRecordingContainerItem;
      forwardRecordingContainerItem = (com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem) savedStateHandle.get("forwardRecordingContainerItem");
      __result.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
    } else {
      __result.arguments.put("forwardRecordingContainerItem", null);
    }
    if (savedStateHandle.contains("publicSpacesToggle")) {
      boolean publicSpacesToggle;
      publicSpacesToggle = (Boolean) savedStateHandle.get("publicSpacesToggle");
      __result.arguments.put("publicSpacesToggle", publicSpacesToggle);
    } else {
      __result.arguments.put("publicSpacesToggle", false);
    }
    if (savedStateHandle.contains("createSpaceType")) {
      com.daltadex.scf.commonhead.models.CreateSpaceType createSpaceType;
      createSpaceType = (com.daltadex.scf.commonhead.models.CreateSpaceType) savedStateHandle.get("createSpaceType");
      if (createSpaceType == null) {
          throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("createSpaceType", createSpaceType);
    } else {
      __result.arguments.put("createSpaceType", com.daltadex.scf.commonhead.models.CreateSpaceType.CreateSpace);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTeamId() {
    return (String) arguments.get("teamId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public com.daltadex.teams.ui.sharing.ForwardMessageItem getForwardMessageItem() {
    return (com.daltadex.teams.ui.sharing.ForwardMessageItem) arguments.get("forwardMessageItem");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem getForwardRecordingContainerItem() {
    return (com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
  }

  @SuppressWarnings("unchecked")
  public boolean getPublicSpacesToggle() {
    return (Boolean) arguments.get("publicSpacesToggle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public com.daltadex.scf.commonhead.models.CreateSpaceType getCreateSpaceType() {
    return (com.daltadex.scf.commonhead.models.CreateSpaceType) arguments.get("createSpaceType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("teamId")) {
      String teamId = (String) arguments.get("teamId");
      __result.putString("teamId", teamId);
    } else {
      __result.putString("teamId", null);
    }
    if (arguments.containsKey("forwardMessageItem")) {
      com.daltadex.teams.ui.sharing.ForwardMessageItem forwardMessageItem = (com.daltadex.teams.ui.sharing.ForwardMessageItem) arguments.get("forwardMessageItem");
      __result.putParcelable("forwardMessageItem", forwardMessageItem);
    } else {
      __result.putParcelable("forwardMessageItem", null);
    }
    if (arguments.containsKey("forwardRecordingContainerItem")) {
      com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem forwardRecordingContainerItem = (com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
      __result.putParcelable("forwardRecordingContainerItem", forwardRecordingContainerItem);
    } else {
      __result.putParcelable("forwardRecordingContainerItem", null);
    }
    if (arguments.containsKey("publicSpacesToggle")) {
      boolean publicSpacesToggle = (Boolean) arguments.get("publicSpacesToggle");
      __result.putBoolean("publicSpacesToggle", publicSpacesToggle);
    } else {
      __result.putBoolean("publicSpacesToggle", false);
    }
    if (arguments.containsKey("createSpaceType")) {
      com.daltadex.scf.commonhead.models.CreateSpaceType createSpaceType = (com.daltadex.scf.commonhead.models.CreateSpaceType) arguments.get("createSpaceType");
      __result.putSerializable("createSpaceType", createSpaceType);
    } else {
      __result.putSerializable("createSpaceType", com.daltadex.scf.commonhead.models.CreateSpaceType.CreateSpace);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("teamId")) {
      __result.set("teamId", arguments.get("teamId"));
    } else {
      __result.set("teamId", null);
    }
    if (arguments.containsKey("forwardMessageItem")) {
      __result.set("forwardMessageItem", arguments.get("forwardMessageItem"));
    } else {
      __result.set("forwardMessageItem", null);
    }
    if (arguments.containsKey("forwardRecordingContainerItem")) {
      __result.set("forwardRecordingContainerItem", arguments.get("forwardRecordingContainerItem"));
    } else {
      __result.set("forwardRecordingContainerItem", null);
    }
    if (arguments.containsKey("publicSpacesToggle")) {
      __result.set("publicSpacesToggle", arguments.get("publicSpacesToggle"));
    } else {
      __result.set("publicSpacesToggle", false);
    }
    if (arguments.containsKey("createSpaceType")) {
      __result.set("createSpaceType", arguments.get("createSpaceType"));
    } else {
      __result.set("createSpaceType", com.daltadex.scf.commonhead.models.CreateSpaceType.CreateSpace);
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
    CreateSpaceFragmentArgs that = (CreateSpaceFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "CreateSpaceFragmentArgs{"
        + "teamId=" + getTeamId()
        + ", forwardMessageItem=" + getForwardMessageItem()
        + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
        + ", publicSpacesToggle=" + getPublicSpacesToggle()
        + ", createSpaceType=" + getCreateSpaceType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CreateSpaceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public CreateSpaceFragmentArgs build() {
      CreateSpaceFragmentArgs result = new CreateSpaceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTeamId(String teamId) {
      this.arguments.put("teamId", teamId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setForwardMessageItem(com.daltadex.teams.ui.sharing.ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setForwardRecordingContainerItem(com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem forwardRecordingContainerItem) {
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPublicSpacesToggle(boolean publicSpacesToggle) {
      this.arguments.put("publicSpacesToggle", publicSpacesToggle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCreateSpaceType(@NonNull com.daltadex.scf.commonhead.models.CreateSpaceType createSpaceType) {
      if (createSpaceType == null) {
          throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createSpaceType", createSpaceType);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public com.daltadex.teams.ui.sharing.ForwardMessageItem getForwardMessageItem() {
      return (com.daltadex.teams.ui.sharing.ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      return (com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getPublicSpacesToggle() {
      return (Boolean) arguments.get("publicSpacesToggle");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public com.daltadex.scf.commonhead.models.CreateSpaceType getCreateSpaceType() {
      return (com.daltadex.scf.commonhead.models.CreateSpaceType) arguments.get("createSpaceType");
    }

  }
}
