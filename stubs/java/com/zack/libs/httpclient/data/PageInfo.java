// Stand-in for com.zack.libs.httpclient.data.PageInfo: the "page_info" object of a paged request,
// written by Gson. setPageNum and setPageIndex name the same page number.
package com.zack.libs.httpclient.data;

import com.google.gson.annotations.SerializedName;

public class PageInfo {
    @SerializedName("page_index")
    private Integer pageIndex;
    @SerializedName("page_size")
    private Integer pageSize;

    public void setPageNum(int pageNum) {
        this.pageIndex = pageNum;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
