/*
 * Models one protocol frame in two binary layouts, chosen by bit 3 of the flag byte as tested by
 * Fonction.getBit. The long layout is flag, 4-byte count, address, 2-byte command, reserve byte,
 * payload and 4-byte checksum, for 13 bytes of overhead. The short layout is flag, 2-byte count,
 * address, 2-byte command, payload and 2-byte checksum, for 8 bytes of overhead. creerTrame parses
 * received bytes, initSignatureTrameComplete stores the fields and computes the additive checksum,
 * and getTrame serializes them big-endian. The count holds the whole frame length, and validity is
 * the isCheck flag.
 */
package communication;

import galneNo.Fonction;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public final class Trame3 {
    
    private byte fanion;
    private int nbr_trame;
    private short commande;
    private byte adressage;
    private byte reserve;
    private byte[] octetUtile;
    private int checksum;
    private boolean isCheck;
    /**
     * When true, each field initialization sets the connection's tramePretePourEnvoi flag,
     * provided Connexion.com exists.
     */
    private boolean isForEnvoie = false;

    /**
     * Starts from a placeholder frame, so the fields and payload are set before the first real
     * initialization.
     */
    public Trame3(boolean forEnvoie) {
        this.isForEnvoie = forEnvoie;
        fausseTramme();
    }
    
    public byte getFanion() {
        return (byte) (fanion & 0xFF);
    }
    
    public int getNbr_trame() {
        return nbr_trame;
    }
    
    public int getAdressage() {
        return adressage & 0xFF;
    }
    
    public short getCommande() {
        return commande;
    }
    
    public byte[] getOctetUtile() {
        return octetUtile;
    }
    
    public int getChecksum() {
        return checksum;
    }
    
    public byte getReserve() {
        return reserve;
    }
    
    public boolean isIsCheck() {
        return isCheck;
    }
    
    public byte[] getTabOctet() {
        
        return octetUtile;
    }
    
    /**
     * True only if the checksum matched and the total frame length equals nbOctets, e.g. 9 for a
     * short frame with one payload byte.
     */
    public boolean getValide(int nbOctets) {
        return this.isCheck && (this.getTaille() == nbOctets);
    }
    
    public boolean getValide() {
        return this.isCheck;
    }
    
    /**
     * Writes the fields big-endian in layout order. nbr_trame is written as stored, not
     * recomputed, so callers must pass a count equal to the length getTaille gives. The short
     * layout has no reserve byte and keeps only the low 16 bits of count and checksum.
     */
    public byte[] getTrame() {
        
        if (Fonction.getBit(fanion, 3)) {
            int taille = 9 + octetUtile.length + 4;
            byte[] tmp = new byte[taille];
            tmp[0] = fanion;
            tmp[1] = (byte) ((nbr_trame & 0xFF000000) >>> 24);
            tmp[2] = (byte) ((nbr_trame & 0x00FF0000) >>> 16);
            tmp[3] = (byte) ((nbr_trame & 0x0000FF00) >>> 8);
            tmp[4] = (byte) (nbr_trame & 0x000000FF);
            tmp[5] = adressage;
            tmp[6] = (byte) ((commande & 0xFF00) >>> 8);
            tmp[7] = (byte) (commande & 0x00FF);
            tmp[8] = (byte) (reserve & 0xFF);
            System.arraycopy(octetUtile, 0, tmp, 9, octetUtile.length);
            tmp[taille - 4] = (byte) ((checksum & 0xFF000000) >>> 24);
            tmp[taille - 3] = (byte) ((checksum & 0x00FF0000) >>> 16);
            tmp[taille - 2] = (byte) ((checksum & 0x0000FF00) >>> 8);
            tmp[taille - 1] = (byte) (checksum & 0x000000FF);
            return tmp;
        } else {
            int taille = 6 + octetUtile.length + 2;
            byte[] tmp = new byte[taille];
            tmp[0] = fanion;
            tmp[1] = (byte) ((nbr_trame & 0xFF00) >>> 8);
            tmp[2] = (byte) (nbr_trame & 0x00FF);
            tmp[3] = adressage;
            tmp[4] = (byte) ((commande & 0xFF00) >>> 8);
            tmp[5] = (byte) (commande & 0x00FF);
            System.arraycopy(octetUtile, 0, tmp, 6, octetUtile.length);
            tmp[taille - 2] = (byte) ((checksum & 0xFF00) >>> 8);
            tmp[taille - 1] = (byte) (checksum & 0x00FF);
            return tmp;
        }
    }

    /**
     * Copies the payload and sums the 8-bit slices of flag, count, address, command and reserve
     * plus every payload byte. A checksumIn of -1 means "use the computed sum", which always
     * yields isCheck true; any other value is stored as received and compared.
     */
    public synchronized void initSignatureTrameComplete(byte fanionIn, int nbrTrameIn, int adressageIn, short commandeIn, byte reserveIn, byte[] octets, int checksumIn) {
        fanion = (byte) (fanionIn & 0xFF);
        if (Fonction.getBit(fanion, 3)) {
            nbr_trame = nbrTrameIn;
            adressage = (byte) (adressageIn & 0xFF);
            commande = (short) (commandeIn & 0xFFFF);
            reserve = (byte) (reserveIn & 0xFF);
            
            int fanionSum = Fonction.getBits(fanion, 0, 8) & 0xFF;
            int nbrSum = (Fonction.getBits(nbr_trame, 0, 8) & 0xFF) + (Fonction.getBits(nbr_trame, 8, 8) & 0xFF) + (Fonction.getBits(nbr_trame, 16, 8) & 0xFF) + (Fonction.getBits(nbr_trame, 24, 8) & 0xFF);
            int adresseSum = Fonction.getBits(adressage, 0, 8) & 0xFF;
            int commandeSum = (Fonction.getBits(commande, 0, 8) & 0xFF) + (Fonction.getBits(commande, 8, 8) & 0xFF);
            int reserveSum = Fonction.getBits(reserve, 0, 8) & 0xFF;
            int checksum_ = 0;
            checksum_ += fanionSum + nbrSum + adresseSum + commandeSum + reserveSum;
            
            int tt = 0;
            octetUtile = new byte[octets.length];
            for (int i = 0; i < octetUtile.length; i++) {
                octetUtile[i] = octets[i];
                tt += octets[i] & 0xFF;
                checksum_ += octets[i] & 0xFF;
            }
            // In the long layout the sum stays a full int and is compared unmasked with the
            // received 4-byte checksum.
            if (checksumIn == -1) {
                checksum = checksum_;
            } else {
                checksum = checksumIn;
            }
            
            isCheck = (checksum == checksum_);
            
        } else {
            // The short layout masks count and checksum to 16 bits and forces reserve to 0, so the
            // upper count slices and the reserve add nothing. If flag 0x82 selects this layout,
            // then count 9, address 0, command 0x9000 and payload {0} give 130 + 9 + 0 + 144 + 0 +
            // 0 = 283, stored as 0x011B.
            nbr_trame = nbrTrameIn & 0xFFFF;
            commande = (short) (commandeIn & 0xFFFF);
            adressage = (byte) (adressageIn & 0xFF);
            reserve = 0;
            
            int fanionSum = Fonction.getBits(fanion, 0, 8) & 0xFF;
            int nbrSum = (Fonction.getBits(nbr_trame, 0, 8) & 0xFF) + (Fonction.getBits(nbr_trame, 8, 8) & 0xFF) + (Fonction.getBits(nbr_trame, 16, 8) & 0xFF) + (Fonction.getBits(nbr_trame, 24, 8) & 0xFF);
            int adresseSum = Fonction.getBits(adressage, 0, 8) & 0xFF;
            int commandeSum = (Fonction.getBits(commande, 0, 8) & 0xFF) + (Fonction.getBits(commande, 8, 8) & 0xFF);
            int reserveSum = Fonction.getBits(reserve, 0, 8) & 0xFF;
            int checksum_ = fanionSum + nbrSum + commandeSum + reserveSum + adresseSum;
            
            octetUtile = new byte[octets.length];
            for (int i = 0; i < octetUtile.length; i++) {
                octetUtile[i] = octets[i];
                checksum_ += octets[i] & 0xFF;
            }
            
            if (checksumIn == -1) {
                checksum = checksum_ & 0x0000FFFF;
            } else {
                checksum = checksumIn & 0x0000FFFF;
            }
            
            isCheck = checksum == (checksum_ & 0x0000FFFF);
        }
        
        if (isForEnvoie && Connexion.com != null) {
            Connexion.com.tramePretePourEnvoi = true;
        }
        
    }

    /**
     * Short entry point that passes a zero reserve byte.
     */
    public synchronized void initSignatureTrameSimple(byte fanionIn, int nbrTrameIn, int adressageIn, short commandeIn, byte[] octets, int checksumIn) {
        this.initSignatureTrameComplete(fanionIn, nbrTrameIn, adressageIn, commandeIn, (byte) 0, octets, checksumIn);
    }
    
    /**
     * Hex debug text of the header and checksum; payload bytes are listed only while nbr_trame is
     * below 20, so longer frames stay on one short line.
     */
    public String toHEX() {
        String s = "";
        try {
            s += Integer.toHexString(fanion & 0xFF) + " / ";
            s += Integer.toHexString(nbr_trame) + " / ";
            s += Integer.toHexString(adressage) + " / ";
            s += Integer.toHexString(commande) + " / ";
            if (nbr_trame < 20) {
                for (int i = 0; i < octetUtile.length; i++) {
                    s += "[" + i + "]  " + Integer.toHexString(octetUtile[i] & 0xFF) + " / ";
                }
            }
            s += Integer.toHexString(checksum) + " ";
        } catch (Exception e) {
            s = "null";
        }
        return s;
    }
    
    /**
     * Uses flag 0, count 9, one zero byte and checksum 0. The computed sum is 9, so isCheck is
     * already false, and it is forced false again so the placeholder never passes getValide.
     */
    public void fausseTramme() {
        byte[] tab = {(byte) (0x0)};
        this.initSignatureTrameSimple((byte) 0x00, 9, 0x00, (short) 0x0000, tab, (int) 0);
        this.isCheck = false;
    }
    
    /**
     * Total frame length is the layout's fixed overhead (13 or 8) plus the payload.
     */
    public int getTaille() {
        if (Fonction.getBit(fanion, 3)) {
            return 9 + octetUtile.length + 4;
        } else {
            return 6 + octetUtile.length + 2;
        }
    }
    
    /**
     * Parses a received buffer. It returns ERREUR_RECEPTION_TRAME on a bad length or a short read,
     * ERREUR_CHECKSUM when the sums differ, and OK otherwise.
     */
    public EnumerationCodeErreur creerTrame(byte[] message) {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(message);
            DataInputStream dis = new DataInputStream(bais);
            byte fanion_tmp = dis.readByte();
            if (Fonction.getBit(fanion_tmp, 3)) {
                int nbr_trame_tmp = dis.readInt();
                int adresse_tmp = dis.readByte();
                short commande_tmp = dis.readShort();
                byte res = dis.readByte();
                // The count is the whole frame length, so the payload is count - 13; count 20
                // gives 7 payload bytes. A count below 13, or a payload longer than what remains,
                // is rejected before allocating.
                int longueur = nbr_trame_tmp - 13;
                if (nbr_trame_tmp < 13 || longueur > dis.available()) {
                    return EnumerationCodeErreur.ERREUR_RECEPTION_TRAME;
                }
                byte[] octet_tmp = new byte[longueur];
                dis.readFully(octet_tmp);
                // A buffer that ends before the 4-byte checksum throws EOFException, which is
                // reported as a reception error.
                int checksum_tmp = dis.readInt();
                this.initSignatureTrameComplete(fanion_tmp, nbr_trame_tmp, adresse_tmp, commande_tmp, res, octet_tmp, checksum_tmp);
                if (this.isCheck) {
                    return EnumerationCodeErreur.OK;
                } else {
                    return EnumerationCodeErreur.ERREUR_CHECKSUM;
                }
            } else {
                // readShort is signed, so counts above 32767 turn negative and fail the longueur <
                // 0 test; count 9 leaves 1 payload byte.
                short nbr_trame_tmp = dis.readShort();
                int adresse_tmp = dis.readByte();
                short commande_tmp = dis.readShort();
                int longueur = nbr_trame_tmp - 8;
                if (longueur < 0 || longueur > dis.available()) {
                    return EnumerationCodeErreur.ERREUR_RECEPTION_TRAME;
                }
                byte[] octet_tmp = new byte[longueur];
                dis.readFully(octet_tmp);
                // Read unsigned so it can match the 16-bit masked sum computed in
                // initSignatureTrameComplete.
                int checksum_tmp = dis.readUnsignedShort();
                this.initSignatureTrameSimple(fanion_tmp, nbr_trame_tmp, adresse_tmp, commande_tmp, octet_tmp, checksum_tmp);
                if (this.isCheck) {
                    return EnumerationCodeErreur.OK;
                } else {
                    return EnumerationCodeErreur.ERREUR_CHECKSUM;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return EnumerationCodeErreur.ERREUR_RECEPTION_TRAME;
        }
        
    }
    
}
