/*
 * Describes the whole keyboard-shortcuts tab: header, description and shortcut labels, a global
 * label with an icon, a search placeholder, the shortcut groups, a restore-defaults button, a
 * MessageAlert and a no-search-results message. The tab holds a list of KeyboardShortcutsTabGroup,
 * and each group holds KeyboardShortcutListItem rows. Equality, hashing and parceling therefore
 * pass down through that tree via the lists. writeToParcel and the Parcel constructor must keep
 * the same nine-field order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class KeyboardShortcutsTab implements Parcelable {
    public static final Parcelable.Creator<KeyboardShortcutsTab> CREATOR = new Parcelable.Creator<KeyboardShortcutsTab>() {
        @Override
        public KeyboardShortcutsTab createFromParcel(Parcel parcel) {
            return new KeyboardShortcutsTab(parcel);
        }

        @Override
        public KeyboardShortcutsTab[] newArray(int size) {
            return new KeyboardShortcutsTab[size];
        }
    };

    public KeyboardShortcutsTab() {
        this(true);
    }

    /**
     * Defaults give three fresh Labels, a fresh LabelWithIcon and MessageAlert, the shared
     * ModelConstants list and button, and empty strings. With initDefaults false, the two strings
     * are still empty through their field initializers, and the other seven fields stay null.
     */
    public KeyboardShortcutsTab(boolean initDefaults) {

        if (initDefaults) {
            this.header = new Label();
            this.searchPlaceholderString = "";
            this.descriptionLabel = new Label();
            this.shortcutLabel = new Label();
            this.globalLabel = new LabelWithIcon();
            this.groups = ModelConstants.EMPTY_LIST;
            this.restoreDefaults = ModelConstants.EMPTY_BUTTON;
            this.restoreDefaultsAlert = new MessageAlert();
            this.noSearchResultsMessage = "";
        }
    }

    public Label header;
    public String searchPlaceholderString = "";
    public Label descriptionLabel;
    public Label shortcutLabel;
    public LabelWithIcon globalLabel;
    public List<KeyboardShortcutsTabGroup> groups;
    public Button restoreDefaults;
    public MessageAlert restoreDefaultsAlert;
    public String noSearchResultsMessage = "";

    @Override
    public boolean equals(Object objectInstance) {
        if (this == objectInstance){
            return true;
        }

        if (objectInstance == null || getClass() != objectInstance.getClass()) {
            return false;
        }

        KeyboardShortcutsTab instance = (KeyboardShortcutsTab) objectInstance;
        // All nine fields must match. groups is compared group by group in list order, and each
        // group in turn compares its own items.
        return
            Objects.equals(this.header, instance.header) &&
            Objects.equals(this.searchPlaceholderString, instance.searchPlaceholderString) &&
            Objects.equals(this.descriptionLabel, instance.descriptionLabel) &&
            Objects.equals(this.shortcutLabel, instance.shortcutLabel) &&
            Objects.equals(this.globalLabel, instance.globalLabel) &&
            Objects.equals(this.groups, instance.groups) &&
            Objects.equals(this.restoreDefaults, instance.restoreDefaults) &&
            Objects.equals(this.restoreDefaultsAlert, instance.restoreDefaultsAlert) &&
            Objects.equals(this.noSearchResultsMessage, instance.noSearchResultsMessage);
    }

    @Override
    public int hashCode() {
        // Each step is hash*31 plus 31 plus one field's hash, so the order of these lines is part
        // of the result; swapping two fields changes the hash for most values.
        int hash = 7;

        hash = hash * 31 + Objects.hash(this.header);
        hash = hash * 31 + Objects.hash(this.searchPlaceholderString);
        hash = hash * 31 + Objects.hash(this.descriptionLabel);
        hash = hash * 31 + Objects.hash(this.shortcutLabel);
        hash = hash * 31 + Objects.hash(this.globalLabel);
        hash = hash * 31 + Objects.hash(this.groups);
        hash = hash * 31 + Objects.hash(this.restoreDefaults);
        hash = hash * 31 + Objects.hash(this.restoreDefaultsAlert);
        hash = hash * 31 + Objects.hash(this.noSearchResultsMessage);

        return hash;
    }

    @Override
    public String toString() {
        // Only the header goes into the text, passed through LogHelper.
        return String.format("KeyboardShortcutsTab{header=%s}",
            LogHelper.debugStringValue("header", this.header));
    }

    /**
     * Must read the nine values in the same order that writeToParcel writes them. The class loader
     * is passed so readValue can rebuild the nested Label, Button, MessageAlert and list-element
     * objects.
     */
    public KeyboardShortcutsTab(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        this.header = (Label) in.readValue(cl);
        this.searchPlaceholderString = (String) in.readValue(cl);
        this.descriptionLabel = (Label) in.readValue(cl);
        this.shortcutLabel = (Label) in.readValue(cl);
        this.globalLabel = (LabelWithIcon) in.readValue(cl);
        // The cast is unchecked, so the elements are not checked to be KeyboardShortcutsTabGroup
        // here.
        this.groups = (List<KeyboardShortcutsTabGroup>) in.readValue(cl);
        this.restoreDefaults = (Button) in.readValue(cl);
        this.restoreDefaultsAlert = (MessageAlert) in.readValue(cl);
        this.noSearchResultsMessage = (String) in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        // The order here defines the parcel layout; when fields change, keep it matched with the
        // Parcel constructor.
        out.writeValue(this.header);
        out.writeValue(this.searchPlaceholderString);
        out.writeValue(this.descriptionLabel);
        out.writeValue(this.shortcutLabel);
        out.writeValue(this.globalLabel);
        out.writeValue(this.groups);
        out.writeValue(this.restoreDefaults);
        out.writeValue(this.restoreDefaultsAlert);
        out.writeValue(this.noSearchResultsMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
