/*
 * Parcelable holder for a single flag that defaults to false, with value equality, hashing and a
 * Parcel round trip over that flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TeamsDetails implements Parcelable {
    public boolean showHasSelfModeratedArchivedTeam = false;

    /**
     * The init argument is ignored, so both constructors give the same instance with the flag
     * false.
     */
    public TeamsDetails(boolean init) {
    }

    public TeamsDetails() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        TeamsDetails teamsDetails = (TeamsDetails) o;
        return Objects.equals(showHasSelfModeratedArchivedTeam, teamsDetails.showHasSelfModeratedArchivedTeam)
                ;

    }

    @Override
    public int hashCode() {
        // Worked value: Objects.hash(true) is 31 + 1231 = 1262, giving 31 * 7 + 1262 = 1479. For
        // false it is 31 + 1237 = 1268, giving 1485.
        int result = 7;
        result = 31 * result + Objects.hash(showHasSelfModeratedArchivedTeam);
        return result;
    }

    @Override
    public String toString() {
        return String.format("TeamsDetails{showHasSelfModeratedArchivedTeam=%s}",
               LogHelper.debugStringValue("showHasSelfModeratedArchivedTeam", showHasSelfModeratedArchivedTeam));
    }

    public TeamsDetails(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The value read is unboxed into the primitive field and must be the single Boolean that
        // writeToParcel writes.
        showHasSelfModeratedArchivedTeam = (Boolean) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(showHasSelfModeratedArchivedTeam);
    }

    public static final Parcelable.Creator<TeamsDetails> CREATOR = new Parcelable.Creator<TeamsDetails>() {
        public TeamsDetails createFromParcel(Parcel in) {
            return new TeamsDetails(in);
        }
        public TeamsDetails[] newArray(int size) {
            return new TeamsDetails[size];
        }
    };
}
