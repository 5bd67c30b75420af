/*
 * Holds a finished paper's report: Info wraps the list of questions, each with its display number
 * DefineNO, its JudgeResult and its SbjType. A caller walks LstTExamSubjects in order to mark each
 * question; for example, results 1, 0, 2 mean one right, one unanswered and one wrong.
 */
package com.zalvetra.doctor.bean.result;

import java.util.List;

/**
 * 试卷报告 (architecture/report)
 */
public class TestReportBean extends BaseResult {

    public InfoBean Info;

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        /**
         * Null when the reply has no list; the getter hands back this same list, not a copy.
         */
        public List<LstTExamSubjectsBean> LstTExamSubjects;

        public List<LstTExamSubjectsBean> getLstTExamSubjects() {
            return LstTExamSubjects;
        }

        public void setLstTExamSubjects(List<LstTExamSubjectsBean> LstTExamSubjects) {
            this.LstTExamSubjects = LstTExamSubjects;
        }

        /**
         * JudgeResult: 0 unanswered, 1 right, other wrong.
         */
        public static class LstTExamSubjectsBean {

            public String DefineNO;
            /**
             * Only 0 and 1 have their own meaning, so a test for wrong answers has to exclude both
             * rather than match one value: 2, 3 and -1 all count as wrong.
             */
            public int JudgeResult;
            public int SbjType;

            public String getDefineNO() {
                return DefineNO;
            }

            public void setDefineNO(String DefineNO) {
                this.DefineNO = DefineNO;
            }

            public int getJudgeResult() {
                return JudgeResult;
            }

            public void setJudgeResult(int JudgeResult) {
                this.JudgeResult = JudgeResult;
            }

            public int getSbjType() {
                return SbjType;
            }

            public void setSbjType(int SbjType) {
                this.SbjType = SbjType;
            }
        }
    }
}
