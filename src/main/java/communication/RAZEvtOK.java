/*
 * Shows a modal wait dialog, owned by the main frame, that cannot be closed until a countdown
 * ends. The constructor starts a one-second Swing timer, so the countdown runs from construction,
 * not from display. Each tick in actionPerformed writes the remaining seconds on the disabled
 * button. At zero the timer stops and the button becomes an enabled OK that disposes the dialog.
 */
package communication;

import dranonor.MainPrincipal;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.Timer;

public class RAZEvtOK extends javax.swing.JDialog implements ActionListener {
    
    int secondes = 5;
    Timer timer;

    
    public RAZEvtOK(int delay) {
        super(MainPrincipal.MAINFRAME, true);
        initComponents();
        this.pack();
        this.setLocationRelativeTo(MainPrincipal.MAINFRAME);
        secondes = delay;
        timer = new Timer(1000, this);
        timer.setInitialDelay(1000);
        timer.start();
    }
    
    /**
     * With delay 5, the ticks at 1 to 5 s show 5, 4, 3, 2 and 1; at the sixth tick secondes is 0,
     * so the text reads "0 s" and is at once replaced by "OK". The button becomes usable about
     * delay + 1 seconds after construction.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        jButton1.setText(secondes + " s");
        
        if (secondes == 0) {
            timer.stop();
            jButton1.setText("OK");
            jButton1.setEnabled(true);
        }
        
        secondes--;
        
    }
    
    private void initComponents() {
        
        jButton1 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        
        // Ignoring the window close button leaves the countdown's OK button as the only way to
        // dismiss the dialog.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        ResourceBundle traductionGlobal = ResourceBundle.getBundle("communication/traduction");
        setTitle(traductionGlobal.getString("EFFACEMENT EN COURS..."));
        
        getContentPane().setLayout(new java.awt.GridBagLayout());
        
        jButton1.setText("OK");
        jButton1.setEnabled(false);
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 20, 20);
        getContentPane().add(jButton1, gridBagConstraints);
        
        jLabel2.setText(traductionGlobal.getString("VEUILLEZ PATIENTER DURANT L'EFFACEMENT DES \u00c9V\u00c9NEMENTS..."));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(20, 20, 0, 20);
        getContentPane().add(jLabel2, gridBagConstraints);
        
        
        
        pack();
    }
    
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }
    
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel2;

    
}
