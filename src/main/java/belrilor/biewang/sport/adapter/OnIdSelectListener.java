/*
 * Callback that SectionAdapter's grid click listener invokes with the tapped Post's id.
 */
package belrilor.biewang.sport.adapter;

public interface OnIdSelectListener {

	public void onIdSelect(int id);
}
