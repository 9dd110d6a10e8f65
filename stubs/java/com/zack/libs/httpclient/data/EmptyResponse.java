// Stand-in for com.zack.libs.httpclient.data.EmptyResponse: a reply with no payload the caller reads.
package com.zack.libs.httpclient.data;

public class EmptyResponse extends BaseResponse<Object> {
}
