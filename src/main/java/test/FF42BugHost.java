/*
 * Runs FF42Bug outside a browser: it is initialized and started, shown in a 300 by 100 frame, and,
 * if a first argument is given, alert is called with it as a boolean.
 */
package test;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/** Stands in for the browser's applet host. */
public class FF42BugHost {

    public static void main(String[] args) {
        final FF42Bug applet = new FF42Bug();
        applet.init();
        applet.start();
        JFrame frame = new JFrame("FF42Bug");
        frame.addWindowListener(new WindowAdapter() {
            // Stops the applet before the process exits.
            public void windowClosing(WindowEvent e) {
                applet.stop();
                System.exit(0);
            }
        });
        frame.add(applet);
        frame.setSize(300, 100);
        frame.setVisible(true);
        if (args.length > 0) {
            // parseBoolean yields true only for "true" in any case; any other text gives false.
            applet.alert(Boolean.parseBoolean(args[0]));
        }
    }
}
