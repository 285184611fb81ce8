/*
 * Modal dialog that edits a set of on/off flags stored as bits of up to four integer resources,
 * shows them in a TableCheck with a master "all" check box, and on closing writes a compact text
 * of the set flags into a caller's label. The constructor saves the integer value behind each
 * entry of entier, so Cancel, or closing the window without OK, can write those values back. Flag
 * i maps to word k = min(i / nbValeur, 3), that is entier[k], at bit i - k*nbValeur + offset.
 * isToutCocher, toutCocher, toutDecocher, getNbCocher and lecture all repeat this mapping. After
 * OK or Cancel, any user panels passed in are refreshed.
 */
package _uiTools;

import _03._01_utilisateur.BadgePan;
import _03._01_utilisateur.RadioPAN;
import _03._01_utilisateur.TelecommandePAN;
import _03._01_utilisateur.WiegandPAN;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import ressources2.Ressource;

public final class SuppressionCheck extends JDialog
{
    /**
     * Resource store that holds every flag; it is read and written through getIntRessource,
     * getBitRessource and their setters.
     */
    Ressource ressource;
    /**
     * Built only after initComponents, because its constructor is handed jCheckBox1.
     */
    TableCheck table;
    JLabel label;
    /**
     * Class whose resource count from MainPrincipal.MIB.getNombreRessource gives nbMAX; it is also
     * passed to the table.
     */
    Class classe;
    /**
     * Resource indices of the words that hold the flags, with at most four used; entries of -1 are
     * skipped when values are saved and restored.
     */
    int entier[];
    /**
     * Number of flags, set once in the constructor.
     */
    int nbMAX;
    boolean init;
    /**
     * Bit position of the first flag inside each word.
     */
    int offset;
    /**
     * Flags per word, so flag nbValeur is the first flag of the second word.
     */
    int nbValeur;
    
    /**
     * When true, toutCocher stops once coefLim flags are set.
     */
    boolean isLimitant=false;
    int coefLim=0;
    
    /**
     * Optional panels, any of which may be null; actualise refreshes only the ones given.
     */
    TelecommandePAN tel;
    RadioPAN rad;
    WiegandPAN wie;
    BadgePan bag;
    
    /**
     * Integer value of each entier word at construction time, at the same indices as entier;
     * annuler writes these back.
     */
    int[] entierSauvegarde1;
    
    /**
     * Set by OK and cleared by annuler; closing the window while it is false is treated as Cancel.
     */
    boolean isOK;
    
    /**
     * For callers with no panels to refresh and no limit: coef 0 and limitant false.
     */
    public SuppressionCheck(JLabel label, String tit,Class<?> cls,Ressource race,int entier[],int nbValeur,int offset)
    {
        this(null, null, null, null,0,false, label, tit, cls, race, entier, nbValeur, offset);
    }
    
    /**
     * Panels to refresh after closing, with no limit.
     */
    public SuppressionCheck(TelecommandePAN tel,RadioPAN rad,WiegandPAN wie,BadgePan bag,JLabel label, String tit,Class<?> cls,Ressource race,int entier[],int nbValeur,int offset)
    {
        this(tel,rad,wie,bag,0,false,label,tit,cls,race,entier,nbValeur,offset);
    }
    
    /**
     * Limits the selection to coef flags when limi is true; no panels.
     */
    public SuppressionCheck(int coef,boolean limi,JLabel label, String tit,Class<?> cls,Ressource race,int entier[],int nbValeur,int offset)
    {
        this(null,null,null,null,coef,limi,label,tit,cls,race,entier,nbValeur,offset);
    }
    
    /**
     * Every other constructor ends here. setVisible is not called in the constructor.
     */
    public SuppressionCheck(TelecommandePAN tel,RadioPAN rad,WiegandPAN wie,BadgePan bag,int coef,boolean limitant,JLabel label, String tit,Class<?> cls,Ressource race,int entier[],int nbValeur,int offset)
    {
        // Modal child of the main window, so while it is shown it blocks input to that window.
        super(FenetrePrincipale.getInstance(),true);
        setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());    
        
        this.offset= offset;
        
        this.tel=tel;
        this.rad=rad;
        this.wie=wie;
        this.bag=bag;
        
        this.label = label;
        classe = cls;
        ressource = race;
        // nbMAX comes from the class's resource count, not from entier or nbValeur: with nbValeur
        // 16 and nbMAX 40, flags 32 to 39 land in entier[2].
        nbMAX = MainPrincipal.MIB.getNombreRessource(classe);
        this.entier = entier;
        
