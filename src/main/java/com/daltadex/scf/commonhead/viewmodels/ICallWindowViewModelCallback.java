/*
 * Defines the Java-side events a call-window view model can raise, each as a pair of default
 * methods. The plain method is a no-op for implementers to override, and the matching method with
 * the Native suffix wraps it with logging. Each wrapper logs the event name with its argument
 * names and values, times the handler, and logs the return in a finally block. Implementations are
 * handed to ICallWindowViewModel.register, so overriding only the plain methods is enough to
 * receive events.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

public interface ICallWindowViewModelCallback 
{
	/**
	 * Default body does nothing, so an implementer only overrides the events it cares about.
	 */
	default void onCallConversationChanged(String callId, String newConversationId, String oldConversationId) {};
	/**
	 * Implementers override the plain method; this wrapper dispatches to it, so overriding this
	 * one as well would drop the logging around the handler.
	 */
	default void onCallConversationChangedNative(String callId, String newConversationId, String oldConversationId) 
	{
		// Logged under the view model's name "ICallWindowViewModel" rather than the callback's, so
		// events and calls share one log tag; unlike the view model's own calls, argument values
		// are recorded here.
		LogHelper.logFunctionCall("ICallWindowViewModel", "onCallConversationChanged", new String[] { "callId", "newConversationId", "oldConversationId" }, new Object[] { callId, newConversationId, oldConversationId });
		// Taken after the call log, so the logged duration covers only the handler; e.g. a handler
		// running 5 ms logs 5 regardless of logging cost.
		long startTime = System.currentTimeMillis();
		try 
		{
			onCallConversationChanged(callId, newConversationId, oldConversationId);
		} 
		finally 
		{
			// Inside finally, so the return line and duration are logged even when the handler
			// throws; the exception still propagates to the wrapper's caller. The result is logged
			// as null because these events return nothing.
			LogHelper.logFunctionReturn("ICallWindowViewModel", "onCallConversationChanged", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Carries a CallWindowMessage, the same type passed by
	 * onHostAssignableParticipantsCountChanged.
	 */
	default void onMessageBoxRequested(String callId, com.daltadex.scf.commonhead.models.CallWindowMessage message) {};
	default void onMessageBoxRequestedNative(String callId, com.daltadex.scf.commonhead.models.CallWindowMessage message) 
	{
		LogHelper.logFunctionCall("ICallWindowViewModel", "onMessageBoxRequested", new String[] { "callId", "message" }, new Object[] { callId, message });
		long startTime = System.currentTimeMillis();
		try 
		{
			onMessageBoxRequested(callId, message);
		} 
		finally 
		{
			LogHelper.logFunctionReturn("ICallWindowViewModel", "onMessageBoxRequested", System.currentTimeMillis() - startTime, null);
		}
	}

	default void onCallPanelOpened(String callId, com.daltadex.scf.commonhead.models.CallPanelType panelType) {};
	default void onCallPanelOpenedNative(String callId, com.daltadex.scf.commonhead.models.CallPanelType panelType) 
	{
		LogHelper.logFunctionCall("ICallWindowViewModel", "onCallPanelOpened", new String[] { "callId", "panelType" }, new Object[] { callId, panelType });
		long startTime = System.currentTimeMillis();
		try 
		{
			onCallPanelOpened(callId, panelType);
		} 
		finally 
		{
			LogHelper.logFunctionReturn("ICallWindowViewModel", "onCallPanelOpened", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Unlike onCallPanelClosedForType below, this variant receives no panel type.
	 */
	default void onCallPanelClosed(String callId) {};
	default void onCallPanelClosedNative(String callId) 
	{
		LogHelper.logFunctionCall("ICallWindowViewModel", "onCallPanelClosed", new String[] { "callId" }, new Object[] { callId });
		long startTime = System.currentTimeMillis();
		try 
		{
			onCallPanelClosed(callId);
		} 
		finally 
		{
			LogHelper.logFunctionReturn("ICallWindowViewModel", "onCallPanelClosed", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Receives the same CallPanelType type that onCallPanelOpened and
	 * ICallWindowViewModel.setCallPanelType use.
	 */
	default void onCallPanelClosedForType(String callId, com.daltadex.scf.commonhead.models.CallPanelType panelType) {};
	default void onCallPanelClosedForTypeNative(String callId, com.daltadex.scf.commonhead.models.CallPanelType panelType) 
	{
		LogHelper.logFunctionCall("ICallWindowViewModel", "onCallPanelClosedForType", new String[] { "callId", "panelType" }, new Object[] { callId, panelType });
		long startTime = System.currentTimeMillis();
		try 
		{
			onCallPanelClosedForType(callId, panelType);
		} 
		finally 
		{
			LogHelper.logFunctionReturn("ICallWindowViewModel", "onCallPanelClosedForType", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * The only event without arguments, so both log arrays are empty.
	 */
	default void onCallListChanged() {};
	default void onCallListChangedNative() 
	{
		LogHelper.logFunctionCall("ICallWindowViewModel", "onCallListChanged", new String[] { }, new Object[] { });
		long startTime = System.currentTimeMillis();
		try 
		{
			onCallListChanged();
		} 
		finally 
		{
			LogHelper.logFunctionReturn("ICallWindowViewModel", "onCallListChanged", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * onAddCallWindow and onRemoveCallWindow carry only the call id.
	 */
	default void onAddCallWindow(String callId) {};
	default void onAddCallWindowNative(String callId) 
	{
		LogHelper.logFunctionCall("ICallWindowViewModel", "onAddCallWindow", new String[] { "callId" }, new Object[] { callId });
		long startTime = System.currentTimeMillis();
		try 
		{
			onAddCallWindow(callId);
		} 
		finally 
		{
			LogHelper.logFunctionReturn("ICallWindowViewModel", "onAddCallWindow", System.currentTimeMillis() - startTime, null);
		}
	}

	default void onRemoveCallWindow(String callId) {};
	default void onRemoveCallWindowNative(String callId) 
	{
		LogHelper.logFunctionCall("ICallWindowViewModel", "onRemoveCallWindow", new String[] { "callId" }, new Object[] { callId });
		long startTime = System.currentTimeMillis();
		try 
		{
			onRemoveCallWindow(callId);
		} 
		finally 
		{
			LogHelper.logFunctionReturn("ICallWindowViewModel", "onRemoveCallWindow", System.currentTimeMillis() - startTime, null);
		}
	}

	default void onAddInterstitialPage(String callId) {};
	default void onAddInterstitialPageNative(String callId) 
	{
		LogHelper.logFunctionCall("ICallWindowViewModel", "onAddInterstitialPage", new String[] { "callId" }, new Object[] { callId });
		long startTime = System.currentTimeMillis();
		try 
		{
			onAddInterstitialPage(callId);
		} 
		finally 
		{
			LogHelper.logFunctionReturn("ICallWindowViewModel", "onAddInterstitialPage", System.currentTimeMillis() - startTime, null);
		}
	}

	default void onRemoveInterstitialPage(String callId) {};
	default void onRemoveInterstitialPageNative(String callId) 
	{
		LogHelper.logFunctionCall("ICallWindowViewModel", "onRemoveInterstitialPage", new String[] { "callId" }, new Object[] { callId });
		long startTime = System.currentTimeMillis();
		try 
		{
			onRemoveInterstitialPage(callId);
		} 
		finally 
		{
			LogHelper.logFunctionReturn("ICallWindowViewModel", "onRemoveInterstitialPage", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Carries the same WindowState type that ICallWindowViewModel.getCallWindowState returns.
	 */
	default void onCallWindowDisplayStateChanged(String callId, com.daltadex.scf.commonhead.models.WindowState state) {};
	default void onCallWindowDisplayStateChangedNative(String callId, com.daltadex.scf.commonhead.models.WindowState state) 
	{
		LogHelper.logFunctionCall("ICallWindowViewModel", "onCallWindowDisplayStateChanged", new String[] { "callId", "state" }, new Object[] { callId, state });
		long startTime = System.currentTimeMillis();
		try 
		{
			onCallWindowDisplayStateChanged(callId, state);
		} 
		finally 
		{
			LogHelper.logFunctionReturn("ICallWindowViewModel", "onCallWindowDisplayStateChanged", System.currentTimeMillis() - startTime, null);
		}
	}

	default void onCallTitleChanged(String callId, String callTitle) {};
	default void onCallTitleChangedNative(String callId, String callTitle) 
	{
		LogHelper.logFunctionCall("ICallWindowViewModel", "onCallTitleChanged", new String[] { "callId", "callTitle" }, new Object[] { callId, callTitle });
		long startTime = System.currentTimeMillis();
		try 
		{
			onCallTitleChanged(callId, callTitle);
		} 
		finally 
		{
			LogHelper.logFunctionReturn("ICallWindowViewModel", "onCallTitleChanged", System.currentTimeMillis() - startTime, null);
		}
	}

	default void onHostAssignableParticipantsCountChanged(String callId, com.daltadex.scf.commonhead.models.CallWindowMessage message) {};
	default void onHostAssignableParticipantsCountChangedNative(String callId, com.daltadex.scf.commonhead.models.CallWindowMessage message) 
	{
		LogHelper.logFunctionCall("ICallWindowViewModel", "onHostAssignableParticipantsCountChanged", new String[] { "callId", "message" }, new Object[] { callId, message });
		long startTime = System.currentTimeMillis();
		try 
		{
			onHostAssignableParticipantsCountChanged(callId, message);
		} 
		finally 
		{
			LogHelper.logFunctionReturn("ICallWindowViewModel", "onHostAssignableParticipantsCountChanged", System.currentTimeMillis() - startTime, null);
		}
	}

	default void onHostStateChanged(String callId, boolean isHost) {};
	default void onHostStateChangedNative(String callId, boolean isHost) 
	{
		// The primitive isHost is autoboxed into the Object array for logging.
		LogHelper.logFunctionCall("ICallWindowViewModel", "onHostStateChanged", new String[] { "callId", "isHost" }, new Object[] { callId, isHost });
		long startTime = System.currentTimeMillis();
		try 
		{
			onHostStateChanged(callId, isHost);
		} 
		finally 
		{
			LogHelper.logFunctionReturn("ICallWindowViewModel", "onHostStateChanged", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Not keyed by call id, unlike most events here; the survey URL, tracking id and needShow are
	 * all written to the log as values.
	 */
	default void onLaunchMeetingSurvey(String surveyUrl, String trackingId, boolean needShow) {};
	default void onLaunchMeetingSurveyNative(String surveyUrl, String trackingId, boolean needShow) 
	{
		LogHelper.logFunctionCall("ICallWindowViewModel", "onLaunchMeetingSurvey", new String[] { "surveyUrl", "trackingId", "needShow" }, new Object[] { surveyUrl, trackingId, needShow });
		long startTime = System.currentTimeMillis();
		try 
		{
			onLaunchMeetingSurvey(surveyUrl, trackingId, needShow);
		} 
		finally 
		{
			LogHelper.logFunctionReturn("ICallWindowViewModel", "onLaunchMeetingSurvey", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Delivers a WindowInfo of the same type that ICallWindowViewModel.saveCallWindowPosAndSize
	 * accepts.
	 */
	default void onCallWindowResize(String callId, com.daltadex.scf.commonhead.models.WindowInfo info) {};
	default void onCallWindowResizeNative(String callId, com.daltadex.scf.commonhead.models.WindowInfo info) 
	{
		LogHelper.logFunctionCall("ICallWindowViewModel", "onCallWindowResize", new String[] { "callId", "info" }, new Object[] { callId, info });
		long startTime = System.currentTimeMillis();
		try 
		{
			onCallWindowResize(callId, info);
		} 
		finally 
		{
			LogHelper.logFunctionReturn("ICallWindowViewModel", "onCallWindowResize", System.currentTimeMillis() - startTime, null);
		}
	}
}
