/*
 * Adds a target LayoutZoomStep to a Button, so a button carries the zoom step it leads to. The
 * step is nested as a Parcelable after the Button fields in the parcel. equals and hashCode
 * combine the Button result with the step's value-based comparison of step and itemNum.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Button that switches the layout zoom step.
 */
public class LayoutZoomButton extends Button implements Parcelable{

    /**
     * Zoom step this button leads to.
     */
    public LayoutZoomStep targetStep;

    /**
     * A default button gets a fresh LayoutZoomStep with step and itemNum at 0. With false,
     * targetStep stays null, and the Button part is still built by super().
     */
    public LayoutZoomButton(boolean initDefaultValues) {
        super();
        if (initDefaultValues) {
            this.targetStep = new LayoutZoomStep();
        }
    }


    public LayoutZoomButton() {
        this(true);
    }

    public LayoutZoomButton(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.targetStep = (LayoutZoomStep) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LayoutZoomButton that = (LayoutZoomButton) other;
        // Two buttons holding separate but equal LayoutZoomStep objects compare equal, since
        // LayoutZoomStep.equals compares values, not identity.
        return super.equals(that) && Objects.equals(targetStep, that.targetStep);
    }

    @Override
    public int hashCode() {
        int _hashCode = super.hashCode();
        _hashCode = 31 * _hashCode + Objects.hash(targetStep);
        return _hashCode;
    }

    @Override
    public String toString() {
        StringBuilder _buffer = new StringBuilder();
        _buffer.append("LayoutZoomButton{")
               .append(LogHelper.debugStringValue("targetStep", targetStep))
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
        dest.writeValue(this.targetStep);
    }

    public static final Parcelable.Creator<LayoutZoomButton> CREATOR = new Parcelable.Creator<LayoutZoomButton>() {
            public LayoutZoomButton createFromParcel(Parcel in) {
                return new LayoutZoomButton(in);
            }

            public LayoutZoomButton[] newArray(int size) {
                return new LayoutZoomButton[size];
            }

        };
}
