package com.cisco.newb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A WhiteboardClient instance handles retaining and rendering a
 * single whiteboard backed by a Session.
 */
@SuppressWarnings({"unused","WeakerAccess"})
public class WhiteboardClient {

    /**
     * A method to get notified when a snapshot requested via
     * {@link #requestSnapshot} has been taken.
     */
    public interface SnapshotCallback {
        /**
         * Called when a snapshot's ready.
         */
        void handleSnapshot(Bitmap image);
    }

    /**
     * The format for getting a snapshot.
     *
     * AUTO and RGB are rejected by {@link #getSnapshot(SnapshotFormat)}.
     */
    public enum SnapshotFormat {
        /**
         * Declaration order is significant: getSnapshot passes the ordinal, so AUTO is 0, PDF 1,
         * EPS 2, SVG 3 and RGB 4. Reordering changes what native code receives.
         */
        AUTO,
        PDF,
        EPS,
        SVG,
        RGB,
    }

    /**
     * Request to render a frame.
     */
    public interface RenderRequestCallback {
        void requestRender();
    }

    /**
     * Notify of a viewport change.
     */
    public interface ViewportChangedCallback {
        void viewportChanged(RectF newViewport);
    }

    /**
     * Handle requests from the whiteboard client to
     * manage display of the participant indicators.
     */
    public interface ActivityIndicatorCallback {
        void onShowActivityIndicator(Sender sender,
                                     String senderId,
                                     PointF location,
                                     double size);

        void onUpdateActivityIndicator(UUID senderId,
                                       PointF location,
                                       double size);

        void onFadeoutActivityIndicator(UUID senderId,
                                        long senderFadeoutDelayMillis);
    }

    public enum ViewportRectOpt {
        /**
         * setViewportRect sends the ordinal: Animate is 0 and NoAnimation is 1.
         */
        Animate,
        NoAnimation
    }

    public enum FitMode {
        /**
         * setDefaultVisibleWhiteboardSection sends the ordinal: ScaleToFit is 0 and Stretch is 1.
         */
        ScaleToFit,
        Stretch
    }

    public enum DrawingTool {
        /**
         * selectDrawingTool sends the constant's name, such as "RectangularLasso", so renaming a
         * constant changes the string native code receives.
         */
        Pen,
        Eraser,
        Fadeout,
        Lasso,
        RectangularLasso
    }

    public enum PenWidth {
        /**
         * The ordinal is what setPenWidth sends: Thin is 0, Normal 1 and Thick 2. Reordering
         * changes the width.
         */
        Thin,
        Normal,
        Thick
    }

    public static class BoardData {
        private boolean isRealtime;
        private String data;

        public BoardData(boolean isRealtime, String data) {
            this.isRealtime = isRealtime;
            this.data = data;
        }

        public boolean isRealtime() {
            return isRealtime;
        }

        public String getData() {
            return data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            BoardData boardData = (BoardData) o;

            if (isRealtime != boardData.isRealtime) return false;
            // A null data field equals only another null data field.
            return data != null ? data.equals(boardData.data) : boardData.data == null;

        }

        @Override
        public int hashCode() {
            // The hash is consistent with equals. For example, (true, null) hashes to 31 and
            // (false, null) hashes to 0.
            int result = (isRealtime ? 1 : 0);
            result = 31 * result + (data != null ? data.hashCode() : 0);
            return result;
        }
    }

    private final static String TAG = "newb_whiteboard";
    private final static long NO_CLIENT = 0;

    // Zero (NO_CLIENT) means no native client, either because init failed or because destroy() has
    // run.
    private long clientHandle = 0; // if 0, then not initialized
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private int frameBufferWidth;
    private int frameBufferHeight;

    private Context context;

    private RenderRequestCallback renderRequestCallback;
    // Holds one pending callback per snapshot id until handleSnapshotReady removes it.
    private Map<String, SnapshotCallback> snapshotCallbackMap = new HashMap<>();
    private ViewportChangedCallback viewportChangedCallback = null;
    private ActivityIndicatorCallback activityIndicatorCallback = null;

