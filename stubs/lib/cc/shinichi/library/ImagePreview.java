// Stand-in for BigImageViewPager (cc.shinichi.library; not served): keeps the preview settings; start() only records that the preview was started.
package cc.shinichi.library;

import android.content.Context;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnDownloadListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import java.util.List;

/**
 * The full-screen viewer itself is not part of this stand-in: start() marks the preview started,
 * and getImageInfoList() tells what it was started with.
 */
public class ImagePreview {
    /** The library's own progress layout; this stand-in ships none. */
    public static final int PROGRESS_THEME_CIRCLE_TEXT = 0;

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<ImageInfo> imageInfoList;
    private LoadStrategy loadStrategy = LoadStrategy.Default;
    private String folderName = "Download";
    private int zoomTransitionDuration = 200;
    private boolean showErrorToast;
    private boolean enableClickClose = true;
    private boolean enableDragClose;
    private boolean enableUpDragClose;
    private boolean showCloseButton;
    private int closeIconResId;
    private boolean showDownButton = true;
    private int downIconResId;
    private boolean showIndicator = true;
    private int indicatorShapeResId;
    private int errorPlaceHolder;
    private OnBigImageClickListener bigImageClickListener;
    private OnBigImageLongClickListener bigImageLongClickListener;
    private OnBigImagePageChangeListener bigImagePageChangeListener;
    private OnDownloadListener downloadListener;
    private int progressLayoutId;
    private OnOriginProgressListener progressListener;
    private boolean started;

    public enum LoadStrategy {
        AlwaysOrigin, AlwaysThumb, NetworkAuto, Default
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy;
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int zoomTransitionDuration) {
        this.zoomTransitionDuration = zoomTransitionDuration;
        return this;
    }

    public ImagePreview setShowErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setEnableUpDragClose(boolean enableUpDragClose) {
        this.enableUpDragClose = enableUpDragClose;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setCloseIconResId(int closeIconResId) {
        this.closeIconResId = closeIconResId;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        this.downIconResId = downIconResId;
        return this;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public ImagePreview setIndicatorShapeResId(int indicatorShapeResId) {
        this.indicatorShapeResId = indicatorShapeResId;
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int errorPlaceHolder) {
        this.errorPlaceHolder = errorPlaceHolder;
        return this;
    }

    public ImagePreview setBigImageClickListener(OnBigImageClickListener listener) {
        this.bigImageClickListener = listener;
        return this;
    }

    public ImagePreview setBigImageLongClickListener(OnBigImageLongClickListener listener) {
        this.bigImageLongClickListener = listener;
        return this;
    }

    public ImagePreview setBigImagePageChangeListener(OnBigImagePageChangeListener listener) {
        this.bigImagePageChangeListener = listener;
        return this;
    }

    public ImagePreview setDownloadListener(OnDownloadListener listener) {
        this.downloadListener = listener;
        return this;
    }

    public ImagePreview setProgressLayoutId(int progressLayoutId, OnOriginProgressListener listener) {
        this.progressLayoutId = progressLayoutId;
        this.progressListener = listener;
        return this;
    }

    /**
     * Here start() only sets a flag, and none of the settings above are read. The library's own
     * start() opens its full-screen preview of the image list instead.
     */
    public void start() {
        started = true;
    }

    /** Whether start() has been called. */
    public boolean isStarted() {
        return started;
    }
}
