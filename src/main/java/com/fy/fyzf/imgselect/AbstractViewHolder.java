/*
 * Shared ViewHolder type that the adapter is typed on, so header, footer and image rows fit one
 * holder type.
 */
package com.fy.fyzf.imgselect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = AbstractViewHolder.class.getSimpleName();

    public AbstractViewHolder(View itemView) {
        super(itemView);
    }

}
