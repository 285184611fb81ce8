/*
 * Shows and edits one IP camera's local and remote addresses, its supervision flag and its PTZ
 * flag, all stored in the installation's IP parameters under the camera's list position. setR
 * takes the resource's index and binds the shared ONVIF dialog to the camera. It then calls
 * reactualisePAN, which looks up the device settings and camera entry and copies their values into
 * the widgets. Edits go back when a field loses focus or a box is clicked. Leaving the local
 * address refreshes the camera tab, and leaving the remote address passes the resource to the
 * AvancePAn's panel. param and cam stay null until setR has run with a non-null resource, so the
 * address handlers expect that call first.
 */
package _07._05_camera_ip;

import _05._01_entree_technique.PanOnglet;

import _07._10_onvif.OnvifDialog;

import _composants.AvancePAn;
import _composants.commandeIP.CommandeIPAll;
import _composants.commandeIP.CommandeIPTable;

import _installation.Installation;

import galneNo.JtextFieldPerso;

import appareil.FichierIP;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.CameraV4;
import ressources2.Ressource;

public class GeneralCAMPan extends JPanel implements PanOnglet
{

    /**
     * Device settings of the camera being edited; null until setR has loaded a camera, and the
     * address and supervision handlers write into it.
     */
    FichierIP.IPDEVICE param;
    /**
     * Camera entry that the PTZ flag is read from and written to; it is fetched from the same list
     * position as param.
     */
    FichierIP.CAM cam;
    DecimalFormat nf = new DecimalFormat("#0");
    /**
     * Built when the class initialises, so a missing bundle or DIVERS key makes loading the class
     * fail rather than the constructor.
     */
    static final String[] modelGenerique =
    {
        ResourceBundle.getBundle("_07/_05_camera_ip/traduction").getString("DIVERS")
    };
    static final String[] modelAxis =
    {
        ResourceBundle.getBundle("_07/_05_camera_ip/traduction").getString("DIVERS"), "M1054"
    };
    /**
     * Position of the camera in the installation's camera list, copied from the resource in setR.
     */
    int indice;
    AvancePAn autre;
    CommandeIPAll cmdALL;
    Ressource r;
    /**
     * True while reactualisePAN copies stored values into the widgets, and false once the
     * addresses and the supervision box are filled.
     */
    boolean init = true;

    public GeneralCAMPan(AvancePAn avance, CommandeIPAll cmdAll)
    {
        initComponents();
        autre = avance;
        cmdALL = cmdAll;
        // The supervision and ONVIF boxes stay hidden, though reactualisePAN still keeps the
        // supervision box in step with the stored flag.
        jCheckBox1.setVisible(false);
        jCheckBox2.setVisible(false);
        
    }

    @Override
    public void reactualisePAN()
    {
        init = true;
        // Both objects are looked up again from the entry at indice on each refresh, so a new
        // indice set through setR takes effect here.
        param = Installation.getInstance().getParamIP().getCams(indice).getParam_IPDevice();
        cam = Installation.getInstance().getParamIP().getCams(indice);
        
        actuAdresses();
        jCheckBox1.setSelected(param.isSupervise());
        init = false;
        
        // The PTZ box is created disabled, so here it shows the stored flag rather than offering
        // an edit.
        jCheckBox3.setSelected(cam.isPTZ());
    }

    private void actuAdresses()
    {
        addresseLocal.setText(param.getAdresse_locale());
        adresseDistante.setText(param.getAdresse_distante());

    }

    /**
     * Ignores null. Otherwise it records the resource and its index, binds the shared ONVIF
     * dialog, then reloads the fields. The resource must be a CameraV4, or the cast throws before
     * the panel is refreshed.
     */
    @Override
    public void setR(Ressource _r)
    {
        if (_r != null)
        {
            r = _r;

            indice = _r.getIndice();
            OnvifDialog dial = OnvifDialog.getinstance();
            dial.setCameraV4((CameraV4) r);
            reactualisePAN();
        }
    }
    
