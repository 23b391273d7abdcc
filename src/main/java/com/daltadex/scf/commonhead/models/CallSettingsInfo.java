/*
 * Holds the state used to draw a call settings control as public mutable fields: visibility flags,
 * status labels, tooltips, a nested health object and the user's own number. writeToParcel
 * flattens an instance into an Android Parcel, and CREATOR rebuilds it through the Parcel
 * constructor. Both walk the same sixteen fields in the same order, so the two must change
 * together. equals and hashCode cover all sixteen fields, while toString shows only the button
 * flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Object represents the call settings information.
 */
public class CallSettingsInfo implements Parcelable {
    /** Whether to display the Call Settings button. */
    public boolean showCallSettingButton = false;

    /** If the user is configured with multiple lines. */
    public boolean isMultilineConfigured = false;

    /** If the user is logined to hunt group. */
    public boolean isHuntGroupLogined = false;

    /** If it is forwarded. */
    public boolean isForwarded = false;

    /** If it is SNR on. */
    public boolean isSnrOn = false;

    /** If it is Narrow view. */
    public boolean isNarrowView = false;

    /** The label showing hunt group status. */
    public String huntGroupLabel = "";

    /** The label showing forward status. */
    public String forwardLabel = "";

    /** The label showing SNR status. */
    public String snrLabel = "";

    /** The tooltip information. */
    public String tooltip = "";

    /** The label of CallSetting Button. */
    public String callSettingButtonLabel = "";

    /** The call settings health information. */
    public CallSettingsHealthInfo healthInfo;

    /** Whether to display the user's self phone number. */
    public boolean showSelfPhoneNumber = false;

    /** The user's self phone number. */
    public String selfPhoneNumber = "";

    /** The tooltip of self phone number. */
    public String selfPhoneTooltip = "";
    
    /** The accessibility voice string of Call Setting Button. */
    public String callSettingButtonAccessString = "";

    // init fields with default values when requested
    public CallSettingsInfo(boolean v) {
        // When v is false this block is skipped. The string fields still hold the empty strings
        // from their declarations and the booleans stay false, but healthInfo is left null, so
        // callers of the false form must set it before dereferencing it.
        if(v){
            huntGroupLabel = "";
            forwardLabel = "";
            snrLabel = "";
            tooltip = "";
            callSettingButtonLabel = "";
            // This is the only field here whose declaration supplies no value, and each instance
            // gets its own health object.
            healthInfo = new CallSettingsHealthInfo();
            selfPhoneNumber = "";
            selfPhoneTooltip = "";
            callSettingButtonAccessString = "";
        }
    }

    /**
     * The no-argument form always takes the defaulting path, so healthInfo is non-null on objects
     * built this way.
     */
    public CallSettingsInfo() {
        this(true);
    }
    
