package com.dh.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DHLogAgentTest {

    private HttpServer server;

    @After
    public void tearDown() {
        System.clearProperty("app.server");
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void eventReachesLogServerOnceInitialised() throws Exception {
        // stand-in log server: sdkinit hands out a log id, every request is recorded
        final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            requests.add(exchange.getRequestURI().getPath() + "?" + query);
            byte[] body = (query.contains("action=sdkinit") ? "{\"result\":1,\"resultInfo\":\"log-7\"}"
                    : "{\"result\":1}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperatorName("CMCC");
        NetworkInfo lte = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(lte, "mSubtypeName", "LTE");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(lte);

        DHLogAgent agent = DHLogAgent.getInstance();
        agent.onEvent(app, "Event_Before_Init");
        agent.initLog(app, "2.4", "1");
        agent.onEvent(app, "Event_Login", "click", "ok");

        String init = next(requests);
        assertTrue(init, init.startsWith("/DHSDK/Action_SdkLog.aspx?"));
        assertTrue(init, init.contains("action=sdkinit") && init.contains("sdkVersion=2.4"));
        String event = next(requests);
        assertTrue(event, event.contains("action=acevent") && event.contains("id=log-7")
                && event.contains("sdkAction=Event_Login") && event.contains("actionType=click"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("an event before initLog is dropped", requests.poll(200, TimeUnit.MILLISECONDS));
    }

    private static String next(BlockingQueue<String> requests) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String request = requests.poll(100, TimeUnit.MILLISECONDS);
            if (request != null) {
                return request;
            }
        }
        assertNotNull("no request reached the log server", null);
        return null;
    }
}
