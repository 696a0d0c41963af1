package com.fy.fyzf.pinnedheader;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 需要显示悬停头的adapter继承此类
 */

public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * 根据位置判断该位置上的View是否需要展示悬停头
     *
     * @param position DataSet的位置索引
     * @return 该位置上的条目是否需要展示悬停头
     */
    public abstract boolean isPinnedHeader(int position);
    
}
