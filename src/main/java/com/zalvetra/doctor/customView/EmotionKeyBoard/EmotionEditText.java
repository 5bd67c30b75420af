/*
 * Inflates its own layout and routes the hand-up and send buttons and the input's focus changes to
 * a single InputListener. The hand-up state lives in isHandUp and is flipped before the listener
 * hears it; sending passes the trimmed text and then clears the box. Until setInputListener is
 * called, clicks are dropped and focus changes go unreported.
 */
package com.zalvetra.doctor.customView.EmotionKeyBoard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetra.doctor.R;

/**
 * 直播聊天输入栏：举手、输入框、发送。发送后清空输入框；举手按钮在“举手”和“取消举手”之间切换。
 */
public class EmotionEditText extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener {

    public interface InputListener {
        void onKeyboardChanged(boolean show);

        void onHandUp(boolean isHandUp);

        void onSend(String content);
    }

    public EditText editText;
    public TextView btnHandUp;
    public TextView btnSend;
    public boolean isHandUp;
    public InputListener inputListener;

    public EmotionEditText(Context context) {
        this(context, null);
    }

    public EmotionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_emotion_edit_text, this, true);
        editText = findViewById(R.id.et_emotion_input);
        btnHandUp = findViewById(R.id.tv_hand_up);
        btnSend = findViewById(R.id.tv_send);
        btnHandUp.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        editText.setOnFocusChangeListener(this);
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    public void onClick(View v) {
        // With no listener, clicks change nothing, so the hand-up label and isHandUp stay in step
        // with what a listener was told.
        if (inputListener == null) {
            return;
        }
        if (v == btnHandUp) {
            isHandUp = !isHandUp;
            btnHandUp.setText(isHandUp ? "取消举手" : "举手");
            inputListener.onHandUp(isHandUp);
        } else {
            String content = editText.getText().toString().trim();
            // Whitespace-only input such as "   " trims to empty and is neither sent nor cleared.
            if (!TextUtils.isEmpty(content)) {
                inputListener.onSend(content);
                editText.setText("");
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Reports input focus as the keyboard being shown or hidden; the keyboard itself is never
        // checked.
        if (inputListener != null) {
            inputListener.onKeyboardChanged(hasFocus);
        }
    }
}
