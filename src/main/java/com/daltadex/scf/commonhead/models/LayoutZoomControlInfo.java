/*
 * Gathers the state of a zoom control area on top of Control: two LayoutZoomButtons, the current
 * and the maximum LayoutZoomStep, and a stayMax flag. All five go into the parcel after the
 * Control part in a fixed order. The buttons and steps are nested as Parcelables that rebuild
 * through their own CREATORs. equals and hashCode descend into each nested object, so they also
 * compare the buttons' target steps and each step's step and itemNum.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Control and status on layout zoom control area
 */
public class LayoutZoomControlInfo extends Control implements Parcelable{

    /**
     * zoom in button
     */
    public LayoutZoomButton zoomInButton;

    /**
     * zoom out button
     */
    public LayoutZoomButton zoomOutButton;

    /**
     * the current layout zoom step
     */
    public LayoutZoomStep currentStep;

    /**
     * the last (max) zoom step
     */
    public LayoutZoomStep maxStep;

    /**
     * whether the zoom stays on the max step
     */
    public boolean stayMax = false;

    /**
     * The order here must match writeToParcel field for field. The nested buttons and steps are
     * resolved through the class loader, and stayMax unboxes a Boolean that writeToParcel always
     * writes.
     */
    public LayoutZoomControlInfo(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.zoomInButton = (LayoutZoomButton) in.readValue(classLoader);
        this.zoomOutButton = (LayoutZoomButton) in.readValue(classLoader);
        this.currentStep = (LayoutZoomStep) in.readValue(classLoader);
        this.maxStep = (LayoutZoomStep) in.readValue(classLoader);
        this.stayMax = (Boolean) in.readValue(classLoader);
    }

    /**
     * Builds four separate objects, so changing currentStep never alters maxStep or a button's
     * target step. By default every step starts at step 0 with itemNum 0. With false, every nested
     * field is null.
     */
    public LayoutZoomControlInfo(boolean initDefaultValues) {
        super();
        if (initDefaultValues) {
            this.zoomInButton = new LayoutZoomButton();
            this.zoomOutButton = new LayoutZoomButton();
            this.currentStep = new LayoutZoomStep();
            this.maxStep = new LayoutZoomStep();
        }
    }


    public LayoutZoomControlInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LayoutZoomControlInfo that = (LayoutZoomControlInfo) other;
        return super.equals(that) && Objects.equals(zoomInButton, that.zoomInButton) && Objects.equals(zoomOutButton, that.zoomOutButton) && Objects.equals(
                currentStep, that.currentStep) && Objects.equals(maxStep, that.maxStep) && Objects.equals(stayMax, that.stayMax);
    }

    @Override
    public int hashCode() {
        int _hashCode = super.hashCode();
        // Each nested hashCode is computed recursively, so a change anywhere inside a button's
        // target step changes this result.
        _hashCode = 31 * _hashCode + Objects.hash(zoomInButton);
        _hashCode = 31 * _hashCode + Objects.hash(zoomOutButton);
        _hashCode = 31 * _hashCode + Objects.hash(currentStep);
        _hashCode = 31 * _hashCode + Objects.hash(maxStep);
        _hashCode = 31 * _hashCode + Objects.hash(stayMax);
        return _hashCode;
    }

    @Override
    public String toString() {
        StringBuilder _buffer = new StringBuilder();
        // Only zoomInButton appears in the text.
        _buffer.append("LayoutZoomControlInfo{")
               .append(LogHelper.debugStringValue("zoomInButton", zoomInButton))
               .append("}");
        return _buffer.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeValue(this.zoomInButton);
        dest.writeValue(this.zoomOutButton);
        dest.writeValue(this.currentStep);
        dest.writeValue(this.maxStep);
        dest.writeValue(this.stayMax);
    }

    public static final Parcelable.Creator<LayoutZoomControlInfo> CREATOR = new Parcelable.Creator<LayoutZoomControlInfo>() {
            public LayoutZoomControlInfo createFromParcel(Parcel in) {
                return new LayoutZoomControlInfo(in);
            }

            public LayoutZoomControlInfo[] newArray(int size) {
                return new LayoutZoomControlInfo[size];
            }

        };
}
