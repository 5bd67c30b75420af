/*
 * RxJava action that makes the favorite icon clickable again when it receives a value. The Long
 * value itself is not read.
 */
package app.listener;

import com.zalvetra.doctor.activity.TestExplainActivity;

import rx.functions.Action1;

public class TestExplainFavoriteListener implements Action1<Long> {

    public final TestExplainActivity activity;

    public TestExplainFavoriteListener(TestExplainActivity activity){
        this.activity=activity;
    }

    @Override
    public void call(Long aLong) {
        activity.iv_shoucang.setClickable(true);
    }

}
