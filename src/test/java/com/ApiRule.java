package com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.activity.ActivityMainHome;
import com.activity.ActivityWelcome;
import com.common.UserUntil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ApiServer;

/**
 * Starts a fresh stand-in API server (seed data only) on the base_url port for each test.
 */
public class ApiRule extends ExternalResource {
    public ApiServer server;

    @Override
    protected void before() throws Exception {
        server = whenPortFree(() -> new ApiServer(18080));
        server.start();
    }

    /**
     * Another test run on this machine may hold the port for a while: waits for it.
     */
    public static <T> T whenPortFree(Callable<T> bind) throws Exception {
        long end = System.currentTimeMillis() + 300000;
        while (true) {
            try {
                return bind.call();
            } catch (IOException | UncheckedIOException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Stores a seed user's login, as the login screen does.
     */
    public static void logIn(String phone) {
        Context app = RuntimeEnvironment.getApplication();
        UserUntil.Login(app);
        UserUntil.setToken(app, "t-" + phone);
        UserUntil.setRToken(app, "r-" + phone);
    }

    /**
     * Runs the launcher and opens the main screen it starts.
     */
    public static ActivityMainHome startApp() {
        ActivityController<ActivityWelcome> welcome = Robolectric.buildActivity(ActivityWelcome.class).setup();
        await(() -> welcome.get().isFinishing());
        Intent next = shadowOf(welcome.get()).getNextStartedActivity();
        assertEquals(ActivityMainHome.class.getName(), next.getComponent().getClassName());
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class, next).setup().get();
        await(() -> home.mBinding.rvView.getChildCount() > 0);
        return home;
    }

    /**
     * Taps a footer tab of the main screen.
     */
    public static void clickTab(ActivityMainHome home, int position) {
        home.mBinding.rvView.getChildAt(position).performClick();
        await(() -> true);
    }

    /**
     * Runs the main looper until condition holds, as the answers of requests arrive on it.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
