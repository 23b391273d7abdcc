package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ForwardVoicemailSender;
import com.daltadex.scf.commonhead.models.VoicemailAudioFormat;
import com.daltadex.scf.commonhead.models.VoicemailEditableFor;
import com.daltadex.scf.commonhead.models.VoicemailRecording;
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact;
import com.daltadex.scf.commonhead.models.VoicemailVoiceAttachment;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IVoicemailRecordingViewModel extends UcfViewModelBase {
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

    public void register ( final IVoicemailRecordingViewModelCallback callback ) {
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

    public VoicemailAudioFormat getAudioFormat (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "getAudioFormat", new String[] { }, new Object[] {  });
        VoicemailAudioFormat logValue = getAudioFormatNative();
        LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "getAudioFormat", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public String subject (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "subject", new String[] { }, new Object[] {  });
        String logValue = subjectNative();
        LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "subject", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public ForwardVoicemailSender forwardVoicemailSender (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "forwardVoicemailSender", new String[] { }, new Object[] {  });
        ForwardVoicemailSender logValue = forwardVoicemailSenderNative();
        LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "forwardVoicemailSender", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public List<VoicemailRecordingContact> recipients (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "recipients", new String[] { }, new Object[] {  });
        List<VoicemailRecordingContact> logValue = recipientsNative();
        LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "recipients", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void updateSubject ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "updateSubject", new String[] { }, new Object[] {  });
        updateSubjectNative(p0);
        LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "updateSubject", System.currentTimeMillis() - startTime, "void");
    }

    public void setRecipients ( final List<VoicemailRecordingContact> p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "setRecipients", new String[] { }, new Object[] {  });
        setRecipientsNative(p0);
        LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "setRecipients", System.currentTimeMillis() - startTime, "void");
    }

    public void setVoiceAttachment ( final List<VoicemailVoiceAttachment> p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "setVoiceAttachment", new String[] { }, new Object[] {  });
        setVoiceAttachmentNative(p0);
        LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "setVoiceAttachment", System.currentTimeMillis() - startTime, "void");
    }

    public VoicemailRecording getRecording (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "getRecording", new String[] { }, new Object[] {  });
        VoicemailRecording logValue = getRecordingNative();
        LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "getRecording", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void fetchAttachment (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "fetchAttachment", new String[] { }, new Object[] {  });
        fetchAttachmentNative();
        LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "fetchAttachment", System.currentTimeMillis() - startTime, "void");
    }

    public void send (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "send", new String[] { }, new Object[] {  });
        sendNative();
        LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "send", System.currentTimeMillis() - startTime, "void");
    }

    public boolean initialize ( final UUID p0, final VoicemailEditableFor p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "initialize", new String[] { }, new Object[] {  });
        boolean logValue = initializeNative(p0, p1);
        LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "initialize", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void search ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "search", new String[] { }, new Object[] {  });
        searchNative(p0);
        LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "search", System.currentTimeMillis() - startTime, "void");
    }

    private final native ForwardVoicemailSender forwardVoicemailSenderNative (  );

    private final native List<VoicemailRecordingContact> recipientsNative (  );

    private final native String subjectNative (  );

    private final native VoicemailAudioFormat getAudioFormatNative (  );

    private final native VoicemailRecording getRecordingNative (  );

    private final native boolean initializeNative ( final UUID p0, final VoicemailEditableFor p1 );

    private final native void fetchAttachmentNative (  );

    private final native void searchNative ( final String p0 );

    private final native void sendNative (  );

    private final native void setRecipientsNative ( final List<VoicemailRecordingContact> p0 );

    private final native void setVoiceAttachmentNative ( final List<VoicemailVoiceAttachment> p0 );

    private final native void updateSubjectNative ( final String p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IVoicemailRecordingViewModelCallback callback );

    private native void unregisterNative ( );

}
