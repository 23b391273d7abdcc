/*
 * Describes the whole more menu: two presentation flags and the ordered list of sections, each
 * section holding its own entries, so one instance parcels the full menu tree in a single write.
 * writeToParcel emits canMenuPullUp, then shouldShowAnvancedSectionTitle, then sections, and the
 * Parcel constructor reads them back in that order. equals and hashCode cover all three fields,
 * while toString shows only canMenuPullUp.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Class describing the more menu entries
 */
public class MobileCallControlMoreMenuSectionsInfo implements Parcelable {
    /**
     * Whether the more menu can be pulled up
     */
    public boolean canMenuPullUp = false;

    /**
     * The advanced section title is needed to be shown
     */
    public boolean shouldShowAnvancedSectionTitle = false;

    /**
     * more menu sections list
     */
    public List<MobileCallControlMoreMenuSection> sections;

    /**
     * Creates a new instance
     */
    public MobileCallControlMoreMenuSectionsInfo() {
        this(true);
    }

    /**
     * Creates a new instance
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public MobileCallControlMoreMenuSectionsInfo(boolean initDefaults) {
        // Only the list needs a default because both flags already start false; with initDefaults
        // false, sections stays null.
        if (initDefaults) {
            sections = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * {@link Parcelable} implementation.
     */
    public MobileCallControlMoreMenuSectionsInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Both flags are unboxed from Boolean, which works because writeToParcel always boxes a
        // primitive and never writes null in these slots.
        canMenuPullUp = (Boolean) in.readValue(loader);
        shouldShowAnvancedSectionTitle = (Boolean) in.readValue(loader);
        // Nested sections are rebuilt through their own Parcelable creators, found via this
        // loader, so each section and its entries come back as new objects.
        sections = (List<MobileCallControlMoreMenuSection>) in.readValue(loader);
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
        dest.writeValue(canMenuPullUp);
        dest.writeValue(shouldShowAnvancedSectionTitle);
        // The list goes last, so any field added here must take the same position among the reads
        // in the Parcel constructor.
        dest.writeValue(sections);
    }

    /**
     * {@link Parcelable} implementation.
     */
    public static final Parcelable.Creator<MobileCallControlMoreMenuSectionsInfo> CREATOR =
            new Parcelable.Creator<MobileCallControlMoreMenuSectionsInfo>() {
                @Override
                public MobileCallControlMoreMenuSectionsInfo createFromParcel(Parcel in) {
                    return new MobileCallControlMoreMenuSectionsInfo(in);
                }

                @Override
                public MobileCallControlMoreMenuSectionsInfo[] newArray(int size) {
                    return new MobileCallControlMoreMenuSectionsInfo[size];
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
        // Comparing classes rather than using instanceof keeps a subclass instance from ever
        // equaling a base instance.
        if ((obj == null) || (this.getClass() != obj.getClass())) {
            return false;
        }

        MobileCallControlMoreMenuSectionsInfo rhs = (MobileCallControlMoreMenuSectionsInfo) obj;
        return Objects.equals
                (this.canMenuPullUp, rhs.canMenuPullUp)
                && Objects.equals
                (this.shouldShowAnvancedSectionTitle, rhs.shouldShowAnvancedSectionTitle)
                && Objects.equals
                (this.sections, rhs.sections);

    }

    /**
     * {@link Object} implementation.
     */
    @Override
    public int hashCode() {
        int result = 7;
        // With canMenuPullUp false, the first step gives 31 * 7 + (31 + 1237) = 217 + 1268 = 1485.
        result = 31 * result + Objects.hash(this.canMenuPullUp);
        result = 31 * result + Objects.hash(this.shouldShowAnvancedSectionTitle);
        result = 31 * result + Objects.hash(this.sections);
        return result;
    }

    /**
     * {@link Object} implementation.
     */
    @Override
    public String toString() {
        // Only canMenuPullUp is logged; the section list and the other flag are left out of the
        // string.
        return String.format
                ("MobileCallControlMoreMenuSectionsInfo{"
                        + "canMenuPullUp=%s"
                        + "}",
                        LogHelper.debugStringValue("canMenuPullUp", canMenuPullUp));
    }
}
