/*
 * One-method callback through which a player reports its position.
 */
package app.video.widget;

/**
 * 播放进度回调：播放中每秒报告当前位置（毫秒）。
 */
public interface PlayerListener {
    void onPlayTimeChanged(int curPosition);
}
