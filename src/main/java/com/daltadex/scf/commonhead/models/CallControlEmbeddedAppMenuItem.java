package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Defines an EmbeddedApp menu item that is shown in the overflow panel.
 */
public class CallControlEmbeddedAppMenuItem implements Parcelable {

    /** the ID of the app instance */
    public UUID appInstanceId;

    /** the name of the app  */
    public String appName = "";

    /** the icon of the app as a data URI */
    public String logo = "";

    /** the URL of the resource UI - this would be loaded to the target control by the host app */
    public String resourceUrl = "";

    /** the name of the host/app that initiated the launch of the embedded APP (i.e. the app that is sending SCF commands) */
    public String initiatorName = "";

    /** Instantiates a new object using default parameter values. */
    public CallControlEmbeddedAppMenuItem() {
        // Delegating with true means appInstanceId gets ModelConstants.EMPTY_UUID instead of null.
        this(true);
    }

    /**
     * Instantiates a new CallControlEmbeddedAppMenuItem object.
     * @param initDefaults if true initialize to defaults
     */
    public CallControlEmbeddedAppMenuItem(boolean initDefaults) {
        // With false, appInstanceId stays null. The strings still start as "" from their
        // initializers.
        if (initDefaults) {
            this.appName = "";
            this.logo = "";
            this.appInstanceId = ModelConstants.EMPTY_UUID;
            this.resourceUrl = "";
            this.initiatorName = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        CallControlEmbeddedAppMenuItem appMenuItem = (CallControlEmbeddedAppMenuItem) o;
        return Objects.equals(this.appName, appMenuItem.appName) &&
                Objects.equals(this.logo, appMenuItem.logo) &&
                Objects.equals(this.appInstanceId, appMenuItem.appInstanceId) &&
                Objects.equals(this.resourceUrl, appMenuItem.resourceUrl) &&
                Objects.equals(this.initiatorName, appMenuItem.initiatorName);
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(appName);
        result = prime * result + Objects.hash(logo);
        result = prime * result + Objects.hash(appInstanceId);
        result = prime * result + Objects.hash(resourceUrl);
        result = prime * result + Objects.hash(initiatorName);
        return result;
    }

    @Override
    public String toString() {
        // Only appName is logged, and logo, resourceUrl and initiatorName are left out.
        return String.format("CallControlEmbeddedAppMenuItem{appName=%s}",
                LogHelper.debugStringValue("appName", this.appName)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order (appName, logo, appInstanceId, resourceUrl, initiatorName) differs from
        // the field declaration order. The Parcel constructor follows this write order, so keep
        // the two in step when adding fields.
        out.writeValue(this.appName);
        out.writeValue(this.logo);
        // UUID is Serializable, so Parcel.writeValue stores it through Java serialization, and
        // readValue deserializes it back.
        out.writeValue(this.appInstanceId);
        out.writeValue(this.resourceUrl);
        out.writeValue(this.initiatorName);
    }

    /**
     * Initializes a new object from the specified Parcel.
     *
     * @param in The Parcel to read
     */
    @SuppressWarnings("unchecked")
    public CallControlEmbeddedAppMenuItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The reads must mirror writeToParcel's order, not the declaration order.
        this.appName = (String) in.readValue(classLoader);
        this.logo = (String) in.readValue(classLoader);
        this.appInstanceId = (UUID) in.readValue(classLoader);
        this.resourceUrl = (String) in.readValue(classLoader);
        this.initiatorName = (String) in.readValue(classLoader);
    }

    public static final Creator<CallControlEmbeddedAppMenuItem> CREATOR = new Creator<CallControlEmbeddedAppMenuItem>() {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
         *
         * @param in The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        @Override
        public CallControlEmbeddedAppMenuItem createFromParcel(Parcel in) {
            return new CallControlEmbeddedAppMenuItem(in);
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        @Override
        public CallControlEmbeddedAppMenuItem[] newArray(int size) {
            return new CallControlEmbeddedAppMenuItem[size];
        }

    };

}
