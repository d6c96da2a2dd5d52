/*
 * Builds the app's HTTP stack for injection. A provided OkHttpClient.Builder is configured into a
 * client, then the client and a Retrofit.Builder are combined into a Retrofit bound to
 * Constants.URL, and that Retrofit creates the GeeksApis service. The client carries three
 * interceptors added in order: host rewrite, body logging and header stamping. It also has a
 * network interceptor that rewrites cache headers, a disk cache and 60-second timeouts. Headers
 * read static Constants fields when each request is sent, while the logging path lazily fills
 * user_id from ACache.
 */
package com.garrovia.doctor.di.module;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.core.http.api.GeeksApis;
import com.garrovia.doctor.di.qualifier.WanAndroidUrl;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.LogHelper;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.litepal.LitePal;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {
  /**
   * Stays empty until a logged POST line calls getUserId(). If no id is cached it stays empty, and
   * the lookup is retried on the next POST line.
   */
  private String user_id = "";
  private ACache mACache;

  /**
   * Prefers the user_id cache key and falls back to the id key. If neither is present, user_id
   * keeps its previous value. Any exception is caught here, so a cache failure never reaches the
   * logger.
   */
  private void getUserId() {
    try {
      if (mACache == null) {
        mACache = ACache.get(MyApplication.getInstance());
      }
      if (mACache.getAsString(Constants.KEY_ACACHE_user_id) != null) {
        user_id = mACache.getAsString(Constants.KEY_ACACHE_user_id);
      } else if (mACache.getAsString(Constants.KEY_ACACHE_id) != null) {
        user_id = mACache.getAsString(Constants.KEY_ACACHE_id);
      }
    } catch (Exception e) {
      e.getStackTrace();
    }
  }


  @Provides
  @Singleton
  GeeksApis provideGeeksApi(@WanAndroidUrl Retrofit retrofit) {
    return retrofit.create(GeeksApis.class);
  }

  @WanAndroidUrl
  @Provides
  @Singleton
  Retrofit provideGeeksRetrofit(Retrofit.Builder builder,OkHttpClient client) {
    return createRetrofit(builder, client, Constants.URL);
  }

  /**
   * 单独创建一个Retrofit
   */
  private Retrofit createRetrofit(Retrofit.Builder builder,OkHttpClient client,String url){
    // Configures the injected builder in place, so that builder keeps this base URL and client
    // afterwards. Retrofit's baseUrl throws IllegalArgumentException for a URL it cannot parse.
    return builder
            .baseUrl(url)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
            .addConverterFactory(GsonConverterFactory.create())
            .build();
  }

  @Provides
  @Singleton
  Retrofit.Builder provideRetrofitBuilder(){
    return new Retrofit.Builder();
  }

  @Provides
  @Singleton
  OkHttpClient.Builder provideOkHttpBuilder(){
    return new OkHttpClient.Builder();
  }

  @Provides
  @Singleton
  OkHttpClient provideClient(OkHttpClient.Builder builder) {
    // Keeps each request's path and query but takes scheme, host and port from Constants.URL, read
    // at request time. For example, a request to some host on port 8080 goes out with
    // Constants.URL's host, and an https base URL with no explicit port yields port 443. An empty
    // or unparsable Constants.URL leaves the request untouched.
    builder.addInterceptor(new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!TextUtils.isEmpty(Constants.URL)) {
          /*取全局的BaseUrl*/
          HttpUrl oldHttpUrl = HttpUrl.parse(Constants.URL);
          if (oldHttpUrl != null) {
            /*重建新的HttpUrl，修改需要修改的url部分*/
            HttpUrl newFullUrl = request.url()
                    .newBuilder()
                    .scheme(oldHttpUrl.scheme())
                    .host(oldHttpUrl.host())
                    .port(oldHttpUrl.port())
                    .build();
            /*重建这个request，通过builder.url(HttpUrl)方法来设置新的请求地址*/
            request = request.newBuilder().url(newFullUrl).build();
          }

        }

        return chain.proceed(request);
      }
    });
    // Added after the rewrite interceptor, so the requests it logs already carry the rewritten
    // host.
    builder.addInterceptor(loggingInterceptor());

    File baseFile = new File(Constants.PATH_CACHE);
    // 50 × 1024 × 1024 = 52,428,800 bytes of response cache under Constants.PATH_CACHE.
    long size = 50 * 1024 * 1024;   //缓存50M
    Cache cache = new Cache(baseFile, size);
    // Registered as a network interceptor, so it runs only when a request actually reaches the
    // network. It can rewrite the Cache-Control that the Cache then stores.
    Interceptor cacheInterceptor = new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //无网络时使用缓存
        if (!CommonUtils.isNetworkConnected()) {
          request = request.newBuilder()
                  .cacheControl(CacheControl.FORCE_CACHE)
                  .build();
        }
        Response response = chain.proceed(request);
        if (CommonUtils.isNetworkConnected()) {
          //有网络时，设置缓存超时时间0个小时
          response = response.newBuilder()
                  .header("Cache-Control", "public, max-age=0")
                  .removeHeader("Pragma")
                  .build();
        }else {
          //无网络时，设置缓存超时为4周
          response = response.newBuilder()
                  .header("Cache-Control","public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)
                  .removeHeader("Pragma")
                  .build();
        }
        return response;
      }
    };
    builder.addNetworkInterceptor(cacheInterceptor);

    Interceptor interceptor = new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {        //重加头信息
        String url = chain.request().url().toString();
        String identify = "";
        String appsystemVersion = "";
        String appphonemodel = "";
        String appphonebrand = "";
        String oaid = "";

        // Device details are gathered only for the register, login, mobile-login and logout
        // endpoints, matched as substrings anywhere in the full URL. Every other request sends
        // these headers as empty strings.
        if (url.contains("User/register") || url.contains("User/login") || url.contains("User/mobilelogin") || url.contains("User/logout")){
          identify = CommonUtils.getIdentify();
          appsystemVersion = CommonUtils.getSystemVersion();
          appphonemodel = CommonUtils.getSystemModel();
          appphonebrand = CommonUtils.getDeviceBrand();
          oaid = CommonUtils.getOaid();
        }

        // One timestamp feeds both the apptime header and the appsign computation, so the two
        // always agree.
        long apptime = System.currentTimeMillis();

        // When the static token is empty, the first stored UserInfoBean's token is copied into
        // Constants.token, so later requests skip the database read. If no user row exists, the
        // token is left as it was and the request still goes out.
        if (TextUtils.isEmpty(Constants.token)) {
          LogHelper.write("请求时没有token了");
          UserInfoBean userInfoBean = LitePal.findFirst(UserInfoBean.class);
          if (userInfoBean != null) {
            Constants.token = userInfoBean.getUser_token();
          }else {
            LogHelper.write("请求时没有token之后没取到");
          }
        }

        // Header values come from the current static Constants fields on every request. Token,
        // location and regsource changes therefore apply to the next request without rebuilding
        // the client.
        Request request = chain.request()
                .newBuilder()
                .addHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.108 Safari/537.36 2345Explorer/8.0.0.13547")
                .addHeader("Upgrade-Insecure-Requests","1")
                .addHeader("X-Requested-With","XMLHttpRequest")
                .addHeader("appostype", "android")
                .addHeader("appversionname", CommonUtils.getVersionCode() + "")
                .addHeader("appversion", CommonUtils.getVersionName())//版本号
                .addHeader("appphonesystem", appsystemVersion)
                .addHeader("appphonemodel", appphonemodel)
                .addHeader("appphonebrand", appphonebrand)
                .addHeader("appidentify", identify)
                .addHeader("apptime",apptime+"")
                .addHeader("token",Constants.token)
                .addHeader("appsign",CommonUtils. getAppsign(apptime))
                .addHeader("regsource", Constants.regsource)
                .addHeader("appprovince", Constants.province)
                .addHeader("appcity", Constants.city)
                .addHeader("appdistrict",Constants.district)
                .addHeader("applatitude",Constants.latitude)
                .addHeader("applongitude",Constants.longitude)
                .addHeader("imei2",Constants.imei2)
                .addHeader("oaid2",oaid)
                .addHeader("simulator",Constants.simulator)
                .build();
        return chain.proceed(request);
      }
    };
    builder.addInterceptor(interceptor);

      // The 60-second limits apply separately to connecting, reading and writing.
      // retryOnConnectionFailure lets OkHttp retry after certain connection failures.
      builder.cache(cache);
      builder.connectTimeout(60, TimeUnit.SECONDS);
      builder.readTimeout(60, TimeUnit.SECONDS);
      builder.writeTimeout(60, TimeUnit.SECONDS);
      builder.retryOnConnectionFailure(true);  //错误重试

    // The configured builder goes through RetrofitUrlManager before build, which lets that library
    // switch request base URLs at run time.
    OkHttpClient client = RetrofitUrlManager.getInstance().with(builder).build();

    return client;
  }

  /**
   * 设置 Logger
   */
  private HttpLoggingInterceptor loggingInterceptor() {
    // BODY level passes headers and body to log() one line at a time. Only lines containing POST
    // are kept; each is prefixed with the operating user's id and written to LogHelper and to the
    // Android error log under the tag http.
    return new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
      @Override
      public void log(String message) {
        try {
          if (message.indexOf("POST") !=-1){
            if (TextUtils.isEmpty(user_id)) {
              getUserId();
            }
            LogHelper.write("&操作用户:"+user_id+"&接口"+message);
            Log.e("http", message);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }).setLevel(HttpLoggingInterceptor.Level.BODY);
  }
}
