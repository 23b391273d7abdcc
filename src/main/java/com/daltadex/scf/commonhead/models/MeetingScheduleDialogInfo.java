/*
 * Carries the type and six pieces of text for a meeting-scheduling dialog as a Parcelable value,
 * so it can be passed between Android components. The Parcel constructor must read the fields in
 * the same order writeToParcel writes them, and CREATOR lets the framework call that constructor.
 * equals and hashCode use all seven fields, and toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingScheduleDialogInfo implements Parcelable {
    public MeetingScheduleDialogInfoType type;
    public String headerText = "";
    public String bodyText = "";
    public String firstContentText = "";
    public String secondContentText = "";
    public String confirmButtonTitle = "";
    public String cancelButtonTitle = "";


    /**
     * The first value read is the enum type, cast back from readValue. A type written as null
     * comes back as null, and the no-defaults constructor can produce one.
     */
    public MeetingScheduleDialogInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        type = (MeetingScheduleDialogInfoType) in.readValue(classLoader);
        headerText = (String) in.readValue(classLoader);
        bodyText = (String) in.readValue(classLoader);
        firstContentText = (String) in.readValue(classLoader);
        secondContentText = (String) in.readValue(classLoader);
        confirmButtonTitle = (String) in.readValue(classLoader);
        cancelButtonTitle = (String) in.readValue(classLoader);
    }

    /**
     * Only type differs between the two paths. With true it becomes the first enum constant, None;
     * with false it is left null because it has no initializer. The strings are "" either way.
     */
    public MeetingScheduleDialogInfo(boolean withDefaults) {
        if (withDefaults) {
            type = MeetingScheduleDialogInfoType.values()[0];
            headerText = "";
            bodyText = "";
            firstContentText = "";
            secondContentText = "";
            confirmButtonTitle = "";
            cancelButtonTitle = "";
        }
    }

    public MeetingScheduleDialogInfo() {
        this(true);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;

        // Compare with other object
        MeetingScheduleDialogInfo that = (MeetingScheduleDialogInfo) other;
        // type is compared with Objects.equals, so two instances that both have a null type are
        // equal on that field.
        return Objects.equals(type, that.type)
                && Objects.equals(headerText, that.headerText)
                && Objects.equals(bodyText, that.bodyText)
                && Objects.equals(firstContentText, that.firstContentText)
                && Objects.equals(secondContentText, that.secondContentText)
                && Objects.equals(confirmButtonTitle, that.confirmButtonTitle)
                && Objects.equals(cancelButtonTitle, that.cancelButtonTitle);
    }


    @Override
    public int hashCode() {
        // The seven fields fold into the seed 7 as result = 31 * result + (31 + fieldHash), and a
        // null type contributes 31 + 0.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(headerText);
        result = 31 * result + Objects.hash(bodyText);
        result = 31 * result + Objects.hash(firstContentText);
        result = 31 * result + Objects.hash(secondContentText);
        result = 31 * result + Objects.hash(confirmButtonTitle);
        result = 31 * result + Objects.hash(cancelButtonTitle);
        return result;
    }


    @Override
    public String toString() {
        return String.format(
                "MeetingScheduleDialogInfo{type=%s}",
                LogHelper.debugStringValue("type", type)
        );
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is the wire format, so adding or moving a field means changing the
        // Parcel constructor in the same way.
        out.writeValue(type);
        out.writeValue(headerText);
        out.writeValue(bodyText);
        out.writeValue(firstContentText);
        out.writeValue(secondContentText);
        out.writeValue(confirmButtonTitle);
        out.writeValue(cancelButtonTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Creator<MeetingScheduleDialogInfo> CREATOR = new Creator<MeetingScheduleDialogInfo>() {
        @Override
        public MeetingScheduleDialogInfo createFromParcel(Parcel parcel) {
            return new MeetingScheduleDialogInfo(parcel);
        }

        @Override
        public MeetingScheduleDialogInfo[] newArray(int size) {
            return new MeetingScheduleDialogInfo[size];
        }
    };
}
