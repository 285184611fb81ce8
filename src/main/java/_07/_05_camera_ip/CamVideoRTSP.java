/*
 * Form for the video stream settings of one camera, read from and written to the camera record
 * kept by the installation. setR stores the resource and calls reactualisePAN, which fetches the
 * record for the resource's indice, copies each value into its field, and shows only the fields of
 * the chosen type. It also passes the resource on to the authentication and recording panels.
 * Lists and spinners write their value as soon as it changes; the two command fields write when
 * they lose focus.
 */
package _07._05_camera_ip;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import galneNo.JtextFieldPerso;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import ressources2.Ressource;

/**
 * Video stream of a camera: MJPG stream, still images or RTSP, with its local and remote commands,
 * the image rate of still images and the RTSP ports. Authentication and recording belong to the
 * chosen stream, so their panels follow the type.
 */
public class CamVideoRTSP extends JPanel implements PanOnglet {

    FichierIP.CAM.VIDEO param;
    Ressource r;
    /**
     * While true, the list and spinner listeners ignore changes made by code; it starts true
     * because param stays null until the first load.
     */
    boolean init = true;
    private final AuthCamPan auth = new AuthCamPan();
    private final EnrCamPAn enr = new EnrCamPAn();
    private JComboBox<String> type;
    private JComboBox<String> typeCom;
    private JtextFieldPerso commande;
    private JtextFieldPerso commandeDistante;
    private JSpinner fps;
    private JSpinner portLocal;
    private JSpinner portDistant;
    private JLabel lfps;
    private JLabel lportLocal;
    private JLabel lportDistant;

    public CamVideoRTSP() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        init = true;
        // The record is fetched again on every refresh, so the form always shows the stored state
        // for the current resource.
        param = Installation.getInstance().getParamIP().getCams(r.getIndice()).getVideo();
        // The stored type must be 0 to 2 and the protocol 0 or 1, since setSelectedIndex rejects
        // other indices; the listeners it fires return early because init is true.
        type.setSelectedIndex(param.getType());
        typeCom.setSelectedIndex(param.getType_com());
        commande.setText(param.getCommande());
        commandeDistante.setText(param.getCommandeDistante());
        fps.setValue(param.getFps());
        portLocal.setValue(param.getPort_localRTSP());
        portDistant.setValue(param.getPort_distantRTSP());
        // Type 1 (IMG) shows only the image rate, type 2 (RTSP) only the two ports, and type 0
        // (MJPG) neither.
        boolean img = param.getType() == 1;
        boolean rtsp = param.getType() == 2;
        lfps.setVisible(img);
        fps.setVisible(img);
        lportLocal.setVisible(rtsp);
        portLocal.setVisible(rtsp);
        lportDistant.setVisible(rtsp);
        portDistant.setVisible(rtsp);
        auth.setR(r);
        enr.setR(r);
        // The grid is laid out again after rows are hidden or shown.
        revalidate();
        init = false;
    }

    @Override
    public void setR(Ressource r) {
        if (r == null) {
            return;
        }
        this.r = r;
        reactualisePAN();
    }

    private void place(JComponent c, int x, int y, int largeur) {
        GridBagConstraints g = new GridBagConstraints();
        g.gridx = x;
        g.gridy = y;
        g.gridwidth = largeur;
        g.anchor = GridBagConstraints.WEST;
        g.insets = new Insets(2, 5, 2, 0);
        add(c, g);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_05_camera_ip/traduction");
        setLayout(new GridBagLayout());
        type = new JComboBox<>(new String[] {"MJPG", "IMG", "RTSP"});
        type.addActionListener(e -> {
            if (!init) {
                param.setType(type.getSelectedIndex());
                // Refreshing after a type change swaps the visible rows and reloads the sub-panels
                // for the new type.
                reactualisePAN();
            }
        });
        typeCom = new JComboBox<>(new String[] {"HTTP", "HTTPS"});
        typeCom.addActionListener(e -> {
            if (!init) {
                param.setType_com(typeCom.getSelectedIndex());
            }
        });
        commande = new JtextFieldPerso(3072);
        commande.setColumns(30);
        commande.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                // Written on focus loss rather than per keystroke; loading text in reactualisePAN
                // fires no focus event, so no init check is needed.
                param.setCommande(commande.getText());
            }
        });
        commandeDistante = new JtextFieldPerso(3072);
        commandeDistante.setColumns(30);
        commandeDistante.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                param.setCommandeDistante(commandeDistante.getText());
            }
        });
        // Image rate from 0 to 255 per second; JDialog_VisuCamera treats 0 as 1 when it waits
        // between images.
        fps = new JSpinner(new SpinnerNumberModel(0, 0, 255, 1));
        fps.addChangeListener(e -> {
            if (!init) {
                // The cast holds because the model was built from int values, so its values are
                // Integer.
                param.setFps((Integer) fps.getValue());
            }
        });
        // Ports span the full TCP range, 0 to 65535.
        portLocal = new JSpinner(new SpinnerNumberModel(0, 0, 65535, 1));
        portLocal.addChangeListener(e -> {
            if (!init) {
                param.setPort_localRTSP((Integer) portLocal.getValue());
            }
        });
        portDistant = new JSpinner(new SpinnerNumberModel(0, 0, 65535, 1));
        portDistant.addChangeListener(e -> {
            if (!init) {
                param.setPort_distantRTSP((Integer) portDistant.getValue());
            }
        });
        lfps = new JLabel(bundle.getString("IMAGES PAR SECONDE : "));
        lportLocal = new JLabel(bundle.getString("PORT RTSP LOCAL : "));
        lportDistant = new JLabel(bundle.getString("PORT RTSP DISTANT : "));

        place(new JLabel(bundle.getString("TYPE DE FLUX : ")), 0, 0, 1);
        place(type, 1, 0, 1);
        place(new JLabel(bundle.getString("PROTOCOLE : ")), 2, 0, 1);
        place(typeCom, 3, 0, 1);
        place(new JLabel(bundle.getString("COMMANDE LOCALE : ")), 0, 1, 1);
        place(commande, 1, 1, 3);
        place(new JLabel(bundle.getString("COMMANDE DISTANTE : ")), 0, 2, 1);
        place(commandeDistante, 1, 2, 3);
        place(lfps, 0, 3, 1);
        place(fps, 1, 3, 1);
        place(lportLocal, 0, 4, 1);
        place(portLocal, 1, 4, 1);
        place(lportDistant, 2, 4, 1);
        place(portDistant, 3, 4, 1);
        place(auth, 4, 0, 1);
        place(enr, 4, 3, 1);
        // place always gives a height of one, so the heights are patched afterwards: auth spans
        // rows 0 to 2 and enr rows 3 to 4, stacking both panels in column 4 beside the form.
        GridBagConstraints g = ((GridBagLayout) getLayout()).getConstraints(auth);
        g.gridheight = 3;
        ((GridBagLayout) getLayout()).setConstraints(auth, g);
        g = ((GridBagLayout) getLayout()).getConstraints(enr);
        g.gridheight = 2;
        ((GridBagLayout) getLayout()).setConstraints(enr, g);
    }
}
