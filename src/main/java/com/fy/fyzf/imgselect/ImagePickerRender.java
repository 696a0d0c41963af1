/*
 * Builds one picked-image row. It inflates the item layout into the parent, keeps a holder for the
 * DeleteImageView in it, and on bind reads the adapter item at that position as a String and loads
 * it with rounded corners. Tapping the row passes the layout position to the adapter's
 * itemClickListener, if one is set. Tapping the delete icon removes that position from the
 * adapter, and the adapter then refreshes the whole list.
 */
package com.fy.fyzf.imgselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fy.fyzf.R;
import com.fy.fyzf.utils.ViewUtils;
import com.fy.fyzf.weight.DeleteImageView;

import app.image.ImageLoader;
import lib.app.core.render.BaseRender;

public class ImagePickerRender extends BaseRender {


    public ViewHolder viewHolder;
    public AbstractRenderAdapter adapter;

    public ImagePickerRender(ViewGroup parent, AbstractRenderAdapter adapter) {
        this.adapter = adapter;
        // Passing false for attachToRoot leaves it to the RecyclerView to add the row to the
        // parent.
        final View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_misson_photo, parent, false);
        viewHolder = new ViewHolder(rootView, adapter);
    }


    @Override public void bind(int pos) {
        // The cast requires the adapter's items to be Strings; an empty list gives null here.
        String item = (String) adapter.getItem(pos);
        ImageLoader.loadRoundedImage(item,viewHolder.image.getImg(),5f);
    }

    public AbstractViewHolder getViewHolder() {
        return viewHolder;
    }

    public class ViewHolder extends AbstractViewHolder {
        public DeleteImageView image;

        public ViewHolder(final View itemView, final AbstractRenderAdapter adapter) {
            super(itemView);

            image = (DeleteImageView) ViewUtils.findViewById(itemView, R.id.image);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    AbstractRenderAdapter.ItemClickListener listener = adapter.itemClickListener;
                    if (listener != null) {
                        listener.onItemClick(v, getLayoutPosition());
                    }
                }
            });
            image.getDeleteIcon().setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    ImagePickerRender.this.adapter.removeItem(getLayoutPosition());
                }
            });
        }
    }

}
