/*
 * Reads a named asset file through the owning DataHub's context and parses its whole content as a
 * UTF-8 JSON array. Any failure while opening, reading or parsing is printed and becomes a null
 * result, so callers must check for null.
 */
package belrilor.biewang.sport.data;

import android.content.res.AssetManager;

import java.io.InputStream;

import org.json.JSONArray;

/** JSON资源读取器 */
public final class AssetJsonReader {

    final DataHub owner;

    public AssetJsonReader(DataHub owner) {
        this.owner = owner;
    }

    /**
     * Sizes the buffer from available(), reads it in one call and decodes it as UTF-8; any
     * exception gives null.
     */
    private static JSONArray parseJson(InputStream inputStream) {
        JSONArray array;
        try {
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            String text = new String(buffer, "utf-8");
            array = new JSONArray(text);
        } catch (Exception ex) {
            ex.printStackTrace();
            array = null;
        }
        return array;
    }

    /**
     * 读取JSON资源到内存中
     */
    JSONArray readJsonAsset(final String assetName) {
        JSONArray array;
        try {
            AssetManager am = owner.context.getAssets();
            InputStream is = am.open(assetName, AssetManager.ACCESS_UNKNOWN);
            // The stream is closed in the finally block even when parsing throws, because
            // parseJson never closes it.
            try {
                array = parseJson(is);
            } finally {
                is.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            array = null;
        }
        return array;
    }
}
