// Stand-in for com.zack.libs.httpclient.data.DataResponse: a reply whose data is one object.
package com.zack.libs.httpclient.data;

public class DataResponse<T> extends BaseResponse<T> {
}
