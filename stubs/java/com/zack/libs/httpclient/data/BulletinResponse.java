// Stand-in for com.zack.libs.httpclient.data.BulletinResponse: the bulletin reply, whose data is one object.
package com.zack.libs.httpclient.data;

public class BulletinResponse<T> extends BaseResponse<T> {
}
