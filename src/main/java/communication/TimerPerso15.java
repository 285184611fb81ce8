/*
 * Each action event starts a fresh Thread15Sec, so frame sending runs off the event thread.
 */
package communication;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class TimerPerso15 implements ActionListener {
    
    @Override
    public void actionPerformed(ActionEvent e) {
        Thread15Sec t = new Thread15Sec();
        t.start();
    }
}
