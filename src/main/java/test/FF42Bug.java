/*
 * Logs each applet lifecycle call and, on every start, rebuilds the content pane around one
 * button. Pressing it calls alert, which shows a message dialog on the Swing event thread, either
 * queued or while the caller blocks.
 */
package test;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Test applet whose alert() shows a dialog via SwingUtilities.invokeAndWait() or invokeLater(). */
public class FF42Bug extends JApplet {

    public void init() {
        System.out.println("FF42Bug.init()");
    }

    public void start() {
        System.out.println("FF42Bug.start()");
        JButton btn = new JButton("wait");
        btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The listener already runs on the event dispatch thread, so false queues the
                // dialog instead of waiting.
                alert(false);
            }
        });
        // Clearing first keeps repeated start calls from stacking extra buttons.
        getContentPane().removeAll();
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(btn);
    }

    public void stop() {
        System.out.println("FF42Bug.stop()");
    }

    public void alert(final boolean wait) {
        Runnable r = new Runnable() {
            public void run() {
                JOptionPane.showMessageDialog(FF42Bug.this, "alert wait=" + wait);
            }
        };
        try {
            if (wait) {
                // Blocks the calling thread until the dialog is dismissed.
                SwingUtilities.invokeAndWait(r);
            } else {
                SwingUtilities.invokeLater(r);
            }
        } catch (Exception e) {
            // Wraps checked exceptions from invokeAndWait as unchecked.
            throw new RuntimeException(e);
        }
    }
}
