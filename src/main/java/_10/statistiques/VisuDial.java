/*
 * Shows a dialog that draws time-series charts of resource statistics over a date range picked by
 * the user. The dialog is a single reused instance; the caller passes the statistics to plot, then
 * the button starts a background thread. That thread runs go(), which reads one file per statistic
 * per day into a series and builds the chart with createChart. Back on the Swing thread the chart
 * is added to the dialog, or it is dropped if DialogueStatExpl raised its cancel flag. The cancel
 * and in-progress flags are static fields shared with DialogueStatExpl, and closing the window
 * sets the cancel flag.
 */
package _10.statistiques;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Paint;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.logging.Level;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYItemRenderer;
import org.jfree.chart.renderer.xy.XYStepRenderer;
import org.jfree.data.time.RegularTimePeriod;
import org.jfree.data.time.Second;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

import ressources2.InterfaceRessourceStat;
import ressources2.Ressource;

public final class VisuDial extends JDialog {

    /**
     * Statistics to plot, one series each; replaced by setStat and read by go() in list order.
     */
    ArrayList<InterfaceRessourceStat> stats;
    /**
     * Start of the range, kept at 00:00:00.000 UTC of a day so that day-by-day stepping and
     * comparison with dateFin are exact.
     */
    Calendar dateDebut = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
    Calendar dateFin = new GregorianCalendar(TimeZone.getTimeZone("UTC"));

    ChartPanel cPanel;

    /**
     * File being read by go(); kept in a field so the cancel path can close it.
     */
    FichierStatRessource tableauFichierResource;

    /**
     * Day being read in go(); must be set before go() runs, since go() clones it at once.
     */
    Calendar dateCourante;

    /**
     * One range axis per unit id, so series sharing a unit share an axis; rebuilt on each go().
     */
    HashMap<Integer, NumberAxis> mapUnit_Axe = new HashMap<>();
    /**
     * Index of each axis on the plot, given in order of registration (0, 1, 2...).
     */
    HashMap<NumberAxis, Integer> mapAxe_Position = new HashMap<>();

    /**
     * Cycled by series index in getColorAxis; twelve entries, so the thirteenth series reuses the
     * first color.
     */
    ArrayList<Color> listColor = new ArrayList<>();

    static VisuDial instance;

    /**
     * Creates the dialog once and reuses it, so each call replaces the statistics and drops the
     * previous chart. The loading label is hidden and the dialog is resized, but it is not shown
     * here.
     */
    public static VisuDial getInstance(ArrayList<InterfaceRessourceStat> st) {
        if (instance == null) {
            instance = new VisuDial();
        }
        instance.setStat(st);
        instance.afficheLoading(false);
        instance.pack();
        return instance;
    }

    /**
     * Only takes the chart off the panel; cPanel still holds the old chart until go() replaces it.
     */
    private void removeP() {
        if (cPanel != null) {
            jPanel1.remove(cPanel);
        }

    }

    /**
     * The loading label is also the busy marker: isLoading reads its visibility.
     */
    private void afficheLoading(boolean b) {
        jLabel2.setVisible(b);
    }

    private boolean isLoading() {
        return jLabel2.isVisible();
    }

    /**
     * Removes the current chart so it never shows data for a previous list of statistics.
     */
    public void setStat(ArrayList<InterfaceRessourceStat> st) {
        stats = st;
        removeP();
    }

    private VisuDial() {
        // Owned by the main frame; initComponents later makes it modal with setModal(true).
        super(MainPrincipal.MAINFRAME, false);
        initComponents();
        listColor.add(Color.RED);
        listColor.add(Color.BLUE);
        listColor.add(Color.MAGENTA);
        listColor.add(Color.PINK);
        listColor.add(Color.ORANGE);
        listColor.add(Color.DARK_GRAY);
        listColor.add(Color.GREEN);
        listColor.add(Color.CYAN);
        listColor.add(Color.GRAY);
        listColor.add(Color.BLACK);
        listColor.add(Color.YELLOW);
        listColor.add(Color.LIGHT_GRAY);

        // Setting epoch 0 first clears the time fields, so only year, month and day come from now.
        // Today at 00:00 UTC becomes dateFin and the day before becomes dateDebut, giving a
        // default range of yesterday through today.
        Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        dateFin.setTimeInMillis(0);
        dateFin.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        dateDebut.setTimeInMillis(0);
        dateDebut.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        dateDebut.add(Calendar.DAY_OF_YEAR, -1);

        actu();
        pack();
        setLocationRelativeTo(MainPrincipal.MAINFRAME);
    }

