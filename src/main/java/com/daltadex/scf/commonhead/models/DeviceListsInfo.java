/*
 * Groups several device lists, a loading spinner label and a flag that enables the deskphone list
 * into one Parcelable value. writeToParcel writes eight values in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order. The no-arg constructor
 * fills every list with ModelConstants.EMPTY_LIST and creates a fresh Label, so a default instance
 * has no null lists. equals and hashCode cover all eight values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * the lists of devices known to the client
 */
public class DeviceListsInfo implements Parcelable {

	public final static Parcelable.Creator<DeviceListsInfo> CREATOR = new Creator<DeviceListsInfo>() {

		@Override
		public DeviceListsInfo createFromParcel(Parcel in) {
			return new DeviceListsInfo(in);
		}

		@Override
		public DeviceListsInfo[] newArray(int size) {
			return (new DeviceListsInfo[size]);
		}

	};

	/**
	 * the deskphone devices
	 */
	public List<AuxiliaryDevice> deskphoneDevices;

	/**
	 * the extend and connect devices
	 */
	public List<AuxiliaryDevice> extendAndConnectDevices;

	/**
	 * the recent devices
	 */
	public List<AuxiliaryDevice> recentCloudberryDevices;

	/**
	 * the recent devices with verified ones
	 */
	public List<AuxiliaryDevice> recentCloudberryWithVerifiedDevices;

	/**
	 * the device list for the wifi menu
	 */
	public List<AuxiliaryDevice> wifiListDevices;

	/**
	 * the booked hotdesking devices
	 */
	public List<AuxiliaryDevice> hotdeskingBookedCloudberryDevices;

	/**
	 * the spinner UI used to show the loading UI
	 */
	public Label spinner;

	/**
	 * whether the deskphone device list is enabled
	 */
	public boolean enableDeskphoneDevices = true;

	/**
	 * readValue returns Object, so each cast to the generic List type is unchecked; the element
	 * type is not verified here, and a wrong element only fails where it is used.
	 */
	@SuppressWarnings({
		"unchecked"
	})
	public DeviceListsInfo(Parcel in) {
		// The class loader lets readValue load the classes of the list elements and of the Label.
		ClassLoader classLoader = this.getClass().getClassLoader();
		this.deskphoneDevices = ((List<AuxiliaryDevice>)in.readValue(classLoader));
		this.extendAndConnectDevices = ((List<AuxiliaryDevice>)in.readValue(classLoader));
		this.recentCloudberryDevices = ((List<AuxiliaryDevice>)in.readValue(classLoader));
		this.recentCloudberryWithVerifiedDevices = ((List<AuxiliaryDevice>)in.readValue(classLoader));
		this.wifiListDevices = ((List<AuxiliaryDevice>)in.readValue(classLoader));
		this.hotdeskingBookedCloudberryDevices = ((List<AuxiliaryDevice>)in.readValue(classLoader));
		this.spinner = ((Label)in.readValue(classLoader));
		// The flag is read last because writeToParcel writes it last.
		this.enableDeskphoneDevices = ((Boolean)in.readValue(classLoader));
	}

	public DeviceListsInfo() {
		this(true);
	}

	/**
	 * All six lists reference the same EMPTY_LIST value, while the spinner gets its own Label.
	 * With mutable false, the lists and spinner stay null, but enableDeskphoneDevices keeps its
	 * true initializer.
	 */
	public DeviceListsInfo(boolean mutable) {
		if (mutable) {
			this.deskphoneDevices = ModelConstants.EMPTY_LIST;
			this.extendAndConnectDevices = ModelConstants.EMPTY_LIST;
			this.recentCloudberryDevices = ModelConstants.EMPTY_LIST;
			this.recentCloudberryWithVerifiedDevices = ModelConstants.EMPTY_LIST;
			this.wifiListDevices = ModelConstants.EMPTY_LIST;
			this.hotdeskingBookedCloudberryDevices = ModelConstants.EMPTY_LIST;
			this.spinner = new Label();
		}
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) { return true; }
		if (null == other || getClass() != other.getClass()) { return false; }
		DeviceListsInfo rhs = ((DeviceListsInfo) other);
			// Lists are compared with List.equals, so element order matters, and a list rebuilt
			// from a parcel equals the original when its elements compare equal.
			return Objects.equals(this.deskphoneDevices, rhs.deskphoneDevices)
				&& Objects.equals(this.extendAndConnectDevices, rhs.extendAndConnectDevices)
				&& Objects.equals(this.recentCloudberryDevices, rhs.recentCloudberryDevices)
				&& Objects.equals(this.recentCloudberryWithVerifiedDevices, rhs.recentCloudberryWithVerifiedDevices)
				&& Objects.equals(this.wifiListDevices, rhs.wifiListDevices)
				&& Objects.equals(this.hotdeskingBookedCloudberryDevices, rhs.hotdeskingBookedCloudberryDevices)
				&& Objects.equals(this.spinner, rhs.spinner)
				&& Objects.equals(this.enableDeskphoneDevices, rhs.enableDeskphoneDevices);
	}

	@Override
	public int hashCode() {
		int result = 7;
		// An empty list hashes to 1, so each empty list field contributes an Objects.hash value of
		// 32 before the multiply by 31.
		result = 31 * result + Objects.hash(this.deskphoneDevices);
		result = 31 * result + Objects.hash(this.extendAndConnectDevices);
		result = 31 * result + Objects.hash(this.recentCloudberryDevices);
		result = 31 * result + Objects.hash(this.recentCloudberryWithVerifiedDevices);
		result = 31 * result + Objects.hash(this.wifiListDevices);
		result = 31 * result + Objects.hash(this.hotdeskingBookedCloudberryDevices);
		result = 31 * result + Objects.hash(this.spinner);
		result = 31 * result + Objects.hash(this.enableDeskphoneDevices);
		return result;
	}

	@Override
	public String toString() {
		// Only deskphoneDevices is shown.
		return String.format("DeviceListsInfo{deskphoneDevices=%s}", LogHelper.debugStringValue("deskphoneDevices", this.deskphoneDevices));
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// The order here defines the parcel layout that the Parcel constructor reads.
		parcel.writeValue(this.deskphoneDevices);
		parcel.writeValue(this.extendAndConnectDevices);
		parcel.writeValue(this.recentCloudberryDevices);
		parcel.writeValue(this.recentCloudberryWithVerifiedDevices);
		parcel.writeValue(this.wifiListDevices);
		parcel.writeValue(this.hotdeskingBookedCloudberryDevices);
		parcel.writeValue(this.spinner);
		parcel.writeValue(this.enableDeskphoneDevices);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
