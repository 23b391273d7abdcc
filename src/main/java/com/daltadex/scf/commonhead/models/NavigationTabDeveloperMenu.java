/*
 * Parcelable model for the developer menu tab that adds a list of DeveloperOption entries and a
 * visibility flag to the fields inherited from NavigationTab. The Parcel constructor and
 * writeToParcel must handle values in the same order: base fields first through super, then
 * developerActions, then isVisible. CREATOR rebuilds instances through the Parcel constructor.
 * equals and hashCode both chain to NavigationTab, so inherited fields count too.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class NavigationTabDeveloperMenu extends NavigationTab implements Parcelable {
	public NavigationTabDeveloperMenu(Parcel in) {
		super(in);
		ClassLoader clazzLoader = this.getClass().getClassLoader();
		this.developerActions = (List<DeveloperOption>) in.readValue(clazzLoader);
		// The boxed Boolean read here is unboxed into the primitive field; writeToParcel boxes the
		// primitive, so data written by this class always carries a value at this position.
		this.isVisible = (Boolean) in.readValue(clazzLoader);
	}

	public static final Creator<NavigationTabDeveloperMenu> CREATOR = new Creator<NavigationTabDeveloperMenu>() {
		@Override
		public NavigationTabDeveloperMenu createFromParcel(Parcel in) {
		    return new NavigationTabDeveloperMenu(in);
		}

		@Override
		public NavigationTabDeveloperMenu[] newArray(int size) {
		    return new NavigationTabDeveloperMenu[size];
		}
	};

	/**
	 * With false, NavigationTab's no-argument constructor still runs implicitly and isVisible
	 * keeps its false initializer, but developerActions stays null.
	 */
	public NavigationTabDeveloperMenu(boolean shouldInitDefaults) {
		if (shouldInitDefaults) {
			this.developerActions = ModelConstants.EMPTY_LIST;
			this.isVisible = false;
		}
	}

	public NavigationTabDeveloperMenu() {
	    this(true);
	}

	public List<DeveloperOption> developerActions;
	public boolean isVisible = false;

	@Override
	public boolean equals(Object o) {
	    if (this == o) {
	        return true;
	    }
	    if (o == null || getClass() != o.getClass()) {
	        return false;
	    }
	    NavigationTabDeveloperMenu that = (NavigationTabDeveloperMenu) o;
	    return super.equals(that) &&
		Objects.equals(developerActions, that.developerActions) &&
		Objects.equals(isVisible, that.isVisible);
	}

	@Override
	public int hashCode() {
	    int result = super.hashCode();
	    // Objects.hash with a single argument gives 31 plus that value's hash, e.g. isVisible
	    // false adds 31 + 1237 = 1268, and a null developerActions adds 31.
	    result = 31 * result + Objects.hash(developerActions);
	    result = 31 * result + Objects.hash(isVisible);
	    return result;
	}

	@Override
	public String toString() {
	    return String.format("NavigationTabDeveloperMenu{developerActions=%s}", LogHelper.debugStringValue("developerActions", developerActions));
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(this.developerActions);
		dest.writeValue(this.isVisible);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
