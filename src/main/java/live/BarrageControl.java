/*
 * Pause and resume hooks that LiveSdkManager calls on stream ban and unban.
 */
package live;

/**
 * 弹幕开关：直播间在推流被禁止时暂停弹幕，解禁后恢复。
 */
public interface BarrageControl {
    void pauseBarrage();

    void resumeBarrage();
}
