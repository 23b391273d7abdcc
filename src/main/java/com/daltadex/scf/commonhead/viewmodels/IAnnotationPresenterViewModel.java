package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AnnotationOptionType;
import com.daltadex.scf.commonhead.models.AnnotationPermissionButtonType;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IAnnotationPresenterViewModel extends UcfViewModelBase {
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

    public void register(final IAnnotationPresenterViewModelCallback callback) {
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
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationPresenterViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "initialize", new String[] { "callId" }, new Object[] { callId });
        initializeNative(callId);
        LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void clickPermissionButton(final UUID contactId, final AnnotationPermissionButtonType buttonType) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationPresenterViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "clickPermissionButton", new String[] { "contactId", "buttonType" }, new Object[] { contactId, buttonType });
        clickPermissionButtonNative(contactId, buttonType);
        LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "clickPermissionButton", System.currentTimeMillis() - startTime, "void");
    }

    public void updateAnnotationOptionType(final AnnotationOptionType annotationType) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationPresenterViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "updateAnnotationOptionType", new String[] { "annotationType" }, new Object[] { annotationType });
        updateAnnotationOptionTypeNative(annotationType);
        LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "updateAnnotationOptionType", System.currentTimeMillis() - startTime, "void");
    }

    public AnnotationOptionType getCurrentAnnotationOptionType() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationPresenterViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "getCurrentAnnotationOptionType", new String[] {  }, new Object[] {  });
        final AnnotationOptionType result = getCurrentAnnotationOptionTypeNative();
        LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "getCurrentAnnotationOptionType", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void clickAnnotation() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationPresenterViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "clickAnnotation", new String[] {  }, new Object[] {  });
        clickAnnotationNative();
        LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "clickAnnotation", System.currentTimeMillis() - startTime, "void");
    }

    private native void initializeNative(final UUID callId);
    private native void clickPermissionButtonNative(final UUID contactId, final AnnotationPermissionButtonType buttonType);
    private native void updateAnnotationOptionTypeNative(final AnnotationOptionType annotationType);
    private native AnnotationOptionType getCurrentAnnotationOptionTypeNative();
    private native void clickAnnotationNative();
    private native void destructorNative();
    private native void registerNative(final IAnnotationPresenterViewModelCallback callback);
    private native void unregisterNative();
}
