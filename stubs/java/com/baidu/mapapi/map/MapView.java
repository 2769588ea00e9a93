/* Stand-in for the Baidu map SDK's map view (no registry serves it): draws markers around the centre at the zoom, shows the info window, calls the listeners. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loaded;
    private boolean destroyed;
    private float downX, downY;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onPause() {
    }

    public void onResume() {
        invalidate();
    }

    public void onDestroy() {
        destroyed = true;
        map.hideInfoWindow();
        map.markers.clear();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The map counts as loaded once it is on screen; the callback runs once.
        post(new Runnable() {
            @Override
            public void run() {
                if (!loaded && !destroyed) {
                    loaded = true;
                    if (map.mapLoadedCallback != null) {
                        map.mapLoadedCallback.onMapLoaded();
                    }
                }
            }
        });
    }

    void showInfoView(View view) {
        if (view.getParent() != null) {
            ((FrameLayout) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private double worldSize() {
        return 256.0 * getResources().getDisplayMetrics().density * Math.pow(2, map.zoom);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }

    /** Where a point lies on this view. */
    PointF toScreen(LatLng point) {
        double world = worldSize();
        float x = (float) ((mercatorX(point.longitude) - mercatorX(map.center.longitude)) * world) + getWidth() / 2f;
        float y = (float) ((mercatorY(point.latitude) - mercatorY(map.center.latitude)) * world) + getHeight() / 2f;
        return new PointF(x, y);
    }

    /** The point under a place of this view. */
    LatLng fromScreen(float x, float y) {
        double world = worldSize();
        double mx = mercatorX(map.center.longitude) + (x - getWidth() / 2f) / world;
        double my = mercatorY(map.center.latitude) + (y - getHeight() / 2f) / world;
        double longitude = mx * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(latitude, longitude);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The info window sits centred above its point, like the SDK's.
        InfoWindow window = map.infoWindow;
        if (window != null && window.view.getParent() == this) {
            PointF p = toScreen(window.position);
            int w = window.view.getMeasuredWidth();
            int h = window.view.getMeasuredHeight();
            int l = Math.round(p.x - w / 2f);
            int t = Math.round(p.y - h - markerHeight(window.position));
            window.view.layout(l, t, l + w, t + h);
        }
    }

    private int markerHeight(LatLng position) {
        for (Marker marker : map.markers) {
            if (marker.position.latitude == position.latitude && marker.position.longitude == position.longitude) {
                Bitmap b = marker.icon.getBitmap(getResources());
                return b == null ? 0 : b.getHeight();
            }
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Fills a flat background and draws a grid where the Baidu map view draws map tiles, so no
        // streets or places ever show here; only the markers and the info window sit on top.
        canvas.drawColor(0xFFF2EFE9);
        paint.setColor(0xFFDDD8CE);
        float step = 64 * getResources().getDisplayMetrics().density;
        for (float x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        for (Marker marker : map.markers) {
            PointF p = toScreen(marker.position);
            Bitmap b = marker.icon.getBitmap(getResources());
            if (b != null) {
                canvas.drawBitmap(b, p.x - b.getWidth() / 2f, p.y - b.getHeight(), paint);
            } else {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(p.x, p.y, 8 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }

    private Marker markerAt(float x, float y) {
        float slop = 8 * getResources().getDisplayMetrics().density;
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            PointF p = toScreen(marker.position);
            Bitmap b = marker.icon.getBitmap(getResources());
            float w = b == null ? 2 * slop : b.getWidth();
            float h = b == null ? 2 * slop : b.getHeight();
            if (x >= p.x - w / 2 - slop && x <= p.x + w / 2 + slop && y >= p.y - h - slop && y <= p.y + slop) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap is acted on. A drag or a pinch is taken and dropped, so it neither pans nor
        // zooms, whereas the Baidu map view moves and zooms with these gestures.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    /** A tap at a place of this view: the info window, else a marker, else the map. */
    void tap(float x, float y) {
        InfoWindow window = map.infoWindow;
        if (window != null && window.view.getParent() == this && x >= window.view.getLeft() && x <= window.view.getRight()
                && y >= window.view.getTop() && y <= window.view.getBottom()) {
            if (window.listener != null) {
                window.listener.onInfoWindowClick();
            }
            return;
        }
        Marker marker = markerAt(x, y);
        if (marker != null && map.markerClickListener != null) {
            map.markerClickListener.onMarkerClick(marker);
            return;
        }
        // onMapPoiClick is never called from here, since this map draws no POI labels to tap; the
        // Baidu map view reports taps on its labels through it.
        if (map.mapClickListener != null) {
            map.mapClickListener.onMapClick(fromScreen(x, y));
        }
    }
}
