/*
 * Routes clicks from ZPlayer's control views to player actions by comparing the clicked view's id.
 * Each branch reads or changes ZPlayer's public state directly. The buttons cover play and pause,
 * full screen, the screen lock, leaving, continuing after the tip, settings, casting, several
 * popups, and switching between back play and video play.
 */
package app.player.widget;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.media.view.ZPlayer;

import app.util.ToastUtil;

public class ZPlayerControlListener implements View.OnClickListener{

    private final ZPlayer zPlayer;

    public ZPlayerControlListener(ZPlayer zPlayer) {
        this.zPlayer = zPlayer;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.view_jky_player_fullscreen) {
            zPlayer.toggleFullScreen();
        } else if (view.getId() == R.id.app_video_play) {
            // Both the play button and the centre play button pause or resume playback, then
            // restart the default auto-hide timeout.
            zPlayer.doPauseResume();
            zPlayer.show(zPlayer.defaultTimeout);
        } else if (view.getId() == R.id.view_jky_player_center_play) {
            zPlayer.doPauseResume();
            zPlayer.show(zPlayer.defaultTimeout);
        } else if (view.getId() == R.id.app_video_suoping) {
            // Unlocking swaps the icon back and shows the controls with the default timeout;
            // locking hides the controls at once.
            if (zPlayer.isLock) {
                zPlayer.isLock = false;
                zPlayer.app_video_suoping.setImageResource(R.drawable.superplayer_ic_ks);
                zPlayer.show(zPlayer.defaultTimeout);
            } else {
                zPlayer.isLock = true;
                zPlayer.app_video_suoping.setImageResource(R.drawable.superplayer_ic_hsp);
                zPlayer.hide(false);
            }
        } else if (view.getId() == R.id.app_video_finish) {
            // In full-screen-only or portrait mode, the back button finishes the activity;
            // otherwise it toggles full screen instead of leaving.
            if (zPlayer.fullScreenOnly || zPlayer.portrait) {
                zPlayer.activity.finish();
            } else {
                zPlayer.toggleFullScreen();
            }
        } else if (view.getId() == R.id.view_jky_player_tv_continue) {
            // Continue clears the tip, allows mobile playback, and plays the current url again
            // from currentPosition, so playback resumes where it stopped.
            zPlayer.showTip = false;
            zPlayer.allowMobile = true;
            zPlayer.query.id(R.id.view_jky_player_tip_control).gone();
            zPlayer.play(zPlayer.url, zPlayer.currentPosition);
        } else if (view.getId() == R.id.view_jky_play_iv_setting) {
            zPlayer.showSetting();
        } else if (view.getId() == R.id.view_jky_play_iv_tv) {
            zPlayer.browseDevices();
            zPlayer.showPopup(5);
        } else if (view.getId() == R.id.view_jky_play_timing_str) {
            zPlayer.showPopup(1);
        } else if (view.getId() == R.id.view_jky_play_Speed_str) {
            zPlayer.showPopup(2);
        } else if (view.getId() == R.id.view_jky_player_anthology) {
            zPlayer.showPopup(3);
        } else if (view.getId() == R.id.view_jky_play_backplay_str) {
            // Switching to mode 1 closes the settings dialog if one exists and reapplies the
            // full-screen UI when in full screen. It then shows the button that switches back to
            // mode 2.
            zPlayer.switchPlayMode(1);
            if (zPlayer.settingDialog != null) {
                zPlayer.settingDialog.dismiss();
                if (zPlayer.isFullScreen()) {
                    zPlayer.setFullScreenUi(true);
                }
            }

            zPlayer.view_jky_play_five_switch_video.setVisibility(View.VISIBLE);
            zPlayer.isBackPlay = true;
        } else if (view.getId() == R.id.view_jky_play_five_switch_video) {
            zPlayer.switchPlayMode(2);
            zPlayer.view_jky_play_five_switch_video.setVisibility(View.GONE);
            zPlayer.isBackPlay = false;
        } else if (view.getId() == R.id.view_jky_play_share_str) {
            // Only non-free courses get a response here, a toast and a closed popup; for free
            // courses this branch does nothing.
            if (!zPlayer.isFreeCourse) {
                ToastUtil.show("付费课程不支持分享");
                zPlayer.dismissPopup();
            }
        } else if (view.getId() == R.id.view_jky_play_qingxi_linear) {
            zPlayer.dismissPopup();
        } else if (view.getId() == R.id.view_jky_play_timing_linear) {
            zPlayer.dismissPopup();
        } else if (view.getId() == R.id.view_jky_play_dingshi_linear) {
            zPlayer.dismissPopup();
        }
    }
}
