/*
 * Extends Button with a pop-over menu action type, an SVG icon name and accessibility hint text,
 * and parcels the whole object. Button's fields come first on both sides: the Parcel constructor
 * calls super(parcel) before reading its own three fields, and writeToParcel calls
 * super.writeToParcel before writing them. equals and hashCode likewise build on Button's
 * versions.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EmbeddedAppPopOverMenuActionItem extends Button implements Parcelable {
    public EmbeddedAppPopOverMenuActionType actionType;

    public String svgIconName = "";

    public String accessibilityHintText = "";

    public EmbeddedAppPopOverMenuActionItem(Parcel parcel) {
        super(parcel);
        ClassLoader cLoader = getClass().getClassLoader();
        actionType = (EmbeddedAppPopOverMenuActionType) parcel.readValue(cLoader);
        svgIconName = (String) parcel.readValue(cLoader);
        accessibilityHintText = (String) parcel.readValue(cLoader);
    }

    /**
     * The Button part comes from its no-argument constructor. With true, the action type defaults
     * to the first declared constant, EditPrivacySettings, so reordering that enum changes this
     * default.
     */
    public EmbeddedAppPopOverMenuActionItem(boolean initDefaultValue) {
        if (initDefaultValue) {
            actionType = EmbeddedAppPopOverMenuActionType.values()[0];
            svgIconName = "";
            accessibilityHintText = "";
        }
    }

    public EmbeddedAppPopOverMenuActionItem() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison makes this method return false for a plain Button or any other
        // Button subclass, even when the Button fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EmbeddedAppPopOverMenuActionItem that = (EmbeddedAppPopOverMenuActionItem) obj;
        return super.equals(that)
                && Objects.equals(actionType, that.actionType)
                && Objects.equals(svgIconName, that.svgIconName)
                && Objects.equals(accessibilityHintText, that.accessibilityHintText);
    }

    @Override
    public int hashCode() {
        // Seeds with Button's hash instead of 7, then folds in the three fields this class adds.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(actionType);
        result = 31 * result + Objects.hash(svgIconName);
        result = 31 * result + Objects.hash(accessibilityHintText);
        return result;
    }

    @Override
    public String toString() {
        // Only actionType is formatted; none of the Button fields appear in the string.
        return String.format("EmbeddedAppPopOverMenuActionItem{actionType=%s}",
                LogHelper.debugStringValue("actionType", actionType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(actionType);
        parcel.writeValue(svgIconName);
        parcel.writeValue(accessibilityHintText);
    }

    public static final Creator<EmbeddedAppPopOverMenuActionItem> CREATOR = new Creator<EmbeddedAppPopOverMenuActionItem>() {
        @Override
        public EmbeddedAppPopOverMenuActionItem createFromParcel(Parcel in) {
            return new EmbeddedAppPopOverMenuActionItem(in);
        }

        @Override
        public EmbeddedAppPopOverMenuActionItem[] newArray(int size) {
            return new EmbeddedAppPopOverMenuActionItem[size];
        }
    };
}
