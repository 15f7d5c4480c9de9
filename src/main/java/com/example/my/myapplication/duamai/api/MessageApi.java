/*
 * Builds one Retrofit service over OkHttp on first use and wraps each endpoint in a static method
 * that takes a success action and an error action. Every call goes through onMain, so the network
 * work runs on the io scheduler, and later steps such as map run on the main thread along with the
 * actions. The one client's cookie jar carries cookies from every response into every later
 * request. Sign-in answers are reduced to a short tag by LOGIN_TAG, and afterLogin copies the
 * user's state into SampleApplicationLike.
 */
package com.example.my.myapplication.duamai.api;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.base.SampleApplicationLike;
import com.example.my.myapplication.duamai.bean.BaseResultBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The app's server calls. Each runs off the main thread, hands the answer's text to the action on
 * the main thread, and returns the Subscription. The session cookie of the last sign-in is sent
 * with every call, so later calls act for that user.
 */
public class MessageApi {

    /**
     * Every endpoint answers a plain String because only the scalars converter is installed;
     * parsing is left to the callers or to the map steps here.
     */
    interface Service {
        @FormUrlEncoded
        @POST("login")
        Observable<String> login(@Field("userName") String userName, @Field("password") String password);

        @FormUrlEncoded
        @POST("loginByThird")
        Observable<String> loginByThird(@Field("openid") String openId, @Field("unionid") String unionId, @Field("nickName") String nickName);

        @FormUrlEncoded
        @POST("bind")
        Observable<String> bind(@Field("userName") String userName, @Field("password") String password, @Field("openid") String openId, @Field("unionid") String unionId);

        @FormUrlEncoded
        @POST("register")
        Observable<String> register(@Field("userName") String userName, @Field("password") String password);

        @GET("user/state")
        Observable<String> userState();

        @GET("address/list")
        Observable<String> getAddresses();

        @FormUrlEncoded
        @POST("address/default")
        Observable<String> setDefaultAddress(@Field("addressId") String addressId, @Field("isDefault") String isDefault);

        @FormUrlEncoded
        @POST("address/delete")
        Observable<String> deleteAddress(@Field("addressId") String addressId);

        @FormUrlEncoded
        @POST("address/save")
        Observable<String> saveAddress(@Field("addressId") String addressId, @Field("name") String name, @Field("mobile") String mobile, @Field("address") String address);

        /**
         * start and limit are always sent; a null userType, type or sortState is left out of the
         * URL by Retrofit.
         */
        @GET("message/list")
        Observable<String> getMessageList(@Query("start") int start, @Query("limit") int limit, @Query("userType") String userType, @Query("type") String type, @Query("sortState") String sortState);
    }

    /**
     * Created on first use by service() and then reused by every call.
     */
    private static Service service;

    /** Turns a sign-in answer into the tag the login screen reads: "0", "-3", or the message. */
    private static final Func1<String, String> LOGIN_TAG = new Func1<String, String>() {
        @Override
        public String call(String response) {
            BaseResultBean bean = new Gson().fromJson(response, BaseResultBean.class);
            // Example: result 1 gives "0", result -3 gives "-3", and result 0 with msg "bad
            // password" gives that message.
            return bean.getResult() == 1 ? "0" : bean.getResult() == -3 ? "-3" : bean.getMsg();
        }
    };

