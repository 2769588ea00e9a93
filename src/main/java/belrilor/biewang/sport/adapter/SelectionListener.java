/*
 * Receives the Integer tag of a tapped contact thumbnail.
 */
package belrilor.biewang.sport.adapter;

public interface SelectionListener {

	void onSelected(int pos);
}