    private native long native_initialize(int frameBufferWidth, int frameBufferHeight, int mode, long sessionHandle);

    private native boolean native_initializeRenderer(long handle);

    private native void native_resize(long handle,int width,int height);

    private native int native_render(long handle);

    private native void native_inputPress(long handle, int fingerId, int x, int y, long timeStamp);
    private native void native_inputMove(long handle, int fingerId, int x, int y,long timeStamp);
    private native void native_inputRelease(long handle, int fingerId, int x, int y, long timeStamp);

    private native void native_selectColor(long handle, int r, int g, int b, int a);
    private native void native_setBackground(long handle, Bitmap bgImage, int bgWidth, int bgHeight, int bgId);
    private native void native_destroy(long handle);

    private native void native_setUserInfo(long handle, String myId, String myName);
    private native void native_selectDrawingTool(long handle, String toolName);
    private native void native_selectEraser(long handle);
    private native void native_setPenColor(long handle, int r, int g, int b, int a);
    private native void native_setPenWidth(long handle, int width);

    private native void native_clearLocal(long handle);
    private native void native_clear(long handle);
    private native void native_removeAllContent(long handle);
    private native void native_removeUserContent(long handle, Object[] ids);
    private native void native_removeContentFromOthers(long handle);

    private native void native_postStickyNote(long handle, String content, int backgroundColor);

    private native double native_scaleFromStandard(long handle);

    private native byte[] native_getSnapshot(long handle, int format);

    private native String native_requestFramebufferSnapshot(long handle, int width, int height);
    private native Bitmap native_convertSnapshotToBitmap(String snapshotId);
    private native void native_releaseSnapshot(String snapshotId);

    private native void native_undo(long handle);
    private native void native_redo(long handle);
    private native boolean native_canUndo(long handle);
    private native boolean native_canRedo(long handle);

    private native BoardMode native_getBoardMode(long handle);
    private native NewbMetrics native_getMetrics(long handle);

    private native RectF native_boardToViewRect(long handle, RectF rect);
    private native RectF native_viewToBoardRect(long handle, RectF rect);
    private native void native_setViewportRect(long handle, RectF rect, int options);

    private native RectF native_defaultViewRect(long handle);

    private native void native_setViewportCropFactors(long handle, SizeF factors);

    private native void native_setDefaultVisibleWhiteboardSection(long handle, RectF rect, int fitMode);

    private native void native_setDPI(long handle, double dpi);
    private native void native_setDisableZoomPan(long handle, boolean disable);

    private native void native_resetPanAndZoom(long handle);

    private native void native_limitToDefaultWhiteboardSection(long handle, boolean limit);

    static {
        // The native library must load before any native method is called. Loading it in the
        // static initializer means it happens when the class is initialized, before any instance
        // exists.
        System.loadLibrary("whiteboarding_jni");
    }

    /**
     * Create a single whiteboard with a single Session.
     * @param context Any activity context
     * @param width framebuffer Width in pixels.
     * @param height framebuffer Height in pixels.
     * @param session A live Session to power this whiteboard.
     */
    public WhiteboardClient(Context context, int width, int height, Session session) {
        // The public constructor always passes mode 2, and native_initialize receives it
        // unchanged.
        this(context, width, height, 2, session);
    }

    private WhiteboardClient(Context context, int width, int height, int mode, Session session) {
        this.context = context;
        // A null session fails here with a NullPointerException before any native client exists.
        clientHandle = native_initialize(width, height, mode, session.getNativeSessionHandle());
        // A zero handle makes construction throw, so a constructed instance always starts with a
        // live handle.
        checkClient("No client could be created");
        // These sizes are only set after a successful init. resize() does not update them, so the
        // one-argument requestSnapshot keeps using the construction size.
        frameBufferHeight = height;
        frameBufferWidth = width;
    } // constructor

    // Every checked public method calls this first, so a missing or destroyed client surfaces as
    // NoClientException instead of a zero handle reaching native code.
    private void checkClient(String msg) throws NoClientException {
        if (clientHandle == NO_CLIENT) {
            throw new NoClientException(msg);
        }
    }

