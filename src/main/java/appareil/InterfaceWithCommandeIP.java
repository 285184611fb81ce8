/*
 * Exposes universal IP commands, singly by index or all as an array, plus device and common
 * command parameters.
 */
package appareil;

public interface InterfaceWithCommandeIP {
    public FichierIP.CMDIP getCmdIP_universelles(int i);
    public FichierIP.CMDIP[] getCmdsIP_universelles();
    public FichierIP.IPDEVICE getParam_IPDevice();
    public FichierIP.COMMUN_CMDIP getParam_commun_cmdIP();
}
