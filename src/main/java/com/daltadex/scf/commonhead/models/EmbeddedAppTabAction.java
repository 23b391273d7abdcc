/*
 * Extends Button with a tab action type and an SVG icon name for a tab action menu entry, and
 * parcels it with Button's fields first. The Parcel constructor calls super(parcel) before its two
 * reads, and writeToParcel writes in the same order. equals and hashCode extend Button's versions
 * with the two added fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents custom actions that can appear in the tab action menu.
 */
public class EmbeddedAppTabAction extends Button implements Parcelable {
    /**
     * Gets or sets the action type.
     */
    public EmbeddedAppTabActionType actionType;

    /**
     * Gets or sets the SVG icon name.
     */
    public String svgIconName = "";

    public EmbeddedAppTabAction(Parcel parcel) {
        super(parcel);
        ClassLoader cLoader = getClass().getClassLoader();
        actionType = (EmbeddedAppTabActionType) parcel.readValue(cLoader);
        svgIconName = (String) parcel.readValue(cLoader);
    }

    /**
     * With true, the action type becomes the first declared EmbeddedAppTabActionType constant.
     * With false, it stays null while svgIconName keeps its empty initializer. The Button part
     * comes from its no-argument constructor either way.
     */
    public EmbeddedAppTabAction(boolean initDefaultValue) {
        if (initDefaultValue) {
            actionType = EmbeddedAppTabActionType.values()[0];
            svgIconName = "";
        }
    }

    public EmbeddedAppTabAction() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison makes this return false for a plain Button or another subclass
        // such as EmbeddedAppPopOverMenuActionItem.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EmbeddedAppTabAction that = (EmbeddedAppTabAction) obj;
        return super.equals(that)
                && Objects.equals(actionType, that.actionType)
                && Objects.equals(svgIconName, that.svgIconName);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(actionType);
        result = 31 * result + Objects.hash(svgIconName);
        return result;
    }

    @Override
    public String toString() {
        return String.format("EmbeddedAppTabAction{actionType=%s}",
                LogHelper.debugStringValue("actionType", actionType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Button's data must be written first because the Parcel constructor reads it first
        // through super(parcel).
        super.writeToParcel(parcel, i);
        parcel.writeValue(actionType);
        parcel.writeValue(svgIconName);
    }

    public static final Creator<EmbeddedAppTabAction> CREATOR = new Creator<EmbeddedAppTabAction>() {
        @Override
        public EmbeddedAppTabAction createFromParcel(Parcel in) {
            return new EmbeddedAppTabAction(in);
        }

        @Override
        public EmbeddedAppTabAction[] newArray(int size) {
            return new EmbeddedAppTabAction[size];
        }
    };
}
