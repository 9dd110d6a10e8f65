// Stand-in for com.zack.libs.httpclient.data.ObjectResult: a reply whose data is one object.
package com.zack.libs.httpclient.data;

public class ObjectResult<T> extends BaseResult<T> {
}
