package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.AppExtensionPoint;
import com.daltadex.scf.commonhead.models.AppPickerInfo;

import java.util.List;
import java.util.UUID;

/**
 * Events of IAppPickerViewModel. Native code calls the ...Native defaults, which log the call and
 * forward to the plain methods; those default to no-ops, so implementers override only the events
 * they handle.
 */
@SuppressWarnings("UnusedDeclaration")
public interface IAppPickerViewModelCallback {

	default void onAppPickerInfoFetchedNative(UUID sourceId, AppExtensionPoint extensionPoint, boolean isSuccess, List<AppPickerInfo> appPickerInfo, List<AppExtension> appExtensions) {
		LogHelper.logFunctionCall("IAppPickerViewModel", "onAppPickerInfoFetched", new String [] {"sourceId", "extensionPoint", "isSuccess", "appPickerInfo", "appExtensions"}, new Object [] {sourceId, extensionPoint, isSuccess, appPickerInfo, appExtensions});
		long startTime = System.currentTimeMillis();
		try {
			onAppPickerInfoFetched(sourceId, extensionPoint, isSuccess, appPickerInfo, appExtensions);
		}
		finally {
			LogHelper.logFunctionReturn("IAppPickerViewModel", "onAppPickerInfoFetched", System.currentTimeMillis() - startTime, null);
		}
	}

	/** The apps listed, and each app's extension as the core knows it (its group among them). */
	default void onAppPickerInfoFetched(UUID sourceId, AppExtensionPoint extensionPoint, boolean isSuccess, List<AppPickerInfo> appPickerInfo, List<AppExtension> appExtensions) {
	}
}
