/*
 * Data holder for a posted comment: author, avatar, text, image, like count, time, reply and a
 * reference id.
 */
package belrilor.biewang.sport.model;

import java.util.Date;

public final class Comment extends BaseEntity {

    public String author;
    public String avatar;
    public String content;
    public String image;
    public int likes;
    public Date postedAt;
    public String reply;
    public int refId;
}