    /**
     * synchronized so that two threads asking at once still build only one client and one cookie
     * jar. The base URL comes from the base_url resource, so SampleApplicationLike.mInstance must
     * be set first.
     */
    private static synchronized Service service() {
        if (service == null) {
            CookieJar session = new CookieJar() {
                // Keyed by cookie name only, so a new cookie with a stored name replaces the old
                // one whatever its host or path, and every stored cookie goes out on every
                // request.
                private final Map<String, Cookie> cookies = new HashMap<>();

                @Override
                public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
                    for (Cookie cookie : list) {
                        cookies.put(cookie.name(), cookie);
                    }
                }

                @Override
                public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                    // A copy is returned, so the caller never iterates the map while a response on
                    // another thread adds to it.
                    return new ArrayList<>(cookies.values());
                }
            };
            service = new Retrofit.Builder()
                    .baseUrl(SampleApplicationLike.mInstance.getString(R.string.base_url))
                    .client(new OkHttpClient.Builder().cookieJar(session).build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(Service.class);
        }
        return service;
    }

    private static Observable<String> onMain(Observable<String> request) {
        // subscribeOn puts the request on the io pool; observeOn moves everything after it,
        // including the callers' map steps and actions, to the main thread.
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Subscription login(String userName, String password, Action1<String> action, Action1<Throwable> error) {
        // LOGIN_TAG runs after onMain, so its Gson parse happens on the main thread, and a parse
        // failure reaches error rather than action.
        return onMain(service().login(userName, password)).map(LOGIN_TAG).subscribe(action, error);
    }

    public static Subscription loginByQQ(String openId, String nickName, Action1<String> action, Action1<Throwable> error) {
        // Retrofit leaves a null unionid out of the form, so the server gets only openid and
        // nickName.
        return onMain(service().loginByThird(openId, null, nickName)).map(LOGIN_TAG).subscribe(action, error);
    }

    public static Subscription loginByWeixin(String unionId, String nickName, Action1<String> action, Action1<Throwable> error) {
        // The mirror of loginByQQ: openid is null and omitted, and unionid is sent.
        return onMain(service().loginByThird(null, unionId, nickName)).map(LOGIN_TAG).subscribe(action, error);
    }

    /** Binds a QQ openid, or a WeChat unionid when one is given, to the account. */
    public static Subscription bindAccount(String userName, String password, String openId, String unionId, Action1<String> action, Action1<Throwable> error) {
        // The answer is passed on unparsed; callers read it as a BaseResultBean.
        return onMain(service().bind(userName, password, openId, unionId)).subscribe(action, error);
    }

    public static Subscription register(String userName, String password, Action1<String> action, Action1<Throwable> error) {
        return onMain(service().register(userName, password)).subscribe(action, error);
    }

    /** Reads the signed-in user's state into SampleApplicationLike, then answers "0". */
    public static Subscription afterLogin(Action1<String> action, Action1<Throwable> error) {
        return onMain(service().userState()).map(new Func1<String, String>() {
            @Override
            public String call(String response) {
                // A missing key makes get return null and the next call throw, which goes to error
                // instead of action. Fields are written in order, so a missing later key leaves
                // the earlier ones already set.
                JsonObject state = JsonParser.parseString(response).getAsJsonObject();
                SampleApplicationLike app = SampleApplicationLike.mInstance;
                app.isShowOrderButton = state.get("isShowOrderButton").getAsBoolean();
                app.showErrTime = state.get("showErrTime").getAsLong();
                // Server clock minus local clock in seconds, with serverTime taken as seconds: a
                // serverTime of 1000 and a local 990500 ms give 1000 - 990 = 10.
                app.timeDifference = state.get("serverTime").getAsLong() - System.currentTimeMillis() / 1000;
                return "0";
            }
        }).subscribe(action, error);
    }

    public static Subscription getAddresses(Action1<String> action, Action1<Throwable> error) {
        return onMain(service().getAddresses()).subscribe(action, error);
    }

    public static Subscription setDefaultAddress(String addressId, String isDefault, Action1<String> action, Action1<Throwable> error) {
        return onMain(service().setDefaultAddress(addressId, isDefault)).subscribe(action, error);
    }

    public static Subscription deleteAddress(String addressId, Action1<String> action, Action1<Throwable> error) {
        return onMain(service().deleteAddress(addressId)).subscribe(action, error);
    }

    /** Adds an address when addressId is null, else changes that address. */
    public static Subscription saveAddress(String addressId, String name, String mobile, String address, Action1<String> action, Action1<Throwable> error) {
        // A null addressId drops that form field, which is how an add differs from an edit in the
        // request.
        return onMain(service().saveAddress(addressId, name, mobile, address)).subscribe(action, error);
    }

    public static Subscription getMessageList(int start, int limit, String userType, String type, String sortState, Action1<String> action, Action1<Throwable> error) {
        return onMain(service().getMessageList(start, limit, userType, type, sortState)).subscribe(action, error);
    }
}
