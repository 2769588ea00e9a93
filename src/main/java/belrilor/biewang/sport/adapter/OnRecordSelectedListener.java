/*
 * Callback that receives the id of a record the user tapped.
 */
package belrilor.biewang.sport.adapter;

public abstract interface OnRecordSelectedListener {
    public abstract void onRecordClick(int recordId);
}
