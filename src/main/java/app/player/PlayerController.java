/*
 * Holds only a nested callback type; implementers get one int per state change.
 */
package app.player;

/**
 * 播放器控制：播放状态变化的回调，值为 ZPlayer 的状态（statusLoading、statusPlaying、statusError、statusCompleted 等）。
 */
public interface PlayerController {

    interface OnValueChangeListener {
        void onValueChanged(int value);
    }
}
