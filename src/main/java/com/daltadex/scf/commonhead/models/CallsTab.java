/*
 * Carries four boolean flags for a calls tab: automatic video sending, call pickup, a phone
 * widget, and hiding call toasts while that widget is active. They are sent through a Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order, since values are read
 * back by position.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallsTab implements Parcelable {

	public static final Creator<CallsTab> CREATOR = new Creator<CallsTab>() {

		@Override
		public CallsTab createFromParcel(Parcel p) {
			return new CallsTab(p);
		}

		@Override
		public CallsTab[] newArray(int size) {
			return new CallsTab[size];
		}
	};

	/** === BEGIN FIELDS === **/

	public boolean automaticallySendVideo = false;
	public boolean isCallPickupEnabled = false;
	public boolean enablePhoneWidget = false;
	public boolean hideCallToastWhenPhoneWidgetActive = false;

	/** === END FIELDS === **/

	public CallsTab() {
		this(true);
	}

	/**
	 * Every field has a false initializer, so true and false both produce the same all-false
	 * object.
	 */
	public CallsTab(boolean initDefaultsAndGroup) {
		if (!initDefaultsAndGroup) return;

	}

	public CallsTab(Parcel p) {

		ClassLoader classLoader = getClass().getClassLoader();
		
		// Reads in the write order; because all four values are Booleans, reordering either method
		// would swap flags silently instead of failing.
		this.automaticallySendVideo = (boolean) p.readValue(classLoader);
		this.isCallPickupEnabled = (boolean) p.readValue(classLoader);
		this.enablePhoneWidget = (boolean) p.readValue(classLoader);
		this.hideCallToastWhenPhoneWidgetActive = (boolean) p.readValue(classLoader);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		CallsTab that = (CallsTab) obj;

		return Objects.equals(this.automaticallySendVideo, that.automaticallySendVideo)
			&& Objects.equals(this.isCallPickupEnabled, that.isCallPickupEnabled)
			&& Objects.equals(this.enablePhoneWidget, that.enablePhoneWidget)
			&& Objects.equals(this.hideCallToastWhenPhoneWidgetActive, that.hideCallToastWhenPhoneWidgetActive);
	}

	@Override
	public int hashCode() {
		// With all four flags false, each step adds Objects.hash(false) = 1268, so the result goes
		// 7, then 31 * 7 + 1268 = 1485, then 31 * 1485 + 1268 = 47303, and so on.
		int result = 7;
		result = 31 * result + Objects.hash(this.automaticallySendVideo);
		result = 31 * result + Objects.hash(this.isCallPickupEnabled);
		result = 31 * result + Objects.hash(this.enablePhoneWidget);
		result = 31 * result + Objects.hash(this.hideCallToastWhenPhoneWidgetActive);
		return result;
	}

	@Override
	public String toString() {
		return String.format("CallsTab{automaticallySendVideo=%s}",
			LogHelper.debugStringValue("automaticallySendVideo", this.automaticallySendVideo));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.automaticallySendVideo);
		dest.writeValue(this.isCallPickupEnabled);
		dest.writeValue(this.enablePhoneWidget);
		dest.writeValue(this.hideCallToastWhenPhoneWidgetActive);
	}
}
