package com.garleza.mq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garleza.TestApp;
import com.garleza.base.util.EventBusUtil;
import com.garleza.model.bean.MenuMarkBean;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.entity.NamedCount;
import com.garleza.model.util.UserPrefs;

import java.io.File;
import java.io.FileWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Server pushes over MQTT reach the app: a mosquitto broker on loopback (the manifest's BROKER_URL),
 * started here unless one already listens there.
 */
@RunWith(RobolectricTestRunner.class)
public class MqServiceTest {

    public static class Received {
        final List<Object> events = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onCount(NamedCount count) {
            events.add(count);
        }

        @Subscribe
        public void onUser(UserInfo user) {
            events.add(user);
        }

        @Subscribe
        public void onMarks(MenuMarkBean marks) {
            events.add(marks);
        }
    }

    @Test
    public void everyPushCodeReachesTheApp() throws Exception {
        Process broker = startBroker();
        MqttClient server = new MqttClient("tcp://127.0.0.1:1883", "qdt-server", new MemoryPersistence());
        ServiceController<MqService> service = null;
        Received received = new Received();
        try {
            server.connect();
            UserInfo user = TestApp.signIn();
            EventBusUtil.register(received);
            // Kept by the broker, so it reaches the app as soon as the app subscribes.
            publish(server, "qdt/notice/", "{\"code\":\"1016\",\"msg\":{\"title\":\"停电通知\"}}", true);

            Application app = RuntimeEnvironment.getApplication();
            MqServiceLauncher.start(app);
            Intent start = shadowOf(app).getNextStartedService();
            service = Robolectric.buildService(MqService.class, start).create().startCommand(0, 1);
            assertTrue(TestApp.waitFor(() -> received.events.size() == 1));
            assertEquals(3, ((NamedCount) received.events.get(0)).count);
            assertTrue(((NamedCount) received.events.get(0)).name.contains("停电通知"));

            publish(server, "qdt/p2p", "{\"code\":\"1017\",\"msg\":2}", false);
            publish(server, "qdt/p2p", "{\"code\":\"1020\",\"msg\":5}", false);
            publish(server, "qdt/p2p", "{\"code\":\"1019\",\"msg\":\"{\\\"menuId\\\":12,\\\"markCount\\\":3}\"}", false);
            publish(server, "qdt/p2p", "{\"code\":\"1015\",\"msg\":{\"userId\":\"" + user.getUserId()
                    + "\",\"userName\":\"李四\",\"accessToken\":\"leaked\"}}", false);
            assertTrue(TestApp.waitFor(() -> received.events.size() == 5));
            assertEquals("2", ((NamedCount) received.events.get(1)).name);
            assertEquals(4, ((NamedCount) received.events.get(2)).count);
            assertEquals(3, ((MenuMarkBean) received.events.get(3)).markCount);
            assertEquals("李四", ((UserInfo) received.events.get(4)).getUserName());
            // The pushed user is saved, but the session keeps its own token, not the one pushed.
            assertEquals("李四", UserPrefs.getCurrentUser().getUserName());
            assertEquals(user.getAccessToken(), UserPrefs.getCurrentUser().getAccessToken());
        } finally {
            EventBusUtil.unregister(received);
            if (service != null) {
                service.destroy();
            }
            if (server.isConnected()) {
                publish(server, "qdt/notice/", "", true);
                server.disconnect();
            }
            server.close();
            if (broker != null) {
                broker.destroy();
            }
        }
    }

    private static void publish(MqttClient client, String topic, String payload, boolean retained) throws Exception {
        MqttMessage message = new MqttMessage(payload.getBytes(StandardCharsets.UTF_8));
        message.setRetained(retained);
        client.publish(topic, message);
    }

    /** Starts mosquitto on 127.0.0.1:1883 when nothing listens there yet; returns it, or null. */
    private static Process startBroker() throws Exception {
        if (listening()) {
            return null;
        }
        File conf = File.createTempFile("mosquitto", ".conf");
        try (FileWriter out = new FileWriter(conf)) {
            out.write("listener 1883 127.0.0.1\nallow_anonymous true\npersistence false\n");
        }
        Process process = new ProcessBuilder("/usr/sbin/mosquitto", "-c", conf.getPath()).redirectErrorStream(true).start();
        for (int i = 0; i < 100 && !listening(); i++) {
            Thread.sleep(50);
        }
        return process;
    }

    private static boolean listening() {
        try (Socket socket = new Socket("127.0.0.1", 1883)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
