/*
 * Wraps one list of UserGuidanceLandingType values so it can travel as a Parcelable. The
 * no-argument constructor points the list at ModelConstants.EMPTY_LIST, and the boolean
 * constructor with false leaves it null. The Parcel constructor restores the list that
 * writeToParcel wrote.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class UserGuidanceConfig implements Parcelable {

    @NonNull
    public List<UserGuidanceLandingType> supportedLandingType;

    public UserGuidanceConfig() {
        this(true);
    }

    /**
     * The only field is set only when initDefaultValues is true; with false it is null.
     */
    public UserGuidanceConfig(boolean initDefaultValues) {

        if (initDefaultValues) {

            this.supportedLandingType = ModelConstants.EMPTY_LIST;

        }
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final UserGuidanceConfig that = (UserGuidanceConfig) obj;
        // Equality is list equality on supportedLandingType, which under the List contract depends
        // on element order.
        return Objects.equals(supportedLandingType, that.supportedLandingType);
    }

    @Override
    public int hashCode() {
        // Computes 31 * 7 + Objects.hash(list); for a null list that is 217 + 31 = 248.
        int result = 7;

        result = 31 * result + Objects.hash(supportedLandingType);

        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // The list is passed to LogHelper.debugStringValue for display.
        return String.format("UserGuidanceConfig{supportedLandingType=%s}",
                LogHelper.debugStringValue("supportedLandingType", supportedLandingType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Written as one tagged value; the Parcel constructor reads back exactly one value.
        dest.writeValue(supportedLandingType);
    }

    public UserGuidanceConfig(final Parcel parcelIn) {
        // Unchecked cast, using this class's loader so the enum elements can be resolved.
        this.supportedLandingType = (List<UserGuidanceLandingType>) parcelIn.readValue(this.getClass().getClassLoader());
    }

    /**
     * Android's hook for rebuilding instances from a Parcel.
     */
    public static final Creator<UserGuidanceConfig> CREATOR = new Creator<UserGuidanceConfig>() {
        @Override
        public UserGuidanceConfig createFromParcel(final Parcel source) {
            return new UserGuidanceConfig(source);
        }

        @Override
        public UserGuidanceConfig[] newArray(final int size) {
            return new UserGuidanceConfig[size];
        }
    };

}
