// Stand-in for com.iflytek.cloud.ErrorCode: result codes of the speech engines.
package com.iflytek.cloud;

public final class ErrorCode {
    public static final int SUCCESS = 0;
    /** No speech engine can serve the call on this host. */
    public static final int ERROR_ENGINE_NOT_SUPPORTED = 20021;

    private ErrorCode() {
    }
}
