/*
 * Wraps a native filters view model behind a Java API and logs every wrapped call. Each query and
 * setter checks that m_handle is nonzero, logs the call through LogHelper, invokes its private
 * native twin, then logs the elapsed milliseconds with the result or the literal "void". Callers
 * register an IFiltersViewModelCallback, call initialize with a FiltersConfig, then query lists,
 * strings, labels and feature flags, or push toggles and events. Teardown runs unregister then
 * destructor, which zeroes m_handle so every later guarded call throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.FilterEmptyState;
import com.daltadex.scf.commonhead.models.FilterListOptionItem;
import com.daltadex.scf.commonhead.models.FilterListType;
import com.daltadex.scf.commonhead.models.FilterType;
import com.daltadex.scf.commonhead.models.FilteredItem;
import com.daltadex.scf.commonhead.models.FiltersConfig;
import com.daltadex.scf.commonhead.models.Label;

import java.util.List;

/**
 * Filter state lives behind m_handle; the Java object holds no filter data itself, and every
 * answer comes from a native call made at the time of the request.
 */
@SuppressWarnings("UnusedDeclaration")
public class IFiltersViewModel extends UcfViewModelBase {

	/**
	 * Runs destructor when the object is finalized, so the native object is released even if
	 * nobody called destructor; after an earlier explicit destructor the native part is skipped
	 * here because m_handle is already zero.
	 */
	@Override
	protected void finalize() {
		destructor();
	}

	public final void destructor() {
		// Only a nonzero handle reaches destructorNative, so calling destructor twice frees the
		// native object once; removeViewModel below still runs on every call.
		if (m_handle != 0) {
			destructorNative();
			// Zeroing the handle makes each guarded method below throw IllegalStateException
			// instead of calling into a released native object.
			m_handle = 0;
		}
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	/**
	 * Leaves m_handle and m_callbackHandle at the Java default of zero; while m_handle is zero,
	 * every guarded method throws.
	 */
	public IFiltersViewModel() {
	}

	/**
	 * There is no handle check here, so register and unregister reach native code even after
	 * destructor has zeroed m_handle.
	 */
	public void register(IFiltersViewModelCallback callback) {
		registerNative(callback);
	}

	public void unregister() {
		unregisterNative();
	}

	/**
	 * Detaches the callback before releasing the native object; ucfSignOut below repeats this
	 * exact order.
	 */
	public void unregisterAndDestructor() {
		unregister();
		destructor();
	}

	/**
	 * Sign-out from the base class tears this view model down the same way unregisterAndDestructor
	 * does.
	 */
	@Override
	public void ucfSignOut() {
		unregister();
		destructor();
	}

	public void initialize(FiltersConfig config) {
		// A zero handle means destroyed; this guard is repeated in every method that calls a final
		// native method.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		// Wall-clock timing brackets only the native call, and the logged argument arrays are
		// empty, so config never reaches the log.
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "initialize", new String[] { }, new Object[] { });
		initializeNative(config);
		// Void methods log the string "void" as their result, so their log entries have the same
		// shape as those of value-returning methods.
		LogHelper.logFunctionReturn("IFiltersViewModel", "initialize", System.currentTimeMillis() - start, "void");
	}

