/*
 * Holds the questions of a paper, a practice run or a wrong-question drill: ListContainer groups
 * questions, each group holds LstTExamSubjects, and a question of a shared-stem type carries its
 * own nested sub-question list. Every nested type is Serializable so a question, with its images,
 * explanations and sub-questions, can pass through Java serialization intact. PaperID, PaperName
 * and TotalUseTime describe the paper as a whole and have no accessors, so they are read as
 * fields. Images appear at three levels, each with its own Src-only type, and explanations at two,
 * only the question-level one listing images.
 */
package com.zalvetra.doctor.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * 试卷题目 (architecture/paperSubjects, brushProblem, brushWrongProblem)
 */
public class TiKuKaoShiBean extends BaseResult {

    /**
     * Null until set; the getter returns this same list, so edits through it change the bean.
     */
    public List<ListContainerBean> ListContainer;
    // 试卷 id（智能练习由服务器新建）、名称、继续做题时已用的秒数
    public int PaperID;
    public String PaperName;
    /**
     * In seconds, per the comment above; for example, 125 means 2 min 5 s already spent on the
     * paper.
     */
    public int TotalUseTime;

    public List<ListContainerBean> getListContainer() {
        return ListContainer;
    }

    public void setListContainer(List<ListContainerBean> ListContainer) {
        this.ListContainer = ListContainer;
    }

    /**
     * One group of questions; because a paper can spread its questions over several groups, a flat
     * question index has to add up the earlier group sizes first: with groups of 3 and 2, the
     * fifth question is index 1 of the second group.
     */
    public static class ListContainerBean implements Serializable {

        public List<LstTExamSubjectsBeanX> LstTExamSubjects;

        public List<LstTExamSubjectsBeanX> getLstTExamSubjects() {
            return LstTExamSubjects;
        }

        public void setLstTExamSubjects(List<LstTExamSubjectsBeanX> LstTExamSubjects) {
            this.LstTExamSubjects = LstTExamSubjects;
        }

        /**
         * One question. SbjType: 2 multiple choice, 5 and 10 case analysis, 16 and 51 shared stem with
         * sub-questions, anything else single choice. IsCollect is "1" when collected, RightAnswer the letters.
         */
        public static class LstTExamSubjectsBeanX implements Serializable {

            /**
             * SbjId, DefineNO and SbjType have same-named fields in
             * UserAnswer.LstTExamSubjectsBean, so an answer record can be filled by copying them
             * from the question.
             */
            public int SbjId;
            /**
             * The type test is by exact value, not by range: 3 and 99 both fall through to single
             * choice, and only 16 and 51 use the nested list below.
             */
            public int SbjType;
            public String SbjTypeName;
            public String SbjContent;
            /**
             * May be null or empty for a question without images; the getter substitutes no empty
             * list.
             */
            public List<LstImgBean> FullImg;
            /**
             * A string here, so compare it with "1".equals(...) rather than ==; TiKuJiXiBean keeps
             * the same flag as an int.
             */
            public String IsCollect;
            public String DefineNO;
            public String RightAnswer;
            /**
             * Option texts as plain strings, one per choice, kept in the order received.
             */
            public List<String> LstSubjectOptions;
            /**
             * Explanation sections of the question; unlike the sub-question explanations, each of
             * these also lists images in FullExplainImg.
             */
            public List<LstExplainBean> LstExplain;
            public String ExplainPoint;
            /**
             * Filled for the shared-stem types; each entry is a sub-question with its own content,
             * options, answer, timing and explanations, while this outer question holds the shared
             * part.
             */
            public List<LstTExamSubjectsBean> LstTExamSubjects;
            // 已保存的答案（继续做题）或报告里的答案（解析）
            public String ReplyAnswer;

            /**
             * ReplyAnswer has a getter but no setter, unlike the other fields, so code outside
             * this class can set it only through the public field.
             */
            public String getReplyAnswer() {
                return ReplyAnswer;
            }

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

            public List<LstImgBean> getFullImg() {
                return FullImg;
            }

            public void setFullImg(List<LstImgBean> FullImg) {
                this.FullImg = FullImg;
            }

            public String getIsCollect() {
                return IsCollect;
            }

            public void setIsCollect(String IsCollect) {
                this.IsCollect = IsCollect;
            }

            public String getDefineNO() {
                return DefineNO;
            }

            public void setDefineNO(String DefineNO) {
                this.DefineNO = DefineNO;
            }

            public String getRightAnswer() {
                return RightAnswer;
            }

            public void setRightAnswer(String RightAnswer) {
                this.RightAnswer = RightAnswer;
            }

            public List<String> getLstSubjectOptions() {
                return LstSubjectOptions;
            }

            public void setLstSubjectOptions(List<String> LstSubjectOptions) {
                this.LstSubjectOptions = LstSubjectOptions;
            }

            public List<LstExplainBean> getLstExplain() {
                return LstExplain;
            }

            public void setLstExplain(List<LstExplainBean> LstExplain) {
                this.LstExplain = LstExplain;
            }

            public String getExplainPoint() {
                return ExplainPoint;
            }

