/*
 * Carries a meeting title and a call UUID as a Parcelable, defaulting to an empty title and
 * ModelConstants.EMPTY_UUID. The Parcel constructor reads the title and then the UUID, in the same
 * order writeToParcel writes them. The UUID travels through writeValue as a Serializable. equals
 * and hashCode use both fields, and toString logs only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/*
 * @class: ShareMeetingInfo
 * @description: share meeting info.
 * */
public class ShareMeetingInfo implements Parcelable {

    public String meetingTitle = "";
    /**
     * Null only when built with initialize false. equals and hashCode both accept the null.
     */
    public UUID callId = null;

    public ShareMeetingInfo(boolean initialize) {
        if (initialize) {
            meetingTitle = "";
            callId = ModelConstants.EMPTY_UUID;
        }
    }

    public ShareMeetingInfo() {
        this(/*initialize*/true);
    }

    //region parcel
    public ShareMeetingInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        meetingTitle = (String)in.readValue(loader);
        // The cast to UUID relies on the second written value being callId. Swapping the writes
        // would put the title here instead.
        callId = (UUID)in.readValue(loader);
    }

    public static final Creator<ShareMeetingInfo> CREATOR = new Creator<ShareMeetingInfo>() {
        @Override
        public ShareMeetingInfo createFromParcel(Parcel in) {
            return new ShareMeetingInfo(in);
        }

        @Override
        public ShareMeetingInfo[] newArray(int size) {
            return new ShareMeetingInfo[size];
        }
    };
    //endregion parcel

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShareMeetingInfo t = (ShareMeetingInfo)obj;
        return Objects.equals(meetingTitle, t.meetingTitle) && Objects.equals(callId, t.callId);
    }

    public int hashCode() {
        int result = 7;
        result = result * 31 + Objects.hash(meetingTitle);
        // Objects.hash wraps the UUID in a one-element array, so a null callId adds 31 at this
        // step rather than throwing.
        result = result * 31 + Objects.hash(callId);
        return result;
    }

    @SuppressLint({"DefaultLocale"})
    public String toString() {
        String meetingTitle = LogHelper.debugStringValue("meetingTitle", this.meetingTitle);
        return String.format("ShareMeetingInfo{meetingTitle=%s}", meetingTitle);
    }

    //region parcel implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(meetingTitle);
        dest.writeValue(callId);
    }
    //endregion parcel implementation
}
