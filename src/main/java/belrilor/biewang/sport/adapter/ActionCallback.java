/*
 * Receives clicks from action rows: a button's item id or a picture's tagged string.
 */
package belrilor.biewang.sport.adapter;

public interface ActionCallback {

	void onIdSelected(int id);

	void onUrlSelected(String url);
}
