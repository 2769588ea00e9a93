/* Stand-in for the Baidu location SDK (no registry serves it; a device position cannot be had here):
 * called members only. The position comes from the system property sport.location,
 * "latitude,longitude,city,district,address"; without it a report carries no position. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** Asks for one fix; it is reported to the listeners on the main thread. 0 = asked, 1 = not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation location = current();
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }

    static BDLocation current() {
        String setting = System.getProperty("sport.location");
        if (setting == null || setting.trim().length() == 0) {
            return new BDLocation(0, 0, null, null, null);
        }
        String[] parts = setting.split(",", 5);
        return new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                parts.length > 2 ? parts[2].trim() : null, parts.length > 3 ? parts[3].trim() : null,
                parts.length > 4 ? parts[4].trim() : null);
    }
}
