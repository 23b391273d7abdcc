package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Class used to store a Mobile call config info
 */
public class MobileCallConfig implements Parcelable {

    /**
     * Indicate whether local record is supported
     */
    public boolean isLocalRecordingSupport = false;

    /**
     * Indicate whether need display share button into the more menu
     */
    public boolean isShareButtonInMoreMenu = false;

    /**
     * Indicate whether the new more menu should be used
     */
    public boolean shouldUseNewMoreMenu = false;

    /**
     * Indicate the max supported call number
     */
    public int maxSupportedCallCount = 0;

    /**
     * Indicate the client type
     */
    public ClientType type;

    /**
     * Creates a new instance
     *
     * @param initDefaults true if default properties should be initialized, otherwise false
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public MobileCallConfig(boolean initDefaults) {
        // With initDefaults false, type stays null, while the boolean and int fields keep their
        // field initializer values.
        if (initDefaults) {
            // Defaults to the first declared ClientType constant, so reordering that enum changes
            // the default.
            type = ClientType.values()[0];
        }
    }

    /**
     * Creates a new instance
     */
    public MobileCallConfig() {
        this(true);
    }

    /**
     * {@link Parcelable} implementation.
     */
    public MobileCallConfig(Parcel in) {
        // Fields must be read in exactly the order writeToParcel writes them. The loader lets
        // readValue resolve the enum class.
        ClassLoader loader = getClass().getClassLoader();
        // The Boolean and Integer casts unbox, so a null at these positions would throw.
        // writeToParcel only writes boxed primitives here, never null.
        isLocalRecordingSupport = (Boolean) in.readValue(loader);
        isShareButtonInMoreMenu = (Boolean) in.readValue(loader);
        shouldUseNewMoreMenu = (Boolean) in.readValue(loader);
        maxSupportedCallCount = (Integer) in.readValue(loader);
        type = (ClientType) in.readValue(loader);
    }

    /**
     * {@link Parcelable} implementation.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@link Parcelable} implementation.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor. A new field must be appended to
        // both.
        dest.writeValue(isLocalRecordingSupport);
        dest.writeValue(isShareButtonInMoreMenu);
        dest.writeValue(shouldUseNewMoreMenu);
        dest.writeValue(maxSupportedCallCount);
        dest.writeValue(type);
    }

    /**
     * {@link Parcelable} implementation.
     */
    public static final Parcelable.Creator<MobileCallConfig> CREATOR =
            new Parcelable.Creator<MobileCallConfig>() {
                @Override
                public MobileCallConfig createFromParcel(Parcel in) {
                    return new MobileCallConfig(in);
                }

                @Override
                public MobileCallConfig[] newArray(int size) {
                    return new MobileCallConfig[size];
                }
            };

    /**
     * {@link Object} implementation.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This compares getClass rather than using instanceof, so a subclass instance never equals
        // a MobileCallConfig.
        if ((obj == null) || (this.getClass() != obj.getClass())) {
            return false;
        }

        MobileCallConfig rhs = (MobileCallConfig) obj;
        return Objects.equals
                (this.isLocalRecordingSupport, rhs.isLocalRecordingSupport)
                && Objects.equals
                (this.isShareButtonInMoreMenu, rhs.isShareButtonInMoreMenu)
                && Objects.equals
                (this.shouldUseNewMoreMenu, rhs.shouldUseNewMoreMenu)
                && Objects.equals
                (this.maxSupportedCallCount, rhs.maxSupportedCallCount)
                && Objects.equals
                (this.type, rhs.type);

    }

    /**
     * {@link Object} implementation.
     */
    @Override
    public int hashCode() {
        int result = 7;
        // Each step adds Objects.hash of one field, which is 31 plus that field's hash. With
        // isLocalRecordingSupport false this step gives 31*7 + (31+1237) = 1485.
        result = 31 * result + Objects.hash(this.isLocalRecordingSupport);
        result = 31 * result + Objects.hash(this.isShareButtonInMoreMenu);
        result = 31 * result + Objects.hash(this.shouldUseNewMoreMenu);
        result = 31 * result + Objects.hash(this.maxSupportedCallCount);
        result = 31 * result + Objects.hash(this.type);
        return result;
    }

    /**
     * {@link Object} implementation.
     */
    @Override
    public String toString() {
        // Only isLocalRecordingSupport is printed, so two configs with the same string may still
        // differ.
        return String.format
                ("MobileCallConfig{"
                        + "isLocalRecordingSupport=%s"
                        + "}",
                        LogHelper.debugStringValue("isLocalRecordingSupport", isLocalRecordingSupport));
    }
}
