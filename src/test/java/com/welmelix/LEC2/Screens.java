package com.welmelix.LEC2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Walks the app's screens as a person would, from its launcher start.
 */
class Screens {
	/**
	 * Starts the app as a fresh process does: no book open, and the bookmarks read from the saved
	 * preferences.
	 */
	static BookshelfView launch() {
		// Static state outlives activities within one test process, so it is cleared to start as a
		// new process would.
		BookshelfView.currentEpub = null;
		BookshelfView.currentEpubPath = null;
		// Going through the launcher intent checks that the manifest still makes the shelf the
		// start screen.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.welmelix.LEC2");
		assertEquals(BookshelfView.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(BookshelfView.class, launch).setup().get();
	}

	/**
	 * Leaves a screen, as when another app comes to the front.
	 */
	static void pause(Activity screen) {
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(screen);
	}

	/**
	 * Comes back to a screen once the one above it has closed.
	 */
	static void returnTo(Activity screen) {
		pause(screen);
		// A screen is resumed only after a pause, so it is paused first.
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(screen);
	}

	/**
	 * Builds the screen that the given one started last.
	 */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// Each call takes the oldest started intent not yet taken, so a second call gives the next
		// one, or null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// setup runs create, start and resume, so the screen is ready to use.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Runs posted work, such as dialogs and toasts, before the test checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Presses a button of the dialog on screen, such as AlertDialog.BUTTON_POSITIVE.
	 */
	static void press(int button) {
		// Only the latest dialog is pressed; one shown earlier cannot be reached here.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Taps a book on the shelf (0 or 1) and gives its table of contents.
	 */
	static TocView openBook(BookshelfView shelf, int book) {
		GridView grid = shelf.findViewById(R.id.bookshelf);
		// Builds the cell from the adapter and clicks its button, so the grid need not be laid
		// out.
		grid.getAdapter().getView(book, null, grid).findViewById(R.id.fun_button).performClick();
		return next(shelf, TocView.class);
	}

	/**
	 * Opens a chapter from a book's table of contents.
	 */
	static ContentView openChapter(BookshelfView shelf, int book, int chapter) {
		TocView toc = openBook(shelf, book);
		shadowOf(toc.<ListView>findViewById(R.id.toc)).performItemClick(chapter);
		return next(toc, ContentView.class);
	}
}
