package com.quarora.easyinvest;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarora.easyinvest.util.TaskExecutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import server.StandInServer;

/**
 * The host's part of a run of the app under Robolectric: what a device gives at install (the
 * grants, a device id, a connected network), then the app's own screens, each started from the
 * intent that the screen before it sent, as the system would.
 */
public final class Device {

	private static StandInServer running;

	/** The stand-in server that this run of the app talks to, started afresh from its seed files. */
	public final StandInServer server;
	public Activity screen;
	private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
	private final List<Integer> requestCodes = new ArrayList<>();

	public Device() {
		if (running != null) {
			running.stop();
		}
		try {
			running = new StandInServer("stubs/server").start(8765);
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
		server = running;
		// frames come with the display's clock, as on a device, not all at once
		ShadowChoreographer.setPaused(true);
		ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_SMS);
		Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
	}

	/**
	 * The device's media provider, as far as the app reaches it: when an app below SDK 30 starts the
	 * camera with a file:// output, Android has that file scanned, and the camera gets the media URI
	 * of the picture's row that the scan answers.
	 */
	private static final class MediaProvider extends ContentProvider {
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1));
			return out;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			return null;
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
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}

	/** Starts the launcher screen of the manifest. */
	public Device launch() {
		return open(new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
	}

	/** Starts the screen that the intent names. */
	public Device open(Intent intent) {
		return open(intent, -1);
	}

	private Device open(Intent intent, int requestCode) {
		ActivityController<? extends Activity> under = screens.isEmpty() ? null : screens.get(screens.size() - 1);
		if (under != null) {
			under.pause();
		}
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
			screen = controller.get();
			screens.add(controller);
			requestCodes.add(requestCode);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
		if (under != null) {
			under.stop();
		}
		return settle();
	}

	/**
	 * Follows the screen that the current one started, if any; returns whether it did. A screen
	 * that finished meanwhile is left first, its result handed to the screen before it.
	 */
	public boolean follow() {
		Activity from = screen;
		ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
		if (next == null || next.intent.getComponent() == null) {
			leaveFinished();
			return false;
		}
		if (from.isFinishing()) {
			leaveFinished();
		}
		open(next.intent, next.requestCode);
		return true;
	}

	/** Presses back, then leaves the screen if that finished it. */
	public Device back() {
		screen.onBackPressed();
		settle();
		leaveFinished();
		return this;
	}

	/**
	 * Leaves the finished screens on top, handing each one's result to the screen before it, which
	 * comes back to the front.
	 */
	public Device leaveFinished() {
		while (screen.isFinishing() && screens.size() > 1) {
			ActivityController<? extends Activity> done = screens.remove(screens.size() - 1);
			int requestCode = requestCodes.remove(requestCodes.size() - 1);
			ActivityController<? extends Activity> under = screens.get(screens.size() - 1);
			done.pause();
			screen = under.get();
			if (requestCode >= 0) {
				shadowOf(screen).receiveResult(new Intent(done.get(), done.get().getClass()),
						shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
			}
			under.restart().resume();
			done.stop().destroy();
			settle();
		}
		return this;
	}

	public Device type(int id, String text) {
		((TextView) find(id)).setText(text);
		return settle();
	}

	public View find(int id) {
		View view = screen.findViewById(id);
		if (view == null) {
			throw new AssertionError("no view " + screen.getResources().getResourceEntryName(id) + " on " + name());
		}
		return view;
	}

	/** The last toast's text. */
	public String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Lets the clock run, and the requests and the main thread finish what they started. */
	public Device advance(long millis) {
		// frame by frame, so that each frame's layout and drawing happen in their time
		for (long done = 0; done < millis; done += 16) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - done)));
		}
		return settle();
	}

	public Device settle() {
		ThreadPoolExecutor pool = pool();
		for (int quiet = 0, round = 0; quiet < 3 && round < 1500; round++) {
			shadowOf(Looper.getMainLooper()).idle();
			boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
			quiet = busy ? 0 : quiet + 1;
			try {
				Thread.sleep(busy ? 10 : 2);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		return this;
	}

	public Device tap(int id) {
		find(id).performClick();
		return settle();
	}

	public String name() {
		return screen.getClass().getSimpleName();
	}

	/** The texts that the screen shows, in the order of its views. */
	public List<String> texts() {
		List<String> out = new ArrayList<>();
		collect(screen.getWindow().getDecorView(), out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	/** Prints the screen and its texts, and writes target/screens/NAME.png. */
	public Device show(String shot) {
		// the screen's transitions end; Robolectric draws no frames, so the views that left with a
		// transition are let go here, as the device's drawing would
		advance(500);
		letGo(screen.getWindow().getDecorView());
		Bitmap bitmap = draw();
		System.out.println("[" + name() + "] " + String.join(" | ", texts()));
		File file = new File("target/screens/" + shot + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
		return this;
	}

	private static void letGo(View view) {
		if (view instanceof ViewGroup) {
			((ViewGroup) view).clearDisappearingChildren();
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				letGo(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private Bitmap draw() {
		View root = screen.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		return bitmap;
	}

	private static ThreadPoolExecutor pool() {
		try {
			Field field = TaskExecutor.class.getDeclaredField("executor");
			field.setAccessible(true);
			return (ThreadPoolExecutor) field.get(TaskExecutor.getInstance());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
