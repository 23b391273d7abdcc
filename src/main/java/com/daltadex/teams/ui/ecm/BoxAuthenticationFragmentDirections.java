package com.daltadex.teams.ui.ecm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Where the Box sign-in screen leads once signed in.
 */
public class BoxAuthenticationFragmentDirections {
  private BoxAuthenticationFragmentDirections() {
  }

  @NonNull
  public static ActionBoxAuthenticationFragmentToEcmContentFragment actionBoxAuthenticationFragmentToEcmContentFragment(@NonNull com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource, @NonNull com.daltadex.scf.commonhead.models.ContentType contentType) {
    return new ActionBoxAuthenticationFragmentToEcmContentFragment(ecmConnectionSource, contentType);
  }

  public static class ActionBoxAuthenticationFragmentToEcmContentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBoxAuthenticationFragmentToEcmContentFragment(@NonNull com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource, @NonNull com.daltadex.scf.commonhead.models.ContentType contentType) {
      if (ecmConnectionSource == null) {
          throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      if (contentType == null) {
          throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBoxAuthenticationFragmentToEcmContentFragment setEcmConnectionSource(@NonNull com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource) {
      if (ecmConnectionSource == null) {
          throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBoxAuthenticationFragmentToEcmContentFragment setContentType(@NonNull com.daltadex.scf.commonhead.models.ContentType contentType) {
      if (contentType == null) {
          throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBoxAuthenticationFragmentToEcmContentFragment setSharedLink(String sharedLink) {
      this.arguments.put("sharedLink", sharedLink);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBoxAuthenticationFragmentToEcmContentFragment setPreviewFilename(String previewFilename) {
      this.arguments.put("previewFilename", previewFilename);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBoxAuthenticationFragmentToEcmContentFragment setConversationId(String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBoxAuthenticationFragmentToEcmContentFragment setMessageId(String messageId) {
      this.arguments.put("messageId", messageId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBoxAuthenticationFragmentToEcmContentFragment setFolderPickermode(boolean folderPickermode) {
      this.arguments.put("folderPickermode", folderPickermode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBoxAuthenticationFragmentToEcmContentFragment setRackSpaceEnabled(boolean rackSpaceEnabled) {
      this.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBoxAuthenticationFragmentToEcmContentFragment setPickFileFromMeeting(boolean pickFileFromMeeting) {
      this.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBoxAuthenticationFragmentToEcmContentFragment setPickFileFromInMeeting3DShare(boolean pickFileFromInMeeting3DShare) {
      this.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBoxAuthenticationFragmentToEcmContentFragment setFilesTab(@NonNull com.daltadex.teams.ui.ecm.ConversationFilesTab filesTab) {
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
      if (arguments.containsKey("ecmConnectionSource")) {
        com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource = (com.daltadex.teams.ui.ecm.EcmConnectionSource) arguments.get("ecmConnectionSource");
        __result.putSerializable("ecmConnectionSource", ecmConnectionSource);
      }
      if (arguments.containsKey("contentType")) {
        com.daltadex.scf.commonhead.models.ContentType contentType = (com.daltadex.scf.commonhead.models.ContentType) arguments.get("contentType");
        __result.putSerializable("contentType", contentType);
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
      return com.daltadex.teams.R.id.action_boxAuthenticationFragment_to_ecmContentFragment;
    }

    @SuppressWarnings("unchecked")
    public com.daltadex.teams.ui.ecm.EcmConnectionSource getEcmConnectionSource() {
      return (com.daltadex.teams.ui.ecm.EcmConnectionSource) arguments.get("ecmConnectionSource");
    }

    @SuppressWarnings("unchecked")
    public com.daltadex.scf.commonhead.models.ContentType getContentType() {
      return (com.daltadex.scf.commonhead.models.ContentType) arguments.get("contentType");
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
      return Boolean.TRUE.equals(arguments.get("folderPickermode"));
    }

    @SuppressWarnings("unchecked")
    public boolean getRackSpaceEnabled() {
      return Boolean.TRUE.equals(arguments.get("rackSpaceEnabled"));
    }

    @SuppressWarnings("unchecked")
    public boolean getPickFileFromMeeting() {
      return Boolean.TRUE.equals(arguments.get("pickFileFromMeeting"));
    }

    @SuppressWarnings("unchecked")
    public boolean getPickFileFromInMeeting3DShare() {
      return Boolean.TRUE.equals(arguments.get("pickFileFromInMeeting3DShare"));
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
      ActionBoxAuthenticationFragmentToEcmContentFragment that = (ActionBoxAuthenticationFragmentToEcmContentFragment) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "ActionBoxAuthenticationFragmentToEcmContentFragment(actionId=" + getActionId() + "){"
          + "ecmConnectionSource=" + getEcmConnectionSource()
          + ", contentType=" + getContentType()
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

}
