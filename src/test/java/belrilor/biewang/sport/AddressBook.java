/*
 * A fake contacts provider for Robolectric tests. install registers one instance under the
 * contacts authority, and query answers from a fixed array of {name, number} pairs. A query on a
 * URI that does not start with the phone-number URI returns one row per entry, holding id i + 1
 * and the name. A phone query returns the number of each entry whose selection ends with "=" and
 * that id. The cursor's columns come from the caller's projection, so it must name two columns for
 * a contact query and one for a phone query. Writes and getType do nothing.
 */
package belrilor.biewang.sport;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.shadows.ShadowContentResolver;

/** The phone's address book under Robolectric: a contacts provider holding the given entries. */
public final class AddressBook extends ContentProvider {

    /**
     * Each inner array is {name, number}; the entry at position i answers as contact id i + 1.
     */
    private final String[][] entries;

    private AddressBook(String[][] entries) {
        this.entries = entries;
    }

    /** Installs an address book of {name, number} entries. */
    public static void install(String[]... entries) {
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new AddressBook(entries));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // This is a string prefix test, so a phone URI with an extra path or query still counts as
        // a phone query.
        boolean phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString());
        for (int i = 0; i < entries.length; i++) {
            if (!phones) {
                cursor.addRow(new Object[] {i + 1, entries[i][0]});
            } else if (selection.endsWith("=" + (i + 1))) {
                // A phone query needs a non-null selection. Entry 1 matches "contact_id=1" but not
                // "contact_id=11", because the latter ends with "11" and not with "=1".
                cursor.addRow(new Object[] {entries[i][1]});
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
