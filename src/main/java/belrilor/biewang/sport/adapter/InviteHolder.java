/*
 * Caches the title, subtitle and status views of one invite row.
 */
package belrilor.biewang.sport.adapter;

import android.widget.TextView;

final class InviteHolder{

    public TextView titleText,subtitle,statusText;

}
