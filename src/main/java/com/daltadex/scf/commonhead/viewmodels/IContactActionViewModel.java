/*
 * Exposes contact and contact-group actions backed by a native handle: listing groups, adding,
 * moving and regrouping contacts, fetching dialog data and checking the contact-list size limit.
 * Each public action checks that m_handle is nonzero, records a start time, logs the call, passes
 * its arguments unchanged to a private native method, and logs the elapsed time with the result.
 * destructor zeroes the handle and removes the instance from UcfViewModels, after which every
 * action throws IllegalStateException. register hands a callback object to the native side, and
 * unregister calls unregisterNative.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ContactActionDialog;
import com.daltadex.scf.commonhead.models.ContactDialogType;
import com.daltadex.scf.commonhead.models.GroupInfo;
import com.daltadex.scf.commonhead.models.MessageAlert;

import java.util.List;

public class IContactActionViewModel extends UcfViewModelBase
{
  protected long m_callbackHandle;
  /**
   * Nonzero while live; every public action below tests it first and throws IllegalStateException
   * naming this class when it is zero.
   */
  protected long m_handle;
  
  @Override
  protected void finalize() {
    this.destructor();
  }
  
  public final void destructor() {
    // Guards destructorNative so it runs at most once per handle; removeViewModel is called
    // whether or not a handle was released.
    if (this.m_handle != 0L) {
      this.destructorNative();
      this.m_handle = 0L;
    }
    UcfViewModels.INSTANCE.removeViewModel(this);
  }
  
  public void register(final IContactActionViewModelCallback contactActionViewModelCallback) {
    this.registerNative(contactActionViewModelCallback);
  }
  
  public void unregister() {
    this.unregisterNative();
  }
  
  /**
   * Unregisters before destroying, so unregisterNative runs while m_handle is still set and
   * destructor clears the handle last.
   */
  public void unregisterAndDestructor() {
    this.unregister();
    this.destructor();
  }
  
  @Override
  public void ucfSignOut() {
    this.unregister();
    this.destructor();
  }
  
  /**
   * contactId is passed to the native query but not logged, because the call entry uses empty
   * label and value arrays, as every action in this class does; the log shows only the method
   * name, duration and result.
   */
  public List<GroupInfo> getGroupListWithSelectedInfo(final String contactId) {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
    }
    final long currentTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IContactActionViewModel", "getGroupListWithSelectedInfo", new String[0], new Object[0]);
    final List<GroupInfo> groupListWithSelectedInfoNative = this.getGroupListWithSelectedInfoNative(contactId);
    LogHelper.logFunctionReturn("IContactActionViewModel", "getGroupListWithSelectedInfo", System.currentTimeMillis() - currentTimeMillis, groupListWithSelectedInfoNative);
    return groupListWithSelectedInfoNative;
  }
  
  /**
   * Void actions log the literal string "void" as their return value, so their return entry still
   * carries a value.
   */
  public void addContact(final String contactId, final String groupId) {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
    }
    final long currentTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IContactActionViewModel", "addContact", new String[0], new Object[0]);
    this.addContactNative(contactId, groupId);
    LogHelper.logFunctionReturn("IContactActionViewModel", "addContact", System.currentTimeMillis() - currentTimeMillis, "void");
  }
  
  /**
   * After unregisterAndDestructor, for example, this throws IllegalStateException with "The
   * viewmodel IContactActionViewModel is destroyed" before anything is logged.
   */
  public List<GroupInfo> getGroupList() {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
    }
    final long currentTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IContactActionViewModel", "getGroupList", new String[0], new Object[0]);
    final List<GroupInfo> groupListNative = this.getGroupListNative();
    LogHelper.logFunctionReturn("IContactActionViewModel", "getGroupList", System.currentTimeMillis() - currentTimeMillis, groupListNative);
    return groupListNative;
  }
  
  /**
   * The list and group id are forwarded as given; Java makes no check for a null or empty
   * contactIds, so such input reaches addContactsNative unchanged.
   */
  public void addContacts(final List<String> contactIds, final String groupId) {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
    }
    final long currentTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IContactActionViewModel", "addContacts", new String[0], new Object[0]);
    this.addContactsNative(contactIds, groupId);
    LogHelper.logFunctionReturn("IContactActionViewModel", "addContacts", System.currentTimeMillis() - currentTimeMillis, "void");
  }
  
  /**
   * Both group ids are forwarded to moveContactsNative in the same order, from first, then to.
   */
  public void moveContacts(final List<String> contactIds, final String fromGroupId, final String toGroupId) {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
    }
    final long currentTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IContactActionViewModel", "moveContacts", new String[0], new Object[0]);
    this.moveContactsNative(contactIds, fromGroupId, toGroupId);
    LogHelper.logFunctionReturn("IContactActionViewModel", "moveContacts", System.currentTimeMillis() - currentTimeMillis, "void");
  }
  
  /**
   * Takes one contact and a list of group ids, the opposite shape to addContacts, which takes many
   * contacts and one group.
   */
  public void updateContactGroup(final String contactId, final List<String> groupIds) {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
    }
    final long currentTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IContactActionViewModel", "updateContactGroup", new String[0], new Object[0]);
    this.updateContactGroupNative(contactId, groupIds);
    LogHelper.logFunctionReturn("IContactActionViewModel", "updateContactGroup", System.currentTimeMillis() - currentTimeMillis, "void");
  }
  
  /**
   * Nothing is cached on the Java side, so every call makes a fresh native query for the given
   * ContactDialogType.
   */
  public ContactActionDialog getContactDialog(final ContactDialogType contactDialogType) {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
    }
    final long currentTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IContactActionViewModel", "getContactDialog", new String[0], new Object[0]);
    final ContactActionDialog contactDialogNative = this.getContactDialogNative(contactDialogType);
    LogHelper.logFunctionReturn("IContactActionViewModel", "getContactDialog", System.currentTimeMillis() - currentTimeMillis, contactDialogNative);
    return contactDialogNative;
  }
  
  public boolean isPizzaGuyEnabled() {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
    }
    final long currentTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IContactActionViewModel", "isPizzaGuyEnabled", new String[0], new Object[0]);
    final boolean pizzaGuyEnabledNative = this.isPizzaGuyEnabledNative();
    LogHelper.logFunctionReturn("IContactActionViewModel", "isPizzaGuyEnabled", System.currentTimeMillis() - currentTimeMillis, pizzaGuyEnabledNative);
    return pizzaGuyEnabledNative;
  }
  
  /**
   * The int result is autoboxed when it is passed to logFunctionReturn; the caller gets the
   * primitive.
   */
  public int getVisibleContactsCountInContactList() {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
    }
    final long currentTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IContactActionViewModel", "getVisibleContactsCountInContactList", new String[0], new Object[0]);
    final int visibleContactsCountInContactListNative = this.getVisibleContactsCountInContactListNative();
    LogHelper.logFunctionReturn("IContactActionViewModel", "getVisibleContactsCountInContactList", System.currentTimeMillis() - currentTimeMillis, visibleContactsCountInContactListNative);
    return visibleContactsCountInContactListNative;
  }
  
  public int getContactListSizeLimit() {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
    }
    final long currentTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IContactActionViewModel", "getContactListSizeLimit", new String[0], new Object[0]);
    final int contactListSizeLimitNative = this.getContactListSizeLimitNative();
    LogHelper.logFunctionReturn("IContactActionViewModel", "getContactListSizeLimit", System.currentTimeMillis() - currentTimeMillis, contactListSizeLimitNative);
    return contactListSizeLimitNative;
  }
  
  /**
   * The comparison against the limit is made natively, and Java only forwards count and returns
   * the boolean; a caller that needs the limit value itself uses getContactListSizeLimit.
   */
  public boolean isReachContactListSizeLimit(final int count) {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
    }
    final long currentTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IContactActionViewModel", "isReachContactListSizeLimit", new String[0], new Object[0]);
    final boolean reachContactListSizeLimitNative = this.isReachContactListSizeLimitNative(count);
    LogHelper.logFunctionReturn("IContactActionViewModel", "isReachContactListSizeLimit", System.currentTimeMillis() - currentTimeMillis, reachContactListSizeLimitNative);
    return reachContactListSizeLimitNative;
  }
  
  /**
   * As with every action here, a destroyed view model throws before logFunctionCall, so a rejected
   * call leaves no call entry in the log.
   */
  public MessageAlert getContactOverLimitDialog() {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
    }
    final long currentTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IContactActionViewModel", "getContactOverLimitDialog", new String[0], new Object[0]);
    final MessageAlert contactOverLimitDialogNative = this.getContactOverLimitDialogNative();
    LogHelper.logFunctionReturn("IContactActionViewModel", "getContactOverLimitDialog", System.currentTimeMillis() - currentTimeMillis, contactOverLimitDialogNative);
    return contactOverLimitDialogNative;
  }
  
  private final native List<GroupInfo> getGroupListWithSelectedInfoNative(final String contactId);
  
  private final native void addContactNative(final String contactId, final String groupId);
  
  private final native List<GroupInfo> getGroupListNative();
  
  private final native void addContactsNative(final List<String> contactIds, final String groupId);
  
  private final native void moveContactsNative(final List<String> contactIds, final String fromGroupId, final String toGroupId);
  
  private final native void updateContactGroupNative(final String contactId, final List<String> groupIds);
  
  private final native ContactActionDialog getContactDialogNative(final ContactDialogType contactDialogType);
  
  private final native boolean isPizzaGuyEnabledNative();
  
  private final native int getVisibleContactsCountInContactListNative();
  
  private final native int getContactListSizeLimitNative();
  
  private final native boolean isReachContactListSizeLimitNative(final int count);
  
  private final native MessageAlert getContactOverLimitDialogNative();
  
  private native void destructorNative();
  
  /**
   * register forwards its callback here without a null check, so a null argument reaches the
   * native side unchanged.
   */
  private native void registerNative(final IContactActionViewModelCallback callback);
  
  private native void unregisterNative();
}
