/*
 * Wraps a native media-statistics object in a Java view model. Each public query checks m_handle,
 * times the call, logs entry and exit through LogHelper, and forwards to a private native method.
 * m_handle is the only state shared between methods: once destructor sets it to 0, every query
 * method throws IllegalStateException, while register and unregister still reach native code
 * without that check. initialize passes a call ID to native code and uninitialize takes no
 * arguments. The other queries return strings, a filtered statistics list or call info produced by
 * the native side.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallStatistics;
import com.daltadex.scf.commonhead.models.MediaStats;
import com.daltadex.scf.commonhead.models.StatisticCallInfo;
import com.daltadex.scf.commonhead.models.StatisticsFilter;

import java.util.List;

public class IMediaStatisticsViewModel extends UcfViewModelBase {

    /**
     * Runs destructor when the garbage collector finalizes the object; it does not unregister the
     * callback first, unlike unregisterAndDestructor and ucfSignOut.
     */
    protected void finalize() {
        destructor();
    }

    /**
     * A second call finds m_handle already 0 and skips destructorNative, but removeViewModel on
     * the shared UcfViewModels registry is still called every time.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            // Zeroing the handle makes every later query method throw IllegalStateException
            // instead of reaching native code.
            m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * There is no m_handle check here, so the callback is passed to native code even after
     * destructor has run.
     */
    public void register(IMediaStatisticsModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    /**
     * Unregistering first means unregisterNative runs while m_handle is still set; ucfSignOut
     * follows the same order.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * Initializes media statistics monitoring
     * @param callId Call ID
     *
     */
    public void initialize(String callId) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMediaStatisticsViewModel is destroyed");
        }

        // Elapsed time is end minus start in milliseconds: a start of 1000 and an end of 1012 logs
        // 12. The argument arrays are empty, so callId itself is never logged.
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMediaStatisticsViewModel", "initialize", new String[]{  }, new Object[]{  });
        initializeNative(callId);
        LogHelper.logFunctionReturn("IMediaStatisticsViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Uninitializes media statistics monitoring
     *
     */
    public void uninitialize() {
        // This uses the same destroyed check as initialize, so calling uninitialize after
        // destructor throws rather than reaching native code.
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMediaStatisticsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMediaStatisticsViewModel", "uninitialize", new String[]{  }, new Object[]{  });
        uninitializeNative();
        LogHelper.logFunctionReturn("IMediaStatisticsViewModel", "uninitialize", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Gets the statistics value for the given MediaStats type.
     * @return statistics value as a string
     *
     */
    public String getValue(MediaStats type) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMediaStatisticsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMediaStatisticsViewModel", "getValue", new String[]{  }, new Object[]{  });
        String result = getValueNative(type);
        // The native result must be non-null, because its length is read for the log line; only
        // that length, not the text, is logged.
        LogHelper.logFunctionReturn("IMediaStatisticsViewModel", "getValue", System.currentTimeMillis() - startTime, "returned string length: " + result.length());
        return result;
    }

    /**
     * Gets transmit frame rate of share
     * @return frame rate
     *
     */
    public String getSendShareFrameRate() {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMediaStatisticsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMediaStatisticsViewModel", "getSendShareFrameRate", new String[]{  }, new Object[]{  });
        String result = getSendShareFrameRateNative();
        LogHelper.logFunctionReturn("IMediaStatisticsViewModel", "getSendShareFrameRate", System.currentTimeMillis() - startTime, "returned string length: " + result.length());
        return result;
    }

    /**
     * Gets collected media statistics
     * @param filter Filter for the statistics
     * @return List of collected statistics.
     *
     */
    public List<CallStatistics> getCallStatistics(StatisticsFilter filter) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMediaStatisticsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMediaStatisticsViewModel", "getCallStatistics", new String[]{  }, new Object[]{  });
        List<CallStatistics> result = getCallStatisticsNative(filter);
        // The whole list object goes to logFunctionReturn, unlike the string methods, which log
        // only a length.
        LogHelper.logFunctionReturn("IMediaStatisticsViewModel", "getCallStatistics", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * Gets information about the call whose statistics are collected.
     *
     */
    public StatisticCallInfo getCallInfo() {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMediaStatisticsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMediaStatisticsViewModel", "getCallInfo", new String[]{  }, new Object[]{  });
        StatisticCallInfo result = getCallInfoNative();
        LogHelper.logFunctionReturn("IMediaStatisticsViewModel", "getCallInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    // implemented by JNI code
    private native void registerNative(IMediaStatisticsModelCallback callback);
    private native void unregisterNative();

    private native void destructorNative();

    /**
     * m_handle holds the native object reference; the value 0 marks the view model as destroyed
     * and is checked by every query method.
     */
    @SuppressWarnings("unused")
    protected long m_handle;
    /**
     * No method in this class reads or writes m_callbackHandle from Java.
     */
    @SuppressWarnings("unused")
    protected long m_callbackHandle;

    private final native void initializeNative(String callId);

    private final native void uninitializeNative();

    private final native String getValueNative(MediaStats type);

    private final native String getSendShareFrameRateNative();

    private final native List<CallStatistics> getCallStatisticsNative(StatisticsFilter filter);

    private final native StatisticCallInfo getCallInfoNative();

}