    private void actuDate() {
        // Full date style in the default locale; refreshes both labels and repacks because the
        // text width changes.
        DateFormat df = SimpleDateFormat.getDateInstance(DateFormat.FULL);
        labDateDebut.setText(df.format(dateDebut.getTime()));
        labDateFin.setText(df.format(dateFin.getTime()));
        pack();
    }

    private void actu() {
        actuDate();
    }

    /**
     * Builds one ObjetStat per statistic and then the chart panel. It runs on the worker thread
     * started by the button, which sets dateCourante to the start date first. It stops early when
     * DialogueStatExpl.demandeAnnulationStat becomes true.
     */
    public void go() {
        ArrayList<ObjetStat> ll = new ArrayList<>();
        mapUnit_Axe = new HashMap<>();
        mapAxe_Position = new HashMap<>();
        // Every statistic restarts from the same first day, so the start is saved before the loop
        // moves dateCourante forward.
        Calendar dateCourante_sauv = (Calendar) dateCourante.clone();
        for (int i = 0; i < stats.size(); i++) {
            // Cancelling between statistics returns without building a chart; the caller then sees
            // the flag and only resets the state.
            if (DialogueStatExpl.demandeAnnulationStat) {
                if (tableauFichierResource != null) {
                    tableauFichierResource.close();
                }
                MainPrincipal.logger.log(Level.INFO, "Annulation");
                return;
            }

            MainPrincipal.logger.log(Level.INFO, "Debut de l'algo ...");
            TimeSeriesCollection dataset = new TimeSeriesCollection();

            // Stays 0 when a statistic has no values in the range, which selects the unit-0
            // renderer and label.
            int unit = 0;

            InterfaceRessourceStat stat = stats.get(i);
            TimeSeries ts = new TimeSeries(((Ressource) stat).getText());
            dateCourante = (Calendar) dateCourante_sauv.clone();
            // The end day is included: a range from day 3 to day 5 reads days 3, 4 and 5, that is
            // three files.
            while (dateCourante.before(dateFin) || dateCourante.compareTo(dateFin) == 0) {
                if (DialogueStatExpl.demandeAnnulationStat) {
                    MainPrincipal.logger.log(Level.INFO, "Annulation  - 1");
                    // Leaves the day loop only; the partial series is still added below, and the
                    // outer check then returns.
                    break;
                }
                // One file per statistic per day; FonctionStat.getFile picks it from the statistic
                // and the current day.
                tableauFichierResource = new FichierStatRessource(FonctionStat.getFile(stat, dateCourante));
                ValueStat value;
                while ((value = tableauFichierResource.readValue()) != null) {
                    double val = value.getValue();
                    Calendar cal = value.getDate();
                    Date dd = cal.getTime();
                    // Points are rounded to the second, so addOrUpdate makes a later value with
                    // the same second replace the earlier one.
                    RegularTimePeriod rtp = RegularTimePeriod.createInstance(Second.class, dd, value.getTimeZone());
                    ts.addOrUpdate(rtp, val);
                    // The unit of the last value read is the one used for the whole series.
                    unit = value.getUnit();
                    if (DialogueStatExpl.demandeAnnulationStat) {
                        MainPrincipal.logger.log(Level.INFO, "Annulation  - 2");
                        break;
                    }

                }
                tableauFichierResource.close();
                tableauFichierResource = null;
                dateCourante.add(Calendar.DAY_OF_YEAR, 1);
            }
            // The unit symbol is appended to the legend name, such as "Name {symbol} ".
            ts.setKey(ts.getKey() + " {" + UNITE_STAT.getInstance().getSymboleForID(unit) + "} ");
            dataset.addSeries(ts);
            // The item count lets testRenderer show markers when a series has fewer than two
            // points.
            ll.add(new ObjetStat(dataset, unit, ts.getItemCount()));
            if (tableauFichierResource != null) {
                tableauFichierResource.close();
            }
            MainPrincipal.logger.log(Level.INFO, "Fin de l'algo ...");

        }

        // createChart returns null for an empty list of statistics.
        JFreeChart barChart = createChart(ll);
        cPanel = new ChartPanel(barChart, true, true, true, true, true);
        cPanel.setDisplayToolTips(true);
        // Zoom by mouse drag on the time axis only; the range axes keep auto-ranging.
        cPanel.setMouseZoomable(true, false);
        cPanel.setMouseWheelEnabled(true);
        cPanel.setPreferredSize(new Dimension(900, 600));

        this.revalidate();
    }

