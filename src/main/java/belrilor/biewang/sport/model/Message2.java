/*
 * A typed message with a sender, a title and a body.
 */
package belrilor.biewang.sport.model;

public final class Message2 extends BaseEntity {

    public String sender;
    public String title;
    public String body;
    public int type;
}
