/*
 * Offers a plain-text share of an app recommendation through the system chooser titled Share to,
 * with a fixed subject and a message body built in three parts.
 */
package com.welmelix.LEC2;

import android.content.Intent;
import android.preference.Preference;

class SharePreferenceListener implements Preference.OnPreferenceClickListener {
	final AppPreferenceActivity activity;

	SharePreferenceListener(AppPreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "Lessons In Electric Circuits");
			String message = "Let me recommend you this awesome application:\n\n";
			message += "Lessons In Electric Circuits" + "\n\n";
			message += "https://play.google.com/store/apps/details?id=com.example.reader" + "\n\n";
			intent.putExtra(Intent.EXTRA_TEXT, message);
			activity.startActivity(Intent.createChooser(intent, "Share to"));
		} catch (Exception e) {}
		// Any exception while building or launching the share is dropped, and the click is still
		// reported as handled.
		return true;
	}
}
