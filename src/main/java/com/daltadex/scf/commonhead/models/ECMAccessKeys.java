/*
 * Carries the provider type and three credential strings for a content-management account, and
 * moves them across Android components as a Parcelable. The Parcel constructor and writeToParcel
 * share one field order. The two default constructors pick the first ECMProvider constant, and
 * toString omits every credential.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMAccessKeys implements Parcelable {

    public ECMProvider ecmType;
    public String clientId = "";
    public String accessToken = "";
    public String developerKey = "";

    public ECMAccessKeys(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // writeValue stores an enum as a Serializable, and readValue deserializes it back into the
        // same constant.
        ecmType = (ECMProvider) in.readValue(cl);
        clientId = (String) in.readValue(cl);
        accessToken = (String) in.readValue(cl);
        developerKey = (String) in.readValue(cl);
    }

    public ECMAccessKeys(boolean withDefaults) {
        if (withDefaults) {
            // values()[0] is whichever ECMProvider constant is declared first, so reordering the
            // enum changes this default.
            ecmType = ECMProvider.values()[0];
            clientId = "";
            accessToken = "";
            developerKey = "";
        }
    }

    /**
     * With this(false), ecmType stays null while the three strings keep their "" initializers.
     */
    public ECMAccessKeys() {
        this(true);
    }

    @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ECMAccessKeys other = (ECMAccessKeys) o;
        return Objects.equals(ecmType, other.ecmType) && Objects.equals(clientId, other.clientId) && Objects.equals(accessToken, other.accessToken) && Objects.equals(developerKey, other.developerKey);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(ecmType);
        hash = 31 * hash + Objects.hash(clientId);
        hash = 31 * hash + Objects.hash(accessToken);
        hash = 31 * hash + Objects.hash(developerKey);
        return hash;
    }

    @Override
    public String toString() {
        // Only ecmType is formatted, so clientId, accessToken and developerKey never reach log
        // output.
        return String.format("ECMAccessKeys{ecmType=%s}", LogHelper.debugStringValue("ecmType", this.ecmType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The four writes must stay in step with the four reads in the Parcel constructor.
        out.writeValue(ecmType);
        out.writeValue(clientId);
        out.writeValue(accessToken);
        out.writeValue(developerKey);
    }

    public static final Creator<ECMAccessKeys> CREATOR = new Creator<ECMAccessKeys>() {
        @Override
        public ECMAccessKeys createFromParcel(Parcel in) {
            return new ECMAccessKeys(in);
        }

        @Override
        public ECMAccessKeys[] newArray(int size) {
            return new ECMAccessKeys[size];
        }
    };
}
