/*
 * Wraps an IjkVideoView with its own controller, dialogs, touch gestures and screen casting. The
 * host page must forward back presses, configuration changes and lifecycle calls to it. Events
 * from the video view, seek bar, touch box and cast player go to helper listener objects
 * constructed with this player, which read and change its private state through the static
 * accessors at the end. play loads a source and moves the status to loading. statusChange keeps
 * the spinner, the tip overlay and onValueChangeListener in step with the status. onDestroy stops
 * playback and unregisters the network receiver.
 */
package com.zalvetra.doctor.media.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayer;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceManager;
import com.zalvetra.doctor.R;

import java.util.List;
import java.util.Locale;

import app.player.PlayerController;
import app.player.listener.PlayerEventListener;
import app.player.widget.CastDeviceListener;
import app.player.widget.CompletionListener;
import app.player.widget.ItemSelectDialogListener;
import app.player.widget.LelinkDeviceAdapter;
import app.player.widget.LessonAdapter;
import app.player.widget.LessonBean;
import app.player.widget.NoOpRunnable;
import app.player.widget.PlayerHandler;
import app.player.widget.SeekBarListener;
import app.player.widget.SpeedClickListener;
import app.player.widget.ToggleClickListener;
import app.player.widget.ZPlayerControlListener;
import app.player.widget.ZPlayerErrorListener;
import app.player.widget.ZPlayerEventHandler;
import app.player.widget.ZPlayerInfoListener;
import app.player.widget.ZPlayerLayoutRunnable;
import app.player.widget.ZPlayerOrientationListener;
import app.player.widget.ZPlayerPreparedListener;
import app.player.widget.ZPlayerTouchListener;
import app.util.AppPrefs;
import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;

/**
 * 录播/回放播放器：ijk 视频view 加控制栏（播放暂停、进度、定时关闭、选集、全屏、锁屏）、手势（快进、音量、亮度）、
 * 音频模式（后台播放）、投屏（乐播）和播放状态提示。设置方法返回本身，可以链式调用。
 */
public class ZPlayer extends RelativeLayout implements PlayerRadioGroup.OnCheckedChangeListener {

    /** 网络变化 */
    public interface NetworkListener {
        void onNetworkUnavailable();

        void onNetworkDisconnected();

        void onWifiNetwork();

        void onMobileNetwork();
    }

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnFullScreenChangeListener {
        void onFullScreenChange(boolean isFullScreen);
    }

    /** 定时关闭：选中后收到剩余秒数（1800、3600），取消时收到 0 */
    public interface PlayerListener {
        void onProgress(long time);
    }

    /**
     * Adds nothing to PlayerListener; it is only a second name for it.
     */
    public interface OnProgressListener extends PlayerListener {
    }

    /** 定时关闭（同 PlayerListener） */
    public interface OnTimeChangedListener {
        void onTimeChanged(long time);
    }

    /** 全屏选集 */
    public interface OnLessonChangeListener {
        void onLessonChange(int position);
    }

    /** 按 id 找控件再改它：query.id(R.id.x).gone() / visible() / text("...") */
    public class Query {
        /**
         * One Query is shared by the whole player. gone, visible and text act on whatever view the
         * last id() call found, so every chain must start with id().
         */
        private View view;

        public Query id(int id) {
            view = findViewById(id);
            return this;
        }

        public Query gone() {
            view.setVisibility(GONE);
            return this;
        }

        public Query visible() {
            view.setVisibility(VISIBLE);
            return this;
        }

        /**
         * Casts to TextView, so text() is valid only after id() has found a TextView.
         */
        public Query text(CharSequence text) {
            ((TextView) view).setText(text);
            return this;
        }
    }

    /**
     * Instance constants, read by helper classes through getStatusError and the related accessors.
     * status always holds one of them.
     */
    public final int statusError = -1, statusIdle = 0, statusLoading = 1, statusPlaying = 2, statusCompleted = 3;

    public Activity activity;
    public IjkVideoView USER_PLAYER;
    public ImageView app_video_suoping;
    public View view_jky_play_five_switch_video;
    public SeekBar seekBar;
    public final Query query = new Query();
    public AudioManager mAudioManager;
    /**
     * Bound to the main looper, so messages sent from any thread are handled on the UI thread.
     */
    public final Handler mHandler = new PlayerHandler(this, Looper.getMainLooper());
    /** 设置弹窗；lessonDialog 是选集、定时关闭、投屏设备共用的弹窗（showPopup 切换内容） */
    public Dialog settingDialog, lessonDialog;
    /**
     * The default is a no-op runnable, so completion handling can run it even when no listener was
     * set.
     */
    public Runnable onCompleteRunnable = new NoOpRunnable(this);
    public OnLessonChangeListener onLessonChangeListener;

