package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AlertBanner;
import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.AppExtensionError;
import com.daltadex.scf.commonhead.models.AppExtensionInstance;
import com.daltadex.scf.commonhead.models.AppExtensionPoint;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.InMeetingAppInstanceModel;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessageAlertWithOption;

import java.util.UUID;

/**
 * Events of IAppExtensionHostViewModel. Native code calls the ...Native defaults, which log the
 * call and forward to the plain methods; those default to no-ops, so implementers override only the
 * events they handle.
 */
@SuppressWarnings("UnusedDeclaration")
public interface IAppExtensionHostViewModelCallback {

	default void onAppExtensionFetchedNative(UUID sourceId, AppExtensionPoint extensionPoint, boolean isSuccess, AppExtension appExtension) {
		LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onAppExtensionFetched", new String [] {"sourceId", "extensionPoint", "isSuccess", "appExtension"}, new Object [] {sourceId, extensionPoint, isSuccess, appExtension});
		long startTime = System.currentTimeMillis();
		try {
			onAppExtensionFetched(sourceId, extensionPoint, isSuccess, appExtension);
		}
		finally {
			LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onAppExtensionFetched", System.currentTimeMillis() - startTime, null);
		}
	}

	default void onAppExtensionFetched(UUID sourceId, AppExtensionPoint extensionPoint, boolean isSuccess, AppExtension appExtension) {
	}

	default void onAppExtensionInstanceUpdatedNative(AppExtensionInstance appExtensionInstance) {
		LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onAppExtensionInstanceUpdated", new String [] {"appExtensionInstance"}, new Object [] {appExtensionInstance});
		long startTime = System.currentTimeMillis();
		try {
			onAppExtensionInstanceUpdated(appExtensionInstance);
		}
		finally {
			LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onAppExtensionInstanceUpdated", System.currentTimeMillis() - startTime, null);
		}
	}

	default void onAppExtensionInstanceUpdated(AppExtensionInstance appExtensionInstance) {
	}

	default void onAppLogoFetchedNative(String appId, Image appLogo) {
		LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onAppLogoFetched", new String [] {"appId", "appLogo"}, new Object [] {appId, appLogo});
		long startTime = System.currentTimeMillis();
		try {
			onAppLogoFetched(appId, appLogo);
		}
		finally {
			LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onAppLogoFetched", System.currentTimeMillis() - startTime, null);
		}
	}

	default void onAppLogoFetched(String appId, Image appLogo) {
	}

	default void onShowAlertNative(AlertBanner objAlertBanner, AppExtensionError appExtensionError) {
		LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onShowAlert", new String [] {"objAlertBanner", "appExtensionError"}, new Object [] {objAlertBanner, appExtensionError});
		long startTime = System.currentTimeMillis();
		try {
			onShowAlert(objAlertBanner, appExtensionError);
		}
		finally {
			LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onShowAlert", System.currentTimeMillis() - startTime, null);
		}
	}

	default void onShowAlert(AlertBanner objAlertBanner, AppExtensionError appExtensionError) {
	}

	default void onShowErrorDialogNative(MessageAlert objErrorDialog, AppExtensionError appExtensionError) {
		LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onShowErrorDialog", new String [] {"objErrorDialog", "appExtensionError"}, new Object [] {objErrorDialog, appExtensionError});
		long startTime = System.currentTimeMillis();
		try {
			onShowErrorDialog(objErrorDialog, appExtensionError);
		}
		finally {
			LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onShowErrorDialog", System.currentTimeMillis() - startTime, null);
		}
	}

	default void onShowErrorDialog(MessageAlert objErrorDialog, AppExtensionError appExtensionError) {
	}

	default void onOpenUrlInSystemBrowserNative(MessageAlertWithOption alert, String url) {
		LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onOpenUrlInSystemBrowser", new String [] {"alert", "url"}, new Object [] {alert, url});
		long startTime = System.currentTimeMillis();
		try {
			onOpenUrlInSystemBrowser(alert, url);
		}
		finally {
			LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onOpenUrlInSystemBrowser", System.currentTimeMillis() - startTime, null);
		}
	}

	default void onOpenUrlInSystemBrowser(MessageAlertWithOption alert, String url) {
	}

	default void onInMeetingAppInstanceModelChangedNative(AppExtensionInstance appExtensionInstance, InMeetingAppInstanceModel appInstanceModel) {
		LogHelper.logFunctionCall("IAppExtensionHostViewModel", "onInMeetingAppInstanceModelChanged", new String [] {"appExtensionInstance", "appInstanceModel"}, new Object [] {appExtensionInstance, appInstanceModel});
		long startTime = System.currentTimeMillis();
		try {
			onInMeetingAppInstanceModelChanged(appExtensionInstance, appInstanceModel);
		}
		finally {
			LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "onInMeetingAppInstanceModelChanged", System.currentTimeMillis() - startTime, null);
		}
	}

	default void onInMeetingAppInstanceModelChanged(AppExtensionInstance appExtensionInstance, InMeetingAppInstanceModel appInstanceModel) {
	}
}
