/*
 * Gathers the settings behind a files view: the linkECMFolderCaption text and linkECMFolderButton,
 * an ECMFolderSettingMenu, a list of ECMFolder entries, five feature flags and the list of enabled
 * tabs. writeToParcel and the Parcel constructor move the ten fields by position in one shared
 * order, and CREATOR routes unmarshalling to that constructor. equals and hashCode both span all
 * ten fields. Nested objects and lists are compared and hashed through their own equals and
 * hashCode, so those definitions decide when two FilesModel instances match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class FilesModel implements Parcelable {
    public String linkECMFolderCaption = "";
    public AddFolderButton linkECMFolderButton;
    public ECMFolderSettingMenu ecmFolderSettingMenu;
    public List<ECMFolder> ecmFolders;
    public boolean rackspaceEnabled = false;
    public boolean ecmEnabled = false;
    public boolean ecmFoldersEnabled = false;
    public boolean ecmFoldersWebViewEnabled = false;
    public boolean ecmFolderEnhancementEnabled = false;
    public List<FilesViewTab> enabledTabs;

    /**
     * Read order must match writeToParcel slot for slot; with ten fields, moving one line shifts
     * everything after it. The five boolean flags are unboxed, so a null read into any of them
     * throws NullPointerException, whereas the nested objects and lists may come back null without
     * error.
     */
    public FilesModel(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        linkECMFolderCaption = (String) in.readValue(cl);
        linkECMFolderButton = (AddFolderButton) in.readValue(cl);
        ecmFolderSettingMenu = (ECMFolderSettingMenu) in.readValue(cl);
        ecmFolders = (List<ECMFolder>) in.readValue(cl);
        rackspaceEnabled = (boolean) in.readValue(cl);
        ecmEnabled = (boolean) in.readValue(cl);
        ecmFoldersEnabled = (boolean) in.readValue(cl);
        ecmFoldersWebViewEnabled = (boolean) in.readValue(cl);
        ecmFolderEnhancementEnabled = (boolean) in.readValue(cl);
        enabledTabs = (List<FilesViewTab>) in.readValue(cl);
    }

    /**
     * The default path creates new AddFolderButton and ECMFolderSettingMenu instances but shares
     * ModelConstants.EMPTY_LIST for both lists; passing false leaves those four fields null, the
     * caption empty and every flag false.
     */
    public FilesModel(boolean useDefaults) {
        if (useDefaults) {
            linkECMFolderCaption = "";
            linkECMFolderButton = new AddFolderButton();
            ecmFolderSettingMenu = new ECMFolderSettingMenu();
            ecmFolders = ModelConstants.EMPTY_LIST;
            enabledTabs = ModelConstants.EMPTY_LIST;
        }
    }

    public FilesModel() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || this.getClass() != o.getClass())
            return false;
        FilesModel FilesModel = (FilesModel) o;
        return Objects.equals(linkECMFolderCaption, FilesModel.linkECMFolderCaption) && Objects.equals(linkECMFolderButton, FilesModel.linkECMFolderButton) && Objects.equals(ecmFolderSettingMenu, FilesModel.ecmFolderSettingMenu) && Objects.equals(ecmFolders, FilesModel.ecmFolders) && Objects.equals(rackspaceEnabled, FilesModel.rackspaceEnabled) && Objects.equals(ecmEnabled, FilesModel.ecmEnabled) && Objects.equals(ecmFoldersEnabled, FilesModel.ecmFoldersEnabled) && Objects.equals(ecmFoldersWebViewEnabled, FilesModel.ecmFoldersWebViewEnabled) && Objects.equals(ecmFolderEnhancementEnabled, FilesModel.ecmFolderEnhancementEnabled) && Objects.equals(enabledTabs, FilesModel.enabledTabs);
    }

    @Override
    public int hashCode() {
        // Objects.hash on one argument yields 31 plus that value's hash, with 0 for null; by
        // Boolean.hashCode a false flag adds 31 + 1237 = 1268 and a true flag 31 + 1231 = 1262.
        int hash = 7;
        hash = 31 * hash + Objects.hash(linkECMFolderCaption);
        hash = 31 * hash + Objects.hash(linkECMFolderButton);
        hash = 31 * hash + Objects.hash(ecmFolderSettingMenu);
        hash = 31 * hash + Objects.hash(ecmFolders);
        hash = 31 * hash + Objects.hash(rackspaceEnabled);
        hash = 31 * hash + Objects.hash(ecmEnabled);
        hash = 31 * hash + Objects.hash(ecmFoldersEnabled);
        hash = 31 * hash + Objects.hash(ecmFoldersWebViewEnabled);
        hash = 31 * hash + Objects.hash(ecmFolderEnhancementEnabled);
        hash = 31 * hash + Objects.hash(enabledTabs);
        return hash;
    }

    @Override
    public String toString() {
        // Only linkECMFolderCaption appears in the text, so two instances that differ in other
        // fields print the same.
        return String.format("FilesModel{linkECMFolderCaption=%s}", LogHelper.debugStringValue("linkECMFolderCaption", linkECMFolderCaption));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(linkECMFolderCaption);
        dest.writeValue(linkECMFolderButton);
        dest.writeValue(ecmFolderSettingMenu);
        dest.writeValue(ecmFolders);
        dest.writeValue(rackspaceEnabled);
        dest.writeValue(ecmEnabled);
        dest.writeValue(ecmFoldersEnabled);
        dest.writeValue(ecmFoldersWebViewEnabled);
        dest.writeValue(ecmFolderEnhancementEnabled);
        dest.writeValue(enabledTabs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FilesModel> CREATOR = new Parcelable.Creator<FilesModel>() {
        @Override
        public FilesModel createFromParcel(Parcel in) {
            return new FilesModel(in);
        }

        @Override
        public FilesModel[] newArray(int size) {
            return new FilesModel[size];
        }

    };
}
