/*
 * A serializable key paired with both a single value and an array of values.
 */
package belrilor.biewang.sport.model;

import java.io.Serializable;

public final class Attribute implements Serializable {

    public String key;
    public String value;
    public String[] values;
}