    // compare with another value
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if(o == null || getClass() != o.getClass()) {
            return false;
        }
        CallSettingsInfo another = (CallSettingsInfo)o;
        // Objects.equals boxes the boolean fields and compares them by value, accepts null strings
        // on either side, and delegates healthInfo to CallSettingsHealthInfo.equals. The && chain
        // stops at the first field that differs.
        return Objects.equals(this.showCallSettingButton, another.showCallSettingButton)
                && Objects.equals(this.isMultilineConfigured, another.isMultilineConfigured)
                && Objects.equals(this.isHuntGroupLogined, another.isHuntGroupLogined)
                && Objects.equals(this.isForwarded, another.isForwarded)
                && Objects.equals(this.isSnrOn, another.isSnrOn)
                && Objects.equals(this.isNarrowView, another.isNarrowView)
                && Objects.equals(this.huntGroupLabel, another.huntGroupLabel)
                && Objects.equals(this.forwardLabel, another.forwardLabel)
                && Objects.equals(this.snrLabel, another.snrLabel)
                && Objects.equals(this.tooltip, another.tooltip)
                && Objects.equals(this.callSettingButtonLabel, another.callSettingButtonLabel)
                && Objects.equals(this.healthInfo, another.healthInfo)
                && Objects.equals(this.showSelfPhoneNumber, another.showSelfPhoneNumber)
                && Objects.equals(this.selfPhoneNumber, another.selfPhoneNumber)
                && Objects.equals(this.selfPhoneTooltip, another.selfPhoneTooltip)
                && Objects.equals(this.callSettingButtonAccessString, another.callSettingButtonAccessString);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds Objects.hash of one field, which
        // is 31 plus that field's hash, or 31 for null. For example, an empty huntGroupLabel has
        // hash 0, so its step adds 31. The int arithmetic wraps on overflow, and because the field
        // set matches equals, equal objects still hash alike.
        int result = 7;
        result = 31 * result + (Objects.hash(this.showCallSettingButton));
        result = 31 * result + (Objects.hash(this.isMultilineConfigured));
        result = 31 * result + (Objects.hash(this.isHuntGroupLogined));
        result = 31 * result + (Objects.hash(this.isForwarded));
        result = 31 * result + (Objects.hash(this.isSnrOn));
        result = 31 * result + (Objects.hash(this.isNarrowView));
        result = 31 * result + (Objects.hash(this.huntGroupLabel));
        result = 31 * result + (Objects.hash(this.forwardLabel));
        result = 31 * result + (Objects.hash(this.snrLabel));
        result = 31 * result + (Objects.hash(this.tooltip));
        result = 31 * result + (Objects.hash(this.callSettingButtonLabel));
        result = 31 * result + (Objects.hash(this.healthInfo));
        result = 31 * result + (Objects.hash(this.showSelfPhoneNumber));
        result = 31 * result + (Objects.hash(this.selfPhoneNumber));
        result = 31 * result + (Objects.hash(this.selfPhoneTooltip));
        result = 31 * result + (Objects.hash(this.callSettingButtonAccessString));
        return result;
    }

    @Override
    public String toString() {
        // Only showCallSettingButton, passed through LogHelper.debugStringValue, appears in the
        // output; the labels, tooltips and phone number are left out.
        return String.format("CallSettingsInfo{" +
                "showCallSettingButton=%s}",
                LogHelper.debugStringValue("showCallSettingButton", showCallSettingButton));
    }
    // create object from parcel
    public CallSettingsInfo(Parcel in) {
        // The class loader of this class is handed to readValue so that values of app-defined
        // classes, such as the nested health object, can be resolved. Reads must follow
        // writeToParcel's order exactly, because a shifted read hands a value to the wrong field
        // and the cast throws ClassCastException.
        ClassLoader loader = getClass().getClassLoader();
        // writeValue boxed the primitive on the way out, so the value read back is a Boolean that
        // unboxes into the field.
        showCallSettingButton = (Boolean) in.readValue(loader);
        isMultilineConfigured = (Boolean) in.readValue(loader);
        isHuntGroupLogined = (Boolean) in.readValue(loader);
        isForwarded = (Boolean) in.readValue(loader);
        isSnrOn = (Boolean) in.readValue(loader);
        isNarrowView = (Boolean) in.readValue(loader);
        huntGroupLabel = (String) in.readValue(loader);
        forwardLabel = (String) in.readValue(loader);
        snrLabel = (String) in.readValue(loader);
        tooltip = (String) in.readValue(loader);
        callSettingButtonLabel = (String) in.readValue(loader);
        // This comes back null if null was written, for example from an object built with the
        // false constructor.
        healthInfo = (CallSettingsHealthInfo) in.readValue(loader);
        showSelfPhoneNumber = (Boolean) in.readValue(loader);
        selfPhoneNumber = (String) in.readValue(loader);
        selfPhoneTooltip = (String) in.readValue(loader);
        callSettingButtonAccessString = (String) in.readValue(loader);
    }

    // no special contents
    @Override
    public int describeContents() {
        // Zero declares that the flattened form carries no file descriptors.
        return 0;
    }
    // write object to parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue prefixes each value with a type tag, which lets readValue restore nulls and
        // the nested object. Changing this order or adding a field requires the same change in the
        // Parcel constructor.
        dest.writeValue(showCallSettingButton);
        dest.writeValue(isMultilineConfigured);
        dest.writeValue(isHuntGroupLogined);
        dest.writeValue(isForwarded);
        dest.writeValue(isSnrOn);
        dest.writeValue(isNarrowView);
        dest.writeValue(huntGroupLabel);
        dest.writeValue(forwardLabel);
        dest.writeValue(snrLabel);
        dest.writeValue(tooltip);
        dest.writeValue(callSettingButtonLabel);
        dest.writeValue(healthInfo);
        dest.writeValue(showSelfPhoneNumber);
        dest.writeValue(selfPhoneNumber);
        dest.writeValue(selfPhoneTooltip);
        dest.writeValue(callSettingButtonAccessString);
    }
    /**
     * Android's Parcel finds this field by the name CREATOR when rebuilding instances, so it must
     * stay public, static and final.
     */
    public static final Creator<CallSettingsInfo> CREATOR = new Creator<CallSettingsInfo>() {
        @Override
        public CallSettingsInfo createFromParcel(Parcel in) {
            return new CallSettingsInfo(in);
        }

        @Override
        public CallSettingsInfo[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new CallSettingsInfo[size];
        }
    };
}
