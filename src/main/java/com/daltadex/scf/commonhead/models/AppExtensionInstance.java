/*
 * Holds per-instance state as public mutable fields: UUID identifiers, URLs and titles, an
 * optional string field, sharing, initiator and presenting flags, a display context and a stream
 * sharing status. writeToParcel writes each field with Parcel.writeValue, and CREATOR rebuilds an
 * object through the Parcel constructor, which reads the fields in the same fixed order. equals
 * and hashCode cover every field, so two instances match only when all of them, including the
 * three UUIDs, agree. toString reports only appExtensionInstanceId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class AppExtensionInstance implements Parcelable {

    /**
     * When z is true the three UUID fields take ModelConstants.EMPTY_UUID, strings become empty
     * and both enums take their first declared constant; when z is false the UUIDs and enums stay
     * null. Either way isSelfInitiator and isThisDeviceInitiator start true and the other three
     * flags start false, from their field initializers.
     */
    public AppExtensionInstance(boolean z) {
        if (z) {
            // The same UUID object is placed in all three ID fields; UUID is immutable, so no
            // field can change it through another.
            this.appExtensionInstanceId = ModelConstants.EMPTY_UUID;
            this.appId = "";
            this.callId = ModelConstants.EMPTY_UUID;
            this.conversationId = ModelConstants.EMPTY_UUID;
            this.startPageUrl = "";
            this.internalUrl = "";
            this.externalUrl = "";
            this.title = "";
            this.optional = "";
            this.presentationUrl = "";
            this.presentationTitle = "";
            // Picking values()[0] ties both enum defaults to declaration order in
            // AppDisplayContext and EmbeddedAppStreamSharingStatus.
            this.appDisplayContext = AppDisplayContext.values()[0];
            this.appStreamSharingStatus = EmbeddedAppStreamSharingStatus.values()[0];
        }
    }

    public AppExtensionInstance() {
        this(true);
    }

    /**
     * The reads must mirror writeToParcel one for one. The four booleans isShared through
     * forcePrivateDataAvailable sit next to each other, so swapping two of them on one side would
     * not fail any cast but would silently exchange their values; the same holds for the run of
     * seven strings.
     */
    public AppExtensionInstance(Parcel in) {
        // The class's own loader lets readValue resolve the application enum classes when they are
        // read back.
        ClassLoader cl = getClass().getClassLoader();
        appExtensionInstanceId = (UUID) in.readValue(cl);
        appId = (String) in.readValue(cl);
        callId = (UUID) in.readValue(cl);
        conversationId = (UUID) in.readValue(cl);
        startPageUrl = (String) in.readValue(cl);
        internalUrl = (String) in.readValue(cl);
        externalUrl = (String) in.readValue(cl);
        title = (String) in.readValue(cl);
        optional = (String) in.readValue(cl);
        presentationUrl = (String) in.readValue(cl);
        presentationTitle = (String) in.readValue(cl);
        // Each boolean cast unboxes a Boolean that writeToParcel always writes, so for its own
        // parcels these are never null.
        isShared = (boolean) in.readValue(cl);
        isSelfInitiator = (boolean) in.readValue(cl);
        isThisDeviceInitiator = (boolean) in.readValue(cl);
        forcePrivateDataAvailable = (boolean) in.readValue(cl);
        appDisplayContext = (AppDisplayContext) in.readValue(cl);
        isPresenting = (boolean) in.readValue(cl);
        appStreamSharingStatus = (EmbeddedAppStreamSharingStatus) in.readValue(cl);
    }

    /**
     * Local app instance ID
     */
    public UUID appExtensionInstanceId;
    /**
     * App ID
     */
    public String appId = "";
    /**
     * A call identifier to which an extension instance is associated.
     */
    public UUID callId;
    /**
     * Conversation ID to which an extension instance is associated.
     */
    public UUID conversationId;
    /**
     * App start URL
     */
    public String startPageUrl = "";
    /**
     * App local start URL
     */
    public String internalUrl = "";
    /**
     * App remote start URL
     */
    public String externalUrl = "";
    /**
     * App title
     */
    public String title = "";
    /**
     * App data
     */
    public String optional = "";
    /**
     * Presentation URL
     */
    public String presentationUrl = "";
    /**
     * Presentation title
     */
    public String presentationTitle = "";
    /**
     * Whether or not the application is shared
     */
    public boolean isShared = false;
    /**
     * Whether or not the current user is the owner of the application
     */
    public boolean isSelfInitiator = true;
    /**
     * Whether or not the local device is the owner of the application
     */
    public boolean isThisDeviceInitiator = true;
    /**
     * Whether or not the app requested private data access from other participants
     */
    public boolean forcePrivateDataAvailable = false;
    /**
     * Starts at the first AppDisplayContext constant under the default constructor, and null under
     * AppExtensionInstance(false) until set or read from a parcel.
     */
    public AppDisplayContext appDisplayContext;
    /**
     * Whether or not the state of the App is presenting
     */
    public boolean isPresenting = false;
    /**
     * App sharing status of EAS client
     */
    public EmbeddedAppStreamSharingStatus appStreamSharingStatus;


    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || getClass() != that.getClass()) {
            return false;
        }

        AppExtensionInstance thatObject = (AppExtensionInstance) that;
        // UUID fields compare by value through UUID.equals, so separately created UUIDs with the
        // same bits match; fields left null compare equal to null.
        return Objects.equals(appExtensionInstanceId, thatObject.appExtensionInstanceId) &&
                Objects.equals(appId, thatObject.appId) &&
                Objects.equals(callId, thatObject.callId) &&
                Objects.equals(conversationId, thatObject.conversationId) &&
                Objects.equals(startPageUrl, thatObject.startPageUrl) &&
                Objects.equals(internalUrl, thatObject.internalUrl) &&
                Objects.equals(externalUrl, thatObject.externalUrl) &&
                Objects.equals(title, thatObject.title) &&
                Objects.equals(optional, thatObject.optional) &&
                Objects.equals(presentationUrl, thatObject.presentationUrl) &&
                Objects.equals(presentationTitle, thatObject.presentationTitle) &&
                Objects.equals(isShared, thatObject.isShared) &&
                Objects.equals(isSelfInitiator, thatObject.isSelfInitiator) &&
                Objects.equals(isThisDeviceInitiator, thatObject.isThisDeviceInitiator) &&
                Objects.equals(forcePrivateDataAvailable, thatObject.forcePrivateDataAvailable) &&
                Objects.equals(appDisplayContext, thatObject.appDisplayContext) &&
                Objects.equals(isPresenting, thatObject.isPresenting) &&
                Objects.equals(appStreamSharingStatus, thatObject.appStreamSharingStatus);
    }

    @Override
    public int hashCode() {
        // Same scheme as the other models: result starts at 7 and each field adds
        // Objects.hash(field) after multiplying by 31; a null appExtensionInstanceId makes the
        // first step 31 * 7 + 31 = 248.
        int result = 7;
        result = 31 * result + Objects.hash(appExtensionInstanceId);
        result = 31 * result + Objects.hash(appId);
        result = 31 * result + Objects.hash(callId);
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(startPageUrl);
        result = 31 * result + Objects.hash(internalUrl);
        result = 31 * result + Objects.hash(externalUrl);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(optional);
        result = 31 * result + Objects.hash(presentationUrl);
        result = 31 * result + Objects.hash(presentationTitle);
        result = 31 * result + Objects.hash(isShared);
        result = 31 * result + Objects.hash(isSelfInitiator);
        result = 31 * result + Objects.hash(isThisDeviceInitiator);
        result = 31 * result + Objects.hash(forcePrivateDataAvailable);
        result = 31 * result + Objects.hash(appDisplayContext);
        result = 31 * result + Objects.hash(isPresenting);
        result = 31 * result + Objects.hash(appStreamSharingStatus);

        return result;
    }

    @Override
    public String toString() {
        // Only appExtensionInstanceId goes into the text; URLs, titles and the optional string are
        // left out.
        return String.format("AppExtensionInstance{appExtensionInstanceId=%s}", LogHelper.debugStringValue("appExtensionInstanceId", appExtensionInstanceId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is unused; the order here is the contract the Parcel constructor depends on, so a
        // new field must go in at the same position in both.
        dest.writeValue(appExtensionInstanceId);
        dest.writeValue(appId);
        dest.writeValue(callId);
        dest.writeValue(conversationId);
        dest.writeValue(startPageUrl);
        dest.writeValue(internalUrl);
        dest.writeValue(externalUrl);
        dest.writeValue(title);
        dest.writeValue(optional);
        dest.writeValue(presentationUrl);
        dest.writeValue(presentationTitle);
        dest.writeValue(isShared);
        dest.writeValue(isSelfInitiator);
        dest.writeValue(isThisDeviceInitiator);
        dest.writeValue(forcePrivateDataAvailable);
        dest.writeValue(appDisplayContext);
        dest.writeValue(isPresenting);
        dest.writeValue(appStreamSharingStatus);
    }

    /**
     * Android reaches the Parcel constructor through this CREATOR field when unparcelling;
     * newArray returns an array of nulls.
     */
    public static final Creator<AppExtensionInstance> CREATOR = new Creator<AppExtensionInstance>() {
        @Override
        public AppExtensionInstance createFromParcel(Parcel source) {
            return new AppExtensionInstance(source);
        }

        @Override
        public AppExtensionInstance[] newArray(int size) {
            return new AppExtensionInstance[size];
        }
    };
}
