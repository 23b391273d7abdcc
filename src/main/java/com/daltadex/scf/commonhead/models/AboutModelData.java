/*
 * Carries the About screen's send-logs disclaimer text and an update Button as a Parcelable value
 * object. writeToParcel writes the text and then the button, and the Parcel constructor must read
 * them back in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class AboutModelData implements Parcelable {
    public String sendLogsDisclaimerText = "";
    public Button updateButton;

    /**
     * The class loader given to readValue is what lets the nested Button be rebuilt from its
     * parcelled form.
     */
    public AboutModelData(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.sendLogsDisclaimerText = (String) in.readValue(cl);
        this.updateButton = (Button) in.readValue(cl);
    }
    /**
     * Passing false leaves updateButton null while the disclaimer keeps its "" initializer. True
     * sets ModelConstants.EMPTY_BUTTON.
     */
    public AboutModelData(boolean populate) {
        if (populate) {
            this.sendLogsDisclaimerText = "";
            this.updateButton = ModelConstants.EMPTY_BUTTON;
        }
    }
    public AboutModelData() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // This uses getClass() rather than instanceof, so an instance never equals a subclass
        // instance even when the fields match.
        AboutModelData that = (AboutModelData) obj;
        return Objects.equals(this.sendLogsDisclaimerText, that.sendLogsDisclaimerText) &&
                Objects.equals(this.updateButton, that.updateButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.sendLogsDisclaimerText);
        result = 31 * result + Objects.hash(this.updateButton);
        return result;
    }

    @Override
    public String toString() {
        // Only the disclaimer text appears, and its key is not blocklisted, so it is printed
        // through String.valueOf.
        return String.format("AboutModelData{sendLogsDisclaimerText=%s}",
                LogHelper.debugStringValue("sendLogsDisclaimerText", this.sendLogsDisclaimerText));
    }

    public static final Parcelable.Creator<AboutModelData> CREATOR = new Parcelable.Creator<AboutModelData>() {

        @Override
        public AboutModelData createFromParcel(Parcel src) {
            return new AboutModelData(src);
        }

        @Override
        public AboutModelData[] newArray(int size) {
            return new AboutModelData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.sendLogsDisclaimerText);
        dest.writeValue(this.updateButton);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
