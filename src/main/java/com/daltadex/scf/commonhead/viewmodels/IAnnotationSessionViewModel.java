package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AnnotationClearMoreMenu;
import com.daltadex.scf.commonhead.models.AnnotationClearOption;
import com.daltadex.scf.commonhead.models.AnnotationConfirmButton;
import com.daltadex.scf.commonhead.models.AnnotationPenColor;
import com.daltadex.scf.commonhead.models.AnnotationPenMoreMenu;
import com.daltadex.scf.commonhead.models.AnnotationPenType;
import com.daltadex.scf.commonhead.models.AnnotationPenWidth;
import com.daltadex.scf.commonhead.models.AnnotationPolicyMoreMenu;
import com.daltadex.scf.commonhead.models.AnnotationPolicyOption;
import com.daltadex.scf.commonhead.models.AnnotationSelfInfo;
import com.daltadex.scf.commonhead.models.AnnotationShape;
import com.daltadex.scf.commonhead.models.AnnotationStopRenderingConfig;
import com.daltadex.scf.commonhead.models.AnnotationTextMoreMenu;
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType;
import com.daltadex.scf.commonhead.models.AnnotationToolbarSet;
import com.daltadex.scf.commonhead.models.Image;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IAnnotationSessionViewModel extends UcfViewModelBase {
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

    public void register(final IAnnotationSessionViewModelCallback callback) {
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

    public void initialize(final UUID callId, final boolean isLocal) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "initialize", new String[] { "callId", "isLocal" }, new Object[] { callId, isLocal });
        initializeNative(callId, isLocal);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void initializePen() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "initializePen", new String[] {  }, new Object[] {  });
        initializePenNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "initializePen", System.currentTimeMillis() - startTime, "void");
    }

    public UUID getAnnotationSessionId() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getAnnotationSessionId", new String[] {  }, new Object[] {  });
        final UUID result = getAnnotationSessionIdNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getAnnotationSessionId", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void buttonClicked(final AnnotationToolButtonType buttonType) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "buttonClicked", new String[] { "buttonType" }, new Object[] { buttonType });
        buttonClickedNative(buttonType);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "buttonClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void changePolicyOption(final AnnotationPolicyOption option) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "changePolicyOption", new String[] { "option" }, new Object[] { option });
        changePolicyOptionNative(option);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "changePolicyOption", System.currentTimeMillis() - startTime, "void");
    }

    public void setPenType(final AnnotationPenType penType) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "setPenType", new String[] { "penType" }, new Object[] { penType });
        setPenTypeNative(penType);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "setPenType", System.currentTimeMillis() - startTime, "void");
    }

    public void setPenColor(final AnnotationPenColor color) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "setPenColor", new String[] { "color" }, new Object[] { color });
        setPenColorNative(color);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "setPenColor", System.currentTimeMillis() - startTime, "void");
    }

    public void setPenWidth(final AnnotationPenWidth width) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "setPenWidth", new String[] { "width" }, new Object[] { width });
        setPenWidthNative(width);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "setPenWidth", System.currentTimeMillis() - startTime, "void");
    }

    public void setShape(final AnnotationShape shape) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "setShape", new String[] { "shape" }, new Object[] { shape });
        setShapeNative(shape);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "setShape", System.currentTimeMillis() - startTime, "void");
    }

    public void setTextColor(final AnnotationPenColor color) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "setTextColor", new String[] { "color" }, new Object[] { color });
        setTextColorNative(color);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "setTextColor", System.currentTimeMillis() - startTime, "void");
    }

    public void clearContent(final AnnotationClearOption option) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "clearContent", new String[] { "option" }, new Object[] { option });
        clearContentNative(option);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "clearContent", System.currentTimeMillis() - startTime, "void");
    }

    public AnnotationToolbarSet getToolbarSet() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getToolbarSet", new String[] {  }, new Object[] {  });
        final AnnotationToolbarSet result = getToolbarSetNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getToolbarSet", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public AnnotationPenMoreMenu getPenMoreMenu() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getPenMoreMenu", new String[] {  }, new Object[] {  });
        final AnnotationPenMoreMenu result = getPenMoreMenuNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getPenMoreMenu", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public AnnotationTextMoreMenu getTextMoreMenu() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getTextMoreMenu", new String[] {  }, new Object[] {  });
        final AnnotationTextMoreMenu result = getTextMoreMenuNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getTextMoreMenu", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public AnnotationClearMoreMenu getClearMoreMenu() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getClearMoreMenu", new String[] {  }, new Object[] {  });
        final AnnotationClearMoreMenu result = getClearMoreMenuNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getClearMoreMenu", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public AnnotationPolicyMoreMenu getPolicyMoreMenu() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getPolicyMoreMenu", new String[] {  }, new Object[] {  });
        final AnnotationPolicyMoreMenu result = getPolicyMoreMenuNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getPolicyMoreMenu", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public AnnotationSelfInfo getSelfInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getSelfInfo", new String[] {  }, new Object[] {  });
        final AnnotationSelfInfo result = getSelfInfoNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getSelfInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public AnnotationStopRenderingConfig getStopRenderingConfig() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getStopRenderingConfig", new String[] {  }, new Object[] {  });
        final AnnotationStopRenderingConfig result = getStopRenderingConfigNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getStopRenderingConfig", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void sendRealtimeMessage(final String message) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "sendRealtimeMessage", new String[] { "message" }, new Object[] { message });
        sendRealtimeMessageNative(message);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "sendRealtimeMessage", System.currentTimeMillis() - startTime, "void");
    }

    public void sendAddressedRealtimeMessage(final UUID deviceId, final String message) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "sendAddressedRealtimeMessage", new String[] { "deviceId", "message" }, new Object[] { deviceId, message });
        sendAddressedRealtimeMessageNative(deviceId, message);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "sendAddressedRealtimeMessage", System.currentTimeMillis() - startTime, "void");
    }

    public void setPngSnapshot(final Image image) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "setPngSnapshot", new String[] { "image" }, new Object[] { image });
        setPngSnapshotNative(image);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "setPngSnapshot", System.currentTimeMillis() - startTime, "void");
    }

    public void showSnapshotInFolder() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "showSnapshotInFolder", new String[] {  }, new Object[] {  });
        showSnapshotInFolderNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "showSnapshotInFolder", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isAnnotationEditable() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "isAnnotationEditable", new String[] {  }, new Object[] {  });
        final boolean result = isAnnotationEditableNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "isAnnotationEditable", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void confirmButtonClicked(final AnnotationConfirmButton button) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "confirmButtonClicked", new String[] { "button" }, new Object[] { button });
        confirmButtonClickedNative(button);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "confirmButtonClicked", System.currentTimeMillis() - startTime, "void");
    }

    public AnnotationToolButtonType getCurrentToolType() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getCurrentToolType", new String[] {  }, new Object[] {  });
        final AnnotationToolButtonType result = getCurrentToolTypeNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getCurrentToolType", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native void initializeNative(final UUID callId, final boolean isLocal);
    private native void initializePenNative();
    private native UUID getAnnotationSessionIdNative();
    private native void buttonClickedNative(final AnnotationToolButtonType buttonType);
    private native void changePolicyOptionNative(final AnnotationPolicyOption option);
    private native void setPenTypeNative(final AnnotationPenType penType);
    private native void setPenColorNative(final AnnotationPenColor color);
    private native void setPenWidthNative(final AnnotationPenWidth width);
    private native void setShapeNative(final AnnotationShape shape);
    private native void setTextColorNative(final AnnotationPenColor color);
    private native void clearContentNative(final AnnotationClearOption option);
    private native AnnotationToolbarSet getToolbarSetNative();
    private native AnnotationPenMoreMenu getPenMoreMenuNative();
    private native AnnotationTextMoreMenu getTextMoreMenuNative();
    private native AnnotationClearMoreMenu getClearMoreMenuNative();
    private native AnnotationPolicyMoreMenu getPolicyMoreMenuNative();
    private native AnnotationSelfInfo getSelfInfoNative();
    private native AnnotationStopRenderingConfig getStopRenderingConfigNative();
    private native void sendRealtimeMessageNative(final String message);
    private native void sendAddressedRealtimeMessageNative(final UUID deviceId, final String message);
    private native void setPngSnapshotNative(final Image image);
    private native void showSnapshotInFolderNative();
    private native boolean isAnnotationEditableNative();
    private native void confirmButtonClickedNative(final AnnotationConfirmButton button);
    private native AnnotationToolButtonType getCurrentToolTypeNative();
    private native void destructorNative();
    private native void registerNative(final IAnnotationSessionViewModelCallback callback);
    private native void unregisterNative();
}