	public List<FilteredItem> getFilteredItems() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "getFilteredItems", new String[] { }, new Object[] { });
		// The returned list is passed to the log as an object, then handed back to the caller
		// without this wrapper changing it.
		List<FilteredItem> res = getFilteredItemsNative();
		LogHelper.logFunctionReturn("IFiltersViewModel", "getFilteredItems", System.currentTimeMillis() - start, res);
		return res;
	}

	public List<FilteredItem> getAllPossibleFilterItems() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "getAllPossibleFilterItems", new String[] { }, new Object[] { });
		// Same call pattern as getFilteredItems, but backed by its own native method.
		List<FilteredItem> res = getAllPossibleFilterItemsNative();
		LogHelper.logFunctionReturn("IFiltersViewModel", "getAllPossibleFilterItems", System.currentTimeMillis() - start, res);
		return res;
	}

	/**
	 * Returns a string for one filter type; both the value and its meaning come from native code.
	 */
	public String getFilterString(FilterType filterType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "getFilterString", new String[] { }, new Object[] { });
		String res = getFilterStringNative(filterType);
		// Only the string's length is logged, not its text; a null from native code would throw
		// NullPointerException here before anything is returned.
		LogHelper.logFunctionReturn("IFiltersViewModel", "getFilterString", System.currentTimeMillis() - start, "returned string length: " + res.length());
		return res;
	}

	public String getFilterStringWithParams(FilterType filterType, FilterListType filterListType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "getFilterStringWithParams", new String[] { }, new Object[] { });
		// Like getFilterString, except that native code also receives a FilterListType; logging
		// again records only the length.
		String res = getFilterStringWithParamsNative(filterType, filterListType);
		LogHelper.logFunctionReturn("IFiltersViewModel", "getFilterStringWithParams", System.currentTimeMillis() - start, "returned string length: " + res.length());
		return res;
	}

	public FilterEmptyState getFilterEmptyState(FilterType filterType, FilterListType filterListType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "getFilterEmptyState", new String[] { }, new Object[] { });
		// The empty state depends on both the filter type and the list type, which are passed
		// through unchanged.
		FilterEmptyState res = getFilterEmptyStateNative(filterType, filterListType);
		LogHelper.logFunctionReturn("IFiltersViewModel", "getFilterEmptyState", System.currentTimeMillis() - start, res);
		return res;
	}

	public void setCurrentTabFilter(FilterListType tab) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "setCurrentTabFilter", new String[] { }, new Object[] { });
		// The tab is stored only on the native side; this wrapper keeps no copy of it.
		setCurrentTabFilterNative(tab);
		LogHelper.logFunctionReturn("IFiltersViewModel", "setCurrentTabFilter", System.currentTimeMillis() - start, "void");
	}

	public List<FilterListOptionItem> getFilterListOptions() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "getFilterListOptions", new String[] { }, new Object[] { });
		// Each call reaches native code; the wrapper neither caches nor filters the options.
		List<FilterListOptionItem> res = getFilterListOptionsNative();
		LogHelper.logFunctionReturn("IFiltersViewModel", "getFilterListOptions", System.currentTimeMillis() - start, res);
		return res;
	}

	/**
	 * Each toggle below has a setXEnabled method and, for most, a sendXEvent method taking a
	 * boolean. They call different native methods and neither calls the other in Java, so a caller
	 * that needs both must make both calls.
	 */
	public void setSplitPeopleSpacesEnabled(boolean splitEnabled) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "setSplitPeopleSpacesEnabled", new String[] { }, new Object[] { });
		setSplitPeopleSpacesEnabledNative(splitEnabled);
		LogHelper.logFunctionReturn("IFiltersViewModel", "setSplitPeopleSpacesEnabled", System.currentTimeMillis() - start, "void");
	}

	public void sendSplitPeopleSpacesEvent(boolean on) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "sendSplitPeopleSpacesEvent", new String[] { }, new Object[] { });
		sendSplitPeopleSpacesEventNative(on);
		LogHelper.logFunctionReturn("IFiltersViewModel", "sendSplitPeopleSpacesEvent", System.currentTimeMillis() - start, "void");
	}

	public void setPinFavouriteEnabled(boolean enabled) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "setPinFavouriteEnabled", new String[] { }, new Object[] { });
		setPinFavouriteEnabledNative(enabled);
		LogHelper.logFunctionReturn("IFiltersViewModel", "setPinFavouriteEnabled", System.currentTimeMillis() - start, "void");
	}

	public void sendShowFavouriteOnTopEvent(boolean on) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "sendShowFavouriteOnTopEvent", new String[] { }, new Object[] { });
		sendShowFavouriteOnTopEventNative(on);
		LogHelper.logFunctionReturn("IFiltersViewModel", "sendShowFavouriteOnTopEvent", System.currentTimeMillis() - start, "void");
	}

	/**
	 * Compact mode has a setter and a feature query but no send method in this class.
	 */
	public void setCompactModeEnabled(boolean enabled) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "setCompactModeEnabled", new String[] { }, new Object[] { });
		setCompactModeEnabledNative(enabled);
		LogHelper.logFunctionReturn("IFiltersViewModel", "setCompactModeEnabled", System.currentTimeMillis() - start, "void");
	}

	/**
	 * Passes the boolean straight to native code and changes no Java state, so repeating the call
	 * only repeats the native call and its log lines.
	 */
	public void sendMessageHighlightsEvent(boolean on) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "sendMessageHighlightsEvent", new String[] { }, new Object[] { });
		sendMessageHighlightsEventNative(on);
		LogHelper.logFunctionReturn("IFiltersViewModel", "sendMessageHighlightsEvent", System.currentTimeMillis() - start, "void");
	}

	public void setMessageHighlightsEnabled(boolean enabled) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "setMessageHighlightsEnabled", new String[] { }, new Object[] { });
		setMessageHighlightsEnabledNative(enabled);
		LogHelper.logFunctionReturn("IFiltersViewModel", "setMessageHighlightsEnabled", System.currentTimeMillis() - start, "void");
	}

	/**
	 * Native code maps the raw string to a FilterListType. Only the resulting enum is logged, not
	 * the input string, because the argument arrays are empty.
	 */
	public FilterListType determineCorrectFilterListType(String listType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "determineCorrectFilterListType", new String[] { }, new Object[] { });
		FilterListType res = determineCorrectFilterListTypeNative(listType);
		LogHelper.logFunctionReturn("IFiltersViewModel", "determineCorrectFilterListType", System.currentTimeMillis() - start, res);
		return res;
	}

	/**
	 * Takes no arguments and returns nothing; it only forwards to native code between the two log
	 * lines.
	 */
	public void sendGoToExplorePublicSpacesViewMetrics() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "sendGoToExplorePublicSpacesViewMetrics", new String[] { }, new Object[] { });
		sendGoToExplorePublicSpacesViewMetricsNative();
		LogHelper.logFunctionReturn("IFiltersViewModel", "sendGoToExplorePublicSpacesViewMetrics", System.currentTimeMillis() - start, "void");
	}

	/**
	 * Each feature-flag query below reaches native code on every call, with no caching on the Java
	 * side, and logs the boolean as its result.
	 */
	public boolean isSplitPeopleSpacesFeatureEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "isSplitPeopleSpacesFeatureEnabled", new String[] { }, new Object[] { });
		boolean res = isSplitPeopleSpacesFeatureEnabledNative();
		LogHelper.logFunctionReturn("IFiltersViewModel", "isSplitPeopleSpacesFeatureEnabled", System.currentTimeMillis() - start, res);
		return res;
	}

	public boolean isPinFavouriteFeatureEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "isPinFavouriteFeatureEnabled", new String[] { }, new Object[] { });
		boolean res = isPinFavouriteFeatureEnabledNative();
		LogHelper.logFunctionReturn("IFiltersViewModel", "isPinFavouriteFeatureEnabled", System.currentTimeMillis() - start, res);
		return res;
	}

	public boolean isCompactModeFeatureEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "isCompactModeFeatureEnabled", new String[] { }, new Object[] { });
		boolean res = isCompactModeFeatureEnabledNative();
		LogHelper.logFunctionReturn("IFiltersViewModel", "isCompactModeFeatureEnabled", System.currentTimeMillis() - start, res);
		return res;
	}

	public boolean isMessageHighlightsFeatureEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "isMessageHighlightsFeatureEnabled", new String[] { }, new Object[] { });
		boolean res = isMessageHighlightsFeatureEnabledNative();
		LogHelper.logFunctionReturn("IFiltersViewModel", "isMessageHighlightsFeatureEnabled", System.currentTimeMillis() - start, res);
		return res;
	}

	public boolean isPublicSpacesSpaceListTabEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "isPublicSpacesSpaceListTabEnabled", new String[] { }, new Object[] { });
		boolean res = isPublicSpacesSpaceListTabEnabledNative();
		LogHelper.logFunctionReturn("IFiltersViewModel", "isPublicSpacesSpaceListTabEnabled", System.currentTimeMillis() - start, res);
		return res;
	}

	public boolean isEditSpaceGroupsFeatureEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "isEditSpaceGroupsFeatureEnabled", new String[] { }, new Object[] { });
		boolean res = isEditSpaceGroupsFeatureEnabledNative();
		LogHelper.logFunctionReturn("IFiltersViewModel", "isEditSpaceGroupsFeatureEnabled", System.currentTimeMillis() - start, res);
		return res;
	}

	/**
	 * dismissDiscovery takes no filter type, while dismissFilterDiscovery below names one
	 * FilterType.
	 */
	public void dismissDiscovery() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "dismissDiscovery", new String[] { }, new Object[] { });
		dismissDiscoveryNative();
		LogHelper.logFunctionReturn("IFiltersViewModel", "dismissDiscovery", System.currentTimeMillis() - start, "void");
	}

	public void dismissFilterDiscovery(FilterType filterType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "dismissFilterDiscovery", new String[] { }, new Object[] { });
		dismissFilterDiscoveryNative(filterType);
		LogHelper.logFunctionReturn("IFiltersViewModel", "dismissFilterDiscovery", System.currentTimeMillis() - start, "void");
	}

	/**
	 * The Label and Button below are logged, then returned exactly as native code produced them.
	 */
	public Label getDiscoveryForFilterButton() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "getDiscoveryForFilterButton", new String[] { }, new Object[] { });
		Label res = getDiscoveryForFilterButtonNative();
		LogHelper.logFunctionReturn("IFiltersViewModel", "getDiscoveryForFilterButton", System.currentTimeMillis() - start, res);
		return res;
	}

	public Button getFilterButton() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
		}

		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFiltersViewModel", "getFilterButton", new String[] { }, new Object[] { });
		Button res = getFilterButtonNative();
		LogHelper.logFunctionReturn("IFiltersViewModel", "getFilterButton", System.currentTimeMillis() - start, res);
		return res;
	}

	/**
	 * The first three native methods are not final, and their Java callers apply no handle guard.
	 */
	private native void destructorNative();
	private native void registerNative(IFiltersViewModelCallback callback);
	private native void unregisterNative();
	/**
	 * Each final native method backs exactly one public wrapper above, with matching parameters.
	 */
	private final native void initializeNative(FiltersConfig config);
	private final native List<FilteredItem> getFilteredItemsNative();
	private final native List<FilteredItem> getAllPossibleFilterItemsNative();
	private final native String getFilterStringNative(FilterType filterType);
	private final native String getFilterStringWithParamsNative(FilterType filterType, FilterListType filterListType);
	private final native FilterEmptyState getFilterEmptyStateNative(FilterType filterType, FilterListType filterListType);
	private final native void setCurrentTabFilterNative(FilterListType tab);
	private final native List<FilterListOptionItem> getFilterListOptionsNative();
	private final native void setSplitPeopleSpacesEnabledNative(boolean splitEnabled);
	private final native void sendSplitPeopleSpacesEventNative(boolean on);
	private final native void setPinFavouriteEnabledNative(boolean enabled);
	private final native void sendShowFavouriteOnTopEventNative(boolean on);
	private final native void setCompactModeEnabledNative(boolean enabled);
	private final native void sendMessageHighlightsEventNative(boolean on);
	private final native void setMessageHighlightsEnabledNative(boolean enabled);
	private final native FilterListType determineCorrectFilterListTypeNative(String listType);
	private final native void sendGoToExplorePublicSpacesViewMetricsNative();
	private final native boolean isSplitPeopleSpacesFeatureEnabledNative();
	private final native boolean isPinFavouriteFeatureEnabledNative();
	private final native boolean isCompactModeFeatureEnabledNative();
	private final native boolean isMessageHighlightsFeatureEnabledNative();
	private final native boolean isPublicSpacesSpaceListTabEnabledNative();
	private final native boolean isEditSpaceGroupsFeatureEnabledNative();
	private final native void dismissDiscoveryNative();
	private final native void dismissFilterDiscoveryNative(FilterType filterType);
	private final native Label getDiscoveryForFilterButtonNative();
	private final native Button getFilterButtonNative();

	protected long m_callbackHandle;
	/**
	 * Zero means there is no live native object; destructor sets it to zero, and guarded methods
	 * test it before every native call.
	 */
	protected long m_handle;

}
