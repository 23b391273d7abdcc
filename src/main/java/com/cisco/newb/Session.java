/*
 * Wraps a native whiteboarding session that native code identifies by a long handle, created in
 * the constructor by native_init. Most public methods forward to a native method together with
 * that handle. Some first check that the handle is nonzero and throw NoSessionException; others
 * pass it on unchecked. destroy frees the native session and zeroes the handle, so later checked
 * calls throw. Native code calls handleSaveContents, which forwards the request to the
 * SessionCallbacks given to setCallBacks and reports the result back only while a session still
 * exists.
 */
package com.cisco.newb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;
import java.util.Vector;

public class Session {
    static {
        // Runs once when the class is first initialized, so the native methods below are bound
        // before the constructor calls native_init.
        System.loadLibrary("whiteboarding_jni");
    }

    /**
     * Zero (NO_CLIENT) means there is no native session; the constructor sets it from native_init
     * and destroy resets it to zero.
     */
    private long nativeSessionHandle = 0;
    private static final long NO_CLIENT = 0;
    public long getNativeSessionHandle() { return nativeSessionHandle; }

    private Scheduling scheduling;

    /**
     * Read by handleSaveContents; it stays null until setCallBacks is called, and save requests
     * arriving before then are dropped.
     */
    private SessionCallbacks callBacks;
    private Context context;


    /**
     *
     * @param scheduling mechanisms for scheduling things
     */
    public Session(Context context, Scheduling scheduling) {
        this.scheduling = scheduling;
        this.context = context;
        // The handle returned here is the key passed to every later native call.
        this.nativeSessionHandle = native_init(scheduling);
    }

    public void sendMessages() {
        native_sendMessages(nativeSessionHandle);
    }
    public void receiveMessages(int numMessageSets) {
        native_receiveMessages(nativeSessionHandle, numMessageSets);
    }

    /**
     * Guards destroy, setContentImage, addContents, addContentsDone, handleSaveContents and
     * realTimeMessage; the other forwarding methods pass the handle without this check.
     */
    private void checkClient(String location) throws NoSessionException {
        if(nativeSessionHandle == NO_CLIENT)
            throw new NoSessionException(location);
    }

    public void setOffline(boolean offline) {
        native_setOffline(nativeSessionHandle, offline);
    }


    public void setCallBacks(SessionCallbacks callBacks) {
        this.callBacks = callBacks;
        // The Java field is assigned before native registration, so it is already set once native
        // code is told to use callbacks.
        native_setCallBacks(nativeSessionHandle);
    }

    public void destroy() {
        checkClient("destroy w/o a native session");
        // A second destroy throws, because the next line zeroes the handle.
        native_destroy(nativeSessionHandle);
        // With the handle zeroed, checked methods throw and the save-result callback no longer
        // reaches native code.
        nativeSessionHandle = NO_CLIENT;
    }

