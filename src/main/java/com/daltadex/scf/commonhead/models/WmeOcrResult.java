/*
 * Groups the OCR lines found at one timestamp, together with a package total and a sequence
 * number, into a Parcelable. writeToParcel sends the three ints before the list. The Parcel
 * constructor reads them back in that same order, which differs from the order in which the fields
 * are declared. The default and boolean constructors set the counters to zero and, when sync is
 * true, point lines at ModelConstants.EMPTY_LIST.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class WmeOcrResult implements Parcelable {
    public int timestamp;
    
    public List<WmeOcrLine> lines;
    
    public int packageTotalNumer;
    
    public int packageSequenceNo;

    /**
     * Reads the object's members from the parcel.
     */
    public WmeOcrResult(Parcel parcel) {
        timestamp = 0;
        packageTotalNumer = 0;
        packageSequenceNo = 0;
        // The loader is needed so that the list elements, which are WmeOcrLine parcelables, can be
        // rebuilt from the parcel.
        ClassLoader cl = getClass().getClassLoader();
        timestamp = (Integer) parcel.readValue(cl);
        packageTotalNumer = (Integer) parcel.readValue(cl);
        packageSequenceNo = (Integer) parcel.readValue(cl);
        // The list is read last because writeToParcel writes it after the three counters. The
        // unchecked cast trusts that the sender wrote a list of WmeOcrLine.
        lines = (List<WmeOcrLine>) parcel.readValue(cl);
    }

    /**
     * This default constructor initializes object to default value.
     */
    public WmeOcrResult() {
        this(true);
    }

    /**
     * @param sync
     *            when true, lines is initialized to an empty list; otherwise
     *            it is left null
     */
    public WmeOcrResult(boolean sync) {
        timestamp = 0;
        packageTotalNumer = 0;
        packageSequenceNo = 0;
        if (sync) {
            // lines
            lines = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        WmeOcrResult other = (WmeOcrResult) obj;
        return Objects.equals(timestamp, other.timestamp) &&
                Objects.equals(packageTotalNumer, other.packageTotalNumer) &&
                Objects.equals(packageSequenceNo, other.packageSequenceNo) &&
                Objects.equals(lines, other.lines);
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // timestamp
        hash = 31 * hash + (Objects.hash(timestamp));

        // packageTotalNumer
        hash = 31 * hash + (Objects.hash(packageTotalNumer));

        // packageSequenceNo
        hash = 31 * hash + (Objects.hash(packageSequenceNo));

        // lines
        hash = 31 * hash + (Objects.hash(lines));
        return hash;
    }

    @Override
    public String toString() {
        String s = "";
        s += LogHelper.debugStringValue("timestamp", timestamp);
        return String.format("WmeOcrResult{timestamp=%s}", s);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(timestamp);
        dest.writeValue(packageTotalNumer);
        dest.writeValue(packageSequenceNo);
        dest.writeValue(lines);
    }

    public static final Creator<WmeOcrResult> CREATOR = new Creator<WmeOcrResult>() {
        @Override
        public WmeOcrResult createFromParcel(Parcel in) {
            return new WmeOcrResult(in);
        }

        @Override
        public WmeOcrResult[] newArray(int size) {
            return new WmeOcrResult[size];
        }
    };

}
