package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.PerformanceStatistics;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IPerformanceStatisticsViewModel extends UcfViewModelBase {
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

    public void register ( final IPerformanceStatisticsViewModelCallback callback ) {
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

    public List<PerformanceStatistics> getPerformanceStatistics (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPerformanceStatisticsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPerformanceStatisticsViewModel", "getPerformanceStatistics", new String[] { }, new Object[] {  });
        List<PerformanceStatistics> logValue = getPerformanceStatisticsNative();
        LogHelper.logFunctionReturn("IPerformanceStatisticsViewModel", "getPerformanceStatistics", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean isPerformanceStatisticsMonitorStated (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPerformanceStatisticsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPerformanceStatisticsViewModel", "isPerformanceStatisticsMonitorStated", new String[] { }, new Object[] {  });
        boolean logValue = isPerformanceStatisticsMonitorStatedNative();
        LogHelper.logFunctionReturn("IPerformanceStatisticsViewModel", "isPerformanceStatisticsMonitorStated", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public List<PerformanceStatistics> getCpuStatistics (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPerformanceStatisticsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPerformanceStatisticsViewModel", "getCpuStatistics", new String[] { }, new Object[] {  });
        List<PerformanceStatistics> logValue = getCpuStatisticsNative();
        LogHelper.logFunctionReturn("IPerformanceStatisticsViewModel", "getCpuStatistics", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public List<PerformanceStatistics> getMemoryStatistics (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPerformanceStatisticsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPerformanceStatisticsViewModel", "getMemoryStatistics", new String[] { }, new Object[] {  });
        List<PerformanceStatistics> logValue = getMemoryStatisticsNative();
        LogHelper.logFunctionReturn("IPerformanceStatisticsViewModel", "getMemoryStatistics", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native List<PerformanceStatistics> getCpuStatisticsNative (  );

    private final native List<PerformanceStatistics> getMemoryStatisticsNative (  );

    private final native List<PerformanceStatistics> getPerformanceStatisticsNative (  );

    private final native boolean isPerformanceStatisticsMonitorStatedNative (  );

    private native void destructorNative ( );

    private native void registerNative ( final IPerformanceStatisticsViewModelCallback callback );

    private native void unregisterNative ( );

}
