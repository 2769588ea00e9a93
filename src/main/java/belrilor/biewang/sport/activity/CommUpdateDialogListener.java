/*
 * When the update dialog is confirmed, starts CommDownloadActivity with the Attachment's mimeType
 * as the "name" extra and its size as the "id" extra.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.content.Intent;

import belrilor.biewang.sport.model.Attachment;

final class CommUpdateDialogListener implements android.content.DialogInterface.OnClickListener {

	final CommAboutVersionCallback outer;

	private final Attachment version;

	CommUpdateDialogListener(CommAboutVersionCallback outer, Attachment version) {
		this.outer = outer;
		this.version = version;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The clicked button index is not checked, so every click that reaches this listener
		// starts the download.
		outer.activity.startActivity(new Intent(outer.activity.getSelf(), CommDownloadActivity.class).putExtra("name", version.mimeType).putExtra("id", version.size));
	}
}
