package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Configuration for a single call
 */
public class CallConfig implements Parcelable {

    /**
     * List of custom buttons to be shown in call windows
     */
    public List<AdditionalCallControl> additionalCallControls;

    /**
     * always show video pinning button
     */
    public boolean isSelfViewPinnable = false;

    /**
     * show the icon in the more menu or on the toolbar, default to false, meaning show on the toolbar
     */
    public boolean isShareButtonInMoreMenu = false;

    /**
     * max supported call count
     */
    public int maxSupportedCallCount = 0;

    /**
     * Determines if client application supports advanced error when call fails.
     */
    public boolean supportsAdvancedErrors = false;

    /**
     * Determines if host application need to show call control info.
     */
    public boolean needCallControlInfo = true;


    /**
     * Instantiates a new Call config.
     */
    public CallConfig() {
        // Delegating with true means a default-constructed config has a non-null
        // additionalCallControls list.
        this(true);
    }

    /**
     * Instantiates a new Call config.
     *
     * @param initDefaults if true initialize to defaults
     */
    public CallConfig(boolean initDefaults) {
        // With false, additionalCallControls stays null. The primitive fields keep their field
        // initializers either way, so needCallControlInfo is still true.
        if (initDefaults) {
            this.additionalCallControls = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        CallConfig callConfig = (CallConfig) o;
        // Primitive fields are boxed for Objects.equals, so they compare by value. The list
        // compare is null-safe.
        return Objects.equals(this.additionalCallControls, callConfig.additionalCallControls) &&
                Objects.equals(this.isSelfViewPinnable, callConfig.isSelfViewPinnable) &&
                Objects.equals(this.isShareButtonInMoreMenu, callConfig.isShareButtonInMoreMenu) &&
                Objects.equals(this.maxSupportedCallCount, callConfig.maxSupportedCallCount) &&
                Objects.equals(this.supportsAdvancedErrors, callConfig.supportsAdvancedErrors) &&
                Objects.equals(this.needCallControlInfo, callConfig.needCallControlInfo);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31 * result + Objects.hash(field). Objects.hash of one value
        // is 31 + its hash, so a null list gives 31 * 7 + 31 = 248 after the first step.
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(additionalCallControls);
        result = prime * result + Objects.hash(isSelfViewPinnable);
        result = prime * result + Objects.hash(isShareButtonInMoreMenu);
        result = prime * result + Objects.hash(maxSupportedCallCount);
        result = prime * result + Objects.hash(supportsAdvancedErrors);
        result = prime * result + Objects.hash(needCallControlInfo);
        return result;
    }

    @Override
    public String toString() {
        // Only additionalCallControls is printed, so configs that differ in other fields can log
        // the same text.
        return String.format("CallConfig{additionalCallControls=%s}",
                LogHelper.debugStringValue("additionalCallControls", this.additionalCallControls)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fields are written in this order, and the Parcel constructor must read them in exactly
        // the same order and with the same boxed types.
        out.writeValue(this.additionalCallControls);
        out.writeValue(this.isSelfViewPinnable);
        out.writeValue(this.isShareButtonInMoreMenu);
        out.writeValue(this.maxSupportedCallCount);
        out.writeValue(this.supportsAdvancedErrors);
        out.writeValue(this.needCallControlInfo);
    }

    /**
     * Initializes a new object from the specified Parcel.
     *
     * @param in The Parcel to read
     */
    @SuppressWarnings("unchecked")
    public CallConfig(Parcel in) {
        // The list elements are resolved through this class's loader. The raw List cast is
        // unchecked, so element types are not verified here.
        ClassLoader classLoader = getClass().getClassLoader();
        this.additionalCallControls = (List) in.readValue(classLoader);
        // These casts unbox. They succeed only because writeToParcel always writes a non-null
        // boxed value for each primitive.
        this.isSelfViewPinnable = (Boolean) in.readValue(classLoader);
        this.isShareButtonInMoreMenu = (Boolean) in.readValue(classLoader);
        this.maxSupportedCallCount = (Integer) in.readValue(classLoader);
        this.supportsAdvancedErrors = (Boolean) in.readValue(classLoader);
        this.needCallControlInfo = (Boolean) in.readValue(classLoader);
    }

    /**
     * Android looks up this field by the exact name CREATOR when unparcelling, so it must stay
     * public static final.
     */
    public static final Creator<CallConfig> CREATOR = new Creator<CallConfig>() {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
         *
         * @param in The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        @Override
        public CallConfig createFromParcel(Parcel in) {
            return new CallConfig(in);
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        @Override
        public CallConfig[] newArray(int size) {
            return new CallConfig[size];
        }

    };
}
