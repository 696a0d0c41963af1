/*
 * Creating a holder first asks the base render adapter; if that yields none, an ImagePickerRender
 * builds the holder and is stored on its item view's tag. Binding reads that tag back, casts it to
 * BaseRender and hands it the position, so each holder bound here needs the tag set at creation.
 */
package ui.adapter;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.ViewGroup;

import com.fy.fyzf.R;
import com.fy.fyzf.imgselect.AbstractRenderAdapter;
import com.fy.fyzf.imgselect.AbstractViewHolder;
import com.fy.fyzf.imgselect.ImagePickerRender;

import lib.app.core.render.BaseRender;

public class ImagePickerListAdapter extends AbstractRenderAdapter<String> {

    @Override
    public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final AbstractViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // A holder supplied by the superclass is returned as it is, without the render tag.
        if (holder != null) return holder;
        ImagePickerRender render = new ImagePickerRender(parent, this);
        final AbstractViewHolder imageHolder = render.getViewHolder();
        // The render is kept on the item view so it can be found again when binding
        imageHolder.itemView.setTag(R.id.list_item, render);

        return imageHolder;
    }

    @TargetApi(Build.VERSION_CODES.DONUT)
    @Override
    public void onBindViewHolder(AbstractViewHolder holder, int position) {
        // A holder whose tag is missing or of another type would fail at this cast.
        final Object render = holder.itemView.getTag(R.id.list_item);
        ((BaseRender) render).bind(position);
    }
}
