package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.TransferCallViewResources;
import com.daltadex.scf.commonhead.models.TransferDestinationInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface ITransferCallViewModelCallback {

    default void onTransferDestinationInfoUpdateNative(TransferDestinationInfo transferDestinationInfo) {
        LogHelper.logFunctionCall("ITransferCallViewModel", "onTransferDestinationInfoUpdate", new String[] { "transferDestinationInfo" }, new Object[] { transferDestinationInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onTransferDestinationInfoUpdate(transferDestinationInfo);
        } finally {
            LogHelper.logFunctionReturn("ITransferCallViewModel", "onTransferDestinationInfoUpdate", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onTransferDestinationInfoUpdate(TransferDestinationInfo transferDestinationInfo) {}

    default void onTransferCallViewResourcesUpdateNative(TransferCallViewResources transferCallViewResources) {
        LogHelper.logFunctionCall("ITransferCallViewModel", "onTransferCallViewResourcesUpdate", new String[] { "transferCallViewResources" }, new Object[] { transferCallViewResources });
        long __nStart = System.currentTimeMillis();
        try {
            this.onTransferCallViewResourcesUpdate(transferCallViewResources);
        } finally {
            LogHelper.logFunctionReturn("ITransferCallViewModel", "onTransferCallViewResourcesUpdate", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onTransferCallViewResourcesUpdate(TransferCallViewResources transferCallViewResources) {}

}
