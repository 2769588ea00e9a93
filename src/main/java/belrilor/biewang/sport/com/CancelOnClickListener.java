/*
 * Dismisses the dialog it is attached to, whatever button index arrives; DialogUtils shares one
 * instance as cancelListener.
 */
package belrilor.biewang.sport.com;

import android.content.DialogInterface;

final class CancelOnClickListener
    implements android.content.DialogInterface.OnClickListener
{

    CancelOnClickListener()
    {
    }

    public final void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }

}
