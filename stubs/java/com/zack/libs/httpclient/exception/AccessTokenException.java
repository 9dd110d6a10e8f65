// Stand-in for com.zack.libs.httpclient.exception.AccessTokenException: an expired or replaced
// access token, recorded by MyApplication.addTokenError.
package com.zack.libs.httpclient.exception;

public class AccessTokenException extends RuntimeException {

    public AccessTokenException(String message) {
        super(message);
    }
}
