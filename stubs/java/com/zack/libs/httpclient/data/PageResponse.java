// Stand-in for com.zack.libs.httpclient.data.PageResponse: a paged reply; data holds the page's
// list.
package com.zack.libs.httpclient.data;


import java.util.List;


public class PageResponse<T> extends BaseResponse<PageResponse.Page<T>> {

    public static class Page<T> {
        public List<T> list;
    }
}
