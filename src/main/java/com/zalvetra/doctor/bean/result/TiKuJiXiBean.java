/*
 * Holds the explained questions of a paper or the collected questions; Info wraps
 * LstTExamSubjects, one entry per question. Each entry is Serializable, and every TiKuKaoShiBean
 * type it reuses for images, explanations and sub-questions is Serializable too, which Java
 * serialization requires of each nested object. Reusing those types gives an entry the same shape
 * as a question on the exam page.
 */
package com.zalvetra.doctor.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * 试卷解析 / 收藏试题 (architecture/wrongAnalysis, architecture/subjectsCollection)
 */
public class TiKuJiXiBean extends BaseResult {

    public InfoBean Info;

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        public List<LstTExamSubjectsBean> LstTExamSubjects;

        public List<LstTExamSubjectsBean> getLstTExamSubjects() {
            return LstTExamSubjects;
        }

        public void setLstTExamSubjects(List<LstTExamSubjectsBean> LstTExamSubjects) {
            this.LstTExamSubjects = LstTExamSubjects;
        }

        /**
         * One explained question; IsCollect is 1 when collected.
         */
        public static class LstTExamSubjectsBean implements Serializable {

            /**
             * SbjId, SbjType, SbjTypeName, SbjContent and IsCollect have accessors; the fields
             * below them have none and are read directly.
             */
            public int SbjId;
            public int SbjType;
            public String SbjTypeName;
            public String SbjContent;
            /**
             * An int here, while TiKuKaoShiBean keeps IsCollect as the string "1", so code copying
             * between the two beans must convert.
             */
            public int IsCollect;
            // 题目的其余部分，解析页按做题页的样子显示（TestExplainActivity）
            public String DefineNO;
            /**
             * Holds the letters, as in TiKuKaoShiBean; ReplyAnswer beside it is the answer stored
             * in the report.
             */
            public String RightAnswer;
            public String ReplyAnswer;
            public List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstImgBean> FullImg;
            public List<String> LstSubjectOptions;
            /**
             * This is the question-level explanation type, so each section can also list its own
             * images.
             */
            public List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean> LstExplain;
            public String ExplainPoint;
            /**
             * Sub-questions of a shared-stem question, of the same type TiKuKaoShiBean nests under
             * its questions.
             */
            public List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> LstTExamSubjects;

            public int getSbjId() {
                return SbjId;
            }

            public void setSbjId(int SbjId) {
                this.SbjId = SbjId;
            }

            public int getSbjType() {
                return SbjType;
            }

            public void setSbjType(int SbjType) {
                this.SbjType = SbjType;
            }

            public String getSbjTypeName() {
                return SbjTypeName;
            }

            public void setSbjTypeName(String SbjTypeName) {
                this.SbjTypeName = SbjTypeName;
            }

            public String getSbjContent() {
                return SbjContent;
            }

            public void setSbjContent(String SbjContent) {
                this.SbjContent = SbjContent;
            }

            public int getIsCollect() {
                return IsCollect;
            }

            public void setIsCollect(int IsCollect) {
                this.IsCollect = IsCollect;
            }
        }
    }
}
