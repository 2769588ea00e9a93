/*
 * Reads named text entries from the encrypted content.zip asset. onLoad builds an index that gives
 * each entry a name, offset and length, and makes each offset absolute. loadContent then decrypts
 * only the bytes of the requested entry. The index is built on the first lookup.
 */
package belrilor.biewang.sport;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;

public final class ContentStore extends EncryptedStreamReader {

    /**
     * Maps entry name to ContentEntry. It is null until onLoad runs.
     */
    private HashMap entryIndex;

    public ContentStore(Applicationc context) {
        super(context);
    }

    /**
     * Returns an empty string for a name that is not indexed. It returns null when opening,
     * decrypting or decoding fails, because result is preset to null and those exceptions are
     * swallowed.
     */
    private String loadContent(String name) {
        if (entryIndex == null) {
            onLoad();
        }
        ContentEntry entry = (ContentEntry) entryIndex.get(name);
        byte[] data = null;
        String result;
        if (entry != null) {
            result = null;
            InputStream input = null;
            try {
                input = app.getAssets().open("content.zip");
                // The key is the value looked up under "contentc" with the entry name appended.
                data = decryptStream(input, entry.offset, entry.length, app.contactManager.getValue("contentc") + entry.name);
                result = new String(data, "utf-8").trim();
            } catch (Exception e) {
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                    }
                }
            }
        } else {
            result = "";
        }
        return result;
    }

    @Override
    public final void onLoad() {
        entryIndex = new HashMap();
        try {
            InputStream input = app.getAssets().open("content.zip");
            DataInputStream dataStream = new DataInputStream(input);
            // Captured before any read, so the later drop in available() counts the bytes that
            // come before the data section.
            int remaining = input.available();
            // Skip the first block, then read the encrypted entry index
            input.skip(16L);
            // readInt takes the four-byte block length from the same underlying stream. This skips
            // the block that SerializedConfig decrypts, which has the same 16-byte-plus-length
            // layout.
            input.skip(dataStream.readInt());
            input.skip(16L);
            byte[] metadata = decryptStream(input, 0, dataStream.readInt(), app.contactManager.getValue("icontent"));
            ByteArrayInputStream byteStream = new ByteArrayInputStream(metadata);
            DataInputStream metadataStream = new DataInputStream(byteStream);
            int count = metadataStream.readInt();
            for (int i = 0; i < count; i++) {
                ContentEntry item = new ContentEntry();
                item.name = metadataStream.readUTF();
                item.offset = metadataStream.readInt();
                item.length = metadataStream.readInt();
                entryIndex.put(item.name, item);
            }
            metadataStream.close();
            byteStream.close();
            input.skip(16L);
            // Example: 10000 bytes available at the start and 9200 now gives 800, so an entry
            // stored at offset 40 is read from byte 840.
            remaining -= input.available();
            dataStream.close();
            input.close();
            // Entry offsets are relative to the data section; make them absolute
            Iterator iter = entryIndex.values().iterator();
            while (iter.hasNext()) {
                ((ContentEntry) iter.next()).offset += remaining;
            }
        } catch (IOException e) {
        }
    }

    public final String getAgreement() {
        String result = loadContent("agreement");
        return result;
    }
}
