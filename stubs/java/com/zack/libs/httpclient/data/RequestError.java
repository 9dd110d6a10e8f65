// Stand-in for com.zack.libs.httpclient.data.RequestError: a request error (code, message) handed
// to a view.
package com.zack.libs.httpclient.data;

public class RequestError extends ErrorResult {
}
