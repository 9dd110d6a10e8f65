// Stand-in for com.zack.libs.httpclient.data.ObjectResponse: a reply whose data is one object.
package com.zack.libs.httpclient.data;

public class ObjectResponse<T> extends BaseResponse<T> {
}