    public void setContentImage(UUID contentId, Bitmap image) {
        checkClient("setContentImage w/o a native session");
        native_setContentImage(nativeSessionHandle, contentId, image);
    }
    public static Bitmap makeStickyNoteBitmap(StickyNote stickyNote, SizeF size, float scale) {
        // Dimensions round up, so a 100.2 by 50 size gives a 101 by 50 bitmap.
        Bitmap bitmap = Bitmap.createBitmap((int)Math.ceil(size.getWidth()), (int)Math.ceil(size.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(stickyNote.getColor());
        paint.setStyle(Paint.Style.FILL);
        // Corner radius and stroke width grow with scale: at scale 2 the radius is 16 and the
        // outline 0.6 pixels wide.
        float radius = 8*scale;
        RectF bgRect = new RectF(0,0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(bgRect, radius, radius, paint);
        // The outline reuses the note color, since the paint color is not changed between the fill
        // and the stroke.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.3f*scale);
        canvas.drawRoundRect(bgRect, radius, radius, paint);

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(12*scale);
        textPaint.setColor(Color.BLACK);
        // Typeface.create falls back to a default typeface if no font of this family exists.
        textPaint.setTypeface(Typeface.create("CiscoSansTT", Typeface.NORMAL));

        // create the text layout
        float textMargin = 10f*scale;
        // The wrap width is the bitmap width minus a margin on each side: at scale 2 and width
        // 200, the margins are 20 and text wraps at 160. Text that runs below the bitmap is
        // clipped.
        StaticLayout textLayout = new StaticLayout(stickyNote.getText(), textPaint, Math.round(canvas.getWidth() - (2*textMargin)), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

        // Save and restore keep the margin translation from outliving the text draw.
        canvas.save();
        canvas.translate(textMargin, textMargin); //Move to the start position to draw
        textLayout.draw(canvas);
        canvas.restore();


        return bitmap;
    }

    public void addContents(String contents) {
        checkClient("addContents w/o a native session");
        native_addContents(nativeSessionHandle, contents);
    }

    public void addContentsDone() {
        checkClient("addContentsDone w/o a native session");
        native_addContentsDone(nativeSessionHandle);
    }

    // this function is called by native (do not change signature)
    private void handleSaveContents(String[] contents, final UUID curveId) {
        // Throws if native code calls after destroy. When no callbacks are set, the request is
        // dropped and no result goes back.
        checkClient("handleSaveContents w/o a native session");
        if( callBacks != null)
            callBacks.saveContents(curveId, new Vector<>(Arrays.asList(contents)), new WhiteboardResultCallback() {
                @Override
                public void success(boolean result) {
                    // The result may arrive after destroy; the handle is checked again so that a
                    // zero handle is never passed to native code.
                    if( nativeSessionHandle != NO_CLIENT )
                        native_saveContentsResult(nativeSessionHandle, curveId, result);
                }
            });
    }

    /**
     *
     * @throws NoSessionException: No session available
     */
    public void realTimeMessage(String message) {
        checkClient("realTimeMessageReceived w/o a native session");
        native_realTimeMessageReceived(nativeSessionHandle, message);
    }

    /**
     * Initialize a channel
     *
     * @param channel Channel name
     * @param sessionFeatureToggles Session specific feature flags
     * @return A list of initialization options
     */
    public InitializationResult initializeForChannel(String channel, FeatureToggles sessionFeatureToggles) {
        // Enabled feature keys are turned into a String array; sessionFeatureToggles must not be
        // null, and the handle is not checked here.
        return native_initializeForChannel(nativeSessionHandle, channel, sessionFeatureToggles.getEnabledFeatures().toArray(new String[0]));
    }

    /**
     * Start a live annotation session
     *
     * @param role The role for the session
     * @param sessionFeatureToggles Session specific feature flags
     */
    public void initializeLiveAnnotation(LiveAnnotationRole role, FeatureToggles sessionFeatureToggles) {
        // Sends the same feature-key array as initializeForChannel, without the handle check.
        native_initializeLiveAnnotation(nativeSessionHandle, role, sessionFeatureToggles.getEnabledFeatures().toArray(new String[0]));
    }

    public SupportedVersions supportedVersions() {
        return native_supportedVersions(nativeSessionHandle);
    }

    public void setWhiteboardPage(WhiteboardPage page) {
        native_setWhiteboardPage(nativeSessionHandle, page);
    }

    // implemented in the native library
    private native long native_init(Scheduling scheduling);
    /**
     * destroy ignores the long this returns.
     */
    private native long native_destroy(long sessionHandle);
    private native void native_sendMessages(long sessionHandle);
    private native void native_receiveMessages(long sessionHandle, int numMessageSets);
    private native void native_setCallBacks(long sessionHandle);
    private native void native_setOffline(long sessionHandle, boolean offline);
    private native void native_saveContentsResult(long sessionHandle, UUID curveId, boolean success);
    private native void native_realTimeMessageReceived(long sessionHandle, String message);
    private native InitializationResult native_initializeForChannel(long sessionHandle, String channel, String[] features);
    private native SupportedVersions native_supportedVersions(long sessionHandle);
    private native void native_setWhiteboardPage(long sessionHandle, WhiteboardPage page);
    private native void native_setContentImage(long sessionHandle, UUID id, Bitmap content);
    private native void native_setStickyNoteImage(long sessionHandle, UUID contentId, ByteBuffer rgba, int width, int height, int stride);
    private native void native_addContents(long sessionHandle, String message);
    private native void native_addContentsDone(long sessionHandle);
    private native void native_initializeLiveAnnotation(long sessionHandle, LiveAnnotationRole role, String[] features);
}
