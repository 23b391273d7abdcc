/*
 * Parcelable snapshot of the whole navigation bar. It holds the tab list, separate update-ready
 * tabs for the app and the VDI plugin, and the call-forward, developer-menu and account-upgrade
 * tabs. It also holds shortcut tabs, colour settings, a total unread count and default-tab
 * settings. writeToParcel and the Parcel constructor move all thirteen fields in one fixed order,
 * with nested tabs written as values of their own. equals compares every field and hashCode folds
 * in every field, so a change to any field affects both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class NavigationTabsInfo implements Parcelable {
	public NavigationTabsInfo(Parcel in) {
		ClassLoader clazzLoader = this.getClass().getClassLoader();
		this.tabs = (List<NavigationTab>) in.readValue(clazzLoader);
		this.updateReadyTab = (NavigationTabUpdateReady) in.readValue(clazzLoader);
		this.updateReadyTabVDIPlugin = (NavigationTabUpdateReady) in.readValue(clazzLoader);
		this.callForwardTab = (NavigationTabCallForward) in.readValue(clazzLoader);
		this.developerMenuConfig = (NavigationTabDeveloperMenu) in.readValue(clazzLoader);
		this.accountUpgradeTab = (NavigationTabAccountUpgrade) in.readValue(clazzLoader);
		this.shortcutTabs = (List<ShortcutTab>) in.readValue(clazzLoader);
		this.backgroundColor = (String) in.readValue(clazzLoader);
		this.isCustomColor = (Boolean) in.readValue(clazzLoader);
		// Read as a boxed Long, matching writeToParcel's boxing of the primitive long, and then
		// unboxed into totalUnreadCount.
		this.totalUnreadCount = (Long) in.readValue(clazzLoader);
		this.isHuntGroupLogin = (Boolean) in.readValue(clazzLoader);
		this.defaultSelectedTabType = (NavigationTabType) in.readValue(clazzLoader);
		this.canUserUpdateDefaultTab = (Boolean) in.readValue(clazzLoader);
	}

	public static final Creator<NavigationTabsInfo> CREATOR = new Creator<NavigationTabsInfo>() {
		@Override
		public NavigationTabsInfo createFromParcel(Parcel in) {
		    return new NavigationTabsInfo(in);
		}

		@Override
		public NavigationTabsInfo[] newArray(int size) {
		    return new NavigationTabsInfo[size];
		}
	};

	/**
	 * The defaults are ModelConstants.EMPTY_LIST for both lists, fresh nested tab objects that
	 * each build their own defaults, an empty colour string, a zero unread count and
	 * NavigationTabType.None as the default tab. canUserUpdateDefaultTab is the only flag that
	 * starts true. With false, every reference field stays null and the primitives keep their
	 * initializers.
	 */
	public NavigationTabsInfo(boolean shouldInitDefaults) {
		if (shouldInitDefaults) {
			this.tabs = ModelConstants.EMPTY_LIST;
			this.updateReadyTab = new NavigationTabUpdateReady();
			// A second, separate NavigationTabUpdateReady, so the app entry and the VDI plugin
			// entry do not share one object by default.
			this.updateReadyTabVDIPlugin = new NavigationTabUpdateReady();
			this.callForwardTab = new NavigationTabCallForward();
			this.developerMenuConfig = new NavigationTabDeveloperMenu();
			this.accountUpgradeTab = new NavigationTabAccountUpgrade();
			this.shortcutTabs = ModelConstants.EMPTY_LIST;
			this.backgroundColor = "";
			this.isCustomColor = false;
			this.totalUnreadCount = (long) 0;
			this.isHuntGroupLogin = false;
			this.defaultSelectedTabType = NavigationTabType.values()[0];
			this.canUserUpdateDefaultTab = true;
		}
	}

	public NavigationTabsInfo() {
	    this(true);
	}

	public List<NavigationTab> tabs;
	public NavigationTabUpdateReady updateReadyTab;
	public NavigationTabUpdateReady updateReadyTabVDIPlugin;
	public NavigationTabCallForward callForwardTab;
	public NavigationTabDeveloperMenu developerMenuConfig;
	public NavigationTabAccountUpgrade accountUpgradeTab;
	public List<ShortcutTab> shortcutTabs;
	public String backgroundColor = "";
	public boolean isCustomColor = false;
	public long totalUnreadCount = 0L;
	public boolean isHuntGroupLogin = false;
	public NavigationTabType defaultSelectedTabType;
	public boolean canUserUpdateDefaultTab = true;

	@Override
	public boolean equals(Object o) {
	    if (this == o) {
	        return true;
	    }
	    if (o == null || getClass() != o.getClass()) {
	        return false;
	    }
	    NavigationTabsInfo that = (NavigationTabsInfo) o;
	    // updateReadyTab and developerMenuConfig compare through their own equals, which also
	    // check inherited NavigationTab fields.
	    return Objects.equals(tabs, that.tabs) &&
		Objects.equals(updateReadyTab, that.updateReadyTab) &&
		Objects.equals(updateReadyTabVDIPlugin, that.updateReadyTabVDIPlugin) &&
		Objects.equals(callForwardTab, that.callForwardTab) &&
		Objects.equals(developerMenuConfig, that.developerMenuConfig) &&
		Objects.equals(accountUpgradeTab, that.accountUpgradeTab) &&
		Objects.equals(shortcutTabs, that.shortcutTabs) &&
		Objects.equals(backgroundColor, that.backgroundColor) &&
		Objects.equals(isCustomColor, that.isCustomColor) &&
		Objects.equals(totalUnreadCount, that.totalUnreadCount) &&
		Objects.equals(isHuntGroupLogin, that.isHuntGroupLogin) &&
		Objects.equals(defaultSelectedTabType, that.defaultSelectedTabType) &&
		Objects.equals(canUserUpdateDefaultTab, that.canUserUpdateDefaultTab);
	}

	@Override
	public int hashCode() {
	    // Thirteen folds of 31 * result + Objects.hash(field), one per field in declaration order.
	    // For example, a false isCustomColor adds 31 + 1237 = 1268, and a zero totalUnreadCount
	    // adds 31 + Long.hashCode(0) = 31.
	    int result = 17;
	    result = 31 * result + Objects.hash(tabs);
	    result = 31 * result + Objects.hash(updateReadyTab);
	    result = 31 * result + Objects.hash(updateReadyTabVDIPlugin);
	    result = 31 * result + Objects.hash(callForwardTab);
	    result = 31 * result + Objects.hash(developerMenuConfig);
	    result = 31 * result + Objects.hash(accountUpgradeTab);
	    result = 31 * result + Objects.hash(shortcutTabs);
	    result = 31 * result + Objects.hash(backgroundColor);
	    result = 31 * result + Objects.hash(isCustomColor);
	    result = 31 * result + Objects.hash(totalUnreadCount);
	    result = 31 * result + Objects.hash(isHuntGroupLogin);
	    result = 31 * result + Objects.hash(defaultSelectedTabType);
	    result = 31 * result + Objects.hash(canUserUpdateDefaultTab);
	    return result;
	}

	@Override
	public String toString() {
	    // Only tabs is included, formatted by LogHelper.debugStringValue; the other twelve fields
	    // are left out.
	    return String.format("NavigationTabsInfo{tabs=%s}", LogHelper.debugStringValue("tabs", tabs));
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the wire format: NavigationTabsInfo(Parcel) reads the same thirteen values
		// in the same order, so any new field must be added at the same position in both places.
		dest.writeValue(this.tabs);
		dest.writeValue(this.updateReadyTab);
		dest.writeValue(this.updateReadyTabVDIPlugin);
		dest.writeValue(this.callForwardTab);
		dest.writeValue(this.developerMenuConfig);
		dest.writeValue(this.accountUpgradeTab);
		dest.writeValue(this.shortcutTabs);
		dest.writeValue(this.backgroundColor);
		dest.writeValue(this.isCustomColor);
		dest.writeValue(this.totalUnreadCount);
		dest.writeValue(this.isHuntGroupLogin);
		dest.writeValue(this.defaultSelectedTabType);
		dest.writeValue(this.canUserUpdateDefaultTab);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
