/*
 * Binds a list of LessonBean items to RecyclerView rows. Each row shows the lesson name, and a
 * recorded item gets the highlight colour and a visible marker icon. Each bound row gets its own
 * LessonClickListener, which reads the list, the context and itemSelectListener back through this
 * adapter, so itemSelectListener must be set before any row is tapped.
 */
package app.player.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.R;

import java.util.List;

public class LessonAdapter extends RecyclerView.Adapter<LessonAdapter.LessonViewHolder> {

    public Context mContext;
    public List<LessonBean> mList;

    public LessonAdapter(Context context, List<LessonBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing, so the adapter can be created
        // before any data exists.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final LessonViewHolder holder, final int position) {
        holder.getPlayerItemText().setText(mList.get(position).getLessonName());
        // Both branches set the colour and the icon visibility, because a recycled holder keeps
        // the look of the row it last showed.
        if (mList.get(position).isRecorded() == true) {
            holder.getPlayerItemText().setTextColor(mContext.getResources().getColor(R.color.tg_color1));
            holder.getPlayerItemImage().setVisibility(View.VISIBLE);
        } else {
            holder.getPlayerItemText().setTextColor(mContext.getResources().getColor(R.color.white));
            holder.getPlayerItemImage().setVisibility(View.GONE);
        }
        // Each bind creates a new listener that holds this row's current position and holder,
        // replacing the one from the holder's earlier use.
        holder.itemView.setOnClickListener(new LessonClickListener(this,position, holder));
    }

    @NonNull
    @Override
    public LessonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout attributes on the item root are ignored and the
        // RecyclerView assigns its own default layout params.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_player_layout, null);
        return new LessonViewHolder(inflate);
    }


    static class LessonViewHolder extends RecyclerView.ViewHolder {
        public TextView player_item_text;
        public ImageView player_item_image;

        public LessonViewHolder(View itemView) {
            super(itemView);
            player_item_text = (TextView) itemView.findViewById(R.id.player_item_text);
            player_item_image = (ImageView) itemView.findViewById(R.id.player_item_image);
        }

        public TextView getPlayerItemText() {
            return player_item_text;
        }

        public ImageView getPlayerItemImage() {
            return player_item_image;
        }
    }


    public List<LessonBean> getmList() {
        return mList;
    }

    public Context getmContext() {
        return mContext;
    }

    //在这里定义接口回调
    public OnItemSelectListener itemSelectListener;

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    //在这个方法设置监听器
    public void setItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }
}
