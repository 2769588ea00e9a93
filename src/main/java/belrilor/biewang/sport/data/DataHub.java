/*
 * Holds the app context and the asset-backed helpers that share it. The JSON reader, the city
 * provider and the sport type provider each get this hub as their owner and read assets through
 * reader and context. Static helpers decode an asset image and turn a JSON array into strings.
 */
package belrilor.biewang.sport.data;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 本地数据仓库
 */
public final class DataHub {

    /**
     * Field initializers create the helpers before the constructor body sets this field; that
     * works because their constructors only store the owner and read context later.
     */
    Context context;
    public final AssetJsonReader reader = new AssetJsonReader(this);
    public final CityProvider cities = new CityProvider(this);
    public final DataTypeProvider types = new DataTypeProvider(this);

    public DataHub(Context context) {
        this.context = context;
    }

    /** Load bitmap from asset */
    public static Bitmap loadBitmap(Context context, String name) {
        // An IOException while opening or closing gives null, and a stream that BitmapFactory
        // cannot decode also gives null.
        AssetManager am = context.getAssets();
        InputStream is;
        Bitmap bitmap = null;
        try {
            is = am.open(name);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Elements that getString rejects are skipped, so the array can come out shorter than the
     * input.
     */
    static String[] parseStrings(JSONArray ds) {
        int count = ds.length();
        ArrayList list = new ArrayList();
        for (int i = 0; i < count; i++) {
            try {
                list.add(ds.getString(i));
            } catch (Exception ex) {
            }
        }
        return (String[])list.toArray(new String[0]);
    }
}
