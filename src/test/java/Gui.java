import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TypedListener;

/** The program's one window, started once per test JVM; tests reach its widgets through it. */
final class Gui {
	private static Gui gui;
	final Display display;
	final PS_Item_AVS app;

	private Gui(Display display, PS_Item_AVS app) {
		this.display = display;
		this.app = app;
	}

	/**
	 * Starts the program on a daemon thread named "swt" so the JVM can exit when the tests end,
	 * then waits up to 200 × 50 ms = 10 s twice: once for the Display and once for a visible
	 * shell.
	 */
	static synchronized Gui get() throws Exception {
		if (gui == null) {
			Thread t = new Thread(PS_Item_AVS::new, "swt");
			t.setDaemon(true);
			t.start();
			Display d = null;
			// findDisplay returns null until the thread has made its Display; after about 10 s the
			// loop gives up and d stays null.
			for (int i = 0; i < 200 && (d = Display.findDisplay(t)) == null; i++) Thread.sleep(50);
			Display display = d;
			AtomicReference<PS_Item_AVS> app = new AtomicReference<>();
			for (int i = 0; i < 200 && app.get() == null; i++) {
				Thread.sleep(50);
				try {
					// Shells can only be read on the UI thread, so the search runs there through
					// syncExec.
					display.syncExec(() -> {
						for (Shell s : display.getShells()) {
							if (s.isVisible()) app.set(owner(s));
						}
					});
				} catch (NullPointerException stillStarting) {
					// the Display is not set up yet
				}
			}
			gui = new Gui(display, app.get());
		}
		return gui;
	}

	/**
	 * Takes the app as the selection listener of the first button that has a typed listener;
	 * returns null if no button has one.
	 */
	private static PS_Item_AVS owner(Shell shell) {
		for (org.eclipse.swt.widgets.Control c : shell.getChildren()) {
			if (c instanceof Button) {
				for (Listener l : c.getListeners(SWT.Selection)) {
					if (l instanceof TypedListener) {
						return (PS_Item_AVS) ((TypedListener) l).getEventListener();
					}
				}
			}
		}
		return null;
	}

	<T> T on(Callable<T> work) {
		// Runs work on the UI thread and rethrows its exception wrapped, so a failure shows up on
		// the test thread and is not lost in the UI loop.
		AtomicReference<T> out = new AtomicReference<>();
		AtomicReference<Exception> err = new AtomicReference<>();
		display.syncExec(() -> {
			try {
				out.set(work.call());
			} catch (Exception e) {
				err.set(e);
			}
		});
		if (err.get() != null) throw new RuntimeException(err.get());
		return out.get();
	}

	@SuppressWarnings("unchecked")
	private <W> W[][] table(String name) throws Exception {
		// Reads the private widget arrays by reflection, so name must match a field of PS_Item_AVS
		// exactly.
		Field f = PS_Item_AVS.class.getDeclaredField(name);
		f.setAccessible(true);
		return (W[][]) f.get(app);
	}

	Text field(int i, int j) throws Exception { return this.<Text>table("field")[i][j]; }
	Label label(int i, int j) throws Exception { return this.<Label>table("label")[i][j]; }
	Button button(int i, int j) throws Exception { return this.<Button>table("button")[i][j]; }
	Button rbun(int i, int j) throws Exception { return this.<Button>table("rbun")[i][j]; }

	/** Selects one radio of a group, as a click would, clearing its siblings. */
	void choose(int i, int j) throws Exception {
		// A group has at most five radios and missing slots are null; setSelection fires no
		// Selection event, so the caller presses a button afterwards.
		for (int k = 0; k < 5; k++) {
			Button b = rbun(i, k);
			if (b != null) b.setSelection(k == j);
		}
	}

	void press(Button b) {
		// notifyListeners runs the handlers at once on the calling thread, so this belongs inside
		// on().
		b.notifyListeners(SWT.Selection, new Event());
	}

	/** Copies test resources into dir, where the readers also write their outputs. */
	static Path copy(Path dir, String... names) throws Exception {
		for (String name : names) {
			// getResourceAsStream gives null for an unknown resource, and Files.copy then fails.
			try (InputStream in = Gui.class.getResourceAsStream("/" + name)) {
				Files.copy(in, dir.resolve(name), StandardCopyOption.REPLACE_EXISTING);
			}
		}
		return dir;
	}

	/** Hands the model file on as the #d dialog does and runs the handler's reader. */
	static void loadModel(Path dir, String name) {
		PS_Item_AVS.filem1 = dir.resolve(name).toString();
		PS_Item_AVS.pathn = dir.toString();
		new FileRead().main();
	}

	/** Hands the result file on as the #inp dialog does and runs the handler's two readers. */
	static void loadResults(Path dir, String name) {
		PS_Item_AVS.filem2 = dir.resolve(name).toString();
		PS_Item_AVS.pathn2 = dir.toString();
		// Drops the last four characters, so "result.inp" gives "result"; a name shorter than four
		// characters throws.
		PS_Item_AVS.filemps = dir.resolve(name.substring(0, name.length() - 4)).toString();
		new FileRead_inp().main();
		new FileRead32().main();
	}
}
