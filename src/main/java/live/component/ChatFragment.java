/*
 * A chat tab view that inflates a message list and an input box. It displays each public chat
 * message it receives as a ChatController once it is registered with LiveSdkManager, and it sends
 * typed text through DWLive. Sending hides the soft keyboard. Back is only consumed while
 * keyboardShown is true.
 */
package live.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.LiveCCDocActivity;

import java.util.ArrayList;
import java.util.List;

import live.controller.ChatController;

/**
 * 聊天页（直播页的“聊天”标签）：直播间的公聊消息列表和输入框，发送的消息经 SDK 发往直播间。
 */
public class ChatFragment extends LinearLayout implements ChatController, View.OnClickListener {

    public final List<String> messages = new ArrayList<>();
    public final ArrayAdapter<String> adapter;
    public final EditText etChat;
    /** 软键盘是否弹出（LiveCCDocLayoutListener 随布局变化更新）。 */
    public boolean keyboardShown;

    public ChatFragment(LiveCCDocActivity activity) {
        super(activity);
        setOrientation(VERTICAL);
        LayoutInflater.from(activity).inflate(R.layout.view_live_chat, this, true);
        // The adapter is backed by messages itself, so onChatMessage appends there and then
        // notifies the adapter to redraw.
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, messages);
        ((ListView) findViewById(R.id.lv_chat)).setAdapter(adapter);
        etChat = findViewById(R.id.et_chat);
        findViewById(R.id.btn_chat_send).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Text that is empty after trimming, for example only spaces, sends nothing and leaves the
        // box as it is.
        String text = etChat.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        DWLive.getInstance().sendPublicChatMsg(text);
        etChat.setText("");
        hideKeyboard();
    }

    @Override
    public void onChatMessage(ChatMessage message) {
        // Each line is the sender's name, a full-width colon, then the message text; the list only
        // grows and is never trimmed.
        messages.add(message.getUserName() + "：" + message.getMessage());
        adapter.notifyDataSetChanged();
    }

    /** 返回键先收起软键盘；已收起时返回 false，交给直播页处理。 */
    public boolean onBackPressed() {
        if (keyboardShown) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etChat.getWindowToken(), 0);
        }
    }
}
