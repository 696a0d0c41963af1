package app.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.image.ImageLoader;
import app.network.ApiManager;
import app.presenter.AppConstants;
import app.util.LoadingHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one picked image at a time to app/upload as the multipart part "file", through the
 * app's OkHttp client (so the Authorization header goes along). The server answers the stored
 * image's URL in data; the callback gets it on the main thread.
 */
public class UploadHelper {
    public static UploadHelper instance;

    /* 一次上传一张，回调的顺序与调用的顺序相同 */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public interface UploadCallback {
        void onImageUploaded(String url);
    }

    public static UploadHelper getInstance() {
        if (instance == null) {
            instance = new UploadHelper();
        }
        return instance;
    }

    /**
     * path is a local file path or a content URI; name is the file name sent with the part. A
     * failure dismisses the loading dialog and toasts the reason; the callback is not called.
     */
    public void upload(Context context, final UploadCallback callback, final String name, final String path) {
        final Context appContext = context.getApplicationContext();
        executor.execute(() -> {
            String error;
            try {
                byte[] bytes = ImageLoader.read(appContext, path);
                if (bytes == null) {
                    throw new java.io.IOException("无法读取图片");
                }
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
                RequestBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addPart(MultipartBody.Part.createFormData("file", name, requestFile))
                        .build();
                Request request = new Request.Builder()
                        .url(AppConstants.baseUrl + "app/upload")
                        .post(body)
                        .build();
                try (Response response = ApiManager.getInstance().client.newCall(request).execute()) {
                    BaseData<String> data = new Gson().fromJson(response.body().string(),
                            new TypeToken<BaseData<String>>() {}.getType());
                    if ("0".equals(data.code)) {
                        handler.post(() -> callback.onImageUploaded(data.data));
                        return;
                    }
                    error = data.errMessage;
                }
            } catch (Exception e) {
                error = "图片上传失败";
            }
            final String message = error;
            handler.post(() -> {
                LoadingHelper.dismiss();
                AppUtils.showToast(message);
            });
        });
    }
}
