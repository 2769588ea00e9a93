/*
 * Data holder for a typed record with a title, content, source, creation time and reference id.
 */
package belrilor.biewang.sport.model;

import java.util.Date;

public final class EventRecord extends BaseEntity {

    public int type;
    public String title;
    public String content;
    public String source;
    public Date createdAt;
    public int refId;
}
