/*
 * Holds one boolean and seven strings and moves them between Android components by writing them to
 * a Parcel and reading them back. writeToParcel writes the eight fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them in that same order, so the two must
 * always change together. equals and hashCode cover all eight fields, so objects with equal values
 * compare equal and hash alike, while toString shows only valid.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebViewFeedbackStreamingInfo implements Parcelable {
    /**
     * Every public field below feeds equals, hashCode, writeToParcel and the Parcel constructor,
     * so adding a field means adding it in all four places at the same position.
     */
    public boolean valid = false;
    public String provider = "";
    public String streamingUrl = "";
    public String watchUrl = "";
    public String portalName = "";
    public String telemetrySessionTypeName = "";
    public String providerLocalization = "";
    public String streamingResolution = "";

    /**
     * readValue returns Object, so each slot is cast back to its field type, and the class loader
     * lets readValue resolve the stored types. writeToParcel always writes valid as a boxed
     * primitive, so a parcel made by it never holds null in the first slot and the unboxing
     * succeeds.
     */
    public WebViewFeedbackStreamingInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        valid = (Boolean) in.readValue(classLoader);
        provider = (String) in.readValue(classLoader);
        streamingUrl = (String) in.readValue(classLoader);
        watchUrl = (String) in.readValue(classLoader);
        portalName = (String) in.readValue(classLoader);
        telemetrySessionTypeName = (String) in.readValue(classLoader);
        providerLocalization = (String) in.readValue(classLoader);
        streamingResolution = (String) in.readValue(classLoader);
    }

    /**
     * Field initializers run before this body, so whichever flag is passed the new object starts
     * with valid false and every string empty.
     */
    public WebViewFeedbackStreamingInfo(boolean initialize) {
        // Reset the string fields to empty defaults when requested
        if (initialize) {
            provider = "";
            streamingUrl = "";
            watchUrl = "";
            portalName = "";
            telemetrySessionTypeName = "";
            providerLocalization = "";
            streamingResolution = "";
        }
    }

    public WebViewFeedbackStreamingInfo() {
        this(true);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Objects.hash of a single value is 31 plus that value's hash, for example 31 + 1237 =
        // 1268 for false and 31 for a null string. Each step multiplies the running total by 31
        // before adding, so field order affects the result.
        result = prime * result + Objects.hash(valid);
        result = prime * result + Objects.hash(provider);
        result = prime * result + Objects.hash(streamingUrl);
        result = prime * result + Objects.hash(watchUrl);
        result = prime * result + Objects.hash(portalName);
        result = prime * result + Objects.hash(telemetrySessionTypeName);
        result = prime * result + Objects.hash(providerLocalization);
        result = prime * result + Objects.hash(streamingResolution);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // Comparing getClass() instead of using instanceof means a subclass instance is never
        // equal to a plain one, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) return false;

        WebViewFeedbackStreamingInfo other = (WebViewFeedbackStreamingInfo) obj;

        return Objects.equals(valid, other.valid)
                && Objects.equals(provider, other.provider)
                && Objects.equals(streamingUrl, other.streamingUrl)
                && Objects.equals(watchUrl, other.watchUrl)
                && Objects.equals(portalName, other.portalName)
                && Objects.equals(telemetrySessionTypeName, other.telemetrySessionTypeName)
                && Objects.equals(providerLocalization, other.providerLocalization)
                && Objects.equals(streamingResolution, other.streamingResolution);
    }

    @Override
    public String toString()  {
        // Only valid is formatted here; the URLs and names never appear in this output.
        return String.format("WebViewFeedbackStreamingInfo{valid=%s}",
            LogHelper.debugStringValue("valid", valid));
    }

    /**
     * Android finds this public static field by its exact name CREATOR to rebuild objects from a
     * parcel; newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<WebViewFeedbackStreamingInfo> CREATOR = new Creator<WebViewFeedbackStreamingInfo>() {
        @Override
        public WebViewFeedbackStreamingInfo createFromParcel(Parcel in) {
            return new WebViewFeedbackStreamingInfo(in);
        }

        @Override
        public WebViewFeedbackStreamingInfo[] newArray(int size) {
            return new WebViewFeedbackStreamingInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in the Parcel constructor: valid first, then provider
        // through streamingResolution.
        dest.writeValue(valid);
        dest.writeValue(provider);
        dest.writeValue(streamingUrl);
        dest.writeValue(watchUrl);
        dest.writeValue(portalName);
        dest.writeValue(telemetrySessionTypeName);
        dest.writeValue(providerLocalization);
        dest.writeValue(streamingResolution);
    }
}
