package MelnoVio;

import static MelnoVio.RunningMidlet.waitFor;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** In a JVM of its own (surefire does not reuse forks): after Exit the MIDlet is gone. */
public class ExitTest {

	@Test
	public void exitEndsTheMidlet() {
		ApplicationMidlet midlet = RunningMidlet.start();
		midlet.StartMenuScreen();
		midlet.MC.selectedMenu = 0;
		midlet.MC.keyPressed(Constants.UP_KEY);
		midlet.MC.keyPressed(Constants.OK_KEY);
		waitFor(() -> MIDletBridge.getMIDletContext(midlet) == null);
	}
}
