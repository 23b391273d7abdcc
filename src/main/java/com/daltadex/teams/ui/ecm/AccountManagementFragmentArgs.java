package com.daltadex.teams.ui.ecm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the connected accounts screen.
 */
public class AccountManagementFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AccountManagementFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AccountManagementFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AccountManagementFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccountManagementFragmentArgs __result = new AccountManagementFragmentArgs();
    bundle.setClassLoader(AccountManagementFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sharedLink")) {
      String sharedLink;
      sharedLink = bundle.getString("sharedLink");
      __result.arguments.put("sharedLink", sharedLink);
    } else {
      throw new IllegalArgumentException("Required argument \"sharedLink\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("previewFilename")) {
      String previewFilename;
      previewFilename = bundle.getString("previewFilename");
      __result.arguments.put("previewFilename", previewFilename);
    } else {
      throw new IllegalArgumentException("Required argument \"previewFilename\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shouldShare")) {
      boolean shouldShare;
      shouldShare = bundle.getBoolean("shouldShare");
      __result.arguments.put("shouldShare", shouldShare);
    } else {
      throw new IllegalArgumentException("Required argument \"shouldShare\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ecmConnectionSource")) {
      com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource;
      ecmConnectionSource = (com.daltadex.teams.ui.ecm.EcmConnectionSource) bundle.getSerializable("ecmConnectionSource");
      if (ecmConnectionSource == null) {
          throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ecmConnectionSource", ecmConnectionSource);
    } else {
      throw new IllegalArgumentException("Required argument \"ecmConnectionSource\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fromPreference")) {
      boolean fromPreference;
      fromPreference = bundle.getBoolean("fromPreference");
      __result.arguments.put("fromPreference", fromPreference);
    } else {
      __result.arguments.put("fromPreference", false);
    }
    if (bundle.containsKey("filesTab")) {
      com.daltadex.teams.ui.ecm.ConversationFilesTab filesTab;
      filesTab = (com.daltadex.teams.ui.ecm.ConversationFilesTab) bundle.getSerializable("filesTab");
      if (filesTab == null) {
          throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filesTab", filesTab);
    } else {
      __result.arguments.put("filesTab", com.daltadex.teams.ui.ecm.ConversationFilesTab.Unknown);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AccountManagementFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    AccountManagementFragmentArgs __result = new AccountManagementFragmentArgs();
    if (savedStateHandle.contains("sharedLink")) {
      String sharedLink;
      sharedLink = (String) savedStateHandle.get("sharedLink");
      __result.arguments.put("sharedLink", sharedLink);
    } else {
      throw new IllegalArgumentException("Required argument \"sharedLink\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("previewFilename")) {
      String previewFilename;
      previewFilename = (String) savedStateHandle.get("previewFilename");
      __result.arguments.put("previewFilename", previewFilename);
    } else {
      throw new IllegalArgumentException("Required argument \"previewFilename\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("shouldShare")) {
      boolean shouldShare;
      shouldShare = (Boolean) savedStateHandle.get("shouldShare");
      __result.arguments.put("shouldShare", shouldShare);
    } else {
      throw new IllegalArgumentException("Required argument \"shouldShare\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ecmConnectionSource")) {
      com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource;
      ecmConnectionSource = (com.daltadex.teams.ui.ecm.EcmConnectionSource) savedStateHandle.get("ecmConnectionSource");
      if (ecmConnectionSource == null) {
          throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ecmConnectionSource", ecmConnectionSource);
    } else {
      throw new IllegalArgumentException("Required argument \"ecmConnectionSource\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fromPreference")) {
      boolean fromPreference;
      fromPreference = (Boolean) savedStateHandle.get("fromPreference");
      __result.arguments.put("fromPreference", fromPreference);
    } else {
      __result.arguments.put("fromPreference", false);
    }
    if (savedStateHandle.contains("filesTab")) {
      com.daltadex.teams.ui.ecm.ConversationFilesTab filesTab;
      filesTab = (com.daltadex.teams.ui.ecm.ConversationFilesTab) savedStateHandle.get("filesTab");
      if (filesTab == null) {
          throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filesTab", filesTab);
    } else {
      __result.arguments.put("filesTab", com.daltadex.teams.ui.ecm.ConversationFilesTab.Unknown);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSharedLink() {
    return (String) arguments.get("sharedLink");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPreviewFilename() {
    return (String) arguments.get("previewFilename");
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldShare() {
    return (Boolean) arguments.get("shouldShare");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public com.daltadex.teams.ui.ecm.EcmConnectionSource getEcmConnectionSource() {
    return (com.daltadex.teams.ui.ecm.EcmConnectionSource) arguments.get("ecmConnectionSource");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromPreference() {
    return (Boolean) arguments.get("fromPreference");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public com.daltadex.teams.ui.ecm.ConversationFilesTab getFilesTab() {
    return (com.daltadex.teams.ui.ecm.ConversationFilesTab) arguments.get("filesTab");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sharedLink")) {
      String sharedLink = (String) arguments.get("sharedLink");
      __result.putString("sharedLink", sharedLink);
    }
    if (arguments.containsKey("previewFilename")) {
      String previewFilename = (String) arguments.get("previewFilename");
      __result.putString("previewFilename", previewFilename);
    }
    if (arguments.containsKey("shouldShare")) {
      boolean shouldShare = (Boolean) arguments.get("shouldShare");
      __result.putBoolean("shouldShare", shouldShare);
    }
    if (arguments.containsKey("ecmConnectionSource")) {
      com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource = (com.daltadex.teams.ui.ecm.EcmConnectionSource) arguments.get("ecmConnectionSource");
      __result.putSerializable("ecmConnectionSource", ecmConnectionSource);
    }
    if (arguments.containsKey("fromPreference")) {
      boolean fromPreference = (Boolean) arguments.get("fromPreference");
      __result.putBoolean("fromPreference", fromPreference);
    } else {
      __result.putBoolean("fromPreference", false);
    }
    if (arguments.containsKey("filesTab")) {
      com.daltadex.teams.ui.ecm.ConversationFilesTab filesTab = (com.daltadex.teams.ui.ecm.ConversationFilesTab) arguments.get("filesTab");
      __result.putSerializable("filesTab", filesTab);
    } else {
      __result.putSerializable("filesTab", com.daltadex.teams.ui.ecm.ConversationFilesTab.Unknown);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sharedLink")) {
      __result.set("sharedLink", arguments.get("sharedLink"));
    }
    if (arguments.containsKey("previewFilename")) {
      __result.set("previewFilename", arguments.get("previewFilename"));
    }
    if (arguments.containsKey("shouldShare")) {
      __result.set("shouldShare", arguments.get("shouldShare"));
    }
    if (arguments.containsKey("ecmConnectionSource")) {
      __result.set("ecmConnectionSource", arguments.get("ecmConnectionSource"));
    }
    if (arguments.containsKey("fromPreference")) {
      __result.set("fromPreference", arguments.get("fromPreference"));
    } else {
      __result.set("fromPreference", false);
    }
    if (arguments.containsKey("filesTab")) {
      __result.set("filesTab", arguments.get("filesTab"));
    } else {
      __result.set("filesTab", com.daltadex.teams.ui.ecm.ConversationFilesTab.Unknown);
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
    AccountManagementFragmentArgs that = (AccountManagementFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "AccountManagementFragmentArgs{"
        + "sharedLink=" + getSharedLink()
        + ", previewFilename=" + getPreviewFilename()
        + ", shouldShare=" + getShouldShare()
        + ", ecmConnectionSource=" + getEcmConnectionSource()
        + ", fromPreference=" + getFromPreference()
        + ", filesTab=" + getFilesTab()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AccountManagementFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String sharedLink, String previewFilename, boolean shouldShare, @NonNull com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource) {
      this.arguments.put("sharedLink", sharedLink);
      this.arguments.put("previewFilename", previewFilename);
      this.arguments.put("shouldShare", shouldShare);
      if (ecmConnectionSource == null) {
          throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
    }

    @NonNull
    public AccountManagementFragmentArgs build() {
      AccountManagementFragmentArgs result = new AccountManagementFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSharedLink(String sharedLink) {
      this.arguments.put("sharedLink", sharedLink);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPreviewFilename(String previewFilename) {
      this.arguments.put("previewFilename", previewFilename);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShouldShare(boolean shouldShare) {
      this.arguments.put("shouldShare", shouldShare);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEcmConnectionSource(@NonNull com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource) {
      if (ecmConnectionSource == null) {
          throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromPreference(boolean fromPreference) {
      this.arguments.put("fromPreference", fromPreference);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFilesTab(@NonNull com.daltadex.teams.ui.ecm.ConversationFilesTab filesTab) {
      if (filesTab == null) {
          throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filesTab", filesTab);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getSharedLink() {
      return (String) arguments.get("sharedLink");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getPreviewFilename() {
      return (String) arguments.get("previewFilename");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getShouldShare() {
      return (Boolean) arguments.get("shouldShare");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public com.daltadex.teams.ui.ecm.EcmConnectionSource getEcmConnectionSource() {
      return (com.daltadex.teams.ui.ecm.EcmConnectionSource) arguments.get("ecmConnectionSource");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getFromPreference() {
      return (Boolean) arguments.get("fromPreference");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public com.daltadex.teams.ui.ecm.ConversationFilesTab getFilesTab() {
      return (com.daltadex.teams.ui.ecm.ConversationFilesTab) arguments.get("filesTab");
    }

  }
}
