/*
 * Holds one broadcast history entry as a header string and a content string, and carries it across
 * an Android Parcel. Both strings are written and read in the same order, header then content, so
 * reordering either side would swap them. Equality and hashing use both fields, while toString
 * shows only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutBroadcastHistoryMessage implements Parcelable {
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // Exact class match is required, so subclass instances never compare equal to this class.
        if (o == null || getClass() != o.getClass())
            return false;
        BreakoutBroadcastHistoryMessage other = (BreakoutBroadcastHistoryMessage)o;
        return (Objects.equals(this.historyMessageHeader, other.historyMessageHeader) && Objects.equals(this.historyMessageContent, other.historyMessageContent));
    }

    @Override
    public int hashCode()
    {
            // Objects.hash of one value is 31 plus that value's hash. With both strings empty,
            // each term is 31, so the result is (217 + 31) * 31 + 31 = 7719.
            return (((217 + Objects.hash(historyMessageHeader)) * 31) + Objects.hash(historyMessageContent));
    }

    @Override
    public String toString()
    {
        return String.format("BreakoutBroadcastHistoryMessage{historyMessageHeader=%s}", LogHelper.debugStringValue("historyMessageHeader", historyMessageHeader));
    }

    public static final Parcelable.Creator<BreakoutBroadcastHistoryMessage> CREATOR = new Parcelable.Creator<BreakoutBroadcastHistoryMessage>() {
        @Override
        public BreakoutBroadcastHistoryMessage createFromParcel(Parcel in) {
            return new BreakoutBroadcastHistoryMessage(in);
        }

        @Override
        public BreakoutBroadcastHistoryMessage[] newArray(int size) {
            return new BreakoutBroadcastHistoryMessage[size];
        }
    };

    public BreakoutBroadcastHistoryMessage(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // This readValue takes the first value written, which is the header, so this line must
        // stay ahead of the content read.
        this.historyMessageHeader = (String)in.readValue(cl);
        this.historyMessageContent = (String)in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.historyMessageHeader);
        dest.writeValue(this.historyMessageContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BreakoutBroadcastHistoryMessage()
    {
        this(true);
    }

    public BreakoutBroadcastHistoryMessage(boolean initialize)
    {
        // Field initializers already set both strings to "" before this body runs, so passing
        // false still gives empty strings, not null.
        if (initialize) {
            this.historyMessageHeader = "";
            this.historyMessageContent = "";
        }
    }


    /** Content that contains header and original text in a history message */
    public String historyMessageHeader = "";

    /** Content that contains details like host name and sent content in a history message */
    public String historyMessageContent = "";
}
