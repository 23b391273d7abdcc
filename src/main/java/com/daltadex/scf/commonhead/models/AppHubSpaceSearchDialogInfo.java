/*
 * Bundles an AppHubAppInfo with the texts of a search dialog (description, input placeholder,
 * no-results message and open-or-add button label) so the set can cross a Parcel. writeToParcel
 * writes the nested app info first and the four strings after it, and the Parcel constructor reads
 * them back in that order. equals and hashCode include the nested app info through its own equals
 * and hashCode, so two dialogs match only when their app details match too.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AppHubSpaceSearchDialogInfo implements Parcelable {
    public AppHubSpaceSearchDialogInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The nested app info was written as a Parcelable, so readValue uses the class loader to
        // find AppHubAppInfo and build it through its CREATOR.
        this.appInfo = (AppHubAppInfo)in.readValue(classLoader);
        this.searchDescriptionText = (String)in.readValue(classLoader);
        this.searchInputPlaceholderText = (String)in.readValue(classLoader);
        this.noSearchResultsText = (String)in.readValue(classLoader);
        this.openOrAddButtonText = (String)in.readValue(classLoader);
    }

    public AppHubSpaceSearchDialogInfo() {
        this(true);
    }

    public AppHubSpaceSearchDialogInfo(boolean setDefaults) {
        if (setDefaults) {
            // The default app info is a new AppHubAppInfo whose fields are empty strings; with
            // false, appInfo stays null because it has no initializer.
            this.appInfo = new AppHubAppInfo();
            this.searchDescriptionText = "";
            this.searchInputPlaceholderText = "";
            this.noSearchResultsText = "";
            this.openOrAddButtonText = "";
        }
    }

    public AppHubAppInfo appInfo;
    public String searchDescriptionText = "";
    public String searchInputPlaceholderText = "";
    public String noSearchResultsText = "";
    public String openOrAddButtonText = "";

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppHubSpaceSearchDialogInfo p = (AppHubSpaceSearchDialogInfo)o;
        return Objects.equals(this.appInfo, p.appInfo) &&
                Objects.equals(this.searchDescriptionText, p.searchDescriptionText)  &&
                Objects.equals(this.searchInputPlaceholderText, p.searchInputPlaceholderText)  &&
                Objects.equals(this.noSearchResultsText, p.noSearchResultsText)  &&
                Objects.equals(this.openOrAddButtonText, p.openOrAddButtonText) ;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // appInfo contributes 31 plus AppHubAppInfo.hashCode(), so changing any of the app's four
        // fields changes this hash too.
        hash = 31 * hash + Objects.hash(this.appInfo);
        hash = 31 * hash + Objects.hash(this.searchDescriptionText);
        hash = 31 * hash + Objects.hash(this.searchInputPlaceholderText);
        hash = 31 * hash + Objects.hash(this.noSearchResultsText);
        hash = 31 * hash + Objects.hash(this.openOrAddButtonText);
        return hash;
    }

    @Override
    public String toString() {
        // Only appInfo is passed to the log helper; the dialog texts do not appear in the string.
        return String.format("AppHubSpaceSearchDialogInfo{appInfo=%s}",
                LogHelper.debugStringValue("appInfo", this.appInfo));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int i) {
        out.writeValue(this.appInfo);
        out.writeValue(this.searchDescriptionText);
        out.writeValue(this.searchInputPlaceholderText);
        out.writeValue(this.noSearchResultsText);
        out.writeValue(this.openOrAddButtonText);
    }

    public static final Parcelable.Creator<AppHubSpaceSearchDialogInfo> CREATOR = new Parcelable.Creator<AppHubSpaceSearchDialogInfo>() {
        // Android looks up this public static field by the name CREATOR when it unparcels the
        // type, including when it is nested in another Parcel.
        @Override
        public AppHubSpaceSearchDialogInfo createFromParcel(Parcel in) {
            return new AppHubSpaceSearchDialogInfo(in);
        }

        @Override
        public AppHubSpaceSearchDialogInfo[] newArray(int size) {
            return new AppHubSpaceSearchDialogInfo[size];
        }
    };
}
