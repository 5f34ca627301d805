package com.quarevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.FragmentActivity;

import com.ApiRule;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A category reply with a non-success code shows its hint and builds no tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class Fragment4RefusedTest {
    private HttpServer server;

    @Before
    public void refuseEverything() throws Exception {
        // The server is bound to the fixed port through ApiRule.whenPortFree rather than created
        // directly.
        server = ApiRule.whenPortFree(() -> HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0));
        server.createContext("/", exchange -> {
            // A non-success code of 40001, the hint the app should toast and an empty list object.
            byte[] body = "{\"code\":40001,\"hint\":\"暂无圈子\",\"list\":{}}".getBytes(StandardCharsets.UTF_8);
            // HTTP itself reports success with the exact body length, so only the JSON code
            // signals the refusal.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        // A delay of zero stops the server at once, freeing the port for the next test.
        server.stop(0);
    }

    @Test
    public void refusedCategoriesBuildNoTabs() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment4 circle = new Fragment4();
        // commitNow runs the fragment's lifecycle synchronously, so its view exists before the
        // wait begins.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, circle).commitNow();
        ApiRule.await(() -> "暂无圈子".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(circle.binding.viewpager.getAdapter());
        assertEquals(0, circle.fragmentlist.size());
    }
}
