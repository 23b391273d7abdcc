/*
 * Holds a number together with two names, a service user id and a primary flag, and carries the
 * record through Parcel. Equality and hashing use all five fields, while the log string shows only
 * ccName.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DNISModel implements Parcelable {
    public String ccName = "";

    public String dnisName = "";

    public String serviceUserId = "";

    public String number = "";

    public boolean isPrimary = false;

    public DNISModel() {
        this(true);
    }

    /**
     * Either flag value gives the same state. The set branch only rewrites the four strings to the
     * "" their initializers already hold, and isPrimary is false from its initializer.
     */
    public DNISModel(boolean useDefaultValue) {
        if (useDefaultValue) {
            this.ccName = "";
            this.dnisName = "";
            this.serviceUserId = "";
            this.number = "";
        }
    }

    @Override
    public String toString() {
        return String.format(
                "DNISModel{ccName=%s}", LogHelper.debugStringValue("ccName", ccName));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DNISModel dnisModel = (DNISModel) o;
        // isPrimary is boxed and compared by value, so two records differing only in that flag are
        // unequal.
        return Objects.equals(ccName, dnisModel.ccName)
               && Objects.equals(dnisName, dnisModel.dnisName)
               && Objects.equals(serviceUserId, dnisModel.serviceUserId)
               && Objects.equals(number, dnisModel.number)
               && Objects.equals(isPrimary, dnisModel.isPrimary);
    }

    @Override
    public int hashCode() {
        // With four empty strings and isPrimary false, each string adds 31 and the flag adds 1268:
        // 7 becomes 248, 7719, 239320, 7418951, then 229988749.
        int result = 7;
        result = 31 * result + Objects.hash(ccName);
        result = 31 * result + Objects.hash(dnisName);
        result = 31 * result + Objects.hash(serviceUserId);
        result = 31 * result + Objects.hash(number);
        result = 31 * result + Objects.hash(isPrimary);
        return result;
    }

    /**
     * Reads ccName, dnisName, serviceUserId, number, then isPrimary, matching writeToParcel. The
     * first four are all String, so reordering one side swaps values silently instead of failing.
     */
    public DNISModel(Parcel in) {
        ClassLoader compoundLoader = getClass().getClassLoader();
        this.ccName = ((String) in.readValue(compoundLoader));
        this.dnisName = ((String) in.readValue(compoundLoader));
        this.serviceUserId = ((String) in.readValue(compoundLoader));
        this.number = ((String) in.readValue(compoundLoader));
        this.isPrimary = ((boolean) in.readValue(compoundLoader));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.ccName);
        dest.writeValue(this.dnisName);
        dest.writeValue(this.serviceUserId);
        dest.writeValue(this.number);
        dest.writeValue(this.isPrimary);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay public, static and named CREATOR for Android to rebuild DNISModel objects from a
     * Parcel.
     */
    public static final Parcelable.Creator<DNISModel> CREATOR =
            new Parcelable.Creator<DNISModel>() {
                @Override
                public DNISModel createFromParcel(Parcel in) {
                    return new DNISModel(in);
                }

                @Override
                public DNISModel[] newArray(int size) {
                    return new DNISModel[size];
                }
            };
}
