/*
 * Decrypts the first block of the content.zip asset, using the app's package name as the key. It
 * then deserializes that block into a HashMap of settings, which getValue reads. Lookups return a
 * fixed placeholder until onLoad succeeds.
 */
package belrilor.biewang.sport;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;

public final class SerializedConfig extends EncryptedStreamReader {

    private HashMap dataMap = null;

    public SerializedConfig(Applicationc context) {
        super(context);
    }

    /**
     * Before a successful onLoad, every name yields the literal "key". Afterwards an unknown name
     * yields null, and a non-String value throws ClassCastException.
     */
    public final String getValue(String name) {
        String result = (dataMap != null) ? (String) dataMap.get(name) : "key";
        return result;
    }

    @Override
    public final void onLoad() {
        try {
            InputStream input = app.getAssets().open("content.zip");
            DataInputStream stream = new DataInputStream(input);
            input.skip(16L);
            int size = stream.readInt();
            byte[] decrypted = decryptStream(input, 0, size, app.getPackageName());
            stream.close();
            input.close();
            ByteArrayInputStream byteStream = new ByteArrayInputStream(decrypted);
            ObjectInputStream objStream = new ObjectInputStream(byteStream);
            dataMap = (HashMap) objStream.readObject();
            objStream.close();
            byteStream.close();
        } catch (Exception e) {
            Log.d("bug", e.toString());
        }
    }
}