    /**
     * url starts as an empty string, not null. tpUrl, highUrl and superUrl stay null until set.
     * When highUrl is set it is the one sent to a cast device.
     */
    public String url = "", tpUrl, highUrl, superUrl;
    public int currentPosition;
    public long duration;
    /**
     * -1 means no pending seek from a horizontal drag. endGesture sends message 3 only when this
     * is 0 or more.
     */
    public long newPosition = -1;
    /**
     * Delay in milliseconds that showController and toggleControlPanel pass to show.
     */
    public int defaultTimeout = 3000;
    public boolean fullScreenOnly, instantSeeking, isBackPlay, isDragging, isFreeCourse, isLive, isLock, isPaused, isShowing,
            showTip, isLocal, autoPlay;
    /** 移动网络下已点过“继续播放” */
    public boolean allowMobile;
    /**
     * Changed through setPortrait after rotation; isFullScreen is its negation.
     */
    public boolean portrait = true;

    /**
     * Private, so it changes only through statusChange, which also updates the overlays and the
     * value listener.
     */
    private int status = statusIdle;
    private boolean prepared, castPanelShown, castPaused, pausedByLifecycle;
    /**
     * -1 means no drag in progress. volume and brightness are captured when a drag starts and
     * reset in endGesture, so each drag is measured from its own starting value. selectedDevice is
     * -1 until a device is chosen.
     */
    private int volume = -1, selectedDevice = -1;
    private float brightness = -1;
    private final ZPlayerOrientationListener orientationListener;
    private final PlayerEventListener eventHandler = new ZPlayerEventHandler(this);
    private final View castPanel;
    private final LelinkDeviceAdapter deviceAdapter;
    private LessonAdapter lessonAdapter;
    private LelinkPlayer lelinkPlayer;
    private BroadcastReceiver networkReceiver;

    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnPreparedListener onPreparedListener;
    private OnFullScreenChangeListener onFullScreenChangeListener;
    private PlayerListener playerListener;
    private OnTimeChangedListener onTimeChangedListener;
    private app.video.widget.PlayerListener playTimeListener;
    private PlayerController.OnValueChangeListener onValueChangeListener;

    public ZPlayer(Context context) {
        this(context, null);
    }

