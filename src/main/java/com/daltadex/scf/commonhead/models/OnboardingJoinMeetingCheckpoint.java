/*
 * Records four long values, entry and next-click times for two screens, in a Parcelable holder
 * that starts with all four at zero. The Parcel constructor reads the values back in the order
 * writeToParcel writes them. equals and hashCode use all four values, while toString prints only
 * the first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeetingCheckpoint implements Parcelable {

    public long enterJoinMeetingScreenTime = 0;
    public long joinMeetingScreenNextClickTime = 0;
    public long enterGuestInfoScreenTime = 0;
    public long guestInfoScreenNextClickTime = 0;

    public OnboardingJoinMeetingCheckpoint() {
        this(true);
    }

    /**
     * The flag has no effect here: every field already starts at 0 from its initializer whether
     * true or false is passed.
     */
    public OnboardingJoinMeetingCheckpoint(boolean withDefaults) {
    }

    public OnboardingJoinMeetingCheckpoint(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // writeValue boxes each long into a Long and the (long) cast here unboxes it; a value of
        // another type or a null at this position would throw, so the read order must match
        // writeToParcel exactly.
        enterJoinMeetingScreenTime = (long) in.readValue(loader);
        joinMeetingScreenNextClickTime = (long) in.readValue(loader);
        enterGuestInfoScreenTime = (long) in.readValue(loader);
        guestInfoScreenNextClickTime = (long) in.readValue(loader);
    }

    public static final Creator<OnboardingJoinMeetingCheckpoint> CREATOR = new Creator<OnboardingJoinMeetingCheckpoint>() {
        @Override
        public OnboardingJoinMeetingCheckpoint createFromParcel(Parcel in) {
            return new OnboardingJoinMeetingCheckpoint(in);
        }

        @Override
        public OnboardingJoinMeetingCheckpoint[] newArray(int size) {
            return new OnboardingJoinMeetingCheckpoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(enterJoinMeetingScreenTime);
        dest.writeValue(joinMeetingScreenNextClickTime);
        dest.writeValue(enterGuestInfoScreenTime);
        dest.writeValue(guestInfoScreenNextClickTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingJoinMeetingCheckpoint that = (OnboardingJoinMeetingCheckpoint) o;
        // Objects.equals boxes both longs and compares them with Long.equals, which amounts to
        // plain value equality.
        return Objects.equals(enterJoinMeetingScreenTime, that.enterJoinMeetingScreenTime) && Objects.equals(joinMeetingScreenNextClickTime, that.joinMeetingScreenNextClickTime) && Objects.equals(enterGuestInfoScreenTime, that.enterGuestInfoScreenTime) && Objects.equals(guestInfoScreenNextClickTime, that.guestInfoScreenNextClickTime);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each long contributes 31 plus Long.hashCode; for a fresh instance with all zeros the
        // steps give 248, 7719, 239320 and finally 7418951.
        result = 31 * result + Objects.hash(enterJoinMeetingScreenTime);
        result = 31 * result + Objects.hash(joinMeetingScreenNextClickTime);
        result = 31 * result + Objects.hash(enterGuestInfoScreenTime);
        result = 31 * result + Objects.hash(guestInfoScreenNextClickTime);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();

        result.append("OnboardingJoinMeetingCheckpoint").append("{");
        // Only the first timestamp is printed; the other three are left out.
        result.append("enterJoinMeetingScreenTime=").append(LogHelper.debugStringValue("enterJoinMeetingScreenTime", enterJoinMeetingScreenTime));

        result.append("}");
        return result.toString();
    }

}
