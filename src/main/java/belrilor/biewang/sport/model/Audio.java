/*
 * An audio item that adds a link, duration and cover to NamedBase's name and description.
 */
package belrilor.biewang.sport.model;

public final class Audio extends NamedBase {

    public String url;
    public int duration;
    public String cover;
}
