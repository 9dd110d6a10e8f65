// Stand-in for com.zack.libs.httpclient.data.ListResponse: a reply whose data is a list.
package com.zack.libs.httpclient.data;

import java.util.List;

public class ListResponse<T> extends BaseResponse<List<T>> {
}
