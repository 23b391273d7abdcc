package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AnnotationButtonType;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IAnnotationRequesterViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(final IAnnotationRequesterViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    public void initialize(final UUID callId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationRequesterViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "initialize", new String[] { "callId" }, new Object[] { callId });
        initializeNative(callId);
        LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void startAnnotation() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationRequesterViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "startAnnotation", new String[] {  }, new Object[] {  });
        startAnnotationNative();
        LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "startAnnotation", System.currentTimeMillis() - startTime, "void");
    }

    public void closeLocalAnnotation() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationRequesterViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "closeLocalAnnotation", new String[] {  }, new Object[] {  });
        closeLocalAnnotationNative();
        LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "closeLocalAnnotation", System.currentTimeMillis() - startTime, "void");
    }

    public void clickAnnotationButton(final AnnotationButtonType type) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationRequesterViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "clickAnnotationButton", new String[] { "type" }, new Object[] { type });
        clickAnnotationButtonNative(type);
        LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "clickAnnotationButton", System.currentTimeMillis() - startTime, "void");
    }

    private native void initializeNative(final UUID callId);
    private native void startAnnotationNative();
    private native void closeLocalAnnotationNative();
    private native void clickAnnotationButtonNative(final AnnotationButtonType type);
    private native void destructorNative();
    private native void registerNative(final IAnnotationRequesterViewModelCallback callback);
    private native void unregisterNative();
}
