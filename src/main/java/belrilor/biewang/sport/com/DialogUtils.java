/*
 * Builds AlertDialog variants and date pickers from caller strings and R.string labels, wiring
 * cancel buttons to a shared listener that dismisses the dialog. Each method sets a title and
 * content, adds its buttons and returns the Dialog. Most are already visible through
 * builder.show(), while showSingleChoiceDialog and both date pickers return a dialog the caller
 * must still show().
 */
package belrilor.biewang.sport.com;

import android.app.AlertDialog.Builder;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.Calendar;
import java.util.Date;

import belrilor.biewang.sport.R;

public final class DialogUtils {
    /**
     * Both shared listeners are stateless and only dismiss, so one instance of each serves every
     * dialog.
     */
    public static final DialogInterface.OnClickListener dismissListener = new DismissOnClickListener();
    public static final DialogInterface.OnClickListener cancelListener = new CancelOnClickListener();

    public static Dialog showCustomConfirmDialog(Context context, String s1, String s2, String s3, android.content.DialogInterface.OnClickListener onclicklistener)
    {
        Builder builder = new Builder(context);
        builder.setTitle(s1);
        builder.setMessage(s2);
        builder.setPositiveButton(s3, onclicklistener);
        // s3 labels the positive button, so the caller picks the confirm wording while the cancel
        // label stays fixed.
        builder.setNegativeButton(context.getString(R.string.cancel), cancelListener);
        return builder.show();
    }

    public static Dialog showConfirmDialog(Context context, String s1, String s2, android.content.DialogInterface.OnClickListener onclicklistener)
    {
        Builder builder = new Builder(context);
        builder.setTitle(s1);
        builder.setMessage(s2);
        builder.setPositiveButton(context.getString(R.string.ok), onclicklistener);
        builder.setNegativeButton(context.getString(R.string.cancel), cancelListener);
        return builder.show();
    }

    public static Dialog showItemsDialog(Context context, String s, String[] as, android.content.DialogInterface.OnClickListener onclicklistener)
    {
    	Builder builder = new Builder(context);
        builder.setTitle(s);
        // The listener's which argument is the index into as, e.g. 0 for its first string.
        builder.setItems(as, onclicklistener);
        // A null listener still closes the dialog, because AlertDialog buttons dismiss it after a
        // click.
        builder.setNegativeButton(context.getString(R.string.cancel), null);
        return builder.show();
    }

    public static Dialog showDatePicker(Context context, android.app.DatePickerDialog.OnDateSetListener ondatesetlistener)
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, as
        // DatePickerDialog expects, so today is preselected.
        return new DatePickerDialog(context, ondatesetlistener, calendar.get(1), calendar.get(2), calendar.get(5));
    }

    public static Dialog showDatePickerAt(Context context, Date date, android.app.DatePickerDialog.OnDateSetListener ondatesetlistener)
    {
        Calendar calendar = Calendar.getInstance();
        // A null date throws here; otherwise the picker opens on that day instead of today.
        calendar.setTime(date);
        return new DatePickerDialog(context, ondatesetlistener, calendar.get(1), calendar.get(2), calendar.get(5));
    }

    public static Dialog showDismissableViewDialog(Context context, View view, String s, android.content.DialogInterface.OnClickListener onclicklistener)
    {
        Builder builder = new Builder(context);
        builder.setTitle(s);
        // The view becomes the dialog content, so it must not already have a parent.
        builder.setView(view);
        builder.setPositiveButton(context.getString(R.string.ok), onclicklistener);
        builder.setNegativeButton(context.getString(R.string.cancel), cancelListener);
        return builder.show();
    }

    public static Dialog showMessageDialog(Context context, String s, String s1)
    {
        Builder builder = new Builder(context);
        builder.setTitle(s);
        builder.setMessage(s1);
        builder.setPositiveButton(context.getString(R.string.ok), dismissListener);
        return builder.show();
    }

    public static Dialog showSingleChoiceDialog(Context context, String s, BaseAdapter baseadapter, android.content.DialogInterface.OnClickListener onclicklistener)
    {
        Builder builder = new Builder(context);
        builder.setTitle(s);
        // -1 preselects no row; single-choice clicks do not dismiss and there are no buttons, so
        // the listener must close the dialog itself.
        builder.setSingleChoiceItems(baseadapter, -1, onclicklistener);
        return builder.create();
    }
    
    public static Dialog showViewDialog(Context context, View view, String s, android.content.DialogInterface.OnClickListener onclicklistener)
    {
        Builder builder = new Builder(context);
        builder.setTitle(s);
        builder.setView(view);
        builder.setPositiveButton(context.getString(R.string.ok), onclicklistener);
        builder.setNegativeButton(context.getString(R.string.cancel), cancelListener);
        return builder.show();
    }

    public static Dialog showChoiceDialog(Context context, String s, android.content.DialogInterface.OnClickListener onclicklistener)
    {
        Builder builder = new Builder(context);
        builder.setTitle(s);
        // Item order fixes the which index: 0 is album, 1 is camera.
        builder.setItems(new String[] {
            context.getString(R.string.album), context.getString(R.string.camera)
        }, onclicklistener);
        builder.setNegativeButton(context.getString(R.string.cancel), null);
        return builder.show();
    }

}
