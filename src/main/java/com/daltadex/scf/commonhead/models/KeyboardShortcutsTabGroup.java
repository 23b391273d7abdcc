/*
 * Models one group of shortcut rows in the tab: its group type, title, list of
 * KeyboardShortcutListItem, a collapsed flag and an info button. It follows the same pattern as
 * the other models: optional defaults, field-by-field equals and hashCode, and a Parcel round trip
 * whose read order mirrors its write order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class KeyboardShortcutsTabGroup implements Parcelable {
    public static final Parcelable.Creator<KeyboardShortcutsTabGroup> CREATOR = new Parcelable.Creator<KeyboardShortcutsTabGroup>() {
        @Override
        public KeyboardShortcutsTabGroup createFromParcel(Parcel parcel) {
            return new KeyboardShortcutsTabGroup(parcel);
        }

        @Override
        public KeyboardShortcutsTabGroup[] newArray(int size) {
            return new KeyboardShortcutsTabGroup[size];
        }
    };

    public KeyboardShortcutsTabGroup() {
        this(true);
    }

    /**
     * With initDefaults set, groupType takes the enum's first constant, so the enum needs at least
     * one; setting isCollapsed to false repeats the field initializer. With it clear, title is
     * still empty and isCollapsed is false, while groupType, items and infoButton stay null.
     */
    public KeyboardShortcutsTabGroup(boolean initDefaults) {

        if (initDefaults) {
            this.groupType = KeyboardShortcutsTabGroupType.values()[0];
            this.title = "";
            this.items = ModelConstants.EMPTY_LIST;
            this.isCollapsed = false;
            this.infoButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public KeyboardShortcutsTabGroupType groupType;
    public String title = "";
    public List<KeyboardShortcutListItem> items;
    public boolean isCollapsed = false;
    public Button infoButton;

    @Override
    public boolean equals(Object objectInstance) {
        if (this == objectInstance){
            return true;
        }

        if (objectInstance == null || getClass() != objectInstance.getClass()) {
            return false;
        }

        KeyboardShortcutsTabGroup instance = (KeyboardShortcutsTabGroup) objectInstance;
        return
            Objects.equals(this.groupType, instance.groupType) &&
            Objects.equals(this.title, instance.title) &&
            Objects.equals(this.items, instance.items) &&
            Objects.equals(this.isCollapsed, instance.isCollapsed) &&
            Objects.equals(this.infoButton, instance.infoButton);
    }

    @Override
    public int hashCode() {
        int hash = 7;

        hash = hash * 31 + Objects.hash(this.groupType);
        hash = hash * 31 + Objects.hash(this.title);
        hash = hash * 31 + Objects.hash(this.items);
        // isCollapsed is boxed here, so it adds 31+1231 = 1262 when true and 31+1237 = 1268 when
        // false.
        hash = hash * 31 + Objects.hash(this.isCollapsed);
        hash = hash * 31 + Objects.hash(this.infoButton);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("KeyboardShortcutsTabGroup{groupType=%s}",
            LogHelper.debugStringValue("groupType", this.groupType));
    }

    public KeyboardShortcutsTabGroup(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        // Reads groupType, title, items, isCollapsed and infoButton in writeToParcel's order; the
        // Boolean cast unboxes into the primitive field.
        this.groupType = (KeyboardShortcutsTabGroupType) in.readValue(cl);
        this.title = (String) in.readValue(cl);
        // The cast is unchecked, so the list's element type is not verified here.
        this.items = (List<KeyboardShortcutListItem>) in.readValue(cl);
        this.isCollapsed = (Boolean) in.readValue(cl);
        this.infoButton = (Button) in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeValue(this.groupType);
        out.writeValue(this.title);
        // writeValue writes the list element by element, so every KeyboardShortcutListItem is
        // parceled inside this group's data.
        out.writeValue(this.items);
        out.writeValue(this.isCollapsed);
        out.writeValue(this.infoButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
