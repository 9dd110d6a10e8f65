// Stand-in for com.zack.libs.httpclient.exception.ProtocolException: a request failure that
// carries the server's error code (read by NetErrorUtils.getErrorCode).
package com.zack.libs.httpclient.exception;

import java.io.IOException;

public class ProtocolException extends IOException {

    private final int code;

    public ProtocolException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
