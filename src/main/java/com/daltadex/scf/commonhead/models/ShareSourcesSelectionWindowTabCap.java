/*
 * Describes one selectable tab of the share-source window: its type, buttons, menu items, texts,
 * description kind, capability and alert info. ShareSourcesSelectionWindowInfo keeps a list of
 * these tabs. The class marshals itself through an Android Parcel with the same scheme:
 * writeToParcel writes the fourteen fields in a fixed order, and the Parcel constructor, invoked
 * through CREATOR, reads them back in that order. equals and hashCode use the same fourteen
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ShareSourcesSelectionWindowTabCap implements Parcelable {
    public ShareSourcesSelectionWindowTab tabType;
    public Button optimizeButton;
    public List<MenuItem> optimizeForShareInfo;
    public Button immersiveShareEnableCheckBox;
    public MenuItem shareAudioInfo;
    /**
     * The four strings start empty through their initializers whatever constructor flag is passed.
     * They are non-null unless a caller or the parcel sets null.
     */
    public String label = "";
    public String tabDescription = "";
    public String footerDescription = "";
    public String popupDescription = "";
    public boolean showDescription = false;
    public TabDescriptionType tabDescriptionType;
    public ShareCapability shareCapability;
    public ShareAlertInfo tabAlertInfo;
    public boolean isDefaultSelectedTab = false;

    /**
     * With false, tabType, both buttons, the menu list, shareAudioInfo, tabDescriptionType,
     * shareCapability and tabAlertInfo stay null. The string assignments in the true branch repeat
     * the initializer values.
     */
    public ShareSourcesSelectionWindowTabCap(boolean initializeDefaults) {
        if (initializeDefaults) {
            // tabType, tabDescriptionType and shareCapability each default to the first declared
            // constant of their enum, so these defaults follow declaration order.
            this.tabType = ShareSourcesSelectionWindowTab.values()[0];
            this.optimizeButton = ModelConstants.EMPTY_BUTTON;
            this.optimizeForShareInfo = ModelConstants.EMPTY_LIST;
            this.immersiveShareEnableCheckBox = ModelConstants.EMPTY_BUTTON;
            // shareAudioInfo and tabAlertInfo are new objects per instance. optimizeButton,
            // immersiveShareEnableCheckBox and optimizeForShareInfo reference shared
            // ModelConstants objects.
            this.shareAudioInfo = new MenuItem();
            this.label = "";
            this.tabDescription = "";
            this.footerDescription = "";
            this.popupDescription = "";
            this.tabDescriptionType = TabDescriptionType.values()[0];
            this.shareCapability = ShareCapability.values()[0];
            this.tabAlertInfo = new ShareAlertInfo();
        }
    }

    public ShareSourcesSelectionWindowTabCap() {
        this(true);
    }

    /**
     * Parcel.readValue uses this creator whenever a parcelled list, such as
     * ShareSourcesSelectionWindowInfo.shareTabCaps, holds these tabs.
     */
    public static final Creator<ShareSourcesSelectionWindowTabCap> CREATOR = new Creator<ShareSourcesSelectionWindowTabCap>() {
        @Override
        public ShareSourcesSelectionWindowTabCap createFromParcel(Parcel source) {
            return new ShareSourcesSelectionWindowTabCap(source);
        }

        @Override
        public ShareSourcesSelectionWindowTabCap[] newArray(int size) {
            return new ShareSourcesSelectionWindowTabCap[size];
        }
    };

    /**
     * Mirrors writeToParcel field for field. A string written as null reads back as null, while
     * showDescription and isDefaultSelectedTab are always written boxed, so their unboxing gets a
     * value.
     */
    public ShareSourcesSelectionWindowTabCap(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.tabType = (ShareSourcesSelectionWindowTab) in.readValue(cl);
        this.optimizeButton = (Button) in.readValue(cl);
        this.optimizeForShareInfo = (List<MenuItem>) in.readValue(cl);
        this.immersiveShareEnableCheckBox = (Button) in.readValue(cl);
        this.shareAudioInfo = (MenuItem) in.readValue(cl);
        this.label = (String) in.readValue(cl);
        this.tabDescription = (String) in.readValue(cl);
        this.footerDescription = (String) in.readValue(cl);
        this.popupDescription = (String) in.readValue(cl);
        this.showDescription = (Boolean) in.readValue(cl);
        this.tabDescriptionType = (TabDescriptionType) in.readValue(cl);
        this.shareCapability = (ShareCapability) in.readValue(cl);
        this.tabAlertInfo = (ShareAlertInfo) in.readValue(cl);
        this.isDefaultSelectedTab = (Boolean) in.readValue(cl);
    }

    @Override
    public boolean equals(final java.lang.Object obj) {
        if (this == obj) {
            return true;
        }

        // Exact class match: a subclass instance is never equal to this class.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        } else {
            final ShareSourcesSelectionWindowTabCap object = (ShareSourcesSelectionWindowTabCap) obj;
            // Null-safe comparisons mean two null fields match. The strings compare by content and
            // the menu list by its elements.
            return ( Objects.equals(this.tabType,
                        object.tabType)
                    && Objects.equals(this.optimizeButton,
                        object.optimizeButton)
                    && Objects.equals(this.optimizeForShareInfo,
                        object.optimizeForShareInfo)
                    && Objects.equals(this.immersiveShareEnableCheckBox,
                        object.immersiveShareEnableCheckBox)
                    && Objects.equals(this.shareAudioInfo,
                        object.shareAudioInfo)
                    && Objects.equals(this.label,
                        object.label)
                    && Objects.equals(this.tabDescription,
                        object.tabDescription)
                    && Objects.equals(this.footerDescription,
                        object.footerDescription)
                    && Objects.equals(this.popupDescription,
                        object.popupDescription)
                    && Objects.equals(this.showDescription,
                        object.showDescription)
                    && Objects.equals(this.tabDescriptionType,
                        object.tabDescriptionType)
                    && Objects.equals(this.shareCapability,
                        object.shareCapability)
                    && Objects.equals(this.tabAlertInfo,
                        object.tabAlertInfo)
                    && Objects.equals(this.isDefaultSelectedTab,
                        object.isDefaultSelectedTab) );
        }
    }

    @Override
    public int hashCode() {
        // Same chaining as the window info hash. A default label contributes Objects.hash("") =
        // 31, because an empty string hashes to 0.
        int result = 217 + Objects.hash(this.tabType);
        result = result * 31 + Objects.hash(this.optimizeButton);
        result = result * 31 + Objects.hash(this.optimizeForShareInfo);
        result = result * 31 + Objects.hash(this.immersiveShareEnableCheckBox);
        result = result * 31 + Objects.hash(this.shareAudioInfo);
        result = result * 31 + Objects.hash(this.label);
        result = result * 31 + Objects.hash(this.tabDescription);
        result = result * 31 + Objects.hash(this.footerDescription);
        result = result * 31 + Objects.hash(this.popupDescription);
        result = result * 31 + Objects.hash(this.showDescription);
        result = result * 31 + Objects.hash(this.tabDescriptionType);
        result = result * 31 + Objects.hash(this.shareCapability);
        result = result * 31 + Objects.hash(this.tabAlertInfo);
        result = result * 31 + Objects.hash(this.isDefaultSelectedTab);
        return result;
    }

    @Override
    public java.lang.String toString() {
        // Only tabType is printed. The other thirteen fields are left out of the string.
        final StringBuilder builder = new StringBuilder("ShareSourcesSelectionWindowTabCap{");
        builder.append("tabType=");
        builder.append(LogHelper.debugStringValue("tabType",
                this.tabType));
        builder.append("}");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are flagged in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        // Order here is the contract the Parcel constructor reads by, starting with tabType and
        // ending with isDefaultSelectedTab.
        dest.writeValue(this.tabType);
        dest.writeValue(this.optimizeButton);
        dest.writeValue(this.optimizeForShareInfo);
        dest.writeValue(this.immersiveShareEnableCheckBox);
        dest.writeValue(this.shareAudioInfo);
        dest.writeValue(this.label);
        dest.writeValue(this.tabDescription);
        dest.writeValue(this.footerDescription);
        dest.writeValue(this.popupDescription);
        dest.writeValue(Boolean.valueOf(this.showDescription));
        dest.writeValue(this.tabDescriptionType);
        dest.writeValue(this.shareCapability);
        dest.writeValue(this.tabAlertInfo);
        dest.writeValue(Boolean.valueOf(this.isDefaultSelectedTab));
    }
}