    /**
     * Allow setting DPI so content looks the same as other devices
     * @param dpi the pixel density in dots per inch
     */
    public void setDPI(double dpi) throws NoClientException {
        checkClient("Tried to set dot pitch w/o a client handle");
        native_setDPI(clientHandle,dpi);
    }

    /**
     * Pass user interactions made with a MotionEvent
     * @param motionEvent The event to pass to the WhiteboardClient
     */
    public void handleMotionEvent(final MotionEvent motionEvent) {
        checkClient("handleMotionEvent w/o a native client");
        // replay the historical points as moves
        for (int motionIdx = 0; motionIdx < motionEvent.getHistorySize(); ++motionIdx) {
            long eventTime = motionEvent.getHistoricalEventTime(motionIdx);
            for (int pointerIdx = 0; pointerIdx < motionEvent.getPointerCount(); ++pointerIdx) {
                int PointerId    = motionEvent.getPointerId(pointerIdx);

                // The cast truncates toward zero, so a coordinate of 10.7 is sent as 10.
                int histX = (int)motionEvent.getHistoricalX(pointerIdx,motionIdx);
                int histY = (int)motionEvent.getHistoricalY(pointerIdx,motionIdx);
                native_inputMove(clientHandle,PointerId,histX ,histY, eventTime);
            } // loop through all pointers
        } // loop through all motion data
        //now current motions
        for (int pointerIdx = 0; pointerIdx < motionEvent.getPointerCount(); ++pointerIdx) {
            // The pointer id stays the same for a finger across events, while the pointer index
            // can change, so only the id is passed to native code.
            int PointerId    = motionEvent.getPointerId (pointerIdx); // consistent for that finger
            int currentX      = (int)motionEvent.getX(pointerIdx);
            int currentY      = (int)motionEvent.getY(pointerIdx);
            long currentTime  = motionEvent.getEventTime();
            // The action index names the pointer the masked action refers to; every other pointer
            // in the same event gets a plain move at its current position. A cancel ends every pointer.
            boolean actionIsForThisPointer = motionEvent.getActionIndex() == pointerIdx
                    || MotionEvent.ACTION_CANCEL == motionEvent.getActionMasked();

            // we also want to do this for the final event so analyze for type
            if (actionIsForThisPointer)
            {
                // ACTION_CANCEL is handled as a release. Other masked actions match none of these
                // branches, so the pointer at the action index receives no input for those events.
                if (MotionEvent.ACTION_DOWN == motionEvent.getActionMasked() || MotionEvent.ACTION_POINTER_DOWN == motionEvent.getActionMasked()) {
                    native_inputPress(clientHandle, PointerId,currentX,currentY,currentTime);
                } else if (MotionEvent.ACTION_UP == motionEvent.getActionMasked() || MotionEvent.ACTION_POINTER_UP == motionEvent.getActionMasked() || MotionEvent.ACTION_CANCEL == motionEvent.getActionMasked()) {
                    native_inputRelease(clientHandle, PointerId, currentX,currentY,currentTime);
                } else if (MotionEvent.ACTION_MOVE == motionEvent.getActionMasked()) {
                    native_inputMove(clientHandle, PointerId,currentX,currentY,currentTime);
                }
            } else {
                // flow this as real time move
                native_inputMove(clientHandle, PointerId, currentX, currentY, currentTime); // active move all fingers/pencils

            }

        } // loop through pointers
    }

    /**
     * Set an image to be underneath the whiteboard client
     * @param bitmapImage the bitmap image that will be the background, or null to remove it
     */
    public void setBackground(final Bitmap bitmapImage) {
        checkClient("setBackground w/o a native client");
        if (null == bitmapImage) {
            // With no bitmap, -1 is passed for the width, the height and the id.
            native_setBackground(clientHandle, null, -1, -1, -1);
        }
        else {
            // The bitmap's hashCode is passed as its id along with its pixel size.
            native_setBackground(clientHandle, bitmapImage, bitmapImage.getWidth(), bitmapImage.getHeight(), bitmapImage.hashCode());
        }
    }

    public void postStickyNote(String content, int bgColor) {
        checkClient("postStickyNote w/o a native client");
        native_postStickyNote(clientHandle, content, bgColor);
    }

