/*
 * Carries the list of client capabilities as a Parcelable value. It defaults to
 * ModelConstants.EMPTY_LIST, makes a one-field round trip through a Parcel, and bases equality and
 * hashing on that list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CommonHeadFrameworkConfig implements Parcelable {

    /**
     * Capabilities supported by the client application.
     *
     */
    public List<ClientCapability> supportedCapabilities;

    public static final Parcelable.Creator<CommonHeadFrameworkConfig> CREATOR =
            new Parcelable.Creator<CommonHeadFrameworkConfig>() {
                public CommonHeadFrameworkConfig createFromParcel(Parcel in) {
                    return new CommonHeadFrameworkConfig(in);
                }

                public CommonHeadFrameworkConfig[] newArray(int size) {
                    return new CommonHeadFrameworkConfig[size];
                }
            };

    public CommonHeadFrameworkConfig() {
        this(true);
    }

    /**
     * When setDefaults is false, supportedCapabilities stays null; Parcel.writeValue and
     * Objects.equals both accept null.
     */
    public CommonHeadFrameworkConfig(boolean setDefaults) {
        if (setDefaults) {
            supportedCapabilities = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * The cast is unchecked: readValue returns whatever List was written, and the element types
     * are not verified here, so a wrong element type surfaces only when an element is used.
     */
    public CommonHeadFrameworkConfig(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        supportedCapabilities = (List<ClientCapability>) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CommonHeadFrameworkConfig classObj = (CommonHeadFrameworkConfig) obj;

        return (
                Objects.equals(this.supportedCapabilities, classObj.supportedCapabilities)
                );
    }

    /**
     * With a single field, result is 31*7 + Objects.hash(list) = 217 + 31 + list.hashCode(), which
     * is 248 for a null list.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;

        result = prime * result + Objects.hash(supportedCapabilities);

        return result;
    }

    /**
     * Only the capability list is shown, through LogHelper.debugStringValue.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(LogHelper.debugStringValue("supportedCapabilities", this.supportedCapabilities));

        return String.format("CommonHeadFrameworkConfig{supportedCapabilities=%s}", stringBuilder.toString());
    }

    public int describeContents() {
      return 0;
    }

    public void writeToParcel(Parcel dest, int paramFlags) {
        dest.writeValue(this.supportedCapabilities);
    }
}
