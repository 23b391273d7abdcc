/*
 * Pairs a name with a url as a Parcelable value, written to a Parcel as name then url and read
 * back by the Parcel constructor in that order. Equality and the hash both use both fields, while
 * toString passes only the name to LogHelper.debugStringValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * service Incident
 */
public class ServiceIncident implements Parcelable
{
	public String name = "";
	public String url = "";
	
	/**
	 * The field order here must match writeToParcel exactly, since readValue has no field names to
	 * match on.
	 */
	public ServiceIncident(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		name = (String)in.readValue(loader);
		url = (String)in.readValue(loader);
	}
	
	/**
	 * Both branches leave the strings as "", since the field initializers already set them before
	 * this body runs.
	 */
	public ServiceIncident(boolean init) {
		if (init) {
			name = "";
			url = "";
			
		}
	}

	public ServiceIncident() {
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
		
		ServiceIncident that = (ServiceIncident)other;
		return (Objects.equals(name, that.name))
			&& (Objects.equals(url, that.url));
	}
	
	@Override
	public int hashCode() {
		int hashValue = 7;
		hashValue = 31 * hashValue + Objects.hash(name);
		hashValue = 31 * hashValue + Objects.hash(url);
		
		return hashValue;
	}
	
	@Override
	public String toString() {
		return String.format("ServiceIncident{name=%s}", LogHelper.debugStringValue("name", name));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		dest.writeValue(name);
		dest.writeValue(url);
	}
	
	public static final Parcelable.Creator<ServiceIncident> CREATOR = new Parcelable.Creator<ServiceIncident>() {
		@Override
		public ServiceIncident createFromParcel(Parcel source) {
			return new ServiceIncident(source);
		}

		@Override
		public ServiceIncident[] newArray(int size) {
			return new ServiceIncident[size];
		}
		
	};
}
