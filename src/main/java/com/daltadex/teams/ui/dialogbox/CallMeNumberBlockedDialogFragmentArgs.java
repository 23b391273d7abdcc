package com.daltadex.teams.ui.dialogbox;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the call-me number blocked alert. callId is required and non-null; the
 * texts default to null.
 */
public class CallMeNumberBlockedDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CallMeNumberBlockedDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CallMeNumberBlockedDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallMeNumberBlockedDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallMeNumberBlockedDialogFragmentArgs __result = new CallMeNumberBlockedDialogFragmentArgs();
    bundle.setClassLoader(CallMeNumberBlockedDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      __result.arguments.put("message", message);
    } else {
      __result.arguments.put("message", null);
    }
    if (bundle.containsKey("oKButtonLabel")) {
      String oKButtonLabel;
      oKButtonLabel = bundle.getString("oKButtonLabel");
      __result.arguments.put("oKButtonLabel", oKButtonLabel);
    } else {
      __result.arguments.put("oKButtonLabel", null);
    }
    if (bundle.containsKey("cancelButtonLabel")) {
      String cancelButtonLabel;
      cancelButtonLabel = bundle.getString("cancelButtonLabel");
      __result.arguments.put("cancelButtonLabel", cancelButtonLabel);
    } else {
      __result.arguments.put("cancelButtonLabel", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CallMeNumberBlockedDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CallMeNumberBlockedDialogFragmentArgs __result = new CallMeNumberBlockedDialogFragmentArgs();
    if (savedStateHandle.contains("callId")) {
      String callId;
      callId = savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (savedStateHandle.contains("message")) {
      String message;
      message = savedStateHandle.get("message");
      __result.arguments.put("message", message);
    } else {
      __result.arguments.put("message", null);
    }
    if (savedStateHandle.contains("oKButtonLabel")) {
      String oKButtonLabel;
      oKButtonLabel = savedStateHandle.get("oKButtonLabel");
      __result.arguments.put("oKButtonLabel", oKButtonLabel);
    } else {
      __result.arguments.put("oKButtonLabel", null);
    }
    if (savedStateHandle.contains("cancelButtonLabel")) {
      String cancelButtonLabel;
      cancelButtonLabel = savedStateHandle.get("cancelButtonLabel");
      __result.arguments.put("cancelButtonLabel", cancelButtonLabel);
    } else {
      __result.arguments.put("cancelButtonLabel", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getOKButtonLabel() {
    return (String) arguments.get("oKButtonLabel");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCancelButtonLabel() {
    return (String) arguments.get("cancelButtonLabel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", null);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    } else {
      __result.putString("message", null);
    }
    if (arguments.containsKey("oKButtonLabel")) {
      String oKButtonLabel = (String) arguments.get("oKButtonLabel");
      __result.putString("oKButtonLabel", oKButtonLabel);
    } else {
      __result.putString("oKButtonLabel", null);
    }
    if (arguments.containsKey("cancelButtonLabel")) {
      String cancelButtonLabel = (String) arguments.get("cancelButtonLabel");
      __result.putString("cancelButtonLabel", cancelButtonLabel);
    } else {
      __result.putString("cancelButtonLabel", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", null);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.set("message", message);
    } else {
      __result.set("message", null);
    }
    if (arguments.containsKey("oKButtonLabel")) {
      String oKButtonLabel = (String) arguments.get("oKButtonLabel");
      __result.set("oKButtonLabel", oKButtonLabel);
    } else {
      __result.set("oKButtonLabel", null);
    }
    if (arguments.containsKey("cancelButtonLabel")) {
      String cancelButtonLabel = (String) arguments.get("cancelButtonLabel");
      __result.set("cancelButtonLabel", cancelButtonLabel);
    } else {
      __result.set("cancelButtonLabel", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CallMeNumberBlockedDialogFragmentArgs that = (CallMeNumberBlockedDialogFragmentArgs) object;
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (arguments.containsKey("oKButtonLabel") != that.arguments.containsKey("oKButtonLabel")) {
      return false;
    }
    if (getOKButtonLabel() != null ? !getOKButtonLabel().equals(that.getOKButtonLabel()) : that.getOKButtonLabel() != null) {
      return false;
    }
    if (arguments.containsKey("cancelButtonLabel") != that.arguments.containsKey("cancelButtonLabel")) {
      return false;
    }
    if (getCancelButtonLabel() != null ? !getCancelButtonLabel().equals(that.getCancelButtonLabel()) : that.getCancelButtonLabel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getOKButtonLabel() != null ? getOKButtonLabel().hashCode() : 0);
    result = 31 * result + (getCancelButtonLabel() != null ? getCancelButtonLabel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallMeNumberBlockedDialogFragmentArgs{"
        + "callId=" + getCallId()
        + ", title=" + getTitle()
        + ", message=" + getMessage()
        + ", oKButtonLabel=" + getOKButtonLabel()
        + ", cancelButtonLabel=" + getCancelButtonLabel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CallMeNumberBlockedDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public CallMeNumberBlockedDialogFragmentArgs build() {
      CallMeNumberBlockedDialogFragmentArgs result = new CallMeNumberBlockedDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public Builder setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setMessage(@Nullable String message) {
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    public Builder setOKButtonLabel(@Nullable String oKButtonLabel) {
      this.arguments.put("oKButtonLabel", oKButtonLabel);
      return this;
    }

    @NonNull
    public Builder setCancelButtonLabel(@Nullable String cancelButtonLabel) {
      this.arguments.put("cancelButtonLabel", cancelButtonLabel);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getOKButtonLabel() {
      return (String) arguments.get("oKButtonLabel");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getCancelButtonLabel() {
      return (String) arguments.get("cancelButtonLabel");
    }

  }
}
