/*
 * Looks up fourteen views of a LiveCCDocActivity layout by id, stores each one in the matching
 * activity field, and sets them all back to null in unbind. Every lookup is required: a missing id
 * or a view of another class throws when binding. So the layout and the field types must change
 * together. Binding must happen after the activity's content view is set, and unbind may run only
 * once.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bokecc.livemodule.live.chat.barrage.BarrageLayout;
import com.bokecc.livemodule.live.doc.LiveDocComponent;
import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.zalvetra.doctor.R;

public class LiveCCDocActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind and is null afterwards, which is how a second unbind
     * is detected.
     */
    public LiveCCDocActivity target;

    @UiThread
    public LiveCCDocActivity_ViewBinding(LiveCCDocActivity target) {
        // Uses the window's decor view as the search root, so a view anywhere in the window can be
        // found; the activity must already have its content set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveCCDocActivity_ViewBinding(LiveCCDocActivity target, View source) {
        this.target = target;

        // The quoted description is used only in the exception message when the lookup fails.
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_infos_tag, "field 'mRadioGroup'", RadioGroup.class);
        target.mDocTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_document, "field 'mDocTag'", RadioButton.class);
        target.mChatTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_chat, "field 'mChatTag'", RadioButton.class);
        target.mQaTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_qa, "field 'mQaTag'", RadioButton.class);
        target.mIntroTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_intro, "field 'mIntroTag'", RadioButton.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.live_portrait_container_viewpager, "field 'mViewPager'", ViewPager.class);
        target.mLiveDocView = Utils.findRequiredViewAsType(source, R.id.live_doc_view, "field 'mLiveDocView'", LiveDocComponent.class);
        target.mLiveRoomLayout = Utils.findRequiredViewAsType(source, R.id.live_room_layout, "field 'mLiveRoomLayout'", LiveRoomLayout.class);
        target.mLiveBarrage = Utils.findRequiredViewAsType(source, R.id.live_barrage, "field 'mLiveBarrage'", BarrageLayout.class);
        target.mLiveTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_pc_live_top_layout, "field 'mLiveTopLayout'", RelativeLayout.class);
        target.mLiveDocState = Utils.findRequiredViewAsType(source, R.id.live_doc_state, "field 'mLiveDocState'", LinearLayout.class);
        target.mTvLiveState = Utils.findRequiredViewAsType(source, R.id.tv_live_state, "field 'mTvLiveState'", TextView.class);
        target.mLiveMsgLayout = Utils.findRequiredViewAsType(source, R.id.ll_pc_live_msg_layout, "field 'mLiveMsgLayout'", LinearLayout.class);
        target.mLiveVideoContainer = Utils.findRequiredViewAsType(source, R.id.rl_video_container, "field 'mLiveVideoContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveCCDocActivity target = this.target;
        // A second call throws instead of passing silently, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's references are released; the views stay in the window, and there are
        // no listeners to remove because none were set.
        target.mRadioGroup = null;
        target.mDocTag = null;
        target.mChatTag = null;
        target.mQaTag = null;
        target.mIntroTag = null;
        target.mViewPager = null;
        target.mLiveDocView = null;
        target.mLiveRoomLayout = null;
        target.mLiveBarrage = null;
        target.mLiveTopLayout = null;
        target.mLiveDocState = null;
        target.mTvLiveState = null;
        target.mLiveMsgLayout = null;
        target.mLiveVideoContainer = null;
    }
}
