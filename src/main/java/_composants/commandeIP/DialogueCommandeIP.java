/*
 * Modal dialog that edits one IP command (FichierIP.CMDIP) and can fire a test HTTP request built
 * from the unsaved form values. The constructor builds the widgets and loads the three combo boxes
 * with enum values. It then copies the command into the widgets (refreshContenu) and shows or
 * hides the POST-only widgets (refreshVisu). OK copies the widgets back into the command, asks the
 * owning CommandeIPAll to redisplay and closes; Cancel closes without writing. The test button
 * applies the form to a clone and calls doGET or doPOST, which install the JVM-wide default
 * Authenticator from the shared auth parameters, reset it in finally and print the status line and
 * body in the response area.
 */
package _composants.commandeIP;

import galneNo.JtextFieldPerso;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

/**
 * Permet uniquement la modification
 *
 */
public final class DialogueCommandeIP extends JDialog {

    /**
     * Command being edited; when null, refreshContenu, okAction and the body of refreshVisu do
     * nothing, so OK then leaves the dialog open.
     */
    FichierIP.CMDIP cmd;
    /**
     * Receives reactualisePAN() after OK so it can redisplay the updated command.
     */
    CommandeIPAll parent;
    /**
     * Milliseconds. It is passed to setConnectTimeout and setReadTimeout, so it bounds both
     * establishing the connection and waiting for the response.
     */
    static int TIMEOUT = 3000;
    private Box.Filler filler1;
    private Box.Filler filler2;
    private Box.Filler filler3;
    private Box.Filler filler4;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    /**
     * Communication type; after the constructor it holds EnumTypeCommunication values, which
     * refreshVisu, okAction and the type-change handler cast to.
     */
    private JComboBox jComboBox1;
    /**
     * Content-Type choice (EnumTypeHeader); only visible for POST types, but okAction stores its
     * value for GET too.
     */
    private JComboBox jComboBox2;
    /**
     * Event type choice (FichierIP.TYPE_EVT_CMD_IP); okAction falls back to AUCUN when nothing of
     * that type is selected.
     */
    private JComboBox jComboBox4;
    private JLabel jLabel1;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel17;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    /**
     * Read-only preview of protocol, host and port, rebuilt by refreshVisu from the current type
     * and port field.
     */
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    /**
     * Request body, sent as-is by doPOST.
     */
    private JTextArea jTextArea1;
    /**
     * Response area: status line and body of a test request, or the error message.
     */
    private JTextArea jTextArea2;
    /**
     * URL part typed by the user; the full address comes from getResumeURL on the command.
     */
    private JTextField jTextField1;
    private JTextField jTextField2;
    /**
     * Port field; read through getValuePortInUI, which parses its raw text instead of the
     * committed value.
     */
    private JFormattedTextField portLocal1;

