/*
 * Callback for a tap on a child row, with positions counted within its group.
 */
package app.adapter.group;

import android.view.View;

/**
 * 分组列表中子项的点击，位置按组计。
 */
public interface OnChildClickListener {
    void onChildClick(View view, int groupPosition, int childPosition);
}
