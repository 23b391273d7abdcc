/*
 * Carries six permission flags for the stage across an Android Parcel, and a new instance allows
 * everything except canSyncToAttendee. Fields are written and read back in one fixed order, which
 * both sides must keep. equals and hashCode cover every flag, while toString shows only the first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageCapability implements Parcelable {
    public boolean canSyncToAttendee;
    public boolean canViewFilmStrip;
    public boolean canSwitchLayout;
    public boolean canModifyStage;
    public boolean canLeftStageAutoFit;
    public boolean canFreelyArrangeRightStage;

    public StageCapability() {
        this(true);
    }

    // Only primitive fields, so the defaults apply whatever the flag says.
    public StageCapability(boolean initDefaults) {
        canSyncToAttendee = false;
        canViewFilmStrip = true;
        canSwitchLayout = true;
        canModifyStage = true;
        canLeftStageAutoFit = true;
        canFreelyArrangeRightStage = true;
    }

    /**
     * Reads the six flags in exactly the order writeToParcel writes them; moving or adding a field
     * on one side only would shift every later value into the wrong field.
     */
    public StageCapability(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        canSyncToAttendee = (boolean) in.readValue(loader);
        canViewFilmStrip = (boolean) in.readValue(loader);
        canSwitchLayout = (boolean) in.readValue(loader);
        canModifyStage = (boolean) in.readValue(loader);
        canLeftStageAutoFit = (boolean) in.readValue(loader);
        canFreelyArrangeRightStage = (boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StageCapability other = (StageCapability) obj;
        // Objects.equals on the boxed Booleans gives the same result as comparing the primitives
        // with ==.
        return Objects.equals(canSyncToAttendee, other.canSyncToAttendee)
                && Objects.equals(canViewFilmStrip, other.canViewFilmStrip)
                && Objects.equals(canSwitchLayout, other.canSwitchLayout)
                && Objects.equals(canModifyStage, other.canModifyStage)
                && Objects.equals(canLeftStageAutoFit, other.canLeftStageAutoFit)
                && Objects.equals(canFreelyArrangeRightStage, other.canFreelyArrangeRightStage);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(canSyncToAttendee);
        result = 31 * result + Objects.hash(canViewFilmStrip);
        result = 31 * result + Objects.hash(canSwitchLayout);
        result = 31 * result + Objects.hash(canModifyStage);
        result = 31 * result + Objects.hash(canLeftStageAutoFit);
        result = 31 * result + Objects.hash(canFreelyArrangeRightStage);
        // With the defaults (false, then five true values) each step adds 31 plus 1237 or 1231,
        // the Boolean hash codes of false and true, in int arithmetic that may wrap.
        return result;
    }

    @Override
    public String toString() {
        // Only canSyncToAttendee appears in the text.
        return String.format("StageCapability{canSyncToAttendee=%s}",
                LogHelper.debugStringValue("canSyncToAttendee", canSyncToAttendee));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(canSyncToAttendee);
        dest.writeValue(canViewFilmStrip);
        dest.writeValue(canSwitchLayout);
        dest.writeValue(canModifyStage);
        dest.writeValue(canLeftStageAutoFit);
        dest.writeValue(canFreelyArrangeRightStage);
    }

    @Override
    public int describeContents() {
        // Zero says the written values hold no file descriptors.
        return 0;
    }

    /**
     * Android reads this public static CREATOR field to rebuild instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<StageCapability> CREATOR = new Creator<StageCapability>() {
        @Override
        public StageCapability createFromParcel(Parcel in) {
            return new StageCapability(in);
        }

        @Override
        public StageCapability[] newArray(int size) {
            return new StageCapability[size];
        }
    };
}
