/*
 * Exposes custom-contact operations by forwarding them to private native methods through the
 * handle in m_handle. These cover create, update, fetch, group and label lookups, editable-field
 * lookups and an existence check. Each public operation checks the handle and throws
 * IllegalStateException once it is zero; it then logs the call without its arguments, calls native
 * and logs the elapsed milliseconds with the result or "void". register and unregister bypass the
 * handle check. destructor, sign-out and finalization release the native object at most once and
 * remove this instance from UcfViewModels.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CustomContact;
import com.daltadex.scf.commonhead.models.CustomContactEditableField;
import com.daltadex.scf.commonhead.models.CustomContactInfoType;
import com.daltadex.scf.commonhead.models.CustomContactLabel;
import com.daltadex.scf.commonhead.models.CustomGroup;
import com.daltadex.scf.commonhead.models.Image;

import java.util.List;

@SuppressWarnings({"Unused", "WeakerAccess"})
public class ICustomContactViewModel extends UcfViewModelBase {
    // Zero marks the view model as destroyed. destructor zeroes it only after destructorNative
    // returns, so if that call throws, the handle stays nonzero.
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        // On the finalization path, if the handle is already zero, only the removal from
        // UcfViewModels runs.
        destructor();
    }

    public final void destructor() {
        if (m_handle != 0L) {
            destructorNative();
            m_handle = 0L;
        }
        // Removal happens even when destructorNative was skipped, so repeated calls still
        // deregister the instance.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(ICustomContactViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        // Unregisters first, so the native unregister runs while the handle is still live.
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    public void createCustomContact(CustomContact p_customContact, Image p_imageData) {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            // Neither the contact nor the image is passed to the log, so only the method name and
            // its timing are recorded.
            LogHelper.logFunctionCall("ICustomContactViewModel", "createCustomContact", new String[]{}, new Object[]{});
            // The method returns nothing, so the result of creation is not reported through its
            // return value.
            createCustomContactNative(p_customContact, p_imageData);
            LogHelper.logFunctionReturn("ICustomContactViewModel", "createCustomContact", System.currentTimeMillis() - start, "void");
        }
    }

    public void updateCustomContact(String p_customPid, CustomContact p_customContact, Image p_imageData, boolean p_isImageChanged) {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICustomContactViewModel", "updateCustomContact", new String[]{}, new Object[]{});
            // All four arguments, including the p_isImageChanged flag, go to native in the order
            // they were received.
            updateCustomContactNative(p_customPid, p_customContact, p_imageData, p_isImageChanged);
            LogHelper.logFunctionReturn("ICustomContactViewModel", "updateCustomContact", System.currentTimeMillis() - start, "void");
        }
    }

    public CustomContact getCustomContact(String p_customPid) {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICustomContactViewModel", "getCustomContact", new String[]{}, new Object[]{});
            // The contact is returned as received from native, with no null check here.
            CustomContact result = getCustomContactNative(p_customPid);
            LogHelper.logFunctionReturn("ICustomContactViewModel", "getCustomContact", System.currentTimeMillis() - start, result);
            return (result);
        }
    }

    public List<CustomGroup> getGroupList() {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICustomContactViewModel", "getGroupList", new String[]{}, new Object[]{});
            // There is no null or empty check here, so an empty or null list from native reaches
            // the caller unchanged.
            List<CustomGroup> result = getGroupListNative();
            LogHelper.logFunctionReturn("ICustomContactViewModel", "getGroupList", System.currentTimeMillis() - start, result);
            return (result);
        }
    }

    public CustomContactLabel getCustomContactLabel() {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICustomContactViewModel", "getCustomContactLabel", new String[]{}, new Object[]{});
            CustomContactLabel result = getCustomContactLabelNative();
            LogHelper.logFunctionReturn("ICustomContactViewModel", "getCustomContactLabel", System.currentTimeMillis() - start, result);
            return (result);
        }
    }

    public CustomContactEditableField getEditableField(String p_label) {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICustomContactViewModel", "getEditableField", new String[]{}, new Object[]{});
            // p_label is passed straight through. Whatever native returns for an unknown label is
            // returned without any check.
            CustomContactEditableField result = getEditableFieldNative(p_label);
            LogHelper.logFunctionReturn("ICustomContactViewModel", "getEditableField", System.currentTimeMillis() - start, result);
            return (result);
        }
    }

    public void checkUserInfoExistsOnCIOrBelongToCustomContact(String p_customInfo, CustomContactInfoType p_customInfoType, String p_conversationType) {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICustomContactViewModel", "checkUserInfoExistsOnCIOrBelongToCustomContact", new String[]{}, new Object[]{});
            // The method is void, so the outcome of the check is not returned by it.
            checkUserInfoExistsOnCIOrBelongToCustomContactNative(p_customInfo, p_customInfoType, p_conversationType);
            LogHelper.logFunctionReturn("ICustomContactViewModel", "checkUserInfoExistsOnCIOrBelongToCustomContact", System.currentTimeMillis() - start, "void");
        }
    }

    // Native counterparts of the public methods. Each receives the same arguments, in the same
    // order, as its public wrapper.
    private native void destructorNative();

    private native void registerNative(ICustomContactViewModelCallback callback);

    private native void unregisterNative();

    private final native void createCustomContactNative(CustomContact p_customContact, Image p_imageData);

    private final native void updateCustomContactNative(String p_customPid, CustomContact p_customContact, Image p_imageData, boolean p_isImageChanged);

    private final native CustomContact getCustomContactNative(String p_customPid);

    private final native List<CustomGroup> getGroupListNative();

    private final native CustomContactLabel getCustomContactLabelNative();

    private final native CustomContactEditableField getEditableFieldNative(String p_label);

    private final native void checkUserInfoExistsOnCIOrBelongToCustomContactNative(String p_customInfo, CustomContactInfoType p_customInfoType, String p_conversationType);
}
