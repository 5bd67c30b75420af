/*
 * Flattens a list of groups into one RecyclerView sequence: each group's header is followed by
 * getChildCount children. positionOf maps an adapter position back to a group and child, and the
 * view type, binding and child clicks all go through it. Subclasses supply the holders, the
 * binding and the per-group child counts.
 */
package app.adapter.group;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 分组列表：每组一个组头，后面跟着该组的子项。groups 按传入的引用保存，改动后调用 notifyDataSetChanged。
 */
public abstract class GroupedRecyclerAdapter<G, GH extends RecyclerView.ViewHolder, CH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 0, TYPE_CHILD = 1;

    public final List<G> groups;
    private OnChildClickListener onChildClickListener;

    public GroupedRecyclerAdapter(List<G> groups) {
        this.groups = groups;
    }

    public abstract int getChildCount(G group);

    public abstract GH onCreateGroupViewHolder(ViewGroup parent);

    public abstract CH onCreateChildViewHolder(ViewGroup parent);

    public abstract void onBindGroupViewHolder(GH holder, int groupPosition);

    public abstract void onBindChildViewHolder(CH holder, int groupPosition, int childPosition);

    public G getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    /** {组位置, 子项位置}，组头的子项位置为 -1 */
    public int[] positionOf(int adapterPosition) {
        int start = 0;
        for (int g = 0; g < groups.size(); g++) {
            // Each group takes one header slot plus its children. With child counts 2 and 3,
            // position 4 misses group 0 (end 3), so it falls in group 1 with start 3 and gives {1,
            // 0}.
            int end = start + 1 + getChildCount(groups.get(g));
            if (adapterPosition < end) return new int[]{g, adapterPosition - start - 1};
            start = end;
        }
        return new int[]{-1, -1};
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // The counts are walked again on every call, so a group's child count must not change
        // without a notify.
        for (G group : groups) count += 1 + getChildCount(group);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The header slot gives child index -1, which marks it as the group type.
        return positionOf(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) return onCreateGroupViewHolder(parent);
        final CH holder = onCreateChildViewHolder(parent);
        // The listener is attached once per child holder and looks up the position only when
        // tapped. This keeps it correct after the holder is recycled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] p = positionOf(holder.getAdapterPosition());
                // A NO_POSITION tap (-1) resolves to {0, -2} when groups exist, or {-1, -1} when
                // none do. The p[1] >= 0 check drops both cases, as well as taps on headers.
                if (onChildClickListener != null && p[1] >= 0) onChildClickListener.onChildClick(v, p[0], p[1]);
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] p = positionOf(position);
        // The casts hold because getItemViewType used the same positionOf result to choose which
        // create method built the holder.
        if (p[1] < 0) onBindGroupViewHolder((GH) holder, p[0]);
        else onBindChildViewHolder((CH) holder, p[0], p[1]);
    }
}
