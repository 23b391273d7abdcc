/*
 * Carries what is needed to show one sharing alert: its ShareAlertType and ShareAlertReason,
 * whether to show it, the call it belongs to by UUID, title and detail texts, a checkbox with its
 * description, and two button labels. It is a Parcelable whose ten fields are written and read
 * back in one fixed order. equals and hashCode take in all ten fields, while toString prints only
 * the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ShareAlertInfo implements Parcelable
{
	public ShareAlertType type;
	public ShareAlertReason alertReason;
	public boolean shouldShow = false;
	public UUID callId;
	public String alertTitle = "";
	public String alertDetail = "";
	public Button checkBox;
	public String checkBoxDescription = "";
	public String btnFirst = "";
	public String btnSecond = "";
	
	/**
	 * Reads the ten fields in exactly the order writeToParcel writes them. Inserting a field on
	 * one side only would shift every later read and break the casts.
	 */
	public ShareAlertInfo(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		type = (ShareAlertType)in.readValue(loader);
		alertReason = (ShareAlertReason)in.readValue(loader);
		// writeValue stores the boolean boxed, so the Boolean read here is unboxed back into
		// shouldShow.
		shouldShow = (Boolean)in.readValue(loader);
		callId = (UUID)in.readValue(loader);
		alertTitle = (String)in.readValue(loader);
		alertDetail = (String)in.readValue(loader);
		checkBox = (Button)in.readValue(loader);
		checkBoxDescription = (String)in.readValue(loader);
		btnFirst = (String)in.readValue(loader);
		btnSecond = (String)in.readValue(loader);
	}
	
	/**
	 * shouldShow is not set here and stays false, while callId and checkBox point at the shared
	 * ModelConstants.EMPTY_UUID and ModelConstants.EMPTY_BUTTON instances. With init false, type,
	 * alertReason, callId and checkBox remain null.
	 */
	public ShareAlertInfo(boolean init) {
		if (init) {
			type = ShareAlertType.values()[0];
			alertReason = ShareAlertReason.values()[0];
			callId = ModelConstants.EMPTY_UUID;
			alertTitle = "";
			alertDetail = "";
			checkBox = ModelConstants.EMPTY_BUTTON;
			checkBoxDescription = "";
			btnFirst = "";
			btnSecond = "";
			
		}
	}

	public ShareAlertInfo() {
		this(true);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		
		if (other == null || (getClass() != other.getClass())) {
			return false;
		}
		
		ShareAlertInfo that = (ShareAlertInfo)other;
		return (Objects.equals(type, that.type))
			&& (Objects.equals(alertReason, that.alertReason))
			&& (Objects.equals(shouldShow, that.shouldShow))
			&& (Objects.equals(callId, that.callId))
			&& (Objects.equals(alertTitle, that.alertTitle))
			&& (Objects.equals(alertDetail, that.alertDetail))
			&& (Objects.equals(checkBox, that.checkBox))
			&& (Objects.equals(checkBoxDescription, that.checkBoxDescription))
			&& (Objects.equals(btnFirst, that.btnFirst))
			&& (Objects.equals(btnSecond, that.btnSecond));
	}
	
	/**
	 * Starts at 7 and, for each field in turn, multiplies by 31 and adds Objects.hash of the
	 * field. With shouldShow false, the boxed Boolean.FALSE hashes to 1237, so Objects.hash gives
	 * 31 + 1237 = 1268.
	 */
	@Override
	public int hashCode() {
		int hashValue = 7;
		hashValue = 31 * hashValue + Objects.hash(type);
		hashValue = 31 * hashValue + Objects.hash(alertReason);
		hashValue = 31 * hashValue + Objects.hash(shouldShow);
		hashValue = 31 * hashValue + Objects.hash(callId);
		hashValue = 31 * hashValue + Objects.hash(alertTitle);
		hashValue = 31 * hashValue + Objects.hash(alertDetail);
		hashValue = 31 * hashValue + Objects.hash(checkBox);
		hashValue = 31 * hashValue + Objects.hash(checkBoxDescription);
		hashValue = 31 * hashValue + Objects.hash(btnFirst);
		hashValue = 31 * hashValue + Objects.hash(btnSecond);
		
		return hashValue;
	}
	
	@Override
	public String toString() {
		return String.format("ShareAlertInfo{type=%s}", LogHelper.debugStringValue("type", type));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		dest.writeValue(type);
		dest.writeValue(alertReason);
		dest.writeValue(shouldShow);
		dest.writeValue(callId);
		dest.writeValue(alertTitle);
		dest.writeValue(alertDetail);
		dest.writeValue(checkBox);
		dest.writeValue(checkBoxDescription);
		dest.writeValue(btnFirst);
		dest.writeValue(btnSecond);
	}
	
	public static final Parcelable.Creator<ShareAlertInfo> CREATOR = new Parcelable.Creator<ShareAlertInfo>() {
		@Override
		public ShareAlertInfo createFromParcel(Parcel source) {
			return new ShareAlertInfo(source);
		}

		@Override
		public ShareAlertInfo[] newArray(int size) {
			return new ShareAlertInfo[size];
		}
		
	};
}