        // keep the initial values so that annuler() can restore them
        this.entierSauvegarde1=new int[entier.length];
        // A -1 slot keeps a saved value of 0, which annuler never writes back.
        for(int i=0;i<entier.length;i++)
        {
            if(entier[i]!=-1)
                entierSauvegarde1[i] = ressource.getIntRessource(entier[i]);
        }
        
        this.nbValeur = nbValeur;
        
        this.isLimitant=limitant;
        this.coefLim=coef;
        
        // initComponents must run first: it creates jCheckBox1, which the TableCheck constructor
        // receives.
        initComponents();
        table = new TableCheck(coef,limitant,classe, ressource,jCheckBox1,entier,nbValeur, offset);

        setTitle(tit);
        
        JScrollPane jsp = new JScrollPane(table);
        jsp.setBorder(null);
        // The view is 150 pixels wider than the table's preferred width and exactly as tall.
        jsp.setPreferredSize(new Dimension(table.getPreferredSize().width+150,table.getPreferredSize().height));

        GridBagConstraints gc = new GridBagConstraints();
        // Row 2 puts the table between the check box in row 0 and the buttons in row 3, spanning
        // both columns; weights of 1 give it any extra space on resize.
        gc.gridx=0;
        gc.gridy=2;
        gc.gridwidth=2;
        gc.fill=GridBagConstraints.BOTH;
        gc.ipadx=10;
        gc.ipady=10;
        gc.anchor=GridBagConstraints.NORTHWEST;
        gc.weightx=1;
        gc.weighty=1;
        jPanel1.add(jsp,gc);
        // The box starts ticked only if every bit is already set. setSelected does not fire
        // actionPerformed, so no bits change here.
        jCheckBox1.setSelected(this.isToutCocher());            
             
        // pack sizes the dialog from the preferred sizes set above; centring on the main window
        // comes after pack so it uses the final size.
        this.revalidate();
        this.pack();
        
