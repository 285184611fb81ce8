/*
 * Shows a modal, non-resizable dialog owned by the main window. Its read-only HTML pane displays
 * one static map image, centred on the given coordinates with a red marker. The constructor builds
 * the pane, installs a new HTMLEditorKit and document, and sets HTML whose img tag points at a
 * Google Static Maps URL that the pane loads over the network. pack sizes the dialog to the fixed
 * 590x600 pane, and the dialog is then centred on the main window.
 */
package _01._03_divers;

import dranonor.FenetrePrincipale;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

public class JGoogleMapEditorPan extends JDialog {

    private JEditorPane jEditorPane1;

    public JGoogleMapEditorPan(double latitude, double longitude) {
        // Modal with the main window as owner, so setVisible(true) blocks the caller until the
        // dialog is disposed.
        super(FenetrePrincipale.getInstance(), true);
        initComponents();

        HTMLEditorKit kit = new HTMLEditorKit();
        HTMLDocument htmlDoc = (HTMLDocument) kit.createDefaultDocument();

        jEditorPane1.setEditable(false);
        jEditorPane1.setContentType("text/html");
        jEditorPane1.setEditorKit(kit);
        jEditorPane1.setDocument(htmlDoc);

        // Concatenation uses Double.toString, which always writes a '.' separator whatever the
        // locale: 48.85 becomes "48.85", and 0.0001 becomes "1.0E-4".
        setMap(latitude + "", longitude + "", 590, 600);

        setResizable(false);
        pack();
        setLocationRelativeTo(FenetrePrincipale.getInstance());
    }

    /**
     * With arguments ("48.85", "2.35", 590, 600) the URL becomes
     * ...staticmap?center=48.85,2.35&zoom=17&size=590x600&maptype=roadmap&markers=color:red|48.85,2.35&sensor=false;
     * x is always the first coordinate in both center and markers.
     */
    private void setMap(String x, String y, Integer width, Integer height) {
        String url = "http://maps.google.com/maps/api/staticmap?";
        url += "center=" + x + "," + y;
        url += "&zoom=" + 17;
        url += "&size=" + width.toString() + "x" + height.toString();
        url += "&maptype=roadmap";
        url += "&markers=color:red|" + x + "," + y;
        url += "&sensor=false";

        String html = "<!DOCTYPE HTML PUBLIC '-//W3C//DTD HTML 4.01 Transitional//EN'>";
        html += "<html><head></head><body text=\"black\">";
        // The img width and height are fixed at 590x600 and do not follow the width and height
        // arguments, which only size the requested image.
        html += "<img src='" + url + "' alt=\"Pas de connexion\" width=\"590\" height=\"600\">";
        html += "</body></html>";
        jEditorPane1.setText(html);
    }

    private void initComponents() {

        jEditorPane1 = new JEditorPane();

        // Closing the dialog disposes it, so each button press in GPSpan builds a fresh dialog.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        ResourceBundle bundle = ResourceBundle.getBundle("_01/_03_divers/traduction"); // NOI18N
        setTitle(bundle.getString("JGoogleMapEditorPan.title")); // NOI18N
        setModal(true);
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent evt) {
                formComponentResized(evt);
            }
        });

        // A single-cell grid makes the editor pane fill the whole content area.
        getContentPane().setLayout(new GridLayout(1, 0));

        jEditorPane1.setBorder(null);
        jEditorPane1.setInheritsPopupMenu(true);
        jEditorPane1.setMaximumSize(new Dimension(590, 600));
        jEditorPane1.setMinimumSize(new Dimension(590, 600));
        jEditorPane1.setPreferredSize(new Dimension(590, 600));
        getContentPane().add(jEditorPane1);

        // The constructor packs again after setting content and before positioning the dialog.
        pack();
    }

    private void formComponentResized(ComponentEvent evt) {
    }
}
