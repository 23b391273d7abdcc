/*
 * Carries three strings for a session subtitle and parcels them with writeValue. CREATOR restores
 * them through the Parcel constructor in the same order, and equals and hashCode compare all
 * three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SummarySessionSubTitleModel implements Parcelable {

    public String dateLabel = "";
    public String titleLabel = "";
    public String hyperlink = "";

    /**
     * Reads the three values in the order writeToParcel wrote them; a null string written out
     * comes back as null rather than "".
     */
    public SummarySessionSubTitleModel(Parcel parcel) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.dateLabel = (String) parcel.readValue(classLoader);
        this.titleLabel = (String) parcel.readValue(classLoader);
        this.hyperlink = (String) parcel.readValue(classLoader);
    }

    public SummarySessionSubTitleModel() { this(true); }

    /**
     * With false, the fields keep their "" initializers, so both branches end in the same state
     * here.
     */
    public SummarySessionSubTitleModel(boolean initialize) {
        if (initialize) {
            this.dateLabel = "";
            this.titleLabel = "";
            this.hyperlink = "";
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        SummarySessionSubTitleModel that = (SummarySessionSubTitleModel) other;

        return Objects.equals(this.dateLabel, that.dateLabel) &&
                Objects.equals(this.titleLabel, that.titleLabel) &&
                Objects.equals(this.hyperlink, that.hyperlink);
    }

    @Override
    public int hashCode() {
        // Example with all three fields "": each step adds 31, which is Objects.hash of a value
        // whose hash is 0. That gives 31*7+31 = 248, then 7719, then 239320.
        int result = 7;

        result = 31 * result + (Objects.hash(this.dateLabel));
        result = 31 * result + (Objects.hash(this.titleLabel));
        result = 31 * result + (Objects.hash(this.hyperlink));

        return result;
    }

    @Override
    public String toString() {
        // Only dateLabel, through LogHelper.debugStringValue, is shown; titleLabel and hyperlink
        // are omitted.
        return String.format("SummarySessionSubTitleModel{" +
                "dateLabel=%s}",
                LogHelper.debugStringValue("dateLabel", this.dateLabel));
    }

    @Override
    public int describeContents() {
        return 0;

    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order must match the reads in the Parcel constructor.
        out.writeValue(this.dateLabel);
        out.writeValue(this.titleLabel);
        out.writeValue(this.hyperlink);
    }

    public static final Parcelable.Creator<SummarySessionSubTitleModel> CREATOR = new Parcelable.Creator<SummarySessionSubTitleModel>() {
        @Override
        public SummarySessionSubTitleModel createFromParcel(Parcel parcel) {

            return new SummarySessionSubTitleModel(parcel);
        }

        @Override
        public SummarySessionSubTitleModel[] newArray(int size) {

            return new SummarySessionSubTitleModel[size];
        }
    };

}
