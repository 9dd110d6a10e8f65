// Stand-in for com.zack.libs.httpclient.data.ApiListResponse: a reply whose data is a list.
package com.zack.libs.httpclient.data;

import java.util.List;

public class ApiListResponse<T> extends BaseResponse<List<T>> {
}
