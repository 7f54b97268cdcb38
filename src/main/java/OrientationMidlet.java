/*
 * Reads the device orientation once at startup through the Location API and shows azimuth, pitch,
 * roll and the magnetic flag as text lines on a form. If the reading fails, the form shows the
 * exception text instead. The Exit command ends the MIDlet.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.location.Orientation;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class OrientationMidlet extends MIDlet implements CommandListener {
    private Display display;

    private Command exitCmd = new Command("Exit", Command.EXIT, 1);

    private Form mainForm;


    protected void destroyApp(boolean unconditional) {
    }

    protected void pauseApp() {
    }

    /**
     * Each call builds a fresh form and takes a new reading before making it current, so the
     * values are in place when the form first appears.
     */
    protected void startApp() throws MIDletStateChangeException {
        display = Display.getDisplay(this);
        mainForm = new Form("OrientationMidlet");
        mainForm.addCommand(exitCmd);
        mainForm.setCommandListener(this);
        getOrientation();
        display.setCurrent(mainForm);
    }


    private void getOrientation() {
        // Any exception from the reading, such as a LocationException when orientation is
        // unavailable, goes onto the form instead of escaping startApp.
        try {
            Orientation orientation = Orientation.getOrientation();
            float azimuth = orientation.getCompassAzimuth();
            float pitch = orientation.getPitch();
            float roll = orientation.getRoll();
            boolean isOrientationMagnetic = orientation.isOrientationMagnetic();

            mainForm.append("azimuth " + azimuth);
            mainForm.append("pitch " + pitch);
            mainForm.append("roll " + roll);
            mainForm.append("isOrientationMagnetic " + isOrientationMagnetic);
        } catch (Exception e) {
            mainForm.append("Exception " + e);
        }
    }

    public void commandAction(Command c, Displayable d) {
        if (c == exitCmd) {
            // notifyDestroyed does not call destroyApp itself, so cleanup has to be invoked here
            // first.
            destroyApp(false);
            notifyDestroyed();
        }
    }
}
