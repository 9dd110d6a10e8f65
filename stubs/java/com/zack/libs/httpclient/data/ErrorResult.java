// Stand-in for com.zack.libs.httpclient.data.ErrorResult: a request error (code, message) handed
// to a view.
package com.zack.libs.httpclient.data;

public class ErrorResult {
    public int code;
    public String message;
}
