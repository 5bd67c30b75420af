/*
 * Stand-in for bilibili's ijkplayer (not served): IjkMediaPlayer. The real one plays through its own native FFmpeg
 * libraries, which can't be had here; this one is the AndroidMediaPlayer (android.media.MediaPlayer). There is no native
 * library to load. The speed goes to MediaPlayer's PlaybackParams while playing (a MediaPlayer given a speed while
 * paused would start), else at the next start().
 */
package tv.danmaku.ijk.media.player;

import android.media.PlaybackParams;

public class IjkMediaPlayer extends AndroidMediaPlayer {
    private float speed = 1f;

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
