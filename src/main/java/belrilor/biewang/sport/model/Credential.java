/*
 * Holds a username and password pair as an entity with an id.
 */
package belrilor.biewang.sport.model;

public final class Credential extends BaseEntity {

    public String username;
    public String password;
}