        this.setLocationRelativeTo(FenetrePrincipale.getInstance());
    }
    
    /**
     * Keeps the bits as edited: the label gets their text from getString, the given panels are
     * refreshed, and the dialog closes.
     */
    public void OK()
    {
        isOK=true;
        label.setText(getString(nbMAX, ressource, entier, nbValeur, offset));
        actualise();
        dispose();           
    }
    
    
    /**
     * Writing each saved integer back undoes every bit change made on those words through the
     * check box or the table. The label and panels are then rebuilt from the restored values.
     */
    public void annuler()
    {
        isOK=false;
        for(int i=0;i<entier.length;i++)
        {
            if(entier[i]!=-1)
                ressource.setIntRessource(entier[i],entierSauvegarde1[i]);        
        }
        
        label.setText(getString(nbMAX, ressource, entier, nbValeur, offset));
        actualise();
        dispose();        
    }
    
    
    
    private JButton ajouter;
    private JCheckBox jCheckBox1;
    private JPanel jPanel1;
    private JButton modifier1;
    
    /**
     * Builds the check box in row 0 and the OK and Cancel buttons in row 3 of a GridBagLayout
     * panel; texts come from the _uiTools/traduction bundle and icons from the classpath.
     */
    private void initComponents()
    {
        jPanel1 = new JPanel();
        jCheckBox1 = new JCheckBox();
        ajouter = new JButton();
        modifier1 = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        setModal(true);
        // Closing from the title bar goes through formWindowClosing, which cancels unless OK was
        // pressed.
        addWindowListener(new java.awt.event.WindowAdapter()
        {
            @Override
            public void windowClosing(java.awt.event.WindowEvent evt)
            {
                formWindowClosing(evt);
            }
        });
        getContentPane().setLayout(new java.awt.GridLayout(1, 0));

        jPanel1.setLayout(new java.awt.GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_uiTools/traduction");
        jCheckBox1.setText(bundle.getString("TOUT : "));
        jCheckBox1.setHorizontalAlignment(SwingConstants.TRAILING);
        jCheckBox1.setHorizontalTextPosition(SwingConstants.LEFT);
        jCheckBox1.addItemListener(new java.awt.event.ItemListener()
        {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                jCheckBox1ItemStateChanged(evt);
            }
        });
        jCheckBox1.addChangeListener(new javax.swing.event.ChangeListener()
        {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt)
            {
                jCheckBox1StateChanged(evt);
            }
        });
        jCheckBox1.addMouseListener(new java.awt.event.MouseAdapter()
        {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt)
            {
                jCheckBox1MousePressed(evt);
            }
        });
        jCheckBox1.addActionListener(new java.awt.event.ActionListener()
        {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jCheckBox1ActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        jPanel1.add(jCheckBox1, gridBagConstraints);

        ajouter.setIcon(new ImageIcon(getClass().getResource("/icones/general/ok_16.png")));
        ajouter.setText(bundle.getString("OK"));
        ajouter.setMaximumSize(new Dimension(90, 28));
        ajouter.setMinimumSize(new Dimension(90, 28));
        ajouter.setPreferredSize(new Dimension(90, 28));
        ajouter.addActionListener(new java.awt.event.ActionListener()
        {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                ajouterActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.weightx = 1.0;
        jPanel1.add(ajouter, gridBagConstraints);

        modifier1.setIcon(new ImageIcon(getClass().getResource("/icones/general/annuler_16.png")));
        modifier1.setText(bundle.getString("ANNULER"));
        modifier1.addActionListener(new java.awt.event.ActionListener()
        {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                modifier1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.weightx = 1.0;
        jPanel1.add(modifier1, gridBagConstraints);

        getContentPane().add(jPanel1);

        pack();
    }

    private void formWindowClosing(java.awt.event.WindowEvent evt)
    {
        if(!isOK)
            annuler();
    }

    /**
     * This runs after the box toggles, so a box that is ticked now sets every bit and an unticked
     * box clears them. Only this handler changes bits.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt)
    {
        if(jCheckBox1.isSelected())
            toutCocher();
        else
            toutDecocher();
        // Redraws the table so its cells show the bits just changed.
        table.actu();
    }

    private void jCheckBox1StateChanged(javax.swing.event.ChangeEvent evt)
    {
        
    }

    private void jCheckBox1ItemStateChanged(java.awt.event.ItemEvent evt)
    {
        
    }

    /**
     * Bits are changed in jCheckBox1ActionPerformed, once the box has toggled.
     */
    private void jCheckBox1MousePressed(java.awt.event.MouseEvent evt)
    {
        
    }

    private void ajouterActionPerformed(java.awt.event.ActionEvent evt)
    {
        OK();
    }

    private void modifier1ActionPerformed(java.awt.event.ActionEvent evt)
    {
        annuler();
    }
    
    
    
    
    
    
    
    /**
     * Counts the set flags among the first getNombreRessource(classe) flags, the same count that
     * set nbMAX. Returns -1 when no limit applies, so the check in toutCocher fails for any
     * coefLim of zero or more.
     */
    private int getNbCocher()
    {
        if(!isLimitant)
            return -1;
        
        int cpt= 0;
        
        for(int i=0; i<MainPrincipal.MIB.getNombreRessource(classe);i++)
        {
            boolean  bit;
            if(i<nbValeur)
            bit= ressource.getBitRessource(entier[0],i+offset);
            else if(i<nbValeur*2)
                bit= ressource.getBitRessource(entier[1],i+offset-nbValeur);
            else if(i<nbValeur*3)
                bit= ressource.getBitRessource(entier[2],i+offset-nbValeur*2);
            else
                bit= ressource.getBitRessource(entier[3],i+offset-nbValeur*3);
            
            if(bit)
                cpt++;
        }
        return  cpt;
    }
    
    
    
    /**
     * True only if every one of the nbMAX flags is set; it returns at the first clear flag, and
     * returns true when nbMAX is 0.
     */
    public boolean isToutCocher()
    {
        for(int i=0;i<nbMAX;i++)
        {
            if(i<nbValeur)
            {
                if(!ressource.getBitRessource(entier[0],i+offset))
                  return false;
            }
            else if(i<nbValeur*2)
            {
                if(!ressource.getBitRessource(entier[1],i+offset-nbValeur))
                    return false;
            }
            else if(i<nbValeur*3)
            {
                if(!ressource.getBitRessource(entier[2],i+offset-nbValeur*2))
                    return false;
            }
            else
            {
                if(!ressource.getBitRessource(entier[3],i+offset-nbValeur*3))
                    return false;
            }
        }
        return true;
    }        
    
    
  
    
    

    
    /**
     * Sets flags from 0 upward, recounting before each one and stopping as soon as the count
     * reaches coefLim. Flags already set count too: with coefLim 3 and flags 5 and 6 set, only
     * flag 0 is added, and at i = 1 the count is 3, so it stops.
     */
    public void toutCocher()
    {
        for(int i=0;i<nbMAX;i++)
        {
         
            if(getNbCocher()>=coefLim)
                return;
             
             
            if(i<nbValeur)
                ressource.setBitRessource(entier[0],i+offset,true);
            else if(i<nbValeur*2)
                 ressource.setBitRessource(entier[1],i+offset-nbValeur,true);
            else if(i<nbValeur*3)
                 ressource.setBitRessource(entier[2],i+offset-nbValeur*2,true);
            else
                 ressource.setBitRessource(entier[3],i+offset-nbValeur*3,true);
        }
    }
    
    
    
    /**
     * Clears all nbMAX flags; no limit applies.
     */
    public void toutDecocher()
    {
        for(int i=0;i<nbMAX;i++)
        {
            if(i<nbValeur)
                ressource.setBitRessource(entier[0],i+offset,false);
            else if(i<nbValeur*2)
                 ressource.setBitRessource(entier[1],i+offset-nbValeur,false);
            else if(i<nbValeur*3)
                 ressource.setBitRessource(entier[2],i+offset-nbValeur*2,false);
            else
                 ressource.setBitRessource(entier[3],i+offset-nbValeur*3,false);
            
        }
    }
    
    
    
    
    
    // reads bit i, spread over up to four words of nbValeur bits each
    public static boolean lecture(int i,Ressource ressource,int[] entier, int nbValeur ,int offset)
    {
        // With nbValeur 16 and offset 2, i = 20 reads bit 6 of entier[1], and any i from 48 up
        // reads entier[3].
        if(i<nbValeur)
            return ressource.getBitRessource(entier[0],i+offset);
        else if(i<nbValeur*2)
            return ressource.getBitRessource(entier[1],i+offset-nbValeur);
        else if(i<nbValeur*3)
            return ressource.getBitRessource(entier[2],i+offset-nbValeur*2);
        else
            return ressource.getBitRessource(entier[3],i+offset-nbValeur*3);
    }
    
    
    // lists the set bits as 1-based numbers, grouping longer runs as "a-b"
    public static String getString(int nbMAX, Ressource ressource, int[] entier,int nbValeur, int offset)
    {
        // With bits 0, 1, 2, 4, 6 and 7 set and nbMAX 8, the result is "1-3, 5, 7, 8". A run of
        // two prints as two numbers, and only runs of three or more print as a range; no set flag
        // gives the empty string.
        String s="";
        int debut= -1,fin = -1;
        for(int i=0;i<nbMAX;i++)
        {
            if(lecture(i, ressource, entier, nbValeur, offset))
            {
                // Moves i to the last set flag of the run; debut records the run's start only once
                // a second set flag is found, so it stays -1 for a lone flag.
                while(i<nbMAX-1 && lecture(i+1, ressource, entier, nbValeur, offset))
                {
                    if(debut==-1)
                        debut=i;

                    if(lecture(i+1, ressource, entier, nbValeur, offset))
                        i++;
                }
                fin=i;
                if(debut!=-1)
                {
                    // fin > debut+1 means three or more flags: bits 0 to 2 give debut 0 and fin 2,
                    // printed as 1-3.
                    if(fin>debut+1)
                    {
                        if(s.isEmpty())
                            s+= (debut+1)+"-"+(fin+1);
                        else
                            s+= ", "+(debut+1)+"-"+(fin+1);
                    }
                    else
                    {
                        if(s.isEmpty())
                            s+= (debut+1)+", "+(fin+1);
                        else
                            s+= ", "+(debut+1)+", "+(fin+1);
                    }
                    // Reset so the next run starts fresh.
                    debut=-1;
                }
                else
                {
                    if(s.isEmpty())
                        s+=(i+1);
                    else
                        s+= ", "+(i+1);
                }
            }
        }
        return s;
    }
    
    /**
     * Calls reactualisePAN on each panel given to the constructor; the constructors without panels
     * pass null for all four, so nothing is refreshed.
     */
    private void actualise()
    {
        if(tel!=null)
            tel.reactualisePAN();
        
        if(rad!=null)
            rad.reactualisePAN();
        
        if(wie!=null)
            wie.reactualisePAN();
        
        if(bag!=null)
            bag.reactualisePAN();
        
    }
}
