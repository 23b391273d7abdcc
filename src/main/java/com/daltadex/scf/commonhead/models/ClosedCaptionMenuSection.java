/*
 * Describes a group of ClosedCaptionMenuItem entries, together with a ClosedCaptionSectionType and
 * title, header and footer strings. writeToParcel sends the five fields as tagged values, and the
 * Parcel constructor reads them back in the same order. Each list element is written as its own
 * Parcelable, so ClosedCaptionMenuItem's read and write order must also line up. Equality covers
 * all five fields, and the items are compared in list order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ClosedCaptionMenuSection implements Parcelable {

    public static final Parcelable.Creator<ClosedCaptionMenuSection> CREATOR = new Parcelable.Creator<ClosedCaptionMenuSection>() {
        @Override
        public com.daltadex.scf.commonhead.models.ClosedCaptionMenuSection createFromParcel(Parcel in) {
            return new com.daltadex.scf.commonhead.models.ClosedCaptionMenuSection(in);
        }

        @Override
        public com.daltadex.scf.commonhead.models.ClosedCaptionMenuSection[] newArray(int size) {
            return new com.daltadex.scf.commonhead.models.ClosedCaptionMenuSection[size];
        }
    };

    // Properties
    public ClosedCaptionSectionType type;
    /**
     * Has no initializer, so items stays null when defaults are skipped. The three strings below
     * start empty either way.
     */
    public List<ClosedCaptionMenuItem> items;
    public String sectionTitle = "";
    public String headerText = "";
    public String footerText = "";

    // Default Constructors
    public ClosedCaptionMenuSection() {
        this(true);
    }

    public ClosedCaptionMenuSection(boolean initializeDefaultValues) {
        if (initializeDefaultValues) {
            // The default is the first constant declared in ClosedCaptionSectionType.
            this.type = ClosedCaptionSectionType.values()[0];
            // Points to the shared ModelConstants list that every section built with defaults
            // holds.
            this.items = ModelConstants.EMPTY_LIST;
            this.sectionTitle = "";
            this.headerText = "";
            this.footerText = "";
        }
    }

    public ClosedCaptionMenuSection(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        type = (ClosedCaptionSectionType) in.readValue(classLoader);
        // The cast is unchecked. The Parcel rebuilds each element through its CREATOR using
        // classLoader, but the generic element type is not verified here.
        items = (List<ClosedCaptionMenuItem>) in.readValue(classLoader);
        sectionTitle = (String) in.readValue(classLoader);
        headerText = (String) in.readValue(classLoader);
        footerText = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com.daltadex.scf.commonhead.models.ClosedCaptionMenuSection that = (com.daltadex.scf.commonhead.models.ClosedCaptionMenuSection) o;
        // List equality goes element by element and depends on order, so two sections holding the
        // same items in a different order are not equal.
        return Objects.equals(this.type, that.type)
            && Objects.equals(this.items, that.items)
            && Objects.equals(this.sectionTitle, that.sectionTitle)
            && Objects.equals(this.headerText, that.headerText)
            && Objects.equals(this.footerText, that.footerText);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // The type field contributes an identity-based enum hash, so the result can vary between
        // processes even for equal content.
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.items);
        result = 31 * result + Objects.hash(this.sectionTitle);
        result = 31 * result + Objects.hash(this.headerText);
        result = 31 * result + Objects.hash(this.footerText);
        return result;
    }

    @Override
    public String toString() {
        // Only type is printed; items and the three texts are left out.
        return String.format("ClosedCaptionMenuSection{"
            + "type=%s"
            + "}",
            LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.items);
        dest.writeValue(this.sectionTitle);
        dest.writeValue(this.headerText);
        dest.writeValue(this.footerText);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
