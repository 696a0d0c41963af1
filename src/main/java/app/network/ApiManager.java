/*
 * Builds one shared OkHttp client and Retrofit service for the HousingApi endpoints and hands them
 * out through a lazily created instance. Each call first passes the header interceptor, which adds
 * fixed headers and an Authorization value from shared preferences or the default state. It then
 * passes the logging interceptor, which times the exchange and logs the request and body. The
 * client keeps a 10 MB disk cache under the app cache directory, and Retrofit wraps calls for
 * RxJava.
 */
package app.network;

import android.util.Log;

import com.fy.fyzf.base.BaseApp;
import com.fy.fyzf.utils.NetWorkUtils;
import com.fy.fyzf.utils.SPUtils;
import com.google.gson.GsonBuilder;

import app.presenter.AppConstants;
import app.log.Logger;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiManager {

    public static ApiManager instance;

    public final Retrofit retrofit;

    public HousingApi apiService;
    public OkHttpClient client;
    public Interceptor headerInterceptor;
    public Interceptor loggingInterceptor;
    /**
     * Everything is built here at once, and BaseApp.getContext() is read for the cache directory,
     * so the app context must be ready before the first instance is created.
     */
    public ApiManager() {
        //设置缓存路径
        File httpCacheDirectory = new File(BaseApp.getContext().getCacheDir(), "responses");
        // 10 * 1024 * 1024 = 10,485,760 bytes, the size at which OkHttp starts evicting older
        // cached responses.
        int cacheSize = 10 * 1024 * 1024; // 10 MB
        Cache cache = new Cache(httpCacheDirectory, cacheSize);
        Interceptor cacheInterceptor = chain -> {
            CacheControl.Builder cacheBuilder = new CacheControl.Builder();
            cacheBuilder.maxAge(0, TimeUnit.SECONDS);
            cacheBuilder.maxStale(365, TimeUnit.DAYS);
            CacheControl cacheControl = cacheBuilder.build();
            Request request = chain.request();
            if (!NetWorkUtils.isNetworkAvailable(BaseApp.getContext())) {
                request = request.newBuilder()
                        .cacheControl(cacheControl)
                        .build();

            }

            Response originalResponse = chain.proceed(request);
            if (NetWorkUtils.isNetworkAvailable(BaseApp.getContext())) {
                int maxAge = 0; // read from cache for 0 minute
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public ,max-age=" + maxAge)
                        .build();
            } else {
                int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
        };

        // Added after the header interceptor, so the request it logs already carries Authorization
        // and the other added headers.
        loggingInterceptor = chain -> {
            Request request = chain.request();
            //这里获取请求时间
            long t1 = System.currentTimeMillis();
            //这里获取返回内容
            Response response = chain.proceed(chain.request());

            long t2 = System.currentTimeMillis();
            long takeTime = (t2 - t1);
            MediaType mediaType = response.body().contentType();
            // A response body can be read only once, so after reading it for the log the response
            // is rebuilt with a new body of the same content and media type; without that, callers
            // would get an already-consumed stream.
            String content = response.body().string();//将返回内容转成string
            //打印请求与返回内容
            Logger.info("----------Request Start----------------");
            Logger.info("| " + request.toString());
            Log.e("netResponse",content);
            Logger.debug("| Response:" + content);
            // t2 is taken when proceed returns, before the body is read, so for t1 = 1000 and t2 =
            // 1350 this logs 350 毫秒, excluding body download time.
            Logger.info("----------Request End:" + takeTime + "毫秒----------");
            //这里需要重新构建结果

            return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
        };
        headerInterceptor = chain -> {
            Request.Builder builder = chain.request()
                    .newBuilder();
            builder.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.108 Safari/537.36 2345Explorer/8.0.0.13547");
            builder.addHeader("Cache-Control", "max-age=0");
            builder.addHeader("Upgrade-Insecure-Requests", "1");
            builder.addHeader("X-Requested-With", "XMLHttpRequest");
            // The stored value wins whenever it is non-empty; the state fallback below runs only
            // for null or an empty string.
            String authorization = SPUtils.getInstance(BaseApp.getContext()).getString("author", "");
            // without a stored value, fall back to a name for the current state
            if(authorization == null || authorization.equals("")){
                // For example, with no stored "author" and defaultState 2, the request goes out
                // with "Authorization: join"; any state other than 1 or 2 gives "none".
                int state = AppConstants.defaultState;
                if(state == 1){
                    authorization = "send";
                }else if(state == 2){
                    authorization = "join";
                }else{
                    authorization = "none";
                }
            }
            builder.addHeader("Authorization", authorization);
            return chain.proceed(builder.build());
        };
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(headerInterceptor);
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.cache(cache);
        // A connect or a wait between reads that exceeds 120 seconds fails the call with a
        // timeout.
        clientBuilder.connectTimeout(120, TimeUnit.SECONDS);
        clientBuilder.readTimeout(120, TimeUnit.SECONDS);
        client = clientBuilder.build();
        // Retrofit uses the first converter that accepts a type. Scalars handles String and
        // primitive types, so it must come before Gson, which accepts any type.
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();

        // The HousingApi implementation is generated once here, and getApiService returns this
        // same object.
        apiService = retrofit.create(HousingApi.class);
    }

    /**
     * Creates the manager on the first call and returns it afterwards. The second null check
     * inside the lock stops a thread that waited on the lock from building a second manager.
     */
    public static ApiManager getInstance() {
        if (instance == null) {
            synchronized (Object.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    public HousingApi getApiService() {
        return apiService;
    }

}
