/*
 * Declares a public interface with no methods.
 */
package belrilor.biewang.sport.adapter;

public interface TagSelectListener {
}
