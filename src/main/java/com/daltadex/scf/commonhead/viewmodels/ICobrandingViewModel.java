/*
 * Wraps a handle-based cobranding view model. m_handle is nonzero while the object is live, and
 * each query checks it before forwarding to a private native method with call and return logging.
 * destructor releases the handle once and removes the instance from the UcfViewModels registry,
 * and sign-out and finalization both go through it.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CobrandingInfo;

public class ICobrandingViewModel extends UcfViewModelBase
{
  protected long m_callbackHandle;
  /**
   * Zero means destroyed; each query throws IllegalStateException when it is zero, and in this
   * class's Java code only destructor sets it back to zero.
   */
  protected long m_handle;
  
  @Override
  protected void finalize() {
    // If the garbage collector finalizes the object, an instance that was never destroyed
    // explicitly has its handle released here.
    this.destructor();
  }
  
  public final void destructor() {
    // A second call skips destructorNative because the handle is already zero, while
    // removeViewModel still runs on every call.
    if (this.m_handle != 0L) {
      this.destructorNative();
      this.m_handle = 0L;
    }
    UcfViewModels.INSTANCE.removeViewModel(this);
  }
  
  /**
   * register and unregister do not check m_handle, unlike the queries below.
   */
  public void register(final ICobrandingViewModelCallback cobrandingViewModelCallback) {
    this.registerNative(cobrandingViewModelCallback);
  }
  
  public void unregister() {
    this.unregisterNative();
  }
  
  public void unregisterAndDestructor() {
    this.unregister();
    this.destructor();
  }
  
  @Override
  public void ucfSignOut() {
    this.unregister();
    this.destructor();
  }
  
  public CobrandingInfo getCobrandingInfo() {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel ICobrandingViewModel is destroyed");
    }
    // Unlike the callback wrappers, this takes the start time before logFunctionCall, so the
    // logged duration includes the logging call as well as the native query.
    final long currentTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("ICobrandingViewModel", "getCobrandingInfo", new String[0], new Object[0]);
    final CobrandingInfo cobrandingInfoNative = this.getCobrandingInfoNative();
    LogHelper.logFunctionReturn("ICobrandingViewModel", "getCobrandingInfo", System.currentTimeMillis() - currentTimeMillis, cobrandingInfoNative);
    return cobrandingInfoNative;
  }
  
  public boolean hasAnyMobileColor() {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel ICobrandingViewModel is destroyed");
    }
    final long currentTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("ICobrandingViewModel", "hasAnyMobileColor", new String[0], new Object[0]);
    final boolean hasAnyMobileColorNative = this.hasAnyMobileColorNative();
    LogHelper.logFunctionReturn("ICobrandingViewModel", "hasAnyMobileColor", System.currentTimeMillis() - currentTimeMillis, hasAnyMobileColorNative);
    return hasAnyMobileColorNative;
  }
  
  public boolean hasOnlyLegacyMobileColor() {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel ICobrandingViewModel is destroyed");
    }
    final long currentTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("ICobrandingViewModel", "hasOnlyLegacyMobileColor", new String[0], new Object[0]);
    final boolean hasOnlyLegacyMobileColorNative = this.hasOnlyLegacyMobileColorNative();
    LogHelper.logFunctionReturn("ICobrandingViewModel", "hasOnlyLegacyMobileColor", System.currentTimeMillis() - currentTimeMillis, hasOnlyLegacyMobileColorNative);
    return hasOnlyLegacyMobileColorNative;
  }
  
  private native void destructorNative();
  
  private native void registerNative(final ICobrandingViewModelCallback callback);
  
  private native void unregisterNative();
  
  private final native CobrandingInfo getCobrandingInfoNative();
  
  private final native boolean hasAnyMobileColorNative();
  
  private final native boolean hasOnlyLegacyMobileColorNative();
}
