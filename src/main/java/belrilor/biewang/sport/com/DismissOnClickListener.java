/*
 * Closes the dialog on any button press; DialogUtils exposes one shared instance as
 * dismissListener.
 */
package belrilor.biewang.sport.com;

import android.content.DialogInterface;

final class DismissOnClickListener
    implements android.content.DialogInterface.OnClickListener
{

    public final void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }

}
