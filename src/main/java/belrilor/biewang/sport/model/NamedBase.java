/*
 * A non-final base class that adds a name and description. Audio and Lesson extend it.
 */
package belrilor.biewang.sport.model;

public class NamedBase extends BaseEntity {

    public String name;
    public String description;
}
