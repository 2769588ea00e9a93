/*
 * Notification data holder. It is not an entity, so it has no id.
 */
package belrilor.biewang.sport.model;

public final class Notification {

    public int type;
    public String title;
    public String body;
    public Long timestamp;
    public String link;

    /**
     * Arguments come in the order type, title, link, body, timestamp, with link before body. The
     * long timestamp is boxed into the Long field.
     */
    public static Notification create(int type, String title, String link, String body, long timestamp) {
        Notification notification = new Notification();
        notification.type = type;
        notification.title = title;
        notification.link = link;
        notification.body = body;
        notification.timestamp = timestamp;
        return notification;
    }
}
