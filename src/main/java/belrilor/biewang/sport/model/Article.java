/*
 * Data holder for a published article: title, author, publication date, summary, cover, link and
 * category.
 */
package belrilor.biewang.sport.model;

import java.util.Date;

public final class Article extends BaseEntity {

    public String title;
    public String author;
    public Date publishedAt;
    public String summary;
    public String cover;
    public String url;
    public String category;
}
