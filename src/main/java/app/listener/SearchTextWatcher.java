package app.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zalvetra.doctor.activity.SearchActivity;

import app.util.ToastUtil;

/**
 * Text watcher for search input field
 * 
 * 搜索输入框文本变化监听器
 * Controls button states and character limits during search input
 * 在搜索输入期间控制按钮状态和字符限制
 */
public class SearchTextWatcher implements TextWatcher {
    private final SearchActivity activity;

    /**
     * Creates a new SearchTextWatcher
     * @param activity The search activity that owns this watcher
     *                搜索Activity，该监听器的所有者
     */
    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 未使用
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 未使用
    }

    /**
     * Runs after every edit. The cursor always ends up at the end of the text, even when the user
     * edited in the middle.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Trimmed text drives both checks, so whitespace-only input counts as empty.
        String searchContent = text.trim();
        
        // 根据是否有内容显示/隐藏搜索历史
        if (searchContent.length() > 0) {
            activity.ll_history.setVisibility(View.GONE);
            activity.tv_search.setEnabled(true);
        } else {
            activity.ll_history.setVisibility(View.VISIBLE);
            SearchActivity.getSearchStateView(activity).reset();
            SearchActivity.refreshHistory(activity);
            activity.tv_search.setEnabled(false);
        }
        
        // 限制输入长度（硬编码限制为38字符）
        if (searchContent.length() > 38) {
            ToastUtil.show("字数超过限制");
            // setText re-fires this watcher with the 38-character trimmed text, which then passes
            // the limit. Leading and trailing spaces are dropped.
            String limited = searchContent.substring(0, 38);
            activity.et_search.setText(limited);
        }
        
        // 设置光标到文本末尾
        activity.et_search.setSelection(activity.et_search.getText().length());
    }
}
