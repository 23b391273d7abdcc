/*
 * Bridges Java callers to a native search view model. initialize sets the search type, searchGiphy
 * searches by keyword at an offset, downloadGiphyImage requests one file in a chosen image type,
 * and getGiphyTermsOfService returns text. Each of these four methods throws IllegalStateException
 * once m_handle is zero, and each logs entry and return with a duration. register and unregister
 * skip that check. unregisterAndDestructor and ucfSignOut unregister before destroying.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.commonhead.models.GiphyFile;
import com.daltadex.scf.commonhead.models.GiphyImageType;
import com.daltadex.scf.commonhead.models.GiphySearchType;

public class IGiphySearchViewModel extends UcfViewModelBase
{
    protected long m_callbackHandle;
    /**
     * Native object handle, where zero means destroyed. This class only ever clears it, so a
     * freshly constructed instance has 0.
     */
    protected long m_handle;

    public IGiphySearchViewModel() {}

    public void register(IGiphySearchViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }
    /**
     * The callback is unregistered while the handle is still non-zero, and only then is the native
     * object destroyed.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    public void ucfSignOut() {
        unregister();
        destructor();
    }


    protected void finalize() {
        destructor();
    }

    /**
     * A second call, such as finalize after an explicit destroy, finds m_handle at 0 and skips
     * destructorNative. removeViewModel is still called each time.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        com.daltadex.scf.UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Java does not check giphySearchType for null. The value goes straight to the native side.
     */
    public void initialize(GiphySearchType giphySearchType) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IGiphySearchViewModel is destroyed");
        }

        final String className = "IGiphySearchViewModel";
          final String funcName = "initialize";
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          // Timing starts before the entry log, so the reported cost includes logFunctionCall as
          // well as the native call. If the native call throws, no return log is written.
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

        initializeNative(giphySearchType);

        final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
        LogHelper.logFunctionReturn(className, funcName, funcTimeCost, "void");
    }

    /**
     * keyWord and offset pass through unchecked, so a null keyword or a negative offset reaches
     * native as given. The argument arrays are empty, so the keyword is not logged.
     */
    public void searchGiphy(String keyWord, long offset) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IGiphySearchViewModel is destroyed");
        }

        final String className = "IGiphySearchViewModel";
          final String funcName = "searchGiphy";
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

        searchGiphyNative(keyWord, offset);

        final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
        LogHelper.logFunctionReturn(className, funcName, funcTimeCost, "void");
    }

    /**
     * Both arguments go to native unchanged and neither appears in the entry log. The method
     * returns nothing.
     */
    public void downloadGiphyImage(GiphyImageType type, GiphyFile file) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IGiphySearchViewModel is destroyed");
        }

        final String className = "IGiphySearchViewModel";
          final String funcName = "downloadGiphyImage";
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

        downloadGiphyImageNative(type, file);

        final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
        LogHelper.logFunctionReturn(className, funcName, funcTimeCost, "void");
    }

    public String getGiphyTermsOfService() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IGiphySearchViewModel is destroyed");
        }

        final String className = "IGiphySearchViewModel";
          final String funcName = "getGiphyTermsOfService";
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

          String jrvalue = getGiphyTermsOfServiceNative();

          final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
          // Only the length is logged, not the text. For example, a 1200-character result logs
          // "returned string length: 1200". A null result would make length() throw
          // NullPointerException before the value is returned.
          String returnString = "returned string length: " + jrvalue.length();
          LogHelper.logFunctionReturn(className, funcName, funcTimeCost, returnString);
          return jrvalue;
          }


    // Methods
    private native void initializeNative(GiphySearchType giphySearchType);
    private native void searchGiphyNative(String keyWord, long offset);
    private native void downloadGiphyImageNative(GiphyImageType type, GiphyFile file);
    private native String getGiphyTermsOfServiceNative();

    //Native functions
    private native void registerNative(IGiphySearchViewModelCallback callback);
    private native void unregisterNative();
    private native void destructorNative();

}
