/*
 * A two-button notice built on the shared dialog_common layout. onCreate fills in the title, body
 * and both button labels, then makes the dialog itself the click handler for both buttons. onClick
 * always dismisses first, and only the confirm button goes on to open WordsSettingActivity.
 */
package app.main.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.WordsSettingActivity;

/**
 * Shown instead of the words screen when today's plan is done: closing it keeps the plan, "修改计划" opens the
 * daily-count setting with WORDS_TYPE 1, which starts a new batch once a new count is saved.
 */
public class WordsPlanDialog extends Dialog implements View.OnClickListener {

    public WordsPlanDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up only after setContentView, because findViewById finds nothing
        // before a layout is set.
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText("温馨提示");
        ((TextView) findViewById(R.id.tv_dialog_body)).setText("今天的单词已经背完啦，明天再来吧！想多背一些可以修改每天学习的个数。");
        TextView cancel = findViewById(R.id.tv_dialog_cancel);
        cancel.setText("知道啦");
        cancel.setOnClickListener(this);
        TextView confirm = findViewById(R.id.tv_dialog_confirm);
        confirm.setText("修改计划");
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the id check closes the dialog for either button; the cancel button
        // does nothing more.
        dismiss();
        if (v.getId() == R.id.tv_dialog_confirm) {
            // getContext wraps the constructor's context, and starting an activity from a
            // non-Activity context without FLAG_ACTIVITY_NEW_TASK throws, so the dialog needs an
            // Activity context.
            Intent intent = new Intent(getContext(), WordsSettingActivity.class);
            // The extra is put as an int, so the receiver has to read it with getIntExtra.
            intent.putExtra("WORDS_TYPE", 1);
            getContext().startActivity(intent);
        }
    }
}
