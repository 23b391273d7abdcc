package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Parcelable model describing why a space is recommended. Equality covers all six fields,
 * including the familarPeople list in order.
 */
public class SpaceRecommendationInfo implements Parcelable {

    // -----
    // Properties
    // -----

    /**
     * Flag indicating that the space has been recommended to the user.
     */
    public boolean isRecommended = false;

    /**
     * String to display explaining why the space is being recommended to the user
     */
    public String reason = "";

    /**
     * String to display detailing the origin of the recommendation.
     */
    public String origin = "";

    /**
     * Score of the recommendation.
     */
    public double score = 0.0;

    /**
     * Size of this space as seen by the local user.
     */
    public long spaceSize = 0L;

    /**
     * A list of people in this space that are known by the local user.
     */
    public List<SpaceContactCardFamiliarPerson> familarPeople;

    // -----
    // Default constructor
    // -----

    public SpaceRecommendationInfo() {
        this(true);
    }

    // -----
    // Kotlin helpers
    // -----

    public SpaceRecommendationInfo(boolean v) {
        // With false, familarPeople stays null while reason and origin keep "" from their
        // initializers.
        if (v) {
            reason = "";
            origin = "";
            familarPeople = ModelConstants.EMPTY_LIST;
        }
    }

    // -----
    // Parcelable support
    // -----

    public SpaceRecommendationInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        isRecommended = (Boolean) in.readValue(classLoader);
        reason = (String) in.readValue(classLoader);
        origin = (String) in.readValue(classLoader);
        // readValue returns a Double and a Long for the values written as score and spaceSize, so
        // these casts match. Changing either field's type means changing both sides.
        score = (Double) in.readValue(classLoader);
        spaceSize = (Long) in.readValue(classLoader);
        familarPeople = (List<SpaceContactCardFamiliarPerson>) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isRecommended);
        dest.writeValue(reason);
        dest.writeValue(origin);
        dest.writeValue(score);
        dest.writeValue(spaceSize);
        // The write order is the parcel format. Keep it in step with the Parcel constructor.
        dest.writeValue(familarPeople);
    }

    public static final Creator<SpaceRecommendationInfo> CREATOR = new Creator<SpaceRecommendationInfo>() {
        @Override
        public SpaceRecommendationInfo createFromParcel(Parcel in) {
            return new SpaceRecommendationInfo(in);
        }

        @Override
        public SpaceRecommendationInfo[] newArray(int size) {
            return new SpaceRecommendationInfo[size];
        }
    };

    // -----
    // Equality override
    // -----

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SpaceRecommendationInfo that = (SpaceRecommendationInfo) o;
        // score compares through Double.equals. NaN equals NaN, and 0.0 and -0.0 are unequal,
        // unlike ==.
        return Objects.equals(this.isRecommended, that.isRecommended) &&
            Objects.equals(this.reason, that.reason) &&
            Objects.equals(this.origin, that.origin) &&
            Objects.equals(this.score, that.score) &&
            Objects.equals(this.spaceSize, that.spaceSize) &&
            Objects.equals(this.familarPeople, that.familarPeople);
    }

    // -----
    // Identity override
    // -----

    @Override
    public int hashCode() {
        int result = 217 + Objects.hash(this.isRecommended);
        result = 31 * result + Objects.hash(this.reason);
        result = 31 * result + Objects.hash(this.origin);
        // Objects.hash(score) uses Double.hashCode, which agrees with the Double.equals comparison
        // in equals.
        result = 31 * result + Objects.hash(this.score);
        result = 31 * result + Objects.hash(this.spaceSize);
        result = 31 * result + Objects.hash(this.familarPeople);
        return result;
    }

    // -----
    // Debug description override
    // -----

    @Override
    public String toString() {
        // Only isRecommended is printed, so unequal objects can show the same text.
        return String.format("SpaceRecommendationInfo{isRecommended=%s}", LogHelper.debugStringValue("isRecommended", this.isRecommended));
    }
}
