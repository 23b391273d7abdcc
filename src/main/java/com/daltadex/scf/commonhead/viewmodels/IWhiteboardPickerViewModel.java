package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.WhiteboardIdentityData;
import com.daltadex.scf.commonhead.models.WhiteboardTab;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IWhiteboardPickerViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    final public void destructor ( ) {
        if (0 != m_handle) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register ( final IWhiteboardPickerViewModelCallback callback ) {
        registerNative(callback);
    }

    public void unregister ( ) {
        unregisterNative();
    }

    public void unregisterAndDestructor ( ) {
        unregister();
        destructor();
    }

    public void ucfSignOut ( ) {
        unregister();
        destructor();
    }

    public void initialize ( final UUID p0, final UUID p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0, p1);
        LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void handleTabButtonClick ( final WhiteboardTab p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "handleTabButtonClick", new String[] { }, new Object[] {  });
        handleTabButtonClickNative(p0);
        LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "handleTabButtonClick", System.currentTimeMillis() - startTime, "void");
    }

    public void handleWhiteboardItemAction ( final WhiteboardIdentityData p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "handleWhiteboardItemAction", new String[] { }, new Object[] {  });
        handleWhiteboardItemActionNative(p0);
        LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "handleWhiteboardItemAction", System.currentTimeMillis() - startTime, "void");
    }

    public void handleActionConfirmOKButtonClick ( final WhiteboardIdentityData p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "handleActionConfirmOKButtonClick", new String[] { }, new Object[] {  });
        handleActionConfirmOKButtonClickNative(p0);
        LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "handleActionConfirmOKButtonClick", System.currentTimeMillis() - startTime, "void");
    }

    public void startPreview ( final WhiteboardIdentityData p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "startPreview", new String[] { }, new Object[] {  });
        startPreviewNative(p0);
        LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "startPreview", System.currentTimeMillis() - startTime, "void");
    }

    public void backFromPreview ( final WhiteboardIdentityData p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "backFromPreview", new String[] { }, new Object[] {  });
        backFromPreviewNative(p0);
        LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "backFromPreview", System.currentTimeMillis() - startTime, "void");
    }

    private final native void backFromPreviewNative ( final WhiteboardIdentityData p0 );

    private final native void handleActionConfirmOKButtonClickNative ( final WhiteboardIdentityData p0 );

    private final native void handleTabButtonClickNative ( final WhiteboardTab p0 );

    private final native void handleWhiteboardItemActionNative ( final WhiteboardIdentityData p0 );

    private final native void initializeNative ( final UUID p0, final UUID p1 );

    private final native void startPreviewNative ( final WhiteboardIdentityData p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IWhiteboardPickerViewModelCallback callback );

    private native void unregisterNative ( );

}
