package com.daltadex.scf;

import android.util.Log;

import com.daltadex.teams.logging.TeamsLogger;

import java.util.Arrays;
import java.util.List;

public class LogHelper {

    /**
     * List of sensitive parameter keys for which the value will be redacted when logging a function
     * call or return. Add any key to this list that may be too sensitive for inclusion in logs, which
     * are sent to and used by support for debugging.
     */
    private static final List<String> paramBlocklist = Arrays.asList(
            "script",
            "html",
            "displayName",
            "primaryDisplayInfo",
            "getAuthorizationUrl",
            "getSpaceNameForConversationId");

    /**
     * Main function to be called from a native function called from JNI to log the function call
     * including the name, parameter keys, and parameter values (subject to some exceptions) as DEBUG
     * level when tracing is enabled.
     *
     * @param nativeBridgeClassName Name of class containing the function
     * @param functionName         Function name
     * @param paramKeys             (optional) A string array of the parameter keys/names
     * @param paramVals             (optional) An array of the parameter values
     */
    public static void logFunctionCall(
            final String nativeBridgeClassName,
            final String functionName,
            final String[] paramKeys,
            final Object[] paramVals) {
        // Checked first so nothing is formatted and the stack is not walked when tracing is off.
        if (!TeamsLogger.traceLoggingEnabled()) return;
        final StringBuilder sb = new StringBuilder(nativeBridgeClassName)
                .append('.')
                .append(functionName)
                .append('(');
        // Values are printed only when both arrays are present and equal in length. Otherwise the
        // call logs as Class.fn() with no arguments, for example with 2 keys and 1 value.
        if (paramKeys != null
                && paramKeys.length > 0
                && paramVals != null
                && paramVals.length == paramKeys.length) {
            for (int i = 0; i < paramKeys.length; i++) {
                String key = paramKeys[i];
                Object val = paramVals[i];
                if (i != 0) sb.append(',');
                sb.append(key).append(": ").append(debugStringValue(key, val));
            }
        }
        sb.append(')');
        Log.d("WBX_TEAMS-ch", String.format("%s %s:%s", "[FUNCTION_CALL]", getFileMethodNameWithLineNumber(), sb.toString()));
    }

    /**
     * Main function to be called from a native function called from JNI to log the function return
     * value (subject to some exceptions) as DEBUG level when tracing is enabled.
     *
     * @param nativeBridgeClassName Name of class containing the function
     * @param functionName         Function name
     * @param execTime              Execution time of the function (milliseconds)
     * @param returnVal             The return value of the function
     */
    public static void logFunctionReturn(
            final String nativeBridgeClassName,
            final String functionName,
            final long execTime,
            final Object returnVal) {
        if (!TeamsLogger.traceLoggingEnabled()) return;
        final StringBuilder sb = new StringBuilder("<-- ")
                .append(execTime)
                .append("ms ")
                .append(nativeBridgeClassName)
                .append('.')
                .append(functionName)
                .append("()");
        // A null return is left out entirely, so a void call and one returning null log the same
        // line.
        if (returnVal != null) sb.append(": ").append(debugStringValue(functionName, returnVal));
        Log.d("WBX_TEAMS-ch", String.format("%s %s:%s", "[FUNCTION_RETURN]", getFileMethodNameWithLineNumber(), sb.toString()));
    }

    /**
     * Returns a human-readable string representation of an object. Returns a redacted string for any
     * parameter key that is on the blocklist. Returns a hardcoded message for a list of objects.
     *
     * @param name  Name of a parameter
     * @param value Any object
     * @return Human-readable string
     */
    public static String debugStringValue(String name, Object value) {
        // Matches the exact, case-sensitive name. logFunctionReturn passes the function name here,
        // which is why names like getAuthorizationUrl are in the blocklist: their return values
        // get redacted.
        if (paramBlocklist.contains(name)) {
            return "**redacted**";
        }
        if (value instanceof List) {
            return debugStringValueFromList((List<?>) value);
        }
        return String.valueOf(value);
    }

    /**
     * Logs the size plus at most the first two members, so five items give "n=5 [a, b]…" and long
     * lists stay short.
     */
    private static String debugStringValueFromList(List<?> members) {
        StringBuilder sb = new StringBuilder("n=");
        sb.append(members.size()).append(' ');
        List<?> firstElements = members.subList(0, Math.min(members.size(), 2));
        sb.append(firstElements);
        if (members.size() > 2) {
            sb.append('\u2026');
        }
        return sb.toString();
    }

    private static String getFileMethodNameWithLineNumber() {
        StackTraceElement[] stackElements = Thread.currentThread().getStackTrace();
        // Takes the first frame after the LogHelper frames, which is the calling site.
        StackTraceElement targetElement = stackElements[stackElements.length - 1];
        boolean inHelper = false;
        for (StackTraceElement element : stackElements) {
            if (LogHelper.class.getName().equals(element.getClassName())) {
                inHelper = true;
            } else if (inHelper) {
                targetElement = element;
                break;
            }
        }
        return targetElement.getFileName() + "::" + targetElement.getLineNumber() + " " + targetElement.getMethodName();
    }
}
