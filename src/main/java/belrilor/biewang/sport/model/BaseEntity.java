/*
 * Serializable root of the entity classes. It gives each subclass an Integer id that starts at 0
 * rather than null.
 */
package belrilor.biewang.sport.model;

import java.io.Serializable;

public abstract class BaseEntity implements Serializable {
    public Integer id = 0;
}
