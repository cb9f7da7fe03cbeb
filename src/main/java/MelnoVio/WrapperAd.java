/*
 * A form that shows one bundled image and a Continue command. Any command it receives hands
 * control to the MIDlet's startMainApp.
 */
package MelnoVio;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

/**
 * The ad screen shown on first start. Its command moves on to the main application.
 */
public class WrapperAd extends Form implements CommandListener {

	ApplicationMidlet AppMidlet;
	Command cmdContinue = new Command("Continue", Command.OK, 1);

	public WrapperAd() {
		super("");
	}

	/**
	 * deleteAll runs first, so calling this again doesn't stack a second image. If the image fails
	 * to load, the form stays empty.
	 */
	public void AdsForm(ApplicationMidlet appMidlet, boolean showAd) {
		this.AppMidlet = appMidlet;
		deleteAll();
		try {
			append(Image.createImage("/res/add.png"));
		} catch (Exception e) {
		}
		addCommand(cmdContinue);
		setCommandListener(this);
	}

	/**
	 * The command isn't checked, so any command moves on.
	 */
	public void commandAction(Command c, Displayable d) {
		AppMidlet.startMainApp();
	}
}
