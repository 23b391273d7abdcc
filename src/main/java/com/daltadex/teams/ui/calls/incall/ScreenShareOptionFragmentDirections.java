package com.daltadex.teams.ui.calls.incall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Where the share options lead: the content browser of a connected provider, or the provider's
 * login.
 */
public class ScreenShareOptionFragmentDirections {
  private ScreenShareOptionFragmentDirections() {
  }

  @NonNull
  public static ActionShareOptionFragmentToEcmContentFragment actionShareOptionFragmentToEcmContentFragment(@NonNull com.daltadex.scf.commonhead.models.ContentType contentType, @NonNull com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource) {
    return new ActionShareOptionFragmentToEcmContentFragment(contentType, ecmConnectionSource);
  }

  @NonNull
  public static ActionShareOptionFragmentToEcmLogin actionShareOptionFragmentToEcmLogin(@NonNull com.daltadex.scf.commonhead.models.ECMProvider ecmProvider, @NonNull com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource, String sharedLink, String previewFilename, boolean shouldShare, @NonNull com.daltadex.scf.commonhead.models.ECMFunnelSource ecmSource, String conversationId, String messageId) {
    return new ActionShareOptionFragmentToEcmLogin(ecmProvider, ecmConnectionSource, sharedLink, previewFilename, shouldShare, ecmSource, conversationId, messageId);
  }

