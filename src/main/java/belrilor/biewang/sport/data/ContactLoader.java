/*
 * Reads phone contacts that have a phone number and turns each one into a Lesson holding the
 * contact id, the display name and a digits-only phone number. For every row of the contacts
 * query, a second query fetches that contact's phones. Contacts whose cleaned number comes out
 * empty are dropped from the result.
 */
package belrilor.biewang.sport.data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;

import belrilor.biewang.sport.model.Lesson;

public final class ContactLoader {

    /** Scan phone contacts */
    public static ArrayList loadContacts(Context context) {
        ArrayList contacts = new ArrayList();

        Uri contactsUri = ContactsContract.Contacts.CONTENT_URI;
        // Order matters: column 0 is the id and column 1 the display name, and both are read by
        // index below.
        String[] columns = { ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME };
        String selection = ContactsContract.Contacts.HAS_PHONE_NUMBER +
            "='1'";
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(contactsUri, columns, selection,
                                       null, null);
        while (cursor.moveToNext()) {
            Lesson contact = new Lesson();
            // Lesson fields carry the contact data: order takes the contact id, url the display
            // name and cover the phone number.
            contact.order = cursor.getInt(0);
            contact.url = cursor.getString(1);
            int contactId = contact.order;

            // 读取联系人电话
            Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String[] projection = {
                ContactsContract.CommonDataKinds.Phone.NUMBER
            };
            String phoneSelection =
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID+"=" + contactId;
            Cursor phoneCursor = context.getContentResolver().query(
                phoneUri, projection, phoneSelection, null, null);
            String phone;
            // Only the first phone row is used when a contact has several numbers.
            if (phoneCursor.moveToFirst()) {
                phone = phoneCursor.getString(0);
            } else {
                phone = null;
            }
            phoneCursor.close();

            if (phone != null) {
                // strip +86 prefix
                if (phone.startsWith("+86")) {
                    phone = phone.substring(3);
                }
                // Example: "+86 12-34 5" loses the leading "+86" and then every non-digit, giving
                // "12345".
                phone = phone.replaceAll("\\D", "");
            } else {
                phone = "";
            }
            contact.cover = phone;
            // Contacts with no phone row, or whose number has no digits left, are skipped.
            if (!TextUtils.isEmpty(contact.cover)) {
                contacts.add(contact);
            }
        }
        cursor.close();

        return contacts;
    }
}
