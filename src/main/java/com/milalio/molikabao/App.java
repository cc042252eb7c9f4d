/*
 * Starts the app's singletons when the process starts and supplies the framework's Dagger setup.
 * onCreate publishes the instance and initializes utilities, the database session, push and the
 * framework. The setup methods build the global, HTTP and activity modules. The logged-in user id
 * and balance are held here in memory, and RequestInterceptor reads the id on every request.
 */
package com.milalio.molikabao;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.milalio.molikabao.common.DaggerActivityComponent;
import com.milalio.molikabao.net.Api;
import com.milalio.molikabao.net.RequestInterceptor;
import com.milalio.molikabao.util.AppUtils;
import com.milalio.molikabao.util.GreenDaoHelper;
import com.milalio.molikabao.util.SPUtils;

import db.DaoMaster;

import me.melrenor.quickcore.core.HasDaggerApplication;
import me.melrenor.quickcore.core.impl.AppTarget;
import me.melrenor.quickcore.di.component.AppComponent;
import me.melrenor.quickcore.di.module.GlobalConfigModule;
import me.melrenor.quickcore.di.module.HttpConfigModule;
import me.melrenor.quickcore.repository.AutoInjectRepository;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class App extends Application implements HasDaggerApplication {
    /**
     * Set in onCreate, so getInstance returns null until the system has called it.
     */
    private static App instance;
    /**
     * Starts as a non-null value, so getLoginUserId returns a String even before any login.
     */
    private String userId = "";
    /**
     * Kept only in this field, so it reads 0.0 after every process start until setUserBalance
     * runs.
     */
    private double userBalance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published before the init calls below, so anything they trigger can already reach the
        // app through getInstance.
        instance = this;
        AppUtils.init(this);
        SPUtils.init(this);
        // Opens or creates molikabao.db once at startup and hands a single session over its
        // writable database to GreenDaoHelper.
        GreenDaoHelper.init(new DaoMaster(new DaoMaster.DevOpenHelper(this, "molikabao.db").getWritableDb()).newSession());
        JPushInterface.init(this);
        AppTarget.create(this);
    }

    @Override
    public GlobalConfigModule setupGlobalConfigModule() {
        return new GlobalConfigModule(new AutoInjectRepository());
    }

    /**
     * The system property api.host, when set, takes every request, the absolute FaceID URL too.
     */
    @Override
    public HttpConfigModule setupHttpConfigModule() {
        // Without the property, the default Api.HOST and only the signing interceptor are used.
        String host = System.getProperty("api.host");
        if (host == null) {
            return new HttpConfigModule(Api.HOST, new RequestInterceptor());
        }
        // The value must be a full URL with a scheme, because HttpUrl parses it; only its scheme,
        // host and port are used below.
        final HttpUrl to = HttpUrl.get(host);
        Interceptor toHost = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Path and query stay as they are. A request for /user/info?x=1 on any host goes
                // to /user/info?x=1 on the override host.
                HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            }
        };
        return new HttpConfigModule(host, new RequestInterceptor(), toHost);
    }

    @Override
    public Object setupActivityComponent(AppComponent appComponent) {
        // Built on the app component, so activity injections can use its bindings; the framework
        // receives it as a plain Object.
        return DaggerActivityComponent.builder().appComponent(appComponent).build();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginUserId() {
        return userId;
    }

    public void setUserBalance(double userBalance) {
        this.userBalance = userBalance;
    }

    public double getUserBalance() {
        return userBalance;
    }
}
