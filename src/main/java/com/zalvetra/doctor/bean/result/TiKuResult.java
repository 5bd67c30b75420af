/*
 * Adds only ExtData to the common result fields, as a plain string that nothing here parses.
 */
package com.zalvetra.doctor.bean.result;

/**
 * Reply of Android.SpecialExam.SubmitExamPaperExercise; ExtData is the report id.
 */
public class TiKuResult extends BaseResult {

    public String ExtData;

    public String getExtData() {
        return ExtData;
    }

    public void setExtData(String ExtData) {
        this.ExtData = ExtData;
    }
}