    /**
     * Set the current ink color.
     *
     * @param color An Android color int.
     */
    @Deprecated
    public void selectColor(int color) {
        // The color int is split the same way as in setPenColor, e.g. 0x80FF0000 gives 255, 0, 0,
        // 128.
        selectColor(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color));
    }

    /**
     * Set the current ink color.
     *
     * @param red Red Intensity in a 0..255 range.
     * @param green Green Intensity in a 0..255 range.
     * @param blue Blue Intensity in a 0..255 range.
     * @param alpha Alpha 0..255.
     */
    @Deprecated
    public void selectColor(int red,int green,int blue, int alpha) {
        checkClient("selectColor w/o a native client");
        native_selectColor(clientHandle, red, green, blue, alpha);
    }

		/**
     * Resize the rendering area.
		 * @param width Width of Layout in pixels
		 * @param height Height of Layout in pixels
		 */
    public void resize(int width,int height) {
        checkClient("resize w/o a native client");
        native_resize(clientHandle, width, height);
    }

		/**
	     * Render the current frame. Returns 0 when the client has been destroyed.
	     * @return int The value returned by the native renderer.
		 */
		public int renderFrame() {
            // renderFrame checks the handle instead of throwing, and it locks the same monitor as
            // destroy. A render therefore never runs while the handle is being released, and a
            // render after destroy returns 0.
            synchronized(this) {
                if (clientHandle != NO_CLIENT) {
                    return native_render(clientHandle);
                }
                return 0;
            }
		}

    /**
     * Set the user's info.
     * @param  uuid unique ID for the user
     * @param  name The Display name for the user.
     */
    public void setUserInfo(String uuid, String name) {
        checkClient("setUserInfo w/o a native client");
        native_setUserInfo(clientHandle, uuid, name);
    }

    /**
     * Permanently release resources associated with the WhiteboardClient.
     *
     * Once you release the client, the checked functions will throw
     * {@link com.cisco.newb.NoClientException}
     */
    public synchronized void destroy() {
        // A second destroy() throws, because the handle is already NO_CLIENT.
        checkClient("destroy w/o a native client");
        native_destroy(clientHandle);
        // The handle is cleared only after the native release, so every later checked call throws
        // NoClientException.
        clientHandle = NO_CLIENT;
   }

    public boolean isDestroyed() {
        return clientHandle == NO_CLIENT;
    }

    /**
     * Remove local content from the whiteboard.
     *
     * @deprecated Please use {@link WhiteboardClient#removeUserContent(Set)}.
     */
    @Deprecated
    public void clearLocal() {
        checkClient("clearLocal w/o a native client");
        native_clearLocal(clientHandle);
    }

    /**
     * Clears content from the whiteboard.
     */
    public void clear() {
        checkClient("clear w/o a native client");
        native_clear(clientHandle);
    }

    /**
     * Removes all content from the whiteboard.
     */
    public void removeAllContent() {
        checkClient("removeAllContent w/o native client");
        native_removeAllContent(clientHandle);
    }

    /**
     * Removes only the specified users' content from the whiteboard canvas.
     */
    public void removeUserContent(Set<UUID> senderIds) {
        checkClient("removeUserContent w/o native client");
        // The UUIDs are passed as an untyped Object[]. An empty set sends an empty array, and a
        // null set throws NullPointerException.
        native_removeUserContent(clientHandle, senderIds.toArray());
    }

    /**
     * Removes content from other users (all other users besides the caller)
     */
    public void removeContentFromOthers() {
        checkClient("removeOthersContent w/o native client");
        native_removeContentFromOthers(clientHandle);
    }

    /**
     * Pick the eraser.
     */
    @Deprecated
    public void selectEraser() {
        checkClient("selectEraser w/o a native client");
        native_selectEraser(clientHandle);
    }

    /**
     * Synchronously get a snapshot of the whiteboard in a particular format.
     * @param format the snapshot format; AUTO and RGB are rejected
     * @return the encoded snapshot
     */
    public byte[] getSnapshot(SnapshotFormat format) {
        checkClient("getSnapshot w/o a native client");

        if (format == SnapshotFormat.AUTO || format == SnapshotFormat.RGB) {
            throw new BadSnapshotFormat(format);
        }

        // Only PDF (1), EPS (2) and SVG (3) reach this call.
        return native_getSnapshot(clientHandle, format.ordinal());
    }

    /**
     * Pull off the top of the undo stack and apply.
     */
    public void undo() {
        checkClient("undo w/o a native client");
        native_undo(clientHandle);
    }

    /**
     * Pull off the top of the redo stack and apply.
     */
    public void redo() {
        checkClient("redo w/o a native client");
        native_redo(clientHandle);
    }

    /**
     * Returns true if the undo operation will be successful at this update
     */
    public boolean canUndo() {
        checkClient("canUndo w/o a native client");
        return native_canUndo(clientHandle);
    }

    /**
     * Returns true if the redo operation will be successful at this update
     */
    public boolean canRedo() {
        checkClient("canRedo w/o a native client");
        return native_canRedo(clientHandle);
    }

    /**
     * Reset the pan and zoom.
     */
    public void resetPanAndZoom() {
        checkClient("resetPanAndZoom w/o a native client");
        native_resetPanAndZoom(clientHandle);
    }

    public NewbMetrics getMetrics() {
        checkClient("getMetrics w/o a native client");
        return native_getMetrics(clientHandle);
    }

    /**
     * Request a snapshot of the whiteboard at the framebuffer size.
     *
     * @param callback A SnapshotCallback that will be called
     *                 on a background thread.
     */
    public void requestSnapshot(final SnapshotCallback callback) {
        requestSnapshot(frameBufferWidth, frameBufferHeight, callback);
    }

    /**
     * Request a snapshot of the whiteboard at a
     * requested resolution.
     *
     * @param frameBufferWidth width in pixels for the snapshot
     * @param frameBufferHeight height in pixels for the snapshot
     * @param callback A SnapshotCallback that will be called
     *                 on a background thread.
     */
    public void requestSnapshot(int frameBufferWidth, int frameBufferHeight, final SnapshotCallback callback) {
        checkClient("requestSnapshot w/o a native client");
        // A null callback is rejected before anything is requested from native code, so no
        // snapshot is taken without a receiver.
        if (null == callback) {
            throw new RuntimeException("SnapshotCallback required");
        } else {
            // The id returned by native code is the map key. If an id is returned again, the
            // earlier callback is replaced and is never called.
            String id = native_requestFramebufferSnapshot(clientHandle, frameBufferWidth, frameBufferHeight);
            // keep callback in a dictionary
            snapshotCallbackMap.put(id, callback);
        }
    }

    public void selectDrawingTool(DrawingTool tool) {
        checkClient("selectDrawingTool w/o a native client");
        native_selectDrawingTool(clientHandle, tool.name());
    }

    public void setPenColor(int color) {
        checkClient("setPenColor w/o a native client");
        // The ARGB int is split into 0..255 parts. For example, 0x80FF0000 gives r=255, g=0, b=0,
        // a=128.
        native_setPenColor(clientHandle,
                           Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color));

    }

    public void setPenWidth(PenWidth width) {
        checkClient("setPenWidth w/o a native client");
        native_setPenWidth(clientHandle, width.ordinal());
    }

    public BoardMode getBoardMode() {
        checkClient("getBoardMode w/o a native client");
        return native_getBoardMode(clientHandle);
    }

    /**
     * Given a rectangle in the whiteboard space, return it
     * in view coordinates.
     *
     * @param boardRect A boardRect.
     * @return A view rect based on the board rect provided.
     */
    public RectF boardToViewRect(RectF boardRect) {
        checkClient("boardToViewRect w/o a native client");
        return native_boardToViewRect(clientHandle, boardRect);
    }

    public RectF viewToBoardRect(RectF viewRect) {
        checkClient("viewToBoardRect w/o a native client");
        return native_viewToBoardRect(clientHandle, viewRect);
    }

    public RectF defaultViewRect() {
        checkClient("defaultViewRect w/o a native client");
        return native_defaultViewRect(clientHandle);
    }

    public void setDisableZoomPan(boolean disable) {
        checkClient("setDisableZoomPan w/o a native client");
        native_setDisableZoomPan(clientHandle, disable);
    }

    public void setDefaultVisibleWhiteboardSection(RectF section, FitMode mode) {
        checkClient("setDefaultVisibleWhiteboardSection w/o a native client");
        native_setDefaultVisibleWhiteboardSection(clientHandle, section, mode.ordinal());
    }

    public void setViewportCropFactors(SizeF cropFactors) {
        checkClient("setViewportCropFactors w/o a native client");
        native_setViewportCropFactors(clientHandle, cropFactors);
    }

    public void limitToDefaultWhiteboardSection(boolean limit) {
        checkClient("limitToDefaultWhiteboardSection w/o native client");
        native_limitToDefaultWhiteboardSection(clientHandle, limit);
    }

    public double scaleFromStandard() {
        checkClient("scaleFromStandard w/o native clients");
        return native_scaleFromStandard(clientHandle);
    }

    public void setViewportRect(RectF rect, ViewportRectOpt option) {
        checkClient("setViewportRect w/o a native client");
        native_setViewportRect(clientHandle, rect, option.ordinal());
    }

    // Called from native code when a requested snapshot is ready
    private void handleSnapshotReady(String id) {
        // This throws NoClientException if the client has already been destroyed, and it does so
        // before the map is touched.
        checkClient("handleSnapshotRequest w/o a native client");
        // Removing the entry means each callback fires at most once per id. An id with no
        // registered callback has its snapshot released instead of converted.
        SnapshotCallback callback = snapshotCallbackMap.remove(id);
        if (callback == null) {
            native_releaseSnapshot(id);
        } else {
            // The bitmap conversion and the callback both run on the AsyncTask executor, never on
            // the thread that delivered the id.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    Bitmap image = native_convertSnapshotToBitmap(id);
                    callback.handleSnapshot(image);
                }
            });
        }
    }

    public void setRenderRequestCallback(RenderRequestCallback cb) {
        this.renderRequestCallback = cb;
    }

    public void setViewportChangedCallback(ViewportChangedCallback cb) {
        this.viewportChangedCallback = cb;
    }
    private void handleViewportChanged(RectF viewportRect) {
        // The field is read once into a local, so the null check and the call use the same
        // reference even if the setter replaces it in between.
        ViewportChangedCallback viewportChangedCallback = this.viewportChangedCallback;
        if (viewportChangedCallback != null) {
            viewportChangedCallback.viewportChanged(viewportRect);
        }
    }

    public void setActivityIndicatorCallback(ActivityIndicatorCallback callback) {
        this.activityIndicatorCallback = callback;
    }

    private void handleOnShowActivityIndicator(final Sender sender, final String senderId, double x, double y, double size) {
        // Same single-read pattern as handleViewportChanged.
        ActivityIndicatorCallback activityIndicatorCallback = this.activityIndicatorCallback;
        if (activityIndicatorCallback != null) {
            // The double coordinates are narrowed to float for PointF, while the size stays a
            // double.
            activityIndicatorCallback.onShowActivityIndicator(sender, senderId, new PointF((float) x, (float) y), size);
        }
    }

    private void handleOnUpdateActivityIndicator(final UUID senderId, double x, double y, double size) {
        // Same single-read pattern; the coordinates are narrowed to float.
        ActivityIndicatorCallback activityIndicatorCallback = this.activityIndicatorCallback;
        if (activityIndicatorCallback != null) {
            activityIndicatorCallback.onUpdateActivityIndicator(
                    senderId,
                    new PointF((float)x, (float)y),
                    size);
        }
    }

    private void handleOnFadeoutActivityIndicator(final UUID senderId, long timeoutMillis) {
        // Same single-read pattern; the delay is passed on unchanged.
        ActivityIndicatorCallback activityIndicatorCallback = this.activityIndicatorCallback;
        if (activityIndicatorCallback != null) {
            activityIndicatorCallback.onFadeoutActivityIndicator(
                    senderId,
                    timeoutMillis);
        }
    }

} // WhiteboardClient class
