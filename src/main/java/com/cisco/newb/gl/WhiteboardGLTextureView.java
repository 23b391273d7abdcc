package com.cisco.newb.gl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.TextureView;

import com.cisco.newb.WhiteboardClient;

/**
 * Shows a WhiteboardClient: renders a frame into this view's surface on an OpenGL ES 2 thread
 * whenever the client asks for one.
 */
public class WhiteboardGLTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    private WhiteboardClient client;
    private Handler renderHandler;
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    private Thread releasingThread;

    public WhiteboardGLTextureView(Context context) {
        this(context, null);
    }

    public WhiteboardGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /**
     * Renders this client from now on and hands it each touch (a touch listener set later takes them
     * instead); null stops rendering.
     */
    public void setClient(WhiteboardClient client) {
        this.client = client;
        if (client != null) {
            client.setRenderRequestCallback(this::requestRender);
            setOnTouchListener((view, event) -> {
                client.handleMotionEvent(event);
                return true;
            });
            requestRender();
        }
    }

    private void requestRender() {
        Handler handler = renderHandler;
        if (handler != null) handler.post(this::renderFrame);
    }

    private void renderFrame() {
        WhiteboardClient current = client;
        if (current == null || eglSurface == EGL14.EGL_NO_SURFACE) return;
        EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext);
        current.renderFrame();
        EGL14.eglSwapBuffers(display, eglSurface);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        HandlerThread thread = new HandlerThread("WhiteboardGL");
        thread.start();
        renderHandler = new Handler(thread.getLooper());
        Thread previous = releasingThread;
        renderHandler.post(() -> {
            if (previous != null) {
                try {
                    previous.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            createSurface(surface);
            renderFrame();
        });
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        requestRender();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Handler handler = renderHandler;
        renderHandler = null;
        if (handler != null) {
            releasingThread = handler.getLooper().getThread();
            handler.post(() -> {
                releaseSurface();
                handler.getLooper().quitSafely();
            });
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private void createSurface(SurfaceTexture surface) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] configAttributes = {
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_STENCIL_SIZE, 8,
                EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            return;
        }
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        eglContext = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        eglSurface = EGL14.eglCreateWindowSurface(display, configs[0], surface, new int[]{EGL14.EGL_NONE}, 0);
    }

    private void releaseSurface() {
        if (display == EGL14.EGL_NO_DISPLAY) return;
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        if (eglSurface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, eglSurface);
        if (eglContext != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(display, eglContext);
        EGL14.eglTerminate(display);
        eglSurface = EGL14.EGL_NO_SURFACE;
        eglContext = EGL14.EGL_NO_CONTEXT;
        display = EGL14.EGL_NO_DISPLAY;
    }
}
