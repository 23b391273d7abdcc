/*
 * Holds three strings, a main title, a message and an image name, and passes them between
 * components as a Parcelable. The Parcel constructor reads them in the order writeToParcel writes
 * them. equals and hashCode use all three strings, while toString shows only mainTitle.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class UserGuidanceAnnouncementDetails implements Parcelable {

    @NonNull
    public String mainTitle;
    @NonNull
    public String message;
    @NonNull
    public String imageName;

    public UserGuidanceAnnouncementDetails() {
        this(true);
    }

    /**
     * All three strings are set on both paths, so no field is left null when initDefaultValues is
     * false.
     */
    public UserGuidanceAnnouncementDetails(boolean initDefaultValues) {

        this.mainTitle = "";
        this.message = "";
        this.imageName = "";

        if (initDefaultValues) {

            this.mainTitle = "";
            this.message = "";
            this.imageName = "";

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
        final UserGuidanceAnnouncementDetails that = (UserGuidanceAnnouncementDetails) obj;
        // Equality is by the string content of all three fields.
        return Objects.equals(mainTitle, that.mainTitle) &&
                Objects.equals(message, that.message) &&
                Objects.equals(imageName, that.imageName);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result = 31 * result + Objects.hash(field), where
        // Objects.hash adds 31 to the string's own hash.
        int result = 7;

        result = 31 * result + Objects.hash(mainTitle);
        result = 31 * result + Objects.hash(message);
        result = 31 * result + Objects.hash(imageName);

        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only mainTitle is shown, via LogHelper.debugStringValue.
        return String.format("UserGuidanceAnnouncementDetails{mainTitle=%s}",
                LogHelper.debugStringValue("mainTitle", mainTitle));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order must match the Parcel constructor: mainTitle, then message, then imageName.
        dest.writeValue(mainTitle);
        dest.writeValue(message);
        dest.writeValue(imageName);
    }

    public UserGuidanceAnnouncementDetails(final Parcel parcelIn) {
        final ClassLoader cls = this.getClass().getClassLoader();
        this.mainTitle = (String) parcelIn.readValue(cls);
        this.message = (String) parcelIn.readValue(cls);
        this.imageName = (String) parcelIn.readValue(cls);
    }

    /**
     * Used by Android to recreate instances from a Parcel.
     */
    public static final Creator<UserGuidanceAnnouncementDetails> CREATOR = new Creator<UserGuidanceAnnouncementDetails>() {
        @Override
        public UserGuidanceAnnouncementDetails createFromParcel(final Parcel source) {
            return new UserGuidanceAnnouncementDetails(source);
        }

        @Override
        public UserGuidanceAnnouncementDetails[] newArray(final int size) {
            return new UserGuidanceAnnouncementDetails[size];
        }
    };

}
