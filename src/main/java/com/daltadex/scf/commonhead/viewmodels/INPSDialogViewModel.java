package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.NPSUserAction;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class INPSDialogViewModel extends UcfViewModelBase {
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

    public void register ( final INPSDialogViewModelCallback callback ) {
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

    public String getCommentTitleForRating ( final int p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INPSDialogViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INPSDialogViewModel", "getCommentTitleForRating", new String[] { }, new Object[] {  });
        String logValue = getCommentTitleForRatingNative(p0);
        LogHelper.logFunctionReturn("INPSDialogViewModel", "getCommentTitleForRating", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public Button getSendButtonStateForRating ( final int p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INPSDialogViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INPSDialogViewModel", "getSendButtonStateForRating", new String[] { }, new Object[] {  });
        Button logValue = getSendButtonStateForRatingNative(p0);
        LogHelper.logFunctionReturn("INPSDialogViewModel", "getSendButtonStateForRating", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void submitNPSSurvey ( final NPSUserAction p0, final int p1, final String p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INPSDialogViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INPSDialogViewModel", "submitNPSSurvey", new String[] { }, new Object[] {  });
        submitNPSSurveyNative(p0, p1, p2);
        LogHelper.logFunctionReturn("INPSDialogViewModel", "submitNPSSurvey", System.currentTimeMillis() - startTime, "void");
    }

    public void startNPSSurvey (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INPSDialogViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INPSDialogViewModel", "startNPSSurvey", new String[] { }, new Object[] {  });
        startNPSSurveyNative();
        LogHelper.logFunctionReturn("INPSDialogViewModel", "startNPSSurvey", System.currentTimeMillis() - startTime, "void");
    }

    public void forceNPSSurvey (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INPSDialogViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INPSDialogViewModel", "forceNPSSurvey", new String[] { }, new Object[] {  });
        forceNPSSurveyNative();
        LogHelper.logFunctionReturn("INPSDialogViewModel", "forceNPSSurvey", System.currentTimeMillis() - startTime, "void");
    }

    private final native Button getSendButtonStateForRatingNative ( final int p0 );

    private final native String getCommentTitleForRatingNative ( final int p0 );

    private final native void forceNPSSurveyNative (  );

    private final native void startNPSSurveyNative (  );

    private final native void submitNPSSurveyNative ( final NPSUserAction p0, final int p1, final String p2 );

    private native void destructorNative ( );

    private native void registerNative ( final INPSDialogViewModelCallback callback );

    private native void unregisterNative ( );

}
