/*
 * Success-or-failure signal that LoginResultCallback gives to login2's caller.
 */
package belrilor.biewang.sport;

public interface ResultCallback {
	
	void onSuccess();
    void onFailure();
}
