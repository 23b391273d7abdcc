/*
 * Describes a call-history list footer: whether to show a show-more entry with showMoreText and
 * showMoreAccText, and whether to show a max-count tip with its text. The five values are parceled
 * in a fixed order that the Parcel constructor reads back one for one. equals and hashCode use all
 * five fields, while toString shows only bShowMore.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("unused")
public class CallHistoryListFooterInfo implements Parcelable {
    public boolean bShowMore = false;
    public String showMoreText = "";
    public String showMoreAccText = "";
    public boolean bShowMaxCountTips = false;
    public String maxCountTipsText = "";

    public CallHistoryListFooterInfo(Parcel source) {
        ClassLoader classLoader = getClass().getClassLoader();
        // bShowMore and bShowMaxCountTips unbox on read, so null in those slots throws
        // NullPointerException; the three strings may come back null.
        this.bShowMore = (boolean) source.readValue(classLoader);
        this.showMoreText = (String) source.readValue(classLoader);
        this.showMoreAccText = (String) source.readValue(classLoader);
        this.bShowMaxCountTips = (boolean) source.readValue(classLoader);
        this.maxCountTipsText = (String) source.readValue(classLoader);
    }

    /**
     * The three strings already start as "", so this constructor gives the same result for true
     * and false.
     */
    public CallHistoryListFooterInfo(boolean fillDefaults) {
        if (fillDefaults) {
            this.showMoreText = "";
            this.showMoreAccText = "";
            this.maxCountTipsText = "";
        }
    }

    public CallHistoryListFooterInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || getClass() != other.getClass())
            return false;
        CallHistoryListFooterInfo o = (CallHistoryListFooterInfo) other;
        return Objects.equals(this.bShowMore, o.bShowMore) && Objects.equals(this.showMoreText, o.showMoreText) &&
                Objects.equals(this.showMoreAccText, o.showMoreAccText) &&
                Objects.equals(this.bShowMaxCountTips, o.bShowMaxCountTips) &&
                Objects.equals(this.maxCountTipsText, o.maxCountTipsText);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.hash(false) is 31 + 1237 = 1268, so with bShowMore false this step gives 31*7 +
        // 1268 = 1485.
        hash = 31 * hash + Objects.hash(this.bShowMore);
        hash = 31 * hash + Objects.hash(this.showMoreText);
        hash = 31 * hash + Objects.hash(this.showMoreAccText);
        hash = 31 * hash + Objects.hash(this.bShowMaxCountTips);
        hash = 31 * hash + Objects.hash(this.maxCountTipsText);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("CallHistoryListFooterInfo{bShowMore=%s}",
                LogHelper.debugStringValue("bShowMore", this.bShowMore));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The write order here defines the slots that the Parcel constructor reads back.
      dest.writeValue(this.bShowMore);
      dest.writeValue(this.showMoreText);
      dest.writeValue(this.showMoreAccText);
      dest.writeValue(this.bShowMaxCountTips);
      dest.writeValue(this.maxCountTipsText);
    }

    public static final Parcelable.Creator<CallHistoryListFooterInfo> CREATOR = new Parcelable.Creator<CallHistoryListFooterInfo>() {
        @Override
        public CallHistoryListFooterInfo createFromParcel(Parcel source) {
            return new CallHistoryListFooterInfo(source);
        }

        @Override
        public CallHistoryListFooterInfo[] newArray(int size) {
            return new CallHistoryListFooterInfo[size];
        }
    };
}
