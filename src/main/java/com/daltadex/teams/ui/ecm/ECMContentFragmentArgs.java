package com.daltadex.teams.ui.ecm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the content screen of a connected file store: the provider and the way the user came here are required, the rest say what to show or pick.
 */
public class ECMContentFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ECMContentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ECMContentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ECMContentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ECMContentFragmentArgs __result = new ECMContentFragmentArgs();
    bundle.setClassLoader(ECMContentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contentType")) {
      com.daltadex.scf.commonhead.models.ContentType contentType;
      contentType = (com.daltadex.scf.commonhead.models.ContentType) bundle.getSerializable("contentType");
      if (contentType == null) {
          throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentType", contentType);
    } else {
      throw new IllegalArgumentException("Required argument \"contentType\" is missing and does not have an android:defaultValue");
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
    if (bundle.containsKey("sharedLink")) {
      String sharedLink;
      sharedLink = bundle.getString("sharedLink");
      __result.arguments.put("sharedLink", sharedLink);
    } else {
      __result.arguments.put("sharedLink", null);
    }
    if (bundle.containsKey("previewFilename")) {
      String previewFilename;
      previewFilename = bundle.getString("previewFilename");
      __result.arguments.put("previewFilename", previewFilename);
    } else {
      __result.arguments.put("previewFilename", null);
    }
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      __result.arguments.put("conversationId", null);
    }
    if (bundle.containsKey("messageId")) {
      String messageId;
      messageId = bundle.getString("messageId");
      __result.arguments.put("messageId", messageId);
    } else {
      __result.arguments.put("messageId", null);
    }
    if (bundle.containsKey("folderPickermode")) {
      boolean folderPickermode;
      folderPickermode = bundle.getBoolean("folderPickermode");
      __result.arguments.put("folderPickermode", folderPickermode);
    } else {
      __result.arguments.put("folderPickermode", false);
    }
    if (bundle.containsKey("rackSpaceEnabled")) {
      boolean rackSpaceEnabled;
      rackSpaceEnabled = bundle.getBoolean("rackSpaceEnabled");
      __result.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
    } else {
      __result.arguments.put("rackSpaceEnabled", false);
    }
    if (bundle.containsKey("pickFileFromMeeting")) {
      boolean pickFileFromMeeting;
      pickFileFromMeeting = bundle.getBoolean("pickFileFromMeeting");
      __result.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
    } else {
      __result.arguments.put("pickFileFromMeeting", false);
    }
    if (bundle.containsKey("pickFileFromInMeeting3DShare")) {
      boolean pickFileFromInMeeting3DShare;
      pickFileFromInMeeting3DShare = bundle.getBoolean("pickFileFromInMeeting3DShare");
      __result.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
    } else {
      __result.arguments.put("pickFileFromInMeeting3DShare", false);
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
  public static ECMContentFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ECMContentFragmentArgs __result = new ECMContentFragmentArgs();
    if (savedStateHandle.contains("contentType")) {
      com.daltadex.scf.commonhead.models.ContentType contentType;
      contentType = (com.daltadex.scf.commonhead.models.ContentType) savedStateHandle.get("contentType");
      if (contentType == null) {
          throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentType", contentType);
    } else {
      throw new IllegalArgumentException("Required argument \"contentType\" is missing and does not have an android:defaultValue");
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
    if (savedStateHandle.contains("sharedLink")) {
      String sharedLink;
      sharedLink = (String) savedStateHandle.get("sharedLink");
      __result.arguments.put("sharedLink", sharedLink);
    } else {
      __result.arguments.put("sharedLink", null);
    }
    if (savedStateHandle.contains("previewFilename")) {
      String previewFilename;
      previewFilename = (String) savedStateHandle.get("previewFilename");
      __result.arguments.put("previewFilename", previewFilename);
    } else {
      __result.arguments.put("previewFilename", null);
    }
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      conversationId = (String) savedStateHandle.get("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      __result.arguments.put("conversationId", null);
    }
    if (savedStateHandle.contains("messageId")) {
      String messageId;
      messageId = (String) savedStateHandle.get("messageId");
      __result.arguments.put("messageId", messageId);
    } else {
      __result.arguments.put("messageId", null);
    }
    if (savedStateHandle.contains("folderPickermode")) {
      boolean folderPickermode;
      folderPickermode = (Boolean) savedStateHandle.get("folderPickermode");
      __result.arguments.put("folderPickermode", folderPickermode);
    } else {
      __result.arguments.put("folderPickermode", false);
    }
    if (savedStateHandle.contains("rackSpaceEnabled")) {
      boolean rackSpaceEnabled;
      rackSpaceEnabled = (Boolean) savedStateHandle.get("rackSpaceEnabled");
      __result.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
    } else {
      __result.arguments.put("rackSpaceEnabled", false);
    }
    if (savedStateHandle.contains("pickFileFromMeeting")) {
      boolean pickFileFromMeeting;
      pickFileFromMeeting = (Boolean) savedStateHandle.get("pickFileFromMeeting");
      __result.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
    } else {
      __result.arguments.put("pickFileFromMeeting", false);
    }
    if (savedStateHandle.contains("pickFileFromInMeeting3DShare")) {
      boolean pickFileFromInMeeting3DShare;
      pickFileFromInMeeting3DShare = (Boolean) savedStateHandle.get("pickFileFromInMeeting3DShare");
      __result.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
    } else {
      __result.arguments.put("pickFileFromInMeeting3DShare", false);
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
  @NonNull
  public com.daltadex.scf.commonhead.models.ContentType getContentType() {
    return (com.daltadex.scf.commonhead.models.ContentType) arguments.get("contentType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public com.daltadex.teams.ui.ecm.EcmConnectionSource getEcmConnectionSource() {
    return (com.daltadex.teams.ui.ecm.EcmConnectionSource) arguments.get("ecmConnectionSource");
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
  @Nullable
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMessageId() {
    return (String) arguments.get("messageId");
  }

  @SuppressWarnings("unchecked")
  public boolean getFolderPickermode() {
    return (Boolean) arguments.get("folderPickermode");
  }

  @SuppressWarnings("unchecked")
  public boolean getRackSpaceEnabled() {
    return (Boolean) arguments.get("rackSpaceEnabled");
  }

  @SuppressWarnings("unchecked")
  public boolean getPickFileFromMeeting() {
    return (Boolean) arguments.get("pickFileFromMeeting");
  }

  @SuppressWarnings("unchecked")
  public boolean getPickFileFromInMeeting3DShare() {
    return (Boolean) arguments.get("pickFileFromInMeeting3DShare");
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
    if (arguments.containsKey("contentType")) {
      com.daltadex.scf.commonhead.models.ContentType contentType = (com.daltadex.scf.commonhead.models.ContentType) arguments.get("contentType");
      __result.putSerializable("contentType", contentType);
    }
    if (arguments.containsKey("ecmConnectionSource")) {
      com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource = (com.daltadex.teams.ui.ecm.EcmConnectionSource) arguments.get("ecmConnectionSource");
      __result.putSerializable("ecmConnectionSource", ecmConnectionSource);
    }
    if (arguments.containsKey("sharedLink")) {
      String sharedLink = (String) arguments.get("sharedLink");
      __result.putString("sharedLink", sharedLink);
    } else {
      __result.putString("sharedLink", null);
    }
    if (arguments.containsKey("previewFilename")) {
      String previewFilename = (String) arguments.get("previewFilename");
      __result.putString("previewFilename", previewFilename);
    } else {
      __result.putString("previewFilename", null);
    }
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    } else {
      __result.putString("conversationId", null);
    }
    if (arguments.containsKey("messageId")) {
      String messageId = (String) arguments.get("messageId");
      __result.putString("messageId", messageId);
    } else {
      __result.putString("messageId", null);
    }
    if (arguments.containsKey("folderPickermode")) {
      boolean folderPickermode = (Boolean) arguments.get("folderPickermode");
      __result.putBoolean("folderPickermode", folderPickermode);
    } else {
      __result.putBoolean("folderPickermode", false);
    }
    if (arguments.containsKey("rackSpaceEnabled")) {
      boolean rackSpaceEnabled = (Boolean) arguments.get("rackSpaceEnabled");
      __result.putBoolean("rackSpaceEnabled", rackSpaceEnabled);
    } else {
      __result.putBoolean("rackSpaceEnabled", false);
    }
    if (arguments.containsKey("pickFileFromMeeting")) {
      boolean pickFileFromMeeting = (Boolean) arguments.get("pickFileFromMeeting");
      __result.putBoolean("pickFileFromMeeting", pickFileFromMeeting);
    } else {
      __result.putBoolean("pickFileFromMeeting", false);
    }
    if (arguments.containsKey("pickFileFromInMeeting3DShare")) {
      boolean pickFileFromInMeeting3DShare = (Boolean) arguments.get("pickFileFromInMeeting3DShare");
      __result.putBoolean("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
    } else {
      __result.putBoolean("pickFileFromInMeeting3DShare", false);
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
    if (arguments.containsKey("contentType")) {
      __result.set("contentType", arguments.get("contentType"));
    }
    if (arguments.containsKey("ecmConnectionSource")) {
      __result.set("ecmConnectionSource", arguments.get("ecmConnectionSource"));
    }
    if (arguments.containsKey("sharedLink")) {
      __result.set("sharedLink", arguments.get("sharedLink"));
    } else {
      __result.set("sharedLink", null);
    }
    if (arguments.containsKey("previewFilename")) {
      __result.set("previewFilename", arguments.get("previewFilename"));
    } else {
      __result.set("previewFilename", null);
    }
    if (arguments.containsKey("conversationId")) {
      __result.set("conversationId", arguments.get("conversationId"));
    } else {
      __result.set("conversationId", null);
    }
    if (arguments.containsKey("messageId")) {
      __result.set("messageId", arguments.get("messageId"));
    } else {
      __result.set("messageId", null);
    }
    if (arguments.containsKey("folderPickermode")) {
      __result.set("folderPickermode", arguments.get("folderPickermode"));
    } else {
      __result.set("folderPickermode", false);
    }
    if (arguments.containsKey("rackSpaceEnabled")) {
      __result.set("rackSpaceEnabled", arguments.get("rackSpaceEnabled"));
    } else {
      __result.set("rackSpaceEnabled", false);
    }
    if (arguments.containsKey("pickFileFromMeeting")) {
      __result.set("pickFileFromMeeting", arguments.get("pickFileFromMeeting"));
    } else {
      __result.set("pickFileFromMeeting", false);
    }
    if (arguments.containsKey("pickFileFromInMeeting3DShare")) {
      __result.set("pickFileFromInMeeting3DShare", arguments.get("pickFileFromInMeeting3DShare"));
    } else {
      __result.set("pickFileFromInMeeting3DShare", false);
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
    ECMContentFragmentArgs that = (ECMContentFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "ECMContentFragmentArgs{"
        + "contentType=" + getContentType()
        + ", ecmConnectionSource=" + getEcmConnectionSource()
        + ", sharedLink=" + getSharedLink()
        + ", previewFilename=" + getPreviewFilename()
        + ", conversationId=" + getConversationId()
        + ", messageId=" + getMessageId()
        + ", folderPickermode=" + getFolderPickermode()
        + ", rackSpaceEnabled=" + getRackSpaceEnabled()
        + ", pickFileFromMeeting=" + getPickFileFromMeeting()
        + ", pickFileFromInMeeting3DShare=" + getPickFileFromInMeeting3DShare()
        + ", filesTab=" + getFilesTab()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ECMContentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull com.daltadex.scf.commonhead.models.ContentType contentType, @NonNull com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource) {
      if (contentType == null) {
          throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
      if (ecmConnectionSource == null) {
          throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
    }

    @NonNull
    public ECMContentFragmentArgs build() {
      ECMContentFragmentArgs result = new ECMContentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setContentType(@NonNull com.daltadex.scf.commonhead.models.ContentType contentType) {
      if (contentType == null) {
          throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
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
    public Builder setConversationId(String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMessageId(String messageId) {
      this.arguments.put("messageId", messageId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFolderPickermode(boolean folderPickermode) {
      this.arguments.put("folderPickermode", folderPickermode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRackSpaceEnabled(boolean rackSpaceEnabled) {
      this.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPickFileFromMeeting(boolean pickFileFromMeeting) {
      this.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPickFileFromInMeeting3DShare(boolean pickFileFromInMeeting3DShare) {
      this.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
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
    public com.daltadex.scf.commonhead.models.ContentType getContentType() {
      return (com.daltadex.scf.commonhead.models.ContentType) arguments.get("contentType");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public com.daltadex.teams.ui.ecm.EcmConnectionSource getEcmConnectionSource() {
      return (com.daltadex.teams.ui.ecm.EcmConnectionSource) arguments.get("ecmConnectionSource");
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
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getMessageId() {
      return (String) arguments.get("messageId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getFolderPickermode() {
      return (Boolean) arguments.get("folderPickermode");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getRackSpaceEnabled() {
      return (Boolean) arguments.get("rackSpaceEnabled");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getPickFileFromMeeting() {
      return (Boolean) arguments.get("pickFileFromMeeting");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getPickFileFromInMeeting3DShare() {
      return (Boolean) arguments.get("pickFileFromInMeeting3DShare");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public com.daltadex.teams.ui.ecm.ConversationFilesTab getFilesTab() {
      return (com.daltadex.teams.ui.ecm.ConversationFilesTab) arguments.get("filesTab");
    }

  }
}