    /**
     * Picks and installs the renderer for dataset indice. Fewer than two points get visible shapes
     * so a lone point is still drawn. Unit 0 gets a step line, and any other unit a plain line.
     * Each dataset holds one series, so the color goes on series 0. The tooltip generator is
     * copied from the plot's renderer 0. For indice 0 that is the one ChartFactory built with
     * tooltips on, and the replacement keeps it for the later datasets.
     */
    private XYPlot testRenderer(int unit, XYPlot plot, Paint color, int nbVal, int indice) {
        //change le render si besoin
        if (nbVal < 2) {
            StandardXYItemRenderer renderer = new StandardXYItemRenderer();
            renderer.setBaseToolTipGenerator(plot.getRenderer().getBaseToolTipGenerator());
            renderer.setBaseShapesVisible(true);
            renderer.setSeriesPaint(0, color);
            plot.setRenderer(indice,renderer);
        } else if (unit == 0) {

            XYStepRenderer renderer = new XYStepRenderer();
            renderer.setBaseToolTipGenerator(plot.getRenderer().getBaseToolTipGenerator());
            renderer.setBaseShapesVisible(false);
            renderer.setSeriesPaint(0, color);
            plot.setRenderer(indice,renderer);

        } else {

            StandardXYItemRenderer renderer = new StandardXYItemRenderer();
            renderer.setBaseToolTipGenerator(plot.getRenderer().getBaseToolTipGenerator());
            renderer.setBaseShapesVisible(false);
            renderer.setSeriesPaint(0, color);
            plot.setRenderer(indice,renderer);

        }
        return plot;
    }

