/*
 * Callback that BitmapItemAdapter's image click listener invokes with that adapter's rightViewType
 * value.
 */
package belrilor.biewang.sport.adapter;

public interface OnItemSelectListener {

	public void onSelect(int name);
}
