/*
 * Holds one report record for a push event: string identifiers and times, five integer intervals,
 * three flags, a failure reason and debug text, all as public fields that callers read and set
 * directly. The record crosses process boundaries as an Android Parcelable. writeToParcel flattens
 * the sixteen fields in a fixed order, and CREATOR rebuilds an instance through the Parcel
 * constructor, which must read that same order back. equals and hashCode cover all sixteen fields,
 * while toString shows just the event name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ReportEntry4UcmPush implements Parcelable {

    /**
     * Reads the sixteen values back in exactly the order writeToParcel wrote them. Each readValue
     * consumes the next tagged entry, so adding, removing or reordering a field in only one of the
     * two methods shifts every later read, and a cast then fails with ClassCastException.
     */
    public ReportEntry4UcmPush(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.eventName = (String)in.readValue(cl);
        this.pushReceivedTime = (String)in.readValue(cl);
        this.pushId = (String)in.readValue(cl);
        this.callId = (String)in.readValue(cl);
        this.notificationId = (String)in.readValue(cl);
        this.trackingId = (String)in.readValue(cl);
        // The int and boolean casts unbox the Integer and Boolean objects that writeValue stored.
        // writeToParcel boxes primitive fields, so these entries are never null when the parcel
        // was written by this class.
        this.intervalReceivePush2PhoneConnected = (int)in.readValue(cl);
        this.intervalReceivePush2ConnectionFail = (int)in.readValue(cl);
        this.intervalReceivePush2SipInvite = (int)in.readValue(cl);
        this.intervalReceivePush2ShowNotification = (int)in.readValue(cl);
        this.intervalReceivePush2Timeout = (int)in.readValue(cl);
        this.isAlive = (boolean)in.readValue(cl);
        this.isEdge = (boolean)in.readValue(cl);
        this.isPushSuccess = (boolean)in.readValue(cl);
        this.failureReason = (String)in.readValue(cl);
        this.debugInfo = (String)in.readValue(cl);
    }

    public ReportEntry4UcmPush() {
        this(true);
    }

    /**
     * Field initializers have already set every String to empty and every number and flag to zero
     * or false before this body runs, so passing false yields the same state here as passing true.
     */
    public ReportEntry4UcmPush(boolean initialiseFields) {
        if (initialiseFields) {
            this.eventName = "";
            this.pushReceivedTime = "";
            this.pushId = "";
            this.callId = "";
            this.notificationId = "";
            this.trackingId = "";
            this.failureReason = "";
            this.debugInfo = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final ReportEntry4UcmPush other = (ReportEntry4UcmPush)o;

        // iter switches to 1 at the first field that differs and stays there, so later comparisons
        // are skipped and the method returns true only when all sixteen fields match. The
        // exact-class check above means a subclass instance is never equal.
        int iter = 0;

        if (iter == 0 && !Objects.equals(this.eventName, other.eventName)) iter = 1;
        if (iter == 0 && !Objects.equals(this.pushReceivedTime, other.pushReceivedTime)) iter = 1;
        if (iter == 0 && !Objects.equals(this.pushId, other.pushId)) iter = 1;
        if (iter == 0 && !Objects.equals(this.callId, other.callId)) iter = 1;
        if (iter == 0 && !Objects.equals(this.notificationId, other.notificationId)) iter = 1;
        if (iter == 0 && !Objects.equals(this.trackingId, other.trackingId)) iter = 1;
        if (iter == 0 && !Objects.equals(this.intervalReceivePush2PhoneConnected, other.intervalReceivePush2PhoneConnected)) iter = 1;
        if (iter == 0 && !Objects.equals(this.intervalReceivePush2ConnectionFail, other.intervalReceivePush2ConnectionFail)) iter = 1;
        if (iter == 0 && !Objects.equals(this.intervalReceivePush2SipInvite, other.intervalReceivePush2SipInvite)) iter = 1;
        if (iter == 0 && !Objects.equals(this.intervalReceivePush2ShowNotification, other.intervalReceivePush2ShowNotification)) iter = 1;
        if (iter == 0 && !Objects.equals(this.intervalReceivePush2Timeout, other.intervalReceivePush2Timeout)) iter = 1;
        if (iter == 0 && !Objects.equals(this.isAlive, other.isAlive)) iter = 1;
        if (iter == 0 && !Objects.equals(this.isEdge, other.isEdge)) iter = 1;
        if (iter == 0 && !Objects.equals(this.isPushSuccess, other.isPushSuccess)) iter = 1;
        if (iter == 0 && !Objects.equals(this.failureReason, other.failureReason)) iter = 1;
        if (iter == 0 && !Objects.equals(this.debugInfo, other.debugInfo)) iter = 1;
        return iter == 0;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running total by multiplying by 31 and adding Objects.hash of
        // the field, which is 31 plus the field's own hash (0 for null). For a default record,
        // eventName gives 217*31 + Objects.hash("") = 6727 + 31 = 6758. Each later int of 0 adds
        // 31, and each false flag adds 31 + 1237 = 1268. The arithmetic wraps on overflow, and
        // equal records always hash alike because the same fields feed both methods.
        int hashcode = 217;
        hashcode = hashcode * 31 + Objects.hash(this.eventName);
        hashcode = hashcode * 31 + Objects.hash(this.pushReceivedTime);
        hashcode = hashcode * 31 + Objects.hash(this.pushId);
        hashcode = hashcode * 31 + Objects.hash(this.callId);
        hashcode = hashcode * 31 + Objects.hash(this.notificationId);
        hashcode = hashcode * 31 + Objects.hash(this.trackingId);
        hashcode = hashcode * 31 + Objects.hash(this.intervalReceivePush2PhoneConnected);
        hashcode = hashcode * 31 + Objects.hash(this.intervalReceivePush2ConnectionFail);
        hashcode = hashcode * 31 + Objects.hash(this.intervalReceivePush2SipInvite);
        hashcode = hashcode * 31 + Objects.hash(this.intervalReceivePush2ShowNotification);
        hashcode = hashcode * 31 + Objects.hash(this.intervalReceivePush2Timeout);
        hashcode = hashcode * 31 + Objects.hash(this.isAlive);
        hashcode = hashcode * 31 + Objects.hash(this.isEdge);
        hashcode = hashcode * 31 + Objects.hash(this.isPushSuccess);
        hashcode = hashcode * 31 + Objects.hash(this.failureReason);
        hashcode = hashcode * 31 + Objects.hash(this.debugInfo);
        return hashcode;
    }

    @Override
    public String toString() {
        // Only eventName is printed, passed through LogHelper.debugStringValue; the other fifteen
        // fields never appear in the output.
        final StringBuffer sb = new StringBuffer("ReportEntry4UcmPush{eventName=");
        sb.append(LogHelper.debugStringValue("eventName", this.eventName));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format the Parcel constructor depends on. The int and
        // boolean fields are boxed by writeValue and read back with matching casts.
        dest.writeValue(this.eventName);
        dest.writeValue(this.pushReceivedTime);
        dest.writeValue(this.pushId);
        dest.writeValue(this.callId);
        dest.writeValue(this.notificationId);
        dest.writeValue(this.trackingId);
        dest.writeValue(this.intervalReceivePush2PhoneConnected);
        dest.writeValue(this.intervalReceivePush2ConnectionFail);
        dest.writeValue(this.intervalReceivePush2SipInvite);
        dest.writeValue(this.intervalReceivePush2ShowNotification);
        dest.writeValue(this.intervalReceivePush2Timeout);
        dest.writeValue(this.isAlive);
        dest.writeValue(this.isEdge);
        dest.writeValue(this.isPushSuccess);
        dest.writeValue(this.failureReason);
        dest.writeValue(this.debugInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcel machinery finds this static field by name to rebuild records, and newArray
     * supplies typed arrays for parcelled lists of them.
     */
    public static final Parcelable.Creator<ReportEntry4UcmPush> CREATOR = new Parcelable.Creator<ReportEntry4UcmPush>() {
        @Override
        public ReportEntry4UcmPush createFromParcel(Parcel in) {
            return new ReportEntry4UcmPush(in);
        }

        @Override
        public ReportEntry4UcmPush[] newArray(int size) {
            return new ReportEntry4UcmPush[size];
        }
    };

    public String eventName = "";
    public String pushReceivedTime = "";
    public String pushId = "";
    public String callId = "";
    public String notificationId = "";
    public String trackingId = "";
    public int intervalReceivePush2PhoneConnected = 0;
    public int intervalReceivePush2ConnectionFail = 0;
    public int intervalReceivePush2SipInvite = 0;
    public int intervalReceivePush2ShowNotification = 0;
    public int intervalReceivePush2Timeout = 0;
    public boolean isAlive = false;
    public boolean isEdge = false;
    public boolean isPushSuccess = false;
    public String failureReason = "";
    public String debugInfo = "";
}
