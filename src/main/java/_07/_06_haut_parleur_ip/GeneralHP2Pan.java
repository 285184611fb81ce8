package _07._06_haut_parleur_ip;

import _07._07_microphone_ip.GeneralMIC2Pan;

import _composants.commandeIP.CommandeIPAll;

import _installation.Installation;

import appareil.InterfaceWithCommandeIP;

/**
 * Addresses and supervision flag of the IP loudspeaker at position indice: the microphone panel,
 * on the loudspeaker list and tab.
 */
public class GeneralHP2Pan extends GeneralMIC2Pan {

    public GeneralHP2Pan(CommandeIPAll cmdAll) {
        super(cmdAll);
    }

    @Override
    protected InterfaceWithCommandeIP getEquipement(int indice) {
        return Installation.getInstance().getParamIP().getHPs(indice);
    }

    @Override
    protected void actualiseOnglet() {
        CamHP2Onglet.getInstance().actualiseOnglet();
    }
}
