/*
 * Reuses PtrClassicHeader's layout and time tracking with load-more wording. Its own class name
 * keeps its last-update key apart from a header's on the same page.
 */
package app.doctor.core.widget.ptr;

import android.content.Context;

/**
 * 上拉加载更多的底部：上拉加载更多 / 释放加载更多 / 正在加载。
 */
public class RefreshFooterView extends PtrClassicHeader {

    public RefreshFooterView(Context context) {
        super(context, "上拉加载更多", "释放加载更多", "正在加载...", "加载完成");
    }
}
