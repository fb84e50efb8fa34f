package alrara.blinds;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

/**
 * Starts the real PokerMidlet in MicroEmulator's headless mode, with a new in-memory record store,
 * presses keys on its MainScreen and reads the words that its paint draws.
 */
public abstract class PhoneTest {
	static final int LEFT_KEY = -6, RIGHT_KEY = -7, SELECT = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;

	PokerMidlet midlet;
	MainScreen screen;

	@Before
	public void start() throws Exception {
		Headless.main(new String[] { "--appclassloader", "system", PokerMidlet.class.getName() });
		attach(null);
	}

	/** Ends the program as Exit/Yes does and starts it again on the same record store. */
	void restart() throws Exception {
		MIDlet old = midlet;
		((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
		attach(old);
	}

	private void attach(MIDlet old) throws Exception {
		for (int i = 0; i < 200; i++) {
			MIDlet m = MIDletBridge.getCurrentMIDlet();
			if (m instanceof PokerMidlet && m != old && Display.getDisplay(m).getCurrent() instanceof MainScreen) {
				midlet = (PokerMidlet) m;
				screen = (MainScreen) Display.getDisplay(m).getCurrent();
				return;
			}
			Thread.sleep(20);
		}
		throw new AssertionError("PokerMidlet did not show its MainScreen");
	}

	/** Presses keys on the emulator's event thread, as the phone does. */
	void keys(int... codes) {
		for (final int c : codes) onPhone(new Runnable() {
			public void run() {
				screen.keyPressed(c);
			}
		});
	}

	private void onPhone(final Runnable r) {
		final Throwable[] failure = new Throwable[1];
		final boolean[] done = new boolean[1];
		Display.getDisplay(midlet).callSerially(new Runnable() {
			public void run() {
				try {
					r.run();
				} catch (Throwable t) {
					failure[0] = t;
				}
				synchronized (done) {
					done[0] = true;
					done.notifyAll();
				}
			}
		});
		synchronized (done) {
			while (!done[0]) {
				try {
					done.wait(5000);
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
			}
		}
		if (failure[0] instanceof RuntimeException) throw (RuntimeException) failure[0];
		if (failure[0] != null) throw new AssertionError(failure[0]);
	}

	/** Answers the first-run question with the emulator's two menu keys. */
	void menuKeys() {
		keys(LEFT_KEY, RIGHT_KEY);
	}

	/** Starts a new tournament on the current schedule; its clock is ticked by hand. */
	void newTournament() {
		menuKeys();
		keys(SELECT);
		screen.clock.cancel();
	}

	/** Starts the clock; the demo countdown is ticked by hand. */
	void run() {
		keys(RIGHT_KEY);
		screen.countdownTimer.cancel();
	}

	void tick(int seconds) {
		for (int i = 0; i < seconds; i++) screen.timer.run();
	}

	/** What the screen draws now, a line a string. */
	String shown() {
		final Recorder g = new Recorder();
		onPhone(new Runnable() {
			public void run() {
				screen.paint(g);
			}
		});
		return g.text.toString();
	}

	/** A Graphics that keeps the strings drawn and draws nothing. */
	static final class Recorder extends Graphics {
		final StringBuilder text = new StringBuilder();

		public void drawString(String s, int x, int y, int anchor) {
			text.append(s).append('\n');
		}

		public void setColor(int rgb) {}
		public void setFont(Font font) {}
		public void fillRect(int x, int y, int w, int h) {}
		public void drawRect(int x, int y, int w, int h) {}
		public void drawLine(int x1, int y1, int x2, int y2) {}
		public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {}
		public void drawImage(Image img, int x, int y, int anchor) {}
		public void setClip(int x, int y, int w, int h) {}
	}
}