    public ZPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity, otherwise this cast throws ClassCastException. The
        // activity is needed for orientation, window brightness and system UI flags.
        activity = (Activity) context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.view_zplayer, this, true);
        USER_PLAYER = (IjkVideoView) findViewById(R.id.video_view);
        USER_PLAYER.setOnPreparedListener(new ZPlayerPreparedListener(this));
        USER_PLAYER.setOnCompletionListener(new CompletionListener(this));
        USER_PLAYER.setOnErrorListener(new ZPlayerErrorListener(this));
        USER_PLAYER.setOnInfoListener(new ZPlayerInfoListener(this));
        app_video_suoping = (ImageView) findViewById(R.id.app_video_suoping);
        view_jky_play_five_switch_video = findViewById(R.id.view_jky_play_five_switch_video);
        castPanel = findViewById(R.id.view_jky_player_cast_panel);
        seekBar = (SeekBar) findViewById(R.id.app_video_seekBar);
        // Progress runs from 0 to 1000, in thousandths of the duration, whatever the video length;
        // setProgress does the conversion.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        orientationListener = new ZPlayerOrientationListener(this, context);

        View touchBox = findViewById(R.id.app_video_box);
        touchBox.setOnClickListener(new ToggleClickListener(this));
        // onGesture receives the start x, the horizontal distance and the upward distance (start y
        // minus current y), so dragging up is positive. Scrolls with a null start event are
        // ignored.
        touchBox.setOnTouchListener(new ZPlayerTouchListener(this, new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return e1 != null && onGesture(e1.getX(), e2.getX() - e1.getX(), e1.getY() - e2.getY());
            }
        })));
        // Exiting a cast goes through the same event handler as the cast-player callbacks, with
        // the message to show.
        findViewById(R.id.app_video_cast_exit).setOnClickListener(v -> eventHandler.onPlayerEvent(PlayerEventListener.EVENT_STOP, "已退出投屏"));

        settingDialog = new Dialog(context, R.style.Dialog);
        settingDialog.setContentView(R.layout.dialog_player_setting);
        settingDialog.findViewById(R.id.tv_setting_speed).setOnClickListener(new SpeedClickListener(this));
        // lessonDialog holds the timing and speed radio groups, which both report to
        // onCheckedChanged below and are told apart by group id, plus the device and lesson lists.
        lessonDialog = new Dialog(context, R.style.Dialog);
        lessonDialog.setContentView(R.layout.view_zplayer_popup);
        ((PlayerRadioGroup) lessonDialog.findViewById(R.id.view_jky_play_dingshi_linear)).setOnCheckedChangeListener(this);
        ((PlayerRadioGroup) lessonDialog.findViewById(R.id.view_jky_play_speed_linear)).setOnCheckedChangeListener(this);
        deviceAdapter = new LelinkDeviceAdapter(context);
        deviceAdapter.setItemClickListener(new CastDeviceListener(this));
        RecyclerView devices = (RecyclerView) lessonDialog.findViewById(R.id.rv_player_devices);
        devices.setLayoutManager(new LinearLayoutManager(context));
        devices.setAdapter(deviceAdapter);
        ((RecyclerView) lessonDialog.findViewById(R.id.rv_player_lessons)).setLayoutManager(new LinearLayoutManager(context));

        ZPlayerControlListener controlListener = new ZPlayerControlListener(this);
        // All these controls share one ZPlayerControlListener instance.
        for (int id : new int[]{R.id.view_jky_player_fullscreen, R.id.app_video_play, R.id.view_jky_player_center_play, R.id.app_video_suoping,
                R.id.app_video_finish, R.id.view_jky_player_tv_continue, R.id.view_jky_play_iv_setting, R.id.view_jky_play_iv_tv,
                R.id.view_jky_play_timing_str, R.id.view_jky_play_Speed_str, R.id.view_jky_player_anthology, R.id.view_jky_play_five_switch_video}) {
            findViewById(id).setOnClickListener(controlListener);
        }
        settingDialog.findViewById(R.id.view_jky_play_backplay_str).setOnClickListener(controlListener);
        settingDialog.findViewById(R.id.view_jky_play_share_str).setOnClickListener(controlListener);
        lessonDialog.findViewById(R.id.view_jky_play_timing_linear).setOnClickListener(controlListener);
        // force is true so the controller starts hidden even though isShowing is still false.
        hide(true);
    }

    // ---------------------------------------------------------------- 设置（链式）

    public ZPlayer setFullScreenOnly(boolean fullScreenOnly) {
        this.fullScreenOnly = fullScreenOnly;
        // Forces landscape only when turned on; turning it off does not restore portrait. While it
        // is set, onConfigurationChanged and onBackPressed ignore orientation.
        if (fullScreenOnly) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        return this;
    }

    public ZPlayer setLive(boolean isLive) {
        this.isLive = isLive;
        // INVISIBLE rather than GONE, so the seek bar keeps its space in the layout.
        seekBar.setVisibility(isLive ? INVISIBLE : VISIBLE);
        return this;
    }

    /** 标题栏的返回键；不显示时留出位置，页面可以在那里放自己的返回键 */
    public ZPlayer setShowNavIcon(boolean show) {
        findViewById(R.id.app_video_finish).setVisibility(show ? VISIBLE : INVISIBLE);
        return this;
    }

    /** 网络变化通知；本地视频不通知 */
    public ZPlayer setNetworkListener(final NetworkListener listener) {
        // Unregisters any previous receiver, so repeated calls keep only one registration.
        if (networkReceiver != null) getContext().unregisterReceiver(networkReceiver);
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Checked on every broadcast, so setIsLocal may be called after the listener is
                // set.
                if (isLocal) return;
                NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                // Cases are tested in this order: no active network, then not connected, then
                // Wi-Fi. Every other connected type is reported as mobile.
                if (info == null) {
                    listener.onNetworkUnavailable();
                } else if (!info.isConnected()) {
                    listener.onNetworkDisconnected();
                } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    listener.onWifiNetwork();
                } else {
                    listener.onMobileNetwork();
                }
            }
        };
        // Registered on getContext(), the same context onDestroy unregisters from.
        getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        return this;
    }

    /** 视频区总是铺满播放器（"fitParent"），不另做缩放 */
    public ZPlayer setScaleType(String scaleType) {
        return this;
    }

    public ZPlayer setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
        return this;
    }

    public ZPlayer setOnTimeChangedListener(OnTimeChangedListener listener) {
        onTimeChangedListener = listener;
        return this;
    }

    public ZPlayer setPlayTimeListener(app.video.widget.PlayerListener listener) {
        playTimeListener = listener;
        return this;
    }

    public ZPlayer setOnValueChangeListener(PlayerController.OnValueChangeListener listener) {
        onValueChangeListener = listener;
        return this;
    }

    public ZPlayer setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
        return this;
    }

    public ZPlayer setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
        return this;
    }

    public ZPlayer setOnFullScreenChangeListener(OnFullScreenChangeListener listener) {
        onFullScreenChangeListener = listener;
        return this;
    }

    public ZPlayer setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public ZPlayer setTitle(String title) {
        query.id(R.id.app_video_title).text(title);
        return this;
    }

    /** 播放完成后执行 */
    public ZPlayer setOnCompleteListener(Runnable runnable) {
        onCompleteRunnable = runnable;
        return this;
    }

    /** 全屏时可以选集 */
    public ZPlayer setLessonList(List<LessonBean> lessons, OnLessonChangeListener listener) {
        onLessonChangeListener = listener;
        // Replaces any previous adapter. Having one also lets onScreenModeChanged show the lesson
        // button in full screen.
        lessonAdapter = new LessonAdapter(getContext(), lessons);
        lessonAdapter.setItemSelectListener(new ItemSelectDialogListener(this));
        ((RecyclerView) lessonDialog.findViewById(R.id.rv_player_lessons)).setAdapter(lessonAdapter);
        return this;
    }

    public void setIsLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTpUrl(String tpUrl) {
        this.tpUrl = tpUrl;
    }

    public void setHighUrl(String highUrl) {
        this.highUrl = highUrl;
    }

    public void setSuperURL(String superUrl) {
        this.superUrl = superUrl;
    }

    // ---------------------------------------------------------------- 播放

    public void play(String url) {
        play(url, 0);
    }

    /** 从 position（毫秒）开始播放 url；移动网络下（设置里未允许）先提示，点“继续播放”再播 */
    public void play(String url, int position) {
        this.url = url;
        currentPosition = position;
        // The network type is read once per call. The mobile-data prompt is skipped for local
        // files, after the user allowed mobile playback, or when AppPrefs.isNoWifiPlay() is true.
        NetworkInfo network = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (!isLocal && !allowMobile && !AppPrefs.isNoWifiPlay() && network != null && network.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Returns before the new path is set, so the current video is only paused, while url
            // and currentPosition already hold the new request for a retry.
            USER_PLAYER.pause();
            showTip = true;
            query.id(R.id.app_video_tip_text).text("当前为移动网络，继续播放将消耗流量");
            query.id(R.id.view_jky_player_tip_control).visible();
            return;
        }
        showTip = false;
        query.id(R.id.view_jky_player_tip_control).gone();
        isPaused = false;
        // Stays false until the prepared listener sets it again through setPrepared.
        prepared = false;
        statusChange(statusLoading);
        USER_PLAYER.setVideoPath(url);
        // The seek is requested before start; position 0 skips it.
        if (position > 0) USER_PLAYER.seekTo(position);
        // Without autoPlay the source loads and then waits for the play button.
        if (autoPlay) USER_PLAYER.start();
        updatePausePlay();
    }

    public void pause() {
        USER_PLAYER.pause();
        updatePausePlay();
    }

    /** 播放键：暂停 / 继续，播完后从头播 */
    public void doPauseResume() {
        // After completion the play button restarts from 0 through play, which repeats the
        // mobile-network check.
        if (status == statusCompleted) {
            play(url, 0);
        } else if (USER_PLAYER.isPlaying()) {
            USER_PLAYER.pause();
            isPaused = true;
        } else {
            USER_PLAYER.start();
            isPaused = false;
        }
        updatePausePlay();
    }

    public int getCurrentPosition() {
        return USER_PLAYER.getCurrentPosition();
    }

    public int getDuration() {
        return USER_PLAYER.getDuration();
    }

    public void statusChange(int newStatus) {
        status = newStatus;
        // The loading view is visible only in statusLoading; every other status hides it.
        query.id(R.id.app_video_loading);
        if (newStatus == statusLoading) query.visible(); else query.gone();
        if (newStatus == statusError) {
            showTip = true;
            query.id(R.id.app_video_tip_text).text("视频加载失败");
            query.id(R.id.view_jky_player_tip_control).visible();
        } else if (newStatus == statusCompleted) {
            // Resets the saved position so the next play starts from the beginning.
            currentPosition = 0;
            updatePausePlay();
        }
        // The listener receives the raw status number, from -1 to 3.
        if (onValueChangeListener != null) onValueChangeListener.onValueChanged(newStatus);
    }

    /** 刷新进度条和时间，并报告当前位置 */
    public void setProgress() {
        // Skipped while isDragging is set, so the thumb is not moved under the user's finger.
        if (isDragging) return;
        int position = USER_PLAYER.getCurrentPosition();
        int total = USER_PLAYER.getDuration();
        if (total > 0) {
            duration = total;
            // The 1000L forces long arithmetic; for example, 3,000,000 ms times 1000 would
            // overflow an int. Example: 90,000 of 360,000 ms gives 250.
            seekBar.setProgress((int) (1000L * position / total));
        }
        // A position of 0 does not overwrite the saved position.
        if (position > 0) currentPosition = position;
        query.id(R.id.app_video_currentTime).text(generateTime(position));
        // Uses the last known duration, so the end time stays shown when getDuration returns 0 or
        // less.
        query.id(R.id.app_video_endTime).text(generateTime((int) duration));
        if (playTimeListener != null) playTimeListener.onPlayTimeChanged(position);
    }

    public String generateTime(int time) {
        int seconds = time / 1000;
        // Example: 3,725,000 ms is 3725 s and gives 01:02:05. 125,000 ms gives 02:05, with no hour
        // part. Fractions of a second are dropped.
        int h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public void updatePausePlay() {
        // A source that is still loading with autoPlay and was not paused by the user counts as
        // playing, so the label shows 暂停 before playback actually starts.
        boolean playing = USER_PLAYER.isPlaying() || (!isPaused && status == statusLoading && autoPlay);
        query.id(R.id.app_video_play).text(playing ? "暂停" : "播放");
        query.id(R.id.view_jky_player_center_play);
        // The center play button is also hidden while the screen is locked.
        if (playing || isLock) query.gone(); else query.visible();
    }

    // ---------------------------------------------------------------- 控制栏

    public void show(int timeout) {
        // When locked only the lock icon appears; the bars stay hidden and isShowing stays false.
        if (isLock) {
            app_video_suoping.setVisibility(VISIBLE);
        } else {
            query.id(R.id.app_video_top_box).visible();
            query.id(R.id.app_video_bottom_box).visible();
            // The lock icon appears with the bars only in landscape.
            app_video_suoping.setVisibility(portrait ? GONE : VISIBLE);
            isShowing = true;
            updatePausePlay();
            mHandler.sendEmptyMessage(1);
        }
        // Any pending message 2 is replaced by the new one. A timeout of 0 leaves none pending.
        mHandler.removeMessages(2);
        if (timeout != 0) mHandler.sendEmptyMessageDelayed(2, timeout);
    }

    public void hide(boolean force) {
        // Runs when forced, when shown or when locked. While locked, the lock icon itself stays
        // visible.
        if (force || isShowing || isLock) {
            mHandler.removeMessages(1);
            query.id(R.id.app_video_top_box).gone();
            query.id(R.id.app_video_bottom_box).gone();
            if (!isLock) app_video_suoping.setVisibility(GONE);
            isShowing = false;
        }
    }

    public void showController(boolean show) {
        if (show) show(defaultTimeout); else hide(false);
    }

    public void toggleControlPanel() {
        if (isShowing) hide(false); else show(defaultTimeout);
    }

    /** 1 定时关闭，2 倍速，3 选集，5 投屏设备 */
    public void showPopup(int type) {
        // Closes the setting dialog so only the popup remains open.
        settingDialog.dismiss();
        // Type 3 requires setLessonList to have been called first, because lessonAdapter is null
        // until then.
        if (type == 3) lessonAdapter.notifyDataSetChanged();
        lessonDialog.findViewById(R.id.view_jky_play_dingshi_linear).setVisibility(type == 1 ? VISIBLE : GONE);
        lessonDialog.findViewById(R.id.view_jky_play_speed_linear).setVisibility(type == 2 ? VISIBLE : GONE);
        lessonDialog.findViewById(R.id.rv_player_lessons).setVisibility(type == 3 ? VISIBLE : GONE);
        // Type 5 shows the device-list container. Any other number, such as 4, opens the dialog
        // with all four sections hidden.
        lessonDialog.findViewById(R.id.view_jky_play_qingxi_linear).setVisibility(type == 5 ? VISIBLE : GONE);
        lessonDialog.show();
    }

    public void dismissPopup() {
        lessonDialog.dismiss();
        settingDialog.dismiss();
    }

    public void showSetting() {
        settingDialog.show();
    }

    /** 定时关闭、倍速的选择 */
    @Override
    public void onCheckedChanged(PlayerRadioGroup group, int checkedId) {
        if (group.getId() == R.id.view_jky_play_speed_linear) {
            // The speed is parsed from the checked button's label with X removed, so "1.5X" gives
            // 1.5. Every label must parse as a float.
            String speed = ((TextView) group.findViewById(checkedId)).getText().toString();
            USER_PLAYER.setSpeed(Float.parseFloat(speed.replace("X", "")));
            // The rb_speed_10 button shows the default label 倍速; any other button shows its own
            // text.
            query.id(R.id.view_jky_play_Speed_str).text(checkedId == R.id.rb_speed_10 ? "倍速" : speed);
            dismissPopup();
            return;
        }
        // Only the two timing buttons set a time; any other checked id counts as cancel and
        // reports 0. Example: rb_timing_60 gives 3600 and the label 60分钟.
        long seconds = checkedId == R.id.rb_timing_30 ? 30 * 60 : checkedId == R.id.rb_timing_60 ? 60 * 60 : 0;
        query.id(R.id.view_jky_play_timing_str).text(seconds == 0 ? "定时" : seconds / 60 + "分钟");
        if (playerListener != null) playerListener.onProgress(seconds);
        if (onTimeChangedListener != null) onTimeChangedListener.onTimeChanged(seconds);
        dismissPopup();
    }

    /** 1 音频（后台播放，隐藏画面），2 视频 */
    public void switchPlayMode(int mode) {
        // Only the video view's visibility changes; playback itself is not touched.
        USER_PLAYER.setVisibility(mode == 1 ? INVISIBLE : VISIBLE);
    }

    // ---------------------------------------------------------------- 全屏

    public boolean isFullScreen() {
        return !portrait;
    }

    public void toggleFullScreen() {
        // Chooses the orientation from the current portrait flag. The layout is switched later,
        // through onConfigurationChanged.
        activity.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // With fullScreenOnly set, the layout is never switched and the orientation listener is
        // not re-enabled here.
        if (fullScreenOnly) return;
        // Posted to the handler, so the layout change runs after this call returns.
        mHandler.post(new ZPlayerLayoutRunnable(this, newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE));
        orientationListener.enable();
    }

    /**
     * Refreshes the full-screen label, the lesson and lock buttons, and the system UI from the
     * portrait flag, then notifies the listener.
     */
    public static void onScreenModeChanged(ZPlayer player) {
        boolean full = player.isFullScreen();
        player.query.id(R.id.view_jky_player_fullscreen).text(full ? "退出全屏" : "全屏");
        // The lesson button needs both full screen and a lesson list.
        player.findViewById(R.id.view_jky_player_anthology).setVisibility(full && player.lessonAdapter != null ? VISIBLE : GONE);
        player.app_video_suoping.setVisibility(full && (player.isShowing || player.isLock) ? VISIBLE : GONE);
        player.setFullScreenUi(full);
        if (player.onFullScreenChangeListener != null) player.onFullScreenChangeListener.onFullScreenChange(full);
    }

    /** 全屏时隐藏状态栏和导航栏（弹窗关闭后要再设一次） */
    public void setFullScreenUi(boolean full) {
        // With the immersive-sticky flag, the bars reappear briefly on an edge swipe and then hide
        // again.
        activity.getWindow().getDecorView().setSystemUiVisibility(full ? (SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY) : SYSTEM_UI_FLAG_VISIBLE);
    }

    /** 全屏时返回先退出全屏 */
    public boolean onBackPressed() {
        // Returns true when it handled the press by rotating to portrait; the page should then not
        // finish.
        if (!fullScreenOnly && !portrait) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- 手势

    /** 横向滑动快进快退，纵向右半边调音量、左半边调亮度 */
    private boolean onGesture(float startX, float deltaX, float deltaY) {
        // A locked screen ignores all gestures.
        if (isLock) return false;
        if (Math.abs(deltaX) > Math.abs(deltaY)) {
            // Live streams and unknown durations allow no seeking.
            if (isLive || duration <= 0) return false;
            // A full-width swipe moves at most 100 s, or the whole video if it is shorter.
            // Example: width 1000 px, a 250 px swipe and a 10-minute video give 250/1000 × 100,000
            // = 25,000 ms forward.
            long offset = (long) (deltaX / getWidth() * Math.min(duration, 100000L));
            // Clamped to the range 0 to duration. The value is only stored and shown here;
            // endGesture sends message 3 once it is set.
            newPosition = Math.max(0, Math.min(duration, USER_PLAYER.getCurrentPosition() + offset));
            query.id(R.id.app_video_fastForward_box).visible().text(generateTime((int) newPosition) + "/" + generateTime((int) duration));
        } else if (startX > getWidth() / 2f) {
            int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // The starting volume is read once per drag, so the result depends on the total drag
            // distance, not on each event.
            if (volume < 0) volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Example: with max 15, a drag up half the height from volume 6 gives 6 + 7 = 13,
            // since 7.5 truncates to 7.
            int value = Math.max(0, Math.min(max, volume + (int) (deltaY / getHeight() * max)));
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
            query.id(R.id.app_video_volume_box).visible().text("音量 " + (max == 0 ? 0 : value * 100 / max) + "%");
        } else {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // A window brightness of 0, or the default -1 that follows the system, is treated as
            // 0.5 for the starting point.
            if (brightness < 0) brightness = lp.screenBrightness <= 0 ? 0.5f : lp.screenBrightness;
            // The 0.01 floor keeps the screen from going fully dark. A full-height drag changes
            // brightness by 1.0.
            lp.screenBrightness = Math.max(0.01f, Math.min(1f, brightness + deltaY / getHeight()));
            activity.getWindow().setAttributes(lp);
            query.id(R.id.app_video_brightness_box).visible().text("亮度 " + (int) (lp.screenBrightness * 100) + "%");
        }
        return true;
    }

    public static void endGesture(ZPlayer player) {
        // Reset so the next drag reads the current volume and brightness again.
        player.volume = -1;
        player.brightness = -1;
        if (player.newPosition >= 0) {
            player.mHandler.removeMessages(3);
            player.mHandler.sendEmptyMessage(3);
        }
        player.mHandler.removeMessages(4);
        // Message 4 is sent 500 ms later and replaces any pending one.
        player.mHandler.sendEmptyMessageDelayed(4, 500);
    }

    // ---------------------------------------------------------------- 投屏

    public void browseDevices() {
        LelinkServiceManager manager = LelinkServiceManager.getInstance(getContext());
        manager.setOnBrowseListener((resultCode, list) -> {
            // A failed browse keeps the previous list; the empty hint follows whatever the adapter
            // holds.
            if (resultCode == IBrowseListener.BROWSE_SUCCESS) deviceAdapter.setServices(list);
            lessonDialog.findViewById(R.id.tv_player_devices_empty).setVisibility(deviceAdapter.getItemCount() == 0 ? VISIBLE : GONE);
        });
        manager.browse(LelinkServiceManager.TYPE_ALL);
    }

    public void setSelectedDevice(int index) {
        selectedDevice = index;
    }

    /** connected 为 false 时显示“正在连接” */
    public void updateCastView(boolean connected, int index) {
        castPanelShown = true;
        // index must be valid for the adapter's current service list.
        query.id(R.id.app_video_cast_text).text((connected ? "正在投屏：" : "正在连接：") + deviceAdapter.getServices().get(index).getName());
        refreshCastViews(this);
    }

    public void connectDevice(LelinkServiceInfo info) {
        // The cast player and its listeners are created once and reused for later connections.
        if (lelinkPlayer == null) {
            lelinkPlayer = new LelinkPlayer(getContext());
            lelinkPlayer.setConnectListener(new IConnectListener() {
                @Override
                public void onConnect(LelinkServiceInfo serviceInfo, int extra) {
                    // Uses selectedDevice, which setSelectedDevice must have set before
                    // connecting.
                    updateCastView(true, selectedDevice);
                    LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
                    // The high-quality URL is preferred when set.
                    playerInfo.setUrl(TextUtils.isEmpty(highUrl) ? url : highUrl);
                    // The cast start position is in seconds while the local position is in
                    // milliseconds, so 95,400 ms becomes 95.
                    playerInfo.setStartPosition(getCurrentPosition() / 1000);
                    lelinkPlayer.setDataSource(playerInfo);
                    lelinkPlayer.start();
                    // Local playback is paused once casting starts.
                    pause();
                }

                @Override
                public void onDisconnect(LelinkServiceInfo serviceInfo, int what, int extra) {
                    castPanelShown = false;
                    eventHandler.onPlayerEvent(PlayerEventListener.EVENT_EXIT, "投屏连接已断开");
                }
            });
            lelinkPlayer.setPlayerListener(new ILelinkPlayerListener() {
                @Override
                public void onStart() {
                    eventHandler.onPlayerEvent(PlayerEventListener.EVENT_START, null);
                }

                @Override
                public void onPause() {
                    eventHandler.onPlayerEvent(PlayerEventListener.EVENT_PAUSE, null);
                }

                @Override
                public void onCompletion() {
                    eventHandler.onPlayerEvent(PlayerEventListener.EVENT_COMPLETE, null);
                }

                @Override
                public void onStop() {
                    eventHandler.onPlayerEvent(PlayerEventListener.EVENT_HIDE, null);
                }

                @Override
                public void onError(int what, int extra) {
                    eventHandler.onPlayerEvent(PlayerEventListener.EVENT_PLAY_ERROR, what);
                }

                @Override
                public void onPositionUpdate(long duration, long position) {
                    // Duration and position are packed, in that order, into a two-element array
                    // for the event handler.
                    eventHandler.onPlayerEvent(PlayerEventListener.EVENT_PROGRESS, new long[]{duration, position});
                }
            });
        }
        lelinkPlayer.connect(info);
    }

    public static void stopCast(ZPlayer player) {
        player.castPanelShown = false;
        // The cast player object is kept, so connectDevice can reuse it.
        if (player.lelinkPlayer != null) player.lelinkPlayer.stop();
        refreshCastViews(player);
    }

    public static void refreshCastViews(ZPlayer player) {
        player.castPanel.setVisibility(player.castPanelShown ? VISIBLE : GONE);
        player.query.id(R.id.app_video_cast_exit).text(player.castPaused ? "已暂停，退出投屏" : "退出投屏");
    }

    public static View getCastPanel(ZPlayer player) {
        return player.castPanel;
    }

    public static boolean isCastPanelShown(ZPlayer player) {
        return player.castPanelShown;
    }

    public static void setCastPanelShown(ZPlayer player, boolean shown) {
        player.castPanelShown = shown;
    }

    public static void setCastPaused(ZPlayer player, boolean paused) {
        player.castPaused = paused;
    }

    // ---------------------------------------------------------------- 生命周期（由页面调用）

    /** 音频模式下退到后台继续播放 */
    public void onPause() {
        // Skipped in background-play mode or when nothing is playing, so onResume restarts only
        // what this method paused.
        if (isBackPlay || !USER_PLAYER.isPlaying()) return;
        currentPosition = USER_PLAYER.getCurrentPosition();
        USER_PLAYER.pause();
        pausedByLifecycle = true;
    }

    public void onResume() {
        if (pausedByLifecycle) {
            pausedByLifecycle = false;
            USER_PLAYER.start();
        }
    }

    public void onDestroy() {
        orientationListener.disable();
        // Passing null removes every pending message and runnable, so no UI update runs after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        USER_PLAYER.stopPlayback();
        // Setting the field to null afterwards prevents a second unregister.
        if (networkReceiver != null) getContext().unregisterReceiver(networkReceiver);
        networkReceiver = null;
        if (lelinkPlayer != null) lelinkPlayer.release();
        dismissPopup();
    }

    // ---------------------------------------------------------------- 供监听类访问

    public static Activity getActivity(ZPlayer player) {
        return player.activity;
    }

    public static Context getPlayerContext(ZPlayer player) {
        return player.getContext();
    }

    public static ZPlayerOrientationListener getOrientationListener(ZPlayer player) {
        return player.orientationListener;
    }

    public static boolean isPortrait(ZPlayer player) {
        return player.portrait;
    }

    public static void setPortrait(ZPlayer player, boolean portrait) {
        player.portrait = portrait;
    }

    public static boolean isPrepared(ZPlayer player) {
        return player.prepared;
    }

    public static void setPrepared(ZPlayer player, boolean prepared) {
        player.prepared = prepared;
    }

    /**
     * Routed through statusChange, so the overlays and the value listener update as well.
     */
    public static void setStatus(ZPlayer player, int status) {
        player.statusChange(status);
    }

    public static int getStatusError(ZPlayer player) {
        return player.statusError;
    }

    public static int getStatusLoading(ZPlayer player) {
        return player.statusLoading;
    }

    public static int getStatusPlaying(ZPlayer player) {
        return player.statusPlaying;
    }

    public static OnErrorListener getOnErrorListener(ZPlayer player) {
        return player.onErrorListener;
    }

    public static OnInfoListener getOnInfoListener(ZPlayer player) {
        return player.onInfoListener;
    }

    public static OnPreparedListener getOnPreparedListener(ZPlayer player) {
        return player.onPreparedListener;
    }
}
