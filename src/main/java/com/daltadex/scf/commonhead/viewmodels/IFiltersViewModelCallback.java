/*
 * Receives change notifications from native code for filtered items and filter options. Each
 * ...Native default method logs the incoming list, times the matching overridable handler, and
 * logs the return in a finally block, so the return is logged even when the handler throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.FilterListOptionItem;
import com.daltadex.scf.commonhead.models.FilteredItem;

import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public interface IFiltersViewModelCallback {

	// Entry point from native code: logs the call and forwards to onFilteredItemsChanged()
	default void onFilteredItemsChangedNative(List<FilteredItem> newList) {

		// The list is logged before timing starts, so the logged duration covers only the handler.
		LogHelper.logFunctionCall("IFiltersViewModel", "onFilteredItemsChanged", new String [] {"items"}, new Object [] {newList});
		long startTime = System.currentTimeMillis();
		
		try {
			onFilteredItemsChanged(newList);
		}

		finally {
			
			long endTime = System.currentTimeMillis();
			long duration = endTime - startTime;
			
			LogHelper.logFunctionReturn("IFiltersViewModel", "onFilteredItemsChanged", duration, null);
			
		}
	}

	// Entry point from native code: logs the call and forwards to onFilterOptionsChanged()
	default void onFilterOptionsChangedNative(List<FilterListOptionItem> newList) {

		LogHelper.logFunctionCall("IFiltersViewModel", "onFilterOptionsChanged", new String [] {"items"}, new Object [] {newList});
		long startTime = System.currentTimeMillis();
		
		try {
			onFilterOptionsChanged(newList);
		}

		finally {
			
			long endTime = System.currentTimeMillis();
			long duration = endTime - startTime;
			
			LogHelper.logFunctionReturn("IFiltersViewModel", "onFilterOptionsChanged", duration, null);
			
		}
		
	}
	/**
	 * Empty defaults let an implementer override only the event it needs; an unhandled event still
	 * produces both log lines.
	 */
	default void onFilteredItemsChanged(List<FilteredItem> newList) {}
	default void onFilterOptionsChanged(List<FilterListOptionItem> newList){}

}
