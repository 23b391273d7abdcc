/*
 * Holds what the breakout assignment header shows: a header type, info text, an edit button and
 * three flags for panel visibility, warning state and periodic state. Instances are built with
 * defaults, copied through a Parcel in a fixed order that puts the three flags first, and compared
 * field by field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutAssignmentHeader implements Parcelable {
    // header type for this breakout view
    public BreakoutAssignmentHeaderType headerType;

    // the content string info to be shown at the head part
    public String breakoutInfoText;

    // edit button of the header
    public BreakoutActionButton editButton;

    // whether or not to show the information panel
    public boolean showBreakoutInfo;

    // check whether or not is warning bar
    public boolean isWarningInfo;

    // check whether or not is for periodic
    public boolean periodic;

    /**
     * The flags and breakoutInfoText are set before the check, so even with false the text is ""
     * rather than null. In that case only headerType and editButton are left null.
     */
    public BreakoutAssignmentHeader(boolean result) {
        this.showBreakoutInfo = false;
        this.isWarningInfo = false;
        this.periodic = false;
        this.breakoutInfoText = "";

        if (result) {
            // values()[0] picks whichever BreakoutAssignmentHeaderType constant is declared first,
            // so reordering that enum changes the default.
            this.headerType = BreakoutAssignmentHeaderType.values()[0];
            this.breakoutInfoText = "";
            this.editButton = new BreakoutActionButton();
        }
    }

    public BreakoutAssignmentHeader() {
        this(true);
    }

    public BreakoutAssignmentHeader(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // The three flags come first because writeToParcel writes them first. This order differs
        // from the field declarations, so keep the two methods aligned with each other rather than
        // with declaration order.
        showBreakoutInfo = (Boolean) in.readValue(classLoader);
        isWarningInfo = (Boolean) in.readValue(classLoader);
        periodic = (Boolean) in.readValue(classLoader);
        headerType = (BreakoutAssignmentHeaderType) in.readValue(classLoader);
        breakoutInfoText = (String) in.readValue(classLoader);
        editButton = (BreakoutActionButton) in.readValue(classLoader);
    }

    public static final Creator<BreakoutAssignmentHeader> CREATOR = new Creator<BreakoutAssignmentHeader>() {
        @Override
        public BreakoutAssignmentHeader createFromParcel(Parcel in) {
            return new BreakoutAssignmentHeader(in);
        }

        @Override
        public BreakoutAssignmentHeader[] newArray(int size) {
            return new BreakoutAssignmentHeader[size];
        }
    };

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BreakoutAssignmentHeader breakoutAssignmentHeader = (BreakoutAssignmentHeader) o;
        return Objects.equals(showBreakoutInfo, breakoutAssignmentHeader.showBreakoutInfo)
                && Objects.equals(isWarningInfo, breakoutAssignmentHeader.isWarningInfo)
                && Objects.equals(periodic, breakoutAssignmentHeader.periodic)
                && Objects.equals(headerType, breakoutAssignmentHeader.headerType)
                && Objects.equals(breakoutInfoText, breakoutAssignmentHeader.breakoutInfoText)
                && Objects.equals(editButton, breakoutAssignmentHeader.editButton);
    }

    public int hashCode() {
        // Boolean fields hash through Boolean.hashCode, so Objects.hash(false) is 31 + 1237 = 1268
        // and Objects.hash(true) is 31 + 1231 = 1262. A default header therefore starts with 217 +
        // 1268 = 1485.
        return (((((217 +
                Objects.hash(showBreakoutInfo)) * 31 +
                Objects.hash(isWarningInfo)) * 31 +
                Objects.hash(periodic)) * 31 +
                Objects.hash(headerType)) * 31 +
                Objects.hash(breakoutInfoText)) * 31 +
                Objects.hash(editButton);
    }

    public String toString() {
        return String.format("BreakoutAssignmentHeader{showBreakoutInfo=%s}",
                LogHelper.debugStringValue("showBreakoutInfo", showBreakoutInfo));
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(showBreakoutInfo);
        out.writeValue(isWarningInfo);
        out.writeValue(periodic);
        out.writeValue(headerType);
        out.writeValue(breakoutInfoText);
        out.writeValue(editButton);
    }

    public int describeContents() {
        return 0;
    }
}