    /**
     * The first statistic builds the chart with the default range axis, which is registered as
     * position 0 for its unit. Each later statistic i becomes dataset i and is mapped to the axis
     * of its unit, and a new left-side axis is made only for an unseen unit. For units [3, 5, 3],
     * dataset 0 uses axis 0 and dataset 1 creates axis 1. Dataset 2 reuses axis 0.
     */
    private JFreeChart createChart(ArrayList<ObjetStat> list) {
        if (list.isEmpty()) {
            return null;
        }
        int unit = list.get(0).unit;
        JFreeChart chart = ChartFactory.createTimeSeriesChart("", "Date", UNITE_STAT.getInstance().getSymboleForID(unit), list.get(0).collection, true, true, false);

        XYPlot plot = (XYPlot) chart.getPlot();
        addNumberAxis((NumberAxis) plot.getRangeAxis(0), unit);
        Paint color = getColorAxis(0);
        plot = testRenderer(unit, plot, color, list.get(0).nbVal, 0);
        // The color is read back from the installed renderer so the axis matches the drawn line.
        color = plot.getRenderer().getSeriesPaint(0);
        plot.getRangeAxis(0).setAxisLinePaint(color);
        plot.getRangeAxis(0).setLabelPaint(color);
        plot.getRangeAxis(0).setTickLabelPaint(color);
        plot.getRangeAxis(0).setTickMarkPaint(color);

        plot.setOrientation(PlotOrientation.VERTICAL);
        plot.setDomainCrosshairVisible(true);
        plot.setRangeCrosshairVisible(true);

        int indiceAxe;
        int indiceData;
        //cas ou il y a plusieur graphe
        for (int i = 1; i < list.size(); i++) {
            unit = list.get(i).unit;
            Paint color2 = getColorAxis(i);
            indiceData = i;
            NumberAxis axe = getNumberAxis(unit);
            plot = testRenderer(unit, plot, color2, list.get(i).nbVal, i);

            if (axe == null) {
                axe = new NumberAxis(UNITE_STAT.getInstance().getSymboleForID(unit));
                // The axis is not forced to include zero, so values far from zero still fill the
                // height.
                axe.setAutoRangeIncludesZero(false);
                axe.setAxisLinePaint(color2);
                axe.setLabelPaint(color2);
                axe.setTickLabelPaint(color2);
                axe.setTickMarkPaint(color2);
                addNumberAxis(axe, unit);
                indiceAxe = getPositionAxe(axe);
                plot.setRangeAxis(indiceAxe, axe);
                plot.setRangeAxisLocation(indiceAxe, AxisLocation.BOTTOM_OR_LEFT);

                plot.setDataset(indiceData, list.get(i).collection);
                plot.mapDatasetToRangeAxis(indiceData, indiceAxe);
            } else {
                indiceAxe = getPositionAxe(axe);
                plot.setDataset(indiceData, list.get(i).collection);
                plot.mapDatasetToRangeAxis(indiceData, indiceAxe);
            }

        }
        return chart;
    }

    /**
     * The position is the map size before the insert, so axes are numbered in registration order
     * starting at 0.
     */
    public void addNumberAxis(NumberAxis axe, int unit) {
        mapUnit_Axe.put(unit, axe);
        mapAxe_Position.put(axe, mapAxe_Position.size());
    }

    /**
     * The axis must have been registered with addNumberAxis, because unboxing a missing entry
     * throws.
     */
    public int getPositionAxe(NumberAxis num) {
        int pos = mapAxe_Position.get(num);
        return pos;
    }

    public NumberAxis getNumberAxis(int unit) {
        NumberAxis axe = mapUnit_Axe.get(unit);
        if (axe != null) {
            return axe;
        } else {
            return null;
        }
    }

