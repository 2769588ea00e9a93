/*
 * Describes an attached file by its name, link, MIME type and size.
 */
package belrilor.biewang.sport.model;

public final class Attachment extends BaseEntity {

    public String name;
    public String url;
    public String mimeType;
    public int size;
}
