/*
 * Groups a list of MobileWebexAssistantMenuItem objects under a section type with a title, header
 * and footer text, and moves the whole group through a Parcel. writeValue sends the list element
 * by element, each item through its own writeToParcel. On reading, the items come back through
 * MobileWebexAssistantMenuItem.CREATOR, found via this class's loader. equals and hashCode compare
 * the list in element order, so the same items in another order make a different section.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MobileWebexAssistantMenuSection implements Parcelable {
    public MobileWebexAssistantMenuSectionType type;
    public List<MobileWebexAssistantMenuItem> items;
    public String sectionTitle = "";
    public String headerText = "";
    public String footerText = "";

    @Override
    public int describeContents() {
        return 0;
    }

    public MobileWebexAssistantMenuSection(Parcel in) {
        // This loader lets readValue resolve MobileWebexAssistantMenuItem.CREATOR for the list
        // elements as well as the section type.
        ClassLoader classLoader = this.getClass().getClassLoader();
        type = (MobileWebexAssistantMenuSectionType) in.readValue(classLoader);
        // Unchecked cast: element types are not verified here, only when the items are used.
        items = (List<MobileWebexAssistantMenuItem>) in.readValue(classLoader);
        sectionTitle = (String) in.readValue(classLoader);
        headerText = (String) in.readValue(classLoader);
        footerText = (String) in.readValue(classLoader);
    }

    /**
     * Nothing is set when defaults is false: type and items stay null, and the three strings keep
     * their "" initializers.
     */
    public MobileWebexAssistantMenuSection(boolean defaults) {
        if (defaults) {
            type = MobileWebexAssistantMenuSectionType.values()[0];
            // Shared EMPTY_LIST reference, so every defaulted section holds the same list object.
            items = ModelConstants.EMPTY_LIST;
            sectionTitle = "";
            headerText = "";
            footerText = "";
        }
    }

    public MobileWebexAssistantMenuSection() {
        this(true);
    }

    @Override

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobileWebexAssistantMenuSection that = (MobileWebexAssistantMenuSection) o;
          return Objects.equals(type, that.type) && Objects.equals(items, that.items) && Objects.equals(sectionTitle, that.sectionTitle) && Objects.equals(headerText, that.headerText) && Objects.equals(footerText, that.footerText);
    }

    @Override

    public int hashCode() {
        // Same fold as above: with type null the first step is 31 * 7 + 31 = 248, then items,
        // sectionTitle, headerText and footerText follow in that order.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(items);
        result = 31 * result + Objects.hash(sectionTitle);
        result = 31 * result + Objects.hash(headerText);
        result = 31 * result + Objects.hash(footerText);
        return result;
    }

    @Override

    public String toString() {
        // Only type is printed; items and the texts are left out of the string.
        return String.format("MobileWebexAssistantMenuSection{" +
                        "type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in this exact order: type, items, sectionTitle,
        // headerText, footerText.
        dest.writeValue(type);
        dest.writeValue(items);
        dest.writeValue(sectionTitle);
        dest.writeValue(headerText);
        dest.writeValue(footerText);
    }

    public static final Parcelable.Creator<MobileWebexAssistantMenuSection> CREATOR = new Parcelable.Creator<MobileWebexAssistantMenuSection>() {
        @Override
        public MobileWebexAssistantMenuSection createFromParcel(Parcel in) {
            return new MobileWebexAssistantMenuSection(in);
        }

        @Override
        public MobileWebexAssistantMenuSection[] newArray(int size) {
            return new MobileWebexAssistantMenuSection[size];
        }
    };
}
