package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BlockUsersViewModelInfo;
import com.daltadex.scf.commonhead.models.CallBlockAction;
import com.daltadex.scf.commonhead.models.CallBlockActionSource;

import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IBlockUsersViewModel extends UcfViewModelBase {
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

    public void register(final IBlockUsersViewModelCallback callback) {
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

    public BlockUsersViewModelInfo getBlockUsersInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBlockUsersViewModel", "getBlockUsersInfo", new String[] {  }, new Object[] {  });
        final BlockUsersViewModelInfo result = getBlockUsersInfoNative();
        LogHelper.logFunctionReturn("IBlockUsersViewModel", "getBlockUsersInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void refreshBlockNumbersList(final CallBlockActionSource source) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBlockUsersViewModel", "refreshBlockNumbersList", new String[] { "source" }, new Object[] { source });
        refreshBlockNumbersListNative(source);
        LogHelper.logFunctionReturn("IBlockUsersViewModel", "refreshBlockNumbersList", System.currentTimeMillis() - startTime, "void");
    }

    public void addNumberInBlockList(final String number, final CallBlockActionSource source) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBlockUsersViewModel", "addNumberInBlockList", new String[] { "number", "source" }, new Object[] { number, source });
        addNumberInBlockListNative(number, source);
        LogHelper.logFunctionReturn("IBlockUsersViewModel", "addNumberInBlockList", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Asks whether number is blocked; the answer comes back through onCallBlockNumberValidated.
     */
    public void checkIfNumberInBlocklist(final String number, final CallBlockActionSource source) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBlockUsersViewModel", "checkIfNumberInBlocklist", new String[] { "number", "source" }, new Object[] { number, source });
        checkIfNumberInBlocklistNative(number, source);
        LogHelper.logFunctionReturn("IBlockUsersViewModel", "checkIfNumberInBlocklist", System.currentTimeMillis() - startTime, "void");
    }

    public void deleteNumbersFromBlockList(final List<String> numbers, final CallBlockActionSource source) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBlockUsersViewModel", "deleteNumbersFromBlockList", new String[] { "numbers", "source" }, new Object[] { numbers, source });
        deleteNumbersFromBlockListNative(numbers, source);
        LogHelper.logFunctionReturn("IBlockUsersViewModel", "deleteNumbersFromBlockList", System.currentTimeMillis() - startTime, "void");
    }

    public String getCallBlockActionDescription(final CallBlockAction action) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBlockUsersViewModel", "getCallBlockActionDescription", new String[] { "action" }, new Object[] { action });
        final String result = getCallBlockActionDescriptionNative(action);
        LogHelper.logFunctionReturn("IBlockUsersViewModel", "getCallBlockActionDescription", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getBlockListDescription() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBlockUsersViewModel", "getBlockListDescription", new String[] {  }, new Object[] {  });
        final String result = getBlockListDescriptionNative();
        LogHelper.logFunctionReturn("IBlockUsersViewModel", "getBlockListDescription", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native BlockUsersViewModelInfo getBlockUsersInfoNative();
    private native void refreshBlockNumbersListNative(final CallBlockActionSource source);
    private native void addNumberInBlockListNative(final String number, final CallBlockActionSource source);
    private native void checkIfNumberInBlocklistNative(final String number, final CallBlockActionSource source);
    private native void deleteNumbersFromBlockListNative(final List<String> numbers, final CallBlockActionSource source);
    private native String getCallBlockActionDescriptionNative(final CallBlockAction action);
    private native String getBlockListDescriptionNative();
    private native void destructorNative();
    private native void registerNative(final IBlockUsersViewModelCallback callback);
    private native void unregisterNative();
}
