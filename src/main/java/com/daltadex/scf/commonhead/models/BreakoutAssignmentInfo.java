/*
 * Top-level model that bundles an update type with the header, the unassigned (main session) part,
 * the assigned (breakout sessions) part and the footer. The default constructor builds each part
 * through that part's no-arg constructor. The Parcel constructor and writeToParcel nest those
 * parts so the whole state travels as one Parcelable.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutAssignmentInfo implements Parcelable {

    public BreakoutAssignmentUpdateInfoType breakoutUpdateType;
    public BreakoutAssignmentHeader header;
    public MainSessionInfo unassignedInfo;

    public BreakoutSessionsInfo assignedInfo;

    public BreakoutAssignmentFooter footer;

    public BreakoutAssignmentInfo(boolean result) {
        if (result) {
            // The default update type is the first declared BreakoutAssignmentUpdateInfoType
            // constant, and with false every field stays null.
            this.breakoutUpdateType = BreakoutAssignmentUpdateInfoType.values()[0];
            // Header and footer get fully built defaults here, since their no-arg constructors
            // call this(true) and create their own buttons.
            this.header = new BreakoutAssignmentHeader();
            this.unassignedInfo = new MainSessionInfo();
            this.assignedInfo = new BreakoutSessionsInfo();
            this.footer = new BreakoutAssignmentFooter();
        }
    }

    public BreakoutAssignmentInfo() {
        this(true);
    }

    public BreakoutAssignmentInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        breakoutUpdateType = (BreakoutAssignmentUpdateInfoType) in.readValue(classLoader);
        // writeValue writes each nested part as a Parcelable, and readValue rebuilds it here
        // through that class's CREATOR, which is why the class loader is passed. The five reads
        // must stay in write order.
        header = (BreakoutAssignmentHeader) in.readValue(classLoader);
        unassignedInfo = (MainSessionInfo) in.readValue(classLoader);
        assignedInfo = (BreakoutSessionsInfo) in.readValue(classLoader);
        footer = (BreakoutAssignmentFooter) in.readValue(classLoader);
    }

    public static final Creator<BreakoutAssignmentInfo> CREATOR = new Creator<BreakoutAssignmentInfo>() {
        @Override
        public BreakoutAssignmentInfo createFromParcel(Parcel in) {
            return new BreakoutAssignmentInfo(in);
        }

        @Override
        public BreakoutAssignmentInfo[] newArray(int size) {
            return new BreakoutAssignmentInfo[size];
        }
    };

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BreakoutAssignmentInfo breakoutAssignmentInfo = (BreakoutAssignmentInfo) o;
        // Equality is deep: it delegates to each part's equals, so two infos match only when the
        // header, the footer and both session parts are equal under their own equals.
        return Objects.equals(breakoutUpdateType, breakoutAssignmentInfo.breakoutUpdateType)
                && Objects.equals(header, breakoutAssignmentInfo.header)
                && Objects.equals(unassignedInfo, breakoutAssignmentInfo.unassignedInfo)
                && Objects.equals(assignedInfo, breakoutAssignmentInfo.assignedInfo)
                && Objects.equals(footer, breakoutAssignmentInfo.footer);
    }

    public int hashCode() {
        return ((((217 +
                Objects.hash(breakoutUpdateType)) * 31 +
                Objects.hash(header)) * 31 +
                Objects.hash(unassignedInfo)) * 31 +
                Objects.hash(assignedInfo)) * 31 +
                Objects.hash(footer);
    }

    public String toString() {
        return String.format("BreakoutAssignmentInfo{breakoutUpdateType=%s}",
                LogHelper.debugStringValue("breakoutUpdateType", breakoutUpdateType));
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(breakoutUpdateType);
        out.writeValue(header);
        out.writeValue(unassignedInfo);
        out.writeValue(assignedInfo);
        out.writeValue(footer);
    }

    public int describeContents() {
        return 0;
    }
}
