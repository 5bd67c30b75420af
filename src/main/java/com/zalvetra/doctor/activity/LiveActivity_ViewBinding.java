/*
 * Binds the live screen's views from a view tree onto LiveActivity's fields: Gensee document and
 * video views, control buttons, volume and brightness widgets, the chat list and input, and the
 * local video group. The six clickable views are also kept in this binding's own fields, each with
 * a click listener that receives both the binding and the activity. unbind reverses the
 * constructor: it nulls every activity field it set, then removes each listener through the kept
 * views. It throws if the bindings were already cleared.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.gensee.view.LocalTextureVideoView;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.EmotionKeyBoard.EmotionEditText;

import app.listener.LiveBackClickListener;
import app.listener.LiveShareClickListener;
import app.listener.LiveFullScreenClickListener;
import app.listener.LiveChangeClickListener;
import app.listener.LiveDefaultBackClickListener;
import app.listener.LiveCloseLocalVideoClickListener;

public class LiveActivity_ViewBinding implements Unbinder {
  public LiveActivity activityTarget;

  /**
   * Each of these six fields keeps a clickable view after the matching activity field is nulled,
   * so unbind can still detach its listener.
   */
  public View backView;

  public View shareView;

  public View fullView;

  public View changeView;

  public View defaultBackView;

  public View closeLocalVideoView;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity activity) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // this runs or the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity activity, View source) {
    this.activityTarget = activity;

    View view;
    // Every required lookup throws if the id is missing from the tree or the view has another
    // type; the quoted text names the field in that error.
    activity.gsDocView = Utils.findRequiredViewAsType(source, R.id.gs_doc_view, "field 'gsDocView'", GSDocViewGx.class);
    activity.gsVideoView = Utils.findRequiredViewAsType(source, R.id.gs_video_view, "field 'gsVideoView'", GSVideoView.class);
    // Clickable views take four steps: find as a plain View, cast into the activity field,
    // remember in this binding, then attach that button's listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    activity.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new LiveBackClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    activity.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new LiveShareClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.btn_full, "field 'btnFull' and method 'onClick'");
    activity.btnFull = Utils.castView(view, R.id.btn_full, "field 'btnFull'", ImageView.class);
    fullView = view;
    view.setOnClickListener(new LiveFullScreenClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
    activity.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", ImageView.class);
    changeView = view;
    view.setOnClickListener(new LiveChangeClickListener(this, activity));
    // The volume, brightness and centre widgets are bound without listeners.
    activity.videoVolumeIcon = Utils.findRequiredViewAsType(source, R.id.app_video_volume_icon, "field 'videoVolumeIcon'", ImageView.class);
    activity.videoVolume = Utils.findRequiredViewAsType(source, R.id.app_video_volume, "field 'videoVolume'", TextView.class);
    activity.videoVolumeBox = Utils.findRequiredViewAsType(source, R.id.app_video_volume_box, "field 'videoVolumeBox'", LinearLayout.class);
    activity.videoBrightness = Utils.findRequiredViewAsType(source, R.id.app_video_brightness, "field 'videoBrightness'", TextView.class);
    activity.videoBrightnessBox = Utils.findRequiredViewAsType(source, R.id.app_video_brightness_box, "field 'videoBrightnessBox'", LinearLayout.class);
    activity.viewSuperPlayerCenter = Utils.findRequiredViewAsType(source, R.id.view_super_player_center, "field 'viewSuperPlayerCenter'", RelativeLayout.class);
    activity.listViewChat = Utils.findRequiredViewAsType(source, R.id.list_view_chat, "field 'listViewChat'", ListView.class);
    activity.emotionEditText = Utils.findRequiredViewAsType(source, R.id.emotion_edit_text, "field 'emotionEditText'", EmotionEditText.class);
    activity.ll_char = Utils.findRequiredViewAsType(source, R.id.ll_char, "field 'll_char'", LinearLayout.class);
    activity.defautlGuiGUi = Utils.findRequiredViewAsType(source, R.id.default_guigui, "field 'defautlGuiGUi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_default_back, "field 'ivDefaultBack' and method 'onClick'");
    activity.ivDefaultBack = Utils.castView(view, R.id.iv_default_back, "field 'ivDefaultBack'", ImageView.class);
    defaultBackView = view;
    view.setOnClickListener(new LiveDefaultBackClickListener(this, activity));
    activity.ivDefaultGuiGui = Utils.findRequiredViewAsType(source, R.id.iv_default_guigui, "field 'ivDefaultGuiGui'", ImageView.class);
    activity.tvDefaultMessage = Utils.findRequiredViewAsType(source, R.id.tv_default_message, "field 'tvDefaultMessage'", TextView.class);
    activity.layoutMax = Utils.findRequiredViewAsType(source, R.id.layout_max, "field 'layoutMax'", FrameLayout.class);
    activity.layoutMin = Utils.findRequiredViewAsType(source, R.id.layout_min, "field 'layoutMin'", FrameLayout.class);
    // viewMin is bound as a plain View, so no cast is made.
    activity.viewMin = Utils.findRequiredView(source, R.id.view_min, "field 'viewMin'");
    activity.tv_students = Utils.findRequiredViewAsType(source, R.id.tv_students, "field 'tv_students'", TextView.class);
    activity.locVideoGroup = Utils.findRequiredViewAsType(source, R.id.locVideoGroup, "field 'locVideoGroup'", FrameLayout.class);
    activity.localVideoViewEx = Utils.findRequiredViewAsType(source, R.id.localvideoview, "field 'localVideoViewEx'", LocalTextureVideoView.class);
    // Last clickable view; as with the other five, its listener is tied to this binding as well as
    // to the activity.
    view = Utils.findRequiredView(source, R.id.btnCloseLocalVideo, "field 'btnCloseLocalVideo' and method 'onClick'");
    activity.btnCloseLocalVideo = Utils.castView(view, R.id.btnCloseLocalVideo, "field 'btnCloseLocalVideo'", ImageView.class);
    closeLocalVideoView = view;
    view.setOnClickListener(new LiveCloseLocalVideoClickListener(this, activity));
    activity.iv_guide_mask = Utils.findRequiredViewAsType(source, R.id.iv_guide_mask, "field 'iv_guide_mask'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveActivity activity = this.activityTarget;
    // activityTarget is cleared before anything else, so a repeat call throws instead of working
    // on views that are already released.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activityTarget = null;

    // Each field set in the constructor is nulled, leaving the activity with no references to the
    // bound views.
    activity.gsDocView = null;
    activity.gsVideoView = null;
    activity.btnBack = null;
    activity.btnShare = null;
    activity.btnFull = null;
    activity.btnChange = null;
    activity.videoVolumeIcon = null;
    activity.videoVolume = null;
    activity.videoVolumeBox = null;
    activity.videoBrightness = null;
    activity.videoBrightnessBox = null;
    activity.viewSuperPlayerCenter = null;
    activity.listViewChat = null;
    activity.emotionEditText = null;
    activity.ll_char = null;
    activity.defautlGuiGUi = null;
    activity.ivDefaultBack = null;
    activity.ivDefaultGuiGui = null;
    activity.tvDefaultMessage = null;
    activity.layoutMax = null;
    activity.layoutMin = null;
    activity.viewMin = null;
    activity.tv_students = null;
    activity.locVideoGroup = null;
    activity.localVideoViewEx = null;
    activity.btnCloseLocalVideo = null;
    activity.iv_guide_mask = null;

    // Listeners come off through the kept views, because the activity fields pointing at the same
    // views were nulled above.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    fullView.setOnClickListener(null);
    fullView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    defaultBackView.setOnClickListener(null);
    defaultBackView = null;
    closeLocalVideoView.setOnClickListener(null);
    closeLocalVideoView = null;
  }
}