            public void setExplainPoint(String ExplainPoint) {
                this.ExplainPoint = ExplainPoint;
            }

            public List<LstTExamSubjectsBean> getLstTExamSubjects() {
                return LstTExamSubjects;
            }

            public void setLstTExamSubjects(List<LstTExamSubjectsBean> LstTExamSubjects) {
                this.LstTExamSubjects = LstTExamSubjects;
            }

            /**
             * One explanation section; its images use ExplainImgBean, a separate type that, like
             * LstImgBean, holds only Src.
             */
            public static class LstExplainBean implements Serializable {

                public String ExplainTitle;
                public String ExplainContent;
                public List<ExplainImgBean> FullExplainImg;

                public String getExplainTitle() {
                    return ExplainTitle;
                }

                public void setExplainTitle(String ExplainTitle) {
                    this.ExplainTitle = ExplainTitle;
                }

                public String getExplainContent() {
                    return ExplainContent;
                }

                public void setExplainContent(String ExplainContent) {
                    this.ExplainContent = ExplainContent;
                }

                public List<ExplainImgBean> getFullExplainImg() {
                    return FullExplainImg;
                }

                public void setFullExplainImg(List<ExplainImgBean> FullExplainImg) {
                    this.FullExplainImg = FullExplainImg;
                }

                public static class ExplainImgBean implements Serializable {

                    public String Src;

                    public String getSrc() {
                        return Src;
                    }

                    public void setSrc(String Src) {
                        this.Src = Src;
                    }
                }
            }

            /**
             * A question image with only its Src; TiKuJiXiBean reuses this type for its own
             * FullImg list.
             */
            public static class LstImgBean implements Serializable {

                public String Src;

                public String getSrc() {
                    return Src;
                }

                public void setSrc(String Src) {
                    this.Src = Src;
                }
            }

            /**
             * A sub-question of a shared-stem question (types 16 and 51). TimeUse is in seconds, CorrectRate a percent.
             */
            public static class LstTExamSubjectsBean implements Serializable {

                public int SbjId;
                public String SbjContent;
                /**
                 * Uses LstImgBeanX, a type separate from LstImgBean with the same single Src
                 * field, so the two image lists cannot be assigned to each other.
                 */
                public List<LstImgBeanX> FullImg;
                public List<String> LstSubjectOptions;
                public String RightAnswer;
                /**
                 * In seconds; for example, 90 is 1 min 30 s.
                 */
                public int TimeUse;
                /**
                 * Kept as text, not a number, so it must be parsed before comparing or averaging
                 * rates.
                 */
                public String CorrectRate;
                public String ExplainPoint;
                /**
                 * Inside this class the name refers to the nested LstExplainBean below, which has
                 * title and content but no images; it shadows the question-level LstExplainBean.
                 */
                public List<LstExplainBean> LstExplain;

                public int getSbjId() {
                    return SbjId;
                }

                public void setSbjId(int SbjId) {
                    this.SbjId = SbjId;
                }

                public String getSbjContent() {
                    return SbjContent;
                }

                public void setSbjContent(String SbjContent) {
                    this.SbjContent = SbjContent;
                }

                public List<LstImgBeanX> getFullImg() {
                    return FullImg;
                }

                public void setFullImg(List<LstImgBeanX> FullImg) {
                    this.FullImg = FullImg;
                }

                public List<String> getLstSubjectOptions() {
                    return LstSubjectOptions;
                }

                public void setLstSubjectOptions(List<String> LstSubjectOptions) {
                    this.LstSubjectOptions = LstSubjectOptions;
                }

                public String getRightAnswer() {
                    return RightAnswer;
                }

                public void setRightAnswer(String RightAnswer) {
                    this.RightAnswer = RightAnswer;
                }

                public int getTimeUse() {
                    return TimeUse;
                }

                public void setTimeUse(int TimeUse) {
                    this.TimeUse = TimeUse;
                }

                public String getCorrectRate() {
                    return CorrectRate;
                }

                public void setCorrectRate(String CorrectRate) {
                    this.CorrectRate = CorrectRate;
                }

                public String getExplainPoint() {
                    return ExplainPoint;
                }

                public void setExplainPoint(String ExplainPoint) {
                    this.ExplainPoint = ExplainPoint;
                }

                public List<LstExplainBean> getLstExplain() {
                    return LstExplain;
                }

                public void setLstExplain(List<LstExplainBean> LstExplain) {
                    this.LstExplain = LstExplain;
                }

                public static class LstExplainBean implements Serializable {

                    public String ExplainTitle;
                    public String ExplainContent;

                    public String getExplainTitle() {
                        return ExplainTitle;
                    }

                    public void setExplainTitle(String ExplainTitle) {
                        this.ExplainTitle = ExplainTitle;
                    }

                    public String getExplainContent() {
                        return ExplainContent;
                    }

                    public void setExplainContent(String ExplainContent) {
                        this.ExplainContent = ExplainContent;
                    }
                }

                public static class LstImgBeanX implements Serializable {

                    public String Src;

                    public String getSrc() {
                        return Src;
                    }

                    public void setSrc(String Src) {
                        this.Src = Src;
                    }
                }
            }
        }
    }
}
