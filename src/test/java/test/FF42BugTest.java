/*
 * Tests FF42Bug's alert dialogs by finding the showing dialog through polling and reading its
 * message. One test clicks the "wait" button on the event thread. The other calls alert(true) from
 * a separate thread and checks that this thread stays blocked until the dialog is disposed.
 */
package test;

import static org.junit.Assert.*;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class FF42BugTest {

    private final FF42Bug applet = new FF42Bug();

    private static JOptionPane showingPane() throws Exception {
        // Checks up to 100 times, sleeping 100 ms after each pass, so it gives up after about ten
        // seconds.
        for (int i = 0; i < 100; i++, Thread.sleep(100)) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    // Assumes the dialog's first content component is the option pane; anything
                    // else fails the cast.
                    return (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                }
            }
        }
        throw new AssertionError("no dialog");
    }

    @Test
    public void waitButtonAlertsLater() throws Exception {
        applet.init();
        applet.start();
        final JButton btn = (JButton) applet.getContentPane().getComponent(0);
        assertEquals("wait", btn.getText());
        // invokeAndWait clicks on the event thread and returns once the click handler has run.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                btn.doClick();
            }
        });
        JOptionPane pane = showingPane();
        assertEquals("alert wait=false", pane.getMessage());
        SwingUtilities.getWindowAncestor(pane).dispose();
    }

    @Test
    public void alertTrueBlocksCaller() throws Exception {
        Thread caller = new Thread(new Runnable() {
            public void run() {
                applet.alert(true);
            }
        });
        caller.start();
        JOptionPane pane = showingPane();
        assertEquals("alert wait=true", pane.getMessage());
        // A live caller while the dialog shows means alert(true) has not returned yet.
        assertTrue(caller.isAlive());
        SwingUtilities.getWindowAncestor(pane).dispose();
        // Waits at most five seconds; a caller still alive afterwards fails the next assertion.
        caller.join(5000);
        assertFalse(caller.isAlive());
    }
}
