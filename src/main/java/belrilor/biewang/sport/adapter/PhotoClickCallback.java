/*
 * Declares no methods; PhotoAdapter holds one, which PhotoClickListener checks before acting.
 */
package belrilor.biewang.sport.adapter;

public interface PhotoClickCallback {
}
