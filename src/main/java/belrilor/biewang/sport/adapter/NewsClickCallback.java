/*
 * Declares no methods; NewsAdapter2 holds one, which NewsClickListener checks before acting.
 */
package belrilor.biewang.sport.adapter;

public interface NewsClickCallback {
}
