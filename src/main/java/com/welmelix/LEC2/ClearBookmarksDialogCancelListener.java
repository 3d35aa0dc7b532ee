/*
 * Handles Cancel in the bookmark screen's clear-all dialog by dismissing it; the bookmark list
 * stays as it was.
 */
package com.welmelix.LEC2;

import android.content.DialogInterface;

class ClearBookmarksDialogCancelListener implements DialogInterface.OnClickListener {
	final ClearBookmarksButtonListener clearButtonListener;

	ClearBookmarksDialogCancelListener(ClearBookmarksButtonListener clearButtonListener) {
		this.clearButtonListener = clearButtonListener;
	}
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
