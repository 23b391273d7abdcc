/*
 * Groups the saved values behind a calls tab's options: five SavedToggleValue entries, plus two
 * SavedConfigValue entries for the soft-phone and desk-phone front call views. It is sent through
 * a Parcel by writing all seven values in a fixed order and reading them back in that order, and
 * equality and hashing compare all seven. Default construction gives each field its own fresh
 * instance, so no two default-built states share a value object.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallsTabSaveState implements Parcelable {

	public static final Creator<CallsTabSaveState> CREATOR = new Creator<CallsTabSaveState>() {

		@Override
		public CallsTabSaveState createFromParcel(Parcel source) {
			return new CallsTabSaveState(source);
		}

		@Override
		public CallsTabSaveState[] newArray(int size) {
			return new CallsTabSaveState[size];
		}
	};

	/** === BEGIN FIELDS === **/

	public SavedToggleValue automaticallySendVideo;
	public SavedToggleValue isCallPickupEnabled;
	public SavedToggleValue enablePhoneWidget;
	public SavedToggleValue enablePhoneWidgetShortcut;
	public SavedToggleValue hideCallToastWhenPhoneWidgetActive;
	public SavedConfigValue softPhoneFrontCallView;
	public SavedConfigValue deskPhoneFrontCallView;

	/** === END FIELDS === **/

	public CallsTabSaveState() {
		this(true);
	}

	public CallsTabSaveState(boolean initDefaultsAndGroup) {
		// Passing false leaves all seven fields null; equals and hashCode still work then, because
		// Objects.equals and Objects.hash accept null.
		if (!initDefaultsAndGroup) return;

		// A separate instance per field keeps a change to one toggle from showing up in another.
		this.automaticallySendVideo = new SavedToggleValue();
		this.isCallPickupEnabled = new SavedToggleValue();
		this.enablePhoneWidget = new SavedToggleValue();
		this.enablePhoneWidgetShortcut = new SavedToggleValue();
		this.hideCallToastWhenPhoneWidgetActive = new SavedToggleValue();
		this.softPhoneFrontCallView = new SavedConfigValue();
		this.deskPhoneFrontCallView = new SavedConfigValue();
	}

	public CallsTabSaveState(Parcel source) {
		
		// This class's loader is passed to every readValue call, so nested values can be rebuilt
		// from it.
		ClassLoader classLoader = getClass().getClassLoader();
		
		// The five toggles come first and the two config views last, exactly as writeToParcel
		// writes them; inserting a field means changing both methods at the same position.
		this.automaticallySendVideo = (SavedToggleValue) source.readValue(classLoader);
		this.isCallPickupEnabled = (SavedToggleValue) source.readValue(classLoader);
		this.enablePhoneWidget = (SavedToggleValue) source.readValue(classLoader);
		this.enablePhoneWidgetShortcut = (SavedToggleValue) source.readValue(classLoader);
		this.hideCallToastWhenPhoneWidgetActive = (SavedToggleValue) source.readValue(classLoader);
		this.softPhoneFrontCallView = (SavedConfigValue) source.readValue(classLoader);
		this.deskPhoneFrontCallView = (SavedConfigValue) source.readValue(classLoader);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		CallsTabSaveState that = (CallsTabSaveState) obj;

		return Objects.equals(this.automaticallySendVideo, that.automaticallySendVideo)
			&& Objects.equals(this.isCallPickupEnabled, that.isCallPickupEnabled)
			&& Objects.equals(this.enablePhoneWidget, that.enablePhoneWidget)
			&& Objects.equals(this.enablePhoneWidgetShortcut, that.enablePhoneWidgetShortcut)
			&& Objects.equals(this.hideCallToastWhenPhoneWidgetActive, that.hideCallToastWhenPhoneWidgetActive)
			&& Objects.equals(this.softPhoneFrontCallView, that.softPhoneFrontCallView)
			&& Objects.equals(this.deskPhoneFrontCallView, that.deskPhoneFrontCallView);
	}

	@Override
	public int hashCode() {
		// With all fields null, each step adds Objects.hash(null) = 31, so the result goes 7, then
		// 31 * 7 + 31 = 248, then 31 * 248 + 31 = 7719, and so on through seven steps.
		int result = 7;
		result = 31 * result + Objects.hash(this.automaticallySendVideo);
		result = 31 * result + Objects.hash(this.isCallPickupEnabled);
		result = 31 * result + Objects.hash(this.enablePhoneWidget);
		result = 31 * result + Objects.hash(this.enablePhoneWidgetShortcut);	
		result = 31 * result + Objects.hash(this.hideCallToastWhenPhoneWidgetActive);
		result = 31 * result + Objects.hash(this.softPhoneFrontCallView);
		result = 31 * result + Objects.hash(this.deskPhoneFrontCallView);
		return result;
	}

	@Override
	public String toString() {
		return String.format("CallsTabSaveState{automaticallySendVideo=%s}",
			LogHelper.debugStringValue("automaticallySendVideo", this.automaticallySendVideo));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the contract that the Parcel constructor reads against.
		dest.writeValue(this.automaticallySendVideo);
		dest.writeValue(this.isCallPickupEnabled);
		dest.writeValue(this.enablePhoneWidget);
		dest.writeValue(this.enablePhoneWidgetShortcut);
		dest.writeValue(this.hideCallToastWhenPhoneWidgetActive);
		dest.writeValue(this.softPhoneFrontCallView);
		dest.writeValue(this.deskPhoneFrontCallView);
	}
}
