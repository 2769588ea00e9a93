/*
 * An entity that holds a single text field.
 */
package belrilor.biewang.sport.model;

public final class Note extends BaseEntity {

    public String text;
}
