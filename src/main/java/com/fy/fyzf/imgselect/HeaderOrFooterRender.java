/*
 * Wraps a view that already exists in a holder without inflating anything. bind is empty, so the
 * header or footer view appears exactly as it was given.
 */
package com.fy.fyzf.imgselect;

import android.view.View;

import lib.app.core.render.BaseRender;

public class HeaderOrFooterRender extends BaseRender {

    public ViewHolder viewHolder;

    public HeaderOrFooterRender(View view) {
        viewHolder = new ViewHolder(view);
    }

    @Override public void bind(int pos) {
    }

    public AbstractViewHolder getViewHolder() {
        return viewHolder;
    }

    public class ViewHolder extends AbstractViewHolder {


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