    /**
     * Despite the parameter name, callers pass the series index; index 13 gives 13 % 12 = 1, which
     * is BLUE.
     */
    public Color getColorAxis(int unit) {
        return listColor.get(unit % listColor.size());
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc="Generated Code">
        java.awt.GridBagConstraints gridBagConstraints;

        jPanel3 = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        labDateDebut = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        labDateFin = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Graphe");
        // Makes the dialog modal, overriding the non-modal flag given to the super constructor.
        setModal(true);
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }

            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });
        // Row 0 holds the date bar and the chart button, row 1 the loading animation and row 2
        // jPanel1, where go() results are added.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        jPanel3.setLayout(new java.awt.GridBagLayout());

        jPanel7.setLayout(new java.awt.GridBagLayout());

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_10/statistiques/traduction"); // NOI18N
        jLabel1.setText(bundle.getString("DU")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        jPanel7.add(jLabel1, gridBagConstraints);

        labDateDebut.setText("jLabel3");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel7.add(labDateDebut, gridBagConstraints);

        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/calendrier_24.png"))); // NOI18N
        jButton3.setPreferredSize(new java.awt.Dimension(25, 25));
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);
        jPanel7.add(jButton3, gridBagConstraints);

        jLabel4.setText(bundle.getString("AU ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel7.add(jLabel4, gridBagConstraints);

        labDateFin.setText("jLabel9");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel7.add(labDateFin, gridBagConstraints);

        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/calendrier_24.png"))); // NOI18N
        jButton4.setPreferredSize(new java.awt.Dimension(25, 25));
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);
        jPanel7.add(jButton4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(jPanel7, gridBagConstraints);

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/stats.png"))); // NOI18N
        jButton1.setText(bundle.getString("VISUALISER / ACTUALISER")); // NOI18N
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        jPanel3.add(jButton1, gridBagConstraints);

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/loading.gif"))); // NOI18N
        jLabel2.setName(""); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        jPanel3.add(jLabel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        jPanel3.add(jPanel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
        getContentPane().add(jPanel3, gridBagConstraints);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Starts a chart request only if no request is running and none is being cancelled, and only
     * for a range whose end is not before its start. The worker reads the files off the Swing
     * thread. Then invokeLater either clears both flags after a cancel, or adds the chart, clears
     * the in-progress flag and shows the dialog again.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        if (DialogueStatExpl.demandeStatEnCours == false && DialogueStatExpl.demandeAnnulationStat == false) {
            if (dateDebut == null || dateFin == null || dateFin.before(dateDebut)) {
                Fonction.affichePOPupErreur(java.util.ResourceBundle.getBundle("_10/statistiques/traduction").getString("DATES INCORRECTES"));
                return;
            }
            try {
                if (cPanel != null) {
                    jPanel1.remove(cPanel);
                }
                // The visible loading label means a worker is already running, so a second click
                // starts no new thread.
                if (!isLoading()) {
                    Thread t = new Thread(() -> {
                        dateCourante = (Calendar) dateDebut.clone();
                        go();
                        SwingUtilities.invokeLater(() -> {
                            if (DialogueStatExpl.demandeAnnulationStat) {
                                afficheLoading(false);

                                DialogueStatExpl.demandeStatEnCours = false;
                                DialogueStatExpl.demandeAnnulationStat = false;
                            } else {
                                jPanel1.add(cPanel);
                                afficheLoading(false);
                                DialogueStatExpl.demandeStatEnCours = false;
                                pack();
                                this.setVisible(true);
                            }
                        });
                    });
                    // Set before start so that closing the window during the read turns into a
                    // cancel request.
                    DialogueStatExpl.demandeStatEnCours = true;

                    t.start();
                }
                this.afficheLoading(true);
                pack();

            } catch (Exception ex) {
                Fonction.affichePOPupErreur(java.util.ResourceBundle.getBundle("_10/statistiques/traduction").getString("ERREUR INITIALISATION"));
            }
        } else {
            Fonction.affichePOPupErreur(java.util.ResourceBundle.getBundle("_10/statistiques/traduction").getString("VEUILLEZ ATTENDRE LA FIN DE LA DEMANDE"));

        }
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed

        DatePicker datePick = new DatePicker();

        datePick.setVisible(true);
        Calendar d = datePick.getCalendar();

        if (d != null) {
            // Only year, month and day are copied, so the midnight UTC time set in the constructor
            // is kept.
            dateDebut.set(d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DATE));

            actuDate();
        }

    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        DatePicker datePick = new DatePicker();

        datePick.setVisible(true);
        Calendar d = datePick.getCalendar();
        if (d != null) {
            // Same as for the start date; the order of the two dates is only checked when the
            // chart is requested.
            dateFin.set(d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DATE));

            actuDate();
        }

    }//GEN-LAST:event_jButton4ActionPerformed

    private void formWindowClosed(WindowEvent evt) {
        fermeture();
    }

    private void formWindowClosing(WindowEvent evt) {
        fermeture();
    }

    /**
     * Shared by both close events; it only requests a cancel while a request runs, and the
     * worker's final step clears the flags.
     */
    private void fermeture() {
        if (DialogueStatExpl.demandeStatEnCours) {
            DialogueStatExpl.demandeAnnulationStat = true;
        }
    }
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JLabel labDateDebut;
    private javax.swing.JLabel labDateFin;
    // End of variables declaration//GEN-END:variables

    private class ObjetStat {

        TimeSeriesCollection collection;
        int unit;
        int nbVal;

        public ObjetStat(TimeSeriesCollection ts, int unit, int nbVal) {
            this.collection = ts;
            this.unit = unit;
            this.nbVal = nbVal;
        }
    }

}
