/*
 * Carries the content of a tooltip: a button type, body text and a title. Two instances are equal
 * when all three fields match. The Parcel constructor reads the fields in the order writeToParcel
 * writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AutoPopTooltip implements Parcelable {
    /**
     * Null when the object is built with bInit false; otherwise the first declared
     * TooltipButtonType.
     */
    public TooltipButtonType tooltipButtonType;
    public String tooltipText = "";
    public String tooltipTitle = "";

    public AutoPopTooltip() {
      this(true);
    }
    public AutoPopTooltip(boolean bInit) {
        if (bInit) {
            // values()[0] makes the default depend on the enum's declaration order.
            tooltipButtonType = TooltipButtonType.values()[0];
            tooltipText = "";
            tooltipTitle = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AutoPopTooltip that = (AutoPopTooltip) o;
        return Objects.equals(tooltipButtonType, that.tooltipButtonType)
            && Objects.equals(tooltipText, that.tooltipText)
            && Objects.equals(tooltipTitle, that.tooltipTitle);
    }

    @Override
    public int hashCode() {
        // With a null type and empty text and title, each term is 31: 31*7+31 = 248, then 7719,
        // then 31*7719+31 = 239320.
        int result = 7;
        result = 31 * result + Objects.hash(tooltipButtonType);
        result = 31 * result + Objects.hash(tooltipText);
        result = 31 * result + Objects.hash(tooltipTitle);
        return result;
    }
    
    @Override
    public String toString() {
        // Only the button type is logged; the text and title are left out.
        return String.format("AutoPopTooltip{tooltipButtonType=%s}",
            LogHelper.debugStringValue("tooltipButtonType", tooltipButtonType)
        );
    }

    public static final Creator <AutoPopTooltip> CREATOR = new Creator<AutoPopTooltip>() {
        @Override
        public AutoPopTooltip createFromParcel(Parcel in) {
            return new AutoPopTooltip(in);
        }

        @Override
        public AutoPopTooltip[] newArray(int size) {
            return new AutoPopTooltip[size];
        }
    };

    /**
     * Reads type, text and title in the same order that writeToParcel writes them.
     */
    public AutoPopTooltip(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        tooltipButtonType = (TooltipButtonType) in.readValue(cl);
        tooltipText = (String) in.readValue(cl);
        tooltipTitle = (String) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tooltipButtonType);
        dest.writeValue(tooltipText);
        dest.writeValue(tooltipTitle);
    }
}
