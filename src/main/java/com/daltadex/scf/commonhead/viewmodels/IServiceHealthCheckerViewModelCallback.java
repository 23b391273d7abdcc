package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ReachabilityCompleteStatus;
import com.daltadex.scf.commonhead.models.ReachabilityStatus;
import com.daltadex.scf.commonhead.models.ServiceIncident;
import com.daltadex.scf.commonhead.models.ServiceStatus;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IServiceHealthCheckerViewModelCallback {

    default void onReachabilityStatusNative(String name, ReachabilityStatus status) {
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "onReachabilityStatus", new String[] { "name", "status" }, new Object[] { name, status });
        long __nStart = System.currentTimeMillis();
        try {
            this.onReachabilityStatus(name, status);
        } finally {
            LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "onReachabilityStatus", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onReachabilityStatus(String name, ReachabilityStatus status) {}

    default void onSimpleStatusNative(ServiceStatus status) {
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "onSimpleStatus", new String[] { "status" }, new Object[] { status });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSimpleStatus(status);
        } finally {
            LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "onSimpleStatus", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSimpleStatus(ServiceStatus status) {}

    default void onServiceStatusNative(List<ServiceStatus> status, List<ServiceIncident> incidents) {
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "onServiceStatus", new String[] { "status", "incidents" }, new Object[] { status, incidents });
        long __nStart = System.currentTimeMillis();
        try {
            this.onServiceStatus(status, incidents);
        } finally {
            LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "onServiceStatus", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onServiceStatus(List<ServiceStatus> status, List<ServiceIncident> incidents) {}

    default void onReachabilityCheckCompleteNative(ReachabilityCompleteStatus status) {
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "onReachabilityCheckComplete", new String[] { "status" }, new Object[] { status });
        long __nStart = System.currentTimeMillis();
        try {
            this.onReachabilityCheckComplete(status);
        } finally {
            LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "onReachabilityCheckComplete", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onReachabilityCheckComplete(ReachabilityCompleteStatus status) {}

    default void onServiceCheckErrorNative() {
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "onServiceCheckError", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onServiceCheckError();
        } finally {
            LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "onServiceCheckError", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onServiceCheckError() {}

}
