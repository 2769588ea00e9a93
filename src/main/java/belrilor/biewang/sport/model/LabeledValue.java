/*
 * Pairs an integer code with a display label. Its only constructor requires both.
 */
package belrilor.biewang.sport.model;

public final class LabeledValue extends BaseEntity {

    public int code;
    public String label;

    public LabeledValue(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
