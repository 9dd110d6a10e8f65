// Stand-in for com.zack.libs.httpclient.data.PageInfo: the "page_info" object of a paged request,
// written by Gson.
package com.zack.libs.httpclient.data;

import com.google.gson.annotations.SerializedName;

public class PageInfo {
    @SerializedName("page_num")
    private Integer pageNum;
    @SerializedName("page_index")
    private Integer pageIndex;
    @SerializedName("page_size")
    private Integer pageSize;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
