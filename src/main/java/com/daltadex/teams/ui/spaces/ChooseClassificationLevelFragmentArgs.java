package com.daltadex.teams.ui.spaces;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the classification step of creating a space or team.
 */
public class ChooseClassificationLevelFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ChooseClassificationLevelFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChooseClassificationLevelFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChooseClassificationLevelFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChooseClassificationLevelFragmentArgs __result = new ChooseClassificationLevelFragmentArgs();
    bundle.setClassLoader(ChooseClassificationLevelFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isSpaceFlow")) {
      boolean isSpaceFlow;
      isSpaceFlow = bundle.getBoolean("isSpaceFlow");
      __result.arguments.put("isSpaceFlow", isSpaceFlow);
    } else {
      __result.arguments.put("isSpaceFlow", false);
    }
    if (bundle.containsKey("spaceTitle")) {
      String spaceTitle;
      spaceTitle = bundle.getString("spaceTitle");
      __result.arguments.put("spaceTitle", spaceTitle);
    } else {
      __result.arguments.put("spaceTitle", null);
    }
    if (bundle.containsKey("peopleEmails")) {
      String[] peopleEmails;
      peopleEmails = bundle.getStringArray("peopleEmails");
      __result.arguments.put("peopleEmails", peopleEmails);
    } else {
      __result.arguments.put("peopleEmails", null);
    }
    if (bundle.containsKey("peopleIds")) {
      String[] peopleIds;
      peopleIds = bundle.getStringArray("peopleIds");
      __result.arguments.put("peopleIds", peopleIds);
    } else {
      __result.arguments.put("peopleIds", null);
    }
    if (bundle.containsKey("forwardMessageItem")) {
      com.daltadex.teams.ui.sharing.ForwardMessageItem forwardMessageItem;
      forwardMessageItem = (com.daltadex.teams.ui.sharing.ForwardMessageItem) bundle.getParcelable("forwardMessageItem");
      __result.arguments.put("forwardMessageItem", forwardMessageItem);
    } else {
      __result.arguments.put("forwardMessageItem", null);
    }
    if (bundle.containsKey("teamTitle")) {
      String teamTitle;
      teamTitle = bundle.getString("teamTitle");
      __result.arguments.put("teamTitle", teamTitle);
    } else {
      __result.arguments.put("teamTitle", null);
    }
    if (bundle.containsKey("teamDescription")) {
      String teamDescription;
      teamDescription = bundle.getString("teamDescription");
      __result.arguments.put("teamDescription", teamDescription);
    } else {
      __result.arguments.put("teamDescription", null);
    }
    if (bundle.containsKey("isOffice365Enabled")) {
      boolean isOffice365Enabled;
      isOffice365Enabled = bundle.getBoolean("isOffice365Enabled");
      __result.arguments.put("isOffice365Enabled", isOffice365Enabled);
    } else {
      __result.arguments.put("isOffice365Enabled", false);
    }
    if (bundle.containsKey("teamId")) {
      String teamId;
      teamId = bundle.getString("teamId");
      __result.arguments.put("teamId", teamId);
    } else {
      __result.arguments.put("teamId", null);
    }
    if (bundle.containsKey("forwardRecordingContainerItem")) {
      com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem forwardRecordingContainerItem;
      forwardRecordingContainerItem = (com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem) bundle.getParcelable("forwardRecordingContainerItem");
      __result.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
    } else {
      __result.arguments.put("forwardRecordingContainerItem", null);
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
  public static ChooseClassificationLevelFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ChooseClassificationLevelFragmentArgs __result = new ChooseClassificationLevelFragmentArgs();
    if (savedStateHandle.contains("isSpaceFlow")) {
      boolean isSpaceFlow;
      isSpaceFlow = (Boolean) savedStateHandle.get("isSpaceFlow");
      __result.arguments.put("isSpaceFlow", isSpaceFlow);
    } else {
      __result.arguments.put("isSpaceFlow", false);
    }
    if (savedStateHandle.contains("spaceTitle")) {
      String spaceTitle;
      spaceTitle = (String) savedStateHandle.get("spaceTitle");
      __result.arguments.put("spaceTitle", spaceTitle);
    } else {
      __result.arguments.put("spaceTitle", null);
    }
    if (savedStateHandle.contains("peopleEmails")) {
      String[] peopleEmails;
      peopleEmails = (String[]) savedStateHandle.get("peopleEmails");
      __result.arguments.put("peopleEmails", peopleEmails);
    } else {
      __result.arguments.put("peopleEmails", null);
    }
    if (savedStateHandle.contains("peopleIds")) {
      String[] peopleIds;
      peopleIds = (String[]) savedStateHandle.get("peopleIds");
      __result.arguments.put("peopleIds", peopleIds);
    } else {
      __result.arguments.put("peopleIds", null);
    }
    if (savedStateHandle.contains("forwardMessageItem")) {
      com.daltadex.teams.ui.sharing.ForwardMessageItem forwardMessageItem;
      forwardMessageItem = (com.daltadex.teams.ui.sharing.ForwardMessageItem) savedStateHandle.get("forwardMessageItem");
      __result.arguments.put("forwardMessageItem", forwardMessageItem);
    } else {
      __result.arguments.put("forwardMessageItem", null);
    }
    if (savedStateHandle.contains("teamTitle")) {
      String teamTitle;
      teamTitle = (String) savedStateHandle.get("teamTitle");
      __result.arguments.put("teamTitle", teamTitle);
    } else {
      __result.arguments.put("teamTitle", null);
    }
    if (savedStateHandle.contains("teamDescription")) {
      String teamDescription;
      teamDescription = (String) savedStateHandle.get("teamDescription");
      __result.arguments.put("teamDescription", teamDescription);
    } else {
      __result.arguments.put("teamDescription", null);
    }
    if (savedStateHandle.contains("isOffice365Enabled")) {
      boolean isOffice365Enabled;
      isOffice365Enabled = (Boolean) savedStateHandle.get("isOffice365Enabled");
      __result.arguments.put("isOffice365Enabled", isOffice365Enabled);
    } else {
      __result.arguments.put("isOffice365Enabled", false);
    }
    if (savedStateHandle.contains("teamId")) {
      String teamId;
      teamId = (String) savedStateHandle.get("teamId");
      __result.arguments.put("teamId", teamId);
    } else {
      __result.arguments.put("teamId", null);
    }
    if (savedStateHandle.contains("forwardRecordingContainerItem")) {
      com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem forwardRecordingContainerItem;
      forwardRecordingContainerItem = (com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem) savedStateHandle.get("forwardRecordingContainerItem");
      __result.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
    } else {
      __result.arguments.put("forwardRecordingContainerItem", null);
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
  public boolean getIsSpaceFlow() {
    return (Boolean) arguments.get("isSpaceFlow");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSpaceTitle() {
    return (String) arguments.get("spaceTitle");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String[] getPeopleEmails() {
    return (String[]) arguments.get("peopleEmails");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String[] getPeopleIds() {
    return (String[]) arguments.get("peopleIds");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public com.daltadex.teams.ui.sharing.ForwardMessageItem getForwardMessageItem() {
    return (com.daltadex.teams.ui.sharing.ForwardMessageItem) arguments.get("forwardMessageItem");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTeamTitle() {
    return (String) arguments.get("teamTitle");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTeamDescription() {
    return (String) arguments.get("teamDescription");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsOffice365Enabled() {
    return (Boolean) arguments.get("isOffice365Enabled");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTeamId() {
    return (String) arguments.get("teamId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem getForwardRecordingContainerItem() {
    return (com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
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
    if (arguments.containsKey("isSpaceFlow")) {
      boolean isSpaceFlow = (Boolean) arguments.get("isSpaceFlow");
      __result.putBoolean("isSpaceFlow", isSpaceFlow);
    } else {
      __result.putBoolean("isSpaceFlow", false);
    }
    if (arguments.containsKey("spaceTitle")) {
      String spaceTitle = (String) arguments.get("spaceTitle");
      __result.putString("spaceTitle", spaceTitle);
    } else {
      __result.putString("spaceTitle", null);
    }
    if (arguments.containsKey("peopleEmails")) {
      String[] peopleEmails = (String[]) arguments.get("peopleEmails");
      __result.putStringArray("peopleEmails", peopleEmails);
    } else {
      __result.putStringArray("peopleEmails", null);
    }
    if (arguments.containsKey("peopleIds")) {
      String[] peopleIds = (String[]) arguments.get("peopleIds");
      __result.putStringArray("peopleIds", peopleIds);
    } else {
      __result.putStringArray("peopleIds", null);
    }
    if (arguments.containsKey("forwardMessageItem")) {
      com.daltadex.teams.ui.sharing.ForwardMessageItem forwardMessageItem = (com.daltadex.teams.ui.sharing.ForwardMessageItem) arguments.get("forwardMessageItem");
      __result.putParcelable("forwardMessageItem", forwardMessageItem);
    } else {
      __result.putParcelable("forwardMessageItem", null);
    }
    if (arguments.containsKey("teamTitle")) {
      String teamTitle = (String) arguments.get("teamTitle");
      __result.putString("teamTitle", teamTitle);
    } else {
      __result.putString("teamTitle", null);
    }
    if (arguments.containsKey("teamDescription")) {
      String teamDescription = (String) arguments.get("teamDescription");
      __result.putString("teamDescription", teamDescription);
    } else {
      __result.putString("teamDescription", null);
    }
    if (arguments.containsKey("isOffice365Enabled")) {
      boolean isOffice365Enabled = (Boolean) arguments.get("isOffice365Enabled");
      __result.putBoolean("isOffice365Enabled", isOffice365Enabled);
    } else {
      __result.putBoolean("isOffice365Enabled", false);
    }
    if (arguments.containsKey("teamId")) {
      String teamId = (String) arguments.get("teamId");
      __result.putString("teamId", teamId);
    } else {
      __result.putString("teamId", null);
    }
    if (arguments.containsKey("forwardRecordingContainerItem")) {
      com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem forwardRecordingContainerItem = (com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
      __result.putParcelable("forwardRecordingContainerItem", forwardRecordingContainerItem);
    } else {
      __result.putParcelable("forwardRecordingContainerItem", null);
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
    if (arguments.containsKey("isSpaceFlow")) {
      __result.set("isSpaceFlow", arguments.get("isSpaceFlow"));
    } else {
      __result.set("isSpaceFlow", false);
    }
    if (arguments.containsKey("spaceTitle")) {
      __result.set("spaceTitle", arguments.get("spaceTitle"));
    } else {
      __result.set("spaceTitle", null);
    }
    if (arguments.containsKey("peopleEmails")) {
      __result.set("peopleEmails", arguments.get("peopleEmails"));
    } else {
      __result.set("peopleEmails", null);
    }
    if (arguments.containsKey("peopleIds")) {
      __result.set("peopleIds", arguments.get("peopleIds"));
    } else {
      __result.set("peopleIds", null);
    }
    if (arguments.containsKey("forwardMessageItem")) {
      __result.set("forwardMessageItem", arguments.get("forwardMessageItem"));
    } else {
      __result.set("forwardMessageItem", null);
    }
    if (arguments.containsKey("teamTitle")) {
      __result.set("teamTitle", arguments.get("teamTitle"));
    } else {
      __result.set("teamTitle", null);
    }
    if (arguments.containsKey("teamDescription")) {
      __result.set("teamDescription", arguments.get("teamDescription"));
    } else {
      __result.set("teamDescription", null);
    }
    if (arguments.containsKey("isOffice365Enabled")) {
      __result.set("isOffice365Enabled", arguments.get("isOffice365Enabled"));
    } else {
      __result.set("isOffice365Enabled", false);
    }
    if (arguments.containsKey("teamId")) {
      __result.set("teamId", arguments.get("teamId"));
    } else {
      __result.set("teamId", null);
    }
    if (arguments.containsKey("forwardRecordingContainerItem")) {
      __result.set("forwardRecordingContainerItem", arguments.get("forwardRecordingContainerItem"));
    } else {
      __result.set("forwardRecordingContainerItem", null);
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
    ChooseClassificationLevelFragmentArgs that = (ChooseClassificationLevelFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "ChooseClassificationLevelFragmentArgs{"
        + "isSpaceFlow=" + getIsSpaceFlow()
        + ", spaceTitle=" + getSpaceTitle()
        + ", peopleEmails=" + getPeopleEmails()
        + ", peopleIds=" + getPeopleIds()
        + ", forwardMessageItem=" + getForwardMessageItem()
        + ", teamTitle=" + getTeamTitle()
        + ", teamDescription=" + getTeamDescription()
        + ", isOffice365Enabled=" + getIsOffice365Enabled()
        + ", teamId=" + getTeamId()
        + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
        + ", createSpaceType=" + getCreateSpaceType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChooseClassificationLevelFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public ChooseClassificationLevelFragmentArgs build() {
      ChooseClassificationLevelFragmentArgs result = new ChooseClassificationLevelFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsSpaceFlow(boolean isSpaceFlow) {
      this.arguments.put("isSpaceFlow", isSpaceFlow);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSpaceTitle(String spaceTitle) {
      this.arguments.put("spaceTitle", spaceTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPeopleEmails(String[] peopleEmails) {
      this.arguments.put("peopleEmails", peopleEmails);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPeopleIds(String[] peopleIds) {
      this.arguments.put("peopleIds", peopleIds);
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
    public Builder setTeamTitle(String teamTitle) {
      this.arguments.put("teamTitle", teamTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTeamDescription(String teamDescription) {
      this.arguments.put("teamDescription", teamDescription);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsOffice365Enabled(boolean isOffice365Enabled) {
      this.arguments.put("isOffice365Enabled", isOffice365Enabled);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTeamId(String teamId) {
      this.arguments.put("teamId", teamId);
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
    public Builder setCreateSpaceType(@NonNull com.daltadex.scf.commonhead.models.CreateSpaceType createSpaceType) {
      if (createSpaceType == null) {
          throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createSpaceType", createSpaceType);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsSpaceFlow() {
      return (Boolean) arguments.get("isSpaceFlow");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getSpaceTitle() {
      return (String) arguments.get("spaceTitle");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String[] getPeopleEmails() {
      return (String[]) arguments.get("peopleEmails");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String[] getPeopleIds() {
      return (String[]) arguments.get("peopleIds");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public com.daltadex.teams.ui.sharing.ForwardMessageItem getForwardMessageItem() {
      return (com.daltadex.teams.ui.sharing.ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getTeamTitle() {
      return (String) arguments.get("teamTitle");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getTeamDescription() {
      return (String) arguments.get("teamDescription");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsOffice365Enabled() {
      return (Boolean) arguments.get("isOffice365Enabled");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      return (com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public com.daltadex.scf.commonhead.models.CreateSpaceType getCreateSpaceType() {
      return (com.daltadex.scf.commonhead.models.CreateSpaceType) arguments.get("createSpaceType");
    }

  }
}
