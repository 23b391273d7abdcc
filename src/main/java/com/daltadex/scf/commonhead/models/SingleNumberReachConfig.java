/*
 * Holds nine boolean settings, each false by default, and carries them through a Parcel as boxed
 * values written and read in one fixed order. Several come in pairs, an ...Enabled flag with a
 * matching ...Default flag, and each is a separate field in equals, hashCode and the Parcel lists.
 * Both constructors that take no Parcel produce the same all-false object.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SingleNumberReachConfig implements Parcelable {

    /**
     * Compares all nine flags; the getClass test keeps subclass instances from matching.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final SingleNumberReachConfig other = (SingleNumberReachConfig)obj;
        return Objects.equals(enabled, other.enabled) && Objects.equals(descriptionEnabled, other.descriptionEnabled) && Objects.equals(alertAllLocationsEnabled, other.alertAllLocationsEnabled) && Objects.equals(callControlEnabled, other.callControlEnabled) && Objects.equals(callControlDefault, other.callControlDefault) && Objects.equals(diversionInhibitorEnabled, other.diversionInhibitorEnabled) && Objects.equals(diversionInhibitorDefault, other.diversionInhibitorDefault) && Objects.equals(answerConfirmationEnabled, other.answerConfirmationEnabled) && Objects.equals(answerConfirmationDefault, other.answerConfirmationDefault);
    }
    
    /**
     * Uses the same seed-7, multiply-by-31 scheme as the other models. Each flag adds Objects.hash
     * of its boxed value, which is 1268 for false and 1262 for true, so a default instance hashes
     * from 7 through nine steps of 31 * hash + 1268.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(enabled);
        hash = 31 * hash + Objects.hash(descriptionEnabled);
        hash = 31 * hash + Objects.hash(alertAllLocationsEnabled);
        hash = 31 * hash + Objects.hash(callControlEnabled);
        hash = 31 * hash + Objects.hash(callControlDefault);
        hash = 31 * hash + Objects.hash(diversionInhibitorEnabled);
        hash = 31 * hash + Objects.hash(diversionInhibitorDefault);
        hash = 31 * hash + Objects.hash(answerConfirmationEnabled);
        hash = 31 * hash + Objects.hash(answerConfirmationDefault);
        return hash;
    }

    @Override
    public String toString() {
        // Only enabled appears in the text; the other eight flags are omitted.
        return String.format(
            "SingleNumberReachConfig{enabled=%s}",
            LogHelper.debugStringValue("enabled", enabled)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order here is the contract with the Parcel constructor. Swapping two lines here
        // without swapping them there silently exchanges the flags, since every value is a Boolean
        // and no cast fails.
        out.writeValue(enabled);
        out.writeValue(descriptionEnabled);
        out.writeValue(alertAllLocationsEnabled);
        out.writeValue(callControlEnabled);
        out.writeValue(callControlDefault);
        out.writeValue(diversionInhibitorEnabled);
        out.writeValue(diversionInhibitorDefault);
        out.writeValue(answerConfirmationEnabled);
        out.writeValue(answerConfirmationDefault);
    }

    public static final Creator<SingleNumberReachConfig> CREATOR = new Creator<SingleNumberReachConfig>() {

        @Override
        public SingleNumberReachConfig createFromParcel(Parcel in) {
            return new SingleNumberReachConfig(in);
        }

        @Override
        public SingleNumberReachConfig[] newArray(int size) {
            return new SingleNumberReachConfig[size];
        }

    };

    public SingleNumberReachConfig(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        this.enabled = (Boolean)in.readValue(loader);
        this.descriptionEnabled = (Boolean)in.readValue(loader);
        this.alertAllLocationsEnabled = (Boolean)in.readValue(loader);
        this.callControlEnabled = (Boolean)in.readValue(loader);
        this.callControlDefault = (Boolean)in.readValue(loader);
        this.diversionInhibitorEnabled = (Boolean)in.readValue(loader);
        this.diversionInhibitorDefault = (Boolean)in.readValue(loader);
        this.answerConfirmationEnabled = (Boolean)in.readValue(loader);
        this.answerConfirmationDefault = (Boolean)in.readValue(loader);
    }

    /**
     * The argument is ignored: with no object fields to fill, true and false both leave all nine
     * flags at their initializer value of false.
     */
    public SingleNumberReachConfig(boolean __FOR_FRAMEWORK__) {
    }

    public SingleNumberReachConfig() {
        this(true);
    }

    /**
     * Field initializers set every flag to false before any constructor body runs; the Parcel
     * constructor then overwrites them.
     */
    public boolean enabled = false;
    public boolean descriptionEnabled = false;
    public boolean alertAllLocationsEnabled = false;
    public boolean callControlEnabled = false;
    public boolean callControlDefault = false;
    public boolean diversionInhibitorEnabled = false;
    public boolean diversionInhibitorDefault = false;
    public boolean answerConfirmationEnabled = false;
    public boolean answerConfirmationDefault = false;
}
