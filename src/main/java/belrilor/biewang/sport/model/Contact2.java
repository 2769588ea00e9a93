/*
 * Contact data with two factory methods: one for a regular contact and one for a blocked
 * placeholder.
 */
package belrilor.biewang.sport.model;

public final class Contact2 extends BaseEntity {

    public String name;
    public String phone;
    public String email;
    public boolean favorite;
    public boolean blocked;
    public int userId;

    /**
     * Stores the id argument in userId, not in the inherited id, which stays 0. Both flags start
     * false.
     */
    public static Contact2 create(int id, String name, String phone, String email) {
        Contact2 contact = new Contact2();
        contact.userId = id;
        contact.name = name;
        contact.phone = phone;
        contact.email = email;
        contact.favorite = false;
        contact.blocked = false;
        return contact;
    }

    /**
     * Builds a named entry marked as blocked, with userId 0 and no phone or email.
     */
    public static Contact2 createPlaceholder(String name) {
        Contact2 contact = new Contact2();
        contact.name = name;
        contact.blocked = true;
        return contact;
    }
}
