/*
 * getItemCount adds one slot after the pictures while list.size() is below selectMax, and
 * getItemViewType marks position list.size() as that add slot. With selectMax 9 and 4 pictures
 * there are 5 cells, and cell 4 adds. onBindViewHolder gives the add cell a camera or plus icon
 * and hands taps on it to onAddPicClickListener. Picture cells load their path, remove their entry
 * when the delete icon is tapped and report other taps to onItemClickListener.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.fyzf.R;
import com.fy.fyzf.weight.DeleteImageView;
import com.luck.picture.lib.entity.LocalMedia;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of picked images in item_misson_photo cells, followed by an add cell while fewer than
 * selectMax are picked. The list is held by reference, so the caller's list changes with it.
 * remove/delete only drop the entry; the caller notifies.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;

    public LayoutInflater inflater;
    public List<LocalMedia> list = new ArrayList<>();
    /**
     * Once list reaches this size the add cell is no longer counted.
     */
    public int selectMax = 9;
    /* 添加格显示相机图标，否则显示加号 */
    public boolean cameraEnabled = true;
    public OnAddPicClickListener onAddPicClickListener;
    public OnItemClickListener onItemClickListener;

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The add cell calls onAddPicClickListener without a check, so it must be set here.
     */
    public GridImageAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setCameraEnabled(boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled;
    }

    /**
     * Replacing the list does not notify; the grid shows it only after the caller triggers a
     * rebind.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void remove(int position) {
        list.remove(position);
    }

    public void delete(int position) {
        remove(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 8 pictures give 9 cells, the last being add, and 9 pictures give 9
        // cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When list is full, position list.size() is past the last cell, so no position gets
        // TYPE_ADD.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types share one layout; onBindViewHolder alone makes them differ.
        return new ViewHolder(inflater.inflate(R.layout.item_misson_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.getDeleteIcon().setVisibility(View.GONE);
            ImageLoader.loadRoundedResource(cameraEnabled ? android.R.drawable.ic_menu_camera
                    : android.R.drawable.ic_input_add, holder.image.getImg(), 5f);
            holder.itemView.setOnClickListener(v -> onAddPicClickListener.onAddPicClick());
            return;
        }
        // Restores the icon that a recycled add cell had hidden.
        holder.image.getDeleteIcon().setVisibility(View.VISIBLE);
        ImageLoader.loadRoundedImage(list.get(position).getPath(), holder.image.getImg(), 5f);
        holder.image.getDeleteIcon().setOnClickListener(v -> {
            // The position is read at tap time because earlier deletions may have shifted this
            // cell since it was bound; NO_POSITION means it has no valid position right now.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                // The add cell may come back, so the whole grid is rebound.
                list.remove(index);
                notifyDataSetChanged();
            }
        });
        // Reports the position as of the tap, and only when a listener has been set.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public DeleteImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
