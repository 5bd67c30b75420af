/*
 * Callback contract for player and cast events: onPlayerEvent takes one of the integer codes below
 * plus an event-specific payload object.
 */
package app.player.listener;

/**
 * 播放参数回调
 */
public interface PlayerEventListener {

    void onPlayerEvent(int event, Object obj);

    void onPlayerMessage(String message);

    int EVENT_EXIT = 11;
    int EVENT_RETRY = 12;
    int EVENT_START = 20;
    int EVENT_PAUSE = 21;
    int EVENT_COMPLETE = 22;
    int EVENT_END = 23;
    int EVENT_SEEK_DONE = 24;
    /**
     * The handler reads this payload as a long array holding duration, then position.
     */
    int EVENT_PROGRESS = 25;
    int EVENT_PLAY_ERROR = 26;

    int EVENT_HIDE = 1;
    int EVENT_AUTH_ERROR = 2;
    int EVENT_REFRESH = 3;
    int EVENT_STOP = 10;
}
