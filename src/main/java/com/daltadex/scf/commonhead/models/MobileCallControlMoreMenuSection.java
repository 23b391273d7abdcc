/*
 * Groups more-menu entries into one titled section with a section type, and carries the group
 * across Parcel boundaries. Defaults give an EMPTY_LIST of entries, the first section type and an
 * empty title. The Parcel constructor reads items, type and sectionTitle in the same order that
 * writeToParcel writes them. equals and hashCode use all three fields, while toString logs only
 * the items.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Class used to store a section of the more menu
 */
public class MobileCallControlMoreMenuSection implements Parcelable {

    /**
     * Section entries
     */
    public List<MobileCallControlMenuItem> items;

    /**
     * Section type
     */
    public MobileCallControlMoreMenuSectionType type;

    /**
     * Section title
     */
    public String sectionTitle = "";

    /**
     * Creates a new instance
     */
    public MobileCallControlMoreMenuSection() {
        this(true);
    }

    /**
     * Creates a new instance
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public MobileCallControlMoreMenuSection(boolean initDefaults) {
        // Without defaults, items and type stay null while sectionTitle keeps its "" initializer.
        if (initDefaults) {
            items = ModelConstants.EMPTY_LIST;
            // The first declared constant is None, so a default section has no specific type.
            type = MobileCallControlMoreMenuSectionType.values()[0];
            sectionTitle = "";
        }
    }

    /**
     * {@link Parcelable} implementation.
     */
    public MobileCallControlMoreMenuSection(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The list is rebuilt element by element through readValue with this loader; the generic
        // cast is unchecked, so element types are not verified here.
        items = (List<MobileCallControlMenuItem>) in.readValue(loader);
        type = (MobileCallControlMoreMenuSectionType) in.readValue(loader);
        sectionTitle = (String) in.readValue(loader);
    }

    /**
     * {@link Parcelable} implementation.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@link Parcelable} implementation.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order items, type, sectionTitle is what the Parcel constructor reads back; changing
        // it on one side alone breaks unmarshalling.
        dest.writeValue(items);
        dest.writeValue(type);
        dest.writeValue(sectionTitle);
    }

    /**
     * {@link Parcelable} implementation.
     */
    public static final Parcelable.Creator<MobileCallControlMoreMenuSection> CREATOR =
            new Parcelable.Creator<MobileCallControlMoreMenuSection>() {
                @Override
                public MobileCallControlMoreMenuSection createFromParcel(Parcel in) {
                    return new MobileCallControlMoreMenuSection(in);
                }

                @Override
                public MobileCallControlMoreMenuSection[] newArray(int size) {
                    return new MobileCallControlMoreMenuSection[size];
                }
            };

    /**
     * {@link Object} implementation.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes keeps equality symmetric with any subclass, because instances of
        // different classes are never equal.
        if ((obj == null) || (this.getClass() != obj.getClass())) {
            return false;
        }

        MobileCallControlMoreMenuSection rhs = (MobileCallControlMoreMenuSection) obj;
        return Objects.equals
                (this.items, rhs.items)
                && Objects.equals
                (this.type, rhs.type)
                && Objects.equals
                (this.sectionTitle, rhs.sectionTitle);

    }

    /**
     * {@link Object} implementation.
     */
    @Override
    public int hashCode() {
        // Worked case with items and type null and sectionTitle empty (String hash 0): each step
        // adds 31, giving 7, then 248, then 7719, then 239320.
        int result = 7;
        result = 31 * result + Objects.hash(this.items);
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.sectionTitle);
        return result;
    }

    /**
     * {@link Object} implementation.
     */
    @Override
    public String toString() {
        return String.format
                ("MobileCallControlMoreMenuSection{"
                        + "items=%s"
                        + "}",
                        LogHelper.debugStringValue("items", items));
    }
}