    @SuppressWarnings("unchecked")
    private void initComponents()
    {

        laddLocal = new JLabel();
        laddDist = new JLabel();
        jButton1 = new JButton();
        addresseLocal = new JtextFieldPerso(256);
        adresseDistante = new JtextFieldPerso(256);
        jPanel2 = new JPanel();
        jCheckBox3 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jCheckBox1 = new JCheckBox();

        // Grid rows: the checkbox strip is at row 3, the local address with the ONVIF search
        // button at row 4, and the remote address at row 6. Rows 4 and 6 put labels in column 0
        // and fields in column 1.
        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_07/_05_camera_ip/traduction");
        laddLocal.setText(bundle.getString("ADRESSE LOCALE : ")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(laddLocal, gridBagConstraints);

        laddDist.setText(bundle.getString("ADRESSE DISTANTE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(laddDist, gridBagConstraints);

        jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/loupe.png"))); // NOI18N
        jButton1.setText(bundle.getString("RECHERCHE ONVIF")); // NOI18N
        jButton1.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(jButton1, gridBagConstraints);

        // This text shows only until reactualisePAN writes the stored local address.
        addresseLocal.setText("192.168.1.66"); // NOI18N
        addresseLocal.setMaximumSize(new Dimension(200, 25));
        addresseLocal.setMinimumSize(new Dimension(200, 25));
        addresseLocal.setPreferredSize(new Dimension(200, 25));
        addresseLocal.addFocusListener(new FocusAdapter()
        {
            public void focusGained(FocusEvent evt)
            {
                addresseLocalFocusGained(evt);
            }

            public void focusLost(FocusEvent evt)
            {
                addresseLocalFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(addresseLocal, gridBagConstraints);

        adresseDistante.setText("192.168.1.66"); // NOI18N
        adresseDistante.setMaximumSize(new Dimension(200, 25));
        adresseDistante.setMinimumSize(new Dimension(200, 25));
        adresseDistante.setPreferredSize(new Dimension(200, 25));
        adresseDistante.addFocusListener(new FocusAdapter()
        {
            public void focusLost(FocusEvent evt)
            {
                adresseDistanteFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(adresseDistante, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());

        jCheckBox3.setText(bundle.getString("DÉPLACEMENT/ZOOM (PTZ)")); // NOI18N
        jCheckBox3.setEnabled(false);
        jCheckBox3.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jCheckBox3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        jPanel2.add(jCheckBox3, gridBagConstraints);

        jCheckBox2.setText("OnVif"); // NOI18N
        jCheckBox2.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel2.add(jCheckBox2, gridBagConstraints);

        jCheckBox1.setText(bundle.getString("SUPERVISÉE")); // NOI18N
        jCheckBox1.setEnabled(false);
        jCheckBox1.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jCheckBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jCheckBox1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 0, 5, 0);
        add(jPanel2, gridBagConstraints);
    }

    /**
     * Stores the typed local address, then refreshes the camera tab so it reflects the new value.
     */
    private void addresseLocalFocusLost(FocusEvent evt)
    {
        param.setAdresse_locale(addresseLocal.getText());
        CamIPOnglet.getInstance().actualiseOnglet();
        // When focus leaves for a CommandeIPTable, it is moved to the search button and back, so
        // the table gains focus again after the tab refresh above.
        if (evt.getOppositeComponent() instanceof CommandeIPTable)
        {
            jButton1.requestFocus();
            evt.getOppositeComponent().requestFocus();
        }
    }

    /**
     * Stores the remote address and hands the same resource to the AvancePAn's panel so that panel
     * rereads the camera.
     */
    private void adresseDistanteFocusLost(FocusEvent evt)
    {
        param.setAdresse_distante(adresseDistante.getText());
        autre.getP().setR(r);

    }

    private void jCheckBox1ActionPerformed(ActionEvent evt)
    {
        param.setSupervise(jCheckBox1.isSelected());
    }

    /**
     * Shows the shared ONVIF dialog, which setR has already bound to this camera.
     */
    private void jButton1ActionPerformed(ActionEvent evt)
    {
        OnvifDialog dial = OnvifDialog.getinstance();
        dial.setVisible(true);
    }

    private void addresseLocalFocusGained(FocusEvent evt)
    {
    }

    /**
     * Does nothing while no camera is loaded, since cam stays null until setR runs.
     */
    private void jCheckBox3ActionPerformed(ActionEvent evt)
    {
        if (cam != null)
        {
            cam.setPTZ(jCheckBox3.isSelected());
        }
    }

    private JtextFieldPerso addresseLocal;
    private JtextFieldPerso adresseDistante;
    private JButton jButton1;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    private JCheckBox jCheckBox3;
    private JPanel jPanel2;
    private JLabel laddDist;
    private JLabel laddLocal;

}
