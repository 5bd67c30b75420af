/*
 * Holds one page of paper records together with the paging counters and the status fields. Each
 * InfoBean pairs a paper id and title with a doNum count. The counters are stored exactly as
 * given, and nothing here derives one from another or checks them against the size of Info.
 */
package com.zalvetra.doctor.bean.result;

import java.util.List;

public class ErrorListBean {

    public String ErrMsg;
    public String MsgCode;
    /**
     * PageCount, PageIndex, PageSize and TotalCount are plain ints that default to 0 when not set.
     * A zero PageSize or PageCount must therefore be handled before either is used as a divisor.
     */
    public int PageCount;
    public int PageIndex;
    public int PageSize;
    public int TotalCount;
    public List<InfoBean> Info;

    public String getErrMsg() {
        return ErrMsg;
    }

    public String getMsgCode() {
        return MsgCode;
    }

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

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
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

    /**
     * One record per paper. Its int fields default to 0 and paperTitle to null when absent.
     */
    public static class InfoBean {

        public int doNum;
        public int paperId;
        public String paperTitle;

        public int getDoNum() {
            return doNum;
        }

        public int getPaperId() {
            return paperId;
        }

        public String getPaperTitle() {
            return paperTitle;
        }

        public void setDoNum(int doNum) {
            this.doNum = doNum;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }

        public void setPaperTitle(String paperTitle) {
            this.paperTitle = paperTitle;
        }
    }
}
