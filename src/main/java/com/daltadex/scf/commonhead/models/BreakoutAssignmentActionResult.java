/*
 * Plain data holder for the outcome of a breakout action and the title, message, bold ranges and
 * confirm button that go with it, made Parcelable so Android can pass it between components. The
 * boolean constructor fills defaults, the Parcel constructor and writeToParcel mirror each other
 * field by field, and equals and hashCode cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

// breakout action result info
public class BreakoutAssignmentActionResult implements Parcelable {
    // result for the action
    public boolean result = true;
    // title text for TOAST text
    public String title = "";
    // whole information message for TOAST text
    public String information = "";
    // bold position info for TOAST text
    public List<HitPosition> boldContentPositions;
    // default confirm button for TOAST text
    public BreakoutActionButton confirmButton;


    /**
     * The argument only chooses whether to fill defaults and is never stored, so the result field
     * keeps its initial true either way. With false, title and information still hold "" from
     * their initializers, while confirmButton and boldContentPositions stay null.
     */
    public BreakoutAssignmentActionResult(boolean result) {
        if (result) {
            this.title = "";
            this.information = "";
            this.confirmButton = new BreakoutActionButton();
            // Default instances share the ModelConstants.EMPTY_LIST reference rather than each
            // getting a list of its own.
            this.boldContentPositions = ModelConstants.EMPTY_LIST;
        }
    }

    public BreakoutAssignmentActionResult() {
        this(true);
    }

    public BreakoutAssignmentActionResult(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Reads must follow the exact order of writeToParcel, because swapping two reads would
        // cast a value to the wrong type or mix up fields. The class loader lets readValue resolve
        // nested Parcelable types such as BreakoutActionButton.
        result = (Boolean) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        information = (String) in.readValue(classLoader);
        confirmButton = (BreakoutActionButton) in.readValue(classLoader);
        boldContentPositions = (List<HitPosition>) in.readValue(classLoader);
    }

    public static final Creator<BreakoutAssignmentActionResult> CREATOR = new Creator<BreakoutAssignmentActionResult>() {
        @Override
        public BreakoutAssignmentActionResult createFromParcel(Parcel in) {
            return new BreakoutAssignmentActionResult(in);
        }

        @Override
        public BreakoutAssignmentActionResult[] newArray(int size) {
            return new BreakoutAssignmentActionResult[size];
        }
    };

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BreakoutAssignmentActionResult breakoutAssignmentActionResult = (BreakoutAssignmentActionResult) o;
        return Objects.equals(result, breakoutAssignmentActionResult.result)
                && Objects.equals(title, breakoutAssignmentActionResult.title)
                && Objects.equals(information, breakoutAssignmentActionResult.information)
                && Objects.equals(confirmButton, breakoutAssignmentActionResult.confirmButton)
                && Objects.equals(boldContentPositions, breakoutAssignmentActionResult.boldContentPositions);
    }

    public int hashCode() {
        // Objects.hash of one value gives 31 plus that value's hash, and 217 is 7 times 31. With
        // result true (Boolean hash 1231), the first step is 217 + 1262 = 1479, and int overflow
        // in later steps simply wraps.
        return ((((217 +
                Objects.hash(result)) * 31 +
                Objects.hash(title)) * 31 +
                Objects.hash(information)) * 31 +
                Objects.hash(confirmButton)) * 31 +
                Objects.hash(boldContentPositions);
    }

    public String toString() {
        return String.format("BreakoutAssignmentActionResult{result=%s}",
                LogHelper.debugStringValue("result", result));
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(result);
        out.writeValue(title);
        out.writeValue(information);
        out.writeValue(confirmButton);
        out.writeValue(boldContentPositions);
    }

    public int describeContents() {
        return 0;
    }
}
