/*
 * Holds one content entry's name and the byte offset and length of its data.
 */
package belrilor.biewang.sport;

final class ContentEntry {

    public String name;
    public int offset;
    public int length;

    ContentEntry() {
    }
}
