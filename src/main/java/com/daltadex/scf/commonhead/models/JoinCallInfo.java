/*
 * Carries how a call is to be joined as a Parcelable passed between Android components: join type,
 * emergency dialing sequence, dialpad target, call id, external app protocol and URI, and an error
 * type. The Parcel constructor reads the seven fields in exactly the order writeToParcel writes
 * them. equals and hashCode cover all seven, so a parcel round trip yields an equal instance.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class JoinCallInfo implements Parcelable {
    public JoinCallType type;

    public EmergencyDialingSequence emergencyDialingSequence;
    public CallButtonExport dialpadNavigateTarget;

    public String callId;

    public String externalAppProtocol;

    public String externalAppUri;

    public JoinCallErrorType joinCallErrorType;

    /**
     * readValue returns each value as Object and the casts restore the types. If two same-typed
     * lines are swapped, their values are silently exchanged; if the types stop lining up with
     * writeToParcel, a ClassCastException is thrown.
     */
    public JoinCallInfo(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (JoinCallType) parcel.readValue(loader);
        this.emergencyDialingSequence = (EmergencyDialingSequence) parcel.readValue(loader);
        this.dialpadNavigateTarget = (CallButtonExport) parcel.readValue(loader);
        this.callId = (String) parcel.readValue(loader);
        this.externalAppProtocol = (String) parcel.readValue(loader);
        this.externalAppUri = (String) parcel.readValue(loader);
        this.joinCallErrorType = (JoinCallErrorType) parcel.readValue(loader);
    }

    public JoinCallInfo() {
        this(true);
    }

    /**
     * The three strings are set to empty before the branch, so this constructor never leaves them
     * null. The enum fields stay null unless initDefault is true; then each takes its enum's first
     * constant, which for joinCallErrorType is None.
     */
    public JoinCallInfo(boolean initDefault) {
        this.callId = "";
        this.externalAppProtocol = "";
        this.externalAppUri = "";
        if (initDefault) {
            this.type = JoinCallType.values()[0];
            this.emergencyDialingSequence = EmergencyDialingSequence.values()[0];
            this.dialpadNavigateTarget = CallButtonExport.values()[0];
            this.callId = "";
            this.externalAppProtocol = "";
            this.externalAppUri = "";
            this.joinCallErrorType = JoinCallErrorType.values()[0];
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
        final JoinCallInfo other = (JoinCallInfo)obj;
        if (!Objects.equals(this.type, other.type)) return false;
        if (!Objects.equals(this.emergencyDialingSequence, other.emergencyDialingSequence)) return false;
        if (!Objects.equals(this.dialpadNavigateTarget, other.dialpadNavigateTarget)) return false;
        if (!Objects.equals(this.callId, other.callId)) return false;
        if (!Objects.equals(this.externalAppProtocol, other.externalAppProtocol)) return false;
        if (!Objects.equals(this.externalAppUri, other.externalAppUri)) return false;
        if (!Objects.equals(this.joinCallErrorType, other.joinCallErrorType)) return false;
        return true;
    }

    /**
     * Enum hash codes are identity-based, so this value can differ between processes even for
     * equal instances; compare unparceled copies with equals.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.emergencyDialingSequence);
        result = 31 * result + Objects.hash(this.dialpadNavigateTarget);
        result = 31 * result + Objects.hash(this.callId);
        result = 31 * result + Objects.hash(this.externalAppProtocol);
        result = 31 * result + Objects.hash(this.externalAppUri);
        result = 31 * result + Objects.hash(this.joinCallErrorType);
        return result;
    }

    /**
     * Only type is formatted; the call id and external URIs are not included.
     */
    public String toString() {
        return String.format("JoinCallInfo{type=%s}",
                LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * To add a field, append a writeValue here and a matching readValue at the same position in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(emergencyDialingSequence);
        dest.writeValue(dialpadNavigateTarget);
        dest.writeValue(callId);
        dest.writeValue(externalAppProtocol);
        dest.writeValue(externalAppUri);
        dest.writeValue(joinCallErrorType);
    }

    public static final Creator<JoinCallInfo> CREATOR = new Creator<JoinCallInfo>() {
        @Override
        public JoinCallInfo[] newArray(int size) {
            return new JoinCallInfo[size];
        }

        @Override
        public JoinCallInfo createFromParcel(Parcel source) {
            return new JoinCallInfo(source);
        }
    };
}
