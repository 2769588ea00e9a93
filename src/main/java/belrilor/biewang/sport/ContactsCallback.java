/*
 * Receives the relationship list requested after login, stores it as the application's contactList
 * and writes it to the local database. Empty, error and exception results leave contactList as it
 * was.
 */
package belrilor.biewang.sport;

import belrilor.biewang.sport.model.Registry;
import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.request.ResponseCallback;

final class ContactsCallback implements ResponseCallback {
	
	final Applicationc app;
	
	ContactsCallback(Applicationc app) {
		this.app = app;
	}
	
    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onException(Exception exception) {
    }

    @Override
    public final void onData(Object d) {
    	
        // The cast assumes the relationships call yields a Registry.
        Registry result = (Registry) d;
        this.app.contactList = result;
        this.app.saveContacts();
    }

    @Override
    public final void onApiError(ApiException error) {
    }
}
