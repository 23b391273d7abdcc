package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MentionListItem;
import com.daltadex.scf.commonhead.models.MentionListType;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IMentionListViewModel extends UcfViewModelBase {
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

    public void register ( final IMentionListViewModelCallback callback ) {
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

    public void initialize ( final MentionListType p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMentionListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMentionListViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IMentionListViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public List<MentionListItem> getMentionList (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMentionListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMentionListViewModel", "getMentionList", new String[] { }, new Object[] {  });
        List<MentionListItem> logValue = getMentionListNative();
        LogHelper.logFunctionReturn("IMentionListViewModel", "getMentionList", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native List<MentionListItem> getMentionListNative (  );

    private final native void initializeNative ( final MentionListType p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IMentionListViewModelCallback callback );

    private native void unregisterNative ( );

}
