/*
 * A menu section holding a section type, its menu items, and header and footer text, passed
 * through Parcel. Values are written as type, items, headerText, footerText and read back in the
 * same order. Each SiMenuItem in the list is parceled through its own writeToParcel and rebuilt by
 * its CREATOR.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SiMenuSection implements Parcelable {

    public SiMenuSectionType type;
    public List<SiMenuItem> items;
    public String headerText = "";
    public String footerText = "";

    public SiMenuSection(boolean hasDefaultValue) {
        if (hasDefaultValue) {
            // The first declared SiMenuSectionType is the default. With false, type and items stay
            // null while both texts stay "".
            this.type = SiMenuSectionType.values()[0];
            // Every default section shares this one constant list.
            this.items = ModelConstants.EMPTY_LIST;
            this.headerText = "";
            this.footerText = "";
        }
    }

    public SiMenuSection() {
        this(true);
    }

    public SiMenuSection(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.type = (SiMenuSectionType) in.readValue(classLoader);
        // Unchecked cast: element types are not checked when the list is read.
        this.items = (List<SiMenuItem>) in.readValue(classLoader);
        this.headerText = (String) in.readValue(classLoader);
        this.footerText = (String) in.readValue(classLoader);
    }

    public static final Creator<SiMenuSection> CREATOR = new Creator<SiMenuSection>() {
        @Override
        public SiMenuSection createFromParcel(Parcel in) {
            return new SiMenuSection(in);
        }

        @Override
        public SiMenuSection[] newArray(int size) {
            return new SiMenuSection[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        else {
            SiMenuSection model = (SiMenuSection) obj;
            // List equality depends on order, so the same items in a different order make two
            // sections unequal.
            return Objects.equals(this.type, model.type) &&
                   Objects.equals(this.items, model.items) &&
                   Objects.equals(this.headerText, model.headerText) &&
                   Objects.equals(this.footerText, model.footerText);
        }
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(this.type);
        // List.hashCode combines each item's hashCode in order, so it walks the whole item list
        // every time.
        result = 31 * result + Objects.hash(this.items);
        result = 31 * result + Objects.hash(this.headerText);
        result = 31 * result + Objects.hash(this.footerText);

        return result;
    }

    @Override
    public String toString() {
        // Only the type is printed.
        return String.format("SiMenuSection{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        // The list goes through writeValue, which records each element in turn.
        dest.writeValue(this.items);
        dest.writeValue(this.headerText);
        dest.writeValue(this.footerText);
    }
}
