/*
 * Lets a listener receive whiteboard session events by overriding empty default handlers:
 * live-sharing start, picture upload start and completion, control bar changes, and web view URL
 * results. Each handler is paired with a default method of the same name plus a Native suffix.
 * That wrapper logs the event with its argument names and values, calls the handler, and logs the
 * elapsed milliseconds in a finally block. Implementers override the plain handlers; overriding a
 * wrapper drops its logging.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.WhiteboardControlBarInfo;

import java.util.UUID;

public interface IWhiteboardSessionViewModelCallback
{
	/**
	 * The call entry is logged before timing starts, so the duration covers only the handler. The
	 * log uses the view model's class name and the handler name without the Native suffix.
	 */
	default void onStartLiveSharingBoardCompletedNative(boolean success) {
        LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
                "onStartLiveSharingBoardCompleted",
                new String[] { "success"},
                new Object[] { success});

        long timestamp_start = System.currentTimeMillis();
        // If the handler throws, the finally block still logs a null return value, and the
        // exception then propagates to the caller.
        try {
            onStartLiveSharingBoardCompleted(success);
        } finally {
            long timestamp_end = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
                    "onStartLiveSharingBoardCompleted",
                    timestamp_end - timestamp_start,
                    null);
        }
    }
	
	/**
	 * Empty by default, so an implementer that ignores this event needs no code for it.
	 */
	default void onStartLiveSharingBoardCompleted(boolean success) {}
	
	default void onUploadWhiteboardPictureStartedNative(UUID sessionId) {
        LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
                "onUploadWhiteboardPictureStarted",
                new String[] { "sessionId"},
                new Object[] { sessionId});

        long timestamp_start = System.currentTimeMillis();
        try {
            onUploadWhiteboardPictureStarted(sessionId);
        } finally {
            long timestamp_end = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
                    "onUploadWhiteboardPictureStarted",
                    timestamp_end - timestamp_start,
                    null);
        }
    }
	
	default void onUploadWhiteboardPictureStarted(UUID sessionId) {}
	
	/**
	 * Both arguments are logged by name, e.g. names {"sessionId","success"} with values {the
	 * session UUID, false} for a failed upload.
	 */
	default void onUploadWhiteboardPictureCompletedNative(UUID sessionId,boolean success) {
        LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
                "onUploadWhiteboardPictureCompleted",
                new String[] { "sessionId","success"},
                new Object[] { sessionId,success});

        long timestamp_start = System.currentTimeMillis();
        try {
            onUploadWhiteboardPictureCompleted(sessionId,success);
        } finally {
            long timestamp_end = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
                    "onUploadWhiteboardPictureCompleted",
                    timestamp_end - timestamp_start,
                    null);
        }
    }
	
	default void onUploadWhiteboardPictureCompleted(UUID sessionId,boolean success) {}
	
	default void onControlBarInfoChangedNative(WhiteboardControlBarInfo info) {
        LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
                "onControlBarInfoChanged",
                new String[] { "info"},
                new Object[] { info});

        long timestamp_start = System.currentTimeMillis();
        try {
            onControlBarInfoChanged(info);
        } finally {
            long timestamp_end = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
                    "onControlBarInfoChanged",
                    timestamp_end - timestamp_start,
                    null);
        }
    }
	
	default void onControlBarInfoChanged(WhiteboardControlBarInfo info) {}
	
	/**
	 * Unlike the view model's string results, the URL is handed to the log as an argument value
	 * rather than reduced to a length.
	 */
	default void onFetchWebViewUrlResultNative(boolean success,String webviewUrl) {
        LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
                "onFetchWebViewUrlResult",
                new String[] { "success","webviewUrl"},
                new Object[] { success,webviewUrl});

        long timestamp_start = System.currentTimeMillis();
        try {
            onFetchWebViewUrlResult(success,webviewUrl);
        } finally {
            long timestamp_end = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
                    "onFetchWebViewUrlResult",
                    timestamp_end - timestamp_start,
                    null);
        }
    }
	
	/**
	 * Receives both the success flag and the URL; the URL's value when success is false is
	 * whatever native code passes.
	 */
	default void onFetchWebViewUrlResult(boolean success,String webviewUrl) {}
}