    /**
     * Modal, owned by the main frame, so a caller's setVisible(true) blocks until OK or Cancel
     * disposes it.
     */
    public DialogueCommandeIP(FichierIP.CMDIP cmd, CommandeIPAll parent) {
        super(MainPrincipal.MAINFRAME, true);
        initComponents();
        // These enum models replace the placeholder string models from initComponents; they must
        // be in place before refreshContenu, since setSelectedItem on a non-editable combo box
        // ignores a value missing from the model.
        this.jComboBox1.setModel(new DefaultComboBoxModel<>(EnumTypeCommunication.values()));
        this.jComboBox2.setModel(new DefaultComboBoxModel<>(EnumTypeHeader.values()));
        this.jComboBox4.setModel(new DefaultComboBoxModel<>(FichierIP.TYPE_EVT_CMD_IP.values()));
        this.cmd = cmd;
        this.parent = parent;
        // Content first, then visibility: refreshVisu reads the combo box and port field that
        // refreshContenu has just filled.
        refreshContenu();
        refreshVisu();
        this.setTitle(ResourceBundle.getBundle("_composants/commandeIP/traduction").getString("COMMANDE IP")); // NOI18N
        this.jLabel15.setToolTipText(ResourceBundle.getBundle("_composants/commandeIP/traduction").getString("DranonorOnly")); // NOI18N
        // Packs again now that real content and visibility are known; setLocationRelativeTo(null)
        // then centers the dialog on the screen.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Copies the command into the widgets. Selecting the type in jComboBox1 fires its action
     * listener, which overwrites the port with 80 or 443 and calls refreshVisu.
     */
    public void refreshContenu() {
        if (cmd != null) {
            jTextField2.setText(cmd.getVraiNom());
            jComboBox1.setSelectedItem(cmd.getTypeCommunication());
            jComboBox2.setSelectedItem(cmd.getTypeHeader());
            jComboBox4.setSelectedItem(cmd.getTypeEvtCMDIP());
            // Temporary text; refreshVisu replaces it with getProtocolAndIPSimu built from the
            // form values.
            jLabel5.setText(cmd.getProtocolAndIP());
            jTextField1.setText(cmd.getURL());
            jTextArea1.setText(cmd.getBody());
            // Set last so the stored port wins over the default that the type combo box listener
            // wrote a few lines above.
            this.portLocal1.setValue(cmd.getPort());
        }
    }

    /**
     * Parses the field's text as an int, falling back to 80 with a printed stack trace on any
     * failure. Examples: "8080" gives 8080, "abc", "" or "80.5" give 80, "-5" gives -5.
     */
    private int getValuePortInUI() {
        int port;
        try {
            port = Integer.valueOf(this.portLocal1.getText());
        } catch (Exception e) {
            e.printStackTrace();
            port = 80;
        }
        return port;
    }

    /**
     * Uses the combo box and port field, not the command, so the preview follows unsaved edits.
     * GET hides the Content-Type label and combo box and the body label and area; POST shows them.
     */
    public void refreshVisu() {
        if (cmd != null) {
            EnumTypeCommunication typeCom = (EnumTypeCommunication) jComboBox1.getSelectedItem();
            boolean isPost = (typeCom == EnumTypeCommunication.HTTP_POST || typeCom == EnumTypeCommunication.HTTPS_POST);
            jLabel5.setText(cmd.getProtocolAndIPSimu(getValuePortInUI(), typeCom));
            jLabel7.setVisible(isPost);
            jComboBox2.setVisible(isPost);
            jLabel6.setVisible(isPost);
            jScrollPane1.setVisible(isPost);
        }
        // Runs even when cmd is null, so the dialog resizes to the widgets that are now shown or
        // hidden.
        pack();
    }

    /**
     * Writes every widget back to the command. The port comes from getValuePortInUI unchanged, so
     * unparsable text saves 80 and a non-positive number is saved as typed.
     */
    public void okAction() {
        if (cmd != null) {
            cmd.setNom(jTextField2.getText());
            cmd.setTypeCommunication((EnumTypeCommunication) jComboBox1.getSelectedItem());
            cmd.setTypeHeader((EnumTypeHeader) jComboBox2.getSelectedItem());
            // The instanceof test also covers the case where nothing is selected (getSelectedItem
            // returns null).
            Object selected = jComboBox4.getSelectedItem();
            if (selected != null && selected instanceof FichierIP.TYPE_EVT_CMD_IP) {
                FichierIP.TYPE_EVT_CMD_IP enregistrementEvt = (FichierIP.TYPE_EVT_CMD_IP) selected;
                cmd.setEnregistrementEvt(enregistrementEvt);
            } else {
                cmd.setEnregistrementEvt(FichierIP.TYPE_EVT_CMD_IP.AUCUN);
            }
            cmd.setURL(jTextField1.getText());
            cmd.setBody(jTextArea1.getText());
            cmd.setPort(getValuePortInUI());
            // The parent is refreshed before the dialog is disposed, while the command already
            // holds the new values.
            this.parent.reactualisePAN();
            this.dispose();
        }
    }

    /**
     * Runs synchronously from the button handler on the Swing event thread, so the dialog waits
     * until doGET or doPOST return, bounded by the connect and read timeouts.
     */
    private void testRequete() {
        try {

            int port = getValuePortInUI();
            // Zero or negative ports are replaced by 80 for the test only; okAction does not apply
            // this rule.
            if (port <= 0) {
                port = 80;
            }
            // Cleared first so an old response is not mistaken for the new one.
            jTextArea2.setText("");
            // Form values go into the object returned by cmd.clone(), not into cmd, so a test does
            // not change the edited command.
            FichierIP.CMDIP cmdBis = cmd.clone();
            cmdBis.setNom(jTextField2.getText());
            cmdBis.setTypeCommunication((EnumTypeCommunication) jComboBox1.getSelectedItem());
            cmdBis.setTypeHeader((EnumTypeHeader) jComboBox2.getSelectedItem());
            cmdBis.setPort(port);
            cmdBis.setURL(jTextField1.getText());
            cmdBis.setBody(jTextArea1.getText());
            // Every type is one of the four listed, so the default branch and its fixed message
            // only run for some other enum constant.
            switch (cmdBis.getTypeCommunication()) {
                case HTTP_GET:
                case HTTPS_GET:
                    doGET(cmdBis);
                    break;
                case HTTP_POST:
                case HTTPS_POST:
                    doPOST(cmdBis);
                    break;
                default:
                    jTextArea2.setText("Error 0x01");
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            jTextArea2.setText(e.getMessage());
        }

    }

    /**
     * Sends the body with the chosen Content-Type and shows the status code, reason phrase and
     * response body; any failure shows "Error :" followed by the exception message.
     */
    private void doPOST(FichierIP.CMDIP cmdBis) {
        try {
            String url = cmdBis.getResumeURL();
            // Encoding used by the writer that sends the body.
            String charset = "UTF-8";
            String body = cmdBis.getBody();

            URLConnection connection = new URL(url).openConnection();
            // Auth : 1 = login / mot de passe, sinon aucune
            switch (cmdBis.parent.getParam_commun_cmdIP().getAuth().getType()) {
                // Type 1 installs credentials; any other value, including 0, clears the default
                // Authenticator.
                case 1:
                    final String pass = cmdBis.parent.getParam_commun_cmdIP().getAuth().getMdP();
                    final String login = cmdBis.parent.getParam_commun_cmdIP().getAuth().getLogin();
                    // setDefault is JVM-wide, so these credentials answer every authentication
                    // challenge in the process until the finally block resets it.
                    Authenticator.setDefault(new Authenticator() {
                        @Override
                        protected PasswordAuthentication getPasswordAuthentication() {
                            return new PasswordAuthentication(login, pass.toCharArray());
                        }
                    });
                    break;
                case 0:
                default:
                    Authenticator.setDefault(null);
                    break;
            }
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // Is is required for the connection.
            connection.setDoOutput(true);
            // Like setDoOutput above, request properties must be set before getOutputStream
            // connects; afterwards URLConnection throws IllegalStateException. The header value is
            // the enum's toString().
            connection.setRequestProperty("Content-Type", cmdBis.getTypeHeader().toString());
            // Opens the connection, using the timeouts set above.
            OutputStream output = connection.getOutputStream();
            // Autoflush in PrintWriter only reacts to println, printf and format, so append needs
            // the explicit flush below to push the body out.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, charset), true);
            // JSON and every other header type take the same path: the body text is written
            // unchanged.
            switch (cmdBis.getTypeHeader()) {
                case JSON:
                default:
                    writer.append(body).flush();
                    break;
            }

            jTextArea2.setText(ResourceBundle.getBundle("_composants/commandeIP/traduction").getString("TEST REQUETE EN COURS"));
            // Only works for http and https URLs; another scheme throws ClassCastException, which
            // the catch shows.
            HttpURLConnection httpConnection = (HttpURLConnection) connection;
            // Blocks until the server answers or the read timeout expires. For a status of 400 or more, getInputStream below
            // throws, so the catch shows the exception message instead of the status line.
            int responseCode = httpConnection.getResponseCode();
            // Example: a 200 reply with body "done" shows "200 OK" on one line and "done" below
            // it.
            String resultat = responseCode + " " + httpConnection.getResponseMessage() + "\n";
            resultat += getStringFrom(httpConnection.getInputStream());
            jTextArea2.setText(resultat);

        } catch (Exception e) {
            e.printStackTrace();
            String resultat = "Error :\n";
            resultat += e.getMessage();
            jTextArea2.setText(resultat);
        } finally {
            // Runs on success and on failure, so credentials installed above never outlive this
            // request.
            Authenticator.setDefault(null);
        }
    }

    /**
     * Sends a GET with the same auth handling and timeouts as doPOST; successful codes get an "OK
     * " prefix in the response area.
     */
    private void doGET(FichierIP.CMDIP cmdBis) {
        try {
            String charset = "UTF-8";
            String url = cmdBis.getResumeURL();
            // Auth : 1 = login / mot de passe, sinon aucune
            switch (cmdBis.parent.getParam_commun_cmdIP().getAuth().getType()) {
                case 1:
                    final String pass = cmdBis.parent.getParam_commun_cmdIP().getAuth().getMdP();
                    final String login = cmdBis.parent.getParam_commun_cmdIP().getAuth().getLogin();
                    Authenticator.setDefault(new Authenticator() {
                        @Override
                        protected PasswordAuthentication getPasswordAuthentication() {
                            return new PasswordAuthentication(login, pass.toCharArray());
                        }
                    });
                    break;
                case 0:
                default:
                    Authenticator.setDefault(null);
                    break;
            }
            // Opened after the Authenticator is set; the request itself only goes out at
            // getResponseCode.
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);

            connection.setAllowUserInteraction(true);
            // Asks the server for UTF-8, which matches getStringFrom's decoding.
            connection.setRequestProperty("Accept-Charset", charset);
            HttpURLConnection httpConnection = (HttpURLConnection) connection;
            // Sends the request and blocks until the status line arrives or the read timeout
            // expires.
            int responseCode = httpConnection.getResponseCode();
            String resultat = "";
            // Codes de succès (2xx)
            switch (responseCode) {
                case HttpURLConnection.HTTP_OK:
                case HttpURLConnection.HTTP_CREATED:
                case HttpURLConnection.HTTP_ACCEPTED:
                case HttpURLConnection.HTTP_NOT_AUTHORITATIVE:
                case HttpURLConnection.HTTP_NO_CONTENT:
                case HttpURLConnection.HTTP_RESET:
                case HttpURLConnection.HTTP_PARTIAL:
                case 207:
                case 210:
                case 226:
                    resultat += "OK ";
                    break;
                default:
                    resultat = "";
            }
            resultat += responseCode + " " + httpConnection.getResponseMessage() + "\n";
            // For status 400 and above HttpURLConnection.getInputStream throws, so a 404 reaches
            // the catch and shows "Error :" plus the exception message instead of the status line.
            resultat += getStringFrom(httpConnection.getInputStream());
            jTextArea2.setText(resultat);
        } catch (Exception e) {
            e.printStackTrace();
            String resultat = "Error :\n";
            resultat += e.getMessage();
            jTextArea2.setText(resultat);
        } finally {
            // Resets the JVM-wide Authenticator whether the request succeeded or not.
            Authenticator.setDefault(null);
        }
    }

    /**
     * Reads to the end of the stream in 512-byte chunks, then decodes all the bytes at once as
     * UTF-8. If reading fails, an unchecked exception carrying the message is thrown, so the
     * callers show the error.
     */
    public String getStringFrom(InputStream in) {
        try {
            byte[] buffer = new byte[512];
            int bytesRead = 0;
            ByteArrayOutputStream res = new ByteArrayOutputStream();
            // read returns -1 only at end of stream; writing exactly bytesRead bytes means a short
            // last read, such as 200 of 512, adds no stale bytes from the previous chunk.
            while ((bytesRead = in.read(buffer)) >= 0) {
                res.write(buffer, 0, bytesRead);
            }
            // Decoding once at the end keeps multi-byte UTF-8 characters intact even when they
            // straddle two 512-byte chunks.
            return new String(res.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The
     * content of this method is always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        // Name field; the value 16 is passed straight to the JtextFieldPerso constructor.
        jTextField2 = new JtextFieldPerso(16);
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        jPanel5 = new JPanel();
        jLabel17 = new JLabel();
        jComboBox4 = new JComboBox<>();
        jPanel6 = new JPanel();
        jLabel2 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jTextField1 = new JTextField();
        jLabel14 = new JLabel();
        jLabel7 = new JLabel();
        jComboBox2 = new JComboBox<>();
        jLabel6 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        filler3 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(0, 32767));
        portLocal1 = new JFormattedTextField();
        jPanel3 = new JPanel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jPanel2 = new JPanel();
        jScrollPane2 = new JScrollPane();
        jTextArea2 = new JTextArea();
        jLabel3 = new JLabel();
        jLabel15 = new JLabel();
        filler2 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        filler4 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(0, 32767));

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(600, 200));
        setPreferredSize(new Dimension(600, 430));
        getContentPane().setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_composants/commandeIP/traduction"); // NOI18N
        jLabel1.setText(bundle.getString("NOM : ")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel1, gridBagConstraints);

        jTextField2.setText("jTextField2");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jTextField2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 0.1;
        jPanel1.add(filler1, gridBagConstraints);

        jPanel5.setLayout(new GridBagLayout());

        jLabel17.setText(bundle.getString("enrEvtCmdIP")); // NOI18N
        jPanel5.add(jLabel17, new GridBagConstraints());

        // Placeholder items; the constructor replaces this model with the event-type enum values.
        jComboBox4.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox4, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        jPanel1.add(jPanel5, gridBagConstraints);

        jPanel6.setLayout(new GridBagLayout());

        jLabel2.setText("Type : "); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel6.add(jLabel2, gridBagConstraints);

        // Placeholder strings; the constructor replaces them with EnumTypeCommunication values
        // before any cast in the handlers runs on a user selection.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"HTTP GET", "HTTP POST", "HTTPS GET", "HTTPS POST"}));
        jComboBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel6.add(jComboBox1, gridBagConstraints);

        jLabel4.setText("URL : "); // NOI18N
        jLabel4.setMaximumSize(new Dimension(100, 15));
        jLabel4.setMinimumSize(new Dimension(100, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel6.add(jLabel4, gridBagConstraints);

        // Placeholder text; refreshContenu and refreshVisu overwrite it.
        jLabel5.setText("http://192.168.1.168");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel6.add(jLabel5, gridBagConstraints);

        jTextField1.setText("jTextField1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        jPanel6.add(jTextField1, gridBagConstraints);

        jLabel14.setText(bundle.getString("PORT : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel6.add(jLabel14, gridBagConstraints);

        jLabel7.setText("Content-Type : "); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel6.add(jLabel7, gridBagConstraints);

        // Placeholder strings; replaced by EnumTypeHeader values in the constructor.
        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[]{"text/plain; charset UTF-8", "application/json"}));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel6.add(jComboBox2, gridBagConstraints);

        jLabel6.setIcon(new ImageIcon(getClass().getResource("/icones/general/info.png"))); // NOI18N
        jLabel6.setText("Body : "); // NOI18N
        jLabel6.setToolTipText(bundle.getString("infoBody")); // NOI18N
        // Hovering the body label triggers the keystroke in jLabel6MouseEntered so its tooltip
        // appears without the usual delay.
        jLabel6.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel6MouseEntered(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel6.add(jLabel6, gridBagConstraints);

        // Minimum height of 100 keeps the body area usable when GridBagLayout gives the panel less
        // than its preferred size.
        jScrollPane1.setMinimumSize(new Dimension(25, 100));

        jTextArea1.setColumns(20);
        jTextArea1.setForeground(new Color(0, 0, 1));
        jTextArea1.setLineWrap(true);
        jTextArea1.setRows(5);
        jScrollPane1.setViewportView(jTextArea1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 2.0;
        jPanel6.add(jScrollPane1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 100;
        gridBagConstraints.gridwidth = 100;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.weighty = 1.0;
        jPanel6.add(filler3, gridBagConstraints);

        // The pattern has no grouping separator, so a port like 8080 shows as "8080" and
        // getValuePortInUI's Integer.valueOf can parse it.
        portLocal1.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("###0.###"))));
        // Stays as text only when cmd is null; getValuePortInUI then falls back to 80.
        portLocal1.setText("null");
        portLocal1.setMaximumSize(new Dimension(50, 25));
        portLocal1.setMinimumSize(new Dimension(50, 25));
        portLocal1.setPreferredSize(new Dimension(50, 25));
        // Leaving the port field refreshes the protocol and port preview, since typing alone does
        // not call refreshVisu.
        portLocal1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                portLocal1FocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel6.add(portLocal1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jPanel6, gridBagConstraints);

        // Editor panel takes weighty 80 against 20 for the response panel, so extra height goes
        // mostly to the editor.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 80.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        getContentPane().add(jPanel1, gridBagConstraints);

        jPanel3.setLayout(new GridLayout(1, 0));

        jButton1.setText(bundle.getString("TESTER LA REQUÊTE")); // NOI18N
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1);

        jButton2.setIcon(new ImageIcon(getClass().getResource("/icones/general/ok_16.png"))); // NOI18N
        jButton2.setText("OK"); // NOI18N
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2);

        jButton3.setIcon(new ImageIcon(getClass().getResource("/icones/general/annuler_16.png"))); // NOI18N
        jButton3.setText(bundle.getString("ANNULER")); // NOI18N
        jButton3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        getContentPane().add(jPanel3, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());

        jScrollPane2.setMinimumSize(new Dimension(25, 100));

        jTextArea2.setColumns(20);
        jTextArea2.setForeground(new Color(0, 0, 1));
        jTextArea2.setLineWrap(true);
        jTextArea2.setRows(5);
        jScrollPane2.setViewportView(jTextArea2);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel2.add(jScrollPane2, gridBagConstraints);

        jLabel3.setText(bundle.getString("reponse")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel2.add(jLabel3, gridBagConstraints);

        jLabel15.setIcon(new ImageIcon(getClass().getResource("/icones/general/info.png"))); // NOI18N
        jLabel15.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel15MouseEntered(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jLabel15, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        // Horizontal fill only: the response panel widens with the dialog but keeps its height.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 20.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        getContentPane().add(jPanel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(filler2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(filler4, gridBagConstraints);

        // Sizes the dialog for the placeholder content; the constructor packs again once real
        // values are loaded.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * OK button: copies the form into the command, refreshes the parent and closes.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        okAction();
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Resets the port to the protocol default whenever the type changes, discarding any custom
     * port. Example: 8443 with HTTPS_POST becomes 80 after switching to HTTP_GET. Also runs when
     * refreshContenu selects the stored type.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        switch ((EnumTypeCommunication) jComboBox1.getSelectedItem()) {
            case HTTP_GET:
            case HTTP_POST:
                this.portLocal1.setValue(80);
                break;
            case HTTPS_GET:
            case HTTPS_POST:
                this.portLocal1.setValue(443);
                break;
        }
        refreshVisu();
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Cancel: disposes without touching the command, so all edits are dropped.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        this.dispose();
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Test button: sends a request built from the current form values.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        testRequete();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Updates the preview with the port typed into the field.
     */
    private void portLocal1FocusLost(FocusEvent evt) {//GEN-FIRST:event_portLocal1FocusLost
        refreshVisu();
    }//GEN-LAST:event_portLocal1FocusLost

    private void jLabel15MouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel15MouseEntered
        // Simule Ctrl+F1 pour afficher l'infobulle immédiatement
        try {
            // Ctrl+F1 is Swing's standard tooltip keystroke; the event is dispatched to the
            // hovered label, and any failure is printed and ignored.
            KeyEvent keyEvent = new KeyEvent(evt.getComponent(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), KeyEvent.CTRL_MASK, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED);
            evt.getComponent().dispatchEvent(keyEvent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }//GEN-LAST:event_jLabel15MouseEntered

    private void jLabel6MouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseEntered
        // Simule Ctrl+F1 pour afficher l'infobulle immédiatement
        try {
            // Same keystroke dispatch as for jLabel15, here for the body label's tooltip.
            KeyEvent keyEvent = new KeyEvent(evt.getComponent(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), KeyEvent.CTRL_MASK, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED);
            evt.getComponent().dispatchEvent(keyEvent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }//GEN-LAST:event_jLabel6MouseEntered

    /**
     * A selection change needs no immediate action; okAction reads the event type when OK is
     * pressed.
     */
    private void jComboBox4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
    }//GEN-LAST:event_jComboBox4ActionPerformed
}
