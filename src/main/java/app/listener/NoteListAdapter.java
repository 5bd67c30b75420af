/*
 * Binds note rows. Each row shows the subject text and the note text, and Glide loads the note
 * image into iv_note.
 */
package app.listener;

import android.content.Context;
import android.widget.ImageView;

import app.util.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.MyNoteListActivity;
import com.zalvetra.doctor.bean.result.NotesListResult;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NoteListAdapter extends CommonAdapter<NotesListResult.InfoBean> {

    public final MyNoteListActivity activity;

    public NoteListAdapter(MyNoteListActivity activity, Context context, int mLayoutId, List mDatas){
        super(context,mLayoutId,mDatas);
        this.activity=activity;
    }

    @Override
    public void convert(ViewHolder holder, NotesListResult.InfoBean s, int position) {
        // Both text views are set on every bind, so a recycled row never keeps the previous note's
        // text.
        holder.setText(R.id.tv_note_name,s.getSbjContent());
        holder.setText(R.id.tv_note_des,s.getNoteContent());
        // The placeholder drawable shows while loading and the error drawable shows on failure.
        // The image is center-cropped first and then rounded with a 5 dp radius converted to
        // pixels for the device density, for example 10 px at density 2.
        RequestOptions ops = new RequestOptions().placeholder(R.drawable.wodebiji_zhuanweitu).error(R.drawable.wodebiji_tupian).transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(mContext,5)));
        ImageView iv_note=holder.getView(R.id.iv_note);
        Glide.with(mContext).load(s.getImgUrl()).apply(ops).into(iv_note);
    }
}
