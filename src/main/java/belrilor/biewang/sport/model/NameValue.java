/*
 * A name and value string pair with an entity id.
 */
package belrilor.biewang.sport.model;

public final class NameValue extends BaseEntity {

    public String name;
    public String value;
}
