package com.eltadex.p.wakeonlan.widgets;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of widget_single_configure: its root, the device list and the title.
 */
public final class WidgetSingleConfigureBinding {
    public final LinearLayout root;
    public final RecyclerView selectionList;
    public final TextView title;

    public WidgetSingleConfigureBinding(LinearLayout root, RecyclerView selectionList, TextView title) {
        this.root = root;
        this.selectionList = selectionList;
        this.title = title;
    }
}
