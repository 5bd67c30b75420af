/*
 * Shows an incoming call invitation whose text and image depend on the call type, then switches to
 * an in-call look. The constructor builds the view once from mType. showInCallState hides accept
 * and reject, shows minimize and hang up, and loads a call image with Glide. Button clicks and the
 * back key turn into the three InviteListener callbacks, so setListener must be called before the
 * dialog can be touched.
 */
package app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvetra.doctor.R;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 视频邀请界面提示框
 */
public class InviteDialog extends Dialog implements View.OnClickListener {
    public Context mContext;

    //  1语音 2视频 3音视频
    public int mType;

    public ImageView btn_minimize;
    public TextView btn_hangup;
    public TextView btn_reject;
    public TextView btn_accept;
    public TextView tv_des;
    public ImageView iv_bg;

    /**
     * These are instance fields compared with mType in initView; any type other than 1 or 2 falls
     * to the combined audio-video branch.
     */
    public int INVITE_AUIDO = 1;
    public int INVITE_VIDEO = 2;
    public int INVITE_MUTI = 3;

    /**
     * Set by showInCallState; it decides what the back key does.
     */
    public boolean inCall = false;

    public InviteDialog(@NonNull Context context, int type) {
        super(context, R.style.Dialog);
        mContext = context;
        mType = type;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_invite, null);
        btn_minimize = (ImageView) view.findViewById(R.id.btn_minimize);
        btn_hangup = (TextView) view.findViewById(R.id.btn_hangup);
        btn_reject = (TextView) view.findViewById(R.id.btn_reject);
        btn_accept = (TextView) view.findViewById(R.id.btn_accept);
        tv_des = (TextView) view.findViewById(R.id.tv_des);
        iv_bg = (ImageView) view.findViewById(R.id.iv_bg);

        String des;
        if (mType == INVITE_AUIDO) {
            des = mContext.getString(R.string.live_invite_details, "语音");
            iv_bg.setImageResource(R.drawable.icon_live_voice);
        } else if (mType == INVITE_VIDEO) {
            des = mContext.getString(R.string.live_invite_details, "视频");
            iv_bg.setImageResource(R.drawable.icon_live_video);
        } else {
            des = mContext.getString(R.string.live_invite_details, "音视频");
            iv_bg.setImageResource(R.drawable.icon_live_video);
        }
        tv_des.setText(des);
        btn_hangup.setOnClickListener(this);
        btn_accept.setOnClickListener(this);
        btn_minimize.setOnClickListener(this);
        btn_reject.setOnClickListener(this);

        // Outside touches don't close the dialog, and back calls the listener instead of
        // dismissing, so closing is left to the listener's owner.
        setCanceledOnTouchOutside(false);
        setContentView(view);
    }

    public void showInCallState() {
        inCall = true;
        btn_minimize.setVisibility(View.VISIBLE);
        btn_hangup.setVisibility(View.VISIBLE);
        btn_accept.setVisibility(View.GONE);
        btn_reject.setVisibility(View.GONE);
        tv_des.setText("通话中");
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(R.drawable.icon_live_voice_ing)
                .apply(options)
                .into(iv_bg);
    }

    public InviteListener listener;

    public void setListener(InviteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBackPressed() {
        // In a call, back means minimize; before that, it counts as hang-up.
        if (inCall) {
            listener.onMinimize();
        } else {
            listener.onHangup();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_minimize:
                listener.onMinimize();
                break;
            case R.id.btn_reject:
            // Reject and hang up share one callback, so the listener can't tell them apart.
            case R.id.btn_hangup:
                listener.onHangup();
                break;
            case R.id.btn_accept:
                listener.onAccept();
                break;
        }
    }

    /**
     * Implemented by the dialog's owner; the dialog itself never dismisses in response.
     */
    public interface InviteListener {
        void onHangup();

        void onAccept();

        void onMinimize();
    }
}
