/*
 * Grouped RecyclerView adapter for the live class list, where each InfoBean is a header and each
 * entry of its liveLists is a child row. The base class gets the groups, sizes each one through
 * getChildCount, then calls back to create and bind headers and rows.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.LiveClassListActivity;
import com.zalvetra.doctor.bean.result.LiveClassResult;

import java.util.List;

import app.adapter.group.GroupedRecyclerAdapter;
import app.adapter.group.LiveClassChildHolder;
import app.adapter.group.LiveClassGroupHolder;

public class LiveClassGroupAdapter extends GroupedRecyclerAdapter<LiveClassResult.InfoBean, LiveClassGroupHolder, LiveClassChildHolder> {
    private final LiveClassListActivity activity;
    private final LayoutInflater inflater;
    public LiveClassGroupAdapter(LiveClassListActivity activity, List<LiveClassResult.InfoBean> groups, LayoutInflater inflater) {
        super(groups);
        this.activity = activity;
        this.inflater = inflater;
    }
    @Override
    public int getChildCount(LiveClassResult.InfoBean group) {
        // liveLists must be non-null for every group; its size sets how many child positions the
        // group takes.
        return group.getLiveLists().size();
    }

    @Override
    public void onBindGroupViewHolder(LiveClassGroupHolder holder, int groupPosition) {
        LiveClassResult.InfoBean group = getGroup(groupPosition);
        holder.bind(group);
    }


    @Override
    public LiveClassChildHolder onCreateChildViewHolder(ViewGroup pViewGroup) {
        // attachToRoot is false because RecyclerView attaches item views itself and rejects a view
        // that already has a parent.
        return new LiveClassChildHolder(inflater.inflate(R.layout.item_open_class, pViewGroup, false), false);
    }

    @Override
    public LiveClassGroupHolder onCreateGroupViewHolder(ViewGroup pViewGroup) {
        return new LiveClassGroupHolder(inflater.inflate(R.layout.item_group_open_class, pViewGroup, false));
    }

    @Override
    public void onBindChildViewHolder(LiveClassChildHolder holder, int groupPosition, int childPosition) {
        LiveClassResult.InfoBean infoBean = getGroup(groupPosition);
        // childPosition stays below the size getChildCount reported for this group, so the lookup
        // is in range while the list is unchanged.
        LiveClassResult.InfoBean.LiveListsBean liveListsBean = infoBean.getLiveLists().get(childPosition);
        holder.bind(liveListsBean);
    }
}
