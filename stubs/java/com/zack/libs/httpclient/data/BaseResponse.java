// Stand-in for com.zack.libs.httpclient.data.BaseResponse: the server's JSON reply envelope
// {code, message, data}, read by Gson. The other *Response classes name its payload shapes.
package com.zack.libs.httpclient.data;

public class BaseResponse<T> {
    public int code;
    public String message;
    public T data;
}
