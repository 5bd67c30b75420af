/*
 * Stand-in for bilibili's ijkplayer (not served): IjkMediaPlayer. The real one plays through its own native FFmpeg
 * libraries, which can't be had here; this one is the AndroidMediaPlayer (android.media.MediaPlayer). There is no native
 * library to load, and the FFmpeg options are kept but not applied. The speed goes to MediaPlayer's PlaybackParams while
 * playing (a MediaPlayer given a speed while paused would start), else at the next start().
 */
package tv.danmaku.ijk.media.player;

import android.media.PlaybackParams;

import java.util.LinkedHashMap;
import java.util.Map;

public class IjkMediaPlayer extends AndroidMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private final Map<String, String> options = new LinkedHashMap<>();
    private float speed = 1f;

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, long value) {
        setOption(category, name, String.valueOf(value));
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (isPlaying()) getInternalMediaPlayer().setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }

    @Override
    public void start() {
        super.start();
        getInternalMediaPlayer().setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }
}
