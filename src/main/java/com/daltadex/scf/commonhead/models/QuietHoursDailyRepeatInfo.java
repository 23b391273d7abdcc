/*
 * Holds a label, a list of QuietHoursDayButton entries and a hidden flag that starts as true, and
 * moves them through a Parcel. In both the write order and the read order, the flag sits between
 * the label and the list, which differs from the order the fields are declared in. Equality and
 * hashing use all three fields, while toString shows only repeatLabel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class QuietHoursDailyRepeatInfo implements Parcelable {
    
    public String repeatLabel = "";
    public List<QuietHoursDayButton> dayButtonList;
    public boolean isHidden = true;
    
    public QuietHoursDailyRepeatInfo() {
        this(true);
    }
    
    /**
     * isHidden is not set here, so it keeps its initializer value true in both branches. Passing
     * false leaves dayButtonList null and repeatLabel "".
     */
    public QuietHoursDailyRepeatInfo(boolean initDefault) {
        if (initDefault) {
            this.repeatLabel = "";
            this.dayButtonList = ModelConstants.EMPTY_LIST;
        }
    }
    
    public QuietHoursDailyRepeatInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.repeatLabel = (String)in.readValue(cl);
        // writeToParcel boxes the primitive flag, so while the read order matches, this read
        // returns a non-null Boolean and the unboxing cannot meet null.
        this.isHidden = (Boolean)in.readValue(cl);
        this.dayButtonList = (List<QuietHoursDayButton>)in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        QuietHoursDailyRepeatInfo that = (QuietHoursDailyRepeatInfo)o;
        return Objects.equals(this.repeatLabel, that.repeatLabel) &&
               Objects.equals(this.isHidden, that.isHidden) &&
               Objects.equals(this.dayButtonList, that.dayButtonList);
    }
    
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(repeatLabel);
        // Objects.hash(isHidden) is 31 plus Boolean.hashCode, which is 1231 for true and 1237 for
        // false, so this step adds 1262 or 1268.
        result = 31 * result + Objects.hash(isHidden);
        result = 31 * result + Objects.hash(dayButtonList);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("QuietHoursDailyRepeatInfo{repeatLabel=%s}",
            LogHelper.debugStringValue("repeatLabel", this.repeatLabel));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.repeatLabel);
        dest.writeValue(this.isHidden);
        dest.writeValue(this.dayButtonList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuietHoursDailyRepeatInfo> CREATOR = new Creator<QuietHoursDailyRepeatInfo>() {
        @Override
        public QuietHoursDailyRepeatInfo createFromParcel(Parcel in) {
            return new QuietHoursDailyRepeatInfo(in);
        }

        @Override
        public QuietHoursDailyRepeatInfo[] newArray(int size) {
            return new QuietHoursDailyRepeatInfo[size];
        }
    };
}
