/* Stand-in for the Umeng push SDK (no registry serves it): called members only. */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;

/**
 * The push service's connection: once enabled, asks the push server (the backend stand-in at the
 * app's base URL setting, call push/receive/) every second for what waits for this device's token
 * and hands each push to the message handler on the main thread.
 */
public class PushAgent {
    private static final long INTERVAL = 1000;
    private static PushAgent instance;
    private final Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private boolean polling;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    /** Registers the install with the push service (it is given a device token once) and starts listening. */
    public synchronized void enable() {
        SharedPreferences sp = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        if (!sp.contains("device_token")) {
            sp.edit().putString("device_token", UUID.randomUUID().toString().replace("-", "")).commit();
        }
        if (polling) {
            return;
        }
        polling = true;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (current()) {
                    try {
                        receive();
                    } catch (Exception e) {
                        // no line to the push server now; try again
                    }
                    try {
                        Thread.sleep(INTERVAL);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "push");
        thread.setDaemon(true);
        thread.start();
    }

    public void onAppStart() {
    }

    /** False once another app instance has its own agent. */
    private boolean current() {
        synchronized (PushAgent.class) {
            return instance == this;
        }
    }

    private void receive() throws Exception {
        String token = UmengRegistrar.getRegistrationId(context);
        String base = System.getProperty("sport.api.url", "https://api.example/rest/");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "push/receive/").openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        OutputStream out = connection.getOutputStream();
        out.write(("device_token=" + URLEncoder.encode(token, "UTF-8")).getBytes("UTF-8"));
        out.close();
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0;) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        JSONArray pushes = new JSONObject(bytes.toString("UTF-8")).optJSONArray("data");
        for (int i = 0; pushes != null && i < pushes.length(); i++) {
            JSONObject push = pushes.getJSONObject(i);
            final UMessage msg = new UMessage();
            msg.title = push.optString("title");
            msg.text = push.optString("text");
            msg.activity = push.optString("activity");
            msg.custom = push.optString("custom");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (current()) {
                        messageHandler.dealWithNotificationMessage(context, msg);
                    }
                }
            });
        }
    }
}
