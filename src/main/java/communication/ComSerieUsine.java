package communication;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.util.logging.Level;

import update4.Update4;

/**
 * Liaison serie du programme usine. En transmission, la centrale recoit d'abord son identite
 * usine (trame 0x80 / 0x9800 : numero de serie sur 4 octets poids faible en tete, revision, cle
 * produit ; reponse 0x20 / 0x9800 {0}) puis le parametrage comme avec ComSerie.
 */
public class ComSerieUsine extends ComSerie {

    int serie;
    int rev;
    int cle;

    public ComSerieUsine(Object port_serie, EnumModeCom mode, int serie, int rev, int cle, Update4 update) {
        super("0", port_serie, mode, update);
        this.serie = serie;
        this.rev = rev;
        this.cle = cle;
    }

    @Override
    public EnumerationCodeErreur transmission(boolean withARM, boolean withIP) {
        MainPrincipal.logger.log(Level.INFO, "Transmission usine serie {0} rev {1} cle {2}", new Object[]{serie, rev, cle});
        byte[] tmp = {(byte) serie, (byte) (serie >>> 8), (byte) (serie >>> 16), (byte) (serie >>> 24), (byte) rev, (byte) cle};
        trameEmission.initSignatureTrameSimple((byte) 0x80, 8 + tmp.length, 0, (short) 0x9800, tmp, -1);
        EnumerationCodeErreur envoieOK = envoieTrame();
        if (envoieOK != EnumerationCodeErreur.OK) {
            return envoieOK;
        }
        EnumerationCodeErreur receptionOK = acquerirTrame();
        if (receptionOK != EnumerationCodeErreur.OK) {
            return receptionOK;
        }
        if (trameReception.getValide(9) && trameReception.getFanion() == 0x20 && (trameReception.getCommande() & 0xFFFF) == 0x9800) {
            if (trameReception.getOctetUtile()[0] != 0) {
                return EnumerationCodeErreur.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0]));
            }
            return super.transmission(withARM, withIP);
        }
        return EnumerationCodeErreur.MAUVAISE_TRAME;
    }
}
