/*
 * Holds one row of a keyboard-shortcut list: its group type, current and default key commands,
 * sub-type menu entries, several buttons, a customizable flag and two strings. Instances behave as
 * values: equals and hashCode use all eleven fields, and the Parcel constructor reads them back in
 * the same order that writeToParcel writes them. The no-argument constructor fills every field
 * with a default, while passing false leaves most reference fields null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class KeyboardShortcutListItem implements Parcelable {
    public static final Parcelable.Creator<KeyboardShortcutListItem> CREATOR = new Parcelable.Creator<KeyboardShortcutListItem>() {
        @Override
        public KeyboardShortcutListItem createFromParcel(Parcel parcel) {
            return new KeyboardShortcutListItem(parcel);
        }

        @Override
        public KeyboardShortcutListItem[] newArray(int size) {
            return new KeyboardShortcutListItem[size];
        }
    };

    public KeyboardShortcutListItem() {
        this(true);
    }

    /**
     * Field initializers run before this body, so even with initDefaults false isCustomizable is
     * true and both strings are empty; only the other reference fields stay null. The list and
     * button defaults are the ModelConstants instances themselves, so many items hold the same
     * object, while each KeyCommand is created fresh.
     */
    public KeyboardShortcutListItem(boolean initDefaults) {

        if (initDefaults) {
            // values()[0] is the enum's first declared constant; an enum with no constants would
            // make this throw.
            this.groupType = KeyboardShortcutsTabGroupType.values()[0];
            this.keyCommand = new KeyCommand();
            this.subTypeMenuItems = ModelConstants.EMPTY_LIST;
            this.moreButton = ModelConstants.EMPTY_BUTTON;
            this.addShortcutButton = ModelConstants.EMPTY_BUTTON;
            this.isCustomizable = true;
            this.defaultKeyCommand = new KeyCommand();
            this.warningButton = ModelConstants.EMPTY_BUTTON;
            this.enableGlobalCheckbox = ModelConstants.EMPTY_BUTTON;
            this.shortcutInputHint = "";
            this.editShortcutTooltip = "";
        }
    }

    public KeyboardShortcutsTabGroupType groupType;
    public KeyCommand keyCommand;
    public List<KeyCommandSubTypeMenuItem> subTypeMenuItems;
    public Button moreButton;
    public Button addShortcutButton;
    public boolean isCustomizable = true;
    public KeyCommand defaultKeyCommand;
    public Button warningButton;
    public Button enableGlobalCheckbox;
    public String shortcutInputHint = "";
    public String editShortcutTooltip = "";

    @Override
    public boolean equals(Object objectInstance) {
        if (this == objectInstance){
            return true;
        }

        if (objectInstance == null || getClass() != objectInstance.getClass()) {
            return false;
        }

        KeyboardShortcutListItem instance = (KeyboardShortcutListItem) objectInstance;
        // The getClass check above means a subclass instance never equals a plain
        // KeyboardShortcutListItem, even when the field values match. Lists compare element by
        // element, in order, through List.equals.
        return
            Objects.equals(this.groupType, instance.groupType) &&
            Objects.equals(this.keyCommand, instance.keyCommand) &&
            Objects.equals(this.subTypeMenuItems, instance.subTypeMenuItems) &&
            Objects.equals(this.moreButton, instance.moreButton) &&
            Objects.equals(this.addShortcutButton, instance.addShortcutButton) &&
            Objects.equals(this.isCustomizable, instance.isCustomizable) &&
            Objects.equals(this.defaultKeyCommand, instance.defaultKeyCommand) &&
            Objects.equals(this.warningButton, instance.warningButton) &&
            Objects.equals(this.enableGlobalCheckbox, instance.enableGlobalCheckbox) &&
            Objects.equals(this.shortcutInputHint, instance.shortcutInputHint) &&
            Objects.equals(this.editShortcutTooltip, instance.editShortcutTooltip);
    }

    @Override
    public int hashCode() {
        // Starting at 7, each step multiplies the running value by 31 and adds Objects.hash of one
        // field, which is 31 plus that field's hash; int overflow wraps. The fields hashed here
        // are the same ones compared in equals, so equal items get equal hashes.
        int hash = 7;

        hash = hash * 31 + Objects.hash(this.groupType);
        hash = hash * 31 + Objects.hash(this.keyCommand);
        hash = hash * 31 + Objects.hash(this.subTypeMenuItems);
        hash = hash * 31 + Objects.hash(this.moreButton);
        hash = hash * 31 + Objects.hash(this.addShortcutButton);
        // The boolean is boxed, so it adds 31+1231 = 1262 when true and 31+1237 = 1268 when false.
        hash = hash * 31 + Objects.hash(this.isCustomizable);
        hash = hash * 31 + Objects.hash(this.defaultKeyCommand);
        hash = hash * 31 + Objects.hash(this.warningButton);
        hash = hash * 31 + Objects.hash(this.enableGlobalCheckbox);
        hash = hash * 31 + Objects.hash(this.shortcutInputHint);
        hash = hash * 31 + Objects.hash(this.editShortcutTooltip);

        return hash;
    }

    @Override
    public String toString() {
        // Only groupType is shown, so two rows in the same group produce the same text.
        return String.format("KeyboardShortcutListItem{groupType=%s}",
            LogHelper.debugStringValue("groupType", this.groupType));
    }

    /**
     * Reads in exactly the order writeToParcel writes. Moving or adding a field on one side
     * without the other shifts every later value, and the casts then fail or assign the wrong
     * data.
     */
    public KeyboardShortcutListItem(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        this.groupType = (KeyboardShortcutsTabGroupType) in.readValue(cl);
        this.keyCommand = (KeyCommand) in.readValue(cl);
        // The cast is unchecked, so the element type is not verified here; a wrong element only
        // fails when it is used.
        this.subTypeMenuItems = (List<KeyCommandSubTypeMenuItem>) in.readValue(cl);
        this.moreButton = (Button) in.readValue(cl);
        this.addShortcutButton = (Button) in.readValue(cl);
        // The Boolean is unboxed into the primitive field. writeToParcel always stores this value
        // as a boxed boolean, so it is not null for data this class wrote.
        this.isCustomizable = (Boolean) in.readValue(cl);
        this.defaultKeyCommand = (KeyCommand) in.readValue(cl);
        this.warningButton = (Button) in.readValue(cl);
        this.enableGlobalCheckbox = (Button) in.readValue(cl);
        this.shortcutInputHint = (String) in.readValue(cl);
        this.editShortcutTooltip = (String) in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        // writeValue tags each value with its type before its contents, and the order of these
        // calls is the layout that the Parcel constructor reads back.
        out.writeValue(this.groupType);
        out.writeValue(this.keyCommand);
        out.writeValue(this.subTypeMenuItems);
        out.writeValue(this.moreButton);
        out.writeValue(this.addShortcutButton);
        out.writeValue(this.isCustomizable);
        out.writeValue(this.defaultKeyCommand);
        out.writeValue(this.warningButton);
        out.writeValue(this.enableGlobalCheckbox);
        out.writeValue(this.shortcutInputHint);
        out.writeValue(this.editShortcutTooltip);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
