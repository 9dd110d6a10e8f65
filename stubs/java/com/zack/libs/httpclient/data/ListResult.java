// Stand-in for com.zack.libs.httpclient.data.ListResult: a reply whose data is a list.
package com.zack.libs.httpclient.data;

import java.util.List;

public class ListResult<T> extends BaseResult<List<T>> {
}
