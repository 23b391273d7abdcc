/*
 * Wraps a native whiteboard session object. Each guarded public method checks that the native peer
 * still exists, logs the call through LogHelper, forwards to a private native twin, then logs the
 * elapsed milliseconds with the result. The long m_handle ties the Java object to its peer.
 * destructor releases the peer, zeroes the handle and removes the object from UcfViewModels; after
 * that, every method that checks the handle throws IllegalStateException. register passes an
 * IWhiteboardSessionViewModelCallback to native code, and that interface's handlers carry results
 * such as the fetched web view URL. unregisterAndDestructor and ucfSignOut end the life cycle by
 * unregistering before destroying.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.WhiteboardControlBarInfo;
import com.daltadex.scf.commonhead.models.WhiteboardPictureItem;

import java.util.UUID;

public class IWhiteboardSessionViewModel extends UcfViewModelBase
{
	/**
	 * Nonzero while the native peer exists. Each guarded method tests it against zero, and
	 * destructor resets it to 0, so a second destructor call does not call destructorNative again.
	 */
	protected long m_handle;
	protected long m_callbackHandle;
	
	/**
	 * Runs destructor when the collector reclaims an object that was never destroyed explicitly;
	 * if it was already destroyed, only the UcfViewModels removal is repeated.
	 */
	@Override @SuppressWarnings("deprecation")
	protected void finalize()
	{
		destructor();
	}
	
	/**
	 * Can be called repeatedly: the native release happens at most once because m_handle is zeroed
	 * right after it, while removeViewModel runs on every call. Being final, it cannot be
	 * overridden to skip either step.
	 */
	public final void destructor()
	{
		if(0 != m_handle)
		{
			destructorNative();
			// Zeroing right after the native release makes later guarded calls throw instead of
			// reaching a released peer.
			m_handle = 0;
		}
	
		// Runs even when the handle was already 0, so the object is removed from UcfViewModels
		// whether or not the native release happened in this call.
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	private native void destructorNative();
		
	/**
	 * Not guarded by the m_handle check, so it reaches native code even after destructor has run.
	 */
	public void register(IWhiteboardSessionViewModelCallback callback)
	{
		registerNative(callback);	
	}
	/**
	 * The callback object itself is handed to native code; register keeps no Java field referring
	 * to it.
	 */
	private native void registerNative(IWhiteboardSessionViewModelCallback callback);
	
	/**
	 * Also unguarded; unregisterAndDestructor and ucfSignOut call it before destructor, while the
	 * handle is still set.
	 */
	public void unregister()
	{
		unregisterNative();
	}
	private native void unregisterNative();
	
	/**
	 * The callback is detached first and the peer is released second; afterwards the object
	 * accepts no guarded calls.
	 */
	public void unregisterAndDestructor() {
        unregister();
        destructor();
    }
	
    /**
     * Sign-out tears the view model down exactly as unregisterAndDestructor does.
     */
    @Override public void ucfSignOut() {
        unregister();
        destructor();
    }
	
	/** Initialize whiteboard session
	 *  @param boardId - ID of whiteboard
	 *  @param sessionId - ID of whiteboard session
	 *  @param conversationId - ID of conversation
	 */
	public void initialize(UUID boardId, UUID sessionId, UUID conversationId)
	{
		// A zero handle means destructor already ran, so the call fails fast instead of reaching
		// native code. The same check opens each forwarding method below.
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		// The start stamp is taken before logFunctionCall, so the reported duration includes that
		// logging as well as the native call. The name and value arrays are empty, so the three
		// UUIDs never appear in the log.
		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "initialize",
								  new String[] { },
								  new Object[] { });
		
		// If the native call throws, the exception propagates and no return entry is logged,
		// because this method has no try/finally, unlike the callback wrappers.
		this.initializeNative(boardId, sessionId, conversationId);
		
		long timestamp_end = System.currentTimeMillis();
		// Void methods log the literal string "void" as their result.
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"initialize",
									timestamp_end - timestamp_start,
									"void");	
	}
	/**
	 * Each public method has a private final native twin with the same parameters and a Native
	 * suffix; only the twin crosses into native code.
	 */
	private final native void initializeNative(UUID boardId, UUID sessionId, UUID conversationId);
	
	/** Whether extended canvas is enabled in UI. Unlike legacy board, canvas of extended board scrolls on the content.
	*   This is used to determine whether we need to translate the point input coordinatess between the view and content */
	public boolean isExtendedCanvasEnabled()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "isExtendedCanvasEnabled",
								  new String[] { },
								  new Object[] { });
		
		// Boolean results go to the return log as they are, unlike string results, which are
		// reduced to a length.
		boolean returnValue = this.isExtendedCanvasEnabledNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"isExtendedCanvasEnabled",
									timestamp_end - timestamp_start,
									returnValue);
		return returnValue;
	}
	private final native boolean isExtendedCanvasEnabledNative();
	
    // Check whether post pdf snapshot timer is enabled or not. The property of whiteboard project
	public boolean isAutopostSnapshotEnabled()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "isAutopostSnapshotEnabled",
								  new String[] { },
								  new Object[] { });
		
		// Queried from native on every call with nothing cached in Java, so repeated calls repeat
		// the native round trip and both log entries.
		boolean returnValue = this.isAutopostSnapshotEnabledNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"isAutopostSnapshotEnabled",
									timestamp_end - timestamp_start,
									returnValue);
		return returnValue;
	}
	private final native boolean isAutopostSnapshotEnabledNative();
	
    // Whether we've had a PDF conversion with changes that haven't been uploaded
	public boolean doesSessionOweTimelineSnapshot()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "doesSessionOweTimelineSnapshot",
								  new String[] { },
								  new Object[] { });
		
		// The answer comes only from native state; this Java object holds no snapshot flag of its
		// own.
		boolean returnValue = this.doesSessionOweTimelineSnapshotNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"doesSessionOweTimelineSnapshot",
									timestamp_end - timestamp_start,
									returnValue);
		return returnValue;
	}
	private final native boolean doesSessionOweTimelineSnapshotNative();
	
	/**
	 * Nothing is returned here; a success flag for starting live sharing arrives through
	 * onStartLiveSharingBoardCompleted on a registered callback.
	 */
	public void startLiveSharingBoard()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "startLiveSharingBoard",
								  new String[] { },
								  new Object[] { });
		
		this.startLiveSharingBoardNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"startLiveSharingBoard",
									timestamp_end - timestamp_start,
									"void");
	}
	private final native void startLiveSharingBoardNative();
	
	/**
	 * The callback interface has no stop-completion handler, so the caller learns of the stop only
	 * from this call returning.
	 */
	public void stopLiveSharingBoard()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "stopLiveSharingBoard",
								  new String[] { },
								  new Object[] { });
		
		this.stopLiveSharingBoardNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"stopLiveSharingBoard",
									timestamp_end - timestamp_start,
									"void");
	}
	private final native void stopLiveSharingBoardNative();
	
	/**
	 * The URL is not returned here; it arrives with a success flag through
	 * onFetchWebViewUrlResult.
	 */
	public void fetchWebViewUrl()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "fetchWebViewUrl",
								  new String[] { },
								  new Object[] { });
		
		this.fetchWebViewUrlNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"fetchWebViewUrl",
									timestamp_end - timestamp_start,
									"void");
	}
	private final native void fetchWebViewUrlNative();
	
	/**
	 * Pull form of the control bar state; onControlBarInfoChanged delivers the same type when the
	 * state changes.
	 */
	public WhiteboardControlBarInfo getControlBarInfo()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "getControlBarInfo",
								  new String[] { },
								  new Object[] { });
		
		WhiteboardControlBarInfo returnValue = this.getControlBarInfoNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"getControlBarInfo",
									timestamp_end - timestamp_start,
									returnValue);
		return returnValue;
	}
	private final native WhiteboardControlBarInfo getControlBarInfoNative();
	
	// Returns (IOS) file path with scheme "file://" or (Android) full file path without scheme
	public String getDownloadDirectory()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "getDownloadDirectory",
								  new String[] { },
								  new Object[] { });
		
		String returnValue = this.getDownloadDirectoryNative();
		
		long timestamp_end = System.currentTimeMillis();
		// Only the length is logged, so the directory path itself stays out of the log. The native
		// result must be non-null, because length() is called on it before returning.
		String returnValueStr = "returned string length: " + returnValue.length();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"getDownloadDirectory",
									timestamp_end - timestamp_start,
									returnValueStr);
		return returnValue;
	}
	private final native String getDownloadDirectoryNative();
	
	//extended value usage to dump whitebaord statistics
	public void setStatisticWithUnsignedValue(String statisticName, long value)
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "setStatisticWithUnsignedValue",
								  new String[] { },
								  new Object[] { });
		
		// Neither argument is checked in Java; statisticName and value pass to native unchanged
		// and are left out of the log.
		this.setStatisticWithUnsignedValueNative(statisticName, value);
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"setStatisticWithUnsignedValue",
									timestamp_end - timestamp_start,
									"void");
	}
	private final native void setStatisticWithUnsignedValueNative(String statisticName, long value);
	
	/**
	 * Boolean counterpart of setStatisticWithUnsignedValue, forwarded the same way.
	 */
	public void setStatisticWithBoolValue(String statisticName, boolean value)
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "setStatisticWithBoolValue",
								  new String[] { },
								  new Object[] { });
		
		this.setStatisticWithBoolValueNative(statisticName, value);
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"setStatisticWithBoolValue",
									timestamp_end - timestamp_start,
									"void");
	}
	private final native void setStatisticWithBoolValueNative(String statisticName, boolean value);
	
	/**
	 * Takes no input; which statistics get recorded is decided entirely on the native side.
	 */
	public void setStatisticsForSession()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "setStatisticsForSession",
								  new String[] { },
								  new Object[] { });
		
		this.setStatisticsForSessionNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"setStatisticsForSession",
									timestamp_end - timestamp_start,
									"void");
	}
	private final native void setStatisticsForSessionNative();

	/**
	 * Ends the session through native code but leaves m_handle set, so guarded calls still pass
	 * the check until destructor runs.
	 */
	public void endBoardSession()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "endBoardSession",
								  new String[] { },
								  new Object[] { });
		
		this.endBoardSessionNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"endBoardSession",
									timestamp_end - timestamp_start,
									"void");
	}
	private final native void endBoardSessionNative();
	
	/**
	 * isReadOnlySession reads the mode back from native; no Java field mirrors it.
	 */
	public void setReadOnly(boolean readOnly)
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "setReadOnly",
								  new String[] { },
								  new Object[] { });
		
		this.setReadOnlyNative(readOnly);
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"setReadOnly",
									timestamp_end - timestamp_start,
									"void");
	}
	private final native void setReadOnlyNative(boolean readOnly);

	public boolean isReadOnlySession()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "isReadOnlySession",
								  new String[] { },
								  new Object[] { });
		
		boolean returnValue = this.isReadOnlySessionNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"isReadOnlySession",
									timestamp_end - timestamp_start,
									returnValue);
		return returnValue;
	}
	private final native boolean isReadOnlySessionNative();

	/**
	 * Java keeps no edit history; undo and redo take no arguments, return nothing, and simply
	 * forward.
	 */
	public void undo()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "undo",
								  new String[] { },
								  new Object[] { });
		
		this.undoNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"undo",
									timestamp_end - timestamp_start,
									"void");
	}
	private final native void undoNative();
	
	public void redo()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "redo",
								  new String[] { },
								  new Object[] { });
		
		this.redoNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"redo",
									timestamp_end - timestamp_start,
									"void");
	}
	private final native void redoNative();
	
	/**
	 * Get Fsm channel url. White board is used in channel and the board id is a piece of the url.
	 * Background map tab and whiteboard view use the channel url as an uniq id of the source. So they
	 * check this url to dispatch the message.
	 */
	public String getChannelUrl()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "getChannelUrl",
								  new String[] { },
								  new Object[] { });
		
		String returnValue = this.getChannelUrlNative();
		
		long timestamp_end = System.currentTimeMillis();
		// Example: a 40-character channel URL is logged as "returned string length: 40". As with
		// the other string results, the value must be non-null.
		String returnValueStr = "returned string length: " + returnValue.length();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"getChannelUrl",
									timestamp_end - timestamp_start,
									returnValueStr);
		return returnValue;
	}
	private final native String getChannelUrlNative();
	
	/**
	 * Whether this whiteboard is active call shared whiteboard.
	 * 
	 * @return
	 *     TRUE: this whiteboard is active call shared whiteboard.
	 *    FALSE: this whiteboard is NOT active call shared whiteboard. 
	 */
	public boolean isTelephonyActiveCallSharingThisWhiteboard()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "isTelephonyActiveCallSharingThisWhiteboard",
								  new String[] { },
								  new Object[] { });
		
		// Computed natively on each call, with no caching in Java.
		boolean returnValue = this.isTelephonyActiveCallSharingThisWhiteboardNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"isTelephonyActiveCallSharingThisWhiteboard",
									timestamp_end - timestamp_start,
									returnValue);
		return returnValue;
	}
	private final native boolean isTelephonyActiveCallSharingThisWhiteboardNative();
	
	/// Regenerate the thumbnail image from the latest snapshot.
	public void setThumbnailImageFromLatestSnapshot()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "setThumbnailImageFromLatestSnapshot",
								  new String[] { },
								  new Object[] { });
		
		// Takes no image argument; the source snapshot is chosen by native code.
		this.setThumbnailImageFromLatestSnapshotNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"setThumbnailImageFromLatestSnapshot",
									timestamp_end - timestamp_start,
									"void");
	}
	private final native void setThumbnailImageFromLatestSnapshotNative();
	
	/// Post a PDF snapshot to the session's conversation
    public void postPdfSnapshotToConversation()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "postPdfSnapshotToConversation",
								  new String[] { },
								  new Object[] { });
		
		// Takes no conversation argument, so the target conversation comes from the session state
		// held on the native side.
		this.postPdfSnapshotToConversationNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"postPdfSnapshotToConversation",
									timestamp_end - timestamp_start,
									"void");
	}
	private final native void postPdfSnapshotToConversationNative();
	
	/// Create PDF snapshot and store to a local file.
    /// returns Filepath of the PDF snapshot.
	public String writePdfSnapshotToLocalFile()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "writePdfSnapshotToLocalFile",
								  new String[] { },
								  new Object[] { });
		
		String returnValue = this.writePdfSnapshotToLocalFileNative();
		
		long timestamp_end = System.currentTimeMillis();
		// The file path comes back synchronously, unlike the web view URL, which arrives through a
		// callback. Only its length reaches the log.
		String returnValueStr = "returned string length: " + returnValue.length();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"writePdfSnapshotToLocalFile",
									timestamp_end - timestamp_start,
									returnValueStr);
		return returnValue;
	}
	private final native String writePdfSnapshotToLocalFileNative();
	
	/// Check whether we can display control strip view in current version
    /// return TRUE if it can be displayed, otherwise FALSE
    public boolean canShowControlStripView()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "canShowControlStripView",
								  new String[] { },
								  new Object[] { });
		
		boolean returnValue = this.canShowControlStripViewNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"canShowControlStripView",
									timestamp_end - timestamp_start,
									returnValue);
		return returnValue;
	}
	private final native boolean canShowControlStripViewNative();

	/// Check whether we can display control bar view in current version
    /// return TRUE if it can be displayed, otherwise FALSE
    public boolean canShowControlBarView()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "canShowControlBarView",
								  new String[] { },
								  new Object[] { });
		
		// Answered by a separate native query; Java does not derive this answer from
		// canShowControlStripView.
		boolean returnValue = this.canShowControlBarViewNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"canShowControlBarView",
									timestamp_end - timestamp_start,
									returnValue);
		return returnValue;
	}
	private final native boolean canShowControlBarViewNative();

	/**
	 * Showing and hiding share one native entry, with bShow passed through unchanged.
	 */
	public void showInteractiveView(boolean bShow)
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "showInteractiveView",
								  new String[] { },
								  new Object[] { });
		
		this.showInteractiveViewNative(bShow);
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"showInteractiveView",
									timestamp_end - timestamp_start,
									"void");
	}
	private final native void showInteractiveViewNative(boolean bShow);

	/**
	 * photo passes to native without a null check in Java. onUploadWhiteboardPictureStarted and
	 * onUploadWhiteboardPictureCompleted in the callback interface report upload start and
	 * completion, each keyed by a session UUID.
	 */
	public void uploadPicture(WhiteboardPictureItem photo)
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "uploadPicture",
								  new String[] { },
								  new Object[] { });
		
		this.uploadPictureNative(photo);
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"uploadPicture",
									timestamp_end - timestamp_start,
									"void");
	}
	private final native void uploadPictureNative(WhiteboardPictureItem photo);
	
	/**
	 * Takes no picture argument, so Java does not choose which upload is cancelled.
	 */
	public void cancelUploadPicture()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");

		long timestamp_start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
								  "cancelUploadPicture",
								  new String[] { },
								  new Object[] { });
		
		this.cancelUploadPictureNative();
		
		long timestamp_end = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
									"cancelUploadPicture",
									timestamp_end - timestamp_start,
									"void");
	}
	private final native void cancelUploadPictureNative();
	
}
