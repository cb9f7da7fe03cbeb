/*
 * Stand-in for the outside ad library, which can't be had. There is no ad service to reach, so a
 * request answers, on a thread of its own as the network library would, that it has no ad to
 * serve: a null image and a null link. The caller's own fallback fills the banners.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public class AddsRequest {

	public static void request(final AddsResponce responce) {
		new Thread(new Runnable() {
			public void run() {
				Vector vector = new Vector();
				vector.addElement(null);
				vector.addElement(null);
				responce.adsReceived(vector);
			}
		}).start();
	}
}
