package com.velleren.logicaldetective;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Compatibility;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velleren.logic_detective.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the program with Robolectric as its host: MainActivity from the manifest's launcher
 * entry, then Play. Prints what each screen shows and saves it as target/main-screen.png and
 * target/puzzle-screen.png. Not a test: `mvn -q test-compile exec:exec@start` runs it. The tests
 * start the program through its launch, play and frames.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	public static void main(String[] args) {
		Result result = new JUnitCore().run(Request.method(Start.class, "start"));
		result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		Activity main = launch();
		System.out.println(text(main, R.id.textViewPuzzleTitle));
		System.out.println(text(main, R.id.textViewPreamble));
		for (int id : new int[] {R.id.radio_veryEasy, R.id.radio_easy, R.id.radio_normal,
				R.id.radio_hard, R.id.radio_veryHard}) {
			RadioButton radio = main.findViewById(id);
			if (radio.isChecked()) {
				System.out.println("Difficulty: " + radio.getText());
			}
		}
		save(main, "target/main-screen.png");

		Activity puzzle = play(main);
		ViewGroup clues = puzzle.findViewById(R.id.clueLayout);
		for (int i = 0; i < clues.getChildCount(); i++) {
			System.out.println(((TextView) clues.getChildAt(i)).getText());
		}
		save(puzzle, "target/puzzle-screen.png");
	}

	/** Creates the manifest's launcher activity and runs its first frames. */
	static Activity launch() throws Exception {
		// Frames run as on a device, one per frame interval, rather than without pause.
		ShadowChoreographer.setPaused(true);
		Context context = RuntimeEnvironment.getApplication();
		// A device's app start sets this too: Canvas then keeps the rules of the manifest's target.
		Compatibility.setTargetSdkVersion(context.getApplicationInfo().targetSdkVersion);
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
		launch.setClassName(context, launcher.activityInfo.name);
		Activity main = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name)
				.asSubclass(Activity.class), launch).setup().get();
		frames();
		return main;
	}

	/** Taps Play and creates the puzzle screen that it asks for. */
	static PuzzleActivity play(Activity main) throws Exception {
		button(main.getWindow().getDecorView(), "Play").performClick();
		Intent play = shadowOf(main).getNextStartedActivity();
		PuzzleActivity puzzle = (PuzzleActivity) Robolectric.buildActivity(Class.forName(
				play.getComponent().getClassName()).asSubclass(Activity.class), play).setup().get();
		frames();
		return puzzle;
	}

	/** Runs the frames and messages of the next 200 ms. */
	static void frames() {
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
	}

	private static CharSequence text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText();
	}

	static Button button(View view, String text) {
		if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				Button found = button(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Draws the activity's window on a bitmap, as the screen shows it. */
	static Bitmap draw(Activity activity) {
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		return bitmap;
	}

	private static void save(Activity activity, String path) throws Exception {
		Bitmap bitmap = draw(activity);
		try (OutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved " + path);
	}
}
