/*
 * A labelled point in time held as an entity.
 */
package belrilor.biewang.sport.model;

import java.util.Date;

public final class Stamp extends BaseEntity {

    public String label;
    public Date time;
}
