package _07._09_equipement_ip_universel;

import _07._07_microphone_ip.CommunCMDIPMICPan;

import _installation.Installation;

import appareil.InterfaceWithCommandeIP;

/**
 * Authentication of the IP commands of a universal IP device: the microphone panel, on the
 * universal IP device list.
 */
public class CommunCMDIPUnivIPPan extends CommunCMDIPMICPan {

    @Override
    protected InterfaceWithCommandeIP getEquipement(int indice) {
        return Installation.getInstance().getParamIP().getUnivs(indice);
    }
}
