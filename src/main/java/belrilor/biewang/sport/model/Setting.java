/*
 * A key with an enabled flag and a string value. It is not an entity.
 */
package belrilor.biewang.sport.model;

public final class Setting {

    public String key;
    public boolean enabled;
    public String value;
}
