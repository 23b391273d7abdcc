/*
 * Parcelable NavigationTab subclass that carries a MessageAlert plus the isVisible and
 * canAutoUpgrade flags. writeToParcel writes the inherited fields through super first, and the
 * Parcel constructor reads them through super(in) first. After that, both handle messageAlert,
 * isVisible and canAutoUpgrade in that order. NavigationTabsInfo holds two separate instances of
 * this class.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NavigationTabUpdateReady extends NavigationTab implements Parcelable {
	public NavigationTabUpdateReady(Parcel in) {
		super(in);
		ClassLoader clazzLoader = this.getClass().getClassLoader();
		this.messageAlert = (MessageAlert) in.readValue(clazzLoader);
		this.isVisible = (Boolean) in.readValue(clazzLoader);
		this.canAutoUpgrade = (Boolean) in.readValue(clazzLoader);
	}

	public static final Creator<NavigationTabUpdateReady> CREATOR = new Creator<NavigationTabUpdateReady>() {
		@Override
		public NavigationTabUpdateReady createFromParcel(Parcel in) {
		    return new NavigationTabUpdateReady(in);
		}

		@Override
		public NavigationTabUpdateReady[] newArray(int size) {
		    return new NavigationTabUpdateReady[size];
		}
	};

	/**
	 * The defaults build a new MessageAlert; with false, messageAlert stays null and both flags
	 * keep their false initializers.
	 */
	public NavigationTabUpdateReady(boolean shouldInitDefaults) {
		if (shouldInitDefaults) {
			this.messageAlert = new MessageAlert();
			this.isVisible = false;
			this.canAutoUpgrade = false;
		}
	}

	public NavigationTabUpdateReady() {
	    this(true);
	}

	public MessageAlert messageAlert;
	public boolean isVisible = false;
	public boolean canAutoUpgrade = false;

	@Override
	public boolean equals(Object o) {
	    if (this == o) {
	        return true;
	    }
	    if (o == null || getClass() != o.getClass()) {
	        return false;
	    }
	    NavigationTabUpdateReady that = (NavigationTabUpdateReady) o;
	    // Inherited fields are compared first through NavigationTab.equals; because of the
	    // getClass() check, a plain NavigationTab never equals this subclass.
	    return super.equals(that) &&
		Objects.equals(messageAlert, that.messageAlert) &&
		Objects.equals(isVisible, that.isVisible) &&
		Objects.equals(canAutoUpgrade, that.canAutoUpgrade);
	}

	@Override
	public int hashCode() {
	    // Starts from NavigationTab's hash rather than 17 so that inherited fields count, matching
	    // the super.equals call in equals.
	    int result = super.hashCode();
	    result = 31 * result + Objects.hash(messageAlert);
	    result = 31 * result + Objects.hash(isVisible);
	    result = 31 * result + Objects.hash(canAutoUpgrade);
	    return result;
	}

	@Override
	public String toString() {
	    // Only messageAlert is shown; the two flags are left out.
	    return String.format("NavigationTabUpdateReady{messageAlert=%s}", LogHelper.debugStringValue("messageAlert", messageAlert));
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(this.messageAlert);
		dest.writeValue(this.isVisible);
		dest.writeValue(this.canAutoUpgrade);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
