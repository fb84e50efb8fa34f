/*
 * Timer callback that resets the shared TimerSettings key and edit-start markers to -1 and false,
 * then requests a canvas repaint.
 */
package alrara.blinds;

import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;

final class RepaintTask extends TimerTask {
	private Canvas canvas;
	private TimerSettings state;
	public RepaintTask(TimerSettings state, Canvas canvas) {
		this.state = state;
		this.canvas = canvas;
	}
	public final void run() {
		state.lastKey = -1;
		state.editStart = false;
		
		canvas.repaint();
	}



}
