/*
 * Extends BaseResult with one page of InfoBean entries and paging counters. Each entry carries an
 * image string, a NewSrc string, a title, an IsShare int, an ActivityId and a LinkType. The status
 * fields come from the parent class, so MsgCode and ErrMsg are read through BaseResult's getters.
 */
package com.zalvetra.doctor.bean.result;

import java.util.List;

public class LunBoBean extends BaseResult{

    /**
     * The four counters default to 0 when not set and are not checked against the size of Info.
     */
    public int PageCount;
    public int PageIndex;
    public int PageSize;
    public int TotalCount;
    public List<InfoBean> Info;


    public int getPageCount() {
        return PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public List<InfoBean> getInfo() {
        return Info;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public void setInfo(List<InfoBean> Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        public String NewImage;
        public String NewSrc;
        public String NewTitle;
        /**
         * IsShare is an int that defaults to 0; its values are not interpreted here.
         */
        public int IsShare;
        public int ActivityId;
        /**
         * LinkType is an int stored as given. Nothing here uses it to choose between NewSrc and
         * ActivityId, so that choice rests with the code that reads it.
         */
        public int LinkType;

        public String getNewImage() {
            return NewImage;
        }

        public String getNewSrc() {
            return NewSrc;
        }

        public String getNewTitle() {
            return NewTitle;
        }

        public int getIsShare() {
            return IsShare;
        }

        public int getActivityId() {
            return ActivityId;
        }

        public int getLinkType() {
            return LinkType;
        }

        public void setNewImage(String NewImage) {
            this.NewImage = NewImage;
        }

        public void setNewSrc(String NewSrc) {
            this.NewSrc = NewSrc;
        }

        public void setNewTitle(String NewTitle) {
            this.NewTitle = NewTitle;
        }

        public void setIsShare(int IsShare) {
            this.IsShare = IsShare;
        }

        public void setActivityId(int ActivityId) {
            this.ActivityId = ActivityId;
        }

        public void setLinkType(int LinkType) {
            this.LinkType = LinkType;
        }
    }
}
