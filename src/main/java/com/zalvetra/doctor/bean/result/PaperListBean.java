/*
 * Holds one page of the paper list: TotalCount and, in Info, the papers with their id, title,
 * button state and star count, each stored exactly as received with no checks or defaults.
 */
package com.zalvetra.doctor.bean.result;

import java.util.List;

/**
 * 试卷列表 (api/paperList)
 */
public class PaperListBean extends BaseResult {

    /**
     * An int, so a count the reply leaves out reads as 0, which looks the same as an empty list.
     */
    public int TotalCount;
    public List<InfoBean> Info;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Returns the same list object, not a copy, so edits made through it change this bean; it is
     * null until set.
     */
    public List<InfoBean> getInfo() {
        return Info;
    }

    public void setInfo(List<InfoBean> Info) {
        this.Info = Info;
    }

    /**
     * BtnStatus: 0 start, 1 continue, 2 submit the saved answers, 3 redo. Degree is the number of stars.
     */
    public static class InfoBean {

        public int PaperId;
        public String PaperTitle;
        public int BtnStatus;
        public int Degree;

        public int getPaperId() {
            return PaperId;
        }

        public void setPaperId(int PaperId) {
            this.PaperId = PaperId;
        }

        public String getPaperTitle() {
            return PaperTitle;
        }

        public void setPaperTitle(String PaperTitle) {
            this.PaperTitle = PaperTitle;
        }

        public int getBtnStatus() {
            return BtnStatus;
        }

        public void setBtnStatus(int BtnStatus) {
            this.BtnStatus = BtnStatus;
        }

        public int getDegree() {
            return Degree;
        }

        public void setDegree(int Degree) {
            this.Degree = Degree;
        }
    }
}
