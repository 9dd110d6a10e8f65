// Stand-in for com.zack.libs.httpclient.data.ErrorBody: the JSON error body of a failed request
// (code, message), as ErrorParser returns it.
package com.zack.libs.httpclient.data;

public class ErrorBody extends BaseResult<Object> {
}
