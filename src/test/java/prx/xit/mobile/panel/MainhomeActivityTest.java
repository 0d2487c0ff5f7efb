package prx.xit.mobile.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.UriPermission;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.externalstorage.ExternalStorageProvider;
import com.android.externalstorage.ShadowDocumentsProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDocumentsProvider.class)
public class MainhomeActivityTest {

	static final String CONFIG = "Android/data/com.dts.freefireth/files/contentcache/Compulsory/android/gameassetbundles/config";
	static final String TREE = "content://com.android.externalstorage.documents/tree/primary%3A";

	@Rule
	public TemporaryFolder storage = new TemporaryFolder();
	File config;

	@Before
	public void setUp() {
		ExternalStorageProvider.register(storage.getRoot());
		config = new File(storage.getRoot(), CONFIG);
		ShadowSettings.setCanDrawOverlays(true);
	}

	static MainhomeActivity launch() {
		return Robolectric.buildActivity(MainhomeActivity.class).setup().get();
	}

	/* Lets the app's timers run for real time, then runs what they handed to the UI thread. */
	static void idle(long millis) throws InterruptedException {
		Thread.sleep(millis);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/* The overlay window that holds the given id, or null. */
	static View window(Activity activity, int id) {
		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
		for (View view : views) {
			if (view.findViewById(id) != null && view.getRootView() != activity.getWindow().getDecorView()) {
				return view;
			}
		}
		return null;
	}

	static View floatingMenu(MainhomeActivity activity) {
		activity.findViewById(R.id.linear93).performClick();
		View menu = window(activity, R.id.menu);
		assertNotNull(menu);
		return menu;
	}

	/* The activity that the app started last. */
	static Intent lastStarted(Activity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static void assertCopied(String assets, File folder) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		for (String name : context.getAssets().list(assets)) {
			try (InputStream in = context.getAssets().open(assets + "/" + name)) {
				assertEquals(new String(in.readAllBytes(), StandardCharsets.UTF_8),
						new String(Files.readAllBytes(new File(folder, name).toPath()), StandardCharsets.UTF_8));
			}
		}
	}

	@Test
	public void launchShowsHomeWithDeviceAndVersion() {
		MainhomeActivity activity = launch();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.home1).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.home2).getVisibility());
		assertEquals(Build.BRAND + " " + Build.MODEL, text(activity.getWindow().getDecorView(), R.id.devices));
		assertEquals(Build.VERSION.RELEASE, text(activity.getWindow().getDecorView(), R.id.version));
		assertTrue(activity.findViewById(R.id.linear93).getBackground() instanceof GradientDrawable);
		assertTrue(activity.findViewById(R.id.textview1).getBackground() instanceof GradientDrawable);
	}

	@Test
	public void expiredDemoCannotBeCancelledAndWelcomeOpensLinks() {
		MainhomeActivity activity = launch();
		Dialog expired = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if ("Demo Panel".contentEquals(((ShadowAlertDialog) Shadow.extract(dialog)).getTitle())) {
				expired = dialog;
			}
		}
		assertNotNull(expired);
		assertTrue(expired.isShowing());
		assertFalse(((ShadowDialog) Shadow.extract(expired)).isCancelable());
		assertEquals(R.drawable.tb71, ((ShadowAlertDialog) Shadow.extract(expired)).getIconId());

		AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("DemoPanel", ((ShadowAlertDialog) Shadow.extract(welcome)).getTitle().toString());
		welcome.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(Uri.parse("https://www.youtube.com/@DemoPanelChannel"), lastStarted(activity).getData());
		welcome.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		assertEquals(Uri.parse("https://t.me/DemoPanelGroup"), lastStarted(activity).getData());
	}

	@Test
	public void tilesToastOpenPanelAndGoBack() {
		MainhomeActivity activity = launch();
		activity.findViewById(R.id.linear83).performClick();
		assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		activity.findViewById(R.id.linear82).performClick();
		assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());

		activity.findViewById(R.id.linear94).performClick();
		assertEquals(View.GONE, activity.findViewById(R.id.home1).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.home2).getVisibility());
		activity.findViewById(R.id.back).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.home1).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.home2).getVisibility());

		activity.findViewById(R.id.linear94).performClick();
		activity.onBackPressed();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.home1).getVisibility());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tileAndMenuStartTheGame() {
		MainhomeActivity activity = launch();
		lastStarted(activity); // the folder picker that the launch asks for
		activity.findViewById(R.id.linear95).performClick();
		floatingMenu(activity).findViewById(R.id.game).performClick();
		assertNull(lastStarted(activity));
		ComponentName game = new ComponentName("com.dts.freefireth", "com.dts.freefireth.FFMainActivity");
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		packages.addActivityIfNotPresent(game);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(game, launcher);
		activity.findViewById(R.id.linear95).performClick();
		assertEquals(game, lastStarted(activity).getComponent());
		floatingMenu(activity).findViewById(R.id.game).performClick();
		assertEquals(game, lastStarted(activity).getComponent());
	}

	@Test
	public void launchFindsAccessToTheGameFolder() {
		config.mkdirs();
		launch();
		assertTrue(ShadowToast.showedToast("Allowed"));
	}

	@Test
	public void withoutAccessAsksForTheFolderAndTakesWhatIsPicked() {
		MainhomeActivity activity = launch();
		IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, ask.intent.getAction());
		assertEquals(43, ask.requestCode);

		Uri root = Uri.parse(TREE);
		shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, new Intent().setData(root));
		assertEquals("⛔", ShadowToast.getTextOfLatestToast());
		ask = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(43, ask.requestCode);
		assertEquals(root, ask.intent.getParcelableExtra(android.provider.DocumentsContract.EXTRA_INITIAL_URI));

		Uri picked = Uri.parse(TREE + Uri.encode(CONFIG));
		shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, new Intent().setData(picked));
		Set<Uri> persisted = new HashSet<>();
		for (UriPermission permission : activity.getContentResolver().getPersistedUriPermissions()) {
			persisted.add(permission.getUri());
		}
		assertTrue(persisted.contains(picked));

		((CompoundButton) activity.findViewById(R.id.switch1)).setChecked(true);
		assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
		assertFalse(config.exists());
	}

	@Test
	public void panelSwitchesCopyTheAssetFolders() throws Exception {
		config.mkdirs();
		MainhomeActivity activity = launch();
		CompoundButton switch1 = activity.findViewById(R.id.switch1);
		switch1.setChecked(true);
		assertCopied("OK", config);
		assertEquals("️😎✔️", ShadowToast.getTextOfLatestToast());
		switch1.setChecked(false);
		switch1.setChecked(true);
		assertEquals(new HashSet<>(Arrays.asList(activity.getAssets().list("OK"))), new HashSet<>(Arrays.asList(config.list())));

		((CompoundButton) activity.findViewById(R.id.switch2)).setChecked(true);
		assertCopied("OK2", config);
		assertEquals(activity.getAssets().list("OK").length + activity.getAssets().list("OK2").length, config.list().length);
	}

	@Test
	public void menuSwitchAndCheckboxCopyTheAssetFolders() throws Exception {
		config.mkdirs();
		MainhomeActivity activity = launch();
		View menu = floatingMenu(activity);
		((CompoundButton) menu.findViewById(R.id.switch1)).setChecked(true);
		assertCopied("OK", config);
		CheckBox checkbox1 = menu.findViewById(R.id.checkbox1);
		assertEquals(activity.getDrawable(R.drawable.off).getConstantState(), checkbox1.getButtonDrawable().getConstantState());
		checkbox1.performClick();
		assertEquals(activity.getDrawable(R.drawable.onn).getConstantState(), checkbox1.getButtonDrawable().getConstantState());
		assertCopied("OK2", config);
		assertEquals("️😎✔️", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void panelSlidersShowTheirPercent() {
		MainhomeActivity activity = launch();
		int[][] sliders = {{R.id.seekbar1, R.id.txt1}, {R.id.seekbar2, R.id.txt2}, {R.id.seekbar3, R.id.txt3}, {R.id.seekbar4, R.id.txt4}};
		for (int i = 0; i < sliders.length; i++) {
			((SeekBar) activity.findViewById(sliders[i][0])).setProgress(10 * i + 5);
			assertEquals((10 * i + 5) + "%", text(activity.getWindow().getDecorView(), sliders[i][1]));
		}
	}

	@Test
	public void floatingMenuOpensClosesHidesMovesAndExits() throws Exception {
		MainhomeActivity activity = launch();
		View menuWindow = floatingMenu(activity);
		View icone = menuWindow.findViewById(R.id.icone);
		View menu = menuWindow.findViewById(R.id.menu);
		assertEquals(View.GONE, menu.getVisibility());
		menuWindow.findViewById(R.id.linear1).performClick();
		assertEquals(View.GONE, icone.getVisibility());
		assertEquals(View.VISIBLE, menu.getVisibility());
		menuWindow.findViewById(R.id.close).performClick();
		assertEquals(View.VISIBLE, icone.getVisibility());
		assertEquals(View.GONE, menu.getVisibility());

		((CompoundButton) menuWindow.findViewById(R.id.hide)).setChecked(true);
		assertEquals(0.4f, icone.getAlpha(), 0.001f);
		((CompoundButton) menuWindow.findViewById(R.id.hide)).setChecked(false);
		assertEquals(1.0f, icone.getAlpha(), 0.001f);

		CheckBox checkbox4 = menuWindow.findViewById(R.id.checkbox4);
		checkbox4.performClick();
		assertEquals(activity.getDrawable(R.drawable.onn).getConstantState(), checkbox4.getButtonDrawable().getConstantState());
		checkbox4.performClick();
		assertEquals(activity.getDrawable(R.drawable.off).getConstantState(), checkbox4.getButtonDrawable().getConstantState());

		((SeekBar) menuWindow.findViewById(R.id.seekbar3)).setProgress(30);
		assertEquals("30%", text(menuWindow, R.id.txt3));
		idle(600);
		assertTrue(text(menuWindow, R.id.time).matches("\\d\\d:\\d\\d:\\d\\d .+"));

		View linear1 = menuWindow.findViewById(R.id.linear1);
		long now = SystemClock.uptimeMillis();
		linear1.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		linear1.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 40, 60, 0));
		WindowManager.LayoutParams params = (WindowManager.LayoutParams) menuWindow.getLayoutParams();
		assertEquals(30, params.x);
		assertEquals(50, params.y);

		((CompoundButton) menuWindow.findViewById(R.id.cross)).setChecked(true);
		assertNotNull(window(activity, R.id.imageview1));
		activity.getSharedPreferences("sv", Activity.MODE_PRIVATE).edit().putString("x", "1").commit();
		menuWindow.findViewById(R.id.exit).performClick();
		assertNull(window(activity, R.id.menu));
		((TextView) menuWindow.findViewById(R.id.time)).setText("");
		idle(600);
		assertEquals("", text(menuWindow, R.id.time));
		assertNull(window(activity, R.id.imageview1));
		assertFalse(activity.getSharedPreferences("sv", Activity.MODE_PRIVATE).contains("x"));
	}

	@Test
	public void withoutOverlayPermissionTheSettingsAreAsked() {
		ShadowSettings.setCanDrawOverlays(false);
		MainhomeActivity activity = launch();
		assertNull(window(activity, R.id.textview1));
		activity.findViewById(R.id.linear93).performClick();
		assertNull(window(activity, R.id.menu));
		Intent last = lastStarted(activity);
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, last.getAction());
		assertEquals(Uri.parse("package:" + activity.getPackageName()), last.getData());
	}

	@Test
	public void crosshairShowsPicksColourSizesAndCloses() {
		MainhomeActivity activity = launch();
		View menuWindow = floatingMenu(activity);
		CompoundButton cross = menuWindow.findViewById(R.id.cross);
		cross.setChecked(true);
		View crosshair = window(activity, R.id.imageview1);
		assertNotNull(crosshair);
		ImageView image = crosshair.findViewById(R.id.imageview1);

		((SeekBar) menuWindow.findViewById(R.id.sb1)).setProgress(3);
		assertEquals("CIANO", text(menuWindow, R.id.sbt1));
		assertEquals(0xFF00BCD4, ((TextView) menuWindow.findViewById(R.id.sbt1)).getCurrentTextColor());
		assertEquals(activity.getDrawable(R.drawable.cross_7_5).getConstantState(), image.getDrawable().getConstantState());
		((SeekBar) menuWindow.findViewById(R.id.sb1)).setProgress(6);
		assertEquals("AMARELO", text(menuWindow, R.id.sbt1));
		assertEquals(activity.getDrawable(R.drawable.cross_7_6).getConstantState(), image.getDrawable().getConstantState());

		((SeekBar) menuWindow.findViewById(R.id.sb2)).setProgress(80);
		assertEquals("80%", text(menuWindow, R.id.sbt2));
		assertEquals(80, image.getLayoutParams().width);

		cross.setChecked(false);
		assertNull(window(activity, R.id.imageview1));
	}

	@Test
	public void floatingLabelIsShownAndChangesColour() throws Exception {
		MainhomeActivity activity = launch();
		View label = window(activity, R.id.textview1);
		assertNotNull(label);
		Set<Integer> colours = new HashSet<>();
		for (int i = 0; i < 4; i++) {
			idle(160);
			colours.add(((TextView) label).getCurrentTextColor());
		}
		assertTrue(colours.size() > 1);

		long now = SystemClock.uptimeMillis();
		label.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		label.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 25, 5, 0));
		assertEquals(15, ((WindowManager.LayoutParams) label.getLayoutParams()).x);
		assertEquals(-5, ((WindowManager.LayoutParams) label.getLayoutParams()).y);
	}
}
