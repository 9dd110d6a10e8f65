// Stand-in for com.zack.libs.httpclient.data.BaseResult: the reply envelope {code, message, data}
// under the name the score and topic calls use.
package com.zack.libs.httpclient.data;

public class BaseResult<T> extends BaseResponse<T> {
}
