/*
 * Stand-in for the outside ad library, which can't be had: the callback through which an ad
 * request answers.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AddsResponce {

	/** Element 0 is the banner image (or null), element 1 its link (or null). */
	void adsReceived(Vector vector);

	void adsReceivedError(int i);
}
