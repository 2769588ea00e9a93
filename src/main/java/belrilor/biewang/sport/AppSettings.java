/*
 * Holds the four per-user notification flags that Applicationc loads after login and writes back
 * in saveSettings.
 */
package belrilor.biewang.sport;

public final class AppSettings {
	
	final Applicationc app;
	
	public AppSettings(Applicationc app) {
		this.app = app;
	}
	
    public boolean notifyEnabled;
    public boolean alarmEnabled;
    public boolean vibrationEnabled;
    public boolean backgroundEnabled;
}
