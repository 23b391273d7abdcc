/*
 * Collects everything needed to join a meeting and moves it across Android components as a
 * Parcelable: site and meeting identifiers, user details, tracking and captcha data, two key/value
 * lists, link, service and session types, and paired-device flags. The Parcel constructor and
 * writeToParcel handle the same 37 values in the same sequence. Near the end that sequence differs
 * from declaration order, with launchApp and meetingType going before linkType. equals and
 * hashCode use every field, so a parceled copy equals its source whenever the nested types' equals
 * agree.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class JoinMeetingParam implements Parcelable {
    public String site;
    public String siteName;
    public String meetingNumber;
    public String meetingMTID;
    public String meetingTFSID;
    public String personalRoomAddress;
    public String meetingUUID;
    public String originUserInput;
    public String originalMeetingLink;
    public String meetingTopic;
    public String displayName;
    public String email;
    public String ucfJoinId;
    public String originalCallId;
    public boolean ignoreMeetingInfoApi;
    public boolean isFedRamp;
    public String browserLink;
    public String siteChannel;
    public MeetingJoinSuggestion suggestion;
    public WebexMeetingEntryPoint entryPoint;
    public String correlationId;
    /**
     * ucfJmts and keyValues both hold KeyValues lists. After a parcel round trip each comes back
     * as a new list, so equality depends on element-wise List.equals rather than on reference.
     */
    public List<KeyValues> ucfJmts;
    public String trackingId;
    public String launchParams;
    public String captchaID;
    public String captchaVerifyCode;
    public String ipcId;
    public String meetingParams;
    public List<KeyValues> keyValues;
    public String siteFullUrl;
    /**
     * linkType, serviceType and sessionType are declared before launchApp but parceled after
     * meetingType; only the parcel order has to match between reader and writer.
     */
    public MeetingLinkType linkType;
    public MeetingServiceType serviceType;
    public SessionType sessionType;
    public boolean launchApp;
    /**
     * meetingType is a plain int that starts at 0. writeValue boxes it to Integer and the (int)
     * cast unboxes it when read.
     */
    public int  meetingType;
    public boolean  bringPairedDevice;
    public boolean  canBringPairedDevice;


    /**
     * Reads the 37 values back in writeToParcel's order. Reference fields are cast from the
     * returned Object. The primitive casts for the booleans and meetingType unbox the Boolean or
     * Integer that writeValue stored. writeToParcel always boxes those primitives, so a parcel it
     * produced never holds null at those positions.
     */
    public JoinMeetingParam(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        this.site = (String) parcel.readValue(loader);
        this.siteName = (String) parcel.readValue(loader);
        this.meetingNumber = (String) parcel.readValue(loader);
        this.meetingMTID = (String) parcel.readValue(loader);
        this.meetingTFSID = (String) parcel.readValue(loader);
        this.personalRoomAddress = (String) parcel.readValue(loader);
        this.meetingUUID = (String) parcel.readValue(loader);
        this.originUserInput = (String) parcel.readValue(loader);
        this.originalMeetingLink = (String) parcel.readValue(loader);
        this.meetingTopic = (String) parcel.readValue(loader);
        this.displayName = (String) parcel.readValue(loader);
        this.email = (String) parcel.readValue(loader);
        this.ucfJoinId = (String) parcel.readValue(loader);
        this.originalCallId = (String) parcel.readValue(loader);
        // ignoreMeetingInfoApi and isFedRamp sit between originalCallId and browserLink in the
        // parcel. The non-parcel constructors never assign them, so there they start false.
        this.ignoreMeetingInfoApi = (boolean) parcel.readValue(loader);
        this.isFedRamp = (boolean) parcel.readValue(loader);
        this.browserLink = (String) parcel.readValue(loader);
        this.siteChannel = (String) parcel.readValue(loader);
        this.suggestion = (MeetingJoinSuggestion) parcel.readValue(loader);
        this.entryPoint = (WebexMeetingEntryPoint) parcel.readValue(loader);
        this.correlationId = (String) parcel.readValue(loader);
        // Generic arguments are erased, so this cast checks only that the value is a List; each
        // element is cast when it is later used.
        this.ucfJmts = (List<KeyValues>) parcel.readValue(loader);
        this.trackingId = (String) parcel.readValue(loader);
        this.launchParams = (String) parcel.readValue(loader);
        this.captchaID = (String) parcel.readValue(loader);
        this.captchaVerifyCode = (String) parcel.readValue(loader);
        this.ipcId = (String) parcel.readValue(loader);
        this.meetingParams = (String) parcel.readValue(loader);
        this.keyValues = (List<KeyValues>) parcel.readValue(loader);
        this.siteFullUrl = (String) parcel.readValue(loader);
        this.launchApp = (boolean) parcel.readValue(loader);
        this.meetingType = (int) parcel.readValue(loader);
        this.linkType = (MeetingLinkType) parcel.readValue(loader);
        this.serviceType = (MeetingServiceType) parcel.readValue(loader);
        this.sessionType = (SessionType) parcel.readValue(loader);
        this.bringPairedDevice = (boolean) parcel.readValue(loader);
        this.canBringPairedDevice = (boolean) parcel.readValue(loader);
    }

    public JoinMeetingParam() {
        this(true);
    }

    /**
     * Every String field is set to empty before the branch, so none is null whatever initDefault
     * is. The object-typed fields stay null when initDefault is false: suggestion, the two lists
     * and the four enums.
     */
    public JoinMeetingParam(boolean initDefault) {
        this.site = "";
        this.siteName = "";
        this.meetingNumber = "";
        this.meetingMTID = "";
        this.meetingTFSID = "";
        this.personalRoomAddress = "";
        this.meetingUUID = "";
        this.originUserInput = "";
        this.originalMeetingLink = "";
        this.meetingTopic = "";
        this.displayName = "";
        this.email = "";
        this.ucfJoinId = "";
        this.originalCallId = "";
        this.browserLink = "";
        this.siteChannel = "";
        this.correlationId = "";
        this.trackingId = "";
        this.launchParams = "";
        this.captchaID = "";
        this.captchaVerifyCode = "";
        this.ipcId = "";
        this.meetingParams = "";
        this.siteFullUrl = "";
        // Beyond the strings already set, this branch adds a fresh MeetingJoinSuggestion, the
        // first constant of each of the four enums, the two list references and the primitive
        // flags.
        if (initDefault) {
            this.site = "";
            this.siteName = "";
            this.meetingNumber = "";
            this.meetingMTID = "";
            this.meetingTFSID = "";
            this.personalRoomAddress = "";
            this.meetingUUID = "";
            this.originUserInput = "";
            this.originalMeetingLink = "";
            this.meetingTopic = "";
            this.displayName = "";
            this.email = "";
            this.ucfJoinId = "";
            this.originalCallId = "";
            this.browserLink = "";
            this.siteChannel = "";
            this.suggestion = new MeetingJoinSuggestion();
            this.entryPoint = WebexMeetingEntryPoint.values()[0];
            this.correlationId = "";
            // Both list fields take ModelConstants.EMPTY_LIST by reference rather than getting a
            // new list per instance.
            this.ucfJmts = ModelConstants.EMPTY_LIST;
            this.trackingId = "";
            this.launchParams = "";
            this.captchaID = "";
            this.captchaVerifyCode = "";
            this.ipcId = "";
            this.meetingParams = "";
            this.keyValues = ModelConstants.EMPTY_LIST;
            this.siteFullUrl = "";
            this.linkType = MeetingLinkType.values()[0];
            this.serviceType = MeetingServiceType.values()[0];
            this.sessionType = SessionType.values()[0];
            // launchApp, meetingType and the two paired-device flags get their Java default values
            // here, so for these primitives the true path matches the false path.
            this.launchApp = false;
            this.meetingType = 0;
            this.bringPairedDevice = false;
            this.canBringPairedDevice = false;
        }
    }

    /**
     * Compares all 37 fields and stops at the first difference. Objects.equals boxes the
     * primitives and compares them by value; nested objects such as suggestion are compared
     * through their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final JoinMeetingParam other = (JoinMeetingParam)obj;
        if (!Objects.equals(this.site, other.site)) return false;
        if (!Objects.equals(this.siteName, other.siteName)) return false;
        if (!Objects.equals(this.meetingNumber, other.meetingNumber)) return false;
        if (!Objects.equals(this.meetingMTID, other.meetingMTID)) return false;
        if (!Objects.equals(this.meetingTFSID, other.meetingTFSID)) return false;
        if (!Objects.equals(this.personalRoomAddress, other.personalRoomAddress)) return false;
        if (!Objects.equals(this.meetingUUID, other.meetingUUID)) return false;
        if (!Objects.equals(this.originUserInput, other.originUserInput)) return false;
        if (!Objects.equals(this.originalMeetingLink, other.originalMeetingLink)) return false;
        if (!Objects.equals(this.meetingTopic, other.meetingTopic)) return false;
        if (!Objects.equals(this.displayName, other.displayName)) return false;
        if (!Objects.equals(this.email, other.email)) return false;
        if (!Objects.equals(this.ucfJoinId, other.ucfJoinId)) return false;
        if (!Objects.equals(this.originalCallId, other.originalCallId)) return false;
        if (!Objects.equals(this.ignoreMeetingInfoApi, other.ignoreMeetingInfoApi)) return false;
        if (!Objects.equals(this.isFedRamp, other.isFedRamp)) return false;
        if (!Objects.equals(this.browserLink, other.browserLink)) return false;
        if (!Objects.equals(this.siteChannel, other.siteChannel)) return false;
        if (!Objects.equals(this.suggestion, other.suggestion)) return false;
        if (!Objects.equals(this.entryPoint, other.entryPoint)) return false;
        if (!Objects.equals(this.correlationId, other.correlationId)) return false;
        if (!Objects.equals(this.ucfJmts, other.ucfJmts)) return false;
        if (!Objects.equals(this.trackingId, other.trackingId)) return false;
        if (!Objects.equals(this.launchParams, other.launchParams)) return false;
        if (!Objects.equals(this.captchaID, other.captchaID)) return false;
        if (!Objects.equals(this.captchaVerifyCode, other.captchaVerifyCode)) return false;
        if (!Objects.equals(this.ipcId, other.ipcId)) return false;
        if (!Objects.equals(this.meetingParams, other.meetingParams)) return false;
        if (!Objects.equals(this.keyValues, other.keyValues)) return false;
        if (!Objects.equals(this.siteFullUrl, other.siteFullUrl)) return false;
        if (!Objects.equals(this.launchApp, other.launchApp)) return false;
        if (!Objects.equals(this.meetingType, other.meetingType)) return false;
        if (!Objects.equals(this.linkType, other.linkType)) return false;
        if (!Objects.equals(this.serviceType, other.serviceType)) return false;
        if (!Objects.equals(this.sessionType, other.sessionType)) return false;
        if (!Objects.equals(this.bringPairedDevice, other.bringPairedDevice)) return false;
        if (!Objects.equals(this.canBringPairedDevice, other.canBringPairedDevice)) return false;
        return true;
    }

    /**
     * Folds each field's Objects.hash into a running total, starting at 7 and multiplying by 31
     * each step, in the same field order as equals. Objects.hash on one value gives 31 plus its
     * hash: a false boolean adds 31 + 1237 = 1268, and meetingType 0 adds 31. int overflow simply
     * wraps. Enum fields hash by identity, so results can differ between processes.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.site);
        result = 31 * result + Objects.hash(this.siteName);
        result = 31 * result + Objects.hash(this.meetingNumber);
        result = 31 * result + Objects.hash(this.meetingMTID);
        result = 31 * result + Objects.hash(this.meetingTFSID);
        result = 31 * result + Objects.hash(this.personalRoomAddress);
        result = 31 * result + Objects.hash(this.meetingUUID);
        result = 31 * result + Objects.hash(this.originUserInput);
        result = 31 * result + Objects.hash(this.originalMeetingLink);
        result = 31 * result + Objects.hash(this.meetingTopic);
        result = 31 * result + Objects.hash(this.displayName);
        result = 31 * result + Objects.hash(this.email);
        result = 31 * result + Objects.hash(this.ucfJoinId);
        result = 31 * result + Objects.hash(this.originalCallId);
        result = 31 * result + Objects.hash(this.ignoreMeetingInfoApi);
        result = 31 * result + Objects.hash(this.isFedRamp);
        result = 31 * result + Objects.hash(this.browserLink);
        result = 31 * result + Objects.hash(this.siteChannel);
        result = 31 * result + Objects.hash(this.suggestion);
        result = 31 * result + Objects.hash(this.entryPoint);
        result = 31 * result + Objects.hash(this.correlationId);
        result = 31 * result + Objects.hash(this.ucfJmts);
        result = 31 * result + Objects.hash(this.trackingId);
        result = 31 * result + Objects.hash(this.launchParams);
        result = 31 * result + Objects.hash(this.captchaID);
        result = 31 * result + Objects.hash(this.captchaVerifyCode);
        result = 31 * result + Objects.hash(this.ipcId);
        result = 31 * result + Objects.hash(this.meetingParams);
        result = 31 * result + Objects.hash(this.keyValues);
        result = 31 * result + Objects.hash(this.siteFullUrl);
        result = 31 * result + Objects.hash(this.launchApp);
        result = 31 * result + Objects.hash(this.meetingType);
        result = 31 * result + Objects.hash(this.linkType);
        result = 31 * result + Objects.hash(this.serviceType);
        result = 31 * result + Objects.hash(this.sessionType);
        result = 31 * result + Objects.hash(this.bringPairedDevice);
        result = 31 * result + Objects.hash(this.canBringPairedDevice);
        return result;
    }

    /**
     * Only site is formatted through LogHelper.debugStringValue; every other field, including
     * email and displayName, is left out of the text.
     */
    public String toString() {
        return String.format("JoinMeetingParam{site=%s}",
                LogHelper.debugStringValue("site", this.site));
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 37 values in the order the Parcel constructor reads them; flags is not used. To
     * add a field, append it here and at the same position in the reading constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(site);
        dest.writeValue(siteName);
        dest.writeValue(meetingNumber);
        dest.writeValue(meetingMTID);
        dest.writeValue(meetingTFSID);
        dest.writeValue(personalRoomAddress);
        dest.writeValue(meetingUUID);
        dest.writeValue(originUserInput);
        dest.writeValue(originalMeetingLink);
        dest.writeValue(meetingTopic);
        dest.writeValue(displayName);
        dest.writeValue(email);
        dest.writeValue(ucfJoinId);
        dest.writeValue(originalCallId);
        dest.writeValue(ignoreMeetingInfoApi);
        dest.writeValue(isFedRamp);
        dest.writeValue(browserLink);
        dest.writeValue(siteChannel);
        dest.writeValue(suggestion);
        dest.writeValue(entryPoint);
        dest.writeValue(correlationId);
        dest.writeValue(ucfJmts);
        dest.writeValue(trackingId);
        dest.writeValue(launchParams);
        dest.writeValue(captchaID);
        dest.writeValue(captchaVerifyCode);
        dest.writeValue(ipcId);
        dest.writeValue(meetingParams);
        dest.writeValue(keyValues);
        dest.writeValue(siteFullUrl);
        dest.writeValue(launchApp);
        dest.writeValue(meetingType);
        dest.writeValue(linkType);
        dest.writeValue(serviceType);
        dest.writeValue(sessionType);
        dest.writeValue(bringPairedDevice);
        dest.writeValue(canBringPairedDevice);
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor, and
     * newArray to allocate typed arrays of this class.
     */
    public static final Creator<JoinMeetingParam> CREATOR = new Creator<JoinMeetingParam>() {
        @Override
        public JoinMeetingParam[] newArray(int size) {
            return new JoinMeetingParam[size];
        }

        @Override
        public JoinMeetingParam createFromParcel(Parcel source) {
            return new JoinMeetingParam(source);
        }
    };
}