  public static class ActionShareOptionFragmentToEcmContentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShareOptionFragmentToEcmContentFragment(@NonNull com.daltadex.scf.commonhead.models.ContentType contentType, @NonNull com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource) {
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
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setContentType(@NonNull com.daltadex.scf.commonhead.models.ContentType contentType) {
      if (contentType == null) {
          throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setEcmConnectionSource(@NonNull com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource) {
      if (ecmConnectionSource == null) {
          throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setSharedLink(String sharedLink) {
      this.arguments.put("sharedLink", sharedLink);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setPreviewFilename(String previewFilename) {
      this.arguments.put("previewFilename", previewFilename);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setConversationId(String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setMessageId(String messageId) {
      this.arguments.put("messageId", messageId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setFolderPickermode(boolean folderPickermode) {
      this.arguments.put("folderPickermode", folderPickermode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setRackSpaceEnabled(boolean rackSpaceEnabled) {
      this.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setPickFileFromMeeting(boolean pickFileFromMeeting) {
      this.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setPickFileFromInMeeting3DShare(boolean pickFileFromInMeeting3DShare) {
      this.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setFilesTab(@NonNull com.daltadex.teams.ui.ecm.ConversationFilesTab filesTab) {
      if (filesTab == null) {
          throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filesTab", filesTab);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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

    @Override
    public int getActionId() {
      return com.daltadex.teams.R.id.action_shareOptionFragment_to_ecmContentFragment;
    }

    @SuppressWarnings("unchecked")
    public com.daltadex.scf.commonhead.models.ContentType getContentType() {
      return (com.daltadex.scf.commonhead.models.ContentType) arguments.get("contentType");
    }

    @SuppressWarnings("unchecked")
    public com.daltadex.teams.ui.ecm.EcmConnectionSource getEcmConnectionSource() {
      return (com.daltadex.teams.ui.ecm.EcmConnectionSource) arguments.get("ecmConnectionSource");
    }

    @SuppressWarnings("unchecked")
    public String getSharedLink() {
      return (String) arguments.get("sharedLink");
    }

    @SuppressWarnings("unchecked")
    public String getPreviewFilename() {
      return (String) arguments.get("previewFilename");
    }

    @SuppressWarnings("unchecked")
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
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
    public com.daltadex.teams.ui.ecm.ConversationFilesTab getFilesTab() {
      return (com.daltadex.teams.ui.ecm.ConversationFilesTab) arguments.get("filesTab");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionShareOptionFragmentToEcmContentFragment that = (ActionShareOptionFragmentToEcmContentFragment) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "ActionShareOptionFragmentToEcmContentFragment(actionId=" + getActionId() + "){"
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
  }

  public static class ActionShareOptionFragmentToEcmLogin implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShareOptionFragmentToEcmLogin(@NonNull com.daltadex.scf.commonhead.models.ECMProvider ecmProvider, @NonNull com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource, String sharedLink, String previewFilename, boolean shouldShare, @NonNull com.daltadex.scf.commonhead.models.ECMFunnelSource ecmSource, String conversationId, String messageId) {
      if (ecmProvider == null) {
          throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmProvider", ecmProvider);
      if (ecmConnectionSource == null) {
          throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      this.arguments.put("sharedLink", sharedLink);
      this.arguments.put("previewFilename", previewFilename);
      this.arguments.put("shouldShare", shouldShare);
      if (ecmSource == null) {
          throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmSource", ecmSource);
      this.arguments.put("conversationId", conversationId);
      this.arguments.put("messageId", messageId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setEcmProvider(@NonNull com.daltadex.scf.commonhead.models.ECMProvider ecmProvider) {
      if (ecmProvider == null) {
          throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmProvider", ecmProvider);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setEcmConnectionSource(@NonNull com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource) {
      if (ecmConnectionSource == null) {
          throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setSharedLink(String sharedLink) {
      this.arguments.put("sharedLink", sharedLink);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setPreviewFilename(String previewFilename) {
      this.arguments.put("previewFilename", previewFilename);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setShouldShare(boolean shouldShare) {
      this.arguments.put("shouldShare", shouldShare);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setEcmSource(@NonNull com.daltadex.scf.commonhead.models.ECMFunnelSource ecmSource) {
      if (ecmSource == null) {
          throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmSource", ecmSource);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setConversationId(String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setMessageId(String messageId) {
      this.arguments.put("messageId", messageId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setPickFileFromMeeting(boolean pickFileFromMeeting) {
      this.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setFilesTab(@NonNull com.daltadex.teams.ui.ecm.ConversationFilesTab filesTab) {
      if (filesTab == null) {
          throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filesTab", filesTab);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ecmProvider")) {
        com.daltadex.scf.commonhead.models.ECMProvider ecmProvider = (com.daltadex.scf.commonhead.models.ECMProvider) arguments.get("ecmProvider");
        __result.putSerializable("ecmProvider", ecmProvider);
      }
      if (arguments.containsKey("ecmConnectionSource")) {
        com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource = (com.daltadex.teams.ui.ecm.EcmConnectionSource) arguments.get("ecmConnectionSource");
        __result.putSerializable("ecmConnectionSource", ecmConnectionSource);
      }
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
      if (arguments.containsKey("ecmSource")) {
        com.daltadex.scf.commonhead.models.ECMFunnelSource ecmSource = (com.daltadex.scf.commonhead.models.ECMFunnelSource) arguments.get("ecmSource");
        __result.putSerializable("ecmSource", ecmSource);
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
      if (arguments.containsKey("pickFileFromMeeting")) {
        boolean pickFileFromMeeting = (Boolean) arguments.get("pickFileFromMeeting");
        __result.putBoolean("pickFileFromMeeting", pickFileFromMeeting);
      }
      if (arguments.containsKey("filesTab")) {
        com.daltadex.teams.ui.ecm.ConversationFilesTab filesTab = (com.daltadex.teams.ui.ecm.ConversationFilesTab) arguments.get("filesTab");
        __result.putSerializable("filesTab", filesTab);
      } else {
        __result.putSerializable("filesTab", com.daltadex.teams.ui.ecm.ConversationFilesTab.Unknown);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return com.daltadex.teams.R.id.action_shareOptionFragment_to_ecmLogin;
    }

    @SuppressWarnings("unchecked")
    public com.daltadex.scf.commonhead.models.ECMProvider getEcmProvider() {
      return (com.daltadex.scf.commonhead.models.ECMProvider) arguments.get("ecmProvider");
    }

    @SuppressWarnings("unchecked")
    public com.daltadex.teams.ui.ecm.EcmConnectionSource getEcmConnectionSource() {
      return (com.daltadex.teams.ui.ecm.EcmConnectionSource) arguments.get("ecmConnectionSource");
    }

    @SuppressWarnings("unchecked")
    public String getSharedLink() {
      return (String) arguments.get("sharedLink");
    }

    @SuppressWarnings("unchecked")
    public String getPreviewFilename() {
      return (String) arguments.get("previewFilename");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShare() {
      return (Boolean) arguments.get("shouldShare");
    }

    @SuppressWarnings("unchecked")
    public com.daltadex.scf.commonhead.models.ECMFunnelSource getEcmSource() {
      return (com.daltadex.scf.commonhead.models.ECMFunnelSource) arguments.get("ecmSource");
    }

    @SuppressWarnings("unchecked")
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public String getMessageId() {
      return (String) arguments.get("messageId");
    }

    @SuppressWarnings("unchecked")
    public com.daltadex.teams.ui.ecm.ConversationFilesTab getFilesTab() {
      return (com.daltadex.teams.ui.ecm.ConversationFilesTab) arguments.get("filesTab");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionShareOptionFragmentToEcmLogin that = (ActionShareOptionFragmentToEcmLogin) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "ActionShareOptionFragmentToEcmLogin(actionId=" + getActionId() + "){"
          + "ecmProvider=" + getEcmProvider()
          + ", ecmConnectionSource=" + getEcmConnectionSource()
          + ", sharedLink=" + getSharedLink()
          + ", previewFilename=" + getPreviewFilename()
          + ", shouldShare=" + getShouldShare()
          + ", ecmSource=" + getEcmSource()
          + ", conversationId=" + getConversationId()
          + ", messageId=" + getMessageId()
          + ", filesTab=" + getFilesTab()
          + "}";
    }
  }
}
