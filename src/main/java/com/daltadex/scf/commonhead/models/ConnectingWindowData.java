/*
 * Describes a connecting window: a close button, a connect label, a problem-report button and a
 * flag for centering on the monitor. Defaults use the empty button constant for both buttons and a
 * new Label. The four fields are written to and read from a Parcel in the same fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ConnectingWindowData implements Parcelable {

    public Button closeButton;

    public Label connectLabel;

    public Button problemReportButton;

    /**
     * Used to Center the Connecting Window to Monitor
     *
     */
    public boolean centerToMonitor = false;

    public static final Parcelable.Creator<ConnectingWindowData> CREATOR =
            new Parcelable.Creator<ConnectingWindowData>() {
                public ConnectingWindowData createFromParcel(Parcel in) {
                    return new ConnectingWindowData(in);
                }

                public ConnectingWindowData[] newArray(int size) {
                    return new ConnectingWindowData[size];
                }
            };

    public ConnectingWindowData() {
        this(true);
    }

    /**
     * connectLabel gets a fresh Label for each instance, while both buttons receive the
     * EMPTY_BUTTON reference. centerToMonitor stays false from its initializer whether or not
     * defaults are set.
     */
    public ConnectingWindowData(boolean setDefaults) {
        if (setDefaults) {
            closeButton = ModelConstants.EMPTY_BUTTON;

            connectLabel = new Label();

            problemReportButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * The last read unboxes the Boolean that writeToParcel wrote for centerToMonitor; it has to
     * stay last to match the write order.
     */
    public ConnectingWindowData(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        closeButton = (Button) in.readValue(loader);
        connectLabel = (Label) in.readValue(loader);
        problemReportButton = (Button) in.readValue(loader);
        centerToMonitor = (boolean) in.readValue(loader);
    }

    /**
     * Objects.equals boxes centerToMonitor, so the flag is compared by value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConnectingWindowData classObj = (ConnectingWindowData) obj;

        return (
                Objects.equals(this.closeButton, classObj.closeButton) &&
                Objects.equals(this.connectLabel, classObj.connectLabel) &&
                Objects.equals(this.problemReportButton, classObj.problemReportButton) &&
                Objects.equals(this.centerToMonitor, classObj.centerToMonitor)
                );
    }

    /**
     * For Objects.hash, centerToMonitor is boxed, adding 31 + 1231 for true or 31 + 1237 for false
     * to 31 times the running result.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;

        result = prime * result + Objects.hash(closeButton);
        result = prime * result + Objects.hash(connectLabel);
        result = prime * result + Objects.hash(problemReportButton);
        result = prime * result + Objects.hash(centerToMonitor);

        return result;
    }

    /**
     * Only closeButton is printed, through LogHelper.debugStringValue.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(LogHelper.debugStringValue("closeButton", this.closeButton));

        return String.format("ConnectingWindowData{closeButton=%s}", stringBuilder.toString());
    }

    public int describeContents() {
      return 0;
    }

    public void writeToParcel(Parcel dest, int paramFlags) {
        dest.writeValue(this.closeButton);
        dest.writeValue(this.connectLabel);
        dest.writeValue(this.problemReportButton);
        dest.writeValue(this.centerToMonitor);
    }
}
