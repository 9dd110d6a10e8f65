// Stand-in for com.zack.libs.httpclient.data.ApiResponse: a reply whose data is one object.
package com.zack.libs.httpclient.data;

public class ApiResponse<T> extends BaseResponse<T> {
}
