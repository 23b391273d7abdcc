package com.daltadex.teams.ui.ecm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Where the connected accounts screen leads.
 */
public class AccountManagementFragmentDirections {
  private AccountManagementFragmentDirections() {
  }

  @NonNull
  public static ActionAccountManagementFragmentToEcmAddAccountFragment actionAccountManagementFragmentToEcmAddAccountFragment(@NonNull com.daltadex.scf.commonhead.models.ECMProvider ecmProvider, String sharedLink, String previewFilename, boolean shouldShare, @NonNull com.daltadex.scf.commonhead.models.ECMFunnelSource ecmSource, @NonNull com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource) {
    return new ActionAccountManagementFragmentToEcmAddAccountFragment(ecmProvider, sharedLink, previewFilename, shouldShare, ecmSource, ecmConnectionSource);
  }

  public static class ActionAccountManagementFragmentToEcmAddAccountFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAccountManagementFragmentToEcmAddAccountFragment(@NonNull com.daltadex.scf.commonhead.models.ECMProvider ecmProvider, String sharedLink, String previewFilename, boolean shouldShare, @NonNull com.daltadex.scf.commonhead.models.ECMFunnelSource ecmSource, @NonNull com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource) {
      if (ecmProvider == null) {
          throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmProvider", ecmProvider);
      this.arguments.put("sharedLink", sharedLink);
      this.arguments.put("previewFilename", previewFilename);
      this.arguments.put("shouldShare", shouldShare);
      if (ecmSource == null) {
          throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmSource", ecmSource);
      if (ecmConnectionSource == null) {
          throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAccountManagementFragmentToEcmAddAccountFragment setEcmProvider(@NonNull com.daltadex.scf.commonhead.models.ECMProvider ecmProvider) {
      if (ecmProvider == null) {
          throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmProvider", ecmProvider);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAccountManagementFragmentToEcmAddAccountFragment setSharedLink(String sharedLink) {
      this.arguments.put("sharedLink", sharedLink);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAccountManagementFragmentToEcmAddAccountFragment setPreviewFilename(String previewFilename) {
      this.arguments.put("previewFilename", previewFilename);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAccountManagementFragmentToEcmAddAccountFragment setShouldShare(boolean shouldShare) {
      this.arguments.put("shouldShare", shouldShare);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAccountManagementFragmentToEcmAddAccountFragment setEcmSource(@NonNull com.daltadex.scf.commonhead.models.ECMFunnelSource ecmSource) {
      if (ecmSource == null) {
          throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmSource", ecmSource);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAccountManagementFragmentToEcmAddAccountFragment setEcmConnectionSource(@NonNull com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource) {
      if (ecmConnectionSource == null) {
          throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAccountManagementFragmentToEcmAddAccountFragment setFilesTab(@NonNull com.daltadex.teams.ui.ecm.ConversationFilesTab filesTab) {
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
      if (arguments.containsKey("ecmConnectionSource")) {
        com.daltadex.teams.ui.ecm.EcmConnectionSource ecmConnectionSource = (com.daltadex.teams.ui.ecm.EcmConnectionSource) arguments.get("ecmConnectionSource");
        __result.putSerializable("ecmConnectionSource", ecmConnectionSource);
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
      return com.daltadex.teams.R.id.action_accountManagementFragment_to_ecmAddAccountFragment;
    }

    @SuppressWarnings("unchecked")
    public com.daltadex.scf.commonhead.models.ECMProvider getEcmProvider() {
      return (com.daltadex.scf.commonhead.models.ECMProvider) arguments.get("ecmProvider");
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
    public com.daltadex.teams.ui.ecm.EcmConnectionSource getEcmConnectionSource() {
      return (com.daltadex.teams.ui.ecm.EcmConnectionSource) arguments.get("ecmConnectionSource");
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
      ActionAccountManagementFragmentToEcmAddAccountFragment that = (ActionAccountManagementFragmentToEcmAddAccountFragment) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "ActionAccountManagementFragmentToEcmAddAccountFragment(actionId=" + getActionId() + "){"
          + "ecmProvider=" + getEcmProvider()
          + ", sharedLink=" + getSharedLink()
          + ", previewFilename=" + getPreviewFilename()
          + ", shouldShare=" + getShouldShare()
          + ", ecmSource=" + getEcmSource()
          + ", ecmConnectionSource=" + getEcmConnectionSource()
          + ", filesTab=" + getFilesTab()
          + "}";
    }
  }

}
