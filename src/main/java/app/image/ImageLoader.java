/*
 * Each display call first records the requested URL against the view, then checks the in-memory
 * bitmap cache. On a miss, a pool thread runs read and then decode, and a main-thread post caches
 * the result. The post shows the result only if that URL is still the view's latest request. Most
 * load methods are aliases that call display with a radius, scale or both left at their neutral
 * values. show applies scaling and rounding per call, so the cached bitmap stays unscaled and
 * shared.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads an image (http(s) URL, content/file URI or local path) into an ImageView: the bytes are
 * read on a background thread, decoded with BitmapFactory and set on the main thread. Radii are
 * in dp. A null or empty source clears the view.
 */
public class ImageLoader {
    /* 解码后图片的最长边 */
    public static final int MAX_SIZE = 1080;
    /**
     * One client serves every http(s) read, so connections are pooled across loads.
     */
    public static final OkHttpClient client = new OkHttpClient();
    /**
     * At most three reads and decodes run at once; further loads wait in the pool's queue.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * Capacity counts bytes, not entries. For example, a 1080×1080 ARGB_8888 bitmap is 1080*1080*4
     * = 4,665,600 bytes, so about three fit in 16 MiB. The key is the URL alone, so different
     * radius or scale requests share one entry.
     */
    public static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /* 每个控件最后一次请求的地址，较早请求的结果晚到时丢弃 */
    public static final Map<ImageView, String> requests = new WeakHashMap<>();

    public static void load(String url, ImageView imageView) {
        display(url, imageView, 0, 1.0F);
    }

    public static void loadImage(String url, ImageView imageView) {
        display(url, imageView, 0, 1.0F);
    }

    public static void loadScaledImage(String url, ImageView imageView, float scale) {
        display(url, imageView, 0, scale);
    }

    public static void loadRoundImage(String url, ImageView imageView, float radius) {
        display(url, imageView, radius, 1.0F);
    }

    public static void loadRounded(String url, ImageView imageView, float radius) {
        display(url, imageView, radius, 1.0F);
    }

    public static void loadRoundedImage(String url, ImageView imageView, float radius) {
        display(url, imageView, radius, 1.0F);
    }

    public static void loadRoundedWithContext(Context context, int radius, String url, ImageView imageView) {
        display(url, imageView, radius, 1.0F);
    }

    /**
     * Dropping the view's pending request first stops a slower network load from overwriting this
     * resource image when it lands. If the resource can't be decoded as a bitmap, the view is
     * given the resource directly.
     */
    public static void loadRoundedResource(int resId, ImageView imageView, float radius) {
        requests.remove(imageView);
        Bitmap bitmap = BitmapFactory.decodeResource(imageView.getResources(), resId);
        if (bitmap == null) {
            imageView.setImageResource(resId);
        } else {
            show(imageView, bitmap, radius, 1.0F);
        }
    }

    public static void display(final String url, final ImageView imageView, final float radius, final float scale) {
        // The request entry is cleared too, so a load still running for this view is discarded
        // when it finishes.
        if (url == null || url.isEmpty()) {
            requests.remove(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        // The URL is recorded before the cache lookup, so a cache hit also supersedes any earlier
        // load still running for this view.
        requests.put(imageView, url);
        Bitmap cached = cache.get(url);
        if (cached != null) {
            show(imageView, cached, radius, scale);
            return;
        }
        // Only the application context goes to the worker thread, not the view's own context.
        final Context context = imageView.getContext().getApplicationContext();
        executor.execute(() -> {
            final Bitmap bitmap = decode(read(context, url));
            // The cache put and the requests lookup run on the main thread. The requests map is
            // then only touched there, as long as display itself is called there.
            new Handler(Looper.getMainLooper()).post(() -> {
                // A failed read or decode leaves the view unchanged and caches nothing.
                if (bitmap == null) return;
                // The bitmap is cached even when the view has moved on, so a later display of this
                // URL is a cache hit.
                cache.put(url, bitmap);
                if (url.equals(requests.get(imageView))) {
                    show(imageView, bitmap, radius, scale);
                }
            });
        });
    }

    /**
     * Scaling creates a new bitmap and leaves the cached one as it was. Math.max keeps each side
     * at least 1 px; for example, 3 px × 0.1 rounds to 0 and becomes 1.
     */
    public static void show(ImageView imageView, Bitmap bitmap, float radius, float scale) {
        if (scale != 1.0F) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        if (radius <= 0) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
        // Converts dp to px; for example, 8 dp at density 2.75 gives a 22 px corner.
        drawable.setCornerRadius(radius * imageView.getResources().getDisplayMetrics().density);
        imageView.setImageDrawable(drawable);
    }

    /* 读取图片的全部字节，失败时返回null */
    public static byte[] read(Context context, String url) {
        try {
            // Only http and https go through OkHttp. A non-2xx response yields null.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    return response.isSuccessful() ? response.body().bytes() : null;
                }
            }
            Uri uri = url.contains("://") ? Uri.parse(url) : Uri.fromFile(new File(url));
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /* 按最长边不超过MAX_SIZE采样解码 */
    public static Bitmap decode(byte[] bytes) {
        if (bytes == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int sample = 1;
        // The sample size doubles until the longest side divided by it is at most 1080. For
        // example, 4000×3000 goes 4000, 2000, 1000, giving sample 4 and about 1000×750. If the
        // bounds couldn't be read, both sizes are -1, the loop never runs, and the second decode
        // yields null.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
