/*
 * Shows one notice's title and content in a centred, fixed-width dialog, and on confirm opens that
 * notice's web page. The constructor inflates the layout, fills it from the InfoBean and sets the
 * window width to 263 dp. The confirm button builds the page URL from the API base and the notice
 * id, starts HtmlActivity and dismisses; the close button only dismisses.
 */
package app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.HtmlActivity;
import com.zalvetra.doctor.bean.result.NoticeBean;

import androidx.annotation.NonNull;

import app.api.ApiConfig;
import app.util.DensityUtils;

/**
 * 公告弹窗
 */

public class NoticeDialog extends Dialog implements View.OnClickListener {
    public Context mContext;
    public Button btn_ok;
    public View iv_close;
    public TextView tv_title;
    public TextView tv_message;

    public final NoticeBean.InfoBean noticeInfo;

    public NoticeDialog(@NonNull Context context, NoticeBean.InfoBean noticeBean) {
        super(context, R.style.Dialog);
        mContext = context;
        noticeInfo = noticeBean;
        initView();
    }


    private void initView() {
        // Outside touches don't close it, but back still does, since the dialog stays cancelable.
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_notice, null);
        addContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(view);

        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_message = (TextView) view.findViewById(R.id.tv_message);
        btn_ok = (Button) view.findViewById(R.id.btn_ok);
        iv_close = view.findViewById(R.id.iv_close);
        btn_ok.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        tv_title.setText(noticeInfo.getNoticeTitle());
        tv_message.setText(noticeInfo.getContent());

        Window window = getWindow();
        // The width change takes effect only once the edited params are written back with
        // setAttributes.
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.width = DensityUtils.dip2px(mContext, 263.0F);
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // E.g. notice id 42 gives base + "/bk/msg.html?id=42&source=1", handed to
                // HtmlActivity as webview_url.
                String htmlUrl = ApiConfig.mobileBaseUrl + "/bk/msg.html?id=" + noticeInfo.getNoticeId() + "&source=1";
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("webview_url", htmlUrl);
                mContext.startActivity(intent);
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
