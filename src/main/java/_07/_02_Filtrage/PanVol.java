/*
 * Shows and edits the event-filtering flags of one user profile as eleven check boxes. setR takes
 * a resource's index, loads the matching profile from the installation and calls reactualisePAN.
 * reactualisePAN sets each box's enabled state, ticks it from the profile's getFiltrage_dranonor()
 * flags and relabels it with localized names. Each box's action handler then writes its new state
 * straight back into that same profile object, so there is no separate apply step in this panel.
 * reactualisePAN reads profil without a null check, so setR must run before it.
 */
package _07._02_Filtrage;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import ressources2.Ressource;

public class PanVol extends javax.swing.JPanel implements PanOnglet {

    /**
     * Profile currently edited; it is null until setR runs. The action handlers skip their write
     * while it is null, but reactualisePAN dereferences it directly.
     */
    FichierIP.PROFIL_INCONNU profil;
    /**
     * Index of the resource given to setR, reused as the profile index. Its starting value 0 keeps
     * every box disabled on refresh.
     */
    int indice = 0;

    /** Creates new form PanVol */
    public PanVol() {
        initComponents();
    }
    
    /**
     * Refreshes the boxes in three passes: enabled state, selection, then label. setSelected does
     * not fire a box's ActionListener, so a refresh never writes back into the profile.
     */
    public void reactualisePAN() {
        // The right is read from the installation's active profile, not from profil, so whether
        // the shown profile may be edited depends on the active one.
        boolean droitDranonor = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isDroitDranonorPossible();
        // Example: indice 0 with the right granted gives false, so profile 0 is shown read-only;
        // any nonzero indice with the right gives true, and without the right every profile is
        // read-only.
        boolean actif = indice != 0 && droitDranonor == true;

        gen.setEnabled(actif);
        users.setEnabled(actif);
        groupeUti.setEnabled(actif);
        genAlarme.setEnabled(actif);
        groupe.setEnabled(actif);
        boucle.setEnabled(actif);
        lecteur.setEnabled(actif);
        sirene.setEnabled(actif);
        ap.setEnabled(actif);
        contrainte.setEnabled(actif);
        divers.setEnabled(actif);

        
        // Each box mirrors one flag of the profile's filter object. This pairing must stay the
        // same as the setter called in that box's handler below, or a box would show one flag and
        // change another.
        gen.setSelected(profil.getFiltrage_dranonor().isUtilisateurGeneral());
        users.setSelected(profil.getFiltrage_dranonor().isUtilisateur());
        groupeUti.setSelected(profil.getFiltrage_dranonor().isGroupeUtilisateur());
        genAlarme.setSelected(profil.getFiltrage_dranonor().isGeneralAlarme());
        groupe.setSelected(profil.getFiltrage_dranonor().isGroupe());
        boucle.setSelected(profil.getFiltrage_dranonor().isBoucle());
        lecteur.setSelected(profil.getFiltrage_dranonor().isLecteur());
        sirene.setSelected(profil.getFiltrage_dranonor().isSirene());
        ap.setSelected(profil.getFiltrage_dranonor().isAp());
        contrainte.setSelected(profil.getFiltrage_dranonor().isContrainte());
        divers.setSelected(profil.getFiltrage_dranonor().isAlarmeDivers());

        // Labels come from MIB names 301 to 311, in box order. They replace the placeholder texts
        // set in initComponents, so the visible labels are only right after the first refresh.
        gen.setText(MainPrincipal.MIB.getNomOnglet(301));
        users.setText(MainPrincipal.MIB.getNomOnglet(302));
        groupeUti.setText(MainPrincipal.MIB.getNomOnglet(303));
        genAlarme.setText(MainPrincipal.MIB.getNomOnglet(304));
        groupe.setText(MainPrincipal.MIB.getNomOnglet(305));
        boucle.setText(MainPrincipal.MIB.getNomOnglet(306));
        lecteur.setText(MainPrincipal.MIB.getNomOnglet(307));
        sirene.setText(MainPrincipal.MIB.getNomOnglet(308));
        ap.setText(MainPrincipal.MIB.getNomOnglet(309));
        contrainte.setText(MainPrincipal.MIB.getNomOnglet(310));
        divers.setText(MainPrincipal.MIB.getNomOnglet(311));	

    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        gen = new javax.swing.JCheckBox();
        users = new javax.swing.JCheckBox();
        groupeUti = new javax.swing.JCheckBox();
        genAlarme = new javax.swing.JCheckBox();
        groupe = new javax.swing.JCheckBox();
        boucle = new javax.swing.JCheckBox();
        lecteur = new javax.swing.JCheckBox();
        sirene = new javax.swing.JCheckBox();
        ap = new javax.swing.JCheckBox();
        contrainte = new javax.swing.JCheckBox();
        divers = new javax.swing.JCheckBox();

        // With gridx fixed and gridy left relative, GridBagLayout puts each box just below the
        // last one added to the same column.
        setLayout(new java.awt.GridBagLayout());

        gen.setText("Gen");
        gen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                genActionPerformed(evt);
            }
        });
        // Column 0 takes the first eight boxes; the WEST anchor left-aligns labels of different
        // lengths.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(gen, gridBagConstraints);

        users.setText("Utilisateurs");
        users.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                usersActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(users, gridBagConstraints);

        groupeUti.setText("GroupeUti");
        groupeUti.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                groupeUtiActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(groupeUti, gridBagConstraints);

        genAlarme.setText("jCheckBox1");
        genAlarme.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                genAlarmeActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(genAlarme, gridBagConstraints);

        groupe.setText("Groupes");
        groupe.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                groupeActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(groupe, gridBagConstraints);

        boucle.setText("Boucles");
        boucle.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                boucleActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(boucle, gridBagConstraints);

        lecteur.setText("Lecteurs/Claviers/Gâches");
        lecteur.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lecteurActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(lecteur, gridBagConstraints);

        sirene.setText("Sirènes & Buzzer");
        sirene.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sireneActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(sirene, gridBagConstraints);

        ap.setText("Boucles AP (Centrale, bc et individuelles)");
        ap.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                apActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The last three boxes go into column 1, whose stack starts again at the top, giving a
        // second, shorter column.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(ap, gridBagConstraints);

        contrainte.setText("Alarme contrainte");
        contrainte.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                contrainteActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(contrainte, gridBagConstraints);

        divers.setText("Divers");
        divers.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                diversActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(divers, gridBagConstraints);
    }

    /**
     * Each handler copies its box's new state into the matching profile flag. Boxes are enabled
     * when created, so a click can come before setR has loaded a profile; the null check skips
     * that case.
     */
    private void groupeActionPerformed(java.awt.event.ActionEvent evt) {
        if (profil != null) {
            profil.getFiltrage_dranonor().setGroupe(groupe.isSelected());
        }
    }

    private void boucleActionPerformed(java.awt.event.ActionEvent evt) {
        if (profil != null) {
            profil.getFiltrage_dranonor().setBoucle(boucle.isSelected());
        }
    }

    private void lecteurActionPerformed(java.awt.event.ActionEvent evt) {
        if (profil != null) {
            profil.getFiltrage_dranonor().setLecteur(lecteur.isSelected());
        }
    }

    private void sireneActionPerformed(java.awt.event.ActionEvent evt) {
        if (profil != null) {
            profil.getFiltrage_dranonor().setSirene(sirene.isSelected());
        }
    }

    private void apActionPerformed(java.awt.event.ActionEvent evt) {
        if (profil != null) {
            profil.getFiltrage_dranonor().setAp(ap.isSelected());
        }
    }

    private void contrainteActionPerformed(java.awt.event.ActionEvent evt) {
        if (profil != null) {
            profil.getFiltrage_dranonor().setContrainte(contrainte.isSelected());
        }
    }

    private void diversActionPerformed(java.awt.event.ActionEvent evt) {
        if (profil != null) {
            profil.getFiltrage_dranonor().setAlarmeDivers(divers.isSelected());
        }
    }

    private void usersActionPerformed(java.awt.event.ActionEvent evt) {
       if(profil != null){
            profil.getFiltrage_dranonor().setUtilisateur(users.isSelected());
       }
    }

    private void genActionPerformed(java.awt.event.ActionEvent evt) {
       if(profil != null){
            profil.getFiltrage_dranonor().setUtilisateurGeneral(gen.isSelected());
       }
    }

    private void groupeUtiActionPerformed(java.awt.event.ActionEvent evt) {
        if(profil != null){
            profil.getFiltrage_dranonor().setGroupeUtilisateur(groupeUti.isSelected());
        }
    }

    private void genAlarmeActionPerformed(java.awt.event.ActionEvent evt) {
        if(profil != null){
           profil.getFiltrage_dranonor().setGeneralAlarme(genAlarme.isSelected());
        }
    }
    


    /**
     * Entry point for the surrounding tab: the resource's index picks which user profile the panel
     * edits. The refresh must come after profil is assigned, since reactualisePAN reads it.
     */
    public void setR(Ressource ressource) {
        indice = ressource.getIndice();
        // The panel keeps this reference and mutates it in place through the handlers, so later
        // readers of the same profile object see the edits.
        profil = Installation.getInstance().getParamIP().getProfils_utilisateur(indice);
        reactualisePAN();
    }

    /**
     * Check boxes built in initComponents; reactualisePAN rewrites their enabled state, selection
     * and label.
     */
    private javax.swing.JCheckBox ap;
    private javax.swing.JCheckBox boucle;
    private javax.swing.JCheckBox contrainte;
    private javax.swing.JCheckBox divers;
    private javax.swing.JCheckBox gen;
    private javax.swing.JCheckBox genAlarme;
    private javax.swing.JCheckBox groupe;
    private javax.swing.JCheckBox groupeUti;
    private javax.swing.JCheckBox lecteur;
    private javax.swing.JCheckBox sirene;
    private javax.swing.JCheckBox users;
}
