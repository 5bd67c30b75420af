/*
 * Holds one page of single-item search results: PageCount plus question groups of the same
 * ListContainerBean type TiKuKaoShiBean uses, so search hits share a paper's question structure,
 * sub-questions and explanations included.
 */
package com.zalvetra.doctor.bean.result;

import java.util.List;

/**
 * 单项搜索习题 (api/SearchResult)
 */
public class TiKuKaoShiBeanOld extends BaseResult {

    public int PageCount;
    public List<TiKuKaoShiBean.ListContainerBean> ListContainer;

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public List<TiKuKaoShiBean.ListContainerBean> getListContainer() {
        return ListContainer;
    }

    public void setListContainer(List<TiKuKaoShiBean.ListContainerBean> ListContainer) {
        this.ListContainer = ListContainer;
    }
}
