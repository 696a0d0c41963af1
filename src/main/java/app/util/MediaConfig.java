/*
 * Routes every image request from the picture picker to ImageLoader.load. Picker thumbnails,
 * previews and folder covers therefore share its cache, its three-thread pool and its 1080 px
 * decode cap. Rounding and scaling are never applied here.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import app.image.ImageLoader;

/**
 * Picture picker settings: the engine the picker shows images with.
 */
public class MediaConfig {

    public static ImageEngine getImageEngine() {
        // Each call builds a new engine; the engine keeps no state of its own.
        return new ImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                ImageLoader.load(url, imageView);
            }

            @Override
            public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
                // Delegates to the four-argument form; the completion callback is not passed on.
                loadImage(context, url, imageView, longImageView);
            }

            @Override
            public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
                // 长图显示在longImageView里，其余显示在imageView里
                ImageLoader.load(url, imageView);
                // The subsampling view decodes the source itself from the URI, so a long image
                // isn't limited by ImageLoader's 1080 px cap. The plain image view is loaded as
                // well.
                if (longImageView != null) {
                    longImageView.setImage(ImageSource.uri(url));
                }
            }

            @Override
            public void loadFolderImage(Context context, String url, ImageView imageView) {
                // Folder covers go through the same path as grid thumbnails.
                ImageLoader.load(url, imageView);
            }

            @Override
            public void loadAsGifImage(Context context, String url, ImageView imageView) {
                // BitmapFactory decodes a GIF to a single still frame, so the picture is shown
                // without animation.
                ImageLoader.load(url, imageView);
            }

            @Override
            public void loadGridImage(Context context, String url, ImageView imageView) {
                // Grid thumbnails are cached by URL, so scrolling back to a thumbnail reuses the
                // decoded bitmap.
                ImageLoader.load(url, imageView);
            }
        };
    }
}
