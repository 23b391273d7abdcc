/*
 * Describes the state of one named service with display texts, a ServiceState and a ComponentType,
 * carried across Android components as a Parcelable. The five fields are written and read back in
 * one fixed order, and the no-argument constructor fills all of them. equals and hashCode cover
 * all five, so two statuses that differ only in description are unequal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ServiceStatus implements Parcelable
{
	public String name = "";
	public String statusText = "";
	public String statusDescription = "";
	public ServiceState state;
	public ComponentType componentType;
	
	/**
	 * Reads the five fields in the order writeToParcel writes them, so a new field must go at the
	 * same position in both.
	 */
	public ServiceStatus(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		name = (String)in.readValue(loader);
		statusText = (String)in.readValue(loader);
		statusDescription = (String)in.readValue(loader);
		state = (ServiceState)in.readValue(loader);
		componentType = (ComponentType)in.readValue(loader);
	}
	
	/**
	 * init true picks the first constant of each enum as the default, while init false leaves
	 * state and componentType null.
	 */
	public ServiceStatus(boolean init) {
		if (init) {
			name = "";
			statusText = "";
			statusDescription = "";
			state = ServiceState.values()[0];
			componentType = ComponentType.values()[0];
			
		}
	}

	public ServiceStatus() {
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
		
		ServiceStatus that = (ServiceStatus)other;
		return (Objects.equals(name, that.name))
			&& (Objects.equals(statusText, that.statusText))
			&& (Objects.equals(statusDescription, that.statusDescription))
			&& (Objects.equals(state, that.state))
			&& (Objects.equals(componentType, that.componentType));
	}
	
	/**
	 * Folds each field into a seed of 7 with multiplier 31. Objects.hash(x) is 31 plus x's hash,
	 * so a name of "" gives 31*7+31 = 248 after the first step.
	 */
	@Override
	public int hashCode() {
		int hashValue = 7;
		hashValue = 31 * hashValue + Objects.hash(name);
		hashValue = 31 * hashValue + Objects.hash(statusText);
		hashValue = 31 * hashValue + Objects.hash(statusDescription);
		hashValue = 31 * hashValue + Objects.hash(state);
		hashValue = 31 * hashValue + Objects.hash(componentType);
		
		return hashValue;
	}
	
	@Override
	public String toString() {
		return String.format("ServiceStatus{name=%s}", LogHelper.debugStringValue("name", name));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		dest.writeValue(name);
		dest.writeValue(statusText);
		dest.writeValue(statusDescription);
		dest.writeValue(state);
		dest.writeValue(componentType);
	}
	
	public static final Parcelable.Creator<ServiceStatus> CREATOR = new Parcelable.Creator<ServiceStatus>() {
		@Override
		public ServiceStatus createFromParcel(Parcel source) {
			return new ServiceStatus(source);
		}

		@Override
		public ServiceStatus[] newArray(int size) {
			return new ServiceStatus[size];
		}
		
	};
}
