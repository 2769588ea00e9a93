/*
 * Callback an adapter calls with the position of a tapped list item.
 */
package belrilor.biewang.sport.adapter;

public interface OnItemClickListener {
    void onItemClick(int position);
}
