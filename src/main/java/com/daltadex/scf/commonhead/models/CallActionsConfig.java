/*
 * Carries four call-related settings, an origin string, two capability flags and a country string,
 * as a Parcelable value object. Defaults come from the no-arg constructor; writeToParcel and the
 * Parcel constructor move the fields in matching order, and equals and hashCode use all four.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallActionsConfig implements Parcelable {
    public String origin="";
    public boolean canCallThroughExternalApp=false;
    public boolean hasNativeCallCap=false;
    public String country="";

    public CallActionsConfig() {
        this(true);
    }

    /**
     * With false the body is skipped, yet the initializers already set these same values, so both
     * paths end with "" and false.
     */
    public CallActionsConfig(boolean createInstance) {
        if (createInstance) {
            this.origin="";
            this.canCallThroughExternalApp=false;
            this.hasNativeCallCap=false;
            this.country="";
        }
    }

    /**
     * Reads origin, the two Booleans and country in the order writeToParcel writes them; the
     * Booleans were written boxed, so the unboxing casts get non-null values.
     */
    public CallActionsConfig(Parcel parcel) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        origin = (String)parcel.readValue(classLoader);
        canCallThroughExternalApp = (Boolean)parcel.readValue(classLoader);
        hasNativeCallCap = (Boolean)parcel.readValue(classLoader);
        country = (String)parcel.readValue(classLoader);
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        CallActionsConfig that = (CallActionsConfig) other;
        return Objects.equals(this.origin, that.origin) &&
               Objects.equals(this.canCallThroughExternalApp, that.canCallThroughExternalApp) &&
               Objects.equals(this.hasNativeCallCap, that.hasNativeCallCap) &&
               Objects.equals(this.country, that.country);
    }
    /**
     * For a default instance: 31*7 + Objects.hash("") = 217 + 31 = 248, then 31*248 + (31 + 1237
     * for false) = 7688 + 1268 = 8956, and the last two fields fold in the same way.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(origin);
        hash = 31 * hash + Objects.hash(canCallThroughExternalApp);
        hash = 31 * hash + Objects.hash(hasNativeCallCap);
        hash = 31 * hash + Objects.hash(country);
        return hash;
    }

    /**
     * Only origin is shown; country and both flags are left out.
     */
    public String toString() {
        return String.format("CallActionsConfig{origin=%s}",
            LogHelper.debugStringValue("origin", origin));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(origin);
        dest.writeValue(canCallThroughExternalApp);
        dest.writeValue(hasNativeCallCap);
        dest.writeValue(country);
    }

    public static final Creator<CallActionsConfig> CREATOR = new Creator<CallActionsConfig>() {
        public CallActionsConfig createFromParcel(Parcel source) {
            return new CallActionsConfig(source);
        }

        public CallActionsConfig[] newArray(int size) {
            return new CallActionsConfig[size];
        }
    };
}
