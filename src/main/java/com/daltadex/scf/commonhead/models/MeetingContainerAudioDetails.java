/*
 * Holds sixteen telephony-related values: a telephony type, a list of call-in numbers, access
 * codes, an audio password, host and attendee codes, two links with their tag names, and a
 * description. Most of these values are paired with a label string. All sixteen fields move across
 * Android Parcels as boxed values in declaration order, and the same sixteen fields feed equals
 * and hashCode. toString reports only telephonyType, so the codes and the password do not appear
 * in its output. Adding a field means touching the Parcel constructor, writeToParcel, equals and
 * hashCode at matching positions.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MeetingContainerAudioDetails implements Parcelable {
	public MeetingTelephonyType telephonyType = null;
	public List<CallInNumber> callInNumbers = null;
	public String callInNumbersLabel = "";
	public String accessCode = "";
	public String accessCodeLabel = "";
	public String audioPassword = "";
	public String audioPasswordLabel = "";
	public String globalCallInNumbersUrl = "";
	public String globalCallInNumbersUrlTagName = "";
	public String tollFreeCallingRestrictionsUrl = "";
	public String tollFreeCallingRestrictionsUrlTagName = "";
	public String hostAccessCode = "";
	public String hostAccessCodeLabel = "";
	public String attendeeAccessCode = "";
	public String attendeeAccessCodeLabel = "";
	public String extTelephonyDescription = "";

	public MeetingContainerAudioDetails() {
		this(true);
	}

	public MeetingContainerAudioDetails(Parcel in) {
		// Every field is read in the exact order writeToParcel writes it. With sixteen positional
		// reads, one missed or swapped line makes each later cast read its neighbour's value. That
		// can throw ClassCastException at the list or enum cast, or silently swap two strings such
		// as accessCode and accessCodeLabel.
		ClassLoader classLoader = this.getClass().getClassLoader();
		this.telephonyType = (MeetingTelephonyType) in.readValue(classLoader);
		// The list comes back from readValue as a new list built from the parcel, not the instance
		// that was written.
		this.callInNumbers = (List<CallInNumber>) in.readValue(classLoader);
		this.callInNumbersLabel = (String) in.readValue(classLoader);
		this.accessCode = (String) in.readValue(classLoader);
		this.accessCodeLabel = (String) in.readValue(classLoader);
		this.audioPassword = (String) in.readValue(classLoader);
		this.audioPasswordLabel = (String) in.readValue(classLoader);
		this.globalCallInNumbersUrl = (String) in.readValue(classLoader);
		this.globalCallInNumbersUrlTagName = (String) in.readValue(classLoader);
		this.tollFreeCallingRestrictionsUrl = (String) in.readValue(classLoader);
		this.tollFreeCallingRestrictionsUrlTagName = (String) in.readValue(classLoader);
		this.hostAccessCode = (String) in.readValue(classLoader);
		this.hostAccessCodeLabel = (String) in.readValue(classLoader);
		this.attendeeAccessCode = (String) in.readValue(classLoader);
		this.attendeeAccessCodeLabel = (String) in.readValue(classLoader);
		this.extTelephonyDescription = (String) in.readValue(classLoader);
	}

	/**
	 * The string assignments repeat the field initializers. Compared with initDefaults false, the
	 * flag therefore only changes telephonyType to the enum's first declared constant and
	 * callInNumbers to ModelConstants.EMPTY_LIST; otherwise both stay null.
	 */
	public MeetingContainerAudioDetails(boolean initDefaults) {
		if (initDefaults) {
			this.telephonyType = MeetingTelephonyType.values()[0];
			this.callInNumbers = ModelConstants.EMPTY_LIST;
			this.callInNumbersLabel = "";
			this.accessCode = "";
			this.accessCodeLabel = "";
			this.audioPassword = "";
			this.audioPasswordLabel = "";
			this.globalCallInNumbersUrl = "";
			this.globalCallInNumbersUrlTagName = "";
			this.tollFreeCallingRestrictionsUrl = "";
			this.tollFreeCallingRestrictionsUrlTagName = "";
			this.hostAccessCode = "";
			this.hostAccessCodeLabel = "";
			this.attendeeAccessCode = "";
			this.attendeeAccessCodeLabel = "";
			this.extTelephonyDescription = "";
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MeetingContainerAudioDetails that = (MeetingContainerAudioDetails) o;
		// Both objects must agree on all sixteen fields; Objects.equals treats two nulls as equal,
		// so two instances built with initDefaults false match while their list and type are
		// unset.
		return Objects.equals(this.telephonyType, that.telephonyType) &&
				Objects.equals(this.callInNumbers, that.callInNumbers) &&
				Objects.equals(this.callInNumbersLabel, that.callInNumbersLabel) &&
				Objects.equals(this.accessCode, that.accessCode) &&
				Objects.equals(this.accessCodeLabel, that.accessCodeLabel) &&
				Objects.equals(this.audioPassword, that.audioPassword) &&
				Objects.equals(this.audioPasswordLabel, that.audioPasswordLabel) &&
				Objects.equals(this.globalCallInNumbersUrl, that.globalCallInNumbersUrl) &&
				Objects.equals(this.globalCallInNumbersUrlTagName, that.globalCallInNumbersUrlTagName) &&
				Objects.equals(this.tollFreeCallingRestrictionsUrl, that.tollFreeCallingRestrictionsUrl) &&
				Objects.equals(this.tollFreeCallingRestrictionsUrlTagName, that.tollFreeCallingRestrictionsUrlTagName) &&
				Objects.equals(this.hostAccessCode, that.hostAccessCode) &&
				Objects.equals(this.hostAccessCodeLabel, that.hostAccessCodeLabel) &&
				Objects.equals(this.attendeeAccessCode, that.attendeeAccessCode) &&
				Objects.equals(this.attendeeAccessCodeLabel, that.attendeeAccessCodeLabel) &&
				Objects.equals(this.extTelephonyDescription, that.extTelephonyDescription);
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus the
		// field's hash, or 31 for null. Over sixteen fields the int wraps on overflow, which Java
		// arithmetic allows without error. For example, a null telephonyType makes the first step
		// 31 * 7 + 31 = 248.
		int result = 7;
		result = 31 * result + Objects.hash(telephonyType);
		result = 31 * result + Objects.hash(callInNumbers);
		result = 31 * result + Objects.hash(callInNumbersLabel);
		result = 31 * result + Objects.hash(accessCode);
		result = 31 * result + Objects.hash(accessCodeLabel);
		result = 31 * result + Objects.hash(audioPassword);
		result = 31 * result + Objects.hash(audioPasswordLabel);
		result = 31 * result + Objects.hash(globalCallInNumbersUrl);
		result = 31 * result + Objects.hash(globalCallInNumbersUrlTagName);
		result = 31 * result + Objects.hash(tollFreeCallingRestrictionsUrl);
		result = 31 * result + Objects.hash(tollFreeCallingRestrictionsUrlTagName);
		result = 31 * result + Objects.hash(hostAccessCode);
		result = 31 * result + Objects.hash(hostAccessCodeLabel);
		result = 31 * result + Objects.hash(attendeeAccessCode);
		result = 31 * result + Objects.hash(attendeeAccessCodeLabel);
		result = 31 * result + Objects.hash(extTelephonyDescription);
		return result;
	}

	@Override
	public String toString() {
		return String.format(
				"MeetingContainerAudioDetails{" +
						"telephonyType=%s" +
				"}"
			,
			LogHelper.debugStringValue("telephonyType", telephonyType)
		);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// writeValue records a type tag before each value, so readValue can rebuild the strings,
		// the enum and the list without the caller passing separate type information.
		out.writeValue(this.telephonyType);
		out.writeValue(this.callInNumbers);
		out.writeValue(this.callInNumbersLabel);
		out.writeValue(this.accessCode);
		out.writeValue(this.accessCodeLabel);
		out.writeValue(this.audioPassword);
		out.writeValue(this.audioPasswordLabel);
		out.writeValue(this.globalCallInNumbersUrl);
		out.writeValue(this.globalCallInNumbersUrlTagName);
		out.writeValue(this.tollFreeCallingRestrictionsUrl);
		out.writeValue(this.tollFreeCallingRestrictionsUrlTagName);
		out.writeValue(this.hostAccessCode);
		out.writeValue(this.hostAccessCodeLabel);
		out.writeValue(this.attendeeAccessCode);
		out.writeValue(this.attendeeAccessCodeLabel);
		out.writeValue(this.extTelephonyDescription);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MeetingContainerAudioDetails> CREATOR = new Creator<MeetingContainerAudioDetails>() {
		@Override
		public MeetingContainerAudioDetails createFromParcel(Parcel in) {
			return new MeetingContainerAudioDetails(in);
		}

		@Override
		public MeetingContainerAudioDetails[] newArray(int size) {
			return new MeetingContainerAudioDetails[size];
		}
	};
}
