/*
 * Runs OrientationMidlet headlessly with a compass reading taken from the orientation system
 * property, then reads the text of the displayed Form to check start, resume and exit. start sets
 * the property before launching and keeps the access handles. shown waits for a Form other than
 * the last one seen, so call it only after an action that replaces the screen.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.*;
import org.junit.Test;
import org.microemu.*;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

public class OrientationMidletTest {
    private MIDletAccess access;
    private DisplayAccess display;
    private Form form;

    private String start(String orientation) throws Exception {
        System.setProperty("orientation", orientation);
        Headless.main(new String[] {"OrientationMidlet"});
        access = MIDletBridge.getMIDletAccess();
        display = access.getDisplayAccess();
        return shown();
    }

    private String shown() throws Exception {
        // The wait lasts at most 100 × 50 ms = 5 s. On timeout the current Form is read anyway,
        // even if it is the old one.
        for (int i = 0; i < 100 && display.getCurrent() == form; i++) {
            Thread.sleep(50);
        }
        form = (Form) display.getCurrent();
        String text = "";
        for (int i = 0; i < form.size(); i++) {
            // Every item is cast to StringItem, and each text ends with ";", so two items give
            // "a;b;".
            text += ((StringItem) form.get(i)).getText() + ";";
        }
        return text;
    }

    @Test
    public void startShowsOrientationAndResumeRereadsIt() throws Exception {
        assertEquals("azimuth 1.5;pitch -2.0;roll 3.0;isOrientationMagnetic true;", start("1.5,-2,3,true"));
        access.pauseApp();
        System.setProperty("orientation", "4,5,6,false");
        access.startApp();
        assertEquals("azimuth 4.0;pitch 5.0;roll 6.0;isOrientationMagnetic false;", shown());
    }

    @Test
    public void malformedOrientationShowsException() throws Exception {
        assertTrue(start("x").startsWith("Exception "));
    }

    @Test
    public void exitDestroysMidlet() throws Exception {
        start("1,2,3,true");
        Command exit = ((CommandUI) display.getCurrentUI().getCommandsUI().get(0)).getCommand();
        display.commandAction(exit, form);
        assertNull(MIDletBridge.getMIDletContext(access.midlet));
    }
}
