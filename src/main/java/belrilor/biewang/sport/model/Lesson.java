/*
 * A lesson item that adds a link, duration, cover and order to NamedBase.
 */
package belrilor.biewang.sport.model;

public final class Lesson extends NamedBase {

    public String url;
    public int duration;
    public String cover;
    public int order;
}
