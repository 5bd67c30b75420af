/*
 * RxJava error action for the test explanation screen. It receives the throwable and discards it,
 * so errors produce no visible reaction.
 */
package app.listener;

import com.zalvetra.doctor.activity.TestExplainActivity;

import rx.functions.Action1;

public class TestExplainErrorListener implements Action1<Throwable> {


    public final TestExplainActivity activity;

    public TestExplainErrorListener(TestExplainActivity activity){
        this.activity=activity;
    }

    @Override
    public void call(Throwable throwable) {

    }
}
